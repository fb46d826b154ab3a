/*
 * Loads the customer's profile sections from CustomerProfileNetworkRepository, keeps each one in
 * SavedStateHandle and exposes it to the profile screen as a StateFlow. Each fetch method builds a
 * request keyed by the application's pid. It routes Loading, Failure and Error to the separately
 * set BaseViewModel's loading and error handlers, with a retry listener that calls the same method
 * again. On Success it stores the new section only when isJsonSame reports a difference, rewrites
 * that section's contentMap row and emits its MainType on customerResponseUpdate. ratioControl
 * later averages the rows' ratios, and setBaseViewModel has to run before any fetch.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.getAvailableBankAccounts
import com.zenvano.mobilsube.Utils.isJsonSame
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreditCardPaymentInfo
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.MainType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerCardInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerVerifyStatusEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ProfileImage
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedEmailRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedEmailResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.UpdateProfileImageResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.domain.model.MainTypeModel
import com.bumptech.glide.Glide
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Extends BaseViewModel with the application context, but every spinner and error dialog in this
 * class goes through the baseViewModel field rather than through this instance.
 */
@HiltViewModel
class ProfileMainViewModels @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(context) {

    /**
     * Every status callback below calls into this field. Because it is lateinit, a fetch started
     * before setBaseViewModel throws UninitializedPropertyAccessException on its first status
     * callback.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Each key names one savedStateHandle entry. The getStateFlow call for a section and the
     * handler that writes it must use the same key, or the flow keeps its initial value forever.
     */
    private val PRODUCT_LIST = "PRODUCT_LIST"
    private val CUSTOMER_IDENTITY_INFO = "CUSTOMER_IDENTITY_INFO"
    private val CUSTOMER_EDUCATION_OCCUPATION_INFO = "CUSTOMER_EDUCATION_OCCUPATION_INFO"
    private val CUSTOMER_ADDRESS_CONTACT_INFO = "CUSTOMER_ADDRESS_CONTACT_INFO"
    private val CUSTOMER_CREDIT_CARD_INFO = "CUSTOMER_CREDIT_CARD_INFO"
    private val CUSTOMER_CARD_INFO = "CUSTOMER_CARD_INFO"
    private val CUSTOMER_BANK_ACCOUNT_INFO = "CUSTOMER_BANK_ACCOUNT_INFO"
    /**
     * Holds the Int average written by ratioControl, not a fetched section.
     */
    private val CUSTOMER_RATIO = "CUSTOMER_RATIO"
    private val CUSTOMER_PROFILE_IMAGE = "CUSTOMER_PROFILE_IMAGE"

    /**
     * One entry per profile row. mutableMapOf keeps insertion order, so the order of the init
     * block is the order getContentMapValues returns. Reassigning an existing key later keeps that
     * key's position.
     */
    private val contentMap: MutableMap<MainType, MainTypeModel?> = mutableMapOf()

    init {
        // The seven fetched sections start as null placeholders and stay null until their fetch
        // succeeds with changed data. ratioControl skips null entries, so unloaded sections do not
        // pull the average down.
        contentMap[MainType.MusteriKarti] = null
        contentMap[MainType.KimlikBilgileri] = null
        contentMap[MainType.EgitimVeIsBilgileri] = null
        contentMap[MainType.AdresVeIletisimBilgileri] = null
        contentMap[MainType.IbanBilginiz] = null
        contentMap[MainType.IletisimTercihleri] = null
        contentMap[MainType.OdemeAraclari] = null
        // These two rows are fixed: each carries an icon and a null third argument, where the
        // fetched rows carry their ratio string. They are listed on the screen but never counted
        // by ratioControl.
        contentMap[MainType.SifreDegisikligi] = MainTypeModel(MainType.SifreDegisikligi, false, null, R.drawable.ic_sd)
        contentMap[MainType.TanimliCihazlarVeGirisHareketleri] = MainTypeModel(MainType.TanimliCihazlarVeGirisHareketleri, false, null, R.drawable.ic_tcg)

    }

    /**
     * Stores the view model by reference; a later call replaces it for all callbacks that run
     * afterwards.
     */
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Returns a copy of the rows in insertion order, including null placeholders, so a caller
     * iterating it is not disturbed by later map writes.
     */
    fun getContentMapValues(): List<MainTypeModel?> = contentMap.values.toList()

