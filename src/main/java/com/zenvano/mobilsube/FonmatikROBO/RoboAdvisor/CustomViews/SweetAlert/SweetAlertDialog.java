/*
 * The constructor builds the whole view through view binding, so every setter writes straight into
 * the views and also keeps the value for its getter. onCreate only attaches that view. The type is
 * fixed at construction and, through showFor, decides which picture views are visible; the waiting
 * type also hides the buttons. The root fades in on start, and controlledDismissWithAnimation
 * fades it out before dismissing.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.databinding.SweetAlertDialogBinding;

/**
 * The robo screens' alert (sweet_alert_dialog): a title, a text and a confirm button, with a cancel
 * button once a cancel text is set. The type picks the picture above the title: 0 none, 1 error,
 * 2 success tick, 3 warning, 4 custom image, 5 a spinner with no buttons (waiting), 6 a question.
 * A button without a listener closes the dialog. Texts may be set before or after show().
 */
public class SweetAlertDialog extends Dialog {
    /**
     * A type outside these codes, 0 for example, matches no showFor call, so every picture stays
     * hidden.
     */
    private static final int ERROR_TYPE = 1;
    private static final int SUCCESS_TYPE = 2;
    private static final int WARNING_TYPE = 3;
    private static final int CUSTOM_IMAGE_TYPE = 4;
    private static final int PROGRESS_TYPE = 5;
    private static final int QUESTION_TYPE = 6;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final SweetAlertDialogBinding binding;
    private final int alertType;
    private String titleText;
    private String contentText;
    private String contentSpannedText;
    private String confirmText;
    private String cancelText;
    private String cancelSpannedText;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog);
        this.alertType = alertType;
        // The view is inflated here rather than in onCreate, so setters called before show()
        // already have views to write into.
        binding = SweetAlertDialogBinding.inflate(LayoutInflater.from(context));
        // Each picture is shown with its frame, wherever the layout puts it.
        showFor(ERROR_TYPE, binding.errorFrame, binding.errorX);
        showFor(SUCCESS_TYPE, binding.successFrame, binding.successTick, binding.maskLeft, binding.maskRight);
        showFor(WARNING_TYPE, binding.warningFrame);
        showFor(CUSTOM_IMAGE_TYPE, binding.customImage);
        showFor(PROGRESS_TYPE, binding.progressDialog, binding.progressWheel);
        showFor(QUESTION_TYPE, binding.questionFrame);
        // For the waiting type, both the container and the confirm button are hidden. The cancel
        // button follows showCancel, which also keeps it hidden for that type.
        binding.buttonsContainer.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        binding.confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        // The lambdas read the listener fields at click time, so a listener set after show() still
        // takes effect.
        binding.confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) confirmClickListener.onClick(this);
            else controlledDismissWithAnimation();
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) cancelClickListener.onClick(this);
            else controlledDismissWithAnimation();
        });
        // Passing null hides the title, the text and the cancel button until a non-empty value is
        // set. The cancel button gets its visibility only through this call.
        setTitleText(null);
        setContentText(null);
        setCancelText(null);
    }

    /**
     * A view is visible only when the dialog's type equals type. A success dialog (2), for
     * example, shows successFrame, successTick and both masks and hides every other picture.
     */
    private void showFor(int type, View... views) {
        for (View view : views) view.setVisibility(alertType == type ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The root is set transparent and fades to full over 200 ms each time the dialog starts.
        View root = binding.getRoot();
        root.setAlpha(0f);
        root.animate().alpha(1f).setDuration(200).start();
    }

    public String getTitleText() {
        return titleText;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText = text;
        binding.titleText.setText(text);
        binding.titleText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public String getContentText() {
        return contentText;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText = text;
        binding.contentText.setText(text);
        binding.contentText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public String getContentSpannedText() {
        return contentSpannedText;
    }

    /** The text as HTML. */
    public SweetAlertDialog setContentSpannedText(String html) {
        contentSpannedText = html;
        // A null is parsed as an empty string, while the getter still returns the null. This
        // setter and setContentText write the same view, so the later call wins.
        binding.contentText.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        binding.contentText.setVisibility(html == null || html.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        // Unlike the cancel button, the confirm button's visibility does not depend on its text;
        // only the waiting type hides it.
        binding.confirmButton.setText(text);
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        binding.cancelButton.setText(text);
        showCancel(text);
        return this;
    }

    public String getCancelSpannedText() {
        return cancelSpannedText;
    }

    /** The cancel button's label as HTML. */
    public SweetAlertDialog setCancelSpannedText(String html) {
        cancelSpannedText = html;
        binding.cancelButton.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        showCancel(html);
        return this;
    }

    private void showCancel(String label) {
        // A waiting dialog never shows cancel, even with a label. Any other type shows the cancel
        // button only for a non-empty label.
        boolean shown = alertType != PROGRESS_TYPE && label != null && !label.isEmpty();
        binding.cancelButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    /** The spinner of the waiting dialog. */
    public ProgressWheel getProgressHelper() {
        return binding.progressWheel;
    }

    /** Stacks the buttons one above the other, for long labels. */
    public void changeButtonsLayoutOrientation() {
        binding.buttonsContainer.setOrientation(LinearLayout.VERTICAL);
    }

    /** Fades the dialog out and closes it, unless it is not showing or its screen is going away. */
    public void controlledDismissWithAnimation() {
        if (!isShowing() || isActivityFinishing()) return;
        // The state is checked again when the 200 ms fade ends. The dialog may have been
        // dismissed, or its activity may have started finishing, in the meantime, and then dismiss
        // is skipped.
        binding.getRoot().animate().alpha(0f).setDuration(200).withEndAction(() -> {
            if (isShowing() && !isActivityFinishing()) dismiss();
        }).start();
    }

    /**
     * A Dialog's getContext is a themed wrapper, so the loop unwraps base contexts until it
     * reaches an Activity. A chain that never reaches one counts as not finishing.
     */
    private boolean isActivityFinishing() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return ((Activity) context).isFinishing();
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
