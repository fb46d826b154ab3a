/*
 * Builds and shows the app's dialogs from one stateless object: yes/no alerts, a full-screen
 * alert, loading overlays, list pickers placed at an anchor view, bottom sheets, a session-timeout
 * prompt and error dialogs. Most builders set up a Dialog or BottomSheetDialog with a full-screen
 * style, a transparent or translucent black window and custom enter/exit animations, make their
 * buttons dismiss it, and show it before returning. The blurred loading overlay takes a picture of
 * the activity's decor view, shrinks and blurs it with RenderScript, and uses it as the background
 * of a translucent dialog. A transparent loading dialog is shown after that dialog. Several
 * builders cast the given Context to Activity, AppCompatActivity or BaseActivity, so callers must
 * pass a matching activity.
 */
package com.zenvano.mobilsube.Utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.presentation.Adapters.ContractDetailGovernmentContributionAdapter
import com.zenvano.mobilsube.presentation.Adapters.CustomInsuranceSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

/**
 * Holds no state beyond the two blur constants, and every call builds a new dialog, so a caller
 * that needs to dismiss one later must keep the instance it returns.
 */
object DialogUtils {

    /**
     * Factor applied to the screenshot before blurring: a 1080 x 1920 capture becomes 216 x 384
     * (1080 * 0.2, 1920 * 0.2), so the blur works on 4% of the pixels.
     */
    private const val BITMAP_SCALE = 0.2f
    /**
     * Radius passed to ScriptIntrinsicBlur, which accepts values above 0 up to 25; it acts on the
     * shrunken bitmap, so once that bitmap is stretched back to full screen the visible blur is
     * about five times wider.
     */
    private const val BLUR_RADIUS = 23f

