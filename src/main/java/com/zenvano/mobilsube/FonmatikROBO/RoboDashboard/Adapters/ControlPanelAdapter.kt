/*
 * Shows one row per BES policy in a RecyclerView. Each row has a switch for joining or leaving
 * Fonmatik ROBO, an optional profile avatar and a description. onBindViewHolder hands each
 * BesModel to ViewHolder.setData, which uses the registration date to decide whether the account
 * is enrolled and whether the one-year lock still holds. Toggling the switch either opens
 * RoboActivity or, after a confirmation dialog, sends a quit request whose outcome reaches the
 * switch through a Boolean callback. All rows share the profile list, which may arrive later
 * through refresh, and refresh rebinds every row.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert.SweetAlertDialog
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ControlPanelActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.base.requests.getMainPage
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Profile
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboQuitRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboQuitResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemControlBinding
import com.zenvano.mobilsube.di.ApiClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mProfileList may stay null until refresh supplies it, and while it is null rows skip the avatar
 * lookup; mDataList alone fixes the row count and order.
 */
class ControlPanelAdapter(var mProfileList: ArrayList<Profile>? = null, var mDataList: List<BesModel>) :
    RecyclerView.Adapter<ControlPanelAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemControlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mDataList[position])
    }

    inner class ViewHolder(val view: ListItemControlBinding) : RecyclerView.ViewHolder(view.root) {
        val accName = view.tvControlAccName
        val icon = view.ivAccIc
        val switchText = view.tvSwitch
        /**
         * Captured once per holder, before any quit response can grey the text, so setData can
         * restore the original colors when the holder is reused.
         */
        private val defaultSwitchTextColors = switchText.textColors
        val switch = view.swAcc
        val description = view.tvControlDesc
        /**
         * Alpha and text color are reset first because holders are recycled, and a previous row
         * may have left them dimmed or greyed.
         */
        fun setData(data: BesModel) {
            accName.text = "BEH No: ${data.policyNo ?: ""}"
            var info =
                itemView.context.getString(R.string.your_fdd_changes_manages_by_robo)

            // Stays true unless the one-year lock below applies; the switch listener reads it to
            // choose between the quit dialog and an info sheet.
            var isContinuedWithRobo = true
            switch.alpha = 1f
            switchText.setTextColor(defaultSwitchTextColors)
            // A non-empty registration date is what marks the policy as enrolled; a null or empty
            // date goes to the else branch.
            if (data.roboRegistrationDate?.isNotEmpty() == true) {
                icon.visibility = View.VISIBLE
                switch.isChecked = true
                switchText.text =
                    GlobalFun.getHtmlText(itemView.context.getString(R.string.also_let_this_account_quit_the_fonmatik_robo))

                try {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
                    val oneYearLaterCal = Calendar.getInstance(Locale("tr", "TR"))
                    oneYearLaterCal.time = format.parse(data.roboRegistrationDate!!)!!
                    oneYearLaterCal.add(Calendar.YEAR, 1)
                    val oneYearLater = oneYearLaterCal.time


                    val now = Calendar.getInstance(Locale("tr", "TR"))
                    // Prefers the time from the token response and keeps the device time only when
                    // no such value is available.
                    now.time =
                        MyApplication.getInstance()?.mTokenResponse?.now?.toDate() ?: now.time
                    // The robo choice can only be changed one year after registration
                    if (oneYearLater.time > now.time.time) {
                        var dateStr = oneYearLater.toShortStringTextDate()
                        // Falls back to the yyyy-MM-dd pattern when the textual formatter yields
                        // an empty string.
                        if (dateStr.isEmpty()) {
                            dateStr = format.format(oneYearLater)
                        }
                        info =
                            "Fon dağılım değişikliklerinizi sizin adınıza Fonmatik ROBO yönetiyor. Kullanım tercihinizi $dateStr itibarıyla butonu kullanarak değiştirebilirsiniz."
                        // Dimming the switch and clearing the flag lock the row, so switching it
                        // off shows this message instead of the quit dialog.
                        switch.alpha = 0.5f
                        isContinuedWithRobo = false
                    }
                } catch (e: Exception) {
                    // Unparseable registration date: keep the default description
                }
                // Set after the try, so the view gets either the lock message or the default text;
                // a parse failure, including a null parse result hitting !!, leaves the default.
                description.text = GlobalFun.getHtmlText(info)

                // policyCharacter values 1 to 5 map to profile ids A to E; for example 3 gives C,
                // and the avatar comes from the profile whose id is C. Any other value gives an
                // empty id, which matches only a profile with an empty id.
                if (data.policyCharacter != null && mProfileList != null) {
                    val profileId = getProfileId(data.policyCharacter ?: 0)
                    getProfile(profileId)?.let { Profile ->
                        val avatar = GlobalFun.getRoboProfileAvatar(Profile.id!!)
                        icon.setImageResource(avatar)
                    }
                }

            } else {
                // The not-enrolled state hides the avatar and clears the description, undoing
                // whatever a recycled holder showed before.
                icon.visibility = View.GONE
                switch.isChecked = false
                switchText.text =
                    GlobalFun.getHtmlText(itemView.context.getString(R.string.also_let_this_account_enter_the_fonmatik_robo))
                description.text = ""
            }

            // Each bind replaces the previous listener. The isPressed check ignores changes made
            // in code, such as the isChecked assignments above and in the callbacks, so only user
            // taps start a flow.
            switch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (switch.isChecked) {
                        //Robo başvuru ekrana geç
                        val getFonmatikRoboInfoResponse =
                            MyApplication.getInstance()?.mGetFonmatikRoboInfoResponse

                        val intent = Intent(itemView.context, RoboActivity::class.java)
                        // The !! throws if the stored info response or its interestAllowed is
                        // null; otherwise the step extra depends on whether interest is allowed.
                        if (getFonmatikRoboInfoResponse?.interestAllowed!!) {
                            intent.putExtra("step", 2.2f)
                        } else {
                            intent.putExtra("step", 1.2f)
                        }
                        // The cast requires this list to be shown inside ControlPanelActivity.
                        val activity = (itemView.context as ControlPanelActivity)
                        activity.startActivity(intent)
                    } else {
                        if (isContinuedWithRobo) {
                            quitDialog(data.policyNo ?: "") {
                                switch.isChecked = it
                            }
                        } else {
                            // For a locked row the reason is shown and the switch is put back on.
                            DialogUtils.showInfoBottomSheet(itemView.context, info)
                            switch.isChecked = true
                        }
                    }
                }
            }
        }

        /**
         * Sends the quit request for one policy under a loading dialog and reports through the
         * callback whether the account stays with ROBO: true re-checks the switch, false leaves it
         * off. The last lambda passed to RequestBuilder calls this method again with the same
         * arguments.
         */
        private fun quitFonmatikRobo(policyNo: String, isContinuedWithRobo: (Boolean) -> Unit) {
            val request = FonmatikRoboQuitRequest()
            request.pid = MyApplication.getInstance()?.pid
            request.policyNo = policyNo
            val dialog = DialogUtils.createLoadingDialog(itemView.context)
            ApiClient.getClient()?.create(ApiInterface::class.java)?.quitFonmatikRobo(request)
                ?.RequestBuilder(itemView.context, object : Callback<FonmatikRoboQuitResponse> {
                    override fun onResponse(
                        call: Call<FonmatikRoboQuitResponse>,
                        response: Response<FonmatikRoboQuitResponse>
                    ) {
                        if (response.isSuccessful) {
                            // A null body or null success flag throws here; only a success value
                            // of true applies the quit to the row.
                            if (response.body()?.success!!) {
                                icon.visibility = View.GONE
                                switchText.text =
                                    GlobalFun.getHtmlText(
                                        itemView.context.getString(
                                            R.string.also_let_this_account_enter_the_fonmatik_robo
                                        )
                                    )
                                switchText.setTextColor(Color.parseColor("#808080"))
                                isContinuedWithRobo(false)
                                // Refetches main page data after a successful quit.
                                updateDatas()
                            } else {
                                isContinuedWithRobo(true)
                            }
                        } else {
                            isContinuedWithRobo(true)
                        }
                        // The loading dialog is dismissed after every response branch, and in
                        // onFailure as well.
                        dialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<FonmatikRoboQuitResponse>, t: Throwable) {
                        isContinuedWithRobo(true)
                        dialog.controlledDismiss()
                    }

                }, {
                    quitFonmatikRobo(policyNo, isContinuedWithRobo)
                })
        }

        /**
         * The confirm button carries the cancel label and keeps the account, reporting true; the
         * cancel button carries the quit label and starts the request.
         */
        private fun quitDialog(policyNo: String, isContinuedWithRobo: (Boolean) -> Unit) {
            // Dialog type 6: two-button dialog
            val dialog = SweetAlertDialog(itemView.context, 6)
            dialog.setTitleText("")
            dialog.setConfirmText(itemView.context.getString(R.string.cancel))
            dialog.setConfirmClickListener {
                dialog.controlledDismissWithAnimation()
                isContinuedWithRobo(true)
            }
            dialog.setCancelClickListener {
                dialog.controlledDismiss()
                quitFonmatikRobo(policyNo, isContinuedWithRobo)
            }
            dialog.show()

            // The content text, quit label and button layout are applied after show(), on the
            // already visible dialog.
            dialog.setContentSpannedText(
                itemView.context.resources.getString(
                    R.string.close_robo_dialog_text
                )
            )
            dialog.setCancelSpannedText(itemView.context.getString(R.string.quit_fonmatik_robo))
            dialog.changeButtonsLayoutOrientation()
        }

        /**
         * Requests both the BES and the general main page data; both handlers are empty, so
         * nothing in this adapter reacts to the results.
         */
        fun updateDatas(){
            getBesMainPageData(
                view.root.context,
                succesResponse = {

                },
                errorResponse = {

                }
            )
            getMainPage(
                view.root.context,
                succesResponse = {

                },
                errorResponse = {

                }
            )
        }

        private fun getProfileId(characterResult: Int): String {
            return when (characterResult) {
                1 -> "A"
                2 -> "B"
                3 -> "C"
                4 -> "D"
                5 -> "E"
                else -> ""
            }
        }

        /**
         * Linear search that returns the first profile with a matching id. Because of the !!, it
         * must only be called while mProfileList is non-null, as setData checks.
         */
        private fun getProfile(profileId: String): Profile? {
            mProfileList!!.forEach {
                if (it.id == profileId) {
                    return it
                }
            }
            return null
        }

    }

    /**
     * Replaces only the profile list and rebinds every row so avatars can be resolved; mDataList
     * stays unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(dataList: ArrayList<Profile>) {
        mProfileList = dataList
        notifyDataSetChanged()
    }

}
