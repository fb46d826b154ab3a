/*
 * Fills one profile row from a MainTypeModel and wires its tap. Static entries show their title
 * with a fixed image loaded through Glide and hide the percentage text and progress view. Dynamic
 * entries show progress from the ratio string, with a green circle and check image once it reads
 * "100". Because holders are recycled, each branch sets visibility and backgrounds explicitly
 * instead of relying on the inflated defaults.
 */
package com.zenvano.mobilsube.Adapters

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Enums.MainType
import com.zenvano.mobilsube.Interfaces.ProfileMainDynamicContentListener
import com.zenvano.mobilsube.Model.MainTypeModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.toPx
import com.zenvano.mobilsube.databinding.ItemProfilePageHolderWithRatioBinding
import com.bumptech.glide.Glide

class ProfileMainHolder(val item: ItemProfilePageHolderWithRatioBinding) :
    RecyclerView.ViewHolder(item.root) {

    /**
     * Captured from the freshly inflated layout so that a holder which earlier showed the green
     * "100" background can be put back to the normal look when it is rebound to a lower ratio.
     */
    private val defaultProgressBackground = item.itemProfileRatioProgress.background

    fun setContent(mainTypeModel: MainTypeModel) {
        if (!mainTypeModel.isContentDynamic) {
            item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
            item.itemProfileRatioText.visibility = View.INVISIBLE
            item.itemProfileRatioCheckImg.visibility = View.VISIBLE
            // The image is resized to 32 on each side via toPx. The existing layout params object
            // is changed and assigned back so the view picks up the new size.
            item.itemProfileRatioCheckImg.layoutParams = item.itemProfileRatioCheckImg.layoutParams.apply {
                width = 32.toPx(itemView.context)
                height = 32.toPx(itemView.context)
            }
            Glide.with(item.root.context).load(mainTypeModel.constantImageId)
                .into(item.itemProfileRatioCheckImg)
            item.itemProfileRatioProgress.visibility = View.INVISIBLE
        } else {
            when {
                // Ratio is a string, so completion is matched only on the exact text "100".
                mainTypeModel.ratio != null && mainTypeModel.ratio == "100" -> {
                    item.itemProfileRatioProgress.background =
                        ContextCompat.getDrawable(
                            item.root.context,
                            R.drawable.circle_shape_green
                        )
                    item.itemProfileRatioText.visibility = View.INVISIBLE
                    item.itemProfileRatioCheckImg.visibility = View.VISIBLE
                    item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
                }
                // The literal text "null", as opposed to a null value, is shown as "%0" with an
                // empty progress bar.
                mainTypeModel.ratio != null && mainTypeModel.ratio == "null" -> {
                    item.itemProfileRatioText.text = "%" + "0"
                    item.itemProfileRatioText.visibility = View.VISIBLE
                    item.itemProfileRatioCheckImg.visibility = View.INVISIBLE
                    item.itemProfileRatioProgress.visibility = View.VISIBLE
                    item.itemProfileRatioProgress.background = defaultProgressBackground
                    item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
                    // setProgress with an animate flag exists only from API 24 (N), so older
                    // devices set the value without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        item.itemProfileRatioProgress.setProgress(0, true)
                    } else {
                        item.itemProfileRatioProgress.setProgress(0)
                    }
                }
                else -> {
                    // The percent sign comes before the number. Ratio "45" shows "%45" and sets
                    // progress to 45, while a null ratio shows "%0" with progress 0.
                    item.itemProfileRatioText.text = "%" + mainTypeModel.ratio.let {
                        it ?: "0"
                    }
                    item.itemProfileRatioText.visibility = View.VISIBLE
                    item.itemProfileRatioCheckImg.visibility = View.INVISIBLE
                    item.itemProfileRatioProgress.visibility = View.VISIBLE
                    item.itemProfileRatioProgress.background = defaultProgressBackground
                    item.itemProfileRatioTitleText.text = mainTypeModel.type.title()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        item.itemProfileRatioProgress.setProgress(
                            mainTypeModel.ratio?.toInt() ?: 0,
                            true
                        )
                    } else {
                        item.itemProfileRatioProgress.setProgress(
                            mainTypeModel.ratio?.toInt() ?: 0
                        )
                    }
                }
            }
        }


    }

    fun clicked(type: MainType, listener: ProfileMainDynamicContentListener) {
        // Replaces any earlier click listener on the row, so only the most recently bound type is
        // reported.
        itemView.setOnClickListener {
            listener.clicked(type)
        }
    }

}
