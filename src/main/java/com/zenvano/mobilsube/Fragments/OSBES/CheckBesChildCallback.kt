/*
 * Handles the server's answer to the BES child check and decides what the bottom sheet shows next.
 * If the body reports success, the callback sets the shared step state and moves the fragment to
 * its next step. An unsuccessful HTTP response, a network failure, or a body whose kpsStatus is
 * not Valid each end in an error sheet whose button dismisses it. When kpsStatus is Valid but
 * success is not true, the sheet is filled at runtime with the message, one text line per info
 * entry, and caption and button pairs that open app screens, a contact dialog or a browser link.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Activities.CampaignActivity
import com.zenvano.mobilsube.Activities.OSProductSelectActivity
import com.zenvano.mobilsube.Activities.ProductSelectorActivity
import com.zenvano.mobilsube.Activities.TestActivity
import com.zenvano.mobilsube.Activities.isChildBES
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUBF
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.KpsStatus
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ScreenTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ViewTypeEnum
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildResponse
import com.zenvano.mobilsube.databinding.LayoutOsBesChildCheckBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructor values are used on the main thread when Retrofit delivers the result; the
 * fragment supplies the context, strings and navigation, and the sheet shows every message this
 * callback produces.
 */
class CheckBesChildCallback(
    private val statefulBottomSheet: StatefulBottomSheet,
    private val fragment: OSBESChildInfoFragment
) : Callback<CheckBesChildResponse> {
    override fun onResponse(
        call: Call<CheckBesChildResponse>,
        response: Response<CheckBesChildResponse>
    ) {
        if (response.isSuccessful) {
            val result = response.body()
            // The loading state is dismissed before the branches run, so each outcome below starts
            // from a closed sheet; the !! means the sheet must already have a dialog when the
            // response arrives.
            statefulBottomSheet.dialog!!.controlledDismiss()
            if (result?.success == true) {
                // The shared step index and child flag are set before nextStep is called.
                stepIndexBES = 2
                isChildBES = true
                fragment.nextStep()
            } else if (result?.kpsStatus != KpsStatus.Valid) {
                statefulBottomSheet.showError(response.body()?.message ?: fragment.getString(R.string.operation_error), "Tamam", {
                    statefulBottomSheet.dialog!!.controlledDismiss()
                })
            } else {
                // Identity record is valid but the check failed: show the returned messages and action buttons
                val binding = LayoutOsBesChildCheckBinding.inflate(
                    LayoutInflater.from(
                        fragment.activity?.applicationContext ?: fragment.requireContext()
                    )
                )
                // The inflated layout is shown as a cancelable custom view, and its linear
                // container receives all the views built below in order: message, info lines, then
                // caption and button pairs.
                val customView = statefulBottomSheet.showCustomViewBinding(binding, isCancelable = true) as LayoutOsBesChildCheckBinding
                // The close icon hides the sheet without acting on any button.
                customView.ivOsChildCheck.setOnClickListener {
                    statefulBottomSheet.hide()
                }
                // result cannot be null in this branch, because a null result would have failed
                // the kpsStatus check above.
                if(result.message != null){
                    val textView = TextView(fragment.requireContext())
                    textView.text = result.message
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.c000000
                        )
                    )
                    textView.gravity = Gravity.CENTER
                    textView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    (textView.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
                    (textView.layoutParams as LinearLayout.LayoutParams).bottomMargin =  16.toPx()
                    customView.llDialogOsBesChildParent.addView(textView)
                }
                // One builder is reused for every info entry and cleared at the start of each
                // pass.
                var infoList:StringBuilder = StringBuilder()

                result.messageInfoList?.forEachIndexed { index, it ->
                    infoList.clear()
                    infoList.append(it)
                    // Every entry except the last gets a trailing newline; for example, with three
                    // entries the first two end in a newline and the third does not.
                    if (index == result.messageInfoList!!.size - 1) {
                        if (result.messageInfoList!!.isEmpty())
                            infoList.append("\n")
                    } else {
                        infoList.append("\n")
                    }
                    var textView = TextView(fragment.requireContext())
                    textView.text = infoList
                    textView.gravity = Gravity.CENTER
                    textView.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    customView.llDialogOsBesChildParent.addView(textView)
                }
                // Each button entry may add up to two views: an optional caption line above it and
                // an optional button; an entry with neither adds nothing.
                result.messageButtonList?.forEach { itButtonResult ->
                    itButtonResult.buttonInfo?.let {
                        val textView = TextView(fragment.requireContext())
                        textView.text = it
                        textView.gravity = Gravity.CENTER
                        textView.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.c000000
                            )
                        )
                        textView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        (textView.layoutParams as LinearLayout.LayoutParams).topMargin = 8.toPx()
                        (textView.layoutParams as LinearLayout.LayoutParams).bottomMargin =  8.toPx()
                        customView.llDialogOsBesChildParent.addView(textView)
                    }
                    // Only entries with buttonText produce a clickable action; a caption without
                    // text gets no listener.
                    itButtonResult.buttonText?.let {
                        val button = Button(fragment.requireContext())
                        button.text = it
                        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.cffffff))
                        button.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.bg_blue)
                        // Sizes go through toPx so the 40, 8 and 16 values are density-independent
                        // units converted to pixels.
                        button.height = 40.toPx()
                        button.isAllCaps = false
                        button.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        (button.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                            8.toPx()
                        customView.llDialogOsBesChildParent.addView(button)
                        button.setOnClickListener{
                            // APPSCREEN opens an in-app screen chosen by screenType; BROWSER opens
                            // the url; any other viewType only hides the sheet.
                            if(itButtonResult.viewType == ViewTypeEnum.APPSCREEN){
                                val intent = when(itButtonResult.screenType){
                                    ScreenTypeEnum.KAMPANYALAR->Intent(fragment.requireContext(),CampaignActivity::class.java)
                                    ScreenTypeEnum.KOLAYURUNSECICI->Intent(fragment.requireContext(),ProductSelectorActivity::class.java)
                                    ScreenTypeEnum.ONLINESATIS->Intent(fragment.requireContext(),OSProductSelectActivity::class.java)
                                    // The contact form is a dialog rather than an activity, so
                                    // this branch shows it and yields null so no activity is
                                    // started.
                                    ScreenTypeEnum.ONLINESATISCONTACTFORM->{
                                        DialogUBF(fragment.requireContext(), ProductType.BES, ProductSubType.CocukBES).show()
                                        null
                                    }
                                    // Unlisted screen types yield null and start nothing.
                                    ScreenTypeEnum.NONE->Intent(fragment.requireContext(),TestActivity::class.java)
                                    else->null
                                }
                                intent?.let { fragment.startActivity(it) }
                            }
                            else if(itButtonResult.viewType == ViewTypeEnum.BROWSER){
                                val openURL = Intent(Intent.ACTION_VIEW)
                                // A null url is passed to Uri.parse as is; a non-null value
                                // becomes the data of an ACTION_VIEW intent handled by whatever
                                // app claims that URI.
                                openURL.data = Uri.parse(itButtonResult.url)
                                fragment.startActivity(openURL)
                            }
                            // Runs after either kind of action, so the sheet always hides once a
                            // button is tapped.
                            statefulBottomSheet.hide()
                        }
                    }
                }
            }
        } else {
            // For a non-2xx response Retrofit keeps body() null, so this normally shows
            // operation_error.
            statefulBottomSheet.showError(response.body()?.message ?: fragment.getString(R.string.operation_error), "Tamam", {
                statefulBottomSheet.dialog!!.controlledDismiss()
            })
        }
    }

    /**
     * Network or conversion failures show unknown_error; the throwable is not shown to the user.
     */
    override fun onFailure(call: Call<CheckBesChildResponse>, t: Throwable) {
        statefulBottomSheet.showError(fragment.getString(R.string.unknown_error), "Tamam", {
            statefulBottomSheet.dialog!!.controlledDismiss()
        })
    }
}
