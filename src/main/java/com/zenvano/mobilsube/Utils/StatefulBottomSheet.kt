/*
 * Drives one reusable BottomSheetDialog through message states (loading, success, error, warning,
 * one-, two- and three-button choices, photo options, product lists) and through layouts the
 * caller supplies. Most show methods first call defaultLayoutControl, which inflates a fresh
 * BottomSheetStatefulBinding into the shared dialog. They then set the visibility of its views,
 * set HTML or plain text, play a frame range of one Lottie file and attach the caller's listeners.
 * Because each call re-inflates, a new state keeps nothing from the last one except what lives on
 * the dialog itself, such as its cancelable flag and dismiss listener. showBefasFundDetailError,
 * changeContentTexts and hideAllViews edit the last inflated binding in place, so a default-layout
 * call must come first. genericPopup maps a popup response model onto these states by image type
 * and button count.
 */
package com.zenvano.mobilsube.Utils

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.PopupButtonAlignment
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupButtonModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.BottomSheetFastAccessBinding
import com.zenvano.mobilsube.databinding.BottomSheetProfileImageOptionsBinding
import com.zenvano.mobilsube.databinding.BottomSheetStatefulBinding
import com.zenvano.mobilsube.presentation.Adapters.FastAccessProductsAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * mContext must be an AppCompatActivity for every method that inflates through its layoutInflater,
 * or the cast throws ClassCastException; the customer-service tap handlers only attach when it is
 * also a BaseActivity.
 */
class StatefulBottomSheet(var mContext: Context) {
    /**
     * Nullable and public because clearAndReinitDialog swaps in a new instance; most methods still
     * dereference it with !!, so it must not be left null between calls.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * Set true by the first default or photo layout show and reset to false by every showCustom
     * variant, so the next built-in state after a custom layout shows the dialog again.
     */
    private var defaultLayoutCreated = false

    /**
     * Replaced on every defaultLayoutControl call; it only refers to the views on screen until a
     * custom or photo layout replaces the dialog content.
     */
    private lateinit var dialogView: BottomSheetStatefulBinding
    /**
     * Re-inflated on every showImageOptions call through photoLayoutControl.
     */
    private lateinit var photoView: BottomSheetProfileImageOptionsBinding

    /**
     * The window background is black at alpha 160 of 255, about 63% opaque, behind the sheet; the
     * dialog starts non-cancelable, so back press and outside taps do nothing until a method sets
     * otherwise.
     */
    init {
        dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val view = dialog!!.window
        if (view != null) {
            val colorDrawable = ColorDrawable(Color.BLACK)
            colorDrawable.alpha = 160
            view.setBackgroundDrawable(colorDrawable)
        }
        dialog!!.setCancelable(false)
    }

    /**
     * Shared setup for the built-in states: inflate a new binding, make it the dialog content,
     * give the close icon a default dismiss action, and make sure the dialog is shown. Callers
     * then change visibility and text on the fresh views.
     */
    private fun defaultLayoutControl() {
        // Inflating anew on each call means listeners, movement methods and text sizes set by an
        // earlier state are dropped with the old views.
        dialogView = BottomSheetStatefulBinding.inflate((mContext as AppCompatActivity).layoutInflater)
        dialog!!.setContentView(dialogView.root)

        // Only a default; showWarning, showSuccess, showError and others replace this listener
        // after this call returns.
        dialogView.ivBottomDialogStatefulClose.setOnClickListener { controlledDismiss(dialog!!) }

        // On the first call ever, or the first after a showCustom variant, the dialog is handed to
        // controlledShow regardless of its current state.
        if (!defaultLayoutCreated) {
            defaultLayoutCreated = true
            controlledShow(dialog!!)
        }

        // On later calls the dialog is shown again only if it is not already showing, for example
        // after hide or a dismiss.
        if (dialog != null && !dialog!!.isShowing) {
            controlledShow(dialog!!)
        }
    }
    /**
     * Same show logic as defaultLayoutControl, but with the profile photo options layout and no
     * default close action.
     */
    private fun photoLayoutControl() {
        photoView = BottomSheetProfileImageOptionsBinding.inflate((mContext as AppCompatActivity).layoutInflater)
        dialog!!.setContentView(photoView.root)
        // The dialog-level cancelable flag stays true after this, and later states that never call
        // setCancelable, such as showLoading or showSuccess, keep it.
        dialog!!.setCancelable(true)

        if (!defaultLayoutCreated) {
            defaultLayoutCreated = true
            controlledShow(dialog!!)
        }

        if (dialog != null && !dialog!!.isShowing) {
            controlledShow(dialog!!)
        }
    }

    /**
     * Loading state: the Lottie view loops and there is no usable button, so the user cannot leave
     * it; the close icon and positive button are INVISIBLE rather than GONE, so they keep their
     * layout space. The cancelable flag is left as the previous call set it.
     */
    fun showLoading(string: String) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.VISIBLE
            ivBottomDialogStatefulClose.visibility = View.INVISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.INVISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE

