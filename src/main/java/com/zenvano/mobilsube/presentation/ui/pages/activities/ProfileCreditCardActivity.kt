/*
 * Lists the user's saved payment cards and lets them add, edit or delete cards. Payment info comes
 * either as JSON in the intent's "data" extra, parsed with Gson and handed to the view model, or
 * from a fetch through the view model. The observer on creditCardPaymentInfo rebuilds the
 * RecyclerView through setView on each non-null emission. A delete goes from the confirmation
 * sheet to the view model; a true isDeleteSuccesfull emission then shows a success sheet and
 * triggers a refetch, whose result returns through the same observer.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileCreditCardBinding
import com.zenvano.mobilsube.presentation.Adapters.ProfileCreditCardAdapter
import com.zenvano.mobilsube.presentation.viewmodels.ProfileCreditCardViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ProfileCreditCardActivity, which extends BaseActivity, so this class reaches
 * BaseActivity through that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileCreditCardActivity : Hilt_ProfileCreditCardActivity() {

    private lateinit var binding: ActivityProfileCreditCardBinding
    /**
     * One sheet is shared by the delete confirmation and the success message. It is created in
     * onCreate and stays null before then, which the !! uses in onDeleteCreditCard depend on.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null

    private val viewModel: ProfileCreditCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCreditCardBinding.inflate(layoutInflater)

        setBindingContentView(binding.root)

        setupToolbar(
            title = "Ödeme Araçları",
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back,ToolbarIconEnum.Info),
            infoListener = { showInfo() }
        )

        changeStatusBarColor(R.color.cf8f8f8)

        // The base view model is handed over before any request is made through viewModel below.
        viewModel.setBaseViewModel(baseViewModel)

        bottomSheetStateful = StatefulBottomSheet(this)

        // Use payment info passed by the caller, otherwise load it
        val data = intent?.getStringExtra("data")
        // A missing extra and an empty string are treated alike, and both lead to a fetch.
        if (data.isNullOrEmpty()) {
            getPaymentInfo()
        } else {
            // The extra must hold JSON in the CreditCardPaymentInfo shape; it is pushed into the
            // view model instead of fetching.
            val cardInfo = Gson().fromJson(data,CreditCardPaymentInfo::class.java)
            viewModel.setCreditCardInfo(cardInfo)
        }

        // Both collectors run only while the activity is at least STARTED, and they are relaunched
        // each time it returns to that state.
        observeDeleteCard()

        observePaymentInfo()

    }

    private fun observeDeleteCard(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.isDeleteSuccesfull.collect{
                    // False emissions are ignored, so only a successful delete shows the success
                    // sheet.
                    if(it){
                        bottomSheetStateful?.showSuccess("Başarıyla Silindi","Tamam",{
                            bottomSheetStateful?.dialog?.controlledDismiss()
                            // The refetched list arrives through observePaymentInfo, which redraws
                            // the cards without the deleted one.
                            this@ProfileCreditCardActivity.getPaymentInfo()
                        })
                    }
                }
            }
        }
    }

    /**
     * The call returns nothing; its result reaches the screen only through the
     * creditCardPaymentInfo flow.
     */
    internal fun getPaymentInfo() {
        viewModel.getPaymentInfo()
    }

    /**
     * A null cardId is passed through to the view model unchanged.
     */
    private fun deleteCard(cardId: Long? = null){
        viewModel.deleteCreditCard(cardId)
    }

    private fun observePaymentInfo(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.creditCardPaymentInfo.collect{
                    // Null emissions leave the list already on screen untouched.
                    if (it != null) {
                        setView(it)
                    }
                }
            }
        }
    }

    private fun showInfo() {
        DialogUtils.showInfoBottomSheet(
            this@ProfileCreditCardActivity,
            "Bu alanda sadece kredi kartı ile ödeme yapabileceğiniz ürünlerinizi görüntüleyebilirsiniz."
        )
    }


    /**
     * Each call replaces the layout manager, the adapter and its listener. A null info or null
     * card list shows an empty list.
     */
    internal fun setView(creditCardPaymentInfo: CreditCardPaymentInfo?) {
        binding.rvProfileCards.layoutManager = LinearLayoutManager(this)
        val creditCardList = creditCardPaymentInfo?.creditCardList ?: arrayListOf()

        val adapter = ProfileCreditCardAdapter(creditCardList)
        binding.rvProfileCards.adapter = adapter
        adapter.setupListener(object : CreditCardListClickListener{
            // Selecting a card does nothing on this screen.
            override fun onSelectCreditCard(card: CreditCard) {
            }

            // The helper is given the existing card. When it reports completion, orderId and
            // tempCard are ignored and the whole list is refetched.
            override fun onEditCreditCard(card: CreditCard) {
                val addCardHelper = AddCreditCardHelper(this@ProfileCreditCardActivity, card)
                addCardHelper.startProcess(object : CreditCardAddedListener {
                    override fun onAddedCard(
                        orderId: String?,
                        tempCard: CreditCard
                    ) {
                        getPaymentInfo()
                    }
                })
            }

            override fun onDeleteCreditCard(card: CreditCard) {
                // Confirming only asks the view model to delete; the success sheet comes later
                // from observeDeleteCard. Declining dismisses the sheet.
                bottomSheetStateful!!.showOption(
                    "${card.maskedNumber} numaralı kart silinecektir. Onaylıyor musunuz?",
                    positiveListener = {
                        deleteCard(card.cardId)
                    },
                    negativeListener = {
                        bottomSheetStateful!!.dialog!!.controlledDismiss()
                    },
                    positiveButtonText = "Evet",
                    negativeButtonText = "Hayır"
                )
            }

            override fun onClickAddCard() {
                // With no card passed in, the helper starts a fresh add flow, and completion
                // triggers the same refetch as an edit.
                val addCardHelper = AddCreditCardHelper(this@ProfileCreditCardActivity)
                addCardHelper.startProcess(object : CreditCardAddedListener {
                    override fun onAddedCard(
                        orderId: String?,
                        tempCard: CreditCard
                    ) {
                        getPaymentInfo()
                    }
                })
            }
        })
    }
}
