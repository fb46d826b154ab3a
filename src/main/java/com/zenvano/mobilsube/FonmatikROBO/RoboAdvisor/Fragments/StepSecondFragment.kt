/*
 * Runs the second step of a multi-step flow inside a RoboActivity by swapping one child fragment
 * at a time into secondContainer: a question fragment, a slider question fragment, a
 * selected-profile fragment or a profile-features fragment. The activity's mStep picks the first
 * child: profile features for 1.2 or 2.2, the question fragment otherwise. The start, restart,
 * next and back methods hand progress-bar and label updates to GlobalFun. Every cast of mContext
 * to RoboActivity assumes onAttach has already run with that activity.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.transition.Fade
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.DetailsTransition
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Answer
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.models.Robo.InterviewResponse
import com.zenvano.mobilsube.databinding.FragmentStepSecondBinding

import java.util.ArrayList

class StepSecondFragment : Fragment() {
    lateinit var secondFragmentBinding: FragmentStepSecondBinding
    /**
     * Copied into the selected-profile and profile-features fragments when their setters run, so
     * it must hold the wanted profile before those calls.
     */
    var selectedProfile: Profile? = null
    var mSelectedProfileFirst: Profile? = null
    private var mContext: Context? = null
    var mRoboQuestionFragment: RoboQuestionFragment? = null
    var mSliderQuestionFragment: SliderQuestionFragment? = null
    var mSelectedProfileFragment: SelectedProfileFragment? = null
    var mProfileFeaturesFragment: ProfileFeaturesFragment? = null

    override fun onAttach(context: Context) {
        // Kept for the RoboActivity casts below; any other host activity makes those casts throw
        // ClassCastException.
        mContext = context
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        secondFragmentBinding = FragmentStepSecondBinding.inflate(inflater, container, false)
        return secondFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exact float equality matches only when mStep was assigned these same float literals.
        if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) setProfileFeaturesFragment()
        else setRoboQuestionFragment()
        // In this mode both progress bars and both labels are hidden, but the step methods still
        // update them.
        if ((mContext as RoboActivity).mIsOnlyYKT) {
            secondFragmentBinding.pb12.visibility = View.GONE
            secondFragmentBinding.pb21.visibility = View.GONE
            secondFragmentBinding.tvSecond.visibility = View.GONE
            secondFragmentBinding.textView11.visibility = View.GONE
        }
    }

    /**
     * With runInit true, the question fragment is reset before GlobalFun animates tvSecond and
     * pb12.
     */
    fun startStep(runInit: Boolean) {
        if (runInit) {
            init()
        }
        GlobalFun.startStep(
            mContext!!,
            secondFragmentBinding.tvSecond,
            secondFragmentBinding.pb12,
        )

        Log.d("Step start", "Second")

    }

    fun restartStep() {
        GlobalFun.restart(2, secondFragmentBinding.tvSecond, secondFragmentBinding.pb21)
        Log.d("Step restart", "Second")

    }

    fun nextStep() {
        // The third step is created and added to the pager adapter only once, and
        // notifyDataSetChanged runs before GlobalFun.nextStep moves the pager, so the pager
        // already has that page.
        if ((mContext as RoboActivity).fragmentThirdStep == null) {
            (mContext as RoboActivity).fragmentThirdStep = StepThirdFragment()
            (mContext as RoboActivity).mViewPagerAdapter.addFragment(
                (mContext as RoboActivity).fragmentThirdStep!!,
                ""
            )
            (mContext as RoboActivity).mViewPagerAdapter.notifyDataSetChanged()
        }
        GlobalFun.nextStep(
            mContext!!,
            1,
            secondFragmentBinding.tvSecond,
            secondFragmentBinding.pb21,
            (mContext as RoboActivity).mViewPager,
            true,
        )

    }

    fun backStep() {
        GlobalFun.backStep(
            mContext!!,
            1,
            secondFragmentBinding.tvSecond,
            secondFragmentBinding.pb12,
            (mContext as RoboActivity).mViewPager,
            )
    }

    fun setRoboQuestionFragment(
        mRoboQuestionFragmentParam: RoboQuestionFragment? = null,
        isRestart: Boolean = false,
    ) {
        // No fragment passed means a fresh question flow, so pb21 restarts at 0; a reused fragment
        // keeps the current progress.
        if (mRoboQuestionFragmentParam == null) {
            secondFragmentBinding.pb21.progress = 0
        }
        mRoboQuestionFragment = mRoboQuestionFragmentParam ?: RoboQuestionFragment()
        val bundle = Bundle()
        // A fragment that already holds answers gets isBack true, for example a reused one with 2
        // answers; isRestart is written in every case.
        if (mRoboQuestionFragment!!.mAnswerList.size != 0) {
            bundle.putBoolean("isBack", true)
        }
        bundle.putBoolean("isRestart",isRestart)

        mRoboQuestionFragment!!.arguments = bundle
        childFragmentManager.beginTransaction().replace(
            R.id.secondContainer,
            mRoboQuestionFragment!!,
        ).commit()


    }

    fun setSliderQuestionFragment(
        response: InterviewResponse? = null,
        answerList: ArrayList<Answer>? = null,
        mSliderQuestionFragmentParam: SliderQuestionFragment? = null
    ) {
        if (mSliderQuestionFragmentParam == null) {
            Log.d("sliderproblem", "setSliderQuestionFragment null")
        }

        mSliderQuestionFragment = mSliderQuestionFragmentParam ?: SliderQuestionFragment()


        // A slider fragment that already has answers only gets isBack and keeps its own response
        // and answers; otherwise answerList must be non-null or the !! throws
        // NullPointerException.
        if (mSliderQuestionFragment!!.mAnswerList.size != 0) {
            val bundle = Bundle()
            bundle.putBoolean("isBack", true)

            mSliderQuestionFragment!!.arguments = bundle
        }
        else{
            mSliderQuestionFragment!!.response = response
            mSliderQuestionFragment!!.mAnswerList = answerList!!

        }

        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_out_left_robo, R.anim.slide_in_right_robo)
            .replace(
                R.id.secondContainer,
                mSliderQuestionFragment!!,
            ).commit()
    }

    fun setSelectedProfileFragment(mSelectedProfileFragmentParam: SelectedProfileFragment? = null) {

        mSelectedProfileFragment = mSelectedProfileFragmentParam ?: SelectedProfileFragment()

        // The profile is copied at call time, so later changes to selectedProfile do not reach
        // this fragment.
        mSelectedProfileFragment!!.mSelectedProfile = selectedProfile

        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_out_left_robo, R.anim.slide_in_right_robo)
            .replace(
                R.id.secondContainer,
                mSelectedProfileFragment!!,
            ).commit()
    }

    fun setProfileFeaturesFragment(mProfileFeaturesFragmentParam: ProfileFeaturesFragment? = null) {

        mProfileFeaturesFragment = mProfileFeaturesFragmentParam ?: ProfileFeaturesFragment()

        mProfileFeaturesFragment!!.mSelectedProfile = selectedProfile
        mProfileFeaturesFragment!!.sharedElementEnterTransition = DetailsTransition()
        mProfileFeaturesFragment!!.enterTransition = Fade()
        mProfileFeaturesFragment!!.exitTransition = Fade()
        // For mStep 1.2 or 2.2 this is a plain slide replace without a back-stack entry. Otherwise
        // it is a shared-element move from ivSelectedProfile, which needs mSelectedProfileFragment
        // set, its binding created and a transition name on that view, or a !! throws. The
        // back-stack entry lets Back return to the selected profile using the return transition
        // set just above.
        if ((mContext as RoboActivity).mStep == 1.2f || (mContext as RoboActivity).mStep == 2.2f) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_out_left_robo, R.anim.slide_in_right_robo)
                .replace(
                    R.id.secondContainer,
                    mProfileFeaturesFragment!!,
                ).commit()
        } else {
            mProfileFeaturesFragment!!.sharedElementReturnTransition = DetailsTransition()

            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(
                    mSelectedProfileFragment!!.binding.ivSelectedProfile,
                    ViewCompat.getTransitionName(mSelectedProfileFragment!!.binding.ivSelectedProfile)!!
                )
                .addToBackStack(null)
                .replace(
                    R.id.secondContainer,
                    mProfileFeaturesFragment!!,
                )
                .commit()
        }
    }


    /**
     * Does nothing until a question fragment has been set.
     */
    fun init() {
        mRoboQuestionFragment?.init()
    }

}