            // Frames 0 to 240 of loadingSuccess.json loop forever; showSuccess and showError play
            // later ranges of the same file once.
            lottieBottomDialogStateful.apply {
                setAnimation("loadingSuccess.json")
                repeatCount = LottieDrawable.INFINITE
                setMinAndMaxFrame(0, 240)
                playAnimation()
            }
            setHtmlText(tvBottomDialogStatefulSubtitle, string)
        }
    }

    /**
     * One-button warning with the static image; the close icon dismisses unless
     * closeButtonListener is given. Passing null for callCustomerService throws at the !! check.
     */
    fun showWarning(
        text: String,
        buttonText: String? = "Tamam",
        listener: View.OnClickListener,
        isCancelable: Boolean = false,
        callCustomerService: Boolean? = false,
        isBefas: Boolean = false,
        willItGoToWeb: Boolean = false,
        closeButtonListener: View.OnClickListener? = null
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
        }

        // Text without HTML tags is set as plain text, so characters such as & or < reach the view
        // as typed.
        if (text.hasHTMLTags())
            setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        else
            dialogView.tvBottomDialogStatefulSubtitle.text = text

        // Without LinkMovementMethod, links in the subtitle render but do not respond to taps.
        if (willItGoToWeb)
            dialogView.tvBottomDialogStatefulSubtitle.movementMethod = LinkMovementMethod.getInstance()

        // An explicit null buttonText falls back to the default, as in showError.
        setHtmlText(dialogView.btnBottomDialogStatefulPositive, buttonText ?: "Tamam")
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(listener)
        // Leaves the subtitle without a tap action; the customer-service block below may attach
        // one again.
        dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener(null)
        dialog!!.setCancelable(isCancelable)

        // Only the Befas variant gets a 16sp subtitle; other calls keep the size from the layout,
        // since each call inflates new views.
        if (isBefas) dialogView.tvBottomDialogStatefulSubtitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )

        // When enabled and the context is a BaseActivity, tapping the subtitle runs its call
        // method.
        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
        // defaultLayoutControl normally has shown the dialog already; this check covers the case
        // where it is still not showing at this point.
        if (!dialog!!.isShowing) controlledShow(dialog!!)
        // Set after the show so it overrides the default dismiss listener from
        // defaultLayoutControl.
        if (closeButtonListener != null) {
            dialogView.ivBottomDialogStatefulClose.setOnClickListener(closeButtonListener)
        }
        // Expanded so a long warning text is not cut off at the peek height.
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Title, subtitle and the horizontal two-button row; unlike showOption it neither sets the
     * cancelable flag nor expands the sheet, so both stay as before.
     */
    fun showSecondBefasInfo(
        title: String,
        subTitle: String,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        textListener: View.OnClickListener,
        positiveButtonText: String? = "Devam Et",
        negativeButtonText: String? = "Geri",

        ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.VISIBLE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.GONE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.VISIBLE
        }
        // The subtitle is always treated as HTML here, and tapping it runs textListener.
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, subTitle)
        dialogView.tvBottomDialogStatefulTitle.text = title
        dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener(textListener)
        // A null button text shows an empty button, because TextView treats null as empty text.
        dialogView.btnDialogStatefulPositive.text = positiveButtonText
        dialogView.btnDialogStatefulNegative.text = negativeButtonText
        dialogView.btnDialogStatefulPositive.setOnClickListener(positiveListener)
        dialogView.btnDialogStatefulNegative.setOnClickListener(negativeListener)
    }

    /**
     * Edits the currently inflated stateful binding without re-inflating or re-showing, so a
     * default-layout state must already be on screen; called first, the lateinit dialogView
     * throws. The positive button's visibility and listener stay as the earlier state left them.
     */
    fun showBefasFundDetailError(text: String) {
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
        }
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        // A new LinkMovementMethod makes links in the error text tappable.
        dialogView.tvBottomDialogStatefulSubtitle.movementMethod = LinkMovementMethod()
        // From here on the user can dismiss by back press or outside tap, until another call
        // changes the flag.
        dialog!!.setCancelable(true)
    }

    /**
     * Subtitle with the horizontal two-button row (btnDialogStateful*); the single stacked buttons
     * are hidden. The sheet is not explicitly expanded here.
     */
    fun showOption(
        text: String,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        positiveButtonText: String? = "Onayla",
        negativeButtonText: String? = "Vazgeç",
        callCustomerService: Boolean? = false,
        isCancelable: Boolean = false
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.GONE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.VISIBLE
        }
        dialog!!.setCancelable(isCancelable)
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        dialogView.btnDialogStatefulPositive.text = positiveButtonText
        dialogView.btnDialogStatefulNegative.text = negativeButtonText
        dialogView.btnDialogStatefulPositive.setOnClickListener(positiveListener)
        dialogView.btnDialogStatefulNegative.setOnClickListener(negativeListener)

        // Same customer-service tap handler as showWarning; a null callCustomerService throws at
        // the !! check.
        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
    }

    /**
     * Builds the plain option state, then reveals the title and the divider view on top of it.
     */
    fun showOptionWithTitle(
        title: String,
        text: String,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        positiveButtonText: String? = "Onayla",
        negativeButtonText: String? = "Vazgeç",
        callCustomerService: Boolean? = false,
    ) {
        // isCancelable is not forwarded, so showOption's default of false applies and the sheet
        // cannot be dismissed by back press or outside tap.
        showOption(
            text,
            positiveListener,
            negativeListener,
            positiveButtonText,
            negativeButtonText,
            callCustomerService
        )
        // Must come after showOption, because showOption re-inflates the layout and would hide
        // these views again.
        dialogView.tvBottomDialogStatefulTitle.visibility = View.VISIBLE
        setHtmlText(dialogView.tvBottomDialogStatefulTitle, title)
        dialogView.vBottomDialogStateful.visibility = View.VISIBLE
    }

    /**
     * Stacked variant: the positive and negative buttons sit one above the other in the main
     * column instead of the horizontal row. Either button can be hidden independently.
     */
    fun showOptionVertical(
        text: String,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        positiveButtonText: String? = "Onayla",
        negativeButtonText: String? = "Vazgeç",
        betweenText: String? = null,
        showPositiveButton: Boolean = true,
        showNegativeButton: Boolean = true,
        isCancelable: Boolean = false,
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.VISIBLE
            llStatefulTwoButton.visibility = View.GONE
        }
        dialog!!.setCancelable(isCancelable)
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        // Hidden buttons still get their text and listener below, so showing them later through
        // the binding needs no other setup.
        if (!showPositiveButton)
            dialogView.btnBottomDialogStatefulPositive.visibility = View.GONE
        if (!showNegativeButton)
            dialogView.btnBottomDialogStatefulNegative.visibility = View.GONE
        dialogView.btnBottomDialogStatefulPositive.text = positiveButtonText
        dialogView.btnBottomDialogStatefulNegative.text = negativeButtonText
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(positiveListener)
        dialogView.btnBottomDialogStatefulNegative.setOnClickListener(negativeListener)

        // The in-between text is shown only when given; the sheet is expanded so the taller
        // content fits.
        if (betweenText != null) {
            dialogView.tvBottomDialogButtonBetweenText.visibility = View.VISIBLE
            setHtmlText(dialogView.tvBottomDialogButtonBetweenText, betweenText)
            dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Expanded in every case, with or without the in-between text.
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Throws away the current dialog and builds a new one with the same dim background and
     * non-cancelable default as init. References callers hold to the old dialog, such as the one
     * from showCustom2, no longer point to the sheet in use.
     */
    fun clearAndReinitDialog(){
        // defaultLayoutCreated is not reset here, so the next built-in state reaches the new
        // dialog through the isShowing check in defaultLayoutControl.
        controlledDismiss(dialog)
        dialog = null
        dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val view = dialog!!.window
        if (view != null) {
            val colorDrawable = ColorDrawable(Color.BLACK)
            colorDrawable.alpha = 160
            view.setBackgroundDrawable(colorDrawable)
        }
        dialog!!.setCancelable(false)
    }
    /**
     * Success state: frames 315 to 400 play once. Both the positive button and the close icon run
     * the same listener, so closing does not dismiss unless that listener does.
     */
    fun showSuccess(
        text: String,
        buttonText: String? = "Tamam",
        listener: View.OnClickListener,
        doesTextHaveClickableLink:Boolean = false
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.VISIBLE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
            // repeatCount 0 plays the range a single time and stops on its last frame.
            lottieBottomDialogStateful.apply {
                setAnimation("loadingSuccess.json")
                repeatCount = 0
                setMinAndMaxFrame(315, 400)
                playAnimation()
            }
        }
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        setHtmlText(dialogView.btnBottomDialogStatefulPositive, buttonText ?: "Tamam")
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(listener)
        // Replaces the default dismiss on the close icon that defaultLayoutControl set.
        dialogView.ivBottomDialogStatefulClose.setOnClickListener(listener)
        dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener(null)
        // Needed only when the text holds links that must respond to taps.
        if(doesTextHaveClickableLink)
            dialogView.tvBottomDialogStatefulSubtitle.movementMethod=LinkMovementMethod()
    }

    /**
     * As showSuccess with a title and divider; here a null buttonText throws at the !! instead of
     * falling back to a default.
     */
    fun showSuccessWithTitle(
        text: String,
        title: String,
        buttonText: String? = "Tamam",
        listener: View.OnClickListener,
        doesTextHaveClickableLink:Boolean = false
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.VISIBLE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.VISIBLE
            vBottomDialogStateful.visibility = View.VISIBLE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
            lottieBottomDialogStateful.apply {
                setAnimation("loadingSuccess.json")
                repeatCount = 0
                setMinAndMaxFrame(315, 400)
                playAnimation()
            }
        }
        setHtmlText(dialogView.tvBottomDialogStatefulTitle, title)
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        setHtmlText(dialogView.btnBottomDialogStatefulPositive, buttonText!!)
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(listener)
        dialogView.ivBottomDialogStatefulClose.setOnClickListener(listener)
        dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener(null)
        if(doesTextHaveClickableLink)
            dialogView.tvBottomDialogStatefulSubtitle.movementMethod=LinkMovementMethod()
    }

    /**
     * Error state: frames 700 to 817 play once. The close icon keeps its default dismiss unless
     * closeButtonListener is given, and a null buttonText falls back to the retry label.
     */
    fun showError(
        text: String,
        buttonText: String? = "Tekrar Dene",
        listener: View.OnClickListener,
        callCustomerService: Boolean? = false,
        closeButtonListener: View.OnClickListener? = null,
        isClickableLinkContain:Boolean=false,
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.VISIBLE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
            // Same file as the loading and success states, a different frame range.
            lottieBottomDialogStateful.apply {
                setAnimation("loadingSuccess.json")
                repeatCount = 0
                setMinAndMaxFrame(700, 817)
                playAnimation()
            }
        }
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        setHtmlText(dialogView.btnBottomDialogStatefulPositive, buttonText ?: "Tekrar Dene")
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(listener)

        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
        // Overrides the default dismiss only when a listener is supplied.
        if (closeButtonListener != null) dialogView.ivBottomDialogStatefulClose.setOnClickListener(
            closeButtonListener
        )
        // Lets links in the error text respond to taps.
        if(isClickableLinkContain)
            dialogView.tvBottomDialogStatefulSubtitle.movementMethod=LinkMovementMethod()
    }

    /**
     * Error state with a title, divider and an optional negative button whose visibility the
     * caller passes as a View constant (GONE by default). A null buttonText, negativeButtonText or
     * callCustomerService throws at their !! checks.
     */
    fun showErrorWithTitle(
        title: String,
        text: String,
        buttonText: String? = "Tekrar Dene",
        negativeButtonText: String? = "Vazgeç",
        listener: View.OnClickListener,
        negativeListener: View.OnClickListener = View.OnClickListener { },
        callCustomerService: Boolean? = false,
        isCancelable: Boolean = false,
        negativeButtonVisibility: Int = View.GONE
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.VISIBLE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.VISIBLE
            vBottomDialogStateful.visibility = View.VISIBLE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            // Takes the caller's visibility as is, so VISIBLE, INVISIBLE or GONE all work.
            btnBottomDialogStatefulNegative.visibility = negativeButtonVisibility
            llStatefulTwoButton.visibility = View.GONE
        }
        dialog!!.setCancelable(isCancelable)
        dialogView.lottieBottomDialogStateful.apply {
            setAnimation("loadingSuccess.json")
            repeatCount = 0
            setMinAndMaxFrame(700, 817)
            playAnimation()
        }
        setHtmlText(dialogView.tvBottomDialogStatefulTitle, title)
        setHtmlText(dialogView.btnBottomDialogStatefulPositive, buttonText!!)
        setHtmlText(dialogView.btnBottomDialogStatefulNegative, negativeButtonText!!)
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(listener)
        dialogView.btnBottomDialogStatefulNegative.setOnClickListener(negativeListener)
        // Stays empty unless the customer-service branch runs, so by default the subtitle is
        // exactly text.
        var customerMessage = ""
        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
            customerMessage =
                " Lütfen tekrar deneyin. Sorun devam ederse " +
                        "<b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz."
        }
        // The customer-service sentence starts with a space and is joined to text directly; a text
        // ending in a period reads as two sentences.
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text + customerMessage)
    }

    /**
     * Always appends the customer-service sentence to the error text, whatever the caller passes,
     * and makes the subtitle tappable when the context is a BaseActivity.
     */
    fun showErrorCustomerService(
        text: String,
        buttonText: String? = "Tekrar Dene",
        listener: View.OnClickListener
    ) {
        // The call is needed first, because showError re-inflates the layout and would drop any
        // listener set before it.
        showError(
            text + " Lütfen tekrar deneyin. Sorun devam ederse " +
                    "<b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz.",
            buttonText,
            listener
        )
        // Attached after showError, so this tap handler is the one left on the subtitle.
        if (mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
    }

    /**
     * Replaces the sheet content with an inflated layout resource and returns the root so the
     * caller can find and wire its views. Inflating with a null parent means layout params on the
     * layout's root element are not applied.
     */
    fun showCustom(layout: Int, isCancelable: Boolean = false): View {
        val view = (mContext as AppCompatActivity).layoutInflater.inflate(layout, null)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(isCancelable)
        // Clearing the flag makes the next built-in state show the dialog again in
        // defaultLayoutControl.
        defaultLayoutCreated = false
        controlledShow(dialog!!)
        return view
    }

    /**
     * Same as showCustom, but the caller inflates the binding, and gets the same object back for
     * chaining.
     */
    fun <T : ViewBinding> showCustomViewBinding(layout: T, isCancelable: Boolean = false): T {
        dialog!!.setContentView(layout.root)
        dialog!!.setCancelable(isCancelable)
        defaultLayoutCreated = false
        controlledShow(dialog!!)
        return layout
    }

    /**
     * showCustom plus expanding the sheet after it is shown, so a tall layout opens at full
     * height.
     */
    fun showCustomFullExpand(layout: Int, isCancelable: Boolean = false,): View {
        val view = (mContext as AppCompatActivity).layoutInflater.inflate(layout, null)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(isCancelable)
        defaultLayoutCreated = false
        controlledShow(dialog!!)
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return view
    }

    /**
     * Sets the layout by resource id and always makes the sheet cancelable. It returns the dialog
     * itself, so callers look up views through it.
     */
    fun showCustom2(layout: Int): BottomSheetDialog {
        dialog!!.setContentView(layout)
        dialog!!.setCancelable(true)
        defaultLayoutCreated = false
        controlledShow(dialog!!)
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog!!
    }

    // Hides every element of the stateful layout
    fun hideAllViews() {
        // The close icon and positive button become INVISIBLE rather than GONE, so they still take
        // their space in the sheet. Works on the last inflated binding and needs one to exist.
        dialogView.run {
            ivBottomDialogStateful.visibility = View.GONE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.INVISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.GONE
            btnBottomDialogStatefulPositive.visibility = View.INVISIBLE
            btnBottomDialogStatefulNegative.visibility = View.GONE
            llStatefulTwoButton.visibility = View.GONE
        }

    }
    /**
     * Fades the whole dialog window out over 1000 ms, then dismisses it. The dialog and its window
     * must be non-null, or the !! throws before the animation starts.
     */
    fun controlledDismissWithAnimation(){
        // Only the end callback does work; the start, cancel and repeat callbacks are empty.
        dialog?.window?.decorView!!.animate().alpha(0f).setDuration(1000).setListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
            }
            // Resetting alpha to 1 after the dismiss makes the same dialog visible again the next
            // time it is shown; without it, later states would appear fully transparent.
            override fun onAnimationEnd(animator: Animator) {
                dialog?.let {
                    controlledDismiss(it)
                    it.window?.decorView?.alpha = 1f
                }
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    /**
     * Shows the profile photo options sheet and attaches one listener per action. The sheet is
     * cancelable through photoLayoutControl.
     */
    fun showImageOptions(
        cameraListener: View.OnClickListener,
        galleryListener: View.OnClickListener,
        deleteListener: View.OnClickListener,
        isDeletable: Boolean,
    ) {
        photoLayoutControl()
        photoView.btnProfilePhotoCamera.setOnClickListener(cameraListener)
        photoView.btnProfilePhotoGallery.setOnClickListener(galleryListener)
        // The delete button still gets its listener when hidden, so making it visible later is
        // enough to use it.
        if (isDeletable) photoView.btnProfilePhotoDelete.visibility = View.VISIBLE
        else photoView.btnProfilePhotoDelete.visibility = View.GONE
        photoView.btnProfilePhotoDelete.setOnClickListener(deleteListener)
    }


    /**
     * Dismisses through controlledDismiss when a dialog exists and does nothing when it is null.
     */
    fun hide() {
        if (dialog != null) {
            dialog?.let { controlledDismiss(it) }
        }
    }

    /**
     * Opens the sheet to full height; the dialog must be non-null.
     */
    fun expand() {
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Like showOption, but uses the second two-button row (llStatefulTwoButtonSame), whose two
     * buttons share one text size. textSize goes through TextView.textSize, so it is in sp; the
     * default is 12sp.
     */
    fun showOptionWithSameButtonTextFont(
        text: String,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        positiveButtonText: String? = "Onayla",
        negativeButtonText: String? = "Vazgeç",
        callCustomerService: Boolean? = false,
        isCancelable: Boolean = false,
        textSize: Float = 12f,
        closeButtonListener: View.OnClickListener? = null
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.GONE
            btnBottomDialogStatefulNegative.visibility = View.GONE
        }
        dialog!!.setCancelable(isCancelable)
        // The first two-button row is hidden and the Same row is shown, so only one pair of
        // buttons is on screen.
        dialogView.llStatefulTwoButton.visibility = View.GONE
        dialogView.llStatefulTwoButtonSame.visibility = View.VISIBLE
        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, text)
        dialogView.btnDialogStatefulPositiveSame.text = positiveButtonText
        dialogView.btnDialogStatefulNegativeSame.text = negativeButtonText
        dialogView.btnDialogStatefulPositiveSame.textSize = textSize
        dialogView.btnDialogStatefulNegativeSame.textSize = textSize
        dialogView.btnDialogStatefulPositiveSame.setOnClickListener(positiveListener)
        dialogView.btnDialogStatefulNegativeSame.setOnClickListener(negativeListener)

        // Without a listener, the close icon keeps the default dismiss.
        if (closeButtonListener != null)
            dialogView.ivBottomDialogStatefulClose.setOnClickListener(closeButtonListener)

        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
        // Expanded so the text and buttons are fully visible on open.
        dialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * Updates the subtitle and the horizontal two-button row (btnDialogStateful*) of the state on
     * screen without re-inflating, so a two-button state from showOption or showSecondBefasInfo
     * must come first. A null text or listener keeps the current one; false for a visible flag
     * hides that button.
     */
    fun changeContentTexts(changeText:String,
                              positiveButtonVisible:Boolean=true,
                              positiveButtonText:String?=null,
                              negativeButtonVisible:Boolean=true,
                              negativeButtonText: String? =null,
                              positiveListener: View.OnClickListener?=null,
                              negativeListener: View.OnClickListener?=null){

        setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, changeText)
        // The text and listener are set only inside the visible branch, so hiding a button leaves
        // its old label and action in place.
        if(positiveButtonVisible){
            dialogView.btnDialogStatefulPositive.visibility = View.VISIBLE
            if(positiveButtonText != null)
                dialogView.btnDialogStatefulPositive.text = positiveButtonText
            if(positiveListener!=null)
                dialogView.btnDialogStatefulPositive.setOnClickListener(positiveListener)
        } else
            dialogView.btnDialogStatefulPositive.visibility = View.GONE
        if(negativeButtonVisible){
            dialogView.btnDialogStatefulNegative.visibility = View.VISIBLE
            if(negativeButtonText != null)
                dialogView.btnDialogStatefulNegative.text = negativeButtonText
            if(negativeListener!=null)
                dialogView.btnDialogStatefulNegative.setOnClickListener(negativeListener)
        } else
            dialogView.btnDialogStatefulNegative.visibility = View.GONE
        // Asks for a new layout pass so the sheet can resize after buttons appear or disappear.
        dialogView.root.requestLayout()
    }
    /**
     * Success state built by looking views up by id on the dialog instead of through the binding;
     * after defaultLayoutControl these ids resolve to the views just inflated. The sheet becomes
     * cancelable, and the close icon always dismisses.
     */
    fun showSuccessWithSimpleText(
        text: String,
        btnText: String = "Tamam",
        btnClickListener: () -> Unit,
        dismissListener: () -> Unit
    ) {
        defaultLayoutControl()
        // The optional lookups skip views that are not found, while the !! lookups for the Lottie
        // view, subtitle and close icon throw if those ids are missing.
        dialog?.apply {
            setCancelable(true)
            findViewById<ImageView>(R.id.iv_bottom_dialog_stateful)?.visibility = View.GONE
            findViewById<View>(R.id.v_bottom_dialog_stateful)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_bottom_dialog_stateful_title)?.visibility = View.GONE
            findViewById<Button>(R.id.btn_bottom_dialog_stateful_negative)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_stateful_two_button)?.visibility = View.GONE
            // Same one-time success segment, frames 315 to 400, as showSuccess.
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_stateful)!!.let {
                it.visibility = View.VISIBLE
                it.apply {
                    setAnimation("loadingSuccess.json")
                    repeatCount = 0
                    setMinAndMaxFrame(315, 400)
                    playAnimation()
                }
            }
            findViewById<TextView>(R.id.tv_bottom_dialog_stateful_subtitle)!!.let {
                it.visibility = View.VISIBLE
                setHtmlText(it, text)
            }
            findViewById<ImageView>(R.id.iv_bottom_dialog_stateful_close)!!.let {
                it.visibility = View.VISIBLE
                // Dismisses instead of calling btnClickListener, so only the button runs the
                // caller's action.
                it.setOnClickListener { controlledDismiss(dialog) }
            }
            // The positive button's visibility is not set here, so it keeps the visibility it has
            // in the freshly inflated layout.
            findViewById<Button>(R.id.btn_bottom_dialog_stateful_positive)?.let {
                it.text = btnText
                it.setOnClickListener {
                    btnClickListener()
                }
            }
        }

        // The dismiss listener sits on the dialog, not on the inflated views, so it also fires
        // when later states on this same dialog are dismissed, until it is replaced or
        // clearAndReinitDialog builds a new dialog.
        dialog!!.setOnDismissListener {
            dismissListener()
        }

    }
    /**
     * Text-only success state with no animation and no button; the sheet is cancelable. The close
     * icon runs closeButtonListener instead of dismissing, so the sheet stays open unless that
     * callback closes it.
     */
    fun showSuccessWithNoButton(
        text: String,
        isClickableLinkContain: Boolean,
        closeButtonListener: () -> Unit,
        dismissListener: () -> Unit
    ) {
        defaultLayoutControl()
        dialog?.apply {
            setCancelable(true)
            findViewById<ImageView>(R.id.iv_bottom_dialog_stateful)?.visibility = View.GONE
            findViewById<View>(R.id.v_bottom_dialog_stateful)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_bottom_dialog_stateful_title)?.visibility = View.GONE
            findViewById<Button>(R.id.btn_bottom_dialog_stateful_negative)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_stateful_two_button)?.visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_stateful)!!.let {
                it.visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_bottom_dialog_stateful_subtitle)!!.let {
                it.visibility = View.VISIBLE
                setHtmlText(it, text)
                // LinkMovementMethod is attached only when the text has links that must respond to
                // taps.
                if (isClickableLinkContain)
                    it.movementMethod = LinkMovementMethod()
            }
            findViewById<ImageView>(R.id.iv_bottom_dialog_stateful_close)!!.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener { closeButtonListener() }
            }

            findViewById<Button>(R.id.btn_bottom_dialog_stateful_positive)?.let {
                it.visibility = View.GONE
            }
        }

        // As in showSuccessWithSimpleText, this listener stays on the dialog for later states
        // until replaced.
        dialog!!.setOnDismissListener {
            dismissListener()
        }

    }
    /**
     * Three-action state: the stacked positive and negative buttons plus an alternative button,
     * with the subtitle from either spannable or HTML text. If both are given, htmlText wins,
     * because it is applied second; if neither is given, the layout's default subtitle text
     * remains.
     */
    fun showOptionThirdButton(
        spannableText:SpannableString?=null,
        htmlText:String?=null,
        positiveListener: View.OnClickListener,
        negativeListener: View.OnClickListener,
        alternativeListener: View.OnClickListener,
        positiveButtonText: String? = "Onayla",
        negativeButtonText: String? = "Vazgeç",
        alternativeButtonText:String?="Müşteri Hizmetlerine Ulaş",
        callCustomerService: Boolean? = false,
        isCancelable: Boolean = false,
        willItGoToWeb:Boolean=false,
    ) {
        defaultLayoutControl()
        dialogView.run {
            ivBottomDialogStateful.visibility = View.VISIBLE
            lottieBottomDialogStateful.visibility = View.GONE
            ivBottomDialogStatefulClose.visibility = View.VISIBLE
            tvBottomDialogStatefulTitle.visibility = View.GONE
            vBottomDialogStateful.visibility = View.GONE
            tvBottomDialogStatefulSubtitle.visibility = View.VISIBLE
            btnBottomDialogStatefulPositive.visibility = View.VISIBLE
            btnBottomDialogStatefulNegative.visibility = View.VISIBLE
            llStatefulTwoButton.visibility = View.GONE
            btnBottomDialogStatefulAlternative.visibility = View.VISIBLE
        }
        dialog!!.setCancelable(isCancelable)

        // A SpannableString is set as is, so HTML tags in it are shown literally rather than
        // parsed.
        spannableText?.let { dialogView.tvBottomDialogStatefulSubtitle.text=it }

        htmlText?.let { setHtmlText(dialogView.tvBottomDialogStatefulSubtitle, it) }

        // Needed for links inside the spannable or HTML text to respond to taps.
        if (willItGoToWeb)
            dialogView.tvBottomDialogStatefulSubtitle.movementMethod = LinkMovementMethod.getInstance()

        dialogView.btnBottomDialogStatefulPositive.text = positiveButtonText
        dialogView.btnBottomDialogStatefulNegative.text = negativeButtonText
        dialogView.btnBottomDialogStatefulAlternative.text = alternativeButtonText
        dialogView.btnBottomDialogStatefulPositive.setOnClickListener(positiveListener)
        dialogView.btnBottomDialogStatefulNegative.setOnClickListener(negativeListener)
        dialogView.btnBottomDialogStatefulAlternative.setOnClickListener(alternativeListener)

        // A null callCustomerService throws at the !! check, as in the other option states.
        if (callCustomerService!! && mContext is BaseActivity) {
            dialogView.tvBottomDialogStatefulSubtitle.setOnClickListener {
                (mContext as BaseActivity).call()
            }
        }
    }
    /**
     * Chooses a state by imageType and button count. Listeners are taken by position from
     * buttonListener, so the caller must pass enough of them: two for Info with one button, and
     * three for Info with three buttons. Otherwise the index throws. An imageType or button count
     * not covered here shows nothing.
     */
    fun genericPopup(response: GenericPopupPresentationResponse, vararg buttonListener: View.OnClickListener) {
        when {
            // Success without a title, or with an empty one, uses showSuccess; with a title it
            // uses showSuccessWithTitle. Only single-button responses are handled.
            response.imageType==PopupImageTypeEnum.Success ->{
                if(response.popupTitle.isNullOrEmpty()) {
                    if(response.buttons.size==1) {
                        showSuccess(response.popupText, response.buttons.first().text, buttonListener[0])
                    }
                } else{
                    if(response.buttons.size==1) {
                        showSuccessWithTitle(response.popupText, response.popupTitle ?: "", response.buttons.first().text, buttonListener[0])
                    }
                }

            }
            // Only single-button error responses produce a sheet, with the retry style and default
            // close behaviour.
            response.imageType==PopupImageTypeEnum.Error-> {

                if(response.buttons.size==1) {
                    showError(response.popupText, response.buttons.first().text, buttonListener[0])
                }
            }
            // Warning with one button; false is passed as isCancelable.
            response.imageType==PopupImageTypeEnum.Warning->{
                if(response.buttons.size==1) {
                    showWarning(response.popupText, response.buttons.first().text, buttonListener[0],false)
                }

            }
            response.imageType==PopupImageTypeEnum.Info-> {

                when {
                    // The second listener goes to the close icon, so an Info popup with one button
                    // still needs two listeners.
                    response.buttons.size==1-> { showWarning(response.popupText, response.buttons.first().text, buttonListener[0], false, closeButtonListener = buttonListener[1]) }
                    response.buttons.size==2-> {
                        // If buttons are [Secondary, Primary], positive is buttons[1]; buttons[1]
                        // is not Secondary, so negative is buttons[0]. Only the labels are
                        // reordered: listener 0 always goes to the positive button and listener 1
                        // to the negative one.
                        val positiveButton = if (response.buttons[0].type == PopupButtonTypeEnum.Primary) response.buttons[0] else response.buttons[1]
                        val negativeButton = if (response.buttons[1].type == PopupButtonTypeEnum.Secondary) response.buttons[1] else response.buttons[0]
                        if (response.alignment == PopupButtonAlignment.Horizontal) {
                            // Horizontal alignment uses the side-by-side row; any other alignment
                            // uses the stacked buttons.
                            showOption(response.popupText, buttonListener[0], buttonListener[1], positiveButton.text, negativeButton.text)
                        } else {
                            showOptionVertical(response.popupText, buttonListener[0], buttonListener[1], positiveButton.text, negativeButton.text)
                        }
                    }
                    // Each button is sorted by type, and both private types count as the
                    // alternative. If two buttons share a type, the later one wins; if a role is
                    // missing, its !! below throws.
                    response.buttons.size==3-> {
                        var primary: GenericPopupButtonModel? = null
                        var secondary: GenericPopupButtonModel? = null
                        var alternative: GenericPopupButtonModel? = null
                        response.buttons.forEach {
                            when (it.type) {
                                PopupButtonTypeEnum.Primary-> primary=it
                                PopupButtonTypeEnum.Secondary-> secondary=it
                                PopupButtonTypeEnum.PrivateType1-> alternative=it
                                PopupButtonTypeEnum.PrivateType2-> alternative=it
                            }
                        }
                        // Wrapped as a SpannableString, so the popup text is shown as plain text
                        // here rather than parsed as HTML.
                        val spannableText = SpannableString(response.popupText)
                        // Listeners go in order: [0] positive, [1] negative, [2] alternative,
                        // whatever order the buttons came in the response.
                        showOptionThirdButton(spannableText,null,buttonListener[0],buttonListener[1],buttonListener[2],primary!!.text,secondary!!.text,alternative!!.text)
                    }
                }
            }
        }
    }

    /**
     * Shows a product picker sheet for one eligibility action: a title from the type, a close icon
     * and a vertical list of eligible products. When exactly two entries result, it selects the
     * second one automatically.
     */
    fun createProductListSheet(
        type: EligibilityType,
        eligibleProductList: ArrayList<ProductGeneralProfileData>?
    ) {
        // Inflated with LayoutInflater.from, so this path, unlike showCustom, does not need the
        // context to be an AppCompatActivity.
        val layout = BottomSheetFastAccessBinding.inflate(LayoutInflater.from(mContext))
        // The sheet is non-cancelable by default, so the close icon or a list action is the way
        // out.
        val bottomSheet = showCustomViewBinding(layout)
        val title = bottomSheet.tvBsFastAccessTitle
        val closeButton = bottomSheet.ivBsFastAccess
        val productRecyclerView = bottomSheet.rvFastAccessProductList
        // Types without a mapping get an empty title.
        title.text = when (type) {
            EligibilityType.BESPayment -> "Katkı Payı Ödeme"
            EligibilityType.CreditCardRegistration -> "Kredi Kartı ile Düzenli Ödeme Talimatı Ver"
            EligibilityType.BesRegularPremiumChange -> "Katkı Payı Değişikliği"
            EligibilityType.BesFundDistributionChange -> "Fon Dağılım Değişikliği"
            EligibilityType.LifePayment -> "Prim Ödeme"
            EligibilityType.LifePaymentReceipt -> "Makbuz"
            EligibilityType.BESAdditionalPaymentSuggestion->"Ek Katkı Payı Öde"
            EligibilityType.BesRegularPremiumChangeSuggestion->"Katkı Payını Artır"
            EligibilityType.BesFundDistributionChangeYTD->"Yatırım Danışmanlığı Fon Önerileri"
            else -> ""
        }
        // Uses the current dialog at tap time, so it still works after clearAndReinitDialog.
        closeButton.setOnClickListener {
            dialog?.let { controlledDismiss(it) }
        }

        // A null list is passed on as an empty list, so the helper always gets a non-null
        // argument.
        val productList = ProductHelper().handleEligibleProductList(eligibleProductList ?: arrayListOf())
        // The adapter receives this sheet along with the type and the processed list.
        productRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter =
                FastAccessProductsAdapter(this@StatefulBottomSheet, type,
                    productList
                )
        }

        // With exactly two entries, the second one is selected automatically
        if (productList.size == 2)
            // Posting the click one millisecond later lets the RecyclerView lay out its rows
            // first, because findViewHolderForAdapterPosition returns null for rows that are not
            // laid out yet.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // If the row is still not laid out, the ?. chain skips the click and nothing
                    // is selected.
                    productRecyclerView.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
                }, 1
            )

    }

}
