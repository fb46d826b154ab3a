/*
 * Shows a paged intro in one of two modes picked by the isWhatsNew extra: a five-page first-run
 * intro or a two-page what's-new set. The mode must be read before the engine is built, because
 * getDataForOnBoarding chooses the pages from it. The engine's page-change listener shows the
 * start button only on the last page. The start button and the skip text both end through one
 * callback, which stores a shown flag, opens LoginActivity only for the first-run intro, and
 * finishes. In what's-new mode the base bottom navigation is hidden here and shown again in
 * onDestroy.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding.PaperOnboardingEngine
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding.PaperOnboardingPage
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.databinding.AppOnboardingMainLayoutBinding

class AppOnBoardingActivity : BaseActivity() {
    private lateinit var binding: AppOnboardingMainLayoutBinding
    private var engine: PaperOnboardingEngine? = null
    /**
     * Set once from the intent in onCreate. The page set, the button styling, the exit path and
     * onDestroy all read it afterwards.
     */
    private var mIsWhatsNew = false

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppOnboardingMainLayoutBinding.inflate(
            layoutInflater
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setBindingContentView(binding.getRoot())
        mIsWhatsNew = getIntent().getBooleanExtra("isWhatsNew", false)
        // The last argument is true only for the first-run intro.
        engine = PaperOnboardingEngine(
            findViewById(R.id.onboardingRootView),
            getDataForOnBoarding(),
            getApplicationContext(), !mIsWhatsNew
        )
        if (mIsWhatsNew) {
            // Hidden only for the what's-new pass; onDestroy makes it visible again.
            baseBinding.bottomNavigationBase.visibility = View.GONE
            binding.btnObStart.background =
                ContextCompat.getDrawable(this, R.drawable.bg_white_border_blue_4_radius)
            binding.btnObStart.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.c0066b3
                )
            )
            binding.tvSkip.setTextColor(ContextCompat.getColor(this, R.color.cffffff))
            binding.btnObStart.text = "Hemen Başla"
        }

        engine!!.setOnChangeListener { oldElementIndex, newElementIndex ->
            if (newElementIndex == getDataForOnBoarding().size - 1) {
                binding.btnObStart.visibility = View.VISIBLE
            } else {
                binding.btnObStart.visibility = View.GONE
            }
        }
        // The start button and the skip text share this callback, so skipping stores the same flag
        // as finishing. What's-new mode records setWhatsNew(true) and only finishes. The first-run
        // intro records setIsShowOnBoarding(true) and opens LoginActivity before finishing.
        val callback: () -> Unit = {
            if (mIsWhatsNew) {
                FlagSharedHelper(this).setWhatsNew(true)
            } else {
                FlagSharedHelper(this).setIsShowOnBoarding(true)
                startActivity(
                    Intent(this, LoginActivity::class.java)
                )
            }
            finish()
        }
        binding.btnObStart.setOnClickListener(
            View.OnClickListener {
                callback.invoke()
            })
        binding.tvSkip.setOnClickListener(
            View.OnClickListener {
                callback.invoke()
            })

        try {
            // Posted so both toggles run on a later pass of the main thread, after onCreate has
            // returned and the view is attached.
            binding.onboardingRootView.post {
                engine?.toggleContent(false)
                engine?.toggleContent(true)
            }
            // Fades the root in over 300 ms after a 300 ms delay, with no listener.
            startAlphaAnimation(0f, 1f, binding.onboardingRootView, null)
        } catch (e: Exception) {
            // The intro animation is optional; failures are ignored
        }
    }

    /**
     * Builds a fresh list on each call, and every page uses the launcher icon. What's-new pages
     * share one color and a title, while first-run pages share another color and have an empty
     * title.
     */
    private fun getDataForOnBoarding(): ArrayList<PaperOnboardingPage> {
        val elements = ArrayList<PaperOnboardingPage>()
        if (mIsWhatsNew) {
            val color1 = ContextCompat.getColor(this, R.color.c0066b3)
            val whatsNew1 = PaperOnboardingPage(
                "AheMobil Yenilikler🎉",
                "İş Bankası müşteri şifrenizi kullanarak AHE Mobil’e giriş yapabilirsiniz.",
                color1, R.drawable.wn1, R.mipmap.ic_launcher_round
            )

            val whatsNew2 = PaperOnboardingPage(
                "AheMobil Yenilikler🎉",
                "Taleplerinizi iletebilir, açık taleplerinizi takip edebilirsiniz.",
                color1, R.drawable.wn2, R.mipmap.ic_launcher_round
            )
            elements.add(whatsNew1)
            elements.add(whatsNew2)
        } else {
            val color = ContextCompat.getColor(this, R.color.cffffff)
            val onboarding1 = PaperOnboardingPage(
                "",
                "Yenilenen AHE Mobil’e hoş geldiniz!",
                color, R.drawable.ob1, R.mipmap.ic_launcher_round
            )

            val onboarding2 = PaperOnboardingPage(
                "",
                "Bireysel emeklilik ve hayat sigortası işlemlerinizi hızlı bir şekilde gerçekleştirebilir,",
                color, R.drawable.ob2, R.mipmap.ic_launcher_round
            )

            val onboarding3 = PaperOnboardingPage(
                "",
                "Birikim, getiri ve devlet katkısı tutarlarınızı anlık bildirimlerle takip edebilir,",
                color, R.drawable.ob3, R.mipmap.ic_launcher_round
            )

            val onboarding4 = PaperOnboardingPage(
                "",
                "Fonlarınızı kolaylıkla değiştirebilirsiniz.",
                color, R.drawable.ob4, R.mipmap.ic_launcher_round
            )

            val onboarding5 = PaperOnboardingPage(
                "",
                "Üstelik, Türkiye’nin ilk ve tek fon robotu Fonmatik ROBO’ya fonlarınızı sizin adınıza otomatik yönetmesi için onay verebilirsiniz.",
                color, R.drawable.ob5, R.mipmap.ic_launcher_round
            )
            elements.add(onboarding1)
            elements.add(onboarding2)
            elements.add(onboarding3)
            elements.add(onboarding4)
            elements.add(onboarding5)
        }
        return elements
    }

    private fun startAlphaAnimation(
        startValue: Float,
        endValue: Float,
        target: View?,
        listener: Animation.AnimationListener?
    ) {
        // A null target makes this a no-op, and the listener may be null.
        val alphaAnimation = AlphaAnimation(startValue, endValue)
        alphaAnimation.duration = 300
        alphaAnimation.startOffset = 300
        alphaAnimation.setAnimationListener(listener)
        target?.startAnimation(alphaAnimation)
    }

    /**
     * Every call to finish, including both buttons' callback, gets the fade transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the hiding done in onCreate; in first-run mode the bar was never touched.
        if (mIsWhatsNew) {
            baseBinding.bottomNavigationBase.visibility = View.VISIBLE
        }
    }
}
