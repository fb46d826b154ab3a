/*
 * Shows a list of features followed by one extra button row, so the adapter holds features.size +
 * 1 items. getItemViewType marks the final position as the last type and position 0 as the first
 * type. onCreateViewHolder inflates the matching layout and sizes it from the parent's height, and
 * onBindViewHolder either fills a feature row or configures the button row. The isOnlyYKT and
 * isOnlyLastStep flags decide which buttons that row shows, and its taps go to the listener given
 * through setOnItemRestartListener.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Model.Feature
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemFeatureFirstBinding
import com.zenvano.mobilsube.databinding.ListItemFeatureLastBinding
import com.zenvano.mobilsube.databinding.ListItemFeatureMiddleBinding

import java.util.ArrayList

class FeatureAdapter(
    var features: ArrayList<Feature>,
    var isOnlyYKT: Boolean = false,
    var isOnlyLastStep: Boolean = false
) :
    RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

    private var VIEW_TYPE_FIRST = 0
    private val VIEW_TYPE_MIDDLE = 1
    private val VIEW_TYPE_LAST = 2
    /**
     * Stays null until setOnItemRestartListener is called; taps before then do nothing because
     * each callback is invoked through a safe call.
     */
    private var onClickLastItemListener: OnClickLastItemListener? = null

    interface OnClickLastItemListener {
        fun onClickRestart()
        fun onClickBack()
        fun onClickNext()
    }

    fun setOnItemRestartListener(onClickLastItemListener: OnClickLastItemListener) {
        this.onClickLastItemListener = onClickLastItemListener
    }


    /**
     * The button fields are read only by setLastItem and the feature fields only by setFeature.
     */
    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var item = item
        var ivOption: ImageView? = item.findViewById<ImageView>(R.id.imageView_feature)
        var tvFeature: TextView? = item.findViewById<TextView>(R.id.textView_feature_value)
        val nextButton = item.findViewById<Button>(R.id.btn_features_next)
        val restartButton = item.findViewById<TextView>(R.id.btn_features_ykt_refresh)
        var backButton = item.findViewById<Button>(R.id.btn_features_ykt_back)
        fun setFeature(feature: Feature) {
            tvFeature!!.text = feature.label ?: ""
            ivOption!!.setImageDrawable(feature.imgLink)
        }

        /**
         * With isOnlyYKT false the layout's own visibilities and texts are kept; otherwise next is
         * hidden, and the back button either stays with new texts when isOnlyLastStep is true or
         * is hidden.
         */
        fun setLastItem() {
            if (isOnlyYKT) {
                backButton?.visibility = View.VISIBLE
                restartButton?.visibility = View.VISIBLE
                nextButton?.visibility = View.GONE


                if (isOnlyLastStep) {

                    backButton?.text = "Tekrar Çöz"
                    restartButton?.text="Kaydet"


                } else {
                    backButton?.visibility = View.GONE

                    // Pin the restart button to the parent's start edge once the back button is hidden
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(item as ConstraintLayout)

                    constraintSet.connect(
                            restartButton!!.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            0
                    )
                    constraintSet.applyTo(item as ConstraintLayout)
                }


            }
            // Listeners are attached whatever the flags, so a hidden button keeps its listener but
            // cannot be tapped while it is GONE.
            nextButton?.setOnClickListener {
                onClickLastItemListener?.onClickNext()
            }
            restartButton?.setOnClickListener {
                onClickLastItemListener?.onClickRestart()
            }
            backButton?.setOnClickListener {
                onClickLastItemListener?.onClickBack()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val params: Int
        val view = if (viewType == VIEW_TYPE_FIRST) {
            // Integer division happens before the multiply: a parent measured at 1000 px gives
            // 1000 / 7 = 142, then 142 * 1.5 = 213 px for the first row.
            params = (parent.measuredHeight / 7 * 1.5).toInt()
            ListItemFeatureFirstBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            ).root
        } else if (viewType == VIEW_TYPE_LAST) {
            // The button row gets one seventh of the parent's height, 142 px for a 1000 px parent.
            params = parent.measuredHeight / 7
            ListItemFeatureLastBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            ).root
        } else {
            params = (parent.measuredHeight / 7 * 1.5).toInt()
            ListItemFeatureMiddleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            ).root
        }


       // Replaces the height from the inflated layout params; the width stays as the layout
       // declares it.
       view.layoutParams.height=params

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return features.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_LAST) {
            holder.setLastItem()
        } else {
            // Only positions below features.size reach here, because the final position is always
            // typed as last.
            val feature = features[position]
            holder.setFeature(feature)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is tested first, so the button row is typed as last even when it is
        // also position 0.
        return if (position == itemCount - 1) {
            VIEW_TYPE_LAST
        } else if (position == 0) {
            VIEW_TYPE_FIRST
        } else {
            VIEW_TYPE_MIDDLE
        }
    }

}
