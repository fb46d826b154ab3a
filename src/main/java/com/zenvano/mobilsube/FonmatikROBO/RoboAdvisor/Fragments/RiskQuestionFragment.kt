/*
 * Runs a risk questionnaire inside a parent StepFirstFragment. It loads the questions from the
 * remote service and shows one at a time in a RecyclerView. Each selection is stored in
 * mAnswerList at the current index, and the parent's progress bar moves by one step. On the last
 * question it either scores and registers the answers, or asks the user through a dialog. A
 * successful registration plays a fall animation that swaps the question card for a speech bubble
 * showing the profile. The shared state is mQuestionIndex, mAnswerList and mQuestionList, and the
 * handlers cast parentFragment to StepFirstFragment and mContext to RoboActivity, so the fragment
 * only works inside that host pair.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.RiskQuestionAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Animations.Techniques
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Animations.YoYo
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.Interfaces.CustomLayoutListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.addCustomLayoutListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.Choice
import com.zenvano.mobilsube.data.dto.commonModels.RPSQuestion
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.models.Pension.GetRPAQuestionsResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentRiskQuestionBinding
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RiskQuestionFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentRiskQuestionBinding
    /**
     * Set in onAttach and read with !! throughout, so these methods need an attached fragment.
     */
    private var mContext: Context? = null
    private var mRecyclerQuestion: RecyclerView? = null
    /**
     * Duration in ms of each half of an arm nod, the swing out and then the swing back.
     */
    var halfPeriodTime: Long = 300
    /**
     * Null until the question request succeeds, and an empty list if the response carries no
     * questions.
     */
    private var mQuestionList: List<RPSQuestion>? = null
    /**
     * Index of the question on screen, which is also the slot in mAnswerList for its answer.
     */
    private var mQuestionIndex = 0
    /**
     * Holds one answer per question index. Answering a question for the first time appends its
     * answer, and answering it again overwrites that slot, so the list size is at least
     * mQuestionIndex while the user moves forward.
     */
    private val mAnswerList = ArrayList<Choice>()
    var mAdapterRiskQuestion: RiskQuestionAdapter? = null
    var rightArm: ImageView? = null
    /**
     * Vertical distance in px that the robot falls, measured in fallAnim.
     */
    private var dif: Float? = null
    /**
     * Duration of the card's slide, scaled from fallTime in fallAnim and reused by upAnim, so
     * upAnim needs fallAnim to have run first.
     */
    private var queTime: Long? = null
    private var difQue: Float? = null
    private var fallTime: Long = 300
    var leftArm: ImageView? = null
    /**
     * Kept so that setRPAQuestions can read its explanations when scoring.
     */
    var mGetRPAQuestionsResponse: GetRPAQuestionsResponse? = null
    /**
     * Filled in by setRPAQuestions. The right arm's click handler replays the fall only once this
     * is non-null.
     */
    var mRiskProfile: String? = null
    var mRiskProfileDescription: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentRiskQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * findViews runs before init because init's network callback calls setQuestion, which needs
     * mRecyclerQuestion and the arm views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        setButton()
        init()
    }

    /**
     * Measures on-screen Y positions and slides the robot down to the glhRoboTopNew guideline and
     * the card down to glhEnd. The card's time is scaled to its share of the robot's distance, so
     * both move at the same speed. For example, dif 400, difQue 200 and fallTime 300 give queTime
     * 150 ms. When the card's slide ends, the card is replaced by the bubble carrying the profile
     * text.
     */
    private fun fallAnim() {
        binding.bubbleShadow.visibility = VISIBLE
        binding.btnRiskBack.visibility = GONE
        val roboLocationArr = IntArray(2)
        binding.roboConatainer.root.getLocationOnScreen(roboLocationArr)
        val roboY = roboLocationArr[1]
        val glhLocationArr = IntArray(2)
        binding.glhRoboTopNew.getLocationOnScreen(glhLocationArr)
        val glhY = glhLocationArr[1]
        // Screen Y grows downward, so a guideline below the robot gives a positive, downward
        // offset.
        dif = (glhY - roboY).toFloat()
        // translationY is absolute, which is why upAnim can return both views by animating to 0.
        translateAnimWithPosition(binding.roboConatainer.root, dif!!, fallTime, null)
        translateAnimWithPosition(binding.roboBottom, dif!!, fallTime, object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.roboBottom.visibility = VISIBLE
            }
            override fun onAnimationCancel(animator: Animator) {}
        })

        val cardLocationArr = IntArray(2)
        binding.glh3.getLocationOnScreen(cardLocationArr)
        val cardY = cardLocationArr[1]

        val questionLocationArr = IntArray(2)
        binding.glhEnd.getLocationOnScreen(questionLocationArr)
        val questionY = questionLocationArr[1]
        difQue = (questionY - cardY).toFloat()
        queTime = ((difQue!!/dif!!) * fallTime).toLong()
        translateAnimWithPosition(binding.cardView, difQue!!, queTime!!, object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.bubble.visibility = VISIBLE
                binding.cardView.visibility = GONE
                // Built as an HTML markup string and passed through GlobalFun.getHtmlText before
                // it is set on the bubble.
                val riskInformationText = "Risk profiliniz:<br><b><span style=\"color:#0066b3\">$mRiskProfile</span></b><br>$mRiskProfileDescription" +
                        " <br>${getText(R.string.go_to_ykt_text)}"

                val htmlText = GlobalFun.getHtmlText(riskInformationText)
                binding.tVBubble.text = htmlText
                // Posted with a 1 ms delay instead of run inline, so the Tada starts on a later
                // message-loop pass, after the visibility change.
                Handler().postDelayed({ tadaAnim(binding.bubble) }, 1)


            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // The arms swing at the same time. The left arm goes to 120° in 300 ms and back in 500 ms,
        // pivoting near its right edge. The right arm goes to -120° in 500 ms and back in 300 ms,
        // pivoting near its left edge.
        rotateAnim(leftArm!!, 0f, 120f, 1f, 0.2f, 300, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(leftArm!!, 120f, 0f, 1f, 0.2f, 500, null)
            }
        })

        rotateAnim(rightArm!!, 0f, -120f, 0f, 0.2f, 500, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(rightArm!!, -120f, 0f, 0f, 0.2f, 300, null)
            }
        })

    }

    /**
     * Reverses fallAnim by animating the translations back to 0. It shows the card as soon as the
     * card's slide starts and hides roboBottom when that slide ends. It reads queTime with !!, so
     * fallAnim must already have run.
     */
    private fun upAnim () {
        binding.btnRiskBack.visibility = VISIBLE
        binding.bubbleShadow.visibility = GONE
        translateAnimWithPosition(binding.roboConatainer.root, 0f, fallTime, null)
        translateAnimWithPosition(binding.roboBottom, 0f, fallTime, null)
        translateAnimWithPosition(binding.cardView, 0f, queTime!!, object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.cardView.visibility = VISIBLE
                binding.bubble.visibility = GONE
            }
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.roboBottom.visibility = GONE
            }
            override fun onAnimationCancel(animator: Animator) {}
        })

        rotateAnim(leftArm!!, 0f, 120f, 1f, 0.2f, 300, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(leftArm!!, 120f, 0f, 1f, 0.2f, 500, null)
            }
        })

        rotateAnim(rightArm!!, 0f, -120f, 0f, 0.2f, 500, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(rightArm!!, -120f, 0f, 0f, 0.2f, 300, null)

            }
        })

    }

    /**
     * Uses the view's ViewPropertyAnimator with a linear interpolator. setListener replaces any
     * earlier listener, and passing null clears it, so callers that pass null get no callbacks.
     */
    private fun translateAnimWithPosition(
        view: View,
        dif: Float,
        time: Long,
        customAnimation: Animator.AnimatorListener? = null
    ) {
        view.animate()
            .setInterpolator(LinearInterpolator())
            .setDuration(time)
            .setListener(customAnimation)
            .translationY(dif)
    }

    private fun init() {
        getRPAQuestions()
    }

    /**
     * Looks up the question list and both arm views by id.
     */
    private fun findViews(view: View) {
        mRecyclerQuestion = view.findViewById(R.id.recyclerView_risk_question)
        rightArm = view.findViewById(R.id.ivRightArm)
        leftArm = view.findViewById(R.id.ivLeftArm)
        // Tapping the right arm replays the fall, but only after a risk profile has been computed.
        rightArm!!.setOnClickListener {
            if (mRiskProfile != null) {
                fallAnim()
            }
        }
        leftArm!!.setOnClickListener {

        }
    }

    /**
     * Shows a question with a freshly built adapter, preselecting answer when it is given. It
     * equalises the option text sizes once layout is done and slides the rows in from the left
     * when going back and from the right when going forward. It also colours the back button and
     * wires the selection listener that moves forward or finishes the questionnaire.
     */
    private fun setQuestion(question: RPSQuestion, answer: String? = null, isBack: Boolean = false) {
        val layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        mRecyclerQuestion!!.layoutManager = layoutManager
        mAdapterRiskQuestion = RiskQuestionAdapter(question, answer)
        mRecyclerQuestion!!.adapter = mAdapterRiskQuestion
        mRecyclerQuestion!!.addCustomLayoutListener(object : CustomLayoutListener {
            // Both passes start at child 1, so the first child is left out of the scan and of the
            // resize.
            override fun onReady() {

                // Find the smallest option text size
                var textSize = 1000f
                // 1000f acts as a starting maximum. If no option TextView is found, the second
                // pass finds none either and nothing is resized. Example: option sizes of 42, 36
                // and 48 px all become 36 px.
                for (i in 1 until layoutManager.childCount) {

                    val questionText =
                        layoutManager.getChildAt(i)?.findViewById<TextView>(R.id.textView_option_value)
                    if (questionText != null) {
                        Log.d("riskTest", "Size $i = " + questionText.textSize)
                        if (questionText.textSize < textSize) {
                            textSize = (questionText.textSize)
                        }
                    }
                }


                // Apply it to all options
                Log.d("riskTest", "$textSize")
                for (i in 1 until layoutManager.childCount) {
                    layoutManager.getChildAt(i)?.findViewById<TextView>(R.id.textView_option_value)?.let {
                        // Auto-size has to be switched off first, because TextView ignores
                        // setTextSize while auto-sizing is enabled.
                        TextViewCompat.setAutoSizeTextTypeWithDefaults(
                            it,
                            TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                        )
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    }
                }
            }
        })
        // Going back slides the rows left to right, and going forward slides them right to left.
        val controller = if (isBack) {
            AnimationUtils.loadLayoutAnimation(mContext!!, R.anim.layout_animation_slide_left_right)
        } else
            AnimationUtils.loadLayoutAnimation(mContext!!, R.anim.layout_animation_slide_right_left)


        // The back button looks grey on the first question, where pressing it only resets the
        // progress bar.
        if (mQuestionIndex == 0) {
            GlobalFun.changeBackground(mContext!!, binding.btnRiskBack, R.drawable.next_gray_button_bg)
        } else {
            GlobalFun.changeBackground(mContext!!, binding.btnRiskBack, R.drawable.next_blue_button_bg)
        }

        mRecyclerQuestion!!.layoutAnimation = controller
        // The new layoutAnimation takes effect on the next layout, which this data refresh
        // triggers.
        mRecyclerQuestion!!.adapter?.notifyDataSetChanged()
        mAdapterRiskQuestion!!.setOnItemSelectedListener(object :
            RiskQuestionAdapter.OnItemSelectedListener {
            override fun onItemSelected(option: Choice) {
                // The answer is read from the adapter's selectedOption, not from the option
                // argument. While that is null, nothing advances and only the log runs.
                val preVal = mAdapterRiskQuestion?.selectedOption
                if (preVal != null) {
                    // The step is integer division. With 7 questions each step is 100/7 = 14, so
                    // the bar reaches 98 rather than 100, which is why the last question forces
                    // 100.
                    val progress = (((parentFragment as StepFirstFragment).firstFragmentBinding.pb11.progress) + (100 / mQuestionList!!.size))
                    (parentFragment as StepFirstFragment).firstFragmentBinding.pb11.setProgress(progress)
                    // On the last question the answer is stored in place and the flow ends,
                    // without advancing the index.
                    if (mQuestionIndex == mQuestionList!!.size - 1) {
                        (parentFragment as StepFirstFragment).firstFragmentBinding.pb11.setProgress(
                            100
                        )
                        if (mAnswerList.size - 1 >= mQuestionIndex) {
                            mAnswerList[mQuestionIndex] = preVal
                        } else {
                            mAnswerList.add(preVal)
                        }
                        // A last answer worth 1 point starts scoring in the foreground, where
                        // setRPAQuestions reads it as the interest flag. Any other last answer
                        // opens the dialog instead.
                        if (preVal.point == 1) {
                            setRPAQuestions()
                        }
                        else{
                            createInsterestQuestionDialog()
                        }

                        answerListToString()
                        // Returns so the index stays on the last question, which the bubble's back
                        // button depends on.
                        return
                    }
                    mQuestionIndex++
                    var nextSelectedOpt: String? = null

                    // First visit to index 2: the list size is 2, the index becomes 3 and the
                    // answer is appended. On a revisit with 5 stored answers, slot 2 is
                    // overwritten and slot 3's value is preselected on the next question.
                    if (mAnswerList.size >= mQuestionIndex) {
                        mAnswerList[mQuestionIndex - 1] = preVal
                        if(mAnswerList.size > mQuestionIndex)
                        nextSelectedOpt = mAnswerList[mQuestionIndex].value
                    } else {
                        mAnswerList.add(preVal)
                    }
                    // After showing the next question, both arms nod forward.
                    setQuestion(mQuestionList!![mQuestionIndex], nextSelectedOpt,false)
                    nextQuestionAnim(leftArm!!)
                    nextQuestionAnim(rightArm!!, true)
                }
                answerListToString()
            }

        })
    }

    /**
     * Wires the back button on the question card and the next and back buttons on the bubble.
     */
    private fun setButton() {
        binding.btnRiskBack.setOnClickListener {
            // On the first question the back button only resets the parent's bar to 0.
            if (mQuestionIndex != 0) {

                // Saves the current selection before moving back, so it is preselected when the
                // user comes forward again. This happens only when a slot for this index already
                // exists.
                if (mAdapterRiskQuestion?.selectedOption != null && mAnswerList.size > mQuestionIndex) {
                    mAnswerList[mQuestionIndex] = mAdapterRiskQuestion!!.selectedOption!!
                }

                mQuestionIndex--
                val nextSelectedOpt = mAnswerList[mQuestionIndex].value


                setQuestion(mQuestionList!![mQuestionIndex], nextSelectedOpt,true)
                // Undoes one integer step. For example, with 7 questions the bar drops by 14.
                val progress = ((parentFragment as StepFirstFragment).firstFragmentBinding.pb11.progress) - (100 / mQuestionList!!.size)
                (parentFragment as StepFirstFragment).firstFragmentBinding.pb11.setProgress(progress)
                previousQuestionAnim(leftArm!!)
                previousQuestionAnim(rightArm!!, true)
            } else {
                (parentFragment as StepFirstFragment).firstFragmentBinding.pb11.setProgress(0)

            }
            answerListToString()
        }

        // Hands control to the parent's next step and leaves the fragment's own state unchanged.
        binding.btnBubbleNext.setOnClickListener {
            (parentFragment as StepFirstFragment).nextStep()
            answerListToString()
        }

        binding.btnBubbleBack.setOnClickListener {

            // Raises the robot again and shows the last question once more, since the index was
            // never advanced past it.
            upAnim()
            // This runs after scoring, when the last question's answer has already been appended.
            // The bar returns to the value it had on the last question before it was answered.
            if (mAdapterRiskQuestion?.selectedOption != null && mAnswerList.size > mQuestionIndex) {
                mAnswerList[mQuestionIndex] = mAdapterRiskQuestion!!.selectedOption!!
            }
            val nextSelectedOpt = mAnswerList[mQuestionIndex].value
            setQuestion(mQuestionList!![mQuestionIndex], nextSelectedOpt,true)
            // Example: with 7 questions at index 6, the bar is set to 6 × 14 = 84.
            val progress = mQuestionIndex * (100 / mQuestionList!!.size)
            (parentFragment as StepFirstFragment).firstFragmentBinding.pb11.setProgress(progress)
            answerListToString()
        }
    }

    /**
     * Shown when the last answer is not worth 1 point. Confirm only dismisses the dialog, so the
     * user can change that answer. Cancel registers the answers in the background and closes the
     * host activity.
     */
    private fun createInsterestQuestionDialog() {
        val sdDialog = SweetAlertDialog(mContext!!, 3)
            .setTitleText("")
            .setConfirmText("Değiştir")
            .setConfirmClickListener { sweetAlertDialog -> sweetAlertDialog.controlledDismissWithAnimation() }
        sdDialog.setCancelClickListener { sweetAlertDialog ->
            sweetAlertDialog.controlledDismiss()
            // Async mode shows no loading dialog and plays no fall animation. finish() is called
            // right away, without waiting for the response.
            setRPAQuestions(true)
            (mContext as RoboActivity).finish()

        }
        sdDialog.show()
        // The content and cancel texts are set after show().
        sdDialog.setContentSpannedText(resources.getString(R.string.interest_dialog_text))
        sdDialog.setCancelSpannedText("Ana Sayfaya Dön")
        sdDialog.changeButtonsLayoutOrientation()
    }

    /**
     * Nods a view forward to 60° and back, each half taking halfPeriodTime. The right arm pivots
     * at its top-left corner (0, 0), and the left arm at (1, 0.2).
     */
    private fun nextQuestionAnim(view: View, isRight: Boolean? = null) {
        var pX = 1f
        var pY = 0.2f
        if (isRight != null && isRight) {
            pX = 0f
            pY = 0f
        }

        rotateAnim(view, 0f, 60f, pX, pY, halfPeriodTime, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(view, 60f, 0f, pX, pY, halfPeriodTime)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * The mirror of nextQuestionAnim, swinging to -60° and back. The pivots are (1, 0.1) for the
     * left arm and (0, 0.2) for the right arm.
     */
    private fun previousQuestionAnim(view: View, isRight: Boolean? = null) {
        var pX = 1f
        var pY = 0.1f
        if (isRight != null && isRight) {
            pX = 0f
            pY = 0.2f
        }
        rotateAnim(view, 0f, -60f, pX, pY, halfPeriodTime, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rotateAnim(view, -60f, 0f, pX, pY, halfPeriodTime)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Pivots are fractions of the view's own size. fillAfter on the set keeps the final angle
     * after the animation ends. The listener is attached to the inner rotation, which lets callers
     * chain the return swing. Starting a new animation replaces any animation already running on
     * the view.
     */
    fun rotateAnim(
        view: View,
        fromDegrees: Float,
        toDegrees: Float,
        pivotX: Float,
        pivotY: Float,
        time: Long,
        listener: Animation.AnimationListener? = null
    ) {
        val animationSet = AnimationSet(true)
        val interpolator = DecelerateInterpolator()
        animationSet.interpolator = interpolator
        animationSet.fillAfter = true
        animationSet.isFillEnabled = true
        val rotateAnimation = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            pivotX,
            Animation.RELATIVE_TO_SELF,
            pivotY
        )
        rotateAnimation.duration = time
        rotateAnimation.fillAfter = false

        animationSet.addAnimation(rotateAnimation)
        rotateAnimation.setAnimationListener(listener)

        view.startAnimation(animationSet)

    }
    /**
     * Plays the Tada technique on the view with a duration of 1000 and a repeat of 0.
     */
    private fun tadaAnim(view: View) {
        YoYo.with(Techniques.Tada).duration(1000).repeat(0).playOn(view)
    }

    /**
     * Only writes the current answers to the log under the tag mAnswerList and changes no state,
     * so callers can run it at any point.
     */
    private fun answerListToString() {
        if (mAnswerList != null) {
            if (mAnswerList.size == 0) {
                Log.d("mAnswerList", "size 0")
            }
            else{
                Log.d("mAnswerList", "guncel list")
                for ((index, a) in mAnswerList.withIndex()) {
                    Log.d("mAnswerList", "$index - " + a.value)
                }
            }
        }
    }

    /**
     * Shows a loading dialog, requests the questions and displays the first question. The call is
     * made only if ApiClient.client exists. The trailing lambda re-runs this whole method,
     * creating a fresh dialog and a new call.
     */
    private fun getRPAQuestions() {
        val loadingDialog = DialogUtils.createLoadingDialog(mContext!!)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.getRPAQuestions()

        if (call != null) {
            RequestBuilder(call, mContext!!,
                object : Callback<GetRPAQuestionsResponse> {
                    override fun onResponse(
                        call: Call<GetRPAQuestionsResponse>,
                        response: Response<GetRPAQuestionsResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                mGetRPAQuestionsResponse = response.body()
                                mQuestionList = if(response.body()?.questionList?.questions != null){
                                    response.body()!!.questionList?.questions!!
                                } else{
                                    ArrayList()
                                }
                                // mQuestionIndex is still 0 on the first load, so this shows the
                                // first question.
                                if (mQuestionList!!.isNotEmpty()) {
                                    setQuestion(mQuestionList!![mQuestionIndex])
                                }
                            }
                        }
                        // Dismissed after every response, whether or not it was successful.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetRPAQuestionsResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                }, { getRPAQuestions() })
        }
    }

    /**
     * Scores the answers, maps the score to a band and registers three values with the server.
     * Every answer's point is added to the score, except that a last answer worth 1 becomes the
     * interest flag instead. Example: points 3, 2, 4, 1 give invest "1" and a score of 9.
     */
    private fun setRPAQuestions(isAsync: Boolean = false) {
        var invest = "0"
        var score = 0
        var counter = 0

        for (option in mAnswerList) {
            // Only the final answer can set the flag. A final answer with any other point is
            // simply added to the score.
            if (counter == mAnswerList.size - 1 && option.point == 1) {
                invest = "1"
                counter++
                continue
            }
            score += (option.point!!)
            counter++
        }

        var risk = ""
        var topScore = 0

        for (explanation in mGetRPAQuestionsResponse?.explanations!!) {
            if (explanation.endPoint!! > topScore) {
                topScore = explanation.endPoint!!
            }
        }

        when {
            // Bands are 15 or less → "1", 16–23 → "2", 24–32 → "3" and 33–57 → "4". Above 57, risk
            // stays empty and both profile fields keep their previous values.
            score <= 15 -> {
                risk = "1"
                mRiskProfile = getText(R.string.dusuk_risk).toString()
                mRiskProfileDescription = getString(R.string.dusuk_risk_text)
            }

            score <= 23 -> {
                risk = "2"
                mRiskProfile = getText(R.string.orta_risk).toString()
                mRiskProfileDescription = getString(R.string.orta_risk_text)
            }

            score <= 32 -> {
                risk = "3"
                mRiskProfile = getText(R.string.yuksek_risk).toString()
                mRiskProfileDescription = getString(R.string.yuksek_risk_text)
            }

            score <= 57 -> {
                risk = "4"
                mRiskProfile = getText(R.string.cok_yuksek_risk).toString()
                mRiskProfileDescription = getString(R.string.cok_yuksek_risk_text)
            }
        }

        (mContext as RoboActivity).mRiskProfile = mRiskProfile

        var loading: Dialog? = null

        // Foreground mode shows a loading dialog that cannot be cancelled (the false argument).
        if (!isAsync) {
            loading = DialogUtils.createLoadingDialog(mContext!!, false)
        }

        val request = PersonQuestionRegisterRequest()
        request.channel = CustomChannel.Robo
        request.pid = MyApplication.instance?.pid

        // The request carries three entries: RISKPUAN holds the numeric score, RISKFAIZ the
        // "0"/"1" interest flag, and RISKPROFIL the band.
        val score1 = PersonQuestion()
        score1.questionId = "RISKPUAN"
        score1.answer = score.toString()

        val score2 = PersonQuestion()
        score2.questionId = "RISKFAIZ"
        score2.answer = invest

        val score3 = PersonQuestion()
        score3.questionId = "RISKPROFIL"
        score3.answer = risk

        request.questionList = arrayListOf(score1, score2, score3)

        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.personQuestionRegister(request)


        if (call != null) {
            RequestBuilder(call, mContext!!,
                object : Callback<PersonQuestionRegisterResponse> {
                    override fun onResponse(
                        call: Call<PersonQuestionRegisterResponse>,
                        response: Response<PersonQuestionRegisterResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                // The fall animation plays only when registration succeeds in
                                // foreground mode. In async mode the activity is already closing.
                                if (!isAsync) {
                                    fallAnim()
                                }
                            }
                        }

                        loading?.controlledDismiss()

                    }

                    override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
                        loading?.controlledDismiss()
                    }
                }, {
                    // The lambda re-runs the whole method with the same isAsync, which is also
                    // passed to RequestBuilder.
                    setRPAQuestions(isAsync)
                }, isAsync)
        }

    }

}