    /**
     * Null until getEligibleProducts stores a list. The section fetches read its current value at
     * call time, so a fetch made before that sends an empty product list.
     */
    val productList: StateFlow<List<ProductGeneralProfileData>?> = savedStateHandle.getStateFlow(
        initialValue = null,
        key = PRODUCT_LIST
    )

    /**
     * Goes to the network only while MyApplication holds no eligibility response. The request asks
     * for credit card registration eligibility, and a successful response is cached on
     * MyApplication. In both the network and cached paths, the published list comes from
     * ProductHelper().getAllProducts(), not from fields of the response.
     */
    fun getEligibleProducts() {
        if (MyApplication.getInstance()?.mGetEligibleProductsResponse == null) {
            val getEligibleProductsRequest = GetEligibleProductsRequest()
            getEligibleProductsRequest.pid = MyApplication.getInstance()?.pid
            getEligibleProductsRequest.type = EligibilityType.CreditCardRegistration
            // This branch runs only when the cached response is null, so this flag is always sent
            // as true here.
            getEligibleProductsRequest.getSponsoredBehList = MyApplication.getInstance()?.mGetEligibleProductsResponse == null
            getEligibleProductsRequest.productList = ProductHelper().getAllProducts()

            // Failure and Error both retry by calling getEligibleProducts again, which re-checks
            // the cache before sending anything.
            customerProfileNetworkRepository.getEligibleProduct(request = getEligibleProductsRequest) { networkStatus ->
                when (networkStatus) {
                    is NetworkStatus.Loading -> {
                        baseViewModel.loading(true)
                    }

                    is NetworkStatus.Failure -> {
                        baseViewModel.loading(false)
                        baseViewModel.failureControl(
                            View.OnClickListener { getEligibleProducts() }, null
                        )
                    }

                    is NetworkStatus.Error -> {
                        baseViewModel.loading(false)
                        baseViewModel.errorControl(
                            networkStatus.errorBody,
                            View.OnClickListener { getEligibleProducts() }
                        )
                    }

                    is NetworkStatus.Success -> {
                        baseViewModel.loading(false)
                        // A Success whose data is not a GetEligibleProductsResponse only clears
                        // loading. Nothing is cached and productList is unchanged, so the next
                        // call goes to the network again.
                        val response = networkStatus.data as? GetEligibleProductsResponse
                        response?.let {
                            // The response is cached before the list is published, so any later
                            // call, including a retry, takes the cached branch.
                            MyApplication.getInstance()?.mGetEligibleProductsResponse = response
                            savedStateHandle[PRODUCT_LIST] =
                                ProductHelper().getAllProducts()
                        }
                    }
                }
            }
        } else {
            // Cached path: no request and no loading state, but the product list is rebuilt and
            // written again.
            savedStateHandle[PRODUCT_LIST] = ProductHelper().getAllProducts()
        }
    }

    val customerIdentityInfo: StateFlow<IdentityInfo?> = savedStateHandle.getStateFlow(
        initialValue = null,
        key = CUSTOMER_IDENTITY_INFO
    )

