/*
 * Runs a step-based flow in a single screen: the "step" extra picks which step fragment is
 * created, and that fragment is shown in a ViewPagerStepper whose swiping is turned off. Page
 * changes go through one listener that compares the new position with the last and highest
 * positions seen, then calls startStep or restartStep on the fragment found there. The toolbar
 * back button and the system back key both go to backHandler, which passes the back action to the
 * current fragment or ends the screen. The close button and the fifth step both open a
 * confirmation dialog whose one button finishes with RESULT_OK.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerAdapterStepper
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerStepper
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.StepFifthFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.StepFirstFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.StepFourthFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.StepSecondFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.StepThirdFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.databinding.ActivityRoboBinding
import com.zenvano.mobilsube.databinding.ToolbarBlueBinding

class RoboActivity : BaseActivity() {

    private lateinit var binding: ActivityRoboBinding

    lateinit var mViewPager: ViewPagerStepper
    lateinit var mViewPagerAdapter: ViewPagerAdapterStepper

    var mLastPosition: Int = 0
    /**
     * Highest page index ever selected; onPageSelected raises it and never lowers it.
     */
    var maxStepPosition: Int = 0

    var mSelectedContract: ArrayList<BesModel> = arrayListOf()
    var mPolicyList: ArrayList<PolicyList> = arrayListOf()
    var mProfileList: ArrayList<Profile>? = null
    var mSelectedProfile: Profile? = null
    var mRiskProfile: String? = null
    /**
     * Stays -1 only until onCreate reads the "step" extra.
     */
    var mStep: Float = -1F

    var mToolbar: ToolbarBlueBinding? = null
    var mToolbarBackButton: ImageView? = null
    var mToolbarCloseButton: ImageView? = null

    var isOnlyYKTLastStep: Boolean = false
    var mIsOnlyYKT: Boolean = false

    var fragmentFirstStep: StepFirstFragment? = null
    var fragmentSecondStep: StepSecondFragment? = null
    var fragmentThirdStep: StepThirdFragment? = null
    var fragmentFourthStep: StepFourthFragment? = null
    var fragmentFifthStep: StepFifthFragment? = null

    var mFragmentList: ArrayList<Fragment> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoboBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // A missing "step" extra gives 0, which findViews maps to the first step.
        mStep = intent.getFloatExtra("step", 0.0F)
        mIsOnlyYKT = intent.getBooleanExtra("isOnlyYKT", false)
        findViews()
        setupViews()
        // Hides the base screen's bottom navigation, which this flow does not use.
        baseBinding.bottomNavigationBase.visibility = View.GONE
    }

    private fun findViews() {
        mViewPager = findViewById(R.id.viewPagerStepper)
        // Only the first matching branch runs, so exactly one fragment is added. For example, a
        // step of 3.5 fails the <2 and <3 checks and adds only StepThirdFragment. Any value of 6
        // or more matches no branch and leaves the list empty.
        when {
            mStep < 2 -> {
                fragmentFirstStep = StepFirstFragment().also { mFragmentList.add(it) }
            }

            mStep < 3 -> {
                fragmentSecondStep = StepSecondFragment().also { mFragmentList.add(it) }
            }

            mStep < 4 -> {
                fragmentThirdStep = StepThirdFragment().also { mFragmentList.add(it) }
            }

            mStep < 5 -> {
                fragmentFourthStep = StepFourthFragment().also { mFragmentList.add(it) }
            }

            mStep < 6 -> {
                fragmentFifthStep = StepFifthFragment().also { mFragmentList.add(it) }
            }
        }
        mViewPagerAdapter = ViewPagerAdapterStepper(supportFragmentManager)

        mToolbar = binding.mainToolbar
        // Both lookups run after mToolbar is set from the binding, so the non-null assertions hold
        // here.
        mToolbarBackButton = mToolbar!!.root.findViewById(R.id.iv_back)
        mToolbarCloseButton = mToolbar!!.root.findViewById(R.id.iv_close)
    }

    private fun setupViews() {
        setupToolbar()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Each fragment is added in list order, so its page index equals its place in
        // mFragmentList.
        for (fragment in mFragmentList) {
            mViewPagerAdapter.addFragment(fragment, "")
        }

        mViewPager.adapter = mViewPagerAdapter

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // true when navigating back to an earlier page
                val type = when {
                    mLastPosition > position -> true
                    else -> false
                }

                // The adapter's fragment at this position is checked against each step type, and
                // only the matching type's branch acts.
                val item = mViewPagerAdapter.getItem(position)

                val stepSecond = item as? StepSecondFragment
                if (stepSecond != null) {
                    // The second step is started only when moving forward, and it gets true while
                    // no page beyond index 0 has been reached. For example, the first arrival at
                    // page 1 sees maxStepPosition 0 and passes true. A later forward move back to
                    // page 1, after page 2 was reached, passes false.
                    if (!type) stepSecond.startStep(maxStepPosition < 1)
                }

                val stepThird = item as? StepThirdFragment
                if (stepThird != null) {
                    if (type) stepThird.restartStep()
                    else stepThird.startStep()
                }

                val stepFourth = item as? StepFourthFragment
                if (stepFourth != null) {
                    if (type) stepFourth.restartStep()
                    else stepFourth.startStep()
                }

                val stepFifth = item as? StepFifthFragment
                if (stepFifth != null) {
                    if (type) stepFifth.restartStep()
                    else stepFifth.startStep()
                }

                // Pages 0 and 4 hide the toolbar back button, and every other page shows it.
                when (position) {
                    0, 4 -> {
                        hideBackButton()
                    }

                    else -> {
                        showBackButton()
                    }
                }

                // Both positions are updated only after the fragment calls above, so those calls
                // see the values from before this selection.
                mLastPosition = position

                if (position > maxStepPosition) {
                    maxStepPosition = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With swiping off, pages change only when code sets the current item.
        mViewPager.setPagingEnabled(false)
        // Keeps up to four pages on each side of the current page alive, so a step fragment keeps
        // its state when the user moves away from it.
        mViewPager.offscreenPageLimit = 4
    }

    /**
     * The base class's initView hook does nothing here; the views are set up in onCreate.
     */
    override fun initView() {
        return
    }

    private fun setupToolbar() {
        setSupportActionBar(mToolbar?.root)
        mToolbarBackButton?.let {
            it.setOnClickListener {
                backHandler()
            }
        }

        mToolbarCloseButton?.let {
            it.setOnClickListener {
                exitDialog()
            }
        }

    }

    private fun exitDialog() {
        // Both buttons have swapped roles: the confirm button labelled "İptal" only dismisses the
        // dialog, and the cancel button leaves the screen.
        val sweetDialog = SweetAlertDialog(this, 6)

        sweetDialog.setTitleText("")
        sweetDialog.setConfirmText("İptal")
        sweetDialog.setConfirmClickListener {
            sweetDialog.controlledDismissWithAnimation()
        }
        sweetDialog.setCancelClickListener {
            // Returns RESULT_OK with an empty Intent, the same result backHandler gives on page 0.
            setResult(RESULT_OK, Intent())
            finish()
        }
        sweetDialog.show()
        sweetDialog.setContentSpannedText("Ana sayfaya dönmek istediğinizden emin misiniz?")
        sweetDialog.setCancelSpannedText("Ana Sayfaya Dön")
        sweetDialog.changeButtonsLayoutOrientation()
    }

    /**
     * Sends the system back key through the same step-aware handling as the toolbar back button.
     */
    override fun onBackPressed() {
        backHandler()
    }

    /**
     * Lets other code skip backHandler and get the default back behaviour.
     */
    fun onBackPressedFake() {
        super.onBackPressed()
    }

    private fun backHandler() {
        val fragment = mViewPagerAdapter.getItem(mViewPager.currentItem)

        // finish() does not return from this method, so the type checks below still run on the
        // same fragment after the screen starts closing.
        if (mViewPager.currentItem == 0) {
            hideProfileInToolbar()
            setResult(RESULT_OK, Intent())
            finish()
        }

        val stepSecond = fragment as? StepSecondFragment
        if (stepSecond != null) {
            hideProfileInToolbar()
            stepSecond.backStep()
        }

        val stepThird = fragment as? StepThirdFragment
        if (stepThird != null) {
            stepThird.backStep()
        }

        val stepFourth = fragment as? StepFourthFragment
        if (stepFourth != null) {
            stepFourth.backStep()
        }

        val stepFifth = fragment as? StepFifthFragment
        // The fifth step does not go back a step; it asks for confirmation to leave the whole flow
        // instead.
        if (stepFifth != null) {
            exitDialog()
        }

        mViewPager.currentItem
    }

    /**
     * Shows the avatar and the name background together, and hideProfileInToolbar hides that same
     * pair. The name text is left as it was when hidden.
     */
    fun showProfileInToolbar(name: String, drawableInt: Int) {
        mToolbar?.ivToolbarProfileAvatar?.visibility = View.VISIBLE
        mToolbar?.vToolbarNameBg?.visibility = View.VISIBLE
        mToolbar?.ivToolbarProfileAvatar?.setImageResource(drawableInt)
        mToolbar?.tvToolbarProfileName?.text = name
    }

    fun hideProfileInToolbar() {
        mToolbar?.ivToolbarProfileAvatar?.visibility = View.GONE
        mToolbar?.vToolbarNameBg?.visibility = View.GONE
    }

    fun hideBackButton() {
        mToolbar?.ivBack?.visibility = View.GONE
    }

    fun hideToolbarImage() {
        mToolbar?.ivToolbar?.visibility = View.GONE
    }

    fun showBackButton() {
        mToolbar?.ivBack?.visibility = View.VISIBLE
    }

}
