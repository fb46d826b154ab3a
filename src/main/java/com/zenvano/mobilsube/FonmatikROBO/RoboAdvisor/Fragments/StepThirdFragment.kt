/*
 * Shows the third step page inside RoboActivity and embeds a ContractSelectionFragment in
 * thirdContainer once its view exists. Its step methods pass this step's label and progress views
 * to GlobalFun. nextStep also appends StepFourthFragment to the host's pager adapter on first use.
 * The step methods need the view to be inflated, because the binding is lateinit, and the fragment
 * to be attached to a RoboActivity.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.FragmentStepThirdBinding

class StepThirdFragment : Fragment() {

    lateinit var thirdFragmentBinding: FragmentStepThirdBinding

    /**
     * Created in onViewCreated and null before that, so startStep skips refreshList if it runs
     * earlier.
     */
    var quesitonFragment: ContractSelectionFragment? = null
    /**
     * Set in onAttach and never cleared. The step methods force-unwrap it and cast it to
     * RoboActivity, so they throw if the fragment is detached or hosted by another activity.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        thirdFragmentBinding = FragmentStepThirdBinding.inflate(inflater, container, false)
        return thirdFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quesitonFragment = ContractSelectionFragment()
        // Using replace rather than add keeps one child in thirdContainer when the view is
        // recreated.
        childFragmentManager.beginTransaction().replace(R.id.thirdContainer, quesitonFragment!!)
            .commit()
    }

    public fun startStep() {
        GlobalFun.startStep(mContext!!, thirdFragmentBinding.tvThird, thirdFragmentBinding.pb22)
        quesitonFragment?.refreshList()
        Log.d("Step start", "Third")

    }

    public fun restartStep() {
        GlobalFun.restart(3,thirdFragmentBinding.tvThird,thirdFragmentBinding.pb31)

    }

    fun backStep(){
        GlobalFun.backStep(mContext!!,2,thirdFragmentBinding.tvThird,thirdFragmentBinding.pb22,(mContext as RoboActivity).mViewPager)
    }

    fun nextStep(){

        // Lazily add the fourth step page the first time this step is completed
        if((mContext as RoboActivity).fragmentFourthStep==null){
            (mContext as RoboActivity).fragmentFourthStep=StepFourthFragment()
            (mContext as RoboActivity).mViewPagerAdapter.addFragment((mContext as RoboActivity).fragmentFourthStep!!,"")
            (mContext as RoboActivity).mViewPagerAdapter.notifyDataSetChanged()
        }
        GlobalFun.nextStep(mContext!!,2,thirdFragmentBinding.tvThird,thirdFragmentBinding.pb31,(mContext as RoboActivity).mViewPager)
    }
}
