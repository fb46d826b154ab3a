/*
 * Shows the results of a policy approval as pages, splitting policies into a successful group and
 * a failed group, and drives a single bottom button that either moves forward from the first page
 * or leaves the flow. initViewPager can run only once the view exists. It rebuilds both lists, the
 * adapter and the page listener, and that listener keeps pagerPosition and the button label in
 * step. The click handler reads pagerPosition and successList: on page 0 with successes it moves
 * to page 1. Otherwise it fetches robo info through RoboHelper, opens RoboMenuActivity or
 * OnBoardingActivity, and then finishes the host RoboActivity.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.OnBoardingActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager.BEHPageTransformer
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager.BEHPagerAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.RoboMenuActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.data.dto.commonModels.FonmatikRoboInfo
import com.zenvano.mobilsube.data.dto.commonModels.PolicyList
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.databinding.FragmentResultBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultFragment : Fragment() {
    /**
     * Set in onCreateView and read by initViewPager and both listeners.
     */
    private lateinit var binding: FragmentResultBinding

    /**
     * Set in onAttach; the network callback uses it to start activities and to finish the host.
     */
    var mContext: Context? = null

    /**
     * Mirrors the selected page and is written only by onPageSelected and by initViewPager's
     * reset; the button handler reads it to choose its action.
     */
    var pagerPosition = 0

    /**
     * Both lists are refilled on each initViewPager call and handed to a new BEHPagerAdapter.
     */
    private val successList = ArrayList<PolicyList>()
    private val failList = ArrayList<PolicyList>()

    private lateinit var behAdapter: BEHPagerAdapter

    /**
     * Kept so the next initViewPager call can detach it before adding a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        setupButtons()
    }

    private fun setupButtons() {
        binding.buttonBackHome.setOnClickListener {
            // Worked case: with 3 successful items on page 0, a tap moves to page 1 instead of
            // leaving. On page 1, or on page 0 with no successes, the tap takes the network path
            // below.
            if (pagerPosition == 0 && successList.size > 0) {
                binding.viewPagerBeh.setCurrentItem(1, true)
            } else {
                val helperRobo = RoboHelper()
                // Nothing happens if the call fails or the body reports no success, so the user
                // stays on this screen.
                helperRobo.getRoboInfo(mContext!!, object :
                    Callback<GetFonmatikRoboInfoResponse> {
                    override fun onResponse(
                        call: Call<GetFonmatikRoboInfoResponse>,
                        response: Response<GetFonmatikRoboInfoResponse>
                    ) {
                        // The response can arrive after the fragment is detached, and
                        // startActivity on a detached fragment throws IllegalStateException.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                // A missing info list counts as empty, which sends the user to
                                // OnBoardingActivity.
                                val fonmatikRoboInfo = response.body()?.fonmatikRoboInfo ?: ArrayList<FonmatikRoboInfo>()
                                var isAvailable = false
                                // One entry with a non-empty roboRegistrationDate is enough to
                                // choose RoboMenuActivity.
                                for (item in fonmatikRoboInfo) {
                                    if (!item.roboRegistrationDate.isNullOrEmpty()) {
                                        isAvailable = true
                                        break
                                    }
                                }
                                // Whichever activity starts, the host RoboActivity is finished
                                // afterwards, so Back does not return to these results.
                                if (isAvailable) {
                                    val intent = Intent(mContext!!, RoboMenuActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(mContext!!, OnBoardingActivity::class.java)
                                    startActivity(intent)
                                }
                                (mContext as RoboActivity).finish()
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetFonmatikRoboInfoResponse>, t: Throwable) {

                    }
                })
            }
        }
    }

    /**
     * Refills successList and failList from policyList, so a second approval shows only its own
     * results. The view must already be created, because binding is used.
     */
    fun initViewPager(policyList: ArrayList<PolicyList>) {
        //Başarılı ve başarısız olaraktan listeledik.
        successList.clear()
        failList.clear()
        for (item in policyList) {
            // In effect, only items whose status is true and whose fundList is non-null go to
            // successList, and every other item goes to failList.
            if (item.status!! && (!item.status!! || item.fundList != null)) {
                successList.add(item)
            } else {
                failList.add(item)
            }
        }


        val viewPager = binding.viewPagerBeh
        // Keeps up to two pages on each side of the current one alive, so neighbouring pages are
        // not rebuilt during swipes.
        viewPager.offscreenPageLimit = 2

        // The gap between pages comes from a dimension resource rather than a fixed number.
        viewPager.pageMargin = viewPager.resources.getDimensionPixelSize(R.dimen.page_overlap_margin)

        behAdapter = BEHPagerAdapter(successList, failList)
        viewPager.adapter = behAdapter
        // A new adapter starts at page 0, so the stored position must match it.
        pagerPosition = 0
        // Without this removal, repeated calls would stack listeners, and each old one would still
        // refer to the same lists and button.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Same rule as the click handler: page 0 with successes shows the forward label; every
            // other page shows the home label.
            override fun onPageSelected(position: Int) {
                pagerPosition = position

                if (position == 0 && successList.size > 0) {
                    binding.buttonBackHome.setText("Sonuçları Gör")
                } else {
                    binding.buttonBackHome.setText(GlobalFun.getHtmlText("Fonmatik ROBO Ana Sayfa"))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        viewPager.addOnPageChangeListener(pageChangeListener!!)

        // The false argument keeps the normal child drawing order while BEHPageTransformer
        // animates the pages.
        viewPager.setPageTransformer(false, BEHPageTransformer())

        // onPageSelected does not fire for the initial page, so the label for page 0 is set
        // here directly.
        if (successList.size == 0) {
            binding.buttonBackHome.setText(GlobalFun.getHtmlText("Fonmatik ROBO Ana Sayfa"))
        } else {
            binding.buttonBackHome.setText("Sonuçları Gör")
        }
    }
}
