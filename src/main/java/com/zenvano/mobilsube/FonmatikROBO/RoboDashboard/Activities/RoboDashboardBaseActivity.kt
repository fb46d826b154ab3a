/*
 * Gives robo dashboard screens a shared toolbar whose header card switches between an all-accounts
 * state and a single pension. setDashboardToolbar builds pensionList, shows the all-accounts state
 * at once and reports that entry to the caller's listener. When real pensions exist, tapping the
 * card opens a picker dialog. Each choice redraws the header through setupAllAccounts or
 * setupPensionTitle, then goes to the same listener.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter

open class RoboDashboardBaseActivity : BaseActivity() {

    /**
     * Stays null until setDashboardToolbar runs, and is replaced on each call.
     */
    var pensionList: ArrayList<BesModel>? = null

    override fun initView() {}

    protected fun setDashboardToolbar(
        title: String,
        listener: CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener
    ) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val ivBack = toolbar?.findViewById<ImageView>(R.id.iv_header_back)
        val tvTitle = toolbar?.findViewById<TextView>(R.id.tv_header_title)
        val spinnerContainer = toolbar?.findViewById<CardView>(R.id.header_spinner)
        val spinnerArrow = toolbar?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)

        tvTitle?.text = title

        ivBack?.setColorFilter( getColorBase(R.color.c0066b3))
        spinnerArrow?.setColorFilter( getColorBase(R.color.cffffff))

        ivBack?.visibility = View.VISIBLE
        // The arrow stays hidden unless the list turns out to hold more than the all-accounts
        // entry.
        spinnerArrow?.visibility = View.GONE

        spinnerContainer?.setCardBackgroundColor( getColorBase(R.color.c0066b3))
        spinnerContainer?.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTextColor(getColorBase(R.color.cffffff))
        spinnerContainer?.findViewById<TextView>(R.id.tv_spinner_item_no)?.setTextColor( getColorBase(R.color.cffffff))

        ivBack?.setOnClickListener { onBackPressed() }

        // Synthetic first entry whose policyNo carries the all-accounts label.
        val allAccounts = BesModel().apply {
            policyNo = "Tüm Hesaplar"
        }

        // The list always starts with the all-accounts entry, so it never comes out empty; real
        // pensions follow in the order from sortedPensionList.
        pensionList = arrayListOf<BesModel>(allAccounts).apply {
            addAll(sortedPensionList)
        }


        pensionList?.let { list ->
            if (list.isNotEmpty()) {
                setupAllAccounts()
                listener.onSelectPension(allAccounts)
            }

            // A size above 1 means at least one real pension; with none, the card gets no click
            // handler and shows no arrow.
            if (list.size > 1) {
                toolbar?.findViewById<View>(R.id.header_spinner)?.apply {
                    findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility = View.VISIBLE
                    setOnClickListener {
                        DialogUtils.createPensionSpinnerRoboDialog(
                            this@RoboDashboardBaseActivity,
                            this, list, object :
                                CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
                                override fun onSelectPension(pension: BesModel) {
                                    // An entry with no policyId counts as the all-accounts choice;
                                    // the header is redrawn before the caller's listener sees the
                                    // selection.
                                    if (pension.policyId == null) {
                                        setupAllAccounts()
                                    } else {
                                        setupPensionTitle(pension)
                                    }
                                    listener.onSelectPension(pension)
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Does the reverse of setupPensionTitle: shows the all-accounts label and hides the robo icon
     * and the name/number block.
     */
    internal fun setupAllAccounts() {
        val toolbar = findViewById<View>(R.id.toolbar)
        val spinner = toolbar?.findViewById<View>(R.id.header_spinner)
        val container = spinner?.findViewById<LinearLayout>(R.id.ll_spinner_beh)
        val tvAllAccount =spinner?.findViewById<TextView>(R.id.tv_spinner_all_account)
        val ivRobo = spinner?.findViewById<ImageView>(R.id.iv_spinner_item_robo)

        ivRobo?.visibility = View.GONE
        tvAllAccount?.visibility = View.VISIBLE
        container?.visibility = View.GONE
    }

    protected fun setupPensionTitle(pension: BesModel) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val spinner = toolbar?.findViewById<View>(R.id.header_spinner)
        val tvName = spinner?.findViewById<TextView>(R.id.tv_spinner_item_name)
        val tvNo = spinner?.findViewById<TextView>(R.id.tv_spinner_item_no)
        val container =  spinner?.findViewById<LinearLayout>(R.id.ll_spinner_beh)
        val tvAllAccount = spinner?.findViewById<TextView>(R.id.tv_spinner_all_account)
        val ivRobo =  spinner?.findViewById<ImageView>(R.id.iv_spinner_item_robo)

        tvName?.text = pension.coverName ?: ""
        tvNo?.text = "BEH No: ${pension.policyNo}"

        // roboOnay is checked first, so a pension that has it shows the profile avatar even when
        // it is also fonmatikRoboEligible; a null policyCharacter is passed as 0.
        when {
            pension.roboOnay!! -> {
                val profileId = GlobalFun.getProfileId(pension.policyCharacter ?: 0)
                val icRes = GlobalFun.getRoboProfileAvatar(profileId)
                ivRobo?.setImageResource(icRes)
                ivRobo?.visibility = View.VISIBLE
            }
            pension.fonmatikRoboEligible!! -> {
                ivRobo?.setImageResource(R.drawable.robohead)
                ivRobo?.visibility = View.VISIBLE
            }
            else -> {
                ivRobo?.visibility = View.GONE
            }
        }
       
        tvAllAccount?.visibility = View.GONE
        container?.visibility = View.VISIBLE
    }


    /**
     * Recomputed on every read from the application's cached main-page data, and empty when any
     * link in that chain is null. An ascending sort on (roboOnay, not roboOnay and eligible) is
     * then reversed. For example, A(true), B(false, eligible) and C(false, not eligible) sort as
     * C, B, A and read back as A, B, C.
     */
    protected val sortedPensionList: List<BesModel> get() {
            return  MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder
                ?.sortedWith (
                    compareBy(
                        { it.roboOnay },
                        { !it.roboOnay!! && it.fonmatikRoboEligible!! }
                    )
                )?.asReversed()
            ?: arrayListOf()

    }



    /**
     * Uses the same ordering as sortedPensionList, but only over fonmatikRoboEligible pensions, so
     * roboOnay ones come first.
     */
    protected val eligiblePensionList: List<BesModel> get() {
       return  MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder
            ?.filter { it.fonmatikRoboEligible!! }
            ?.sortedWith (
                compareBy(
                    { it.roboOnay },
                    { !it.roboOnay!! && it.fonmatikRoboEligible!! }
                )
            )?.asReversed()
        ?: arrayListOf()

    }

}
