/*
 * Shows the first persuasion page of the life leave-request flow, filling its text from an
 * activity-scoped view model and handing navigation back to that model. onViewCreated wires the
 * buttons and the observer before asking the view model for content, so the text arrives through
 * persuasionTextModel. Continue moves the shared model to the second persuasion page, while close
 * opens a bottom sheet whose button and dismissal both start HomeActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveLifeRequest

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
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionLifePage1Binding

class LeavePersuasionLifePage1Fragment : Fragment() {
    private lateinit var binding: FragmentLeavePersuasionLifePage1Binding
    private var mActivity: FragmentActivity? = null
    /**
     * Scoped to the host activity, so the page set here and the persuasion content are the same
     * instance seen by any other fragment using activityViewModels with this type.
     */
    private val activityViewModel by activityViewModels<LeaveRequestLifeViewModels>()
    /**
     * Lazy, so the context is resolved on first use from a click, when the fragment is attached;
     * it falls back to the application context.
     */
    private val bottomSheet by lazy {
        StatefulBottomSheet(context ?: requireActivity().applicationContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the attached context is not an Activity; the cast assumes any Activity
        // host is a FragmentActivity.
        if (context is Activity) mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the passed inflater
        // and container are not used.
        binding = FragmentLeavePersuasionLifePage1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        getLivedata()
        // Requested after the observer is registered, so the loaded text is delivered to
        // page1ContentTxt.
        activityViewModel.getPersuasionContent(true)
    }

    private fun getLivedata() {
        // Bound to the view lifecycle so updates stop when the view is destroyed; each emission
        // replaces the whole text.
        activityViewModel.persuasionTextModel.observe(viewLifecycleOwner) { response ->
            binding.page1ContentTxt.text = response.persuasionTextMessage
        }
    }

    private fun listener() {
        binding.page1CloseBtn.setOnClickListener { showBottomSheet() }
        binding.page1ContinueBtn.setOnClickListener {
           // This fragment does not navigate itself; it only sets the page on the shared view
           // model.
           activityViewModel.setPage(LeaveRequestPages.Hayat.PERSUASION_PAGE_2)
        }
    }

    private fun showBottomSheet() {
        bottomSheet.showSuccessWithSimpleText(
            text = getString(R.string.persuasion_cancel_text),
            btnClickListener = { startActivity(Intent(context, HomeActivity::class.java)) },
            dismissListener = { startActivity(Intent(context, HomeActivity::class.java)) },
        )
    }
}
