/*
 * Collects the user's approval of two contracts, confirms an email address and then submits the
 * registration for the selected policies. Tapping a contract label or checkbox opens
 * ContractApprovalDialogFragment, and isAllApproved re-evaluates both checkboxes and recolours the
 * next button. The next button, once both are ticked, runs getEmail, which uses the cached address
 * or fetches it. It then opens one full-screen dialog whose content is reused in two stages: first
 * entering the address, then a final confirmation. Confirming calls setEmail only when the address
 * was edited, then registerRobo, which writes the returned statuses into shared application data
 * and advances the parent step fragment. State is shared through MyApplication.instance, the
 * hosting RoboActivity's lists and the mMail and mContactId fields.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.BehNumberAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboRegisterRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.DialogMailConfirmBinding
import com.zenvano.mobilsube.databinding.FragmentContractApprovalBinding
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Assumes it is hosted by RoboActivity and nested inside StepFourthFragment, because it casts
 * mContext and parentFragment to those types.
 */
class ContractApprovalFragment : Fragment() {

    lateinit var binding: FragmentContractApprovalBinding
    /**
     * Gates the next button; it is true only when isAllApproved last saw both checkboxes ticked.
     */
    private var isAllApproved: Boolean = false
    /**
     * Set once the main contract dialog has been shown, whatever the user chose in it; from then
     * on the checkbox toggles without reopening the dialog.
     */
    private var isMainOpened: Boolean = false
    private var isDistanceOpened: Boolean = false
    var mContext: Context? = null
    lateinit var inflater: LayoutInflater
    /**
     * One binding is shared by createMailDialog and createContinueMailDialog, so the second stage
     * restyles the views of the first instead of inflating new ones.
     */
    lateinit var dialogBind: DialogMailConfirmBinding
    private var mEdittextMail: EditText? = null
    /**
     * The address last loaded from the app or the contacts service; at confirmation the edited
     * text is compared against it to decide whether setEmail must run.
     */
    private var mMail: String? = null
    /**
     * Stored as text, so a missing contact id becomes "-1" through the -1L fallback.
     */
    private var mContactId: String? = null

