/*
 * Runs a user-experience survey in a bottom sheet: the first survey response and a request object
 * arrive as arguments, a five-emoji rating question is shown, and each answer is posted back
 * through the API. Each reply replaces responseBody and decides what comes next: another question,
 * either a rating or a free-text comment, or the thanks screen once the survey is complete.
 * requestObject, responseBody and currentStar are shared by every handler, so getArgs must run
 * before any of them. If either the ivt or the kvkk argument is not true, the sheet posts a
 * dismiss result and closes without showing anything.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetUserExperienceSalesBinding
import com.zenvano.mobilsube.di.ApiClient
import com.airbnb.lottie.LottieDrawable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rating answers are sent as 1 to 5. Free-text answers are sent as the typed comment. The sheet
 * cannot be cancelled by the system once the survey is shown.
 */
class UserExperinceTestSalesFragment : BaseBottomSheetDialog<BottomSheetUserExperienceSalesBinding>() {

    override fun getViewBinding(): BottomSheetUserExperienceSalesBinding {
        return BottomSheetUserExperienceSalesBinding.inflate(layoutInflater)
    }

    private lateinit var requestObject: UserExperienceTestRequest
    private lateinit var responseBody: UserExperienceTestResponse
    private var surveyGuid: String? = null
    private var processStatusId: String? = null
    /**
     * -1 means no emoji is picked yet. Values 0 to 4 index the three emoji lists in adapter().
     */
    private var currentStar = -1
    /**
     * Both flags default to false when their argument is missing, which hides the survey.
     */
    private var kvkk = false
    private var ivt = false

    override fun getSheetStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getArgs()