    /**
     * Requests only the identity section. Example: the stored value is null and the response
     * carries an identity with completionRatio 80 that isJsonSame treats as different. The section
     * is stored, the row becomes (KimlikBilgileri, true, "80") and KimlikBilgileri is emitted. An
     * equal response changes nothing and emits nothing.
     */
    fun getIdentityInfo() {
        val getCustomerIdentityInfo = CustomerProfileGetDataRequest()
        getCustomerIdentityInfo.pid = MyApplication.getInstance()?.pid
        getCustomerIdentityInfo.type = CustomerProfileGetInfoType.IdentityInfo
        // Sends the current eligible product list, or an empty one when getEligibleProducts has
        // not stored one yet.
        getCustomerIdentityInfo.productList =
            (productList.value ?: arrayListOf()) as ArrayList<ProductGeneralProfileData>
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerIdentityInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getIdentityInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getIdentityInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.identityInfo,
                                customerIdentityInfo.value
                            )
                        ) {
                            // The row built next reads completionRatio back through
                            // customerIdentityInfo. SavedStateHandle updates the flow for a key
                            // when that key is set, so the value read is the one stored here. A
                            // null section or a null ratio gives "0".
                            savedStateHandle[CUSTOMER_IDENTITY_INFO] = data.identityInfo
                            contentMap[MainType.KimlikBilgileri] = MainTypeModel(
                                MainType.KimlikBilgileri,
                                true,
                                customerIdentityInfo.value?.completionRatio?.toString() ?: "0"
                            )
                            // customerResponseUpdate is a StateFlow, so emitting the same MainType
                            // as the previous emission does not notify collectors again. If this
                            // section changes twice with no other section emitted in between,
                            // collectors hear about it once.
                            _customerResponseUpdate_.value = MainType.KimlikBilgileri
                        }

                    }
                }
            }
        }
    }

    val customerEducationOccupationInfo: StateFlow<EducationOccupationInfo?> =
        savedStateHandle.getStateFlow(
            initialValue = null,
            key = CUSTOMER_EDUCATION_OCCUPATION_INFO
        )

    /**
     * Same compare, store, rebuild and emit sequence as getIdentityInfo, for the education and
     * occupation section. customerHasOccupation reads the value stored here.
     */
    fun getEducationInfo() {
        val getCustomerEducationInfo = CustomerProfileGetDataRequest()
        getCustomerEducationInfo.pid = MyApplication.getInstance()?.pid
        getCustomerEducationInfo.type = CustomerProfileGetInfoType.EducationOccupationInfo
        getCustomerEducationInfo.productList =
            (productList.value ?: arrayListOf()) as ArrayList<ProductGeneralProfileData>
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerEducationInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getEducationInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getEducationInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.educationOccupationInfo,
                                customerEducationOccupationInfo.value
                            )
                        ) {
                            savedStateHandle[CUSTOMER_EDUCATION_OCCUPATION_INFO] =
                                data.educationOccupationInfo
                            // The ratio is read from the flow just written, so it reflects the new
                            // section; a missing section or missing ratio gives "0".
                            contentMap[MainType.EgitimVeIsBilgileri] = MainTypeModel(
                                MainType.EgitimVeIsBilgileri,
                                true,
                                customerEducationOccupationInfo.value?.completionRatio?.toString()
                                    ?: "0"
                            )
                            _customerResponseUpdate_.value = MainType.EgitimVeIsBilgileri
                        }
                    }
                }
            }
        }
    }

    val customerAddressContactInfo: StateFlow<AddressContactInfo?> =
        savedStateHandle.getStateFlow(
            initialValue = null,
            key = CUSTOMER_ADDRESS_CONTACT_INFO
        )

    /**
     * Fetches the address and contact section. On a change it rewrites two rows: the address row
     * with its own completion ratio, and the contact preferences row.
     */
    fun getAddressContactInfo() {
        val getCustomerAddressContactInfo = CustomerProfileGetDataRequest()
        getCustomerAddressContactInfo.pid = MyApplication.getInstance()?.pid
        getCustomerAddressContactInfo.type = CustomerProfileGetInfoType.AddressContactInfo
        getCustomerAddressContactInfo.productList =
            (productList.value ?: arrayListOf()) as ArrayList<ProductGeneralProfileData>
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerAddressContactInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getAddressContactInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getAddressContactInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.addressContactInfo,
                                customerAddressContactInfo.value
                            )
                        ) {
                            // Reading customerAddressContactInfo right after this write yields the
                            // new section, which the address row below depends on.
                            savedStateHandle[CUSTOMER_ADDRESS_CONTACT_INFO] =
                                data.addressContactInfo
                            contentMap[MainType.AdresVeIletisimBilgileri] = MainTypeModel(
                                MainType.AdresVeIletisimBilgileri,
                                true,
                                customerAddressContactInfo.value?.completionRatio?.toString() ?: "0"
                            )

                            // Contact preferences are marked 100 whenever address info changes. No
                            // separate update is emitted for them: the address update below, sent
                            // once both are in, shows them.
                            contentMap[MainType.IletisimTercihleri] = MainTypeModel(
                                MainType.IletisimTercihleri,
                                true,
                                "100"
                            )
                            _customerResponseUpdate_.value =
                                MainType.AdresVeIletisimBilgileri
                        }
                    }
                }
            }
        }
    }

    val customerCreditCardInfo: StateFlow<CreditCardPaymentInfo?> = savedStateHandle.getStateFlow(
        initialValue = null,
        key = CUSTOMER_CREDIT_CARD_INFO
    )

    /**
     * Fetches credit card payment info and keeps the payment tools row (OdemeAraclari) in step
     * with the stored section's completion ratio.
     */
    fun getCreditCardInfo() {
        val getCustomerCreditCardInfo = CustomerProfileGetDataRequest()
        getCustomerCreditCardInfo.pid = MyApplication.getInstance()?.pid
        getCustomerCreditCardInfo.type = CustomerProfileGetInfoType.CreditCardInfo
        getCustomerCreditCardInfo.productList =
            (productList.value ?: arrayListOf()) as ArrayList<ProductGeneralProfileData>
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerCreditCardInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getCreditCardInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getCreditCardInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.creditCardInfo,
                                customerCreditCardInfo.value
                            )
                        ) {
                            savedStateHandle[CUSTOMER_CREDIT_CARD_INFO] =
                                data.creditCardInfo
                            // A response whose creditCardInfo is null but differs from the stored
                            // value stores null, so this row shows "0".
                            contentMap[MainType.OdemeAraclari] =
                                MainTypeModel(
                                    MainType.OdemeAraclari,
                                    true,
                                    customerCreditCardInfo.value?.completionRatio?.toString() ?: "0"
                                )
                            _customerResponseUpdate_.value = MainType.OdemeAraclari
                        }
                    }
                }
            }
        }
    }

    val customerCardInfo: StateFlow<CustomerCardInfo?> = savedStateHandle.getStateFlow(
        initialValue = null,
        key = CUSTOMER_CARD_INFO
    )

    /**
     * Unlike the other section fetches, this request carries no product list. A change sets the
     * customer card row to "100" whatever the card data holds.
     */
    fun requestCustomerCardInfo() {
        val getCustomerCardInfo = CustomerProfileGetDataRequest()
        getCustomerCardInfo.pid = MyApplication.getInstance()?.pid
        getCustomerCardInfo.type = CustomerProfileGetInfoType.CustomerCard
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerCardInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { requestCustomerCardInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { requestCustomerCardInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.customerCardInfo,
                                customerCardInfo.value
                            )
                        ) {
                            savedStateHandle[CUSTOMER_CARD_INFO] =
                                data.customerCardInfo
                            // Even a change to a null customerCardInfo sets the row to "100",
                            // since the ratio here does not depend on the data.
                            contentMap[MainType.MusteriKarti] = MainTypeModel(MainType.MusteriKarti, true, "100")
                            _customerResponseUpdate_.value = MainType.MusteriKarti
                        }
                    }
                }
            }
        }
    }

    val customerBankAccountInfo: StateFlow<BankAccountInfo?> =
        savedStateHandle.getStateFlow(
            initialValue = null,
            key = CUSTOMER_BANK_ACCOUNT_INFO
        )

    /**
     * Fetches the bank account section. What it stores is the result of getAvailableBankAccounts,
     * not the raw list. The IBAN row's ratio is either 0 or 100.
     */
    fun getIbanInfo() {
        val getCustomerBankAccountInfo = CustomerProfileGetDataRequest()
        getCustomerBankAccountInfo.pid = MyApplication.getInstance()?.pid
        getCustomerBankAccountInfo.type = CustomerProfileGetInfoType.IbanInfo
        getCustomerBankAccountInfo.productList =
            (productList.value ?: arrayListOf()) as ArrayList<ProductGeneralProfileData>
        customerProfileNetworkRepository.getCustomerProfileGetData(request = getCustomerBankAccountInfo) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getIbanInfo() }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getIbanInfo() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? CustomerProfileGetDataResponse
                    response?.let { data ->
                        if (!isJsonSame(
                                data.bankAccountInfo,
                                customerBankAccountInfo.value
                            )
                        ) {
                            // The ratio stays 0 when the bank account list is null or empty.
                            var ratio = 0
                            // A null bankAccountInfo in the response stores null here, because the
                            // safe call skips getAvailableBankAccounts.
                            savedStateHandle[CUSTOMER_BANK_ACCOUNT_INFO] =
                                data.bankAccountInfo?.getAvailableBankAccounts()
                            // The ratio needs both a non-empty raw list in the response and a
                            // non-null stored result. Example: the response has two accounts and a
                            // non-null filtered value is stored, so the row shows "100". The
                            // response list is empty, so the row shows "0" whatever was stored.
                            if (!data.bankAccountInfo.isNullOrEmpty()) {
                                if (customerBankAccountInfo.value != null) ratio = 100
                            }
                            contentMap[MainType.IbanBilginiz] =
                                MainTypeModel(
                                    MainType.IbanBilginiz,
                                    true,
                                    ratio.toString()
                                )

                            // The IBAN row is emitted on every change, including when the ratio
                            // stays 0.
                            _customerResponseUpdate_.value = MainType.IbanBilginiz
                        }
                    }
                }
            }
        }
    }

    // Average completion ratio over the sections that report one
    fun ratioControl() {
        // Nothing in this class calls ratioControl, so customerRatio changes only when the screen
        // calls it after the section updates. Entries that are null, or whose ratio is null, are
        // skipped entirely.
        var ratio = 0
        var count = 0
        getContentMapValues().forEach { value ->
            value?.ratio?.let {
                try {
                    // A ratio string that is not an integer adds 0 but still counts toward the
                    // divisor. Example: "80", "100" and "x" give 180 / 3 = 60.
                    ratio += it.toInt()
                } catch (e: java.lang.Exception) {
                    ratio += 0
                }
                count += 1
            }
        }
        // Integer division truncates. Example: "80" and "45" give 125 / 2 = 62.
        ratio /= count
        savedStateHandle[CUSTOMER_RATIO] = ratio
    }

    val customerRatio: StateFlow<Int> = savedStateHandle.getStateFlow(
        initialValue = 0,
        key = CUSTOMER_RATIO
    )

    /**
     * Uploads a profile picture, using the built-in ic_profile_man image when the caller passes
     * null. On a successful upload it calls getImageOnNetwork, so customerProfileImage then holds
     * what the server returns.
     */
    fun updateImageOnNetwork(profileBitmap: Bitmap?) {
        var myBitmap: Bitmap? = profileBitmap
        if (myBitmap == null)
            try {
                // If ResourcesCompat.getDrawable throws, the catch loads the same resource through
                // Glide, circle-cropped. Glide's submit().get() blocks the calling thread until
                // the bitmap is ready.
                val drawable: Drawable? =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_profile_man, null)

                drawable?.let {
                    myBitmap = it.toBitmap()
                }
            } catch (e: java.lang.Exception) {

                myBitmap = Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.ic_profile_man)
                    .circleCrop()
                    .submit()
                    .get()
            }

        // PNG is lossless, so Bitmap.compress ignores the quality value of 100. If myBitmap is
        // still null, compress is skipped and an empty byte array is uploaded.
        val stream = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val imageData: ByteArray = stream.toByteArray()
        val requestFile: RequestBody =
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                imageData
            )

        // Builds a form-data body with one part named "document", whose file name is the
        // URL-encoded pid. The !! operators throw NullPointerException before any request is sent
        // when MyApplication or its pid is null.
        val body = MultipartBody.Builder("12345678")
            .addFormDataPart(
                "document",
                URLEncoder.encode(MyApplication.getInstance()!!.pid!!, "utf-8"), requestFile
            )
            .setType(MultipartBody.FORM)
            .build()

        // The Failure and Error retry listeners call getImageOnNetwork, so retrying reloads the
        // server's current image rather than sending this upload again.
        customerProfileNetworkRepository.updateImageOnNetwork(imageBody = body) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getImageOnNetwork() }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getImageOnNetwork() }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? UpdateProfileImageResponse
                    // A Success whose data is not an UpdateProfileImageResponse only clears
                    // loading and does not reload the image.
                    if (response != null) {
                        getImageOnNetwork()
                    }
                }
            }
        }
    }

    /**
     * Never null: starts from a default ProfileImage(). getImageOnNetwork replaces it on Success
     * and sets it back to a default value through its failure handlers.
     */
    val customerProfileImage: StateFlow<ProfileImage> =
        savedStateHandle.getStateFlow(
            initialValue = ProfileImage(),
            key = CUSTOMER_PROFILE_IMAGE
        )

    /**
     * Fetches the stored profile image for the current pid, sending an empty string when pid is
     * not set. Failure and Error pass a second lambda that writes a default ProfileImage().
     * Whenever BaseViewModel invokes that lambda, any previously shown image is dropped.
     */
    fun getImageOnNetwork() {

        customerProfileNetworkRepository.getProfileImage(
            getProfileImageRequest = GetProfileImageRequest(
                pid = MyApplication.getInstance()?.pid ?: ""
            )
        ) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getImageOnNetwork() },
                        { _ ->
                            savedStateHandle[CUSTOMER_PROFILE_IMAGE] = ProfileImage()
                        }
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getImageOnNetwork() },
                        { _ ->
                            savedStateHandle[CUSTOMER_PROFILE_IMAGE] = ProfileImage()
                        }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = networkStatus.data as? GetProfileImageResponse
                    // Success data of another type leaves the current image in place.
                    if (response != null)
                        savedStateHandle[CUSTOMER_PROFILE_IMAGE] = response.profileImage
                }
            }
        }
    }

    /**
     * Carries the MainType of the section that was last changed by a fetch, starting at null. It
     * is declared below the fetch methods, but it is used only inside their callbacks, which run
     * after construction.
     */
    private val _customerResponseUpdate_ = MutableStateFlow<MainType?>(null)
    val customerResponseUpdate = _customerResponseUpdate_.asStateFlow()

    /**
     * Popup requests from setEmailReq; null means no popup.
     */
    private val _genericPopup = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup = _genericPopup.asStateFlow()

    /**
     * Saves a verified email by sending the email contact type index, the pid and the given guid.
     * The !! operators throw NullPointerException when MyApplication or its pid is null. Both
     * retry listeners resend the same guid.
     */
    fun setEmailReq(guid: String) {
        val model = SaveVerifiedEmailRequestModel(
            ContactTypeEnum.Email.index,
            MyApplication.getInstance()!!.pid!!,
            guid
        )

        customerProfileNetworkRepository.saveVerifiedEmail(request = model) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { setEmailReq(guid) }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { setEmailReq(guid) }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // A Success whose data is not a SaveVerifiedEmailResponseModel sets no popup.
                    val response = networkStatus.data as? SaveVerifiedEmailResponseModel
                    response?.let {
                        // Both outcomes show a popup with its one "Tamam" button. An empty server
                        // message is replaced by a local string.
                        if (it.isBusinessException)
                            _genericPopup.value = GenericPopupPresentationResponse(
                                PopupContentTypeEnum.ErrorType,
                                PopupImageTypeEnum.Error,
                                popupText = it.customMessage.ifEmpty {
                                    context.getString(R.string.unknown_error)
                                }
                            )
                        else
                            _genericPopup.value = GenericPopupPresentationResponse(
                                PopupContentTypeEnum.SuccesType,
                                PopupImageTypeEnum.Success,
                                popupText = it.customMessage.ifEmpty {
                                    context.getString(R.string.saved_succesfully)
                                }
                            )
                        // Reset so the popup is not shown again when the screen comes back
                        _genericPopup.value = null
                    }
                }
            }
        }
    }

    /**
     * Hands the result to the caller instead of storing it. succes runs only on a Success whose
     * data has the expected type. Retries pass the same callback, so it can run once for each
     * successful attempt.
     */
    fun getCustomerContactsVerifyStatus(succes: (GetCustomerContactsVerifyStatusResponseModel) -> Unit) {
        // Identifies the customer by pid, or by the egn of the cached main page customer when pid
        // is null. The !! throws when both are missing, including when MyApplication itself is
        // null.
        val model = GetCustomerContactsVerifyStatusRequestModel(
            MyApplication.getInstance()?.pid
                ?: MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.egn!!,
            CustomerVerifyStatusEnum.PROFILE.param
        )

        customerProfileNetworkRepository.getCustomerContactsVerifyStatus(request = model) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(
                        View.OnClickListener { getCustomerContactsVerifyStatus(succes) }, null
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener { getCustomerContactsVerifyStatus(succes) }
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response =
                        networkStatus.data as? GetCustomerContactsVerifyStatusResponseModel
                    response?.let { data ->
                        succes(data)
                    }
                }
            }
        }
    }

    /**
     * isEmpty() != false is true both for an empty key and for a null anywhere in the chain.
     * Example: key "" gives true; section not loaded gives true; key "12" gives false.
     */
    fun customerHasOccupation(): Boolean {
        if (customerEducationOccupationInfo.value?.occupationSubCode?.key?.isEmpty() != false)
            return true
        return false
    }


}
