/*
 * Shows the customer's saved credit cards in a list and lets them add, edit or delete one. The
 * first list comes as JSON in the launching intent's "data" extra. After any add, edit or
 * confirmed delete, getPaymentInfo fetches the card info from the server again, and setView
 * rebuilds the adapter from creditCardPaymentInfo. Confirm, success and error messages all go
 * through the one StatefulBottomSheet created in onCreate, and the list callbacks use it with !!.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Adapters.ProfileCreditCardAdapter
import com.zenvano.mobilsube.ApiModels.CreditCard
import com.zenvano.mobilsube.ApiModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.ApiModels.request.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.ApiModels.request.DeleteCreditCardRequest
import com.zenvano.mobilsube.ApiModels.response.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.ApiModels.response.DeleteCreditCardResponse
import com.zenvano.mobilsube.Enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileCreditCardBinding
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileCreditCardActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileCreditCardBinding
    /**
     * Data the adapter is built from. It stays null until the intent extra is parsed or a fetch
     * completes, and setView falls back to an empty list while it is null.
     */
    var creditCardPaymentInfo: CreditCardPaymentInfo? = null
    /**
     * Shared sheet for every confirm, success and error message on this screen. It is created once
     * in onCreate and used with !! everywhere else.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileCreditCardBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            title = "Ödeme Araçları",
            toolbarTypeEnum = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Info),
            onInfoClicked = { showInfo() }
        )

        changeStatusBarColor(R.color.cf8f8f8)

        // Only a non-empty extra is parsed; otherwise creditCardPaymentInfo stays null and the
        // list starts empty.
        intent?.getStringExtra("data")?.takeIf { it.isNotEmpty() }?.let {
            creditCardPaymentInfo = Gson().fromJson(it, CreditCardPaymentInfo::class.java)
        }

        // Created before setView, so the sheet already exists by the time a card's delete action
        // can fire.
        bottomSheetStateful = StatefulBottomSheet(this)

        setView()
    }

    /**
     * Called from onCreate and again after each successful fetch. Each call builds a new adapter
     * and listener instead of updating the old one, so the rows always match the current
     * creditCardPaymentInfo.
     */
    private fun setView() {
        binding.rvProfileCards.layoutManager = LinearLayoutManager(this)
        val adapter =
            ProfileCreditCardAdapter(creditCardPaymentInfo?.creditCardList ?: arrayListOf())
        binding.rvProfileCards.adapter = adapter
        adapter.setupListener(object : CreditCardListClickListener {
            // Selecting a card does nothing on this screen.
            override fun onSelectCreditCard(card: CreditCard) {
            }

            override fun onDeleteCreditCard(card: CreditCard) {
                // The card is deleted only after the user taps the confirm button; the cancel
                // button just dismisses the sheet.
                bottomSheetStateful!!.showOption(
                    itemStatus = "${card.maskedNumber} numaralı kart silinecektir. Onaylıyor musunuz?",
                    moveClick = {
                        deleteCard(card.cardId)
                    },
                    stayClick = {
                        bottomSheetStateful!!.dialog!!.controlledDismiss()
                    },
                    moveButtonText = "Evet", stayButtonText = "Hayır"
                )
            }

            override fun onEditCreditCard(card: CreditCard) {
                // The helper gets the tapped card here, unlike the add path below. In both paths
                // completion triggers a full refetch instead of patching the list locally, and the
                // orderId and tempCard passed back are not used.
                val addCreditCardHelper = AddCreditCardHelper(
                    baseActivity = this@ProfileCreditCardActivity,
                    creditCard = card
                )
                addCreditCardHelper.startProcess(object : CreditCardAddedListener {
                    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                        getPaymentInfo()
                    }

                })
            }

            override fun onClickAddCard() {
                val addCreditCardHelper = AddCreditCardHelper(
                    baseActivity = this@ProfileCreditCardActivity,
                )
                addCreditCardHelper.startProcess(object : CreditCardAddedListener {
                    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                        getPaymentInfo()
                    }

                })
            }

        })
    }

    /**
     * Asks only for the credit card info part of the customer profile, sending the app's pid and
     * every product from MenuHelper. A successful result replaces the current data and rebuilds
     * the list, and refreshListener hands RequestBuilder a way to run this same request again.
     */
    fun getPaymentInfo() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.productList = MenuHelper(this).allProducts
        request.type = CustomerProfileGetInfoType.CreditCardInfo

        val loadingDialog =
            DialogUtils.createLoadingDialog(this)

        val apiService: ApiInterface? =
            ApiClient.client?.create(ApiInterface::class.java)
        apiService?.customerProfileGetData(request)
            ?.RequestBuilder(
                context = this,
                listener = object :
                    Callback<CustomerProfileGetDataResponse> {
                    override fun onResponse(
                        call: Call<CustomerProfileGetDataResponse>,
                        response: Response<CustomerProfileGetDataResponse>
                    ) {
                        // The !! on success throws if the body or its success flag is null, so a
                        // 2xx response with an empty body does not reach either branch.
                        if (response.isSuccessful && response.body()?.success!!) {
                            // A successful body without card info becomes an empty
                            // CreditCardPaymentInfo, so the rebuilt list shows no rows instead of
                            // keeping the old ones.
                            if (response.body()!!.creditCardInfo != null)
                                creditCardPaymentInfo = response.body()!!.creditCardInfo!!
                            else
                                creditCardPaymentInfo = CreditCardPaymentInfo()
                            setView()
                            loadingDialog.controlledDismiss()
                        } else {
                            // Here the data is cleared but setView is not called, so the visible
                            // list keeps its previous rows until the next rebuild.
                            creditCardPaymentInfo = CreditCardPaymentInfo()
                        loadingDialog.controlledDismiss()
                    }

                }

                        override fun onFailure(
                            call: Call<CustomerProfileGetDataResponse>,
                            t: Throwable
                        ) {
                            // A network failure only dismisses the loader; the data and the list
                            // stay as they were.
                            loadingDialog.controlledDismiss()
                        }
                    },
                refreshListener = {
                    getPaymentInfo()
                }
            )
    }

    /**
     * Sends the card id for deletion and reports the outcome in the shared bottom sheet. Unlike
     * getPaymentInfo, it passes customErrorHandling = true and no refreshListener, and its own
     * callbacks show the error messages.
     */
    private fun deleteCard(cardId: Long? = null) {
        val jsonc = DeleteCreditCardRequest()
        jsonc.cardId = cardId

        val loadingDialog =
            DialogUtils.createLoadingDialog(baseActivity = this)

        val apiService: ApiInterface? =
            ApiClient.client?.create(ApiInterface::class.java)
        apiService?.deleteCreditCard(jsonc)
            ?.RequestBuilder(
                context = this,
                listener = object :
                    Callback<DeleteCreditCardResponse> {
                    override fun onResponse(
                        call: Call<DeleteCreditCardResponse>,
                        response: Response<DeleteCreditCardResponse>
                    ) {

                        if (response.isSuccessful && response.body()?.success!!) {
                            // The list is refetched only when the user taps the button on the
                            // success sheet, not as soon as the delete succeeds.
                            bottomSheetStateful!!.showSuccess(
                                itemStatus = "Başarıyla Silindi",
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    getPaymentInfo()
                                }
                            )
                            loadingDialog.controlledDismiss()
                            // Returning here keeps the failure check below from running on a
                            // response already handled.
                            return
                        }
                        // This branch runs when the HTTP call succeeded but the server reported
                        // failure. It shows the server's message, or the generic operation error
                        // when the message is null.
                        if (response.isSuccessful && !response.body()?.success!!) {
                            bottomSheetStateful!!.showError(
                                response.body()?.message ?: getString(R.string.operation_error),
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                }
                            )
                            loadingDialog.controlledDismiss()
                        }
                    }

                    // A transport failure gets the generic unknown-error text, because there is no
                    // server message to show.
                    override fun onFailure(call: Call<DeleteCreditCardResponse>, t: Throwable) {
                        bottomSheetStateful!!.showError(
                            getString(R.string.unknown_error),
                            buttonText = "Tamam",
                            listener = {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )

                        loadingDialog.controlledDismiss()
                    }
                },
                customErrorHandling = true
            )
    }

    /**
     * Opened from the toolbar's info icon; it explains that only products payable by credit card
     * appear here.
     */
    private fun showInfo() {
        DialogUtils.showInfoBottomSheet(
            baseActivity = this,
            itemStatus = "Bu alanda sadece kredi kartı ile ödeme yapabileceğiniz ürünlerinizi görüntüleyebilirsiniz."
        )
    }

    /**
     * Left empty because the view is set up in onCreate through setView.
     */
    override fun initView() {

    }

}