        // Setup order matters here: the send button is disabled before any emoji is picked, and
        // setContent(false) always starts on the rating layout.
        if (ivt && kvkk){
            starsButtonCheck()
            adapter()
            setContent( false)
            click()
            // With this set, only the close button can end the survey.
            isCancelable = false
        }else{
            // This is the same result the close button sends, but
            // Constants.userExperienceTestDismissed is left untouched on this path.
            val bundle = Bundle()
            bundle.putBoolean("dissmis",true)
            setFragmentResult("UserExperinceTestSalesFragment", bundle)
            dismiss()
        }
    }

    private fun getArgs() {
        arguments?.let {
            // Both casts throw if their argument is absent, because the survey cannot run without
            // a request and a first response.
            requestObject = (it.getSerializable("UserExperienceTestRequest") as UserExperienceTestRequest)
            responseBody = (it.getSerializable("UserExperienceTestResponse") as UserExperienceTestResponse?)!!
            ivt = it.getSerializable("ivt") as Boolean? ?: false
            kvkk = it.getSerializable("kvkk") as Boolean? ?: false

            // The guid and status id are read only once, from the first response, and are reused
            // for every later request.
            surveyGuid = responseBody.surveyGuid
            processStatusId = responseBody.processStatusId

        }
    }

    private fun starsButtonCheck() {
        // The button is gray and disabled until currentStar leaves -1.
        binding?.includeUserExperince?.btnSendRate?.let { btnSend ->
            if (currentStar == -1) {
                btnSend.isEnabled = false
                btnSend.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)

            } else {
                btnSend.isEnabled = true
                btnSend.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)

            }
        }
    }

    private fun adapter() = binding?.apply {
        val activeEmojiList = listOf(
            R.drawable.emoji_1_active,
            R.drawable.emoji_2_active,
            R.drawable.emoji_3_active,
            R.drawable.emoji_4_active,
            R.drawable.emoji_5_active
        )
        val inactiveEmojiList = listOf(
            R.drawable.emoji_1_inactive,
            R.drawable.emoji_2_inactive,
            R.drawable.emoji_3_inactive,
            R.drawable.emoji_4_inactive,
            R.drawable.emoji_5_inactive
        )
        val emojiList = listOf(
            includeUserExperince.emoji1,
            includeUserExperince.emoji2,
            includeUserExperince.emoji3,
            includeUserExperince.emoji4,
            includeUserExperince.emoji5
        )


        // Each listener first resets the previously picked emoji to its inactive image. Example:
        // with currentStar 2, tapping emoji5 sets emoji3 to emoji_3_inactive, then currentStar
        // becomes 4 and emoji5 gets emoji_5_active.
        includeUserExperince.emoji1.setOnClickListener {
            if (currentStar != -1) {
                setBackgroundEmoji(emojiList[currentStar], inactiveEmojiList[currentStar])
            }
            currentStar = 0
            setBackgroundEmoji(emojiList[0], activeEmojiList[currentStar])
            starsButtonCheck()
        }
        includeUserExperince.emoji2.setOnClickListener {
            if (currentStar != -1) {
                setBackgroundEmoji(emojiList[currentStar], inactiveEmojiList[currentStar])
            }
            currentStar = 1
            setBackgroundEmoji(emojiList[1], activeEmojiList[currentStar])
            starsButtonCheck()
        }
        includeUserExperince.emoji3.setOnClickListener {
            if (currentStar != -1) {
                setBackgroundEmoji(emojiList[currentStar], inactiveEmojiList[currentStar])
            }
            currentStar = 2
            setBackgroundEmoji(emojiList[2], activeEmojiList[currentStar])
            starsButtonCheck()

        }
        includeUserExperince.emoji4.setOnClickListener {
            if (currentStar != -1) {
                setBackgroundEmoji(emojiList[currentStar], inactiveEmojiList[currentStar])
            }
            currentStar = 3
            setBackgroundEmoji(emojiList[3], activeEmojiList[currentStar])
            starsButtonCheck()
        }
        includeUserExperince.emoji5.setOnClickListener {
            if (currentStar != -1) {
                setBackgroundEmoji(emojiList[currentStar], inactiveEmojiList[currentStar])
            }
            currentStar = 4
            setBackgroundEmoji(emojiList[4], activeEmojiList[currentStar])
            starsButtonCheck()
        }

    }

    private fun setBackgroundEmoji(imageView: ImageView, img: Int) {
        imageView.background = ContextCompat.getDrawable(requireContext(), img)
    }

    /**
     * Always shows the rating layout and its question text first. For a free-text question it then
     * swaps to the comment layout, with its button disabled until text is typed.
     */
    private fun setContent(isFreetext: Boolean) = binding!!.apply {
        includeUserExperince.apply {
            root.visibility = View.VISIBLE
            txtQuestion.text = responseBody.question?.content.toString()
            if (isFreetext) {
                binding!!.includeBototmSheetWhatBetterThan.txtTitle.text = responseBody.question?.content.toString()
                root.visibility = View.GONE
                includeBototmSheetWhatBetterThan.root.visibility = View.VISIBLE
                btnEnabledDisabled(false)
                // Each call attaches a new watcher to the same field.
                edxListener()
            }
        }
    }

    private fun edxListener() {
        binding!!.apply {
            includeBototmSheetWhatBetterThan.edxUserComments.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The send button is enabled exactly while the field holds at least one
                    // character.
                    btnEnabledDisabled(s.isNullOrEmpty().not())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            )
        }
    }

    /**
     * Sets the comment send button's colour and enabled state. Only when enabling it does this
     * install the click handler.
     */
    private fun btnEnabledDisabled(isClickable: Boolean) {
        binding!!.apply {

            includeBototmSheetWhatBetterThan.btnSendRate.background = ContextCompat.getDrawable(
                requireContext(),
                if (isClickable) R.drawable.bg_blue else R.drawable.bg_gray
            )
            includeBototmSheetWhatBetterThan.btnSendRate.isEnabled = isClickable

            if (isClickable) {
                includeBototmSheetWhatBetterThan.btnSendRate.setOnClickListener {

                    // When a comment is present, the request is posted and the thanks screen is
                    // shown right away, without waiting for the server's reply.
                    userCommentControl {isComment ->
                        if (isComment) {
                            getQuestion()
                            showThanksForReplyScreen()
                        }
                    }
                }
            }
        }
    }

    private fun click(){
        binding?.apply {
            includeBottomSheetTopBar.imgCloseButton.setOnClickListener {
                // Sets the shared flag before reporting the dismiss result to the parent.
                Constants.userExperienceTestDismissed = true
                val bundle = Bundle()
                bundle.putBoolean("dissmis", true)
                setFragmentResult("UserExperinceTestSalesFragment", bundle)
                dismiss()
            }

            // Builds the rating answer from currentStar. For example, the fourth emoji gives
            // currentStar 3, which is sent as "4".
            includeUserExperince.btnSendRate.setOnClickListener {
                requestObject.questionId = responseBody.question?.id
                requestObject.answer = (currentStar + 1).toString()
                requestObject.surveyGuid = surveyGuid
                requestObject.processStatusId = processStatusId

                // The reply decides whether the sheet shows a new question or the thanks screen.
                getQuestion()

            }
        }
    }

    private fun userCommentControl(isComment: (Boolean) -> Unit) {
        binding!!.apply {
            val usercomment = includeBototmSheetWhatBetterThan.edxUserComments.text
            // Empty text always counts as blank, so this test passes only for null or empty text.
            // Whitespace-only text such as "  " reaches the else branch and is sent as the answer.
            if (usercomment.isNullOrBlank() && usercomment.isNullOrEmpty()) {
                Toast.makeText(context, getString(R.string.please_enter_comment), Toast.LENGTH_SHORT).show()
                isComment(false)
            } else {
                // Fills the request just like the rating path, but uses the comment text as the
                // answer.
                requestObject.questionId = responseBody.question?.id
                requestObject.answer = usercomment.toString()
                requestObject.surveyGuid = surveyGuid
                requestObject.processStatusId = processStatusId

                isComment(true)

            }
        }
    }

    private fun getQuestion(){
        // If the client or the service cannot be created, call is null and nothing is sent.
        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.userExperienceTest(requestObject)
        call?.let { questionCall ->
            questionCall.RequestBuilder(requireContext(), object : Callback<UserExperienceTestResponse> {
                override fun onResponse(call: Call<UserExperienceTestResponse>, response: Response<UserExperienceTestResponse>) {
                    if (response.isSuccessful){
                        // Throws if a successful reply has no body. Otherwise the reply becomes
                        // the source for the next question's id and text.
                        responseBody = response.body()!!

                        Log.d("successResponse", response.body()?.question?.content.toString())
                        // Only an explicit false keeps the survey going. A true or null completion
                        // flag ends it with the thanks screen.
                        if (responseBody.isSurveyCompleted == false){
                            // If the reply has no question, the current layout stays as it is.
                            response.body()?.question?.let { setContent(it.isAnswerFreeText) }
                        }else{
                            showThanksForReplyScreen()
                        }

                    }else{
                        // Unsuccessful replies and network failures are only logged. The sheet
                        // stays on the current question, and the user can tap send again.
                        Log.d("response", "failure issuccess")

                    }
                }

                override fun onFailure(call: Call<UserExperienceTestResponse>, t: Throwable) {
                    Log.d("response", "failure")
                }

            })

        }
    }

    /**
     * Hides the comment layout here. setAnimation hides the rating layout, so the thanks screen
     * works from either path.
     */
    private fun showThanksForReplyScreen() {
        binding!!.apply {
            includeBototmSheetWhatBetterThan.root.visibility = View.GONE
            includeThanksForReply.root.visibility = View.VISIBLE
            setAnimation()
        }
    }

    private fun setAnimation() = binding!!.apply {
        includeThanksForReply.imageView42.setAnimation("loadingSuccess.json")
        includeUserExperince.root.visibility = View.GONE
        includeThanksForReply.imageView42.repeatCount = LottieDrawable.INFINITE
        // Restricts playback to frames 315 through 400 of the asset. With INFINITE repeat, that
        // range loops until the sheet is dismissed.
        includeThanksForReply.imageView42.setMinAndMaxFrame(315,400)
        includeThanksForReply.imageView42.playAnimation()

    }

}
