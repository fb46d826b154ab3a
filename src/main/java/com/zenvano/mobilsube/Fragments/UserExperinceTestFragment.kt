/*
 * Shows a bottom sheet that the user cannot cancel, and that moves between up to three screens: a
 * consent step driven by the ivt and kvkk flags, a free-text survey comment, and an animated
 * thanks screen. The arguments supply the survey request, the first response and the starting
 * screen. whichScreenShowed tracks the current screen, so the close button knows whether to
 * advance, dismiss, or also set Constants.userExperienceTestDismissed. Once both flags are set,
 * the contact button chains getContactInfo, crmRequest and feniksRequest, and then shows thanks.
 * Sending a comment fills requestObject in place, and getQuestion posts it; its response shows
 * either the next free-text question or the thanks screen.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import com.zenvano.mobilsube.data.dto.commonModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.UserExperinceTestEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetUserExperienceBinding
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screens are switched by showing and hiding the included containers includeIvtKvk,
 * includeBototmSheetWhatBetterThan and includeThanksForReply inside the binding.
 */
class UserExperinceTestFragment : BaseBottomSheetDialog<BottomSheetUserExperienceBinding>() {

    /**
     * Both lateinit fields are set only by getArgs, so the arguments must carry both keys or the
     * first read throws. requestObject is reused and changed for every answer sent. responseBody
     * is replaced by each getQuestion response, so the title and question id always come from the
     * latest question.
     */
    private lateinit var requestObject: UserExperienceTestRequest
    private lateinit var responseBody: UserExperienceTestResponse

    /**
     * Both are taken once from the first response in getArgs and copied onto every answer in
     * userCommentControl; later responses do not overwrite them.
     */
    private var surveyGuid: String? = null
    private var processStatusId: String? = null
    private var currentStar: Int = -1
    private var isSurveyAnsweredBefore = false

    /**
     * The initial values come from the arguments and are false when absent. After that, cbContact
     * writes ivt and cbProductKvk writes kvkk. Both must be true to enable the contact button or
     * to reach the comment screen.
     */
    private var ivt = false
    private var kvkk = false
    /**
     * Passed unchanged as the description of the information form in crmRequest.
     */
    private var descriptionReqParam : String? = null

    /**
     * popupControl reads this once to pick the starting layout, and the close button reads it on
     * every tap. Each screen change must therefore update it, as setContent,
     * showThanksForReplyScreen and the close handler do.
     */
    private var whichScreenShowed = UserExperinceTestEnum.KVK_IVT_POPUP

    private val imageHelper by lazy { ProfileImageHelper(context ?: requireContext()) }

    override fun getViewBinding(): BottomSheetUserExperienceBinding = BottomSheetUserExperienceBinding.inflate(layoutInflater)

