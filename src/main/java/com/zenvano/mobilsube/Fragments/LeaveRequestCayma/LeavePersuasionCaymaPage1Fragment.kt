/*
 * Shows the first persuasion page of the Cayma leave-request flow, filling its text from content
 * loaded by an activity-scoped view model and copying that content's policy summary figures into
 * the view model's current BES model. Continue advances the shared flow to persuasion page 2,
 * while close shows a bottom sheet whose button and dismissal both lead back to the home screen.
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
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage1Binding

class LeavePersuasionCaymaPage1Fragment : Fragment() {

    private lateinit var binding : FragmentLeavePersuasionPage1Binding
    /**
     * Scoped to the host activity, so the page and state changes made here are seen by the other
     * fragments and the activity sharing it.
     */
    private val viewModel: LeaveRequestCaymaViewModels by activityViewModels()
    private lateinit var mActivity: FragmentActivity
    private val bottomSheet by lazy {
        // Falls back to the application context when the fragment has no context of its own.
        val context = context ?: requireActivity().applicationContext
        StatefulBottomSheet(context)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // This activity is later passed to getPersuasionContent in onViewCreated.
            mActivity = context as FragmentActivity
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeavePersuasionPage1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        getLivedata()
        viewModel.getPersuasionContent(mActivity)
    }

    private fun getLivedata() {
        // Bound to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        viewModel.persuasionTextModel.observe(viewLifecycleOwner) { persuasionContent ->
            binding.page1ContentTxt.text = persuasionContent.persuasionTextMessage

            // Copy the policy summary figures into the shared BES model
            viewModel.currentBesModel.value?.kesintiTutari = persuasionContent.policySummary?.kesintiTutari
            // Each write goes through value?, so when no current BES model is set the figures are
            // dropped without error.
            viewModel.currentBesModel.value?.savings = persuasionContent.policySummary?.savings
            viewModel.currentBesModel.value?.vestedSSSavings = persuasionContent.policySummary?.vestedSSSavings
        }
    }

    private fun listener() {
        with(binding) {
            page1CloseBtn.setOnClickListener {
                showBottomSheet()
            }
            page1ContinueBtn.setOnClickListener {
                // Page and case state are set together, and both are needed to move to persuasion
                // page 2.
                viewModel.setPage(LeaveRequestPages.Cayma.PERSUASION_PAGE_2)
                viewModel.setCurrentState(LeaveRequestCaseStates.Cayma.IknaMetni2)
            }
        }
    }
    private fun showBottomSheet() {
        with(bottomSheet) {
            // Passing goHome for both the button and dismissal means any way of closing the sheet
            // returns home.
            showSuccessWithSimpleText(
                getString(R.string.persuasion_cayma_cancel_text),
                btnClickListener = ::goHome,
                dismissListener = ::goHome
            )
        }
    }
    private fun goHome() {
        val intent = Intent(
            context,
            HomeActivity::class.java
        )
        // Tells HomeActivity to refresh when it opens.
        intent.putExtra("refresh", true)
        startActivity(intent)
    }
}
