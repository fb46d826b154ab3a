/*
 * Shows the second page of a leave-request persuasion flow and drives it through a view model
 * shared with the host activity. onAttach keeps the activity, and onViewCreated sets up views,
 * click handlers and an observer before asking the view model to load persuasion text. The buttons
 * move the flow to page 3, create a stop case with a loading flag around it, open BesMatikActivity
 * with the current model as JSON, or show a bottom sheet that returns to HomeActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.BesMatikActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage2Binding
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeavePersuasionPage2Fragment : Fragment() {
    private lateinit var binding: FragmentLeavePersuasionPage2Binding
    private lateinit var mActivity: FragmentActivity
    /**
     * activityViewModels gives every fragment of the same activity one instance, so the page and
     * state set here are visible to the other pages.
     */
    val viewModel: LeaveRequestViewModels by activityViewModels()
    /**
     * Built on first use from a click, using mActivity only when the fragment has no context.
     */
    private val bottomSheet by lazy {
        StatefulBottomSheet(context ?: mActivity)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is set only for an Activity context; later reads of it throw if it was never
        // assigned.
        if (context is Activity) mActivity = context as FragmentActivity
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentLeavePersuasionPage2Binding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the content is requested, and LiveData hands it any
        // value already held.
        viewControl()
        listener()
        getLivedata()
        updateButtonTextColorBasedOnState()
        viewModel.getPersuasionContent(mActivity)
    }

    private fun viewControl() {
        // Type 8 hides the change button; a null model leaves it visible.
        if(viewModel.currentBesModel.value?.insrType == 8){
            binding.page2ChangeKp.visibility = View.GONE
        }
    }
    private fun listener(){
        binding.page2CloseBtn.setOnClickListener {
            showBottomSheet()
        }
        binding.page2ContinueBtn.setOnSafeClickListener {
            // Both the page and the case state are set, so the shared view model moves to page 3
            // as a pair.
            viewModel.setPage(LeaveRequestPages.Bes.PERSUASION_PAGE_3)
            viewModel.setCurrentState(LeaveRequestCaseStates.Bes.IknaMetni3)
        }
        binding.page2CancelPayment.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    // The flag is raised before createStopCase and lowered after it returns, so it
                    // covers the call while it suspends.
                    viewModel.setLoadingStatus(true)
                }
                viewModel.createStopCase()
                withContext(Dispatchers.Main) {
                    viewModel.setLoadingStatus(false)
                }
            }
        }
        binding.page2ChangeKp.setOnClickListener {
            val intent = Intent(mActivity.applicationContext, BesMatikActivity::class.java)
            // The current model travels as a Gson JSON string under "passData"; a null model is
            // written as the text null.
            intent.putExtra("passData", Gson().toJson(viewModel.currentBesModel.value))
            mActivity.startActivity(intent)
        }
    }
    private fun getLivedata(){
        viewModel.persuasionTextModel.observe(viewLifecycleOwner){persuasionTextModel ->
            if(persuasionTextModel.persuasionTextMessage == null){
                binding.page2ContentTxt.visibility=View.GONE
            }else binding.page2ContentTxt.text = persuasionTextModel.persuasionTextMessage
            binding.page2InfoTxt.text = persuasionTextModel.persuasionStaticMessage
        }
    }
    private fun showBottomSheet(){
        // Either the button or a dismiss leads to goHome, so any way of closing the sheet leaves
        // this flow.
        bottomSheet.showSuccessWithSimpleText(getString(R.string.persuasion_cancel_text), btnClickListener = {goHome()}, dismissListener = {goHome()})
    }
    private fun goHome(){
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("refresh",true)
        startActivity(intent)
    }
    /**
     * No state is read here: the labels, blue backgrounds and white text are always the same.
     */
    private fun updateButtonTextColorBasedOnState() {
        binding.page2ContinueBtn.text = "Sürece Devam Et"
        binding.page2CloseBtn.text = "Ayrılmaktan Vazgeç"
        binding.page2ChangeKp.setBackgroundResource(R.drawable.bg_blue)
        binding.page2CancelPayment.setBackgroundResource(R.drawable.bg_blue)
        binding.page2ChangeKp.setTextColor(ContextCompat.getColor(requireContext(), R.color.cffffff))
        binding.page2CancelPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.cffffff))
    }
}
