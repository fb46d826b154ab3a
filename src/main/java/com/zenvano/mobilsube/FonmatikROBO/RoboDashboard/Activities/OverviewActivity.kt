/*
 * Shows the robo dashboard's overview screen, built the same way as the other dashboard
 * activities. onCreate inflates the binding, whitens the status bar and registers a
 * pension-selection listener through setDashboardToolbar. For each selected BesModel the listener
 * picks one of three fragments and swaps it into fl_overview.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.EmptyFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.OverviewAccount
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.OverviewGlobalFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ActivityOverviewBinding
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter

class OverviewActivity : RoboDashboardBaseActivity() {
    private lateinit var binding: ActivityOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOverviewBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupViews()
    }

    private fun setupViews() {
        // Captured once when the listener is set up; the EmptyFragment branch needs both the
        // response and its interestAllowed to be non-null.
        val mGetFonmatikRoboInfoResponse =
            MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse

        setDashboardToolbar("Genel Bakış",
            object : CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
                override fun onSelectPension(selectedPension: BesModel) {
                    // A null policyId gets OverviewGlobalFragment, which takes no arguments.
                    // Otherwise roboOnay decides between the per-policy OverviewAccount, which is
                    // keyed by policyNo (an empty string when absent), and EmptyFragment.
                    val customFragment =
                        if (selectedPension.policyId == null) {
                            OverviewGlobalFragment()
                        } else {
                            // roboOnay must be non-null once policyId is set; the !! throws
                            // otherwise. fonmatikRoboEligible is only read in the else branch.
                            if (selectedPension.roboOnay!!)
                                OverviewAccount().newInstance(selectedPension.policyNo ?: "")
                            else
                                EmptyFragment.newInstance(
                                    fonmatikRoboIsAvailable = selectedPension.fonmatikRoboEligible!!,
                                    noFonmatikRoboText = selectedPension.fonmatikRoboNotEligibleReason
                                        ?: "",
                                    isInterestAvailable = mGetFonmatikRoboInfoResponse?.interestAllowed!!
                                )
                        }
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    // replace drops whichever fragment was shown before, so only the current
                    // selection's view remains.
                    fragmentTransaction.replace(R.id.fl_overview, customFragment).commit()
                }
            })
    }

    /**
     * Empty override of a base-class hook; the screen is set up from onCreate.
     */
    override fun initView() {

    }
}