    /**
     * Shows a yes/no alert with the platform alert icon at once and returns it. The negative and
     * neutral buttons pass their clicks straight to listener, and the positive button passes its
     * click through a wrapper; the which argument (BUTTON_POSITIVE, BUTTON_NEGATIVE,
     * BUTTON_NEUTRAL) tells them apart. A null listener leaves each button only closing the
     * dialog.
     */
    fun createDialog(context: Context,
                     title: String,
                     message: String,
                     listener: DialogInterface.OnClickListener? = null,
                     withNeutralButton: Boolean = false): AlertDialog {
        return AlertDialog.Builder(context).setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                listener?.onClick(dialog, which)
                // Runs after the listener, so the listener still sees the dialog open when it
                // handles the positive click.
                dialog?.dismiss()
            }
            .setNegativeButton(android.R.string.no, listener)
            .setIcon(android.R.drawable.ic_dialog_alert).apply {
                // Added only on request, with the platform Cancel label; it reports to the same
                // listener, so a caller passing true must also handle which == BUTTON_NEUTRAL.
                if (withNeutralButton) setNeutralButton(android.R.string.cancel, listener)
            }.show()
    }

    /**
     * Full-screen dialog with no title that holds alertText and one close button;
     * setCancelable(true) also lets back presses close it.
     */
    fun createAlertDialog(context: Context, alertText: String = ""): Dialog {
        return Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_alert)
            setCancelable(true)
            findViewById<TextView>(R.id.tv_alert_dialog).setText(alertText)
            findViewById<ImageButton>(R.id.btn_alert_cancel).setOnClickListener {
                controlledDismiss()
            }
            // Shown before returning, so the caller gets a dialog that is already visible and only
            // needs the reference to dismiss it early.
            controlledShow()
        }
    }

    /**
     * Announces the loading string through talkbackSpeechNow before anything appears. By default
     * it returns a dialog with a blurred background that also controls a separate loading dialog;
     * with isBlurBg false it returns the loading dialog alone. A null isBlurBg throws
     * NullPointerException at the !! below. Both paths show the dialog before returning.
     */
    fun createLoadingDialog(context: Context, isBlurBg: Boolean? = true, isShow: Boolean = true): Dialog {
        talkbackSpeechNow(context, context.getString(R.string.loading))

        val loadingDialog = getNormalLoadingDialog(context)

        if (isBlurBg!!) {
            // The blurred dialog is the one returned, so dismissing it is what closes the loading
            // dialog through the dismiss listener below; the caller never holds the loading
            // dialog.
            return getBlurryDialog(context).apply {
                controlledShow()
                // Shown after the blurred dialog, so its window is added later and sits above the
                // blurred background.
                loadingDialog.controlledShow()
                setOnDismissListener {
                    loadingDialog.controlledDismiss()
                }

                // Showing the returned dialog again after a dismiss fires this listener, which
                // brings the loading dialog back too and keeps the pair in step.
                setOnShowListener {
                    controlledShow()
                    loadingDialog.controlledShow()
                }
            }
        } else {
            // Without blur the loading dialog itself is returned, and the caller dismisses it
            // directly.
            return loadingDialog.apply {
                controlledShow()
            }
        }
    }


    /**
     * Loading dialog on a transparent, undimmed window: only the layout's own content covers the
     * screen, and setCancelable(false) makes back presses leave it open.
     */
    private fun getNormalLoadingDialog(context: Context): Dialog {
        return Dialog(context, R.style.FullScreenDialog).apply {
            setContentView(R.layout.dailog_loading)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are read, changed and written back with setAttributes, because the
            // window does not apply an edited LayoutParams until that call.
            val lp = this.window?.attributes
            this.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
            lp?.dimAmount = 0f
            this.window?.setAttributes(lp)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for statusBarColor to take effect;
            // here that colour is transparent.
            this.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window?.statusBarColor = Color.TRANSPARENT
            setCancelable(false)
        }
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. The blurred background
     * is set once it is ready, which can happen after this method has returned if the decor view
     * has not been laid out yet. A dialog dismissed by then is not shown again.
     */
    private fun getBlurryDialog(context: Context): Dialog {
        return Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
            // The blurred screenshot of the activity becomes the dialog background
            takeScreenShot(context as Activity) { shot ->
                blur(context, shot).also { bluredBitmp ->
                    window?.setBackgroundDrawable(BitmapDrawable(context.resources, bluredBitmp))
                    window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
                    // When the decor view already has a size, takeScreenShot runs this callback
                    // inside the call itself, before createLoadingDialog shows the dialog, so
                    // isShowing is false and this branch is skipped; it runs only when the
                    // screenshot had to wait for layout.
                    if (isShowing) controlledShow()
                }
            }
        }
    }

    /**
     * Shows a list of pensions at the anchor view's height and reports the item picked.
     * createSpinnerDialog has already shown the dialog, and the layout manager, adapter and
     * fall-down layout animation are attached afterwards. isSlide is passed to the adapter
     * unchanged.
     */
    fun createPensionSpinnerDialog(
            mContext: Context,
            view: View,
            pensionList: ArrayList<BesModel>,
            isSlide: Boolean,
            listener: CustomPensionSpinnerAdapter.CustomPensionSpinnerOnClickListener) {
        val dialog = createSpinnerDialog(mContext, view)

        val layoutManager = LinearLayoutManager(mContext)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutManager = layoutManager
        // The adapter gets the same LinearLayoutManager that is set on the list; a layout manager
        // can belong to only one RecyclerView.
        val adapter = CustomPensionSpinnerAdapter(pensionList, isSlide, layoutManager)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).adapter = adapter

        val animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_fall_down_speed)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutAnimation = animation

        // Wraps the adapter callback so the caller's listener runs through runOnUiThread and the
        // picker closes after each pick. runOnUiThread runs the block at once when already on the
        // UI thread, so the listener then sees the dialog still open. mContext must be a
        // BaseActivity, or the cast throws ClassCastException when an item is picked.
        adapter.setOnCustomSpinnerOnClickListener(object : CustomPensionSpinnerAdapter.CustomPensionSpinnerOnClickListener {
            override fun onSelectPension(pension: BesModel) {
                (mContext as BaseActivity).runOnUiThread {
                    listener.onSelectPension(pension)
                }
                dialog.controlledDismiss()
            }
        })
    }

    /**
     * Same flow as createPensionSpinnerDialog, but with CustomPensionSpinnerRoboAdapter, which
     * takes no isSlide flag.
     */
    fun createPensionSpinnerRoboDialog(
            mContext: Context,
            view: View,
            pensionList: ArrayList<BesModel>,
            listener: CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener) {
        val dialog = createSpinnerDialog(mContext, view)

        val layoutManager = LinearLayoutManager(mContext)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutManager = layoutManager
        val adapter = CustomPensionSpinnerRoboAdapter(pensionList, layoutManager)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).adapter = adapter

        val animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_fall_down_speed)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutAnimation = animation
        adapter.setOnCustomSpinnerOnClickListener(object : CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
            override fun onSelectPension(pension: BesModel) {
                (mContext as BaseActivity).runOnUiThread {
                    listener.onSelectPension(pension)
                }
                dialog.controlledDismiss()
            }
        })
    }

    /**
     * Builds and shows the picker frame that the three spinner builders share. It is a cancellable
     * full-screen dialog with the screen behind dimmed to 0.5. Its list is moved down to the
     * anchor's height, and its root closes it when tapped. mContext must be a BaseActivity, for
     * the status bar colour and for the activity window used in the position maths.
     */
    private fun createSpinnerDialog(mContext: Context, view: View): Dialog {
        val dialog = Dialog(mContext, R.style.FullScreenDialog)
        dialog.apply {
            setContentView(R.layout.dailog_spinner)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = (mContext as BaseActivity).getColorBase(android.R.color.transparent)
            window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)

            val lp = window?.attributes
            lp?.dimAmount = 0.5f
            window?.attributes = lp
        }

        // getLocationOnScreen fills location with the anchor's top-left corner in screen pixels,
        // counted from the top of the display with the status bar included; only y is used for
        // placement.
        val location = IntArray(2);
        view.getLocationOnScreen(location);
        val x = location[0]
        val y = location[1]

        val rectangle = Rect()
        val window = (mContext as BaseActivity).window
        // getWindowVisibleDisplayFrame gives the part of the display not covered by system bars,
        // so rectangle.top equals the status bar height while the bar is visible and is 0 when the
        // activity is full screen.
        window.decorView.getWindowVisibleDisplayFrame(rectangle)

        // Example: an anchor at screen y = 600 with a 63 px status bar sets the list's y to 537,
        // which lines it up with the anchor's top edge.
        val statusBarHeight = rectangle.top

        // Align the list with the anchor view, compensating for the status bar
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).y = (y - (statusBarHeight)).toFloat()

        // A tap on the dimmed area around the list reaches the root layout and closes the picker
        // without a pick, so the caller's listener is not called.
        dialog.findViewById<LinearLayout>(R.id.root_dialog_spinner).setOnClickListener {
            dialog.controlledDismiss()
        }

        // Shown before the builders attach the list adapter; they fill the list afterwards through
        // the returned dialog.
        dialog.controlledShow()

        return dialog

    }

    /**
     * Same picker flow for Hayat items: the caller's onSelectInsurance runs through runOnUiThread
     * and the dialog then closes. mContext must be a BaseActivity.
     */
    fun createInsuranceSpinnerDialog(
            mContext: Context,
            view: View,
            insuranceList: ArrayList<Hayat>,
            isSlide: Boolean,
            listener: CustomInsuranceSpinnerAdapter.CustomInsuranceSpinnerOnClickListener) {


        val dialog = createSpinnerDialog(mContext, view)
        val layoutManager = LinearLayoutManager(mContext)
        val adapter = CustomInsuranceSpinnerAdapter(insuranceList, isSlide, layoutManager)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutManager = layoutManager
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).adapter = adapter

        val animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_fall_down_speed)
        dialog.findViewById<RecyclerView>(R.id.sp_pension_detail).layoutAnimation = animation

        adapter.setOnCustomSpinnerOnClickListener(object : CustomInsuranceSpinnerAdapter.CustomInsuranceSpinnerOnClickListener {
            override fun onSelectInsurance(insurance: Hayat) {
                (mContext as BaseActivity).runOnUiThread {
                    listener.onSelectInsurance(insurance)
                }
                dialog.controlledDismiss()
            }
        })
    }

    /**
     * Returns a new blurred bitmap at the reduced size, for example 216 x 468 from a 1080 x 2340
     * shot, and leaves image unchanged. As a window background it is stretched back to full
     * screen, which softens it further. Each call creates and destroys its own RenderScript
     * context, so nothing is kept between calls.
     */
    private fun blur(context: Context, image: Bitmap): Bitmap {
        // Blur a downscaled copy to keep it cheap
        val width = Math.round(image.width * BITMAP_SCALE)
        val height = Math.round(image.height * BITMAP_SCALE)

        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // A same-sized copy of the input that receives the result, so the input and output
        // allocations have equal dimensions.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        // U8_4 matches four 8-bit channels per pixel, the layout of the ARGB_8888 bitmap that
        // getShot creates.
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        // forEach writes the blur into tmpOut, and copyTo moves it into outputBitmap; this has to
        // happen before the allocations are destroyed below.
        tmpOut.copyTo(outputBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()

        return outputBitmap
    }

    /**
     * Passes response a capture of the activity's decor view. It does so inside this call when the
     * view is already measured, otherwise later on the first global layout, so callers must handle
     * both timings.
     */
    private fun takeScreenShot(activity: Activity, response: (Bitmap) -> Unit) {
        val view = activity.window.decorView
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            response.invoke(getShot(view))
        } else {
            // Wait for the first layout pass so the view has a size
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so that later layout passes do not capture and blur again; the
                    // callback runs once.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    response.invoke(getShot(view))
                }
            })
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size. The translation by minus
     * the scroll offset puts the visible area at the bitmap's origin: with scrollY = 100 the
     * drawing moves up by 100 px.
     */
    private fun getShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        return bitmap
    }

    /**
     * Shows a bottom sheet listing contract details from the response. With a null response the
     * list gets a layout manager but no adapter, so it stays empty while the sheet still opens
     * with its close icon. mContext must be an AppCompatActivity. The sheet is opened and closed
     * with plain show and dismiss.
     */
    fun showContractDetailInfoBottomSheet(
            mContext: Context,
            mGovernmentContributionResponse: GetContractInfoDetailResponse?
    ) {
        // Inflated with a null parent, so layout params on the root of the layout are not applied;
        // setContentView below places the view in the sheet.
        val view = (mContext as AppCompatActivity).layoutInflater.inflate(R.layout.contract_detail_bottom_sheet, null)
        val rvContractsDetails = view.findViewById<RecyclerView>(R.id.rv_contract_detail_general)

        val dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        // Black at alpha 160 of 255, about 63% opaque, is the window background behind the sheet.
        val d = ColorDrawable(Color.BLACK)
        d.alpha = 160
        dialog.window?.setBackgroundDrawable(d)

        rvContractsDetails.layoutManager = LinearLayoutManager(mContext)
        mGovernmentContributionResponse?.let {
            rvContractsDetails.adapter = ContractDetailGovernmentContributionAdapter(it)
        }

        view.findViewById<ImageView>(R.id.iv_close_info_bs).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }


    /**
     * Shows HTML text in a cancellable bottom sheet, from the scrolling layout when withScrollView
     * is true, and returns it already shown. The button and the close icon each dismiss it; the
     * safe calls let either be missing from the chosen layout. mContext must be an
     * AppCompatActivity.
     */
    fun showInfoBottomSheet(mContext: Context, text: String, withScrollView: Boolean = false): BottomSheetDialog {
        val view = (mContext as AppCompatActivity)
                .layoutInflater.inflate(
                        if (withScrollView) R.layout.bottom_sheet_info_scroll_view else R.layout.bottom_sheet_info, null
                )
        val dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val d = ColorDrawable(Color.BLACK)
        d.alpha = 160
        dialog.window?.setBackgroundDrawable(d)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        val lp = dialog.window?.attributes
        lp?.dimAmount = 0.4f
        // Posted, so it runs on a later main-thread pass after controlledShow below. It expects
        // the view's parent to carry a BottomSheetBehavior, since BottomSheetBehavior.from throws
        // IllegalArgumentException otherwise. Expanding skips the collapsed peek height.
        view?.post {
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.findViewById<TextView>(R.id.tv_info_bs)?.setHtmlText(text)
        dialog.findViewById<Button>(R.id.btn_info_bs)?.setOnClickListener {
            dialog.controlledDismiss()
        }
        dialog.findViewById<ImageView>(R.id.iv_close_info_bs)?.setOnClickListener {
            dialog.controlledDismiss()
        }

        dialog.controlledShow()
        return dialog
    }

    /**
     * Non-cancellable full-screen prompt with two ways out. Continue dismisses it and calls
     * RequestUtil().refreshToken(context, null). Logout dismisses it and calls
     * BaseActivity.logout, so context must be a BaseActivity for that path.
     */
    fun showSessionTimeoutDialog(context: Context): Dialog {
        return Dialog(context, R.style.FullScreenDialog).apply {
            setContentView(R.layout.dialog_session_timeout)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = this.window?.attributes
            this.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
            // This translucent black replaces the transparent drawable set a few lines above, so
            // the screen behind shows through at about 37% (alpha 160 of 255).
            val d = ColorDrawable(Color.BLACK)
            d.alpha = 160
            this.window?.setBackgroundDrawable(d)
            lp?.dimAmount = 0.7f
            this.window?.setAttributes(lp)

            this.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window?.statusBarColor = Color.TRANSPARENT

            setCancelable(false)

            findViewById<Button>(R.id.btn_continue).setOnClickListener {
                // The prompt is dismissed before refreshToken is called.
                controlledDismiss()
                RequestUtil().refreshToken(context, null)
            }

            findViewById<Button>(R.id.btn_logout).setOnClickListener {
                controlledDismiss()
                (context as BaseActivity).logout()
            }

            controlledShow()
        }
    }

    /**
     * Shows a non-cancellable full-screen error dialog and returns it. The text is rendered as
     * HTML unless textIsHtml is false, and the back arrow and the main button can each be hidden.
     * With both hidden, no control in the dialog closes it, so the caller must keep the returned
     * dialog and dismiss it. context must be an AppCompatActivity because of the header lookup
     * below.
     */
    fun showErrorDialog(
            context: Context,
            text: String,
            refreshListener: View.OnClickListener? = null,
            buttonText: String? = null,
            isCloseActivity: Boolean? = true,
            textIsHtml: Boolean = true,
            isButtonVisible: Boolean = true,
            isBackButtonVisible: Boolean = true
    ): Dialog {
        return Dialog(context, R.style.FullScreenDialog).apply {
            setContentView(R.layout.dialog_general_error)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = this.window?.attributes
            this.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
            val d = ColorDrawable(Color.BLACK)
            d.alpha = 160
            this.window?.setBackgroundDrawable(d)
            lp?.dimAmount = 0.7f
            this.window?.setAttributes(lp)

            this.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window?.statusBarColor = Color.TRANSPARENT
            // Back presses are ignored, so only the arrow and the button below can close the
            // dialog.
            setCancelable(false)

            if (textIsHtml)
                findViewById<TextView>(R.id.tv_error_dialog).setHtmlText(text)
            else
                findViewById<TextView>(R.id.tv_error_dialog).setText(text)
            findViewById<ImageView>(R.id.iv_error_dialog_back).apply {
                if (isBackButtonVisible) {
                    this.visibility = View.VISIBLE
                    setOnClickListener {
                        controlledDismiss()
                        // isCloseActivity is nullable, and only an explicit true finishes the
                        // activity, so null acts like false. The default is true, so a plain call
                        // closes the screen on back.
                        if (isCloseActivity == true && context is Activity) context.finish()
                    }
                } else {
                    this.visibility = View.GONE
                }
            }
            findViewById<Button>(R.id.btn_error_dialog).apply {
                if (!isButtonVisible)  {
                    visibility = View.GONE
                } else {
                    // With a refreshListener the button keeps its layout text and runs the
                    // listener after dismissing. Without one it gets the fixed label "Tamam" and,
                    // when isCloseActivity is true, finishes the activity.
                    if (refreshListener != null) {
                        setOnClickListener {
                            controlledDismiss()
                            refreshListener.onClick(it)
                        }
                    } else {
                        this.text = "Tamam"
                        setOnClickListener {
                            controlledDismiss()
                            if (isCloseActivity == true && context is Activity) context.finish()
                        }
                    }
                    // A non-empty buttonText overrides either label, the fixed one included; null
                    // or empty keeps the current label.
                    if (!buttonText.isNullOrEmpty()) {
                        this.text = buttonText
                    }
                }
            }


            // Mirror the activity's contract header into the dialog, if the activity has one
            val dialogHeader = findViewById<View>(R.id.header_spinner)
            // When the activity has this header, its name and number texts are copied into the
            // dialog's header, which gets fixed colours and a hidden arrow. The dialog layout must
            // then hold header_spinner as a CardView, or the cast throws. Example: a name with an
            // empty number keeps the header visible with the name only. When both texts are empty,
            // the header is hidden.
            val headerBody = (context as AppCompatActivity).findViewById<View>(R.id.header_spinner)
            (headerBody)?.let {
                val tvColor = ContextCompat.getColor(context, R.color.c0066b3)
                val bgColor = ContextCompat.getColor(context, R.color.cf1f9ff)
                dialogHeader?.findViewById<View>(R.id.iv_spinner_item_arrow)?.visibility = View.GONE
                (dialogHeader as CardView).apply {
                    setCardBackgroundColor(bgColor)
                    setBackgroundResource(R.drawable.bg_light_blue_border_blue)
                    val itemNameTV = findViewById<TextView>(R.id.tv_spinner_item_name)
                    val itemNoTV = findViewById<TextView>(R.id.tv_spinner_item_no)
                    itemNameTV?.setTextColor(tvColor)
                    itemNoTV?.setTextColor(tvColor)

                    val headerBodyItemNameTV = it.findViewById<TextView>(R.id.tv_spinner_item_name)
                    // A missing text view falls back to an empty string, so the emptiness check
                    // below still works.
                    val itemNameTVtext = headerBodyItemNameTV?.text ?: ""
                    val headerBodyItemNoTv = it.findViewById<TextView>(R.id.tv_spinner_item_no)
                    val itemNoTVtext = headerBodyItemNoTv?.text ?: ""

                    itemNameTV?.text = itemNameTVtext
                    itemNoTV?.text = itemNoTVtext
                    if (itemNameTVtext.isEmpty() && itemNoTVtext.isEmpty()) visibility = View.GONE
                }
            } ?: kotlin.run {
                dialogHeader?.visibility = View.GONE

            }
            controlledShow()
        }
    }

    /**
     * Shows the general error layout with message as plain text and the header always hidden; it
     * returns nothing, so the caller cannot dismiss it from outside. By default a button labelled
     * buttonText is shown. The button and the back arrow each dismiss the dialog and then call
     * onDismiss. With showButton false, only the back arrow closes it, since it cannot be
     * cancelled.
     */
    fun showErrorDialogWithoutButton(
            context: Context,
            message: String,
            onDismiss: (() -> Unit)? = null,
            showButton: Boolean = true,
            buttonText: String = "OK"
    ) {
        val dialog = Dialog(context, R.style.FullScreenDialog).apply {
            setContentView(R.layout.dialog_general_error)
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
            val lp = this.window?.attributes
            val d = ColorDrawable(Color.BLACK)
            d.alpha = 160
            this.window?.setBackgroundDrawable(d)
            lp?.dimAmount = 0.7f
            this.window?.setAttributes(lp)
            this.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window?.statusBarColor = Color.TRANSPARENT
        }
        dialog.findViewById<TextView>(R.id.tv_error_dialog).text =  message
        val btn = dialog.findViewById<Button>(R.id.btn_error_dialog)

        if (showButton) {
            btn.text = buttonText
            btn.visibility = View.VISIBLE
            btn.setOnClickListener {
                dialog.dismiss()
                onDismiss?.invoke()
            }
        } else {
            btn.visibility = View.GONE
        }

        dialog.findViewById<View>(R.id.header_spinner)?.visibility = View.GONE

        dialog.findViewById<ImageView>(R.id.iv_error_dialog_back).setOnClickListener {
            dialog.dismiss()
            onDismiss?.invoke()
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shows HTML text in a WebView inside a non-cancellable bottom sheet that stays expanded; only
     * the confirm button closes it, and the dialog is returned already shown. The layout must hold
     * a FrameLayout with id bottomSheet, or the !! throws NullPointerException. mContext must be
     * an AppCompatActivity.
     */
    fun showKvkNotificationBottomSheet(mContext: Context, text: String): BottomSheetDialog {
        val view = (mContext as AppCompatActivity)
                .layoutInflater.inflate(
                        R.layout.bottom_sheet_dialog_kvkk, null
                )
        val dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val d = ColorDrawable(Color.BLACK)
        d.alpha = 160
        dialog.window?.setBackgroundDrawable(d)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        val lp = dialog.window?.attributes
        lp?.dimAmount = 0.4f

        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.bottomSheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Keep the sheet expanded; dragging does not close it
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The MIME type carries the charset, so non-ASCII text in the HTML is read as UTF-8; the
        // third argument is not "base64", so the data is not base64-decoded.
        dialog.findViewById<WebView>(R.id.kvkk_webview)?.loadData(text, "text/html; charset=utf-8", "utf-8")
        dialog.findViewById<Button>(R.id.btn_kvkk_information_confirm)?.setOnClickListener {
            dialog.controlledDismiss()
        }
        dialog.controlledShow()
        return dialog

    }

    /**
     * Builds the same kind of locked, expanded sheet for consent text, which only its close icon
     * closes. This builder does not show the dialog, so the caller must call show on the returned
     * BottomSheetDialog.
     */
    fun getExplicitConsentTextBottomSheet(mContext: Context, text: String): BottomSheetDialog {
        val view = (mContext as AppCompatActivity)
                .layoutInflater.inflate(
                        R.layout.bottom_sheet_dialog_explicit_consent_text, null
                )
        val dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        val d = ColorDrawable(Color.BLACK)
        d.alpha = 160
        dialog.window?.setBackgroundDrawable(d)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        val lp = dialog.window?.attributes

        lp?.dimAmount = 0.4f

        dialog.findViewById<ImageView>(R.id.iv_close_info_bs)?.setOnClickListener {
            dialog.controlledDismiss()
        }
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.bottomSheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Forced to STATE_EXPANDED, so the sheet opens at full height rather than at the collapsed
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Keep the sheet expanded; dragging does not close it
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        dialog.findViewById<WebView>(R.id.explicit_consent_webview)?.loadData(text, "text/html; charset=utf-8", "utf-8")
        return dialog
    }

    private fun createBlurDialog(context: Context, blurCompleted: (Dialog) -> Unit) {}

}

/**
 * The error dialog of a screen that cannot go on (a link that fits no product, data that did not
 * come): its button runs clicked, which usually closes the screen.
 */
fun getDefaultError(
    context: Context,
    message: String = context.getString(R.string.defaul_error_message),
    isCloseActivity: Boolean = false,
    buttonText: String? = null,
    clicked: () -> Unit
): Dialog = DialogUtils.showErrorDialog(context, message, View.OnClickListener { clicked() }, buttonText, isCloseActivity)
