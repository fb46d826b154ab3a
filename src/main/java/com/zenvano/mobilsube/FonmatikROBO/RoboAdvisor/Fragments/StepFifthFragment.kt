/*
 * Hosts step five of the robo flow by embedding a ResultFragment in fifthContainer and wiring a
 * back button. The host RoboActivity calls startStep to mark the step as started and to push its
 * mPolicyList into the result pages. backStep hands this step's title, progress bar and the
 * activity's ViewPager to GlobalFun.backStep. restartStep only writes a log line.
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
import com.zenvano.mobilsube.databinding.FragmentStepFifthBinding

class StepFifthFragment : Fragment() {
    var mContext: Context ? = null
    private lateinit var binding: FragmentStepFifthBinding
    /**
     * Created in onViewCreated and used by startStep; it stays null until the view exists.
     */
    var mResutlFragment : ResultFragment ? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStepFifthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh child is created whenever the view is created, and replace leaves just this one
        // instance in the container.
        mResutlFragment = ResultFragment()
        childFragmentManager.beginTransaction().replace(R.id.fifthContainer,mResutlFragment!!).commit()


        binding.btnFifthBack.setOnClickListener {
            backStep()
        }

    }

    /**
     * commit() is asynchronous, so this must run only after the child's view exists, since
     * initViewPager uses its binding. Each call shows mPolicyList's results afresh.
     */
    fun startStep() {
        // GlobalFun.startStep receives this step's title view and progress bar.
        GlobalFun.startStep(mContext!!, binding.tvFifth, binding.pb42)

        mResutlFragment!!.initViewPager((mContext as RoboActivity).mPolicyList)
        Log.d("Step start", "Fifth")
    }

    fun restartStep() {
        Log.d("Step restart", "Fifth")
    }

    fun backStep() {
        // Also triggered by the back button set up in onViewCreated.
        GlobalFun.backStep(mContext!!, 4, binding.tvFifth, binding.pb42, (mContext as RoboActivity).mViewPager)
    }
}
