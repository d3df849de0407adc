/*
 * Stand-in for the iflytek speech SDK's recogniser dialog (com.iflytek.cloud.ui), which is not
 * served here and whose cloud recogniser cannot be reached. There is no microphone either, so the
 * dialog takes typed text in place of speech: confirming hands the text to onResult as the
 * result JSON the callers parse ({"ws":[{"cw":[{"w":"..."}]}]}), then the closing empty piece.
 * Only the members the app calls, written from its callers.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {

    private final Map<String, String> mParams = new HashMap<>();
    private RecognizerDialogListener mListener;
    private final EditText mInput;
    private final TextView mError;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请输入要说的话");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        mError = new TextView(context);
        mError.setTag("errtxt");
        mError.setTextColor(Color.RED);
        root.addView(mError);

        mInput = new EditText(context);
        mInput.setSingleLine(true);
        mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        root.addView(mInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("说完了");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        TextView link = new TextView(context);
        link.setTag("textlink");
        link.setText("文字输入代替语音");
        link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        root.addView(link);

        setContentView(root);
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Keeps a recogniser parameter such as "language" or "accent"; always accepted. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    public void setListener(RecognizerDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        mError.setText("");
        mInput.setText("");
        super.show();
    }

    /** The typed text, or "" before anything is typed. */
    public String getInputText() {
        return mInput.getText().toString();
    }

    /** Hands the typed text on as a recognition; empty text is the "nothing said" error. */
    private void confirm() {
        String text = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            SpeechError error = new SpeechError(SpeechError.NO_SPEECH, "您好像没有说话哦");
            mError.setText(error.getErrorDescription());
            if (mListener != null) {
                mListener.onError(error);
            }
            return;
        }
        dismiss();
        if (mListener != null) {
            mListener.onResult(new RecognizerResult(resultJson(text)), false);
            mListener.onResult(new RecognizerResult(resultJson(null)), true);
        }
    }

    /** {"ws":[{"cw":[{"w":text}]}]}, or {"ws":[]} for the closing piece. */
    static String resultJson(String text) {
        JsonArray ws = new JsonArray();
        if (text != null) {
            JsonObject w = new JsonObject();
            w.addProperty("w", text);
            JsonArray cw = new JsonArray();
            cw.add(w);
            JsonObject word = new JsonObject();
            word.add("cw", cw);
            ws.add(word);
        }
        JsonObject result = new JsonObject();
        result.add("ws", ws);
        return result.toString();
    }
}
