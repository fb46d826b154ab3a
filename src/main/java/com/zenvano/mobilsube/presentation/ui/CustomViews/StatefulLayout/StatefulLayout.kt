package com.zenvano.mobilsube.presentation.ui.CustomViews.StatefulLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.StfTemplateBinding

/**
 * Holds its layout children as the content and switches between that content, a loading view and
 * an error view with a retry button (stf_template). With stfAnimationEnabled the view that comes in
 * plays stfInAnimation; the one that goes hides at once.
 */
class StatefulLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val animationEnabled: Boolean
    private val inAnimation: Int
    private lateinit var template: StfTemplateBinding
    private val content = ArrayList<View>()
    // The views stf_template adds here: the container, or its parts when they sit side by side.
    private val templateViews = ArrayList<View>()
    // The content's own visibilities, put back when the content shows again.
    private val contentVisibility = HashMap<View, Int>()

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.stfStatefulLayout)
        animationEnabled = a.getBoolean(R.styleable.stfStatefulLayout_stfAnimationEnabled, true)
        inAnimation = a.getResourceId(R.styleable.stfStatefulLayout_stfInAnimation, android.R.anim.fade_in)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) content.add(getChildAt(i))
        template = StfTemplateBinding.inflate(LayoutInflater.from(context), this)
        for (i in content.size until childCount) templateViews.add(getChildAt(i))
        templateViews.forEach { it.visibility = GONE }
    }

    fun showContent() {
        switchTo(false)
    }

    fun showLoading() {
        template.stProgress.visibility = VISIBLE
        template.stImage.visibility = GONE
        template.stMessage.text = context.getString(R.string.stfLoadingMessage)
        template.stMessage.visibility = VISIBLE
        template.stButton.visibility = GONE
        switchTo(true)
    }

    /** Shows the error message; the retry button runs fnBtnRetry. */
    fun showError(fnBtnRetry: () -> Unit) {
        template.stProgress.visibility = GONE
        template.stImage.visibility = VISIBLE
        template.stMessage.text = context.getString(R.string.stfErrorMessage)
        template.stMessage.visibility = VISIBLE
        template.stButton.text = context.getString(R.string.stfButtonText)
        template.stButton.visibility = VISIBLE
        template.stButton.setOnClickListener { fnBtnRetry() }
        switchTo(true)
    }

    private fun switchTo(showTemplate: Boolean) {
        val wasTemplate = template.stContainer.visibility == VISIBLE
        // showLoading and showError have set each part; here they only hide with the template.
        templateViews.forEach {
            if (!showTemplate) it.visibility = GONE
            else if (it == template.stContainer) it.visibility = VISIBLE
        }
        content.forEach {
            if (showTemplate) {
                if (!wasTemplate) contentVisibility[it] = it.visibility
                it.visibility = GONE
            } else it.visibility = contentVisibility.remove(it) ?: it.visibility
        }
        if (animationEnabled && wasTemplate != showTemplate) {
            val incoming = if (showTemplate) templateViews.filter { it.visibility == VISIBLE } else content
            incoming.forEach { it.startAnimation(AnimationUtils.loadAnimation(context, inAnimation)) }
        }
    }
}
