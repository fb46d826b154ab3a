/*
 * Shows one robo-advisor interview question as a slider whose steps come from the question's
 * options, then posts the chosen option and moves the parent step flow forward. When the view is
 * created, setupViews builds the slider from response and from the customer age, birth date and
 * current time held by MyApplication, then records the active profile on the parent
 * StepSecondFragment. The step listener keeps mSelectedOption in line with the slider, and the
 * Next button turns it into an Answer in mAnswerList and sends it with Retrofit. On a successful
 * reply the parent receives the newly active profile and is told to show its next fragment, while
 * the Back button asks it to show mRoboQuestionFragment.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Slidr
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.zenvano.mobilsube.data.dto.commonModels.Option
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentSliderQuestionBinding
import com.zenvano.mobilsube.di.ApiClientRoboQuestion
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SliderQuestionFragment : Fragment() {

    /**
     * Must be assigned before the view is created, because setupViews and setSlider dereference
     * it, its profiles and its nextQuestion with !!.
     */
    var response: InterviewResponse? = null
    private lateinit var binding: FragmentSliderQuestionBinding
    /**
     * Kept across Next taps, so each request carries every answer gathered by this instance, one
     * per question id.
     */
    var mAnswerList: ArrayList<Answer> = ArrayList()
    private lateinit var mContext: Context
    var mSelectedOption: Option? = null
    var mSlider: Slidr? = null
    var isBack: Boolean? = null
    /**
     * Value read in the slider listener; it starts at the slider minimum of 18 and is reapplied
     * when the fragment is opened with isBack true.
     */
    var mSliderValue:Float = 18f




    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
       binding = FragmentSliderQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews(view)
        setupViews()

        // The isBack restore runs after setupViews, so a true flag overrides the customer age that
        // setSlider puts on the slider at its end.
        isBack = arguments?.getBoolean("isBack")

        isBack?.let {
            if (it) {
                binding.slidr.setCurrentValue(mSliderValue)
            }
        }
        Log.d("sliderproblem","geldi")
        if(response == null) Log.d("sliderproblem","response null")


    }
    private fun findViews(view: View) {
        mSlider = view.findViewById(R.id.slidr)
    }

    private fun setupViews() {

        setSlider()

        // Precondition: this fragment must be hosted by a StepSecondFragment, since the hard cast
        // throws otherwise; when several profiles are active the last one wins.
        for (profile: Profile in response!!.profiles!!) {
            if (profile.active!!) {
                (parentFragment as StepSecondFragment).selectedProfile = profile
            }
        }
    }



    private fun setSlider() {

        val customerAge = MyApplication.instance?.mGetMainPageDataResponse?.customer?.age // Okuduğum yaş
        val customerAgeDate = MyApplication.instance?.mTokenResponse?.now?.toDate() // Şuanki tarih
        val customerBirthdateDate = MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate() // Doğum tarihi

        // Turkish-locale calendars, of which only the YEAR field is read.
        val calendar = Calendar.getInstance(Locale("tr", "TR"))
        calendar.time = customerAgeDate!!
        val currentYear = calendar.get(Calendar.YEAR)

        val calendar2 = Calendar.getInstance(Locale("tr", "TR"))
        calendar2.time = customerBirthdateDate!!
        val customerCalculateAge = currentYear - calendar2.get(Calendar.YEAR)
        // checkBirthDay is 1 when the plain year difference equals the stored age and 2 otherwise,
        // including when the age is null; it is subtracted from every step position below.
        val checkBirthDay = if (customerAge != null && customerCalculateAge == customerAge)
            1
        else
            2

        Log.d("sliderproblem","response null" + response!!.nextQuestion!!.description!!)
        binding.textViewQuestion.text = response?.nextQuestion?.description


        // Step positions and point texts below are values on this 18 to 100 scale.
        mSlider?.setMin(18f)
        mSlider?.setMax(100f)
        mSlider?.setTextMax("")

        val regex = "(\\d*-\\d*)"
        val pattern = Pattern.compile(regex)
        val pointList: ArrayList<Float> = arrayListOf()
        for ((index, option: Option) in response!!.nextQuestion!!.options!!.withIndex()) {
            // Options whose label has no parenthesis get neither a step nor a point text.
            if (option.label!!.contains("(")) {
                val s = option.label!!.split("(")
                // Writes the line-broken label back into the option, so step names and option
                // labels stay equal and the step listener's lookup by label still finds the
                // option.
                option.label = s[0] + "\n(" + s[1]
                val matcher = pattern.matcher(option.label)
                // Takes the first digits-hyphen-digits run; index 1 of its split is the upper
                // bound used for the position.
                val year = if (matcher.find()) matcher.group(
                    0
                ) else ""  // Süreyi ayıklıyoruz.
                val duration = year!!.split("-") // Süre aralığı iki parçaya ayrılıyor
                // Example: a label "Name (1980-1996)" with a current year of 2020 and
                // checkBirthDay 1 gives 2020 - 1996 - 1 = 23.
                val point = (currentYear - duration[1].toFloat()) - checkBirthDay
                // The first option is the default step at 0 and gets no point text; every later
                // matched option gets one at its point, though only indexes 1 to 4 become steps.
                if (index != 0)
                    pointList.add(point)

                when (index) {
                    0 -> mSlider?.setDefaultStep(
                        Slidr.Step(
                            response!!.nextQuestion!!.options!![0].label,
                            0f,
                            ContextCompat.getColor(mContext, R.color.slider_fg),
                            ContextCompat.getDrawable(mContext, R.drawable.ic_watch)
                        )
                    )
                    1 -> mSlider?.addStep(
                        Slidr.Step(
                            response!!.nextQuestion!!.options!![1].label,
                            point,
                            ContextCompat.getColor(mContext, R.color.slider_fg),
                            ContextCompat.getDrawable(mContext, R.drawable.ic_smartphone)
                        )
                    )
                    2 -> {
                        mSlider?.addStep(
                            Slidr.Step(
                                response!!.nextQuestion!!.options!![2].label,
                                point,
                                ContextCompat.getColor(mContext, R.color.slider_fg),
                                ContextCompat.getDrawable(mContext, R.drawable.ic_computer)
                            )
                        )
                    }
                    3 -> mSlider?.addStep(
                        Slidr.Step(
                            response!!.nextQuestion!!.options!![3].label,
                            point,
                            ContextCompat.getColor(mContext, R.color.slider_fg),
                            ContextCompat.getDrawable(mContext, R.drawable.ic_tv)
                        )
                    )
                    4 -> mSlider?.addStep(
                        Slidr.Step(
                            response!!.nextQuestion!!.options!![4].label,
                            point,
                            ContextCompat.getColor(mContext, R.color.slider_fg),
                            ContextCompat.getDrawable(mContext, R.drawable.ic_car)
                        )
                    )
                }
            }
        }

        // Unlabelled marks at each step position, then a fixed ">70" label placed at 85.
        for (value in pointList) {
            mSlider?.addPointText(Slidr.PointText("", value))
        }
        mSlider?.addPointText(Slidr.PointText(">70", 85f))
        mSlider?.setCurrentValue(mSliderValue)


        mSlider?.setListener { slidr, currentValue ->

            mSliderValue = slidr.getCurrentValue()
            slidr.setCurrentValue(customerAge!!)
        }

        // Runs with the step the slider reports; the heading and icon follow it, and
        // mSelectedOption becomes the option whose rewritten label equals the step name, or null
        // when none does.
        mSlider?.setStepListener { step: Slidr.Step ->
            binding.tVGeneration.text = step.name
            binding.ivQuestion.setImageDrawable(step.image)
            mSelectedOption = response?.nextQuestion?.options?.firstOrNull { it.label == step.name }
        }

        binding.btnRiskNext.setOnClickListener {
            sendRequest()
        }

        // Asks the parent to show its mRoboQuestionFragment.
        binding.btnRiskBack.setOnClickListener{

            val stepFragment = (parentFragment as StepSecondFragment)
            stepFragment.setRoboQuestionFragment(stepFragment.mRoboQuestionFragment)

        }
        // Starts the slider at the customer's age when it is at least 18, the slider minimum.
        if (customerAge!! >= 18) {
            binding.slidr.setCurrentValue(customerAge)
        }


    }


    /**
     * Builds the request from the latest selection; the answer value is null if no step has been
     * reported yet, and the session id is the current access token.
     */
    private fun sendRequest() {

        val request = InterviewRequest()
        request.sessionId = MyApplication.instance?.mTokenResponse?.access_token

        val answer = Answer()
        answer.questionId = response!!.nextQuestion!!.id
        answer.value = mSelectedOption?.value
        // Each Next tap replaces any earlier answer to the same question before appending.
        mAnswerList.removeAll { it.questionId == answer.questionId }
        mAnswerList.add(answer)

        request.answerList = mAnswerList

        sendRequest(request)
    }

    private fun sendRequest(reqObj: InterviewRequest) {

        val client =
            ApiClientRoboQuestion.client?.create(ApiInterface::class.java)
        val call: Call<InterviewResponse>? = client?.getRoboQuestion(reqObj)
        // The loading dialog made here is dismissed on each callback path, including the early
        // return in onResponse.
        val dialog = DialogUtils.createLoadingDialog(mContext)

        call?.enqueue(object : Callback<InterviewResponse> {
            /**
             * Invoked on sending error
             *
             * @param call object that is sent
             * @param t exception
             */
            override fun onFailure(call: Call<InterviewResponse>, t: Throwable) {
                Log.e("SliderQuestionFragment", "getRoboQuestion failed", t)
                // Toasts only while still attached, since the reply can arrive after the fragment
                // has left its host.
                if (isAdded) {
                    Toast.makeText(mContext, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show()
                }
                dialog.controlledDismiss()
            }

            /**
             * Invoked if the networking executes without error.
             *
             * @param call object that is sent
             * @param response result from api
             */
            override fun onResponse(
                call: Call<InterviewResponse>,
                response: Response<InterviewResponse>
            ) {


                if (response.isSuccessful) {

                    // Uses as? here, unlike setupViews; the early return needs its own dismiss
                    // because it skips the one at the end.
                    val stepFragment = parentFragment as? StepSecondFragment
                    if (stepFragment == null) {
                        dialog.controlledDismiss()
                        return
                    }
                    val respon = response.body()
                    // A null body or profile list leaves selectedProfile unchanged; otherwise the
                    // last active profile in the reply is stored before the parent advances and
                    // fills its progress bar to 100.
                    for (profile: Profile in respon?.profiles ?: arrayListOf()) {
                        if (profile.active!!)
                            stepFragment.selectedProfile = profile
                    }

                    stepFragment.setSelectedProfileFragment() // bir sonraki fragmentı çağırıyoruz
                    stepFragment.secondFragmentBinding.pb21.progress = 100

                } else {
                    Log.e("SliderQuestionFragment", "getRoboQuestion unsuccessful: " + response.code())
                    if (isAdded) {
                        Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show()
                    }
                }

                dialog.controlledDismiss()
            }
        })
    }
}
