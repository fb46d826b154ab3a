/*
 * Draws one profile section card from a MainTypeModel. setContent picks one of five looks from
 * isContentDynamic and the ratio string, and the private helpers switch the progress ring, check
 * image and percent text between them. Because holders are recycled, each branch sets the
 * visibility of the views it uses, and the progress background captured at construction is
 * restored whenever progress is shown again. clicked must be called on every bind so that taps
 * report the current item's type.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ProfileMainDynamicContentListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.toPx
import com.zenvano.mobilsube.databinding.ItemProfilePageHolderWithRatioBinding
import com.zenvano.mobilsube.domain.model.MainTypeModel
import com.bumptech.glide.Glide

class ProfileMainHolder(val item: ItemProfilePageHolderWithRatioBinding) :
    RecyclerView.ViewHolder(item.root) {

    /**
     * Captured before any branch replaces it with the green circle, so later binds can restore the
     * layout's own drawable.
     */
    private val defaultProgressBackground = item.itemProfileRatioProgress.background

    fun setContent(
        mainTypeModel: MainTypeModel,
    ) {
        // Static sections show a fixed image at 32dp instead of a ratio.
        if (!mainTypeModel.isContentDynamic) {
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
            item.itemProfileRatioText.visibility = View.INVISIBLE
            item.itemProfileRatioCheckImg.visibility = View.VISIBLE
            item.itemProfileRatioCheckImg.layoutParams = item.itemProfileRatioCheckImg.layoutParams.apply {
                width = 32.toPx(itemView.context)
                height = 32.toPx(itemView.context)
            }
            Glide.with(item.root.context).load(mainTypeModel.constantImageId)
                .into(item.itemProfileRatioCheckImg)
            item.itemProfileRatioProgress.visibility = View.INVISIBLE
        } else if (mainTypeModel.ratio == "100") {
            setCheckedImage()
            item.itemProfileRatioText.visibility = View.INVISIBLE
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
        } else if (mainTypeModel.ratio == "null") {
            hideCheckedImage()
            item.itemProfileRatioText.text = "%0"
            item.itemProfileRatioText.visibility = View.VISIBLE
            item.itemProfileRatioProgress.visibility = View.VISIBLE
            item.itemProfileRatioProgress.background = defaultProgressBackground
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
        } else if (mainTypeModel.ratio == "0") {
            item.itemProfileRatioText.visibility = View.INVISIBLE
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
            setErrorImage()
        } else {
            // Example: ratio "45" shows "%45", and setSpecificProgress sets the bar to 45. The
            // ratio must parse as an Int there.
            item.itemProfileRatioText.text = "%" + (mainTypeModel.ratio ?: "0")
            item.itemProfileRatioText.visibility = View.VISIBLE
            item.itemProfileRatioProgress.visibility = View.VISIBLE
            item.itemProfileRatioProgress.background = defaultProgressBackground
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
            setSpecificProgress(mainTypeModel)
        }
    }

    /**
     * Marks a complete section with the green circle background, progress pushed to its minimum,
     * and the check image shown.
     */
    private fun setCheckedImage() {
        item.itemProfileRatioProgress.background =
            ContextCompat.getDrawable(item.root.context, R.drawable.circle_shape_green)
        item.itemProfileRatioProgress.progress = Int.MIN_VALUE
        item.itemProfileRatioCheckImg.visibility = View.VISIBLE
    }

    private fun hideCheckedImage() {
        item.itemProfileRatioCheckImg.visibility = View.INVISIBLE
        // The animated setProgress overload exists only from API 24 (N), so older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            item.itemProfileRatioProgress.setProgress(0, true)
        } else {
            item.itemProfileRatioProgress.progress = 0

        }
    }

    /**
     * Starts with hideCheckedImage to zero the progress. It then hides the bar and reuses the
     * check image slot, enlarged to 36dp, for the error icon.
     */
    private fun setErrorImage() {
        hideCheckedImage()
        item.itemProfileRatioProgress.visibility = View.INVISIBLE
        item.itemProfileRatioCheckImg.visibility = View.VISIBLE
        item.itemProfileRatioCheckImg.layoutParams = item.itemProfileRatioCheckImg.layoutParams.apply {
            width = 36.toPx(itemView.context)
            height = 36.toPx(itemView.context)
        }
        Glide.with(item.root.context).load(R.drawable.ic_error_red)
            .into(item.itemProfileRatioCheckImg)
    }

    private fun setSpecificProgress(mainTypeModel: MainTypeModel) {
        item.itemProfileRatioCheckImg.visibility = View.INVISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            item.itemProfileRatioProgress.setProgress(mainTypeModel.ratio?.toInt() ?: 0, true)
        } else {
            item.itemProfileRatioProgress.progress = mainTypeModel.ratio?.toInt() ?: 0
        }
    }

    private fun hideRightArrow() {
        item.itemProfileRatioRightArrow.visibility = View.INVISIBLE
    }

    /**
     * Replaces any earlier listener on the row, so only the most recently bound model's type is
     * reported.
     */
    fun clicked(
        mainTypeModel: MainTypeModel, listener:
        ProfileMainDynamicContentListener
    ) {
        itemView.setOnClickListener {
            listener.clicked(mainTypeModel.type)
        }
    }
}
