/*
 * A title bar that inflates the baike_title layout through data binding, adds it as a full-size
 * child, and forwards taps on its left and right image buttons and texts to one TitleListener. The
 * setters change a side's image or text and decide whether the other control on that side is
 * shown.
 */
package com.eldevan.hakka.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.BaikeTitleBinding;

public class BaiKeTitleView extends LinearLayout implements View.OnClickListener {
    public Context context;
    private LinearLayout.LayoutParams paramsMatch;
    public BaikeTitleBinding binding;
    /**
     * May stay null; taps are then ignored instead of failing.
     */
    public TitleListener listener;

    public void setListener(TitleListener listener) {
        this.listener = listener;
    }

    public interface TitleListener {
        void OnBtnLeft();

        void OnTvLeft();

        void OnBtnRight();

        void OnTvRight();
    }

    public BaiKeTitleView(Context context) {
        this(context, null);
    }

    public BaiKeTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so every construction path inflates the layout and
     * wires the clicks.
     */
    public BaiKeTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        paramsMatch = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent and without attaching, then added explicitly with MATCH_PARENT
        // params so it fills this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baike_title, null, false);
        addView(binding.getRoot(), paramsMatch);
        initOnClickListener();
    }

    private void initOnClickListener() {
        binding.btnLeft.setOnClickListener(this);
        binding.tvLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, so each of the four bound controls maps to exactly one callback;
        // any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_left:
                if (listener != null)
                    listener.OnTvLeft();
                break;
            case R.id.btn_left:
                if (listener != null)
                    listener.OnBtnLeft();
                break;
            case R.id.btn_right:
                if (listener != null)
                    listener.OnBtnRight();
                break;
            case R.id.tv_right:
                if (listener != null)
                    listener.OnTvRight();
                break;
        }
    }

    /**
     * The image button is always made visible and isShow only controls the left text;
     * setImageLeft(icon, false) shows the icon alone.
     */
    public void setImageLeft(int mResource, boolean isShow) {
        if (binding != null) {
            binding.btnLeft.setImageResource(mResource);
            binding.btnLeft.setVisibility(VISIBLE);
            if (isShow) {
                binding.tvLeft.setVisibility(VISIBLE);
            } else {
                binding.tvLeft.setVisibility(GONE);
            }
        }
    }

    /**
     * Right-side counterpart of setImageLeft: the button always shows and isShow toggles the right
     * text.
     */
    public void setImageRight(int mResource, boolean isShow) {
        if (binding != null) {
            binding.btnRight.setImageResource(mResource);
            binding.btnRight.setVisibility(VISIBLE);
            if (isShow) {
                binding.tvRight.setVisibility(VISIBLE);
            } else {
                binding.tvRight.setVisibility(GONE);
            }
        }
    }

    /**
     * Inverse of setImageLeft: the text is always shown and isShow toggles the left image button.
     */
    public void setTextLeft(String string, boolean isShow) {
        if (binding != null) {
            binding.tvLeft.setText(string);
            binding.tvLeft.setVisibility(VISIBLE);
            if (isShow) {
                binding.btnLeft.setVisibility(VISIBLE);
            } else {
                binding.btnLeft.setVisibility(GONE);
            }
        }
    }
}
