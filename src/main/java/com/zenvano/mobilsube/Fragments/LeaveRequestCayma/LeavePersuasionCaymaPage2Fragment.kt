/*
 * Second page of a leave-request persuasion flow that shows persuasion text and routes the user
 * onward based on the product type of the current model. It shares state with the host activity
 * and sibling pages through an activity-scoped view model. Its buttons either advance the flow by
 * setting both the page and the case state, stop payments through createStopCase, open
 * BesMatikActivity with the model passed as JSON, or close via a bottom sheet that returns home.
 * onAttach must store mActivity before onViewCreated runs, because content loading and navigation
 * depend on it.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequestCayma

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.BesMatikActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage2Binding
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeavePersuasionCaymaPage2Fragment : Fragment() {
    private lateinit var binding: FragmentLeavePersuasionPage2Binding
    /**
     * Scoped to the activity, so the page and state set here reach the host and the other flow
     * pages.
     */
    internal  val viewModel: LeaveRequestCaymaViewModels by activityViewModels()
    private lateinit var mActivity: FragmentActivity

    /**
     * Created lazily on first use. It falls back to mActivity when context is null, which only
     * works if onAttach has already set mActivity.
     */
    private val bottomSheet: StatefulBottomSheet by lazy {
        context?.let {
            StatefulBottomSheet(it)
        } ?: StatefulBottomSheet(mActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // mActivity is set only when the context is an Activity. Otherwise every later use of
            // it throws, because it is lateinit.
            this.mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentLeavePersuasionPage2Binding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewControl()
        listener()
        getLivedata()
        // Requested after getLivedata registers its observer, so the loaded text lands in
        // page2ContentTxt.
        viewModel.getPersuasionContent(mActivity)

    }


    private fun viewControl() {

        // A null model is not Okes, so it takes the else branch with the green buttons and the
        // continue label.
        if (viewModel.currentBesModel.value?.insrType == ProductTypeEnum.Okes.value){
            binding.page2ChangeKp.visibility = View.GONE
            binding.page2ContinueBtn.text = getString(R.string.create_demand)
        }else{
            binding.page2ContinueBtn.text = getString(R.string.continue_step)
            binding.page2CancelPayment.setBackgroundColor(binding.page2CancelPayment.resources.getColor(R.color.green_bg))
            binding.page2CancelPayment.setTextColor(binding.page2CancelPayment.resources.getColor(R.color.white))
            binding.page2ChangeKp.setBackgroundColor(binding.page2ChangeKp.resources.getColor(R.color.green_bg))
            binding.page2ChangeKp.setTextColor(binding.page2ChangeKp.resources.getColor(R.color.white))
        }

    }



    private fun listener() = with(binding){
        page2CloseBtn.setOnClickListener {
           showBottomSheet()
        }

        page2ContinueBtn.setOnClickListener {
            // Uses the same check as viewControl, so the button label and its target stay in step.
            // Okes goes to the IBAN page; everything else goes to persuasion page 3.
            if (viewModel.currentBesModel.value?.insrType == ProductTypeEnum.Okes.value) {
                viewModel.setPage(LeaveRequestPages.Cayma.IBAN_PAGE)
                viewModel.setCurrentState(LeaveRequestCaseStates.Cayma.Iban)
            }else{
                viewModel.setPage(LeaveRequestPages.Cayma.PERSUASION_PAGE_3)
                viewModel.setCurrentState(LeaveRequestCaseStates.Cayma.IknaMetni3)
            }

        }

        page2CancelPayment.setOnClickListener {
            // Tied to the fragment lifecycle, so the stop-case call is cancelled if the fragment
            // is destroyed while it runs.
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    viewModel.setLoadingStatus(true)
                }
                viewModel.createStopCase(requireContext())
                withContext(Dispatchers.Main) {
                    viewModel.setLoadingStatus(false)
                }
            }
        }

        page2ChangeKp.setOnClickListener{
            val intent = Intent(this@LeavePersuasionCaymaPage2Fragment.mActivity.applicationContext, BesMatikActivity::class.java)
            // A null current model serializes to the JSON text "null" under the passData key.
            val targetString: String = Gson().toJson(viewModel.currentBesModel.value)
            intent.putExtra("passData", targetString)
            this@LeavePersuasionCaymaPage2Fragment.mActivity.startActivity(
                intent
            )
        }


    }

    private fun getLivedata() = with(binding){
        viewModel.persuasionTextModel.observe(viewLifecycleOwner, Observer {

            // A null message hides the content view. The static message is still written either
            // way.
            if (it.persuasionTextMessage == null){
                page2ContentTxt.visibility = View.GONE
            }else{
                page2ContentTxt.text = it.persuasionTextMessage
            }
            page2InfoTxt.text = it.persuasionStaticMessage

        })

    }
    private fun showBottomSheet() {

        // Both the button and dismissal lead to goHome, so any way of closing the sheet leaves the
        // flow.
        bottomSheet.showSuccessWithSimpleText(
            text =   getString(R.string.persuasion_cayma_cancel_text),
            btnClickListener = { goHome() },
            dismissListener = { goHome() }
        )
    }

    private fun goHome(){
        // The refresh flag is passed so HomeActivity can tell it was reopened from this flow.
        val intent = Intent(context, HomeActivity::class.java);
        intent.putExtra("refresh", true);
        startActivity(intent);
    }
}
