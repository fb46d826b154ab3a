/*
 * Handles the main page data reply for HomeActivity. On success it stores the response, and the
 * customer's egn as pid, in MyApplication, then logs the session in and builds the views. A
 * product selection request in the launch intent opens OSProductSelectActivity and ends the
 * method. Otherwise directControl runs, and the user is sent to a password change, to
 * MyDemandsActivity when all four policy lists are empty, or may be offered the primary device
 * sheet. The customer is then saved, or its dismiss date updated, according to isChecked, before
 * the rating, toast and contact info steps.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.view.View
import com.zenvano.mobilsube.Fragments.PrimaryDeviceBottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.domain.model.CustomerModel
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityMainPageCallback(
    private val dialog: Dialog,
    private val activity: HomeActivity
) : Callback<GetMainPageDataResponse> {

    override fun onResponse(
        call: Call<GetMainPageDataResponse?>,
        response: Response<GetMainPageDataResponse>
    ) {
        controlledDismiss(dialog)
        if (response.isSuccessful && response.body()?.success == true) {
            // The response and pid must be stored before login and setupViews, which run right
            // after.
            MyApplication.instance?.mGetMainPageDataResponse = response.body()
            MyApplication.instance?.pid = response.body()?.customer?.egn
            MyApplication.instance?.login()
            activity.setupViews()
            val cal = Calendar.getInstance(Locale("tr", "TR"));
            var productSubType = activity.intent.getIntExtra("productSubType", -1)
            var productType = activity.intent.getIntExtra("productType", -1)

            // -1 is the default and means no product was requested. This branch returns before the
            // customer is saved, so none of the later steps run.
            if (productSubType != -1) {
                val intent = Intent(activity, OSProductSelectActivity::class.java)
                intent.putExtra("productSubType", productSubType)
                intent.putExtra("productType", productType)
                activity.startActivity(intent)
                return
            }

            activity.directControl()

            if (MyApplication.instance?.mTokenResponse!=null && MyApplication.instance?.mTokenResponse!!.renewal == true) {
                val intent = Intent(activity, PasswordChangeActivity::class.java)
                intent.putExtra("oldPassword", activity.intent?.getStringExtra("oldPassword"))
                activity.startForResultPassChange.launch(
                    intent
                )
                activity.baseBinding.bottomNavigationBase.visibility = View.GONE
            } else if ((response.body()?.customer?.besListHolder.isNullOrEmpty() && response.body()?.customer?.besListPayor.isNullOrEmpty())
                && (response.body()?.customer?.hayatListHolder.isNullOrEmpty() && (response.body()?.customer?.hayatListPayor.isNullOrEmpty()))) {
                    var intent = Intent(activity, MyDemandsActivity::class.java);
                // New task plus clear task drops HomeActivity and its back stack, but the steps
                // below this block still run in this callback.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent);
            } else {

                val isSecondaryDevice = MyApplication.instance?.mTokenResponse?.isMainDevice==false

                if (isSecondaryDevice && !FlagSharedHelper(activity).primaryDeviceQuestion && activity.shouldShowPrimaryDevicePopup()) {
                    val handler = Handler()
                    // The sheet is shown after 2000 ms on the calling thread's Looper. Any
                    // exception from showing it is swallowed, so the sheet may simply not appear.
                    handler.postDelayed({
                        try {
                            val bottomSheetFragment = PrimaryDeviceBottomSheetFragment(activity.isChecked)
                            val fm = activity.supportFragmentManager
                            bottomSheetFragment.show(fm, "PrimaryDeviceBottomSheetFragment")
                        } catch (e: Exception) {
                        }
                    }, 2000)
                }
            }

            // An unknown pid or name becomes an empty string. The date comes from a Turkish-locale
            // calendar set to now.
            val customer = CustomerModel(
                MyApplication.instance?.pid ?: "",
                response.body()?.customer?.name ?: "",
                activity.isChecked,
                cal.toStringDate()
            )

            val helper = CustomerSharedPreferenceHelper(activity)

            if (activity.isChecked == true) {
                helper.addCustomer(customer);
            } else {
                // When isChecked is not true, only a customer saved earlier is touched, by
                // updating its dismiss date.
                if (helper.customerIsSavedBefore(customer.pid)) {
                    helper.updateDismissDate(customer.pid);
                }
            }

            activity.rateControl();

            activity.showToast()
            activity.showContactInfoPopup()
        }
    }

    override fun onFailure(call: Call<GetMainPageDataResponse?>, t: Throwable) {
        // On failure only the dialog closes; the views are not set up.
        controlledDismiss(dialog);
    }

}
