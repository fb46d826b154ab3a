/*
 * Runs a question-by-question interview: every request carries the whole list of answers so far,
 * and the server's reply holds either the next question or, when there is none, the final
 * profiles. sendRequest is the only network path; setQuestion and previousQuestion build requests
 * from copies of mAnswerList and change the list only in the success callback. Slider questions
 * are passed to the parent StepSecondFragment, and the casts require that parent and a
 * RoboActivity host. The parent's pb21 progress bar moves 14 per step forward or back, is set to
 * 100 at the end and is reset to 0 at the start.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.ProfileAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.RoboQuestionAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Interface.BasicResultListener
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.Interfaces.CustomLayoutListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.addCustomLayoutListener
import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.zenvano.mobilsube.data.dto.commonModels.NextQuestion
import com.zenvano.mobilsube.data.dto.commonModels.Option
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewRequest
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentRoboQuestionBinding
import com.zenvano.mobilsube.di.ApiClientRoboQuestion

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoboQuestionFragment : Fragment() {
    lateinit var binding: FragmentRoboQuestionBinding
    /**
     * Answers the server has accepted, in order; the last entry is what the back button undoes.
     */
    var mAnswerList: ArrayList<Answer> = arrayListOf()
    private var mRecyclerQuestion: RecyclerView? = null
    private var mRecyclerProfile: RecyclerView? = null
    private var mAdapterProfile: ProfileAdapter? = null
    /**
     * Replaced on every setQuestion call; the item listener reads the current question id from it.
     */
    var mAdapterRoboQuestion: RoboQuestionAdapter? = null
    var mContext: Context? = null
    /**
     * Profiles from the previous non-final response, given to ProfileAdapter beside the new list;
     * while it is empty, setProfiles installs the slide-in animation.
     */
    var mPreviousPersonList = arrayListOf<Profile>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the many mContext!! uses; it stays null until the fragment is attached.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoboQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        setButton()
        // previousQuestion does nothing while mAnswerList is empty, so this step only has effect
        // if answers were already put into the list; the button is turned blue either way.
        if (arguments?.getBoolean("isBack") == true) {
            previousQuestion()
            GlobalFun.changeBackground(
                mContext!!,
                binding.btnRobotTestBack,
                R.drawable.next_blue_button_bg
            )
        }
        // Restarting sends an empty answer list, which returns the first question.
        if (arguments?.getBoolean("isRestart") == true) init()
    }

    fun init() {
        val request = InterviewRequest()
        request.sessionId = MyApplication.getInstance()?.mTokenResponse?.access_token
        // No listener is given, so the back button's background is left unchanged for the first
        // question.
        request.answerList = arrayListOf()
        sendRequest(request, listener = null)
    }

    private fun findViews(view: View) {
        mRecyclerQuestion = view.findViewById(R.id.recyclerView_question)
        mRecyclerProfile = view.findViewById(R.id.recyclerView_profile)
    }

    fun setProfiles(profileList: ArrayList<Profile>) {
        // Profiles are shown in three columns.
        val layoutManager = GridLayoutManager(mContext!!, 3)
        mRecyclerProfile!!.setLayoutManager(layoutManager)

        mAdapterProfile = ProfileAdapter(mPreviousPersonList, profileList)
        mRecyclerProfile!!.setAdapter(mAdapterProfile)

        if (mPreviousPersonList.size == 0) {
            val controller =
                AnimationUtils.loadLayoutAnimation(mContext!!, R.anim.layout_animation_slide_right_left)
            mRecyclerProfile!!.layoutAnimation = controller
            mRecyclerProfile!!.adapter?.notifyDataSetChanged()
        }
        (mContext as RoboActivity).mProfileList = profileList
    }

    /**
     * A non-null previousAnswer means the user went back; it goes to the adapter and flips the
     * animation to left-to-right.
     */
    fun setQuestion(question: NextQuestion, previousAnswer: Answer? = null) {
        val linearLayoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
        mRecyclerQuestion!!.layoutManager = linearLayoutManager
        mAdapterRoboQuestion = RoboQuestionAdapter(question, previousAnswer)

        mRecyclerQuestion!!.setAdapter(mAdapterRoboQuestion)
        // Once laid out, give every option text the smallest size found among them
        mRecyclerQuestion!!.addCustomLayoutListener(object : CustomLayoutListener {
            override fun onReady() {
                // 1000 px is a starting value above any expected text size, so the first measured
                // option replaces it.
                var size = 1000f
                val nbChildren = linearLayoutManager.childCount
                // The loop starts at child 1, so child 0 is left out of both measuring and
                // resizing; only the currently laid-out children are counted. Example: option
                // sizes 40, 32 and 36 px give 32, and all three are then set to 32 px.
                for (i in 1 until nbChildren) {
                    linearLayoutManager.getChildAt(i)?.findViewById<TextView>(R.id.textView_option_value)
                        ?.let {
                            val itSize = it.textSize
                            Log.d("riskTest", "Size " + i + " = " + itSize)
                            if (itSize < size) {
                                size = itSize
                            }
                        }
                }
                Log.d("riskTest", size.toString())
                for (i in 1 until linearLayoutManager.childCount) {
                    linearLayoutManager.getChildAt(i)
                        ?.findViewById<TextView>(R.id.textView_option_value)?.let {
                            // Autosizing is turned off first so it does not override the fixed
                            // size set next.
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                                it,
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                            )
                            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                        }
                }
            }
        })

        val controller = if (previousAnswer != null)
            AnimationUtils.loadLayoutAnimation(
                mContext!!,
                R.anim.layout_animation_slide_left_right
            )
        else
            AnimationUtils.loadLayoutAnimation(
                mContext!!,
                R.anim.layout_animation_slide_right_left
            )
        mRecyclerQuestion!!.layoutAnimation = controller
        mRecyclerQuestion!!.adapter?.notifyDataSetChanged()

        mAdapterRoboQuestion!!.setOnItemSelectedListener(object :
            RoboQuestionAdapter.OnItemSelectedListener {
            override fun onItemSelected(option: Option) {
                (parentFragment as StepSecondFragment).secondFragmentBinding.pb21.apply { progress += 14 }
                val request = InterviewRequest()
                request.sessionId = MyApplication.getInstance()?.mTokenResponse?.access_token
                val answer = Answer()
                answer.questionId = mAdapterRoboQuestion!!.question.id
                answer.value = option.value
                // The new answer goes into a copy so that mAnswerList only grows after the server
                // accepts it.
                val tempAnswerList = arrayListOf<Answer>()
                tempAnswerList.addAll(mAnswerList)
                tempAnswerList.add(answer)
                request.answerList = tempAnswerList
                sendRequest(request, null, object : BasicResultListener {
                    override fun onSuccess() {
                        // Runs before the next question is rendered, because sendRequest calls the
                        // listener first.
                        mAnswerList.add(answer)
                        if (mAnswerList.size != 0) {
                            GlobalFun.changeBackground(
                                mContext!!,
                                binding.btnRobotTestBack,
                                R.drawable.next_blue_button_bg
                            )
                        }
                    }

                    override fun onFail() {

                    }
                })
            }
        })
    }

    private fun setButton() {
        binding.btnRobotTestBack.setOnClickListener {
            previousQuestion()
        }
    }

    /**
     * Posts the answer list and renders the reply. previousAnswer is only passed on to
     * setQuestion, and the listener hears success or failure before any UI update.
     */
    private fun sendRequest(
        reqObj: InterviewRequest,
        previousAnswer: Answer? = null,
        listener: BasicResultListener?
    ) {
        val apiService = ApiClientRoboQuestion.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.getRoboQuestion(reqObj)
        // The back button is not clickable while a call is running, so two requests cannot both
        // rely on the same mAnswerList. Both callbacks turn it back on.
        binding.btnRobotTestBack.isClickable = false
        call?.RequestBuilder(mContext!!, object : Callback<InterviewResponse> {
            override fun onResponse(
                call: Call<InterviewResponse>,
                response: Response<InterviewResponse>
            ) {
                binding.btnRobotTestBack.isClickable = true
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // A missing nextQuestion ends the interview: progress goes to 100, the
                    // profiles are shown, the active one is stored, and the return skips the
                    // question and profile handling below.
                    if (response.body()?.nextQuestion == null) {
                        (parentFragment as StepSecondFragment).secondFragmentBinding.pb21.apply { progress = 100 }
                        var profileList: ArrayList<Profile> = response.body()?.profiles ?: arrayListOf()
                        setProfiles(profileList)
                        profileList = response.body()?.profiles ?: arrayListOf()
                        // If more than one profile is active, the last one wins; a null profile or
                        // active flag throws.
                        for (profile in profileList) {
                            if (profile!!.active!!) {
                                (parentFragment as StepSecondFragment).selectedProfile = profile
                                (mContext as RoboActivity).mSelectedProfile = profile
                            }
                        }
                        (parentFragment as StepSecondFragment).setSelectedProfileFragment()
                        (parentFragment as StepSecondFragment).mSliderQuestionFragment = null
                        return
                    }
                    // Slider questions go to the parent together with the current answers; every
                    // other type is shown in this fragment's list.
                    if (response.body()?.nextQuestion?.type == "slider") {
                        (parentFragment as StepSecondFragment).setSliderQuestionFragment(
                            response.body(),
                            mAnswerList
                        )
                    } else {
                        Log.d("sliderın testi", "sliderın testi")
                        // A missing question falls back to an empty NextQuestion, although the
                        // end-of-interview branch above has already handled the null case.
                        val nextQuestion: NextQuestion = response.body()?.nextQuestion ?: NextQuestion()
                        setQuestion(nextQuestion, previousAnswer)
                    }

                    // Profiles are refreshed after every step. mPreviousPersonList is saved after
                    // setProfiles, so the adapter gets the old list and the new one.
                    val profileList: ArrayList<Profile> = response.body()?.profiles ?: arrayListOf()
                    setProfiles(profileList)
                    mPreviousPersonList = response.body()?.profiles ?: arrayListOf()

                } else {
                    // A non-2xx reply reports failure; the answer list and screen stay as they
                    // were.
                    listener?.onFail()
                }
            }

            override fun onFailure(call: Call<InterviewResponse>, t: Throwable) {
                binding.btnRobotTestBack.isClickable = true
                listener?.onFail()
            }
        }, { sendRequest(reqObj, previousAnswer, listener) })
    }

    /**
     * Going back resends every answer except the last, so the server returns that answer's
     * question again. The removed answer is passed along so the restored question gets it.
     */
    private fun previousQuestion() {
        if (mAnswerList.size != 0) {
            val request = InterviewRequest()
            request.sessionId = MyApplication.getInstance()?.mTokenResponse?.access_token
            val previousAnswer = mAnswerList[mAnswerList.size - 1]
            val tempAnswerList = arrayListOf<Answer>()
            tempAnswerList.addAll(mAnswerList)
            tempAnswerList.removeAt(tempAnswerList.size - 1)
            request.answerList = tempAnswerList
            sendRequest(request, previousAnswer, object : BasicResultListener {
                override fun onSuccess() {
                    // The last answer is dropped only after the shortened list is accepted.
                    mAnswerList.removeAt(mAnswerList.size - 1)
                    val drawableRes = if (mAnswerList.size == 0) {
                        (parentFragment as StepSecondFragment).secondFragmentBinding.pb21.apply { progress = 0 }
                        R.drawable.next_gray_button_bg
                    } else R.drawable.next_blue_button_bg

                    GlobalFun.changeBackground(
                        mContext!!,
                        binding.btnRobotTestBack,
                        drawableRes
                    )
                }

                override fun onFail() {

                }
            })
            (parentFragment as StepSecondFragment).secondFragmentBinding.pb21.progress -= 14

        }
    }

}
