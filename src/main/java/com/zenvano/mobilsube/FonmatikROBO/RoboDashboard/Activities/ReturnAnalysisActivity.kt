/*
 * Shows the return-analysis screen in one of two modes. When the intent carries a "pension" JSON
 * extra, one fixed plan is shown: a back-button toolbar, a header restyled by setupTitle, and a
 * fragment chosen straight away. Without that extra, setupViews registers a pension-selection
 * listener through setDashboardToolbar, and the fragment follows each selection. In both modes
 * roboOnay is checked before isActive, EmptyFragment is the fallback, and the result replaces the
 * contents of fl_overview. The two modes differ in the account-selection value they pass and in
 * how they handle a missing interestAllowed.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.ReturnAnalysisTabType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.RoboSelectedAccounts
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.EmptyFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.ReturnAnalysisFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityReturnAnalysisBinding
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter
import com.google.gson.Gson

class ReturnAnalysisActivity : RoboDashboardBaseActivity() {
    private lateinit var binding: ActivityReturnAnalysisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReturnAnalysisBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        // A pension passed in the intent shows that single plan without the selection spinner
        val mBesModel = intent?.getStringExtra("pension")
        // isNullOrEmpty sends both a missing extra and an empty string down the spinner path.
        if (!mBesModel.isNullOrEmpty()) {
            setupToolbar("Plan Getirisi", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
            // Gson throws on malformed JSON, and the !! throws if the text parses to null, such as
            // the literal null.
            val mBesModelParse = Gson().fromJson(mBesModel, BesModel::class.java)!!

            setupTitle(mBesModelParse)
            // Searched through the activity's whole view tree; the safe calls leave things
            // unchanged if the toolbar or arrow is missing.
            findViewById<View>(R.id.toolbar)?.findViewById<View>(R.id.iv_spinner_item_arrow)?.visibility = View.GONE

            val mGetFonmatikRoboInfoResponse = MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse
            // A plan with roboOnay true gets the RoboPolicy tab even when isActive is also true.
            // isActive is read only when roboOnay is false, and both must be non-null when read.
            // This path always passes RoboSelectedAccounts.NONE, while the spinner path passes
            // ACTIVE or ALL.
            val customFragment = when {
                mBesModelParse.roboOnay!! -> {
                    ReturnAnalysisFragment.newInstance(
                        mBesModelParse.policyNo ?: "",
                        ReturnAnalysisTabType.RoboPolicy.value,
                        RoboSelectedAccounts.NONE.value
                    )
                }

                mBesModelParse.isActive!! -> {
                    ReturnAnalysisFragment.newInstance(
                        mBesModelParse.policyNo ?: "",
                        ReturnAnalysisTabType.EligiblePolicy.value,
                        RoboSelectedAccounts.NONE.value
                    )
                }
                else -> {
                    EmptyFragment.newInstance(
                        fonmatikRoboIsAvailable = false,
                        noFonmatikRoboText = mBesModelParse.fonmatikRoboNotEligibleReason ?: "",
                        isInterestAvailable = mGetFonmatikRoboInfoResponse?.interestAllowed ?: false
                    )
                }
            }

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_overview, customFragment).commit()
        } else {
            setupViews()
        }
    }

    private fun setupViews() {
        val mGetFonmatikRoboInfoResponse =
            MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse
        // The listener keeps the response captured just above, and each onSelectPension call
        // builds and swaps in a new fragment.
        setDashboardToolbar("Getiri Analizi",
            object : CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener{
                    override fun onSelectPension(selectedPension: BesModel) {
                        val customFragment =
                            if (selectedPension.policyId == null) {
                                // A null policyId maps to the Overview tab with the application
                                // pid and the ALL account selection; pid becomes an empty string
                                // when the application instance or pid is null.
                                ReturnAnalysisFragment.newInstance(
                                    MyApplication.getInstance()?.pid ?: "",
                                    ReturnAnalysisTabType.Overview.value,
                                    RoboSelectedAccounts.ALL.value
                                )
                            } else {
                                // roboOnay must be non-null for any selection that has a policyId,
                                // and it takes precedence over isActive.
                                if (selectedPension.roboOnay!!)
                                    ReturnAnalysisFragment.newInstance(
                                        selectedPension.policyNo ?: "",
                                        ReturnAnalysisTabType.RoboPolicy.value,
                                        RoboSelectedAccounts.ACTIVE.value
                                    )
                                else if (selectedPension.isActive!!)
                                    // Reached only when roboOnay is false, which is the only case
                                    // where isActive is read and must be non-null.
                                    ReturnAnalysisFragment.newInstance(
                                        selectedPension.policyNo ?: "",
                                        ReturnAnalysisTabType.EligiblePolicy.value,
                                        RoboSelectedAccounts.ACTIVE.value
                                    )
                                else
                                    EmptyFragment.newInstance(
                                        fonmatikRoboIsAvailable = false,
                                        noFonmatikRoboText = selectedPension.fonmatikRoboNotEligibleReason
                                            ?: "",
                                        isInterestAvailable = mGetFonmatikRoboInfoResponse?.interestAllowed!!
                                    )
                            }
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        // replace keeps at most one fragment from these selections in fl_overview.
                        fragmentTransaction.replace(R.id.fl_overview, customFragment).commit()
                }
            })
    }

    /**
     * Turns the toolbar's spinner header into a fixed label for the parsed plan: it hides the
     * arrow, recolours the card and text, and fills in coverName and the policy number. The
     * header_spinner card and its two text views are looked up under binding.toolbar.
     */
    private fun setupTitle(mBesModelParse: BesModel) {
        val headerSpinnerBinding: View? = binding.toolbar.root.findViewById(R.id.header_spinner)
        val mIvSpinnerItemArrow: ImageView? =
            binding.toolbar.root.findViewById(R.id.iv_spinner_item_arrow)

        val mTvSpinnerItemName: TextView? =
            headerSpinnerBinding?.findViewById(R.id.tv_spinner_item_name)
        val mTvSpinnerItemNo: TextView? =
            headerSpinnerBinding?.findViewById(R.id.tv_spinner_item_no)

        mIvSpinnerItemArrow?.visibility = View.GONE

        (headerSpinnerBinding as CardView).apply {
            setCardBackgroundColor(getColorBase(R.color.cf1f9ff))
            setBackgroundResource(R.drawable.bg_light_blue_border_blue)
        }
        mTvSpinnerItemName?.setTextColor(getColorBase(R.color.c0066b3))
        mTvSpinnerItemNo?.setTextColor(getColorBase(R.color.c0066b3))

        // A null coverName shows as empty text.
        mTvSpinnerItemName?.text = mBesModelParse.coverName ?: ""
        mTvSpinnerItemNo?.text = "BEH No: " + mBesModelParse.policyNo
    }

    /**
     * Empty override of a base-class hook; both display modes are set up from onCreate.
     */
    override fun initView() {

    }
}
