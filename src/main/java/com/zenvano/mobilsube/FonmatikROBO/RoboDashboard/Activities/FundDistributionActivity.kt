/*
 * Shows the robo dashboard's fund-distribution screen. onCreate inflates the view binding, sets a
 * white status bar and then hands a pension-selection listener to setDashboardToolbar. Each
 * BesModel that reaches onSelectPension is mapped to a fragment. That fragment replaces whatever
 * occupies fl_overview, so only the latest selection is shown.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.EmptyFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.FundDistributionFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ActivityFundDistributionBinding
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter

class FundDistributionActivity : RoboDashboardBaseActivity() {
    private lateinit var binding: ActivityFundDistributionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundDistributionBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        setupViews()
    }

    private fun setupViews() {
        // Read once while the listener is built, so every later selection uses this captured value
        // rather than reading the application again.
        val mGetFonmatikRoboInfoResponse =
            MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse

        setDashboardToolbar(
            "Birikimlerinizin Değerlendirildiği Fonlar",
            object : CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
                override fun onSelectPension(selectedPension: BesModel) {

                    // Cases are tried in order. A null policyId uses the application pid with code
                    // 2, roboOnay true uses the policy number with code 1, and anything else gets
                    // EmptyFragment. roboOnay and fonmatikRoboEligible must be non-null, and so
                    // must the info response with its interestAllowed, or !! throws a
                    // NullPointerException.
                    val customFragment = when{
                        selectedPension.policyId == null -> FundDistributionFragment.newInstance(
                            MyApplication.getInstance()?.pid ?: "",
                            2
                        )
                        selectedPension.roboOnay!! -> FundDistributionFragment.newInstance(
                            selectedPension.policyNo ?: "",
                            1
                        )
                        else -> EmptyFragment.newInstance(
                            fonmatikRoboIsAvailable = selectedPension.fonmatikRoboEligible!!,
                            noFonmatikRoboText = selectedPension.fonmatikRoboNotEligibleReason ?: "",
                            isInterestAvailable = mGetFonmatikRoboInfoResponse?.interestAllowed!!
                        )
                    }
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    // replace removes any fragment already in fl_overview, so repeated selections
                    // never stack fragments in the container.
                    fragmentTransaction.replace(R.id.fl_overview, customFragment).commit()

                }
            })
    }

    /**
     * Overrides a base-class hook with an empty body; all setup runs from onCreate instead.
     */
    override fun initView() {

    }
}
