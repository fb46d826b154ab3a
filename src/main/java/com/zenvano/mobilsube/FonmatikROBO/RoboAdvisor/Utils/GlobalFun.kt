/*
 * Shared UI helpers for a stepper questionnaire and for looking up risk-profile data. The step
 * methods animate a ProgressBar between 0 and 100 over 250 ms. When that animation ends, they
 * change a step label's background or text, or move the ViewPagerStepper one page forward or back.
 * backStep asks for confirmation in a SweetAlertDialog and runs its reverse animation from the
 * dialog's cancel button. The profile helpers convert letter codes A–E to numbers 1–5 and back,
 * and pick gendered drawables from the customer gender held on MyApplication.instance. Text
 * helpers parse HTML and title-case strings.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerStepper
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.enums.GenderEnum

import java.util.Locale

object GlobalFun {

    /**
     * With a progress bar, fills it from 0 to 100 and marks the label active only after the fill
     * ends. With a null bar, marks the label active at once.
     */
    fun startStep(context: Context, textView: TextView, progressBar: ProgressBar?) {
        if (progressBar != null) {
            val animator = ValueAnimator.ofInt(0, 100)
            animator.addUpdateListener { valueAnimator -> progressBar.progress = valueAnimator.animatedValue as Int }
            animator.duration = 250
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    textView.background = ContextCompat.getDrawable(context, R.drawable.step_background_active)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        } else {
            textView.background = ContextCompat.getDrawable(context, R.drawable.step_background_active)
        }
    }

    /**
     * Drains the bar from 100 to 0, then shows the plain step number in place of the label text.
     * For example, restart(3, …) shows "3" after 250 ms. The background is left as it was.
     */
    fun restart(stepNumber: Int, textView: TextView, progressBar: ProgressBar) {
        val animator =
            ValueAnimator.ofInt(100, 0)
        animator.addUpdateListener { valueAnimator ->
            progressBar.progress =
                valueAnimator.animatedValue as Int
        }
        animator.duration = 250
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                textView.text = stepNumber.toString()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * The label switches to the check string right away, before any paging happens.
     */
    fun nextStep(
        context: Context,
        currentPosition: Int,
        textView: TextView,
        progressBar: ProgressBar,
        viewPager: ViewPagerStepper,
        isQuestionFragment: Boolean? = false
    ) {
        textView.text = context.getString(R.string.check)
        // The comparison with true is needed because the flag is nullable. Null and false both
        // take the animated branch, which pages forward only after the bar is full.
        if (isQuestionFragment == true) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        } else {
            val animator =
                ValueAnimator.ofInt(0, 100)
            animator.addUpdateListener { valueAnimator ->
                progressBar.progress = valueAnimator.animatedValue as Int
            }
            animator.duration = 250
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    fun backStep(
        context: Context,
        currentPosition: Int,
        textView: TextView,
        progressBar: ProgressBar,
        viewPager: ViewPagerStepper,
        isQuestionFragment: Boolean? = false
    ) {
        val alertDialog = SweetAlertDialog(context, 6)
        alertDialog.setTitleText("")
        alertDialog.setConfirmText("İptal")
        // The confirm button only closes the dialog and leaves the step untouched. Going back is
        // wired to the cancel button below.
        alertDialog.setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
            alertDialog.controlledDismissWithAnimation()
        })
        // The label turns passive and the bar starts draining immediately. The dialog is dismissed
        // without waiting for the animation, and the pager moves back one page only after the bar
        // reaches 0.
        alertDialog.setCancelClickListener(SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
            textView.background = ContextCompat.getDrawable(
                context,
                R.drawable.step_background_passive
            )
            val animator = ValueAnimator.ofInt(
                100,
                0
            )
            animator.addUpdateListener { valueAnimator ->
                progressBar.progress = valueAnimator.animatedValue as Int
            }
            animator.duration = 250
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            alertDialog.controlledDismissWithAnimation()
        })
        alertDialog.show()
        alertDialog.contentSpannedText = "Önceki adıma gitmek istediğinize emin misiniz?"
        alertDialog.cancelSpannedText = "Git"
        alertDialog.changeButtonsLayoutOrientation()
    }

    /**
     * A null view is ignored. The drawable argument is a resource id, not a Drawable.
     */
    fun changeBackground(context: Context, view: View?, drawable: Int) {
        if (view == null) return
        view.background = ContextCompat.getDrawable(context, drawable)
    }

    /**
     * Matching ignores case, because the code is uppercased first. Female customers get the woman
     * variant. Any other gender, including a null one when the application data is missing, gets
     * the man variant. A code outside A–E returns 0.
     */
    fun getRoboProfileResultAvatar(id: String): Int {
        var pp = 0
        val gender = MyApplication.instance?.mGetMainPageDataResponse
            ?.customer?.gender
        when (id.uppercase(Locale.getDefault())) {
            "A" -> pp =
                if (gender == GenderEnum.Female) R.drawable.cautiouswomanresult else R.drawable.cautiousmanresult
            "B" -> pp =
                if (gender == GenderEnum.Female) R.drawable.balancedwomanresult else R.drawable.balancedmanresult
            "C" -> pp =
                if (gender == GenderEnum.Female) R.drawable.bravewomanresult else R.drawable.bravemanresult
            "D" -> pp =
                if (gender == GenderEnum.Female) R.drawable.proficientwomanresult else R.drawable.proficientmanresult
            "E" -> pp =
                if (gender == GenderEnum.Female) R.drawable.wisewomanresult else R.drawable.wisemanresult
        }
        return pp
    }

    /**
     * Same mapping as the result avatars, but to the plain profile drawables. Passing a code
     * through getRoboProfileValue into getRiskProfileImage gives the same image, e.g. "c" → 3 →
     * brave drawable.
     */
    fun getRoboProfileAvatar(id: String): Int {
        var pp = 0
        val gender = MyApplication.instance?.mGetMainPageDataResponse
            ?.customer?.gender
        when (id.uppercase(Locale.getDefault())) {
            "A" -> pp =
                if (gender == GenderEnum.Female) R.drawable.cautiouswoman else R.drawable.cautiousman
            "B" -> pp =
                if (gender == GenderEnum.Female) R.drawable.balancedwoman else R.drawable.balancedman
            "C" -> pp =
                if (gender == GenderEnum.Female) R.drawable.bravewoman else R.drawable.braveman
            "D" -> pp =
                if (gender == GenderEnum.Female) R.drawable.proficientwoman else R.drawable.proficientman
            "E" -> pp =
                if (gender == GenderEnum.Female) R.drawable.wisewoman else R.drawable.wiseman
        }
        return pp
    }


    /**
     * Maps A–E to 1–5 without regard to case; for example "b" gives 2. Any other code gives 0.
     * This is the inverse of getProfileId for values 1–5.
     */
    fun getRoboProfileValue(id: String): Int {
        var pp = 0
        when (id.uppercase(Locale.getDefault())) {
            "A" -> pp = 1
            "B" -> pp = 2
            "C" -> pp = 3
            "D" -> pp = 4
            "E" -> pp = 5
        }
        return pp
    }

    /**
     * Numeric counterpart of getRoboProfileAvatar. The gender rule is the same, and values outside
     * 1–5 return 0.
     */
    fun getRiskProfileImage(risk: Int): Int {
        var pp = 0
        val gender = MyApplication.instance?.mGetMainPageDataResponse
            ?.customer?.gender
        when (risk) {
            1 -> pp = if (gender == GenderEnum.Female) R.drawable.cautiouswoman else R.drawable.cautiousman
            2 -> pp = if (gender == GenderEnum.Female) R.drawable.balancedwoman else R.drawable.balancedman
            3 -> pp = if (gender == GenderEnum.Female) R.drawable.bravewoman else R.drawable.braveman
            4 -> pp = if (gender == GenderEnum.Female) R.drawable.proficientwoman else R.drawable.proficientman
            5 -> pp = if (gender == GenderEnum.Female) R.drawable.wisewoman else R.drawable.wiseman
        }
        return pp
    }

    fun getHtmlText(html: String): Spanned {
        val result: Spanned
        // API 24 and above need an explicit mode flag, so the legacy mode is passed to keep the
        // older parsing behaviour. Older versions use the single-argument overload.
        result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        return result
    }

    /**
     * The stored character test result is treated as a 1-based position in the list. For example,
     * a result of 2 returns the second profile's description.
     */
    fun getRiskProfileName(profileList: ArrayList<Profile>?): String {
        val characterTestResult =
            MyApplication.instance?.mGetFonmatikRoboInfoResponse
                ?.characterTestResult
        var counter = 1
        // A null list, a null test result, or a result larger than the list size all fall through
        // to the empty string.
        if (profileList != null) {
            for (item in profileList) {
                if (characterTestResult != null && characterTestResult == counter) {
                    return item.description!!
                }
                counter++
            }
        }
        return ""
    }

    /**
     * Capitalises the first non-whitespace character after each whitespace run and lowercases
     * every other character.
     */
    fun toTitleCase(str: String): String {
        val builder = StringBuilder(str)
        val len = builder.length
        var isCapitalNext = true
        for (i in 0 until len) {
            var c = builder[i]
            if (isCapitalNext) {
                if (!Character.isWhitespace(c)) {
                    // This uses the locale-independent title case, so a leading "i" becomes "I".
                    c = Character.toTitleCase(c)
                    builder.setCharAt(i, c)
                    isCapitalNext = false
                }
            } else {
                if (Character.isWhitespace(c)) {
                    isCapitalNext = true
                } else {
                    val tr = Locale("tr", "TR")
                    // Each character is lowercased as a one-character string and its first
                    // character is kept, so the builder length never changes during the loop.
                    builder.setCharAt(i, ("" + builder[i]).lowercase(tr)[0])
                }
            }
        }
        return builder.toString()
    }

    /**
     * Maps 1–5 back to the letter codes A–E. Any other number returns an empty string, which the
     * letter-based helpers then map to 0.
     */
    fun getProfileId(characterResult: Int): String {
        var id = ""
        when (characterResult) {
            1 -> id = "A"
            2 -> id = "B"
            3 -> id = "C"
            4 -> id = "D"
            5 -> id = "E"
        }
        return id
    }
}
