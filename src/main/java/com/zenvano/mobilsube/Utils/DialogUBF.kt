/*
 * Shows a bottom-sheet contact form where the user confirms an e-mail address and picks a mobile
 * number, then sends an information request for the given product type and optional subtype.
 * Construction inflates the layout, fills the e-mail from app state, wires the phone picker and
 * starts a contact-data fetch at once, so the phone field can be filled with the primary mobile
 * or, failing that, the one with the highest contact id. Every edit on either field runs validate,
 * which enables or greys out the continue button. Pressing the enabled button dismisses the sheet
 * and posts the form. The fetched profile response and the chosen PersonContact are shared state:
 * the picker reads the first, and the submit request reads the second.
 */
package com.zenvano.mobilsube.Utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPhoneText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be an AppCompatActivity, because it is cast to one to inflate the layout and to
 * show fragments; any other context throws ClassCastException here.
 */
class DialogUBF(
    val context: Context,
    val type: ProductType,
    val subType: ProductSubType? = null,
) {
    /**
     * Set only by a successful contact fetch; while it is null, tapping the phone field of a
     * customer starts a new fetch instead of opening the picker.
     */
    var mCustomerProfileGetDataResponse: CustomerProfileGetDataResponse? = null
    /**
     * The contact whose details become phoneNumber on submit; if none is picked or prefilled, an
     * empty string is sent.
     */
    private var selectedNumber: PersonContact? = null
    private var dialog: Dialog? = null
    init {
        // This full-screen dialog is replaced by the bottom sheet a few lines later, so only the
        // BottomSheetDialog is ever shown.
        dialog = Dialog(context, R.style.FullScreenDialog)

        val builderUBF = BottomSheetDialog(context, R.style.BottomSheetDialog)
        this.dialog = builderUBF
        val viewUBF: View = (context as AppCompatActivity).layoutInflater.inflate(R.layout.dialog_ubf, null)
        builderUBF.setContentView(viewUBF)
        val window = builderUBF.window
        if (window != null) {
            val colorDrawable = ColorDrawable(Color.BLACK)
            // 0.63 * 255 = 160.65, which toInt truncates to an alpha of 160.
            colorDrawable.alpha = (0.63f * 255).toInt() // set the opacity to 63%
            window.setBackgroundDrawable(colorDrawable)
        }
        // The back key and outside taps can't close the sheet, so the close icon and the continue
        // button are the only exits.
        this.dialog?.setCancelable(false)
        setupMailEditText()
        setupPhoneEditText()
        getContactInfo()

        this.dialog?.findViewById<ImageView>(R.id.iv_dialog_ubf_close)?.setOnClickListener {
            // Uses Dialog.hide rather than dismiss, so the same instance can be shown again later
            // through show().
            dialog?.hide()
        }

        // The default description is set only when there is no subtype: HAYAT gets the
        // life-insurance text, and every other type gets the pension text. Callers with a subtype
        // can supply text through setInformationMessage.
        if (subType == null){
            this.dialog?.findViewById<TextView>(R.id.tv_ubf_desc)?.let {
                it.text = if (type == ProductType.HAYAT){
                    "İhtiyaçlarınıza özel olarak tasarladığımız hayat sigortaları ürünleriyle ilgili bilgi vermek için sizinle iletişime geçebiliriz."
                } else {
                    "İhtiyaçlarınıza özel olarak tasarladığımız bireysel emeklilik ürünleriyle ilgili bilgi vermek için sizinle iletişime geçebiliriz."
                }
            }
        }
    }

    private fun setupMailEditText() {
        // Each change re-checks the address format, marks or clears the field error, and then
        // re-evaluates the continue button.
        dialog?.findViewById<CustomEditText>(R.id.et_ubf_mail)?.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                if (!CommonUtils.isValidEmail(s)){
                    dialog?.findViewById<CustomEditText>(R.id.et_ubf_mail)?.showError("Lütfen geçerli bir e-posta adresi giriniz.")
                } else {
                    dialog?.findViewById<CustomEditText>(R.id.et_ubf_mail)?.hideError()
                }
                validate()
            }
        })
        // A stored e-mail contact takes priority; otherwise the first e-mail address from the
        // token is used, and with neither the field is set to an empty string.
        val email = if (MyApplication.instance?.emailContact != null) MyApplication.instance?.emailContact?.details else MyApplication.instance?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull()
        dialog?.findViewById<CustomEditText>(R.id.et_ubf_mail)?.setText(email ?: "")
    }
    private fun setupPhoneEditText() {

        // Adds an info icon to the phone title; tapping the title opens an explanatory info sheet.
        dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.let { customTextView ->
            customTextView.titleTextView?.let { titleTextView ->
                titleTextView.setTextWithImage("Cep Telefonu ", R.drawable.ic_info_blue_sc)
                titleTextView.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(titleTextView.context, "Cep telefonu numaranız güncel değilse, Profilim menüsü altındaki Adres ve İletişim Bilgileri alanından değiştirebilirsiniz.")
                }
            }
        }

        dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.setOnClickListener {

            // Only an explicit false counts as a non-customer; a null isCustomer falls into the
            // customer branch, which matches the check in ubfCall.
            if (MyApplication.instance?.mTokenResponse?.isCustomer == false){
                val list: ArrayList<BottomSheetComboModel> = ArrayList()
                // The options come from the token's phone numbers; with no numbers the picker
                // still opens, but empty.
                MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers.let { phones ->
                    if (phones != null) {
                        for (number in phones) {
                            list.add(BottomSheetComboModel(
                                title = (number.countryCode + number.number).getPhoneText(),
                                type = BottomSheetTypeEnum.DemandProduct,
                                value = PersonContact().apply {
                                    // Country code and number are joined with no separator, and
                                    // the synthetic PersonContact carries only this details value.
                                    this.details = number.countryCode + number.number
                                }
                            ))
                        }
                    }
                }
                val bottomSheet = BottomSheetFragment(
                    bottomSheetType = BottomSheetTypeEnum.CBSProduct,
                    mContext = context,
                    title = "Cep Telefonu",
                    dataList = list,
                    listener = object : BottomSheetFragment.BottomSheetListener {
                        override fun onOptionClick(value: BottomSheetComboModel) {
                            dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.setText(value.title)
                            // The cast holds because every option built here stores a
                            // PersonContact as its value.
                            selectedNumber = value.value as PersonContact
                        }
                    }
                )
                bottomSheet.show((context as AppCompatActivity).supportFragmentManager, bottomSheet.tag)
            } else {
                // If the profile has not arrived yet, the tap only refetches it, and the user has
                // to tap again to get the list.
                if (mCustomerProfileGetDataResponse == null){
                    getContactInfo()
                } else {
                    val list: ArrayList<BottomSheetComboModel> = ArrayList()
                    // Only MOBILE contacts are offered; the original PersonContact is passed as
                    // the value, so its details are what gets submitted.
                    mCustomerProfileGetDataResponse?.addressContactInfo?.personContactList?.filter { it.contactType == ContactType.MOBILE }?.let { phones ->
                        for (number in phones) {
                            list.add(BottomSheetComboModel(
                                title = (number.details ?: "").getPhoneText(),
                                type = BottomSheetTypeEnum.DemandProduct,
                                value = number
                            ))
                        }
                    }
                    val bottomSheet = BottomSheetFragment(
                        bottomSheetType = BottomSheetTypeEnum.CBSProduct,
                        mContext = context,
                        title = "Cep Telefonu",
                        dataList = list,
                        listener = object : BottomSheetFragment.BottomSheetListener {
                            override fun onOptionClick(value: BottomSheetComboModel) {
                                dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.setText(value.title)
                                selectedNumber = value.value as PersonContact
                            }
                        }
                    )
                    // Any exception thrown while showing the picker is swallowed, so the tap
                    // simply does nothing.
                    try {
                        bottomSheet.show((context as AppCompatActivity).supportFragmentManager, bottomSheet.tag)
                    } catch (e: Exception){}
                }
            }
        }
        dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                // An empty number marks the field as in error with a blank message, which makes
                // validate disable the button.
                if(s.isEmpty()){
                    dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.showError("")
                } else {
                    dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.hideError()
                }
                validate()
            }
        })

    }

    /**
     * Fetches the customer's address and contact info for the pid across all menu products, behind
     * a loading dialog. The refreshListener passed to RequestBuilder calls this method again to
     * retry the same request.
     */
    private fun getContactInfo(){
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.productList = MenuHelper(context).getAllProducts()
        request.type = CustomerProfileGetInfoType.AddressContactInfo
        val loadingDialog = DialogUtils.createLoadingDialog(context, false)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val serviceCall = apiService?.customerProfileGetData(request)
        serviceCall?.RequestBuilder(context,
            object : Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            mCustomerProfileGetDataResponse = response.body()
                            // A mobile with primaryFlag true wins; otherwise the highest numeric
                            // contactId is chosen, with ids that don't parse counting as 0. For
                            // example, ids "12", "7" and "x" select "12".
                            mCustomerProfileGetDataResponse?.addressContactInfo?.personContactList?.filter { it.contactType == ContactType.MOBILE }?.let { list ->
                                val lastContact = list.firstOrNull { it.primaryFlag == true }
                                    ?: list.maxByOrNull { it.contactId?.toLongOrNull() ?: 0L }
                                lastContact?.let {
                                    dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.setText((it.details ?: "").getPhoneText())
                                    // The prefilled contact is also recorded, so submitting
                                    // without opening the picker still sends this number.
                                    selectedNumber = it
                                }
                            }
                            // After the prefill attempt, the phone field's text is set again to
                            // its current value, or to an empty string if that is null, whether or
                            // not a contact was found.
                            dialog?.findViewById<CustomTextView>(R.id.et_ubf_tel)?.let {
                                it.setText(it.text ?: "")
                            }
                        }
                    }

                    // Runs on every response, successful or not, so the loading dialog never stays
                    // open after a reply.
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                    // A transport failure only closes the loading dialog; the form and its fields
                    // stay as they were.
                    controlledDismiss(loadingDialog)
                }
            },
            refreshListener =  {
                getContactInfo()
            }
        )

    }

    /**
     * Combines the error state of both fields; any error disables continue. A field that can't be
     * found counts as having no error.
     */
    private fun validate(){
        var hasError = false

        dialog?.let { dialog ->
            dialog.apply {
                dialog.findViewById<CustomEditText>(R.id.et_ubf_mail)?.let {
                    if (it.isThereError()){
                        hasError = true
                    }
                }
                dialog.findViewById<CustomTextView>(R.id.et_ubf_tel)?.let {
                    if (it.isThereError()){
                        hasError = true
                    }
                }
            }
        }
        changeContinueButtonEnable(!hasError)
    }

    private fun changeContinueButtonEnable(isActive: Boolean) {
        if (isActive){
            dialog?.findViewById<Button>(R.id.btn_ubf)?.let {
                it.isEnabled = true
                // The click listener is set again on every enable; a disabled button keeps its old
                // listener but ignores taps because isEnabled is false.
                it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_blue)
                it.setOnClickListener { view ->
                    hide()
                    ubfCall()
                }
            }
        } else {
            dialog?.findViewById<Button>(R.id.btn_ubf)?.let {
                it.isEnabled = false
                it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_gray)
            }
        }
    }

    private fun ubfCall(){
        val request = CreateInformationFormRequest().apply {
            productType = type
            productSubType = subType
            // Field values are read at submit time: the e-mail from the text field, the number
            // from selectedNumber, and consent from the checkbox.
            email = dialog?.findViewById<CustomEditText>(R.id.et_ubf_mail)?.text
            phoneNumber = selectedNumber?.details ?: ""
            isThereContactPermission = dialog?.findViewById<CheckBox>(R.id.cb_ubf)?.isChecked
            // A null isCustomer counts as a customer here, so the non-customer flag and address
            // are added only when it is explicitly false.
            if (!(MyApplication.instance?.mTokenResponse?.isCustomer ?: true)){
                isNotCustomerYet = true
                // Only the first address from the token is sent, with the country fixed as
                // TR/Turkey.
                MyApplication.instance?.mTokenResponse?.userInfo?.addresses?.firstOrNull()?.let { address ->
                    addressInfo = AddressInfo().apply {
                        countryId = "TR"
                        countryName = "Turkey"
                        cityName = address.city
                        cityId = address.cityCode.toString()
                        ilceName = address.district
                        ilceId = address.districtCode.toString()
                        longAddress = address.longAddress
                    }
                }
            }
        }
        val loadingDialog = DialogUtils.createLoadingDialog(context, false)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val serviceCall = apiService?.createInformationForm(request)
        serviceCall?.RequestBuilder(context,
            object : Callback<CreateInformationFormResponse> {
                override fun onResponse(
                    call: Call<CreateInformationFormResponse>,
                    response: Response<CreateInformationFormResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only a body with success true shows the confirmation; any other outcome
                        // just closes the loading dialog, since the form has already been
                        // dismissed.
                        if (response.body()?.success == true) {
                            val sBS = StatefulBottomSheet(context)
                            val customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""
                            // Falls back to an empty name, which leaves the greeting as "Sayın "
                            // followed directly by the comma.
                            val title = "Sayın $customerName" + ", bilgi talebinizi aldık. En kısa sürede sizinle iletişime geçeceğiz."
                            // Confirming closes the result sheet and finishes the host activity;
                            // any exception from finish is swallowed.
                            sBS.showSuccess(title, listener = {
                                sBS.hide()
                                try {
                                    (context as AppCompatActivity).finish()
                                }catch (e: Exception){

                                }
                            })
                        }
                    }
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
                    controlledDismiss(loadingDialog)
                }
            },
            refreshListener =  {
                ubfCall()
            }
        )
    }

    fun show() {
        this.dialog?.show()
    }

    fun hide(){
        // Unlike the close icon, this dismisses the dialog instead of hiding it.
        this.dialog?.dismiss()
    }

    /**
     * Hides the description before showing the sheet, so only the contact fields are visible.
     */
    fun showJustContactScreen(){
        this.dialog?.findViewById<TextView>(R.id.tv_ubf_desc)?.let {
            it.visibility = View.GONE
        }
        this.dialog?.show()
    }

    /**
     * Makes the description visible with the given text, but doesn't show the dialog; call show()
     * as well.
     */
    fun setInformationMessage(message: String){
        this.dialog?.findViewById<TextView>(R.id.tv_ubf_desc)?.let {
            it.visibility = View.VISIBLE
            it.text = message
        }
    }

}
