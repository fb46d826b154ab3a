/*
 * Shows the first persuasion page of a leave request and shares its state with the host activity
 * through an activity-scoped view model. When the view is created, the fragment sets button labels
 * from the "productType" argument, wires the buttons, starts observing the persuasion text and
 * then asks the view model for it. Each response fills the text view and copies policy-summary
 * figures into the current BES model. Continue moves the flow to page 2, while close shows a
 * bottom sheet that opens HomeActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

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
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionPage1Binding
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener

class LeavePersuasionPage1Fragment : Fragment() {

    private lateinit var binding: FragmentLeavePersuasionPage1Binding

    private lateinit var mActivity: FragmentActivity

    /**
     * Scoped to the activity, so page, state and currentBesModel changes are seen by the host and
     * sibling fragments.
     */
    private val viewModel: LeaveRequestViewModels by activityViewModels()
    /**
     * Lazy, so it is built on first use after attachment; it falls back to the application context
     * only if context is null.
     */
    private val bottomSheet: StatefulBottomSheet by lazy {
        StatefulBottomSheet(context ?: requireActivity().applicationContext)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onViewCreated reads mActivity, so the fragment must be attached to a FragmentActivity or
        // that lateinit access throws.
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLeavePersuasionPage1Binding.inflate(layoutInflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // args and listener need the binding set in onCreateView; the observer is registered
        // before the content request.
        args()
        listener()
        getLivedata()

        viewModel.getPersuasionContent(mActivity)
    }


    /**viewModel'den gelen iknametni getirir.**/
    private fun getLivedata() {

        viewModel.persuasionTextModel.observe(viewLifecycleOwner) { response ->

            binding.page1ContentTxt.text = response.persuasionTextMessage

            // If currentBesModel holds no value nothing is stored; if policySummary is null each
            // field is overwritten with null.
            viewModel.currentBesModel.value?.kesintiTutari=response.policySummary?.kesintiTutari
            viewModel.currentBesModel.value?.savings=response.policySummary?.savings
            viewModel.currentBesModel.value?.vestedSSSavings=response.policySummary?.vestedSSSavings

        }
    }

    private fun listener() {

        //**ayrılmaktan vazgeç diyip bottomSheet gösterir, oradan homeActivity'e döndürür.
        binding.page1CloseBtn.setOnClickListener {

            showBottomSheet()

        }
        //**PERSUASION_PAGE_2'ye yönlendirir.
        binding.page1ContinueBtn.setOnSafeClickListener {
            // The page is set before its matching state.
            viewModel.setPage(LeaveRequestPages.Bes.PERSUASION_PAGE_2)
            viewModel.setCurrentState(LeaveRequestCaseStates.Bes.IknaMetni2)
        }

    }

    private fun args() {
        // requireArguments throws when no bundle was passed; any value other than "BES" keeps the
        // layout's own labels.
        val productType = requireArguments().getString("productType")
        when (productType) {
            "BES" -> {
                binding.page1ContinueBtn.text="Sürece Devam Et"
                binding.page1CloseBtn.text="Ayrılmaktan Vazgeç"
            }
        }

    }

    /**ayrılmaktan vazgeç kısmına tıklanırsa kullanıcıya showSuccessWithSimpleText ile bir bottomSheet
     * çıkartıyoruz; iki buton da HomeActivity'e döner.**/
    private fun showBottomSheet() {
        bottomSheet.showSuccessWithSimpleText(
            getString(R.string.persuasion_cancel_text),
            btnClickListener = {
                Intent(context, HomeActivity::class.java).also {
                    // Both listeners only start HomeActivity; this activity is not finished here.
                    startActivity(it)
                }
            },
            dismissListener = {
                Intent(context, HomeActivity::class.java).also {
                    startActivity(it)
                }
            })
    }
}
