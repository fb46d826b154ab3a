/*
 * Runs a password-change screen. The user types the old password (unless the launching intent
 * supplies one), types the new password twice, and picks an expiry period from a bottom sheet.
 * Text watchers and click listeners push each input into the view model, which validates when the
 * button is pressed. Flows collected from the view model drive popups, toasts, the inline error
 * and the show/hide toggles. While the application's token response has renewal set to true, the
 * back icon and bottom navigation are hidden and back presses are ignored until a success popup
 * clears the flag.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackIsOn
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.ViewModels.PasswordChangeActivityViewModel
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PasswordExpirePeriodsEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.databinding.ActivityPasswordChangeBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class PasswordChangeActivity : Hilt_PasswordChangeActivity() {

    /**
     * Assigned in setUiOperations; every later step reads views through it, so setUiOperations
     * must run before setLogicOperations or access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPasswordChangeBinding


    //region  LAZY OBJECTS
    private val viewModel: PasswordChangeActivityViewModel by viewModels()
    /**
     * Created on first use, so no bottom sheet helper exists until the first popup or dismiss
     * call.
     */
    private val bottomSheetStateful by lazy { StatefulBottomSheet(this) }

    //endregion


    //region ONCREATE VE UI METHODLARI
    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and attaches the layout and toolbar first; setLogicOperations binds listeners
        // to those views.
        setUiOperations()
        setLogicOperations()
    }

    private fun setUiOperations() {
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            getString(R.string.password_change),
            toolbarType = ToolbarTypeEnum.Main,
            iconList = passwordRenewalControl()
        )
        changeStatusBarColor(R.color.cf8f8f8)


    }

    private fun setLogicOperations() {
        // The base view model is handed over before any flow is collected or any view model method
        // is called.
        viewModel.setBaseViewModel(baseViewModel)
        flowListener()
        // Runs before the text watchers are attached, so setting the old password from the intent
        // never passes through a watcher.
        argControl()

        binding.txPcTopText.text = viewModel.dateControl()
        setUpBottomSheet()
        setUpClickListeners()
        setUpEditTexts()
        setTalkback()
    }
    //endregion

    //region GENERiC flowListener FUNCTIONS

    private fun flowListener() {


        // A null value means nothing is pending. Popup types other than these four are ignored.
        viewModel.genericPopupPresentation.flowWithLifecycle(lifecycle).onEach { response ->
            if (response == null) return@onEach
            // Only the four listed popup types produce output; ErrorTypeNotPopup shows inline text
            // rather than a sheet.
            if (response.popupContentType == PopupContentTypeEnum.SuccesType)
                successPopup(response)
            else if (response.popupContentType == PopupContentTypeEnum.ErrorTypeNotPopup)
                errorTypeNotPopup(response)
            else if (response.popupContentType == PopupContentTypeEnum.ErrorType)
                errorPopup(response)
            else if (response.popupContentType == PopupContentTypeEnum.ErrorTypeToastMessage)
                Toast.makeText(this, response.popupText, Toast.LENGTH_SHORT).show()
        }.launchIn(lifecycleScope)


        // new password visibility toggles
        viewModel.showFirstPassword.flowWithLifecycle(lifecycle).onEach { visibility ->
            if (visibility) {
                // Swapping the transformation method redraws the text, and the selection is then
                // placed again further down.
                binding.etPcNewFirst.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivNewFirstShow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_eye_blue
                    )
                )
            } else {
                binding.etPcNewFirst.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivNewFirstShow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_eye
                    )
                )
            }
            // Puts the cursor at the end using the view model's stored length, for example 8
            // stored characters gives selection 8; a null value gives 0.
            binding.etPcNewFirst.setSelection(viewModel.newPassword?.length ?: 0)
        }.launchIn(lifecycleScope)

        // Mirrors the first toggle for the repeated password field, using newPasswordAgain for the
        // cursor position.
        viewModel.showSecondPassword.flowWithLifecycle(lifecycle).onEach { visibility ->
            if (visibility) {
                binding.etPcNewSecond.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivNewSecondShow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_eye_blue
                    )
                )
            } else {
                binding.etPcNewSecond.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.ivNewSecondShow.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_eye
                    )
                )
            }
            binding.etPcNewSecond.setSelection(
                viewModel.newPasswordAgain?.length ?: 0
            )
        }.launchIn(lifecycleScope)
    }


    private fun argControl() {
        // The extra must be present and non-empty; an empty string leaves the old password field
        // visible and editable.
        if (intent?.getStringExtra("oldPassword")
                ?.isNotEmpty() == true
        ) {  // old password passed in by the caller: hide its field and use it directly
            binding.groupOldPass.visibility = View.GONE
            // The elvis fallback only matters if the extra disappears between the check and this
            // read.
            viewModel.setOldPassword(intent?.getStringExtra("oldPassword") ?: "")
        }
    }

    /**
     * Called while building the toolbar; besides choosing the icons it hides the bottom navigation
     * when renewal is true, so the user then gets no back icon.
     */
    private fun passwordRenewalControl(): ArrayList<ToolbarIconEnum> {
        if (MyApplication.instance?.mTokenResponse?.renewal == true) {
            baseBinding.bottomNavigationBase.visibility = View.GONE
            return arrayListOf()
        }
        return arrayListOf(ToolbarIconEnum.Back)
    }

    //endregion

    //region GENERIC POPUP FUNCTIONS


    private fun successPopup(response: GenericPopupPresentationResponse) {
        // On confirm the sheet is dismissed, then renewal mode finishes the screen directly, while
        // the normal case goes through backPressed.
        bottomSheetStateful.genericPopup(response, {
            // The double-bang throws if the helper has no dialog at this point.
            bottomSheetStateful.dialog!!.controlledDismiss()
            if (MyApplication.instance?.mTokenResponse?.renewal == true) {
                // The flag is cleared on the shared token response before finishing, so it no
                // longer reports renewal.
                MyApplication.instance?.mTokenResponse?.renewal = false
                finish()
            } else
                backPressed()
        })
    }

    /**
     * Error popups only close themselves; the entered values stay as they are.
     */
    private fun errorPopup(response: GenericPopupPresentationResponse) {
        bottomSheetStateful.genericPopup(response, {
            bottomSheetStateful.dialog.controlledDismiss()
        })
    }

    /**
     * Shows the message inline under the form and closes any open sheet instead of opening a new
     * one.
     */
    private fun errorTypeNotPopup(response: GenericPopupPresentationResponse) {
        binding.txErrorMessage.text = response.popupText
        bottomSheetStateful.dialog.controlledDismiss()
        binding.txErrorMessageLayout.expand()
    }

    override fun backPressed() {
        // Back navigation is swallowed while renewal is true, which forces the user to finish the
        // change.
        if (MyApplication.instance?.mTokenResponse?.renewal == true) return
        super.backPressed()
    }


    //endregion

    //region BottomSheet Setup


    private val listener = object : BottomSheetFragment.BottomSheetListener {
        override fun onOptionClick(value: BottomSheetComboModel) {
            // Only expiry-period picks are handled; the cast throws ClassCastException if such an
            // option carries a value that is not PasswordExpirePeriodsEnum.
            if (value.type == BottomSheetTypeEnum.PasswordExpirePeriods) {
                viewModel.setPeriod(value.value as PasswordExpirePeriodsEnum)
                binding.tvPcPeriodText.text = value.title
                // A rotation of 90 marks the picker as closed and 270 marks it as open, which is
                // set when the sheet is shown.
                binding.ivPeriodArrow.rotation = 90f

                // Re-announces the row as the frequency label followed by the chosen title,
                // replacing the speech set in setTalkback.
                talkbackSetSpeech(
                    binding.vPcPeriod,
                    getString(R.string.password_change_frequency) + value.title
                )
            }
        }
    }


    //endregion

    //region CLİCK LISTERNERS
    private fun setUpBottomSheet() {
        binding.vPcPeriod.setOnClickListener {
            // A new fragment is built on each tap, with this activity's listener receiving the
            // pick.
            BottomSheetFragment(
                bottomSheetType = BottomSheetTypeEnum.PasswordExpirePeriods,
                mContext = this,
                getString(R.string.frequency),
                listener = listener
            ).apply {
                show(supportFragmentManager, tag)
            }
            binding.ivPeriodArrow.rotation = 270f
        }
    }

    private fun setUpClickListeners() {
        binding.ivNewFirstShow.setOnClickListener {
            // Toggles by negating the current StateFlow value; the collector in flowListener then
            // swaps the transformation and the icon.
            viewModel.setFirstAreaPasswordVisibility(viewModel.showFirstPassword.value.not())
        }
        binding.ivNewSecondShow.setOnClickListener {
            viewModel.setSecondPasswordAreaVisibility(viewModel.showSecondPassword.value.not())
        }
        binding.btnChangePassword.setOnClickListener {
            // Validation and the request live in the view model, and their outcome arrives through
            // genericPopupPresentation.
            viewModel.passwordValidate()
        }
    }
    //endregion

    //region EDİTTEXT LISTENERS
    private fun setUpEditTexts() {

        //region new password first
        binding.etPcNewFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit hides the general error. Only edits made while the field has focus reach
            // the view model, so text set without focus is not stored.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txErrorMessageLayout.collapse()
                if (binding.etPcNewFirst.isFocused) {
                    // The boolean selects the target: false stores the first entry and true stores
                    // the repeat.
                    viewModel.setNewPassword(s.toString(), false)
                    newPasswordSameControl()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //endregion

        //region new password second
        binding.etPcNewSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txErrorMessageLayout.collapse()
                if (binding.etPcNewSecond.isFocused) {
                    viewModel.setNewPassword(s.toString(), true)
                    newPasswordSameControl()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.etPcOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The old password is stored only from focused edits, the same rule the new
                // password fields follow.
                if (binding.etPcOld.isFocused) {
                    viewModel.setOldPassword(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //endregion
    }

    /**
     * Compares only when the repeat field holds exactly 6 characters. For example, 123456 against
     * 123457 shows the mismatch text, while a 5-character repeat hides it. The values compared are
     * the view model's copies, not the field text.
     */
    private fun newPasswordSameControl() {
        if (binding.etPcNewSecond.text.length == 6) {
            if (viewModel.newPassword == viewModel.newPasswordAgain) {
                binding.txSecondErrorMessageLayout.collapse()
            } else {
                binding.txSecondErrorMessageLayout.expand()
                binding.txSecondErrorMessage.text = getString(R.string.password_not_match)
            }
        } else {
            binding.txSecondErrorMessageLayout.collapse()
        }
    }

    private fun setTalkback() {
        // Labels are set only when TalkBack is on at creation time; enabling it later does not add
        // them.
        if (talkbackIsOn(this)) {
            talkbackSetSpeech(
                binding.etPcOld,
                getString(R.string.current_password_field)
            )
            talkbackSetSpeech(
                binding.etPcNewFirst,
                getString(R.string.new_password_field)
            )
            talkbackSetSpeech(
                binding.etPcNewSecond,
                getString(R.string.new_password_again_field)
            )
            talkbackSetSpeech(
                binding.ivNewSecondShow,
                getString(R.string.show_or_hide_reentered_password)
            )
            talkbackSetSpeech(
                binding.ivNewFirstShow,
                getString(R.string.show_or_hide_entered_password)
            )
            // Speaks whatever period text the row shows at setup; the bottom sheet listener
            // updates it after a pick.
            talkbackSetSpeech(
                binding.vPcPeriod, binding.tvPcPeriodText.text.toString()
            )


        }

    }
    //endregion

}
