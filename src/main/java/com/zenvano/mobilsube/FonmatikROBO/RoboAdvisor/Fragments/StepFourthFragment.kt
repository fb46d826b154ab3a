/*
 * Runs the fourth robo-advisor step: it embeds a ContractApprovalFragment in its container and
 * keeps a reference so startStep can call setupBehNumberList on it. The host RoboActivity drives
 * it through startStep, restartStep, backStep and nextStep, and each passes this step's text view
 * and a progress bar to GlobalFun. Before moving on, nextStep adds the fifth step to the pager if
 * the activity has none. The binding is set in onCreateView, so every step method needs the view
 * to exist.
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
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.FragmentStepFourthBinding

class StepFourthFragment : Fragment() {
    private lateinit var binding: FragmentStepFourthBinding
    private  var mContext: Context? = null
    /**
     * Null until onViewCreated assigns it, and replaced with a new instance each time the view is
     * created; startStep reaches the embedded fragment through it.
     */
    var contractApprovalFragment: ContractApprovalFragment?= null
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
        binding = FragmentStepFourthBinding.inflate(inflater, container, false)
        view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        contractApprovalFragment = ContractApprovalFragment()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fourthContainer, contractApprovalFragment!!).commit()
    }

     /**
      * mContext!! throws if the fragment has not been attached, and the safe call skips the list
      * setup while the contract fragment is still null.
      */
     fun startStep() {
        init()
        GlobalFun.startStep(mContext!!,binding.tvFourth,binding.pb32)
        contractApprovalFragment?.setupBehNumberList()
        Log.d("Step start", "Fourth")
    }
  fun init(){
    }
    fun restartStep() {
        GlobalFun.restart(4,binding.tvFourth,binding.pb41)
        Log.d("Step restart", "Fourth")
    }

    fun backStep() {
        // The cast needs the host to be a RoboActivity; any other host makes it throw
        // ClassCastException.
        GlobalFun.backStep(mContext!!,3,binding.tvFourth,binding.pb32,(mContext as RoboActivity).mViewPager)
    }

    fun nextStep() {
        // The fifth step is created only while the activity field is null, so calling nextStep
        // repeatedly adds a single page to the adapter.
        if ((mContext as RoboActivity).fragmentFifthStep == null) {
            (mContext as RoboActivity).fragmentFifthStep = StepFifthFragment()
            (mContext as RoboActivity).mViewPagerAdapter.addFragment((mContext as RoboActivity).fragmentFifthStep!!, "")
            (mContext as RoboActivity).mViewPagerAdapter.notifyDataSetChanged()
        }
        GlobalFun.nextStep(mContext!!,3,binding.tvFourth,binding.pb41,(mContext as RoboActivity).mViewPager)

    }
}
