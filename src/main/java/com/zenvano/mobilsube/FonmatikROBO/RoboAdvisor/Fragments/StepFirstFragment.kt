/*
 * Runs the first robo-advisor step: it inflates its layout, embeds a RiskQuestionFragment in its
 * own container and exposes step methods for the host activity to call. The host must be a
 * RoboActivity, because nextStep casts the attached context to it to build the second step and to
 * reach its pager. The binding and context are set by the lifecycle, so restartStep and nextStep
 * need onAttach and onCreateView to have run.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.databinding.FragmentStepFirstBinding

class StepFirstFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstFragmentBinding: FragmentStepFirstBinding
    private var mContext: Context? = null

    // onAttach() methodunu override ediyoruz
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Aktivite bir context olarak alıyoruz
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var view: ConstraintLayout

        firstFragmentBinding = FragmentStepFirstBinding.inflate(inflater, container, false)
        view = firstFragmentBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A child transaction keeps the question fragment owned by this fragment, and replace
        // swaps out whatever is already in firstContainer.
        val fragment = RiskQuestionFragment()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            com.zenvano.mobilsube.R.id.firstContainer,
            fragment
        ).commit()


    }

    fun startStep() {


        Log.d("Step start", "First")
    }

    fun restartStep() {
        GlobalFun.restart(1, firstFragmentBinding.tvFirst, firstFragmentBinding.pb11)
        Log.d("Step restart", "First")
    }


    fun nextStep() {


        // The second step is built only while the activity field is null, so repeated calls add
        // just one page to the adapter; notifyDataSetChanged makes the pager see that page before
        // GlobalFun moves on.
        if ((mContext as RoboActivity).fragmentSecondStep == null) {
            (mContext as RoboActivity).fragmentSecondStep = StepSecondFragment()
            (mContext as RoboActivity).mViewPagerAdapter.addFragment((mContext as RoboActivity).fragmentSecondStep!!, "")
            (mContext as RoboActivity).mViewPagerAdapter.notifyDataSetChanged()
        }
        GlobalFun.nextStep(mContext!!, 0, firstFragmentBinding.tvFirst, firstFragmentBinding.pb11, (mContext as RoboActivity).mViewPager,true)
    }
}
