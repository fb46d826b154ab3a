/*
 * Shows a full-screen splash whose artwork and text depend on the current special day, then hands
 * off to onboarding or login. onCreate inflates the binding, hides the status bar, subscribes to
 * two view model flows, and then asks the view model to decide the day and read the launch intent.
 * When specialDays emits a day, the matching styling method restyles the logo, title and credit,
 * and then calls setImage. Once Glide finishes loading the image, whether it succeeds or fails,
 * the view model timer starts. When timerCompleted emits true, goLoginScreen picks the next screen
 * and finishes this activity.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.addShortcuts
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.setConstraintTopMargin
import com.zenvano.mobilsube.Utils.setTopMargin
import com.zenvano.mobilsube.Utils.toPx
import com.zenvano.mobilsube.ViewModels.SplashScreenViewModel
import com.zenvano.mobilsube.data.dto.enums.SpecialDaysEnum
import com.zenvano.mobilsube.databinding.ActivitySplashScreenBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The annotation argument makes the Hilt-generated Hilt_SplashScreenActivity extend BaseActivity,
 * so this class inherits BaseActivity's members through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    /**
     * onCreate assigns this before flowListener runs. Every styling method and Glide callback
     * reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivitySplashScreenBinding

    private val viewModel: SplashScreenViewModel by viewModels()

    /**
     * On API 30 and above, only the status bars are hidden through the insets controller, and
     * nothing happens if the controller is null. Older versions fall back to the deprecated
     * FLAG_FULLSCREEN window flag.
     */
    private fun setFullScreen() {
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())

        } else {
            @Suppress("DEPRECATION") window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied before the layout is inflated below, so the inflated views resolve
        // AppTheme attributes.
        setTheme(R.style.AppTheme)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setFullScreen()

        // The collectors are attached before specialDayControl and argsControl run.
        // flowWithLifecycle only collects while the activity is at least STARTED, so values
        // produced during onCreate are delivered in onStart only if the flows retain them.
        flowListener()

        viewModel.specialDayControl()

        viewModel.argsControl(intent)

        // App shortcuts need API 25 (N_MR1), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            addShortcuts(this@SplashScreenActivity)
        }
    }

    fun flowListener() {
        // Null emissions are ignored. Each non-null day restyles the screen again and triggers
        // another setImage call.
        viewModel.specialDays.flowWithLifecycle(lifecycle).onEach {
            it?.let { specialDaysControl(it) }
        }.launchIn(lifecycleScope)

        // Only a true value navigates, and false is ignored. goLoginScreen finishes the activity,
        // so navigation is expected once.
        viewModel.timerCompleted.flowWithLifecycle(lifecycle).onEach {
            if (it) goLoginScreen()
        }.launchIn(lifecycleScope)
    }

    /**
     * Maps each day to its styling method, and NONE maps to applyDefaultLayout. Every branch ends
     * up calling setImage, which is the only place the timer is started.
     */
    private fun specialDaysControl(specialDaysEnum: SpecialDaysEnum) {
        when (specialDaysEnum) {
            SpecialDaysEnum.OCAK_SUBAT -> ocakSubat()
            SpecialDaysEnum.KURBAN_BAYRAMI -> kurbanBayrami()
            SpecialDaysEnum.RAMAZAN_BAYRAMI -> ramazanBayrami()
            SpecialDaysEnum.MARCH_8 -> march8()
            SpecialDaysEnum.APRIL_23 -> april23()
            SpecialDaysEnum.MAY_19 -> may19()
            SpecialDaysEnum.AUGUST_30 -> august30()
            SpecialDaysEnum.OCTOBER_29 -> october29()
            SpecialDaysEnum.NOVEMBER_10 -> november10()
            SpecialDaysEnum.NEW_YEAR -> newYear()
            SpecialDaysEnum.NONE -> applyDefaultLayout()
        }
    }

    /**
     * Loads the drawable for the day's getSplash() resource into ivSplash. Both callbacks start
     * the timer, so the splash always advances after one load attempt, even when the image fails.
     * Both also return false, so Glide still runs its own default handling of the request.
     */
    private fun setImage(specialDaysEnum: SpecialDaysEnum) {
        Glide.with(this)
            .load(ContextCompat.getDrawable(this, specialDaysEnum.getSplash()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the fallback main_splash drawable is set as the background, not
                    // as the image source.
                    binding.ivSplash.background =
                        ContextCompat.getDrawable(this@SplashScreenActivity, R.drawable.main_splash)
                    viewModel.startTimer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewModel.startTimer()
                    return false
                }
            })
            .into(binding.ivSplash)
    }

    /**
     * Worked cases: AUGUST_30, OCTOBER_29, NOVEMBER_10 and MARCH_8 give 4dp, any other non-NONE
     * day such as KURBAN_BAYRAMI gives 70dp, and NONE gives 4dp. Each styling method calls this,
     * so it overrides any elevation set earlier in the same method.
     */
    private fun setLogoElevation(specialDaysEnum: SpecialDaysEnum) {
        if (specialDaysEnum == SpecialDaysEnum.AUGUST_30 || specialDaysEnum == SpecialDaysEnum.OCTOBER_29 ||
            specialDaysEnum == SpecialDaysEnum.NOVEMBER_10 || specialDaysEnum == SpecialDaysEnum.MARCH_8
        ) {
            binding.ivSplashAhe.setElevationDp(4f)
        } else if (specialDaysEnum != SpecialDaysEnum.NONE) {
            binding.ivSplashAhe.setElevationDp(70f)

        } else {
            binding.ivSplashAhe.setElevationDp(4f)
        }
    }

    /**
     * Uses the blue logo and blue texts, pushes the logo down by 80dp (converted to pixels with
     * toPx) and hides the photographer credit.
     */
    private fun kurbanBayrami() {

        binding.apply {
            tvPhotographer.visibility = View.GONE
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            ivSplashAhe.setImageResource(R.drawable.ahelogo_blue)
            ivSplashAhe.setConstraintTopMargin(80.toPx(this@SplashScreenActivity))
            tvSplashAhe.setTextColor(ContextCompat.getColor(this@SplashScreenActivity, R.color.c0066b3))

            tvSplash.apply {
                setTopMargin(50)
                setTextColor(ContextCompat.getColor(context, R.color.c0066b3))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                // getTitle() gives a nullable string resource id. When it is null the title text
                // becomes null, so the TextView shows nothing.
                text = SpecialDaysEnum.KURBAN_BAYRAMI.getTitle()?.let { getString(it) }
            }
            setImage(SpecialDaysEnum.KURBAN_BAYRAMI)
            setLogoElevation(SpecialDaysEnum.KURBAN_BAYRAMI)
        }
    }

    /**
     * Keeps the default logo and text colours and only resizes and retitles tvSplash. setImage is
     * called outside the apply block here, but it behaves the same.
     */
    private fun ramazanBayrami() {

        binding.apply {
            tvPhotographer.visibility = View.GONE
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            tvSplash.apply {
                setTopMargin(50)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                text = SpecialDaysEnum.RAMAZAN_BAYRAMI.getTitle()?.let { getString(it) }
            }
        }
        setImage(SpecialDaysEnum.RAMAZAN_BAYRAMI)
        setLogoElevation(SpecialDaysEnum.RAMAZAN_BAYRAMI)
    }

    private fun april23() {

        binding.apply {
            tvPhotographer.visibility = View.GONE
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            tvSplash.apply {
                setTopMargin(50)
                text = SpecialDaysEnum.APRIL_23.getTitle()?.let { getString(it) }
                // getDimension already returns scaled pixels, so the unit must be COMPLEX_UNIT_PX
                // to avoid scaling the size twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts10sp))
            }
            setImage(SpecialDaysEnum.APRIL_23)
            setLogoElevation(SpecialDaysEnum.APRIL_23)
        }
    }

    private fun may19() {

        binding.apply {
            // Switches the logo and its caption to white versions for this day's artwork.
            ivSplashAhe.setImageResource(R.drawable.ahewhitelogo)
            tvSplashAhe.setTextColor(ContextCompat.getColor(this@SplashScreenActivity, R.color.cffffff))
            tvPhotographer.visibility = View.GONE
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            tvSplash.apply {
                setTopMargin(50)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts10sp))
                setTextColor(ContextCompat.getColor(context, R.color.cffffff))
                text = SpecialDaysEnum.MAY_19.getTitle()?.let { getString(it) }

            }
            setImage(SpecialDaysEnum.MAY_19)
            setLogoElevation(SpecialDaysEnum.MAY_19)
        }
    }

    /**
     * Uses the white logo and a 10sp-dimension title with a 50 top margin, and hides the credit.
     */
    private fun august30() {

        binding.apply {
            tvPhotographer.visibility = View.GONE
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            tvSplash.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts10sp))
                setTopMargin(50)
                text = SpecialDaysEnum.AUGUST_30.getTitle()?.let { getString(it) }
            }
            ivSplashAhe.setImageDrawable(ContextCompat.getDrawable(this@SplashScreenActivity, R.drawable.ahewhitelogo))
            setImage(SpecialDaysEnum.AUGUST_30)
            setLogoElevation(SpecialDaysEnum.AUGUST_30)
        }
    }

    private fun october29() {

        binding.apply {
            tvPhotographer.visibility = View.GONE

            ivSplash.scaleType = ImageView.ScaleType.FIT_XY
            // The image request and elevation are set before the title is styled. The title
            // changes do not depend on the image.
            setImage(SpecialDaysEnum.OCTOBER_29)

            setLogoElevation(SpecialDaysEnum.OCTOBER_29)

            tvSplash.apply {
                setTopMargin(64)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts10sp))
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = SpecialDaysEnum.OCTOBER_29.getTitle()?.let { getString(it) }
                // This second size call replaces the ts10sp size set a few lines above, so the
                // title ends up at ts8sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts8sp))
            }
        }
    }

    /**
     * Does not change ivSplash.scaleType, so the image keeps whatever scale type the layout
     * defines. The title gets a larger top margin of 100.
     */
    private fun november10() {

        binding.apply {
            tvPhotographer.visibility = View.GONE

            tvSplash.apply {
                setTopMargin(100)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts14sp))
                text = SpecialDaysEnum.NOVEMBER_10.getTitle()?.let { getString(it) }
            }

            ivSplashAhe.setImageDrawable(
                ContextCompat.getDrawable(
                    this@SplashScreenActivity,
                    R.drawable.ahewhitelogo
                )
            )

            setImage(SpecialDaysEnum.NOVEMBER_10)
            setLogoElevation(SpecialDaysEnum.NOVEMBER_10)
        }
    }

    /**
     * Shows the title in textView126 and hides tvSplash. Both the title and the logo caption get a
     * thin white shadow.
     */
    private fun newYear() {

        binding.apply {
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY

            tvPhotographer.visibility = View.GONE
            setImage(SpecialDaysEnum.NEW_YEAR)

            setLogoElevation(SpecialDaysEnum.NEW_YEAR)

            textView126.apply {
                visibility = View.VISIBLE
                setShadowLayer(0.5f, 0.5f, 0.5f, Color.WHITE)
                text = SpecialDaysEnum.NEW_YEAR.getTitle()?.let { getString(it) }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ts10sp))
            }

            binding.tvSplash.visibility = View.GONE
            tvSplashAhe.setShadowLayer(0.5f, 0.5f, 0.5f, Color.WHITE)
        }
    }

    /**
     * This is the only special day that keeps the photographer credit visible, filled with a fixed
     * string. Its title comes from getNoneTitle, the same one the default layout uses.
     */
    private fun ocakSubat() {

        binding.apply {
            tvSplashAhe.setTextColor(ContextCompat.getColor(tvSplashAhe.context, R.color.white))
            tvPhotographer.apply {
                text = context.getString(R.string.splasht_tv_ocak_subat)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            tvSplash.apply {
                setTextColor(ContextCompat.getColor(context, R.color.white_text))
                text = viewModel.getNoneTitle()
                // Assigning textSize interprets the value in sp, so this gives 30sp.
                textSize = 30f

            }

            setImage(SpecialDaysEnum.OCAK_SUBAT)
            setLogoElevation(SpecialDaysEnum.OCAK_SUBAT)
        }
    }

    /**
     * Uses the white logo, and the title is set directly at 26sp without changing its margin.
     */
    private fun march8() {

        binding.apply {
            ivSplash.scaleType = ImageView.ScaleType.FIT_XY

            tvPhotographer.visibility = View.GONE

            ivSplashAhe.setImageDrawable(
                ContextCompat.getDrawable(
                    this@SplashScreenActivity,
                    R.drawable.ahewhitelogo
                )
            )

            setImage(SpecialDaysEnum.MARCH_8)
            setLogoElevation(SpecialDaysEnum.MARCH_8)

            tvSplash.textSize = 26f
            tvSplash.text = SpecialDaysEnum.MARCH_8.getTitle()?.let { getString(it) }
        }
    }

    /**
     * Used when no special day applies. shouldApplyShadow is consulted three times, once for the
     * logo, once for the caption and once for the title.
     */
    private fun applyDefaultLayout() {
        binding.apply {
            if (viewModel.shouldApplyShadow()) {
                // This elevation holds only until setLogoElevation(NONE) runs at the end of this
                // method, which sets it to 4dp.
                ivSplashAhe.setElevationDp(8f)
                ivSplashAhe.isTranslucent = false
                ivSplashAhe.invalidate()
            } else {
                ivSplashAhe.setElevationDp(0f)

                ivSplashAhe.invalidate()
            }
        }

        val white = ContextCompat.getColor(
            binding.tvSplashAhe.context,
            R.color.white
        )

        binding.tvSplashAhe.apply {
            setTextColor(white)
            if (viewModel.shouldApplyShadow())
                // The shadow is a half-transparent black with radius 3 and offset (2, 2). The else
                // branch clears it with a zero radius and a transparent colour, in case a shadow
                // was set earlier.
                setShadowLayer(3f, 2f, 2f, Color.parseColor("#80000000"))
            else setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }

        binding.tvPhotographer.apply {
            // The credit text resource is chosen by the view model rather than fixed as it is for
            // OCAK_SUBAT.
            text = context.getString(viewModel.getSplashTextResId())
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        binding.tvSplash.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white_text))
            text = viewModel.getNoneTitle()
            textSize = 30f
            if (viewModel.shouldApplyShadow())
                setShadowLayer(3f, 2f, 2f, Color.parseColor("#80000000"))
            else setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            setTopMargin(50)
        }

        setImage(SpecialDaysEnum.NONE)
        setLogoElevation(SpecialDaysEnum.NONE)
    }


    /**
     * If onboarding has not been shown yet, it opens AppOnBoardingActivity. Otherwise a non-empty
     * query path becomes the data URI of an explicit ACTION_VIEW intent to LoginActivity, and a
     * null or empty path opens LoginActivity plainly.
     */
    private fun goLoginScreen() {
        if (!FlagSharedHelper(this).getIsShowOnBoarding()) {
            startActivity(Intent(this@SplashScreenActivity, AppOnBoardingActivity::class.java))
        } else {
            if (!viewModel.getQueryPath().isNullOrEmpty()) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(viewModel.getQueryPath()),
                    applicationContext,
                    LoginActivity::class.java
                )

                // The extra is added only when the flag is true, so a receiver sees it missing
                // rather than false.
                if (viewModel.shortcutsCameStatus) {
                    intent.putExtra("isShortcutsComing", viewModel.shortcutsCameStatus)
                }

                startActivity(intent)
            } else {
                startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
            }
        }

        // Every branch reaches this call, so Back never returns to the splash screen.
        finish()
    }

    /**
     * Left empty because all view setup happens in onCreate and the styling methods.
     */
    override fun initView() {
    }
}
