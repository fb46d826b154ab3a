/*
 * Shows the customer's current main device and a table of past logins, and lets the user add,
 * change or remove that device after confirming in a bottom sheet. onCreate binds the layout and
 * hands the base view model to ProfileDeviceViewModel. It then registers collectors on the view
 * model's mainDevice and loginList flows before asking it to load both. Each emitted device is
 * cached in currentDevice, which later picks the wording of the add confirmation. Add and delete
 * go through view model calls whose callbacks show a success sheet only when the result is true.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toLongDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.ApiLogin
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.zenvano.mobilsube.databinding.ActivityProfileDeviceBinding
import com.zenvano.mobilsube.presentation.Adapters.LoginsTableAdapter
import com.zenvano.mobilsube.presentation.viewmodels.ProfileDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AuthActivity::class)
class ProfileDeviceActivity : Hilt_ProfileDeviceActivity() {

    private lateinit var binding: ActivityProfileDeviceBinding
    private val viewModel: ProfileDeviceViewModel by viewModels()
    private var currentDevice: CustomerDevice? = null
    /**
     * Lazy, so the sheet is built only on first use, once the activity can serve as its context.
     */
    private val statefulBottomSheet: StatefulBottomSheet by lazy {
        StatefulBottomSheet(this@ProfileDeviceActivity)
    }

    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDeviceBinding.inflate(layoutInflater).apply {
            setBindingContentView(root)
            viewModel.setBaseViewModel(baseViewModel)
        }
        setupToolbar(getString(R.string.current_device_and_login_logs), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        // setupObservers only registers collectors; they run while the activity is at least
        // STARTED, so they begin collecting after onCreate returns.
        setupObservers()
        fetchData()
        setView()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Cancels both collectors when the activity drops below STARTED and launches them
            // again when it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.mainDevice.collect { device ->
                        currentDevice = device
                        setMainDeviceData(device)
                    }
                }

                launch {
                    viewModel.loginList.collect { logins ->
                        setLoginList(logins)
                    }
                }
            }
        }
    }

    // Device and login data are only requested once a pid is known
    private fun fetchData() {
        MyApplication.instance?.pid?.let {
            viewModel.requestMainDevice()
            viewModel.getLogins()
        }
    }

    private fun setMainDeviceData(device: CustomerDevice?) {
        // With no device, the info block, the explanatory comment and the delete button are
        // hidden, so only adding remains possible.
        if (device == null) {
            binding.tvProfileMainDeviceName.text = getString(R.string.doesnt_have_current_device)
            binding.tvProfileMainDeviceDate.text = getString(R.string.no_activation_date)
            binding.deviceInfo.visibility = View.GONE
            binding.tvLoginsDetailComment.visibility = View.GONE
            binding.vDeleteDevice.visibility = View.GONE
        }else {
            binding.tvProfileMainDeviceName.text = device.deviceModelDescription
            binding.tvProfileMainDeviceDate.text = getString(R.string.activation_date,device.primaryDeviceSetDate?.toLongDateText())
        binding.deviceInfo.visibility = View.VISIBLE
            binding.tvLoginsDetailComment.visibility = View.VISIBLE
            binding.vDeleteDevice.visibility = View.VISIBLE
        }
    }
    /**
     * Each emission installs a new layout manager and a new adapter built from the whole list,
     * instead of updating the existing adapter.
     */
    private fun setLoginList(logins: List<ApiLogin>) {
        binding.rvProfileLogins.layoutManager = LinearLayoutManager(this@ProfileDeviceActivity)
        binding.rvProfileLogins.adapter = LoginsTableAdapter(logins)
    }

    private fun setView(){
        binding.vAddDevice.setOnClickListener {
            // Read at click time, so the wording follows the latest mainDevice emission; for
            // example, a click before any device arrives shows the "will add" text.
            val message = if (currentDevice==null) getString(R.string.current_device_will_add)
                else getString(R.string.current_device_will_change)
            // The first lambda handles yes and the second handles no. Both dismiss the dialog,
            // relying on showOption having created it, and only yes goes on to addDevice.
            statefulBottomSheet.showOption(message,
                {statefulBottomSheet.dialog!!.controlledDismiss(); addDevice()},
                {statefulBottomSheet.dialog!!.controlledDismiss()},
                getString(R.string.yes),
                getString(R.string.no))
        }

        binding.vDeleteDevice.setOnClickListener {
            val message = getString(R.string.current_device_remove)
            statefulBottomSheet.showOption(message,
                {statefulBottomSheet.dialog!!.controlledDismiss(); deleteDevice()},
                {statefulBottomSheet.dialog!!.controlledDismiss()},
                getString(R.string.yes),
                getString(R.string.no))
        }
    }

    private fun deleteDevice() {
        // The pid value only gates the call and is not passed to deleteDevice.
        MyApplication.instance?.pid?.let {
            viewModel.deleteDevice { isDeleted ->
                handleDeviceDeletion(isDeleted)
            }
        }
    }
    private fun handleDeviceDeletion(isDeleted: Boolean) {
        // A false result shows nothing, so a failed removal gives no feedback from this screen.
        if (isDeleted) {
            statefulBottomSheet.showSuccess(getString(R.string.succesfully_removed),getString(R.string.ok), { statefulBottomSheet.dialog!!.controlledDismiss() })
        }
    }

    private fun addDevice() {
        // Unlike deletion, this is gated only on MyApplication.instance being non-null, not on a
        // pid.
        MyApplication.instance?.apply {
            viewModel.addDevice { isAdded ->
                handleDeviceAddition(isAdded)
            }
        }
    }
    private fun handleDeviceAddition(isAdded: Boolean) {
        if (isAdded) {
            // Updates the flag on the in-memory token response; if instance or mTokenResponse is
            // null, the update is skipped but the success sheet still shows.
            MyApplication.instance?.mTokenResponse?.isMainDevice = true
            statefulBottomSheet.showSuccess(getString(R.string.succesfully_saved),getString(R.string.ok), { statefulBottomSheet.dialog!!.controlledDismiss() })
        }
    }
}