    /**
     * Kept because later code dereferences mContext with !! and casts it to RoboActivity and
     * FragmentActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored for createMailDialog, which inflates the dialog binding with the same inflater.
        this.inflater = inflater
        binding = FragmentContractApprovalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContracts()
        // Taps are ignored until both contracts are approved; the button's colour is the only cue.
        binding.buttonContractNext.setOnClickListener {
            if (isAllApproved) {
                // When ytdStatus is true, the user must accept a warning in a bottom sheet before
                // the email step; the negative choice only closes the sheet.
                if (MyApplication.instance?.mGetFonmatikRoboInfoResponse?.ytdStatus == true) {
                    val bottomSheet = StatefulBottomSheet(requireContext())
                    bottomSheet.showOption("Hesabınızı Fonmatik Robo’ya dahil etmeniz halinde, mevcutta yararlandığınız ve İş Portföy Yönetimi yatırım uzmanlarının desteğiyle size sunulan Kişiye Özel Yatırım Danışmanlığı hizmetiniz sonlanacaktır. Onaylıyor musunuz?",
                        positiveListener = {
                            getEmail()
                            bottomSheet.dialog?.controlledDismiss()
                        }, negativeListener = {
                            bottomSheet.dialog?.controlledDismiss()
                        })
                } else {
                    getEmail()
                }
        }
        }
        // Back navigation is delegated to the parent step fragment.
        binding.buttonContractBack.setOnClickListener {
            (parentFragment as StepFourthFragment).backStep()
        }
    }

    /**
     * Builds the first stage: the address is prefilled and the negative button is hidden, so the
     * only way forward is a valid address.
     */
    private fun createMailDialog() {
        dialogBind = DialogMailConfirmBinding.inflate(inflater)
        // Uses a fullscreen theme and a black background at alpha 160 out of 255, which dims
        // whatever lies behind the content.
        val dialog = Dialog(mContext!!, android.R.style.Theme_Material_NoActionBar_Fullscreen)
        dialog.setContentView(dialogBind.root)
        dialog.window?.let {
            val cd = ColorDrawable(Color.BLACK)
            cd.alpha = 160
            it.setBackgroundDrawable(cd)
        }
        dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialog
        dialogBind.textViewTitle.text = ""

        dialogBind.buttonNegative.visibility = View.GONE

        // Chooses between two string resources depending on whether an address is already known;
        // the known address fills the format placeholder.
        val txtStringConfirm = if (mMail.isNullOrEmpty()) {
            resources.getString(R.string.mail_dialog_empty_text)
        } else {
            String.format(resources.getString(R.string.mail_dialog_text), mMail ?: "")
        }
        val text = GlobalFun.getHtmlText(txtStringConfirm)
        dialogBind.textViewSubtitle.text = text

        mEdittextMail = dialogBind.editTextMail
        dialogBind.editTextMail.setText(mMail)

        // Validates the typed text in order: empty first, then the platform email pattern, so each
        // case shows its own toast.
        val continueDialog = {
            val mail = mEdittextMail?.text.toString()
            if (mail.isEmpty()) {
                Toast.makeText(mContext!!, "E-posta alanı boş bırakılamaz!", Toast.LENGTH_SHORT).show()
            } else if (!isValidMail(mail)) {
                Toast.makeText(mContext!!, "Geçerli e-posta adresi girin!", Toast.LENGTH_SHORT).show()
            } else {
                // The card shrinks horizontally from 1 to 0, the content is swapped while it is
                // invisible, and then it grows back from 0 to 1, so the user never sees the swap.
                val hide = ObjectAnimator.ofFloat(dialogBind.rootMailDialog, "scaleX", 1f, 0f)
                val show = ObjectAnimator.ofFloat(dialogBind.rootMailDialog, "scaleX", 0f, 1f)
                hide.interpolator = DecelerateInterpolator()
                show.interpolator = AccelerateDecelerateInterpolator()
                hide.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        createContinueMailDialog(dialog)
                        show.start()
                    }
                })
                hide.start()
            }
        }

        // Hides the soft keyboard when it is accepting text; both branches go on to the same
        // validation.
        dialogBind.buttonPositive.setOnClickListener {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    dialogBind.editTextMail.windowToken,
                    0
                )
                continueDialog.invoke()
            } else {
                continueDialog.invoke()
            }
        }

        dialog.show()
    }

    /**
     * Turns the same dialog into the confirmation stage: it hides the input, shows the negative
     * button and replaces the positive button's listener so validation is not run again.
     */
    internal fun createContinueMailDialog(dialog: Dialog) {
        dialogBind.textViewTitle.text = ""

        dialogBind.editTextMail.visibility = View.GONE
        dialogBind.buttonNegative.visibility = View.VISIBLE

        // Maps characterTestResult to a profile id, for example 3 to "C"; any other value, or
        // null, gives "" and normally no profile matches.
        val info: String =
            when (MyApplication.instance?.mGetFonmatikRoboInfoResponse?.characterTestResult) {
                1 -> "A"
                2 -> "B"
                3 -> "C"
                4 -> "D"
                5 -> "E"
                else -> ""
            }

        var profile : Profile? = null

        (mContext as RoboActivity).mProfileList?.let {
            // The scan does not stop at a match, so if several profiles share the id the last one
            // wins; with no match the description falls back to blank.
            for (i in it) {
                if (i.id == info) {
                    profile = i
                }
            }
        }

        val txtStringConfirm = String.format(
            "Bu aşamadan sonra <b>%s</b> yatırımcı karakterinize uygun olarak mevcut fon dağılımınızı değiştirecek ve piyasa koşullarına göre düzenli olarak güncelleyeceğim. Talimatınızı en erken 1 yıl sonra iptal edebilirsiniz.",
            profile?.description ?: ""
        )
        val text = GlobalFun.getHtmlText(txtStringConfirm)

        dialogBind.textViewSubtitle.text = text

        dialogBind.buttonPositive.text = "Onay"

        dialogBind.buttonPositive.setOnClickListener {
            // Compares the possibly edited field with the loaded address; for example, if mMail
            // was null and the user typed an address, they differ and setEmail runs before
            // registration.
            if (mEdittextMail?.text.toString() != mMail) {
                setEmail(dialog)
            } else {
                registerRobo()
            }
            // The dialog closes straight away, while the requests continue behind their own
            // loading dialogs.
            dialog.controlledDismiss()
        }

        dialogBind.buttonNegative.setOnClickListener {
            dialog.controlledDismiss()
        }
    }

    /**
     * Returns false for an empty string; otherwise the result comes from Patterns.EMAIL_ADDRESS.
     */
    private fun isValidMail(mail: String): Boolean {
        return if (TextUtils.isEmpty(mail)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(mail).matches()
        }
    }

    /**
     * Uses the address cached in MyApplication when there is one; otherwise it requests the email
     * contacts for the pid and caches the response, so later calls skip the network.
     */
    private fun getEmail() {
        if (MyApplication.instance?.email.isNullOrEmpty()) {
            val request = GetContactsRequest()
            request.pid = MyApplication.instance?.pid
            request.contactType = ContactTypeEnum.Email.value
            val retrofit = ApiClient.client?.create(ApiInterface::class.java)
            val getContacts = retrofit?.getContacts(request)
            getContacts?.RequestBuilder(mContext!!,
                object : Callback<GetContactsResponse> {
                    override fun onResponse(
                        call: Call<GetContactsResponse>,
                        response: Response<GetContactsResponse>
                    ) {

                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                MyApplication.instance?.mGetContactsResponse = response.body()
                                response.body()?.contactList?.let {
                                    if (it.isNotEmpty()) {
                                        MyApplication.instance?.email = response.body()?.contactList?.get(0)?.details
                                        mMail = MyApplication.instance?.email
                                        // Only the first contact in the list is used, both for the
                                        // address and for the id sent back by setEmail.
                                        mContactId = (response.body()?.contactList?.get(0)?.contactId?:-1L).toString()
                                    }
                                }
                                // Opens the dialog even when the list is empty, in which case
                                // mMail stays as it was and the empty-state text may be shown.
                                createMailDialog()
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetContactsResponse>, t: Throwable) {
                    }
                },
                {
                    // The lambda given to RequestBuilder repeats this whole method, including the
                    // cache check.
                    getEmail()
                }
            )

        } else {
            mMail = MyApplication.instance?.email
            // The id comes from the cached contacts response; if there is none it becomes "-1".
            mContactId = (MyApplication.instance?.mGetContactsResponse?.contactList?.firstOrNull()?.contactId?:-1L).toString()
            createMailDialog()
        }
    }

    /**
     * Updates the first email contact with the typed address, dated from the token response's
     * current time.
     */
    private fun setEmail(dialog: Dialog) {
        val request = PersonContactRegisterRequest()
        request.pid = MyApplication.instance?.pid
        request.contactId = mContactId
        request.contactType = ContactType.EMAIL
        request.details = mEdittextMail?.text.toString()

        request.validFrom =
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.toShortStringDate()

        val progress = DialogUtils.createLoadingDialog(mContext!!)
        val retrofit = ApiClient.client?.create(ApiInterface::class.java)
        val setEmail = retrofit?.personContactRegister(request)

        setEmail?.RequestBuilder(mContext!!,
            object : Callback<PersonContactRegisterResponse> {
                override fun onResponse(
                    call: Call<PersonContactRegisterResponse>,
                    response: Response<PersonContactRegisterResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // The cache is updated only on success, then registration continues;
                            // on any other outcome only the loading dialog is closed.
                            MyApplication.instance?.email = request.details
                            registerRobo()
                        }
                    }
                    progress.controlledDismiss()
                }

                override fun onFailure(call: Call<PersonContactRegisterResponse>, t: Throwable) {
                    progress.controlledDismiss()
                }
            },
            {
                // Re-runs setEmail with the same dialog, which rebuilds the request from the
                // current field text.
                setEmail(dialog)
            }
        )
    }

    /**
     * Sends the pid, ytdStatus and the policy numbers of the activity's selected contracts; a null
     * policy number is sent as "".
     */
    internal fun registerRobo() {
        val request = FonmatikRoboRegisterRequest()
        request.pid = MyApplication.instance?.pid
        request.isYtd = MyApplication.instance?.mGetFonmatikRoboInfoResponse?.ytdStatus

        val selectedPolicyList = ArrayList<String>()
        for (contract in (mContext as RoboActivity).mSelectedContract) {
            selectedPolicyList.add(contract.policyNo ?: "")
        }
        request.policyNoList = selectedPolicyList

        //region Loading
        val pDialog = SweetAlertDialog(mContext!!, 5)
        pDialog.progressHelper.barColor =
            ContextCompat.getColor(mContext!!, R.color.c0066b3)
        pDialog.titleText = "Lütfen Bekleyin"
        pDialog.setCancelable(false)
        pDialog.show()
        //endregion

        val retrofit = ApiClient.client?.create(ApiInterface::class.java)
        val registerRobo = retrofit?.registerFonmatikRobo(request)
        registerRobo?.RequestBuilder(mContext!!,
            object : Callback<FonmatikRoboRegisterResponse> {
                override fun onResponse(
                    call: Call<FonmatikRoboRegisterResponse>,
                    response: Response<FonmatikRoboRegisterResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // Statuses are stored before the parent moves to the next step, so the
                            // next step can already read them.
                            fillPolicyFundList(response.body())
                            (parentFragment as StepFourthFragment).nextStep()
                        }
                    }
                    // The progress dialog closes on every response, whether or not it was a
                    // success.
                    pDialog.controlledDismissWithAnimation()
                }

                override fun onFailure(call: Call<FonmatikRoboRegisterResponse>, t: Throwable) {
                    pDialog.controlledDismissWithAnimation()
                }
            },
            {
                // Rebuilds the request from current state and shows a fresh progress dialog.
                registerRobo()
            }
        )
    }

    /**
     * Copies each returned status onto the matching besListHolder entry; policy numbers are
     * compared as strings and only the first match is updated.
     */
    private fun fillPolicyFundList(registerFonmatikRoboResponseObj: FonmatikRoboRegisterResponse?) {
        val list = registerFonmatikRoboResponseObj?.policyList ?: ArrayList<PolicyList>()
        // After the loop the activity's mPolicyList is replaced by a copy of the returned list, or
        // by an empty list when the response or its list is null.
        for (i in list) {
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.let {
                for (b in it) {
                    if (i.policyNo == b.policyNo.toString()) {
                        b.roboOnay = i.status
                        break
                    }
                }
            }
        }
        (mContext as RoboActivity).mPolicyList = ArrayList(list)
    }

    /**
     * Both the label text and the checkbox open the approval dialog, so the only ways to tick a
     * box are the dialog's positive button or a later tap after the dialog has been seen.
     */
    private fun setupContracts() {

        val txt =
            GlobalFun.getHtmlText(resources.getString(R.string.ana_sozlesme_confirm_text))
        val txt2 =
            GlobalFun.getHtmlText(resources.getString(R.string.mesafeli_sozlesme_confirm_text))

        binding.tvMainContract.text = txt
        binding.tvDistanceConract.text = txt2


        binding.tvMainContract.setOnClickListener {
            approveContractDialog(binding.cbMainContract)
        }

        binding.tvDistanceConract.setOnClickListener {
            approveContractDialog(binding.cbDistanceContract)
        }

        // On the first tap the framework has already ticked the box, so it is unticked again until
        // the dialog confirms; isAllApproved then sees the corrected state.
        binding.cbMainContract.setOnClickListener {
            if (binding.cbMainContract.isChecked && !isMainOpened)  {
                approveContractDialog(binding.cbMainContract)
                binding.cbMainContract.isChecked = false
            }
            isAllApproved()
        }

        binding.cbDistanceContract.setOnClickListener {
            if (binding.cbDistanceContract.isChecked && !isDistanceOpened)  {
                approveContractDialog(binding.cbDistanceContract)
                binding.cbDistanceContract.isChecked = false
            }
            isAllApproved()
        }
    }

    /**
     * Shows the activity's selected contracts in a vertical list, using the same mSelectedContract
     * list that registerRobo sends.
     */
    fun setupBehNumberList(){
        //region SetupAdapters
        val behNumberList = (mContext as RoboActivity).mSelectedContract
        val adapter = BehNumberAdapter(behNumberList)
        val verticalLayoutManager = LinearLayoutManager(
            mContext!!,
            LinearLayoutManager.VERTICAL, false
        )
        //endregion


        //region Setup Adapter
        binding.rvBehList.adapter = adapter
        binding.rvBehList.layoutManager = verticalLayoutManager
        //endregion
    }

    /**
     * Picks the title and PDF by comparing view ids with the main contract checkbox; any other
     * checkbox gets the second form.
     */
    private fun approveContractDialog(checkBox: CheckBox) {
        val fm = (mContext as FragmentActivity).supportFragmentManager
        val dialog: ContractApprovalDialogFragment
        if (checkBox.id == binding.cbMainContract.id) {
            dialog = ContractApprovalDialogFragment.newInstance("Sözleşme", "sozlesme.pdf")
        } else {
            dialog = ContractApprovalDialogFragment.newInstance("Ön Bilgilendirme Formu", "onbilgilendirme.pdf")
        }
        dialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                checkBox.isChecked = true
                isAllApproved()
                dialog.dismissAllowingStateLoss()
            }

            override fun onNegativeButtonClick() {
                isAllApproved()
                dialog.dismissAllowingStateLoss()
            }

        })
        // The opened flag is set as soon as the dialog is shown, not when it is accepted, so
        // declining still lets the checkbox toggle freely later.
        dialog.show(fm, "approveContractDialog")
        if (checkBox.id == binding.cbMainContract.id)
            isMainOpened = true
        else if (checkBox.id == binding.cbDistanceContract.id)
            isDistanceOpened = true
    }

    /**
     * Is called after every checkbox change and dialog outcome; it sets the green background and
     * true only when both boxes are ticked, and the gray background and false otherwise.
     */
    internal fun isAllApproved() {
        isAllApproved = if (binding.cbMainContract.isChecked && binding.cbDistanceContract.isChecked) {
            GlobalFun.changeBackground(mContext!!, binding.buttonContractNext, R.drawable.next_green_button_bg)
            true
        } else {
            GlobalFun.changeBackground(mContext!!, binding.buttonContractNext, R.drawable.next_gray_button_bg)
            false
        }
    }
}
