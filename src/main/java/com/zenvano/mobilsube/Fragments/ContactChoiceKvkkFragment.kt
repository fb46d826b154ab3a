/*
 * Shows the user's KVKK consent state as read from the view model's ivtKvkkInfo flow, using a
 * checkbox the user cannot change and two document rows, one for life insurance and one for
 * pension. When the view is created, the fragment starts collecting the flow, passes the host
 * activity's baseViewModel to its own view model and asks it to fetch the info. Each non-null
 * value redraws the checkbox and both rows. Tapping a row opens ProfileKVKKTextActivity for that
 * product.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Intent
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Activities.ProfileKVKKTextActivity
import com.zenvano.mobilsube.ViewModels.ContactChoiceKvkkViewModel
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.FragmentContactChoiceKvkkBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ContactChoiceKvkkFragment : Hilt_ContactChoiceKvkkFragment() {

    private lateinit var binding: FragmentContactChoiceKvkkBinding

    private val viewModel by viewModels<ContactChoiceKvkkViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactChoiceKvkkBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flowListener()

        // The host must be ProfileContactChoiceActivity, because any other host makes this cast
        // throw.
        val activity =
            activity as ProfileContactChoiceActivity

        viewModel.setBaseViewModel(activity.baseViewModel)

        viewModel.getKvkkInfo()
    }

    private fun flowListener() {
        // The flow is collected only while the view lifecycle is at least STARTED. Null values are
        // ignored, so the rows keep their layout defaults until info arrives.
        viewModel.ivtKvkkInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            if (it != null) {
                kvkkCheckBox()
                insuranceVisibilityControl()
                pensionVisibilityControl()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun insuranceVisibilityControl() {
        // The row is shown only when both conditions hold. For example, if consent is true but
        // there are no insurance products, the row stays GONE.
        if (ProductHelper().getAllInsurance().isEmpty() || !kvkkPermission) {
            binding.lifeApprovalLayout.root.visibility = View.GONE
        } else {
            binding.lifeApprovalLayout.root.visibility = View.VISIBLE
            binding.lifeApprovalLayout.itemContactChoiceKvkkDocumentText.text =
                "Hayat Sigortaları Aydınlatma Metni"
            // Each emission sets a new listener that replaces the previous one, so repeated values
            // do not stack clicks.
            binding.lifeApprovalLayout.root.setOnClickListener {
                kvkkTextActivity(ProductType.HAYAT)
            }
        }
    }

    private fun pensionVisibilityControl() {
        if (ProductHelper().getAllPension().isEmpty() || !kvkkPermission) {
            binding.besApprovalLayout.root.visibility = View.GONE
        } else {
            binding.besApprovalLayout.root.visibility = View.VISIBLE
            binding.besApprovalLayout.itemContactChoiceKvkkDocumentText.text =
                "Bireysel Emeklilik Aydınlatma Metni"
            binding.besApprovalLayout.root.setOnClickListener {
                kvkkTextActivity(ProductType.BES)
            }
        }
    }

    /**
     * The checkbox only displays the state: it is always disabled and unclickable. The title is
     * hidden in the no-consent branch and is never made visible again here.
     */
    private fun kvkkCheckBox() {
        // Set Gone kvkkTitle and kvkkCustomerServiceInfoText if not have kvkkPermission
        if (kvkkPermission) {
            binding.cbKvkkApproval.isChecked = true
            binding.txtKvkkCustomerServiceInfoText.visibility = View.VISIBLE
        } else {
            binding.txtKvkkTitle.visibility = View.GONE
            binding.txtKvkkCustomerServiceInfoText.visibility = View.GONE
            binding.cbKvkkApproval.isChecked = false
        }
        binding.cbKvkkApproval.isEnabled = false
        binding.cbKvkkApproval.isClickable = false
    }

    private val kvkkPermission: Boolean
        get() {
            val kvkkInfoResult = viewModel.ivtKvkkInfo.value
            return kvkkInfoResult?.kvkkIzin == true
        }


    private fun kvkkTextActivity(productType: ProductType) {
        val activityIntent = Intent(context, ProfileKVKKTextActivity::class.java)
        // The extras are null when no info has arrived. The product type is sent as a Gson JSON
        // string, so the receiving activity must parse it back.
        activityIntent.putExtra("data", (viewModel.ivtKvkkInfo.value)?.kvkkIzin)
        activityIntent.putExtra("kvkkBilgi", (viewModel.ivtKvkkInfo.value)?.kvkkBilgi)
        activityIntent.putExtra("productType", Gson().toJson(productType))
        context?.startActivity(activityIntent)
    }
}
