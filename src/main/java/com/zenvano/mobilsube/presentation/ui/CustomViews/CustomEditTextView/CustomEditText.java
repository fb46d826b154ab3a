/*
 * A compound input field. The constructor inflates a title, an EditText, an error line and an info
 * button into this vertical LinearLayout, then applies the CustomEditText XML attributes to them.
 * Callers read and write the value as a String and can attach text, focus and info-button
 * listeners. setClickable switches between typing and picking on click. showError and hideError
 * keep isError and the EditText's activated state in step with each other.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener;
import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.databinding.LayoutCustomEdittextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A titled input field (layout_custom_edittext) that reports its text as a String and shows an
 * error line under the field. The error state stays until hideError or burryError clears it.
 */
public class CustomEditText extends LinearLayout {
    /**
     * Built once in the constructor; every accessor reaches the child views through it.
     */
    private final LayoutCustomEdittextBinding binding;
    /**
     * Set by showError and cleared by hideError; it is read only through isThereError.
     */
    private boolean isError = false;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // With attachToParent true, the inflated views become children of this layout at once, so
        // no later addView is needed.
        binding = LayoutCustomEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etTvError.setVisibility(GONE);
        // Nothing else in this class touches etTvErrorOld, so it stays hidden.
        binding.etTvErrorOld.setVisibility(GONE);
        binding.showInfoBtn.setVisibility(GONE);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            EditText editText = binding.etEtValue;
            setTitle(a.getString(R.styleable.CustomEditText_title));
            if (a.getBoolean(R.styleable.CustomEditText_hideTitle, false)) {
                binding.etTvTitle.setVisibility(GONE);
            }
            editText.setHint(a.getString(R.styleable.CustomEditText_android_hint));
            setText(a.getString(R.styleable.CustomEditText_text));
            if (a.hasValue(R.styleable.CustomEditText_android_inputType)) {
                // The input type is applied only when the attribute is present; otherwise the
                // EditText keeps its layout default. The default argument of getInt is therefore
                // never used.
                editText.setInputType(a.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
            }
            List<InputFilter> filters = new ArrayList<>();
            // The three flags are checked in order, so onlyNumber wins over onlyText, which wins
            // over onlyTextNumber. onlyNumber runs after inputType above and overrides it. The
            // other two flags add a character filter instead.
            if (a.getBoolean(R.styleable.CustomEditText_onlyNumber, false)) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (a.getBoolean(R.styleable.CustomEditText_onlyText, false)) {
                filters.add(charFilter(false));
            } else if (a.getBoolean(R.styleable.CustomEditText_onlyTextNumber, false)) {
                filters.add(charFilter(true));
            }
            // -1 means the attribute is absent. 0 is accepted and gives a field that takes no
            // characters.
            int maxLength = a.getInt(R.styleable.CustomEditText_android_maxLength, -1);
            if (maxLength >= 0) filters.add(new InputFilter.LengthFilter(maxLength));
            // setFilters replaces every filter the EditText had, so it is called only when the
            // list has at least one. Filters run in list order: the character filter first, then
            // the length limit.
            if (!filters.isEmpty()) editText.setFilters(filters.toArray(new InputFilter[0]));
            if (a.getBoolean(R.styleable.CustomEditText_android_singleLine, false)) {
                editText.setSingleLine(true);
            }
            if (a.hasValue(R.styleable.CustomEditText_android_minLines)) {
                editText.setMinLines(a.getInt(R.styleable.CustomEditText_android_minLines, 1));
            }
            if (a.hasValue(R.styleable.CustomEditText_android_maxLines)) {
                editText.setMaxLines(a.getInt(R.styleable.CustomEditText_android_maxLines, 1));
            }
            if (a.getBoolean(R.styleable.CustomEditText_showInfoButton, false)) {
                binding.showInfoBtn.setVisibility(VISIBLE);
            }
        } finally {
            a.recycle();
        }
    }

    /** Keeps letters and spaces, plus digits when withDigits is set; other typed characters are dropped. */
    private static InputFilter charFilter(boolean withDigits) {
        // The framework calls this with source's range start to end, which is about to replace
        // dest's range dstart to dend. Only source is read.
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetter(c) || c == ' ' || (withDigits && Character.isDigit(c))) kept.append(c);
            }
            // Returning null keeps the input as typed, while a shorter string replaces it.
            // Example: pasting "ab1" with withDigits false keeps "ab"; its length 2 is less than
            // 3, so "ab" is inserted.
            return kept.length() == end - start ? null : kept.toString();
        };
    }

    public EditText getEditText() {
        return binding.etEtValue;
    }

    public TextView getTitleTextView() {
        return binding.etTvTitle;
    }

    public String getText() {
        return binding.etEtValue.getText().toString();
    }

    public void setText(String text) {
        // null becomes the empty string, so a later getText returns "" instead of failing.
        binding.etEtValue.setText(text == null ? "" : text);
    }

    public String getTitle() {
        return binding.etTvTitle.getText().toString();
    }

    public void setTitle(String title) {
        binding.etTvTitle.setText(title);
    }

    public void setHint(String hint) {
        binding.etEtValue.setHint(hint);
    }

    /** Hands the whole text to the listener after every change. */
    public void setWatcher(CustomTextChangedListener listener) {
        binding.etEtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards anything, and s.toString() is the whole content,
                // not just the changed part. Each call to setWatcher adds another watcher, and
                // none are removed.
                listener.afterTextChanged(s.toString());
            }
        });
    }

    /** The same as setWatcher, for a lambda. */
    public void edxListener(Function1<? super String, Unit> listener) {
        // The method reference adapts the Kotlin function to CustomTextChangedListener; its Unit
        // result is dropped.
        setWatcher(listener::invoke);
    }

    public void addOFocusChangeListener(View.OnFocusChangeListener listener) {
        binding.etEtValue.setOnFocusChangeListener(listener);
    }

    /** Marks the field as wrong with the message, which may carry HTML; an empty message shows no error line. */
    public void showError(String message) {
        isError = true;
        binding.etEtValue.setActivated(true);
        // Html.fromHtml turns tags such as <b> into styled text, and a null message clears the
        // text. An empty message still sets isError and the activated state, which lets
        // showErrorWithoutString mark the field without a visible line.
        binding.etTvError.setText(message == null ? null : Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        binding.etTvError.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }

    /** With the error line's text size in sp, for long messages. */
    public void showError(String message, float textSize) {
        // The size is set before the message and stays on the error line for later messages, since
        // nothing in this class resets it.
        binding.etTvError.setTextSize(textSize);
        showError(message);
    }

    public void showErrorWithoutString() {
        showError("");
    }

    public void hideError() {
        isError = false;
        // Only hides the error line; its text remains until the next showError overwrites it.
        binding.etEtValue.setActivated(false);
        binding.etTvError.setVisibility(GONE);
    }

    public void burryError() {
        hideError();
    }

    public boolean isThereError() {
        return isError;
    }

    public void infoButtonVisibility(int visibility) {
        binding.showInfoBtn.setVisibility(visibility);
    }

    public void infoButtonListener(Function0<Unit> listener) {
        // The Kotlin function runs on each tap of the info button; a later call replaces the
        // listener.
        binding.showInfoBtn.setOnClickListener(v -> listener.invoke());
    }

    /**
     * With editable false the field takes no typing and a tap anywhere on it runs onClick instead,
     * for values chosen from a list.
     */
    public void setClickable(boolean editable, Function0<Unit> onClick) {
        EditText editText = binding.etEtValue;
        // With editable false the EditText cannot take focus, so no cursor or keyboard appears and
        // the tap goes to its click listener.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        OnClickListener click = v -> onClick.invoke();
        editText.setOnClickListener(click);
        // The same listener is set on this container as well, so taps on the title or the space
        // around the field also run onClick.
        setOnClickListener(click);
    }
}
