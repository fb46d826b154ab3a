package com.zenvano.mobilsube.presentation.ui.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener;
import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.databinding.LayoutCustomTextviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A titled, read-only value field (layout_custom_textview) for values picked from a list or a date
 * picker: the whole view takes the click, the value reads back as a String. It takes the
 * CustomEditText attributes (title, text, hint, hideTitle, showArrow, showInfoButton); reset puts
 * the text given in the layout back.
 */
public class CustomTextView extends LinearLayout {
    private final LayoutCustomTextviewBinding binding;
    private final String initialText;
    private boolean isError = false;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutCustomTextviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvTvError.setVisibility(GONE);
        binding.ivInfo.setVisibility(GONE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            binding.tvTvTitle.setText(a.getString(R.styleable.CustomEditText_title));
            if (a.getBoolean(R.styleable.CustomEditText_hideTitle, false)) {
                binding.tvTvTitle.setVisibility(GONE);
            }
            binding.tvTvValue.setHint(a.getString(R.styleable.CustomEditText_android_hint));
            String text = a.getString(R.styleable.CustomEditText_text);
            initialText = text == null ? "" : text;
            binding.tvTvValue.setText(initialText);
            if (a.hasValue(R.styleable.CustomEditText_showArrow)) {
                binding.ivValueArrow.setVisibility(a.getBoolean(R.styleable.CustomEditText_showArrow, false) ? VISIBLE : GONE);
            }
            if (a.getBoolean(R.styleable.CustomEditText_showInfoButton, false)) {
                binding.ivInfo.setVisibility(VISIBLE);
            }
        } finally {
            a.recycle();
        }
    }

    public String getText() {
        return binding.tvTvValue.getText().toString();
    }

    public void setText(String text) {
        binding.tvTvValue.setText(text == null ? "" : text);
    }

    public TextView getTitleTextView() {
        return binding.tvTvTitle;
    }

    public void setTitleColor(int color) {
        binding.tvTvTitle.setTextColor(color);
    }

    /** Hands the whole value to the listener after every change. */
    public void setWatcher(CustomTextChangedListener listener) {
        binding.tvTvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s.toString());
            }
        });
    }

    /** Marks the field as wrong; an empty message shows no error line. */
    public void showError(String message) {
        isError = true;
        binding.tvTvValue.setActivated(true);
        binding.tvTvError.setText(message);
        binding.tvTvError.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }

    public void hideError() {
        isError = false;
        binding.tvTvValue.setActivated(false);
        binding.tvTvError.setVisibility(GONE);
    }

    public boolean isThereError() {
        return isError;
    }

    /** Back to the layout's text, with no error. */
    public void reset() {
        setText(initialText);
        hideError();
    }

    /** A disabled field is dimmed and takes no clicks. */
    public void setEnable(boolean enable) {
        setEnabled(enable);
        setAlpha(enable ? 1f : 0.5f);
    }

    public void setShowInfoBtn() {
        binding.ivInfo.setVisibility(VISIBLE);
    }

    public void showInfoButtonClickListener(Function0<Unit> listener) {
        binding.ivInfo.setOnClickListener(v -> listener.invoke());
    }
}