    override fun getSheetStyle(): Int = R.style.BottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getArgs must run first, because popupControl reads the flags, responseBody and
        // whichScreenShowed that it fills.
        getArgs()
        popupControl()

    }

    /**
     * The Boolean keys are cast to nullable types and default to false, so an absent key reads as
     * no consent and a survey not yet answered. The enum cast is not nullable, so
     * WhichShoweablePopup must be present whenever arguments exist.
     */
    private fun getArgs(){
        arguments?.let {
            requestObject = it.getSerializable("UserExperienceTestRequest") as UserExperienceTestRequest
            responseBody = it.getSerializable("UserExperienceTestResponse") as UserExperienceTestResponse
            surveyGuid = responseBody.surveyGuid
            processStatusId = responseBody.processStatusId
            whichScreenShowed = it.getSerializable("WhichShoweablePopup") as UserExperinceTestEnum
            descriptionReqParam = it.getSerializable("descriptionReqParam") as String?
            isSurveyAnsweredBefore = it.getSerializable("isSurveyAnsweredBefore") as Boolean? ?: false
            ivt = it.getSerializable("ivt") as Boolean? ?: false
            kvkk = it.getSerializable("kvkk") as Boolean? ?: false
        }
    }



    /**
     * For the comment screen, the sheet stays open only if both consents are true and the survey
     * was not answered before; any other combination dismisses at once. Values other than the two
     * checked here change no visibility. The close and send listeners are wired in every case, and
     * isCancelable = false stops outside taps from closing the sheet.
     */
    private fun popupControl() {
        if (whichScreenShowed == UserExperinceTestEnum.KVK_IVT_POPUP){
            ivtKvkkPopUpControl()
        } else if (whichScreenShowed == UserExperinceTestEnum.USER_COMMENT_POPUP){
            when {
                ivt && kvkk -> {
                    when (isSurveyAnsweredBefore) {
                        false -> {
                            binding!!.run {
                                includeIvtKvk.root.visibility = View.GONE
                                includeBototmSheetWhatBetterThan.root.visibility = View.VISIBLE

                                // Falls back to the default question string when the response has
                                // no question or the question has no content.
                                includeBototmSheetWhatBetterThan.txtTitle.text =  if (responseBody.question?.content != null) responseBody.question?.content else getString(R.string.survey_default_question)
                                commentControl()
                            }
                        }
                        else -> {
                            dismiss()
                        }
                    }
                }
                else -> { dismiss() }
            }
        }
        click()
        isCancelable = false
    }

    /**
     * Shows only the consent rows still missing, and the checks run in order, with later ones
     * overriding earlier ones. With ivt true and kvkk false, only llProductKvk is shown; with only
     * kvkk, only llContact is shown. With both true, both rows are hidden. The last check, ivt ==
     * kvkk && !ivt, means both are false and shows both rows. In the last two cases
     * setButtonListener sets the button's enabled state and color.
     */
    private fun ivtKvkkPopUpControl(){
        if (ivt) {
            binding!!.includeIvtKvk.llProductKvk.visibility = View.VISIBLE
            binding!!.includeIvtKvk.llContact.visibility = View.GONE
        }
        if (kvkk) {
            binding!!.includeIvtKvk.llProductKvk.visibility = View.GONE
            binding!!.includeIvtKvk.llContact.visibility = View.VISIBLE
        }
        if (ivt && kvkk) {
            binding!!.includeIvtKvk.llProductKvk.visibility = View.GONE
            binding!!.includeIvtKvk.llContact.visibility = View.GONE
            setButtonListener()
        }
        if (ivt == kvkk && !ivt) {
            binding!!.includeIvtKvk.llProductKvk.visibility = View.VISIBLE
            binding!!.includeIvtKvk.llContact.visibility = View.VISIBLE
            setButtonListener()
        }

        // The checkbox listeners are attached in every case, so the flags and the button state
        // follow later taps.
        radioButtonListener()
    }

    /**
     * Starts the send button disabled and gray, then enables it whenever the comment text becomes
     * non-blank. isNullOrBlank already covers empty text, so input of only whitespace keeps the
     * button disabled. Each call registers another watcher on the same field.
     */
    private fun commentControl() {
        binding?.apply {
            includeBototmSheetWhatBetterThan.btnSendRate.isEnabled = false
            includeBototmSheetWhatBetterThan.btnSendRate.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            includeBototmSheetWhatBetterThan.edxUserComments.addTextChangedListener(object :
                TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val isEnteredData = !(s.isNullOrBlank() || s.isNullOrEmpty())
                    surveyCompleteButtonControl(isEnteredData)
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Keeps the enabled state and the background in step: blue when enabled, gray otherwise.
     */
    private fun surveyCompleteButtonControl(isEnteredData: Boolean) {
        binding?.apply {
            includeBototmSheetWhatBetterThan.btnSendRate.isEnabled = isEnteredData
            includeBototmSheetWhatBetterThan.btnSendRate.background =  if (isEnteredData) ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue) else ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
        }
    }

    /**
     * Each checkbox change updates its flag and then re-evaluates the contact button through
     * setButtonListener.
     */
    private fun radioButtonListener(){

        binding?.run {
            includeIvtKvk.cbContact.setOnCheckedChangeListener { _, isChecked ->
                        ivt = isChecked
                        setButtonListener()
            }
            includeIvtKvk.cbProductKvk.setOnCheckedChangeListener { _, isChecked->
                        kvkk = isChecked
                        setButtonListener()
            }
        }


    }

    /**
     * The contact button is enabled only when both flags are true, and the click listener is
     * attached only then. The listener stays attached after a later uncheck, but a disabled view
     * delivers no clicks, so contactMe runs only while both are checked.
     */
    private fun setButtonListener(){
        binding?.run {
            includeIvtKvk.btnContactMe.isEnabled = kvkk && ivt
            includeIvtKvk.btnContactMe.background = ContextCompat.getDrawable(requireContext(),  if (includeIvtKvk.btnContactMe.isEnabled) R.drawable.bg_blue else R.drawable.bg_gray )
            if (includeIvtKvk.btnContactMe.isEnabled){
                includeIvtKvk.btnContactMe.setOnClickListener {
                    contactMe()
                }
            }
        }
    }


    /**
     * Posts requestObject after userCommentControl has filled in the answer. On success
     * responseBody is replaced. isSurveyCompleted must be exactly false to continue; null counts
     * as completed and leads to thanks. The returned question's isAnswerFreeText then makes
     * setContent choose between another comment screen and thanks, and a null question changes
     * nothing. Unsuccessful responses and failures are only logged.
     */
    private fun getQuestion() {

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)

        apiInterface?.userExperienceTest(requestObject)?.RequestBuilder(
            requireContext(),
            object : Callback<UserExperienceTestResponse> {
                override fun onResponse(
                    call: Call<UserExperienceTestResponse>,
                    response: Response<UserExperienceTestResponse>
                ) {
                    if (response.isSuccessful) {
                        responseBody = response.body()!!
                        Log.d("successResponse", response.body()?.question?.content.toString())

                        if (responseBody.isSurveyCompleted == false) {
                            response.body()?.question?.run {
                                setContent(isAnswerFreeText)
                            }
                        } else {
                            showThanksForReplyScreen()
                        }

                    } else {
                        Log.d("response", "failure issuccess")
                    }
                }

                override fun onFailure(call: Call<UserExperienceTestResponse>, t: Throwable) {
                    Log.d("response", "failure")
                }
            })
    }

    /**
     * On the consent screen, when both flags are true (boxes checked but no contact sent), closing
     * moves to the comment screen if the survey is unanswered and otherwise dismisses. That path
     * never sets Constants.userExperienceTestDismissed, while closing the comment or thanks screen
     * does.
     */
    private fun click() {
        binding?.apply {
            includeBottomSheetTopBar.imgCloseButton.setOnClickListener {
                when (whichScreenShowed) {
                    UserExperinceTestEnum.KVK_IVT_POPUP -> {
                        when {
                            ivt && kvkk -> {
                                binding!!.includeIvtKvk.root.visibility = View.GONE
                                binding!!.includeBototmSheetWhatBetterThan.root.visibility = View.VISIBLE
                                if (!isSurveyAnsweredBefore) {
                                    whichScreenShowed = UserExperinceTestEnum.USER_COMMENT_POPUP
                                    binding!!.includeBototmSheetWhatBetterThan.txtTitle.text =  if (responseBody.question?.content != null) responseBody.question?.content else getString(R.string.survey_default_question)
                                    commentControl()
                                } else {
                                    dismiss()
                                }
                            }
                            else -> { dismiss()}
                        }
                    }
                    UserExperinceTestEnum.USER_COMMENT_POPUP -> {
                        Constants.userExperienceTestDismissed = true
                        dismiss()
                    }
                    else -> {
                        Constants.userExperienceTestDismissed = true
                        dismiss()
                    }
                }
            }
            // Text counted as empty by userCommentControl skips the request, but the thanks screen
            // is shown either way, right after the request starts. The getQuestion callback can
            // later bring up a next free-text question.
            includeBototmSheetWhatBetterThan.btnSendRate.setOnClickListener {
                userCommentControl { isEmpty ->
                    if (!isEmpty) getQuestion()
                    showThanksForReplyScreen()
                }
            }
        }
    }



    /**
     * A free-text question reuses the comment screen with its new title; any other question kind
     * goes straight to thanks. Only the comment container is made visible here.
     */
    private fun setContent(isFreetext: Boolean) {
        if (isFreetext) {
            whichScreenShowed = UserExperinceTestEnum.USER_COMMENT_POPUP
            binding!!.apply {
                includeBototmSheetWhatBetterThan.txtTitle.text = if (
                    responseBody.question?.content != null
                ) responseBody.question?.content else getString(R.string.survey_default_question)
                includeBototmSheetWhatBetterThan.root.visibility = View.VISIBLE
            }
        } else {
            showThanksForReplyScreen()
        }
    }

    /**
     * Reinstalls the key listener on every resume. Any key other than back returns false and keeps
     * its normal handling.
     */
    override fun onResume() {
        super.onResume()
        // Swallow the back key so the sheet can only be closed from its own buttons
        dialog?.setOnKeyListener { dialog, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Reports through the callback whether the comment is empty. Because the check joins
     * isNullOrBlank and isNullOrEmpty with &&, only text of zero length counts as empty. For "  ",
     * the first test is true and the second false, so it is accepted. A non-empty comment is
     * written into requestObject together with the current question id and the stored survey ids.
     */
    private fun userCommentControl(contentIsEmpty: (Boolean) -> Unit) {

        binding!!.apply {
            val userComment = includeBototmSheetWhatBetterThan.edxUserComments.text
            when {
                (userComment.isNullOrBlank() && userComment.isNullOrEmpty()) -> {
                    Toast.makeText(
                        context,
                        getString(R.string.please_enter_comment),
                        Toast.LENGTH_SHORT
                    ).show()
                    contentIsEmpty(true)
                }
                else -> {
                    requestObject.run {
                        questionId = responseBody.question?.id
                        answer = userComment.toString()
                        // The right-hand sides are qualified so that they read the fragment's
                        // fields rather than any property of the same name on requestObject, which
                        // is the receiver inside run.
                        surveyGuid = this@UserExperinceTestFragment.surveyGuid
                        processStatusId = this@UserExperinceTestFragment.processStatusId
                    }
                    contentIsEmpty(false)
                }
            }
        }
    }

    /**
     * Sets the state to THANKS_POPUP, so a later close tap takes the branch that records the
     * dismissal. Only the comment container is hidden here; a caller leaving the consent screen
     * hides includeIvtKvk itself, as crmRequest does.
     */
    private fun showThanksForReplyScreen() {
        whichScreenShowed = UserExperinceTestEnum.THANKS_POPUP
        binding!!.apply {
            includeBototmSheetWhatBetterThan.root.visibility = View.GONE
            includeThanksForReply.root.visibility = View.VISIBLE
        }
        setAnimation()
    }

    private fun setAnimation() {
        binding!!.apply {
            includeThanksForReply.imageView42.setAnimation("loadingSuccess.json")
            // In Lottie a repeatCount of -1 means infinite, so the frame range from 315 to 400
            // keeps looping.
            includeThanksForReply.imageView42.repeatCount = -1
            includeThanksForReply.imageView42.setMinAndMaxFrame(315, 400)
            includeThanksForReply.imageView42.playAnimation()
        }
    }

    /**
     * Looks up the user's mobile number first and sends the form only when one is found. With no
     * mobile contact the callback never runs and nothing is sent.
     */
    private fun contactMe(){
        getContactInfo { phone ->
            crmRequest(phone)
        }
    }

    private fun crmRequest(phone:String){

        val request = CreateInformationFormRequest().also { r->
            r.productType = requestObject.productType
            r.productSubType = requestObject.productSubType
            // Prefers the details of the stored email contact. Only when there is no such contact
            // does it use the first address in the token's user info, which may itself be null.
            r.email = if (MyApplication.instance?.emailContact != null) MyApplication.instance?.emailContact?.details else MyApplication.instance?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull()
            r.phoneNumber = phone
            // Both permissions are sent as true, which matches the rule that the contact button is
            // enabled only while ivt and kvkk are both set.
            r.isThereContactPermission = true
            r.isThereKVKKPermission = true
            r.description = descriptionReqParam
        }

        val loadingDialog = DialogUtils.createLoadingDialog(context = requireContext()).apply { setCancelable(true) }

        // refreshListener is given a lambda that repeats crmRequest with the same phone number.
        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.createInformationForm(request)?.RequestBuilder(
                requireContext(),
                object : Callback<CreateInformationFormResponse> {

                    override fun onResponse(
                        call: Call<CreateInformationFormResponse>,
                        response: Response<CreateInformationFormResponse>
                    ) {
                        if (response.isSuccessful) {
                            // Only a successful HTTP response whose body has success == true moves
                            // on: the consent view is hidden, the consent answers are registered
                            // and thanks is shown. Any other outcome leaves the consent screen as
                            // it was, and the loading dialog is dismissed on every path.
                            if (response.body()?.success == true) {
                                binding!!.run {
                                    includeIvtKvk.root.visibility = View.GONE
                                    feniksRequest()
                                    showThanksForReplyScreen()
                                }
                            }
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                }, refreshListener = {crmRequest(phone)}
            )

    }

    // Registers the consent answers given in the contact form
    private fun feniksRequest(){
        // The question ids and answer codes are fixed literals sent as they stand, and the user is
        // identified only by the application's pid.
        val feniksRequest = PersonQuestionRegisterRequest().apply {
            channel = CustomChannel.None
            pid = MyApplication.instance?.pid
            questionList = arrayListOf<PersonQuestion>().also { listOP ->
                listOP.add(PersonQuestion().apply {
                    questionId = "KISISELVERI"
                    answer = "E"
                })
                listOP.add(PersonQuestion().apply {
                    questionId = "ClientCont.11"
                    answer = "Y"
                })
                listOP.add(PersonQuestion().apply {
                    questionId = "ClientCont.12"
                    answer = "Y"
                })
                listOP.add(PersonQuestion().apply {
                    questionId = "ClientCont.13"
                    answer = "Y"
                })
                listOP.add(PersonQuestion().apply {
                    questionId = "ClientCont.14"
                    answer = "Y"
                })
            }
        }
        // Both callbacks are empty, so the outcome is ignored. crmRequest shows the thanks screen
        // right after starting this call, without waiting for it.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.let { api ->
            api.personQuestionRegister(feniksRequest).RequestBuilder(
                requireContext(),
                object : Callback<PersonQuestionRegisterResponse> {
                    override fun onResponse(
                        call: Call<PersonQuestionRegisterResponse>,
                        response: Response<PersonQuestionRegisterResponse>
                    ) {
                    }
                    override fun onFailure(
                        call: Call<PersonQuestionRegisterResponse>,
                        t: Throwable
                    ) {
                    }
                }, null, true)
        }
    }

    /**
     * Requests address and contact info for every product MenuHelper returns, then passes a single
     * mobile number to the callback. The loading dialog cannot be cancelled, so it stays up until
     * one of the dismiss calls runs.
     */
    private fun getContactInfo(phoneNumber: (String) -> Unit){
        val customerProfileRequest = CustomerProfileGetDataRequest().apply {
            pid = MyApplication.instance?.pid
            productList = MenuHelper(requireContext()).getAllProducts()
            type = CustomerProfileGetInfoType.AddressContactInfo
        }
        val loadingDialog = DialogUtils.createLoadingDialog(context = requireContext()).apply { setCancelable(false) }
        ApiClient.getClient()?.create(ApiInterface::class.java)?.let { api ->
            api.customerProfileGetData(customerProfileRequest).RequestBuilder(requireContext(), object : Callback<CustomerProfileGetDataResponse> {
                    override fun onResponse(call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>) {
                        if (response.isSuccessful){
                            if (response.body()?.success!!){

                                response.body()?.addressContactInfo?.personContactList?.let { contactInfoList ->
                                    val contact = contactInfoList.filter { it.contactType == ContactType.MOBILE  }
                                    // Prefer the primary mobile number, otherwise the one with the highest contact id
                                    contact.find { it.primaryFlag == true }?.let { info ->
                                        phoneNumber(info.details ?: "")
                                        // The return below is a non-local return out of
                                        // onResponse, because let is inline. It skips the
                                        // dismissal at the end, so the dialog must be dismissed
                                        // here first.
                                        loadingDialog.controlledDismiss()
                                        return
                                    }?:contact.maxByOrNull { it.contactId?.toLongOrNull() ?: 0 }?.let {
                                        phoneNumber(it.details ?: "")
                                    }
                                }
                            }
                        }
                        loadingDialog.controlledDismiss()
                    }
                    override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                })
        }
    }

}
