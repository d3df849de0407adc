/*
 * Builds a payment-password panel in code: a bar with a close mark and title, a framed row of six
 * boxes, a "forget" link and a 3-column number pad. Every pad key goes through onKey, which edits
 * the password buffer, redraws all six boxes as dots from the buffer's length, and calls the
 * listener once the sixth digit lands. The close mark and the forget link only forward to the
 * listener. The buffer is the one state the keys, cleanAllTv and getPassword share, and the boxes
 * always mirror its length.
 */
package com.eldevan.tree.dialog.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The payment password panel: six boxes and a number pad. When the sixth digit is typed the
 * listener gets the password; the close mark and "忘记密码？" go to the listener too.
 */
public class PayPassView extends LinearLayout {
    /**
     * Fixes both the number of boxes and the most digits onKey accepts.
     */
    public static final int LENGTH = 6;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    /**
     * Holds 0 to LENGTH digit characters; onKey is its only writer apart from cleanAllTv.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * May be null; every callback checks for that before calling it.
     */
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        build(context);
    }

    /**
     * Converts dp to pixels and truncates toward zero; at density 2.0, dp(16) gives 32 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void build(Context context) {
        RelativeLayout bar = new RelativeLayout(context);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setPadding(dp(16), dp(8), dp(16), dp(8));
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayClose();
                }
            }
        });
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeLp.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(close, closeLp);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title centres in the whole bar, not in the space right of the close mark.
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleLp);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), Color.parseColor("#cccccc"));
        boxRow.setBackground(frame);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable line = new GradientDrawable();
            line.setStroke(dp(0.5f), Color.parseColor("#e5e5e5"));
            box.setBackground(line);
            boxes[i] = box;
            // A width of 0 with weight 1 splits the framed row into six equal boxes.
            boxRow.addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(48));
        rowLp.setMargins(dp(20), dp(10), dp(20), 0);
        addView(boxRow, rowLp);

        TextView forget = new TextView(context);
        forget.setText("忘记密码？");
        forget.setTextColor(Color.parseColor("#3a8ee6"));
        forget.setPadding(dp(20), dp(10), dp(20), dp(14));
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayForget();
                }
            }
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout pad = new GridLayout(context);
        pad.setColumnCount(3);
        pad.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // Twelve keys in three columns make four rows; the empty string is a blank cell left of
        // "0", and "删除" deletes.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (final String key : keys) {
            TextView k = new TextView(context);
            k.setText(key);
            k.setGravity(Gravity.CENTER);
            // Only digits have length 1; the blank key (length 0) and "删除" (length 2) get the
            // smaller text and the grey background.
            k.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 22 : 15);
            k.setTextColor(Color.parseColor("#333333"));
            k.setBackgroundColor(key.length() == 1 ? Color.WHITE : Color.parseColor("#f2f2f2"));
            k.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The blank key reaches onKey too, but changes nothing: it is neither "删除" nor
                    // one character long.
                    onKey(key);
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(52);
            // The half-dp gaps on the top and right let the grey pad background show as divider
            // lines.
            lp.setMargins(0, dp(0.5f), dp(0.5f), 0);
            pad.addView(k, lp);
        }
        addView(pad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String key) {
        // The length before the key lets the finish check fire only on the step from five digits
        // to six.
        int before = password.length();
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (key.length() == 1 && password.length() < LENGTH) {
            password.append(key);
        }
        // Rebuilds all boxes from the buffer length, so a delete clears the last dot without
        // tracking which box changed.
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Example: "12345" then "6" gives before 5, length 6, key length 1, so the listener gets
        // "123456"; deleting one digit and typing another fires it again.
        if (password.length() == LENGTH && before < LENGTH && key.length() == 1 && listener != null) {
            listener.onPassFinish(password.toString());
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the boxes for another try.
     */
    public void cleanAllTv() {
        // Clears the buffer and the boxes without telling the listener.
        password.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    public String getPassword() {
        return password.toString();
    }
}
