/*
 * Shows the customer's bank accounts in a vertical list, lets the user delete one after a
 * confirmation sheet, and opens a bottom sheet to add a new IBAN. Data moves one way: each
 * non-null list emitted by the view model's customerBankAccountInfo rebuilds the adapter and the
 * header text. Both a removal result and a successful add call viewModel.getBankAccounts() to
 * refresh that list. onCreate links the base view model, starts the collectors and listeners, then
 * requests the first load from the "data" extra.
 */
package com.zenvano.mobilsube.Activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.Fragments.EnterIbanSheetFragment
import com.zenvano.mobilsube.Interfaces.ProfileIbanListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.ProfileIbanViewModels
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileIbanBinding
import com.zenvano.mobilsube.presentation.Adapters.ProfileIbanAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class ProfileIbanActivity : Hilt_ProfileIbanActivity() {

    private val viewModel: ProfileIbanViewModels by viewModels()
    /**
     * Created lazily on first use, and the same instance serves both the delete confirmation and
     * the removal success message, so controlledDismiss is always given this sheet's current
     * dialog.
     */
    private val statefulBottomSheet by lazy { StatefulBottomSheet(this) }
    private lateinit var adapter: ProfileIbanAdapter
    private lateinit var binding: ActivityProfileIbanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileIbanBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        changeStatusBarColor(R.color.cf8f8f8)
        // Links the activity's base view model into this screen's view model before any loading
        // call below runs.
        viewModel.setBaseViewModel(baseViewModel)

        setupToolbar(
            getString(R.string.bank_acoounts),
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        flowListener()
        listener()
        getIntents()

    }

    override fun initView() {}

    private fun flowListener() {
        // flowWithLifecycle collects only while the activity is at least STARTED. Each non-null
        // emission builds a fresh adapter instead of updating the existing one.
        viewModel.customerBankAccountInfo.flowWithLifecycle(lifecycle).onEach {
            if (it == null) return@onEach

            setAdapter()
        }.launchIn(lifecycleScope)

        // A non-null removal result refetches the accounts so the deleted IBAN leaves the list.
        // The success sheet closes only through its own button callback.
        viewModel.removedIban.flowWithLifecycle(lifecycle).onEach {
            if (it == null) return@onEach

            viewModel.getBankAccounts()
            statefulBottomSheet.showSuccess(getString(R.string.iban_removed), null, {
                controlledDismiss(statefulBottomSheet.dialog)
            })
        }.launchIn(lifecycleScope)
    }

    private fun getIntents() {
        // With no "data" extra, no initial load is requested here, and the list stays unset until
        // another refresh happens.
        intent.getStringExtra("data")?.let { viewModel.getBankAccountsOnIntent(it) }
    }

    private fun setAdapter() {
        val activity = this@ProfileIbanActivity
        // A null value falls back to an empty list, so the adapter always receives a list.
        adapter = ProfileIbanAdapter(viewModel.customerBankAccountInfo.value ?: emptyList(),
            object : ProfileIbanListener {
                override fun removeClicked(bankAccountInfo: BankAccountInfo) {
                    statefulBottomSheet.showOption(
                        activity.getString(
                            R.string.delete_iban_info,
                            bankAccountInfo.accountNumber?.formatIban(PatternsEnum.IBAN_FORMATTED)
                        ),
                        {
                            // Deletion starts only from the confirm callback, and its outcome
                            // comes back through removedIban. The cancel callback only dismisses
                            // the sheet.
                            activity.viewModel.deleteBankAccount(bankAccountInfo)
                            controlledDismiss(statefulBottomSheet.dialog)
                        }, {
                            controlledDismiss(statefulBottomSheet.dialog)
                        }
                    )
                }
            })
        binding.activityProfileInfoAdapter.adapter = adapter
        binding.activityProfileInfoAdapter.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        textControl()
    }

    private fun textControl() {
        val size = viewModel.customerBankAccountInfo.value?.size
        // A null size falls to the else branch and shows the same no-IBAN text as 0. For example,
        // 1 account gives the singular text, and 3 accounts match the 2-until range and give the
        // plural text.
        binding.activityProfileInfoAccountTxt.text = when (size) {
            0 -> {
                getString(R.string.user_doesnt_have_any_iban)
            }
            1 -> {
                getString(R.string.payment_to_your_iban_from_ahe)

            }
            in 2 until Int.MAX_VALUE -> {
                getString(R.string.payment_to_your_ibans_from_ahe)
            }
            else -> {
                getString(R.string.user_doesnt_have_any_iban)
            }
        }
    }

    private fun listener() {
        val activity = this@ProfileIbanActivity
        binding.vAddIban.setOnClickListener {
            val bottomSheetFragment = EnterIbanSheetFragment()
            // The current list is passed to the sheet as JSON. When the value is null, Gson writes
            // the string "null".
            val ibans: String =
                Gson().toJson(activity.viewModel.customerBankAccountInfo.value).toString()
            val bundle = Bundle()
            bundle.putBoolean("isFromProfile", true)
            bundle.putString("userBankAccounts", ibans)
            bundle.putInt(
                "savedSuccesIbanMessageReferenceId",
                R.string.iban_saved
            )
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.show(
                supportFragmentManager, "EnterIbanSheetFragment"
            )
            // Registered on each click. A new registration replaces any earlier listener for the
            // same key, so results are not handled twice.
            ibanListener()
        }

    }

    private fun ibanListener() {
        val activity = this@ProfileIbanActivity
        // Refetches only when the result bundle sets BUNDLE_IS_IBAN_ADDED to true. If the key is
        // missing, it defaults to false and nothing happens.
        supportFragmentManager.setFragmentResultListener(
            "TAG_IBAN_ADD_RESULT",
            this@ProfileIbanActivity
        ) { _, result ->
            if (result.getBoolean("BUNDLE_IS_IBAN_ADDED", false)) {
                activity.viewModel.getBankAccounts()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden through the focused view's window token. When nothing has focus,
        // there is no token, so this step is skipped.
        val view = currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }

    }
}
