/*
 * Shows an analysis of the investment instruments behind one pension at a time. It swaps the
 * fragment in fl_overview whenever a pension is chosen from the dashboard toolbar spinner. The
 * robo info is read from MyApplication once during setup and captured by the spinner listener,
 * which chooses between an analysis fragment and an eligibility fragment.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.AssetsAnalysisFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.EmptyFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ActivityAssetsAnalysisBinding
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter

class AssetsAnalysisActivity : RoboDashboardBaseActivity() {

    private lateinit var binding: ActivityAssetsAnalysisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetsAnalysisBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        setupViews()
    }

    override fun initView() {}

    private fun setupViews(){
        val robo = MyApplication.instance?.mGetFonmatikRoboInfoResponse
        setDashboardToolbar("Fonlarınızın Değerlendirildiği Yatırım Araçları", object: CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
            override fun onSelectPension(pension: BesModel) {
                val fragment: Fragment =
                    if (pension.policyId == null)
                        AssetsAnalysisFragment.newInstance(MyApplication.instance?.pid.orEmpty(), 2)
                    else {
                        if (pension.roboOnay!!)
                            AssetsAnalysisFragment.newInstance(pension.policyNo.orEmpty(), 1)
                        else
                            EmptyFragment.newInstance(pension.fonmatikRoboEligible!!, pension.fonmatikRoboNotEligibleReason.orEmpty(), robo?.interestAllowed!!)
                    }
                // replace removes whatever fragment the previous selection put in the container,
                // so only one fragment is shown at a time.
                supportFragmentManager.beginTransaction().replace(R.id.fl_overview, fragment).commit()
            }
        })
    }


}
