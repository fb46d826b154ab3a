/*
 * Shows the customer's primary device and recent login history and lets the user set the current
 * device as primary or remove it. fetchData starts both fetches at once and wires the buttons
 * without waiting for either response, so results can arrive in any order and may land after the
 * listeners exist. The mainDevice and loginList fields hold the latest successful responses and
 * drive the UI. One bottom sheet is shared by the confirmation, loading, success and error steps
 * of the add and remove flows, and each successful change reloads everything through fetchData.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Adapters.LoginsTableAdapter
import com.zenvano.mobilsube.ApiModels.ApiLogin
import com.zenvano.mobilsube.ApiModels.CustomerDevice
import com.zenvano.mobilsube.ApiModels.request.GetLastLoginsRequest
import com.zenvano.mobilsube.ApiModels.request.GetPrimaryDeviceRequest
import com.zenvano.mobilsube.ApiModels.request.RemovePrimaryDeviceRequest
import com.zenvano.mobilsube.ApiModels.request.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.ApiModels.response.GetLastLoginsResponse
import com.zenvano.mobilsube.ApiModels.response.GetPrimaryDeviceResponse
import com.zenvano.mobilsube.ApiModels.response.RemovePrimaryDeviceResponse
import com.zenvano.mobilsube.ApiModels.response.SetPrimaryDeviceResponse
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toLongDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileDeviceBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileDeviceActivity : BaseActivity() {

    /**
     * Lazy, so the sheet is first built when a button is tapped; after that the same instance
     * serves every add and remove prompt.
     */
    val statefulBottomSheet by lazy { StatefulBottomSheet(this) }
    /**
     * Stays null until a primary-device fetch succeeds. Both the remove button's visibility and
     * the add prompt's wording read it.
     */
    var mainDevice: CustomerDevice? = null
    /**
     * Replaced wholesale on each successful login fetch and handed straight to a new adapter.
     */
    var loginList: ArrayList<ApiLogin>? = null

    private lateinit var binding:ActivityProfileDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDeviceBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(getString(R.string.current_device_and_login_logs), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)
        fetchData()
    }

    /**
     * Also runs again after a successful add or remove. setOnClickListener replaces the old
     * listeners, so the buttons do not stack handlers.
     */
    private fun fetchData() {
        getLogins()
        fetchMainDevice()
        setView()
    }

    /**
     * The trailing lambda passed to RequestBuilder calls this method again. It issues a fresh
     * request with a new loading dialog rather than reusing the failed call.
     */
    private fun fetchMainDevice() {
        val request = GetPrimaryDeviceRequest()
        request.pid = MyApplication.getInstance()?.pid

        val loadingDialog = DialogUtils.createLoadingDialog(this)
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getPrimaryDevice(request)?.RequestBuilder(this, object : Callback<GetPrimaryDeviceResponse> {

            override fun onResponse(call: Call<GetPrimaryDeviceResponse>, response: Response<GetPrimaryDeviceResponse>) {
                // On an unsuccessful response, mainDevice keeps its previous value and the device
                // section is not redrawn.
                if (response.isSuccessful && response.body()?.success!!) {
                    mainDevice = response.body()!!.device
                    setMainDeviceData()
                }
                // Dismissed on both the response path and the failure path, so this call's dialog
                // is closed either way. The login fetch manages its own separate dialog.
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetPrimaryDeviceResponse>, t: Throwable) {
                loadingDialog.controlledDismiss()
            }
        }, {
            fetchMainDevice()
        })
    }

    /**
     * A null mainDevice means no primary device: placeholder texts are shown and the details,
     * comment and delete button are hidden. Otherwise all three are made visible again, which
     * undoes an earlier null state.
     */
    private fun setMainDeviceData(){

        if(mainDevice == null){
            binding.apply {
                tvProfileMainDeviceName.text = getString(R.string.doesnt_have_current_device)
                tvProfileMainDeviceDate.text = getString(R.string.no_activation_date)
                deviceInfo.visibility = View.GONE
                tvLoginsDetailComment.visibility = View.GONE
                vDeleteDevice.visibility = View.GONE
            }
        }else{
            binding.apply {
                tvProfileMainDeviceName.text = mainDevice!!.deviceModelDescription
                // The date goes through a safe call, so a missing primaryDeviceSetDate passes null
                // as the format argument instead of throwing.
                tvProfileMainDeviceDate.text = getString(R.string.activation_date,mainDevice!!.primaryDeviceSetDate?.toLongDateText())
                tvLoginsDetailComment.visibility = View.VISIBLE
                deviceInfo.visibility = View.VISIBLE
                vDeleteDevice.visibility = View.VISIBLE
            }
        }
    }

    private fun getLogins() {
        val request = GetLastLoginsRequest()
        request.pid = MyApplication.getInstance()?.pid
        // Asks the server for 10 rows. The adapter shows whatever list comes back.
        request.rowSize = 10

        val loadingDialog = DialogUtils.createLoadingDialog(this)
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getLastLogins(request)?.RequestBuilder(this, object : Callback<GetLastLoginsResponse> {

            override fun onResponse(call: Call<GetLastLoginsResponse>, response: Response<GetLastLoginsResponse>) {
                if (response.isSuccessful && response.body()?.success!!) {
                    loginList = response.body()!!.logins
                    setLoginList()
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetLastLoginsResponse>, t: Throwable) {
                loadingDialog.controlledDismiss()
            }
        }, {
            getLogins()
        })
    }

    /**
     * Builds a new layout manager and adapter on every refresh instead of updating the existing
     * adapter's data.
     */
    private fun setLoginList() {
        binding.apply {
            rvProfileLogins.layoutManager = LinearLayoutManager(this@ProfileDeviceActivity)
            rvProfileLogins.adapter = LoginsTableAdapter(loginList)
        }
    }

    private fun setView() {
        binding.apply {

            vAddDevice.setOnClickListener {
                // mainDevice is read at tap time. A tap before the device fetch succeeds, or when
                // there is no primary device, shows the "will add" wording; otherwise it shows
                // "will change".
                val message = if(mainDevice == null) getString(R.string.current_device_will_add) else getString(R.string.current_device_will_change)
                statefulBottomSheet.showOption(message,{
                    // The sheet is dismissed before addDevice shows its loading state on that same
                    // sheet.
                    statefulBottomSheet.dialog!!.controlledDismiss()
                    addDevice()
                },{
                    statefulBottomSheet.dialog!!.controlledDismiss()
                },getString(R.string.yes),getString(R.string.no))
            }

            vDeleteDevice.setOnClickListener {
                statefulBottomSheet.showOption(getString(R.string.current_device_remove),{
                    statefulBottomSheet.dialog!!.controlledDismiss()
                    deleteDevice()
                },{
                    statefulBottomSheet.dialog!!.controlledDismiss()
                },getString(R.string.yes),getString(R.string.no))
            }

        }
    }

    /**
     * Left empty; this screen sets up its views in onCreate through fetchData instead.
     */
    override fun initView() {

    }

    /**
     * Runs only from the delete confirmation, which is reachable only while vDeleteDevice is
     * visible, that is, when mainDevice is non-null.
     */
    internal fun deleteDevice() {
        val request = RemovePrimaryDeviceRequest()
        request.pid = MyApplication.getInstance()?.pid

        statefulBottomSheet.showLoading("")
        ApiClient.getClient()?.create(ApiInterface::class.java)?.removePrimaryDevice(request)?.RequestBuilder(this, object : Callback<RemovePrimaryDeviceResponse> {

            override fun onResponse(call: Call<RemovePrimaryDeviceResponse>, response: Response<RemovePrimaryDeviceResponse>) {
                // On success, the OK button dismisses the sheet and reloads both the device and
                // the logins. This is how mainDevice returns to null and the delete button hides.
                if (response.isSuccessful && response.body()?.success!!) {
                    statefulBottomSheet.showSuccess(getString(R.string.succesfully_removed),getString(R.string.ok),{
                        statefulBottomSheet.dialog!!.controlledDismiss()
                        fetchData()
                    })
                } else {
                    // A false success flag or an unsuccessful response gets the operation error; a
                    // transport failure below gets the unknown error. In both cases "try again"
                    // re-sends the whole request from the loading state.
                    statefulBottomSheet.showError(getString(R.string.operation_error), getString(R.string.try_again), {
                        deleteDevice()
                    })
                }
            }

            override fun onFailure(call: Call<RemovePrimaryDeviceResponse>, t: Throwable) {
                statefulBottomSheet.showError(getString(R.string.unknown_error), getString(R.string.try_again), {
                    deleteDevice()
                })
            }
        }, null, true)
    }

    internal fun addDevice() {
        val request = SetPrimaryDeviceRequest()
        request.pid = MyApplication.getInstance()?.pid
        // Sends this install's deviceId, so the device making the request is the one registered as
        // primary.
        request.deviceId = MyApplication.getInstance()?.deviceId

        statefulBottomSheet.showLoading("")
        ApiClient.getClient()?.create(ApiInterface::class.java)?.setPrimaryDevice(request)?.RequestBuilder(this, object : Callback<SetPrimaryDeviceResponse> {

            override fun onResponse(call: Call<SetPrimaryDeviceResponse>, response: Response<SetPrimaryDeviceResponse>) {
                if (response.isSuccessful && response.body()?.success!!) {
                    // Marks the cached token response as having a main device before the success
                    // sheet appears. Other screens reading that flag see it without a refetch.
                    MyApplication.getInstance()?.mTokenResponse?.mainDevice = true
                    statefulBottomSheet.showSuccess(getString(R.string.succesfully_saved),getString(R.string.ok),{
                        statefulBottomSheet.dialog!!.controlledDismiss()
                        fetchData()
                    })
                } else {
                    statefulBottomSheet.showError(getString(R.string.operation_error), getString(R.string.try_again), {
                        addDevice()
                    })
                }
            }

            override fun onFailure(call: Call<SetPrimaryDeviceResponse>, t: Throwable) {
                // Retrying starts addDevice from the beginning, which shows loading again and
                // builds a new request from the current application values.
                statefulBottomSheet.showError(getString(R.string.unknown_error), getString(R.string.try_again), {
                    addDevice()
                })
            }
        }, null, true)
    }

}
