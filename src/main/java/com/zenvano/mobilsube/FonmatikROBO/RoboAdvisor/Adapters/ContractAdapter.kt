/*
 * Shows pension contracts as selectable cards in a RecyclerView, followed by one empty spacer row.
 * Selection lives in mSelectedContracts, keyed by the adapter position a card was bound at. Card
 * taps, the unselect confirmation dialog, selectAll and unselectAll each change that map and then
 * report the new state to the registered OnContractListener. Each card also reads its risk
 * category from the application-wide robo info response and opens bottom-sheet tooltips from
 * several of its views.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannedString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.ListItemContractBinding
import com.zenvano.mobilsube.databinding.ListItemEmptyBinding

class ContractAdapter(mDataList: ArrayList<BesModel>?) : RecyclerView.Adapter<ContractAdapter.ViewHolder>() {
    /**
     * A null constructor argument becomes an empty list; getItemCount, getItemViewType,
     * onBindViewHolder and getPosition all dereference this with !!.
     */
    var mDataList: ArrayList<BesModel>? = mDataList ?: ArrayList()

    /**
     * Chooses how changeImageWithAnimation treats the select text: Select hides it as the avatar
     * shrinks, UnSelect shows it and scales it up with the new avatar.
     */
    enum class ClickType {
        Select,
        UnSelect
    }

    /**
     * Key is the bind-time adapter position and value is the contract. setData and the click
     * handler test membership with values.contains, which relies on BesModel equality rather than
     * on the key.
     */
    var mSelectedContracts: HashMap<Int, BesModel> = HashMap()
    private var onContractListener: OnContractListener? = null

    fun setOnContractListener(onContractListener: OnContractListener) {
        this.onContractListener = onContractListener
    }

    /**
     * Matches on policyNo alone and returns the first matching index, or -1 when no contract has
     * that number.
     */
    fun getPosition(item: BesModel): Int = mDataList!!.indexOfFirst { it.policyNo == item.policyNo }

    /**
     * Used for both view types; for the spacer row these lookups run against the empty layout and
     * setData is never called.
     */
    inner class ViewHolder constructor(var item: View) : RecyclerView.ViewHolder(item) {

        var robotAvatar = item.findViewById<ImageView>(R.id.iv_robot_avatar)
        var planName = item.findViewById<TextView>(R.id.tv_plan_name)
        var pensionNo = item.findViewById<TextView>(R.id.tv_pension_no)
        var savingAmount = item.findViewById<TextView>(R.id.tv_saving_amount)
        var selectText = item.findViewById<TextView>(R.id.tv_select)
        var riskAvatar = item.findViewById<ImageView>(R.id.iv_risk)
        var infoButton = item.findViewById<ImageView>(R.id.iv_info)
        var infoButtonTotal = item.findViewById<ImageView>(R.id.iv_info_total)
        var infoButtonTitle = item.findViewById<TextView>(R.id.textView27)
        var infoButtonTotalTitle = item.findViewById<TextView>(R.id.textView26)
        var riskName = item.findViewById<TextView>(R.id.tv_risk_name)
        var viewEligible = item.findViewById<View>(R.id.view_eligible)

        @SuppressLint("SuspiciousIndentation")
        fun setData(contract: BesModel, position: Int) {
            (item as CardView).cardElevation = 20F
            (item as CardView).radius = 20F
            // Selected cards show the robot head with no select text. Unselected cards show the
            // gray button with the select text unless roboOnay is set, in which case they show the
            // robot head.
            if (mSelectedContracts.values.contains(contract)) {
                robotAvatar.setImageResource(R.drawable.robohead)
                selectText.visibility = View.GONE
            } else {
                if (!contract.roboOnay!!) {
                    robotAvatar.setImageResource(R.drawable.next_gray_button_bg)
                    selectText.visibility = View.VISIBLE
                } else {
                    robotAvatar.setImageResource(R.drawable.robohead)
                    selectText.visibility = View.GONE
                }
            }
            // A saturation of 0 turns the avatar grayscale while keeping its brightness.
            if (contract.roboOnay!!) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0F)

                val filter = ColorMatrixColorFilter(matrix)
                robotAvatar.colorFilter = filter

            }

            // Ineligible cards get a gray gradient behind them, and their select text reads "!".
            if (!contract.fonmatikRoboEligible!!) {
                GlobalFun.changeBackground(itemView.context, viewEligible, R.drawable.gray_gradient)

                selectText.text = "!"
            }
            // Only the text before the first "(" is kept before title-casing, so "Plan A (X)"
            // becomes the title case of "Plan A "; a null coverName gives an empty string.
            planName.text = GlobalFun.toTitleCase(contract.coverName?.split("(")?.get(0) ?: "")
            pensionNo.text = contract.policyNo ?: ""
            savingAmount.setMoneyText(contract.pensionAccountValue ?: 0.0)

            var riskText: CharSequence = SpannedString("")
            // The risk category comes from the app-wide robo info response, found by matching
            // policyNo. When nothing matches, the risk image and name keep their layout defaults
            // and riskText stays empty.
            val riskCat = MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse?.fonmatikRoboInfo?.find { info ->
                info.policyNo == contract.policyNo
            }?.riskCategory
            if (riskCat != null) {
                riskAvatar.setImageResource(GlobalFun.getRiskProfileImage(riskCat))

                riskName.text = getRisk(riskCat)

                // The tooltip is built from a string resource formatted with the risk label just
                // set, then parsed as HTML.
                riskText = GlobalFun.getHtmlText(String.format(itemView.context.resources.getString(R.string.risk_tooltip_text), riskName.text ?: ""))
            }

            // These four views share the risk tooltip, which is empty when no risk category was
            // found.
            riskAvatar.setOnClickListener { DialogUtils.showInfoBottomSheet(itemView.context, riskText.toString()) }
            riskName.setOnClickListener {   DialogUtils.showInfoBottomSheet(itemView.context, riskText.toString())  }
            infoButton.setOnClickListener {  DialogUtils.showInfoBottomSheet(itemView.context, riskText.toString())  }
            infoButtonTitle.setOnClickListener {  DialogUtils.showInfoBottomSheet(itemView.context, riskText.toString())   }

            // The saving amount and its two info views all open the same fixed tooltip text.
            infoButtonTotal.setOnClickListener {  DialogUtils.showInfoBottomSheet(itemView.context, "Devlet Katkısı birikim tutarı dahil edilmemiştir.")   }
            savingAmount.setOnClickListener      {  DialogUtils.showInfoBottomSheet(itemView.context, "Devlet Katkısı birikim tutarı dahil edilmemiştir.")   }
            infoButtonTotalTitle.setOnClickListener {  DialogUtils.showInfoBottomSheet(itemView.context, "Devlet Katkısı birikim tutarı dahil edilmemiştir.")   }


            item.setOnClickListener {
                // Tapping a selected card asks for confirmation first; unselecting happens only in
                // the dialog's confirm handler.
                if (mSelectedContracts.values.contains(contract)) {
                    unselectContractDialog(position, contract)
                }


                else {
                    if (contract.fonmatikRoboEligible!!) {
                        // The card is stored under the position captured when it was bound. The
                        // listener then receives the map size after the insert, so the first
                        // selection reports 1.
                        mSelectedContracts[position] = contract
                        onContractListener?.onSelect(contract, mSelectedContracts.size)
                        changeImageWithAnimation(itemView.context,robotAvatar,selectText,R.drawable.robohead, ClickType.Select)
                    } else {
                        val sweetAlertDialog = SweetAlertDialog(itemView.context, 3)
                        sweetAlertDialog.setTitleText("")
                        sweetAlertDialog.setConfirmText("Tamam")
                        sweetAlertDialog.setConfirmClickListener { sweetAlertDialog.controlledDismissWithAnimation() }
                        sweetAlertDialog.show()
                        // The content is set after show(). Every "FonmatikROBO" in the reason,
                        // matched without regard to case, is replaced with the spaced name.
                        sweetAlertDialog.setContentSpannedText((contract.fonmatikRoboNotEligibleReason ?: "").replace("FonmatikROBO", "Fonmatik ROBO", true))

                    }
                }
                Log.d("sozlesmesayisi", mSelectedContracts.size.toString())
            }
        }

        /**
         * Maps risk categories 1 to 5 to their labels; null or any other value gives an empty
         * string.
         */
        private fun getRisk(value: Int?): String {

            when (value) {
                1 -> return "Temkinli"
                2 -> return "Dengeli"
                3 -> return "Cesur"
                4 -> return "Yetkin"
                5 -> return "Bilge"
            }
            return ""
        }

        private fun changeImageWithAnimation(c: Context,v: ImageView,tv:TextView, @DrawableRes newImage: Int,clickType: ClickType)
        {

            // Grows from zero to full size around the view's centre over 200 ms; it is started
            // only once the shrink has finished.
            val animationScaleUp = ScaleAnimation(
                0f, 1f, // Start and end values for the X axis scaling
                0f, 1f, // Start and end values for the Y axis scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f) // Pivot point of Y scaling
            animationScaleUp.duration = 200

            val animationScaleDown = ScaleAnimation(
                1f, 0f, // Start and end values for the X axis scaling
                1f, 0f, // Start and end values for the Y axis scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
            animationScaleDown.duration = 200
            // The swap takes two phases of 200 ms each, about 400 ms in total. The image changes
            // at the midpoint, while the view is at zero scale.
            animationScaleDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (clickType == ClickType.Select)
                        // INVISIBLE rather than GONE keeps the text's space in the layout, so the
                        // card does not reflow during the animation.
                        tv.visibility = View.INVISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    // new image to be set
                    v.setImageResource(newImage)
                    animationScaleUp.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    v.startAnimation(animationScaleUp)
                    // On unselect the select text reappears and grows together with the avatar,
                    // using the same animation object.
                    if (clickType == ClickType.UnSelect)
                    {
                        tv.visibility = View.VISIBLE
                        tv.startAnimation(animationScaleUp)

                    }

                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            v.startAnimation(animationScaleDown)
        }

        /**
         * Cancel only closes the dialog, so the selection and the listener stay unchanged.
         */
        private fun unselectContractDialog(position: Int,contract: BesModel)
        {
            val sweetAlertDialog = SweetAlertDialog(itemView.context, 6)
            sweetAlertDialog.setTitleText("")

            sweetAlertDialog.setContentText("Seçimi kaldırmak istediğinizden emin misiniz?")
            sweetAlertDialog.setConfirmText("Evet")
            sweetAlertDialog.setCancelText("Hayır")
            sweetAlertDialog.setConfirmClickListener {
                // Removes the entry by the bound position. If the same contract sits under another
                // key, for example after selectAll, that entry remains.
                mSelectedContracts.remove(position)

                changeImageWithAnimation( itemView.context,robotAvatar,selectText,R.drawable.next_gray_button_bg,ClickType.UnSelect)

                onContractListener?.onUnSelect(contract, mSelectedContracts.size)
                sweetAlertDialog.controlledDismissWithAnimation()
            }
            sweetAlertDialog.setCancelClickListener {
                sweetAlertDialog.controlledDismissWithAnimation() }
            sweetAlertDialog.show()
        }



    }

    /**
     * For onSelect and onUnSelect, size is the number of selected contracts after the change.
     */
    interface OnContractListener {
        fun onSelect(contract: BesModel, size: Int)
        fun onUnSelect(contract: BesModel, size: Int)
        fun onSelectAll(contract: ArrayList<BesModel>)
        fun onUnSelectAll()
    }

    /**
     * Items whose policyNo is not in mDataList are skipped, yet onSelectAll still receives the
     * whole list passed in. Positions already in the map are overwritten.
     */
    fun selectAll(list: ArrayList<BesModel>) {

        for (item in list) {
            val position = getPosition(item)
            if (position != -1)
                mSelectedContracts[position] = item
        }
        // A full rebind redraws the avatars from the map, without the scale animation.
        notifyDataSetChanged()
        onContractListener?.onSelectAll(list)

    }

    /**
     * Clears every selection, rebinds all cards to their unselected look, and then tells the
     * listener.
     */
    fun unselectAll() {
        mSelectedContracts.clear()

        notifyDataSetChanged()
        onContractListener?.onUnSelectAll()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var binding: ViewBinding
        // View type 0 is the trailing spacer. Its height is a tenth of the parent's measured
        // height, so for a parent 1000 px tall it is 100 px.
        if (viewType == 0) {
            var view = ListItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            with(view.root.layoutParams) {
                height = parent.measuredHeight / 10
            }

            binding = view


        } else {
            binding = ListItemContractBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // The extra item is the spacer, so 3 contracts give 4 rows and an empty list still shows
        // one row.
        return mDataList!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position, equal to the list size, is the spacer.
        return if (position == mDataList!!.size) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Non-recyclable holders are not put back in the pool for other positions, so a card's
        // colour filter, background and "!" are not carried over to another contract.
        holder.setIsRecyclable(false)
        // The spacer row has no contract, so it is not bound.
        if (position != mDataList!!.size)
            holder.setData(mDataList!![position], position)

    }
}
