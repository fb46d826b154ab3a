/*
 * Shows a list of investor profiles as cards, each half the height of the list, with active
 * profiles drawn at full opacity in color and inactive ones faded and in grayscale. When a
 * non-empty previous list is given, getItemViewType picks each card's first look from the previous
 * entry at the same position. onBindViewHolder then passes both entries to setData, which restyles
 * only the cards whose active flag changed and pulses the ones that became inactive. With an empty
 * previous list, the look comes straight from the current list, and setData sets only the text and
 * avatar.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.databinding.ListItemProfileActiveBinding

import java.util.Locale

/**
 * Whenever previousProfileList is non-empty, onBindViewHolder and getItemViewType read it at the
 * same positions as profileList, so its entries line up with profileList index by index.
 */
class ProfileAdapter(
    var previousProfileList: ArrayList<Profile>?,
    private var profileList: ArrayList<Profile>?,
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {
    /**
     * Null lists are replaced by empty ones, so the later !! accesses find a list. An empty
     * previousProfileList means there is no earlier state to compare against.
     */
    init {
        if (previousProfileList == null) this.previousProfileList = ArrayList()
        if (profileList == null) this.profileList = ArrayList()
    }

    /**
     * The view types stand for the card's look: front is active (full opacity, color avatar) and
     * back is inactive (half opacity, grayscale avatar, passive name background).
     */
    private val VIEW_TYPE_FRONT = 1
    private var VIEW_TYPE_BACK = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProfileAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding =
            ListItemProfileActiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        // The look is fixed here once per created holder. RecyclerView reuses a holder only for
        // positions of the same view type, so a reused card already has the look that matches that
        // position's view type.
        if (viewType == VIEW_TYPE_FRONT) {
            binding.root.alpha = 1f
            binding.root.findViewById<ImageView>(R.id.iV_front_avatar).colorFilter = null
            GlobalFun.changeBackground(
                parent.context,
                binding.root.findViewById<View>(
                    R.id.chracter_name_bg,
                ),
                R.drawable.profile_name_bg,
            )
        } else {
            binding.root.alpha = 0.5f
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) // 0 means grayscale
            val filter = ColorMatrixColorFilter(matrix)
            binding.root.findViewById<ImageView>(R.id.iV_front_avatar).colorFilter = filter
            GlobalFun.changeBackground(
                parent.context,
                binding.root.findViewById<View>(
                    R.id.chracter_name_bg,
                ),
                R.drawable.profile_name_passive_bg,
            )
        }

        val displayHeight = parent.measuredHeight
        // Each card takes half of the list's measured height at creation time. For example, a 1200
        // px list gives 600 px cards.
        binding.root.layoutParams.height = displayHeight / 2
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return profileList!!.size
    }

    override fun onBindViewHolder(
        holder: ProfileAdapter.ViewHolder,
        position: Int,
    ) {
        val item = profileList?.get(position)
        // With no previous list, the item is bound with null as its previous entry, which makes
        // setData skip all restyling.
        val previousItem =
            if (previousProfileList!!.size == 0) {
                null
            } else {
                previousProfileList?.get(position)
            }

        holder.setData(previousItem, item, position)
    }

    override fun getItemViewType(position: Int): Int {
        // When a previous state exists, it decides the view type, so the card is first drawn as it
        // was and setData can then animate the change to the current state. The active flag must
        // be non-null here.
        val item: Profile = if (previousProfileList!!.size == 0) {
            profileList!![position]
        } else {
            previousProfileList!![position]
        }

        return if (item.active!!) {
            VIEW_TYPE_FRONT
        } else {
            VIEW_TYPE_BACK
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardFrontLayout: FrameLayout
        private val frontDesc: TextView
        private val frontAvatar: ImageView
        private val frontAvatarBg: View
        var item: ConstraintLayout

        init {
            item = itemView as ConstraintLayout
            cardFrontLayout = item.findViewById(R.id.card_front)
            frontDesc = item.findViewById(R.id.character_name)
            frontAvatar = cardFrontLayout.findViewById(R.id.iV_front_avatar)
            frontAvatarBg = item.findViewById(R.id.chracter_name_bg)
        }

        fun setData(
            previousItem: Profile?,
            item: Profile?,
            position: Int,
        ) {
            frontDesc.text = item!!.description
            var avatar: Int
            // A null anywhere in this chain leaves gender null, which selects the male drawables
            // below.
            val gender = MyApplication.instance?.mGetMainPageDataResponse?.customer?.gender
            // Ids are matched ignoring case, so "b" is handled like "B". A null or unlisted id
            // leaves avatar as 0.
            when (item.id?.uppercase(Locale.getDefault())) {
                "A" -> {
                    avatar =
                        if (gender == GenderEnum.Female) R.drawable.cautiouswoman else R.drawable.cautiousman
                }
                "B" -> {
                    avatar =
                        if (gender == GenderEnum.Female) R.drawable.balancedwoman else R.drawable.balancedman
                }
                "C" -> {
                    avatar =
                        if (gender == GenderEnum.Female) R.drawable.bravewoman else R.drawable.braveman
                }
                "D" -> {
                    avatar =
                        if (gender == GenderEnum.Female) R.drawable.proficientwoman else R.drawable.proficientman
                }
                "E" -> {
                    avatar =
                        if (gender == GenderEnum.Female) R.drawable.wisewoman else R.drawable.wiseman
                }
                else -> avatar = 0
            }
            frontAvatar.setImageResource(avatar)
            // Styling changes only when a previous entry exists and its active flag differs.
            // Otherwise the card keeps the look it was given at creation from its view type.
            if (previousItem != null) {
                if (previousItem.active != item.active) {
                    if (item.active!!) {
                        this.item.alpha = 1f
                        cardFrontLayout .findViewById<ImageView>(R.id.iV_front_avatar).colorFilter = null
                        GlobalFun.changeBackground(
                            itemView.context,
                            frontAvatarBg,
                            R.drawable.profile_name_bg,
                        )
                    } else {
                        // Grows the card to 110% around its center over 500 ms, then reverses once
                        // back to 100%, taking 1000 ms in all. fillAfter keeps the end state,
                        // which after the reverse pass is the original size.
                        val scaleAnimation =
                            ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)
                        scaleAnimation.fillAfter = true
                        scaleAnimation.duration = 500
                        scaleAnimation.repeatMode = Animation.REVERSE
                        scaleAnimation.repeatCount = 1
                        this.item.startAnimation(scaleAnimation)

                        // Gives the same faded, grayscale styling that onCreateViewHolder gives
                        // back-type cards.
                        this.item.alpha = 0.5f
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0f) // 0 means grayscale

                        val filter = ColorMatrixColorFilter(matrix)
                        cardFrontLayout.findViewById<ImageView>(R.id.iV_front_avatar).colorFilter = filter
                        GlobalFun.changeBackground(
                            itemView.context,
                            frontAvatarBg,
                            R.drawable.profile_name_passive_bg,
                        )
                    }
                }
            }
        }
    }
}
