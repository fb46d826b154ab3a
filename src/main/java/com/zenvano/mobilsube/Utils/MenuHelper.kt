/*
 * Asks the server which of the customer's products allow a given operation, then shows either a
 * selectable product list or an error in one shared bottom sheet. getAllProducts flattens the
 * pension and life records cached on the application instance into ProductGeneralProfileData and
 * sends them with the eligibility type. A successful, non-empty answer goes to
 * createProductListSheet, which groups the items into headed sections through
 * handleEligibleProductList. The first successful response from the default path is kept on the
 * application instance, and its sponsored pension list is merged into later calls to
 * getAllProducts. The remaining methods convert between the flattened form and BesModel or Hayat
 * in both directions.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.GrupHayatSozlesmesi
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetFastAccessBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ProductGeneralOneListModel
import com.zenvano.mobilsube.domain.model.ProductListModel
import com.zenvano.mobilsube.presentation.Adapters.FastAccessProductsAdapter
import retrofit2.Call
import retrofit2.Response

class MenuHelper(var mContext: Context) {
    /**
     * One sheet instance carries the loading, error and list states in turn, so each step replaces
     * what the previous one showed.
     */
    val statefulBottomSheet = StatefulBottomSheet(mContext)

    /**
     * Has two modes. With a listener, it only sends the request and the caller handles everything.
     * Without one, it shows loading, caches the response, and opens the list sheet or an error.
     */
    fun getEligibleProducts(
        type: EligibilityType,
        listener: retrofit2.Callback<GetEligibleProductsResponse?>? = null
    ) {
        val request = GetEligibleProductsRequest()
        request.pid = MyApplication.instance?.pid
        request.type = type
        request.getSponsoredBehList = MyApplication.instance?.mGetEligibleProductsResponse == null
        request.productList = getAllProducts()
        val call =
            ApiClient.client?.create(ApiInterface::class.java)?.getEligibleProducts(request)

        // This path shows no loading state and does not cache the response, so the sponsored list
        // is not stored from here.
        if (listener != null) {
            call?.RequestBuilder(mContext, listener)
            return
        }

        statefulBottomSheet.showLoading("Ürünler getiriliyor")
        call?.RequestBuilder(
            mContext,
            object : retrofit2.Callback<GetEligibleProductsResponse?> {
                override fun onResponse(
                    call: Call<GetEligibleProductsResponse?>,
                    response: Response<GetEligibleProductsResponse?>
                ) {
                    // Only a successful response whose list is non-empty opens the product sheet.
                    // A successful response with a null or empty list falls through to the
                    // type-specific error below.
                    if (response.isSuccessful && response.body()?.success == true) {
                        // Keeps the first successful response and never overwrites it, so the
                        // cached sponsored list stays fixed for the session.
                        if (MyApplication.instance?.mGetEligibleProductsResponse == null) {
                            MyApplication.instance?.mGetEligibleProductsResponse =
                                response.body()
                        }
                        if (response.body()?.eligibleProductList.isNullOrEmpty().not()) {
                            createProductListSheet(
                                type,
                                response.body()!!.eligibleProductList
                            )
                            return
                        }
                    }

                    // On success with no products, the text names the operation inside HTML bold
                    // tags, and types not listed leave an empty name. When the call is
                    // unsuccessful or the success flag is false, the server's message is shown, or
                    // the generic error string when there is none.
                    statefulBottomSheet.showError(
                        if (response.isSuccessful && response.body()?.success == true) {
                            if (type == EligibilityType.BesFundDistributionChangeYTD) {
                                "Değerli Müşterimiz, Yatırım Danışmanlığı fon önerilerini uygulayabileceğimiz bir ürününüz bulunmuyor.<br>"
                            } else {
                                "Şu anda <b>${
                                    when (type) {
                                        EligibilityType.BESPayment -> "\"Katkı Payı Ödeme\""
                                        EligibilityType.CreditCardRegistration -> "\"Kredi Kartı ile Düzenli Ödeme Talimatı Verme\""
                                        EligibilityType.BesRegularPremiumChange -> "\"Katkı Payı Değilişikliği\""
                                        EligibilityType.BesFundDistributionChange -> "\"Fon Dağılım Değişikliği\""
                                        EligibilityType.LifePayment -> "\"Prim Ödeme\""
                                        EligibilityType.LifePaymentReceipt -> "\"Makbuz\""

                                        EligibilityType.BESAdditionalPaymentSuggestion -> "\"Ek Katkı Payı Öde\""
                                        EligibilityType.BesRegularPremiumChangeSuggestion -> "\"Katkı Payını Artır\""
                                        EligibilityType.BesFundDistributionChangeYTD -> "\"Yatırım Danışmanlığı Fon Önerileri\""
                                        else -> ""
                                    }
                                }</b> işlemini gerçekleştirebileceğiniz bir ürününüz bulunmamaktadır."
                            }
                        } else {
                            response.body()?.message
                                ?: mContext.getString(R.string.operation_error)
                        },
                        "Tamam",
                        {
                            statefulBottomSheet.dialog?.controlledDismiss()
                        }
                    )
                }

                // Transport failures show the generic error, whatever the throwable is.
                override fun onFailure(
                    call: Call<GetEligibleProductsResponse?>, t: Throwable
                ) {
                    statefulBottomSheet.showError(
                        mContext.getString(
                            R.string.operation_error
                        ), "Tamam",
                        {
                            statefulBottomSheet.dialog?.controlledDismiss()
                        }
                    )
                }
            }
        )
    }

    /**
     * The title is chosen from the type, the close icon dismisses the shared sheet, and the list
     * is regrouped before it reaches the adapter.
     */
    fun createProductListSheet(
        type: EligibilityType,
        eligibleProductList: ArrayList<ProductGeneralProfileData>?
    ) {
        // The non-null assertion throws if showCustomViewBinding returns null.
        with(
            statefulBottomSheet.showCustomViewBinding(
                BottomSheetFastAccessBinding.inflate(LayoutInflater.from(mContext))
            )!!
        ) {
            tvBsFastAccessTitle.text = when (type) {
                EligibilityType.BESPayment -> "Katkı Payı Ödeme"
                EligibilityType.CreditCardRegistration -> "Kredi Kartı ile Düzenli Ödeme Talimatı Ver"
                EligibilityType.BesRegularPremiumChange -> "Katkı Payı Değişikliği"
                EligibilityType.BesFundDistributionChange -> "Fon Dağılım Değişikliği"
                EligibilityType.LifePayment -> "Prim Ödeme"
                EligibilityType.LifePaymentReceipt -> "Makbuz"
                EligibilityType.BESAdditionalPaymentSuggestion -> "Ek Katkı Payı Öde"
                EligibilityType.BesRegularPremiumChangeSuggestion -> "Katkı Payını Artır"
                EligibilityType.BesFundDistributionChangeYTD -> "Yatırım Danışmanlığı Fon Önerileri"
                else -> ""
            }
            ivBsFastAccess.setOnClickListener { statefulBottomSheet.dialog?.controlledDismiss() }
            rvFastAccessProductList.layoutManager = LinearLayoutManager(mContext)
            // A null list becomes empty, so the adapter gets no rows and nothing is auto-selected.
            val adapterList = handleEligibleProductList(eligibleProductList ?: arrayListOf())
            rvFastAccessProductList.adapter = FastAccessProductsAdapter(
                statefulBottomSheet,
                type,
                adapterList
            )
            // A header plus a single product: select that product right away
            if (adapterList.size == 2) {
                // The click is posted so the RecyclerView can lay out first and the holder at
                // position 1 exists. If it is still unbound, findViewHolderForAdapterPosition
                // returns null and no click happens. The size is 2 only when exactly one product
                // survives grouping, because one pension and one insurance give four rows.
                Handler(Looper.getMainLooper()).postDelayed({
                    rvFastAccessProductList.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
                }, 1)
            }
        }
    }

    /**
     * Builds the pension rows before the insurance rows, each group under its own header. For
     * example, two pensions and one insurance give five rows: header, p1, p2, header, i1. A
     * product matching neither filter is dropped, and one matching both appears in both sections.
     */
    private fun handleEligibleProductList(
        eligibleProductList: ArrayList<ProductGeneralProfileData>
    ): ArrayList<ProductGeneralOneListModel> {
        val listProducts = arrayListOf<ProductGeneralOneListModel>()
        val pensions = eligibleProductList.filter { it.isPension() }
        val insurances = eligibleProductList.filter { it.isInsurance() }
        if (pensions.isNotEmpty()) {
            listProducts.add(ProductGeneralOneListModel("Bireysel Emeklilik Hesapları"))
            pensions.forEach {
                listProducts.add(ProductGeneralOneListModel(product = it))
            }
        }

        if (insurances.isNotEmpty()) {
            listProducts.add(ProductGeneralOneListModel("Sigortalar"))
            insurances.forEach {
                listProducts.add(ProductGeneralOneListModel(product = it))
            }
        }
        return listProducts
    }

    /**
     * grp is fixed at 0, and pol is parsed from policyNo, so a non-numeric number gives null.
     * isSponsorAuthorized is copied only when isSponsoredBeh is true; otherwise it keeps the
     * default of a new ProductGeneralProfileData.
     */
    private fun pensionToProductGeneral(
        bes: BesModel,
        isSponsoredBeh: Boolean? = null
    ): ProductGeneralProfileData {
        return ProductGeneralProfileData().apply {
            this.policyId = bes.policyId
            this.grp = 0L
            this.pol = bes.policyNo?.toLongOrNull()
            this.isTenzil = false
            this.grupBkmzBankaKredi = false
            this.insrType = bes.insrType
            if (isSponsoredBeh == true) {
                this.isSponsorAuthorized = bes.isSponsorAuthorized
            }
            this.roboOnay = bes.roboOnay
            this.hasCustomerRightChange = bes.hasCustomerRightChange
            this.hasCustomerRightChangeWithoutRoboApproval =
                bes.hasCustomerRightChangeWithoutRoboApproval
            this.planType = bes.coverType
            this.planText = bes.coverText
            this.isSponsoredBeh = isSponsoredBeh
        }
    }

    /**
     * Flattens the nested group contract into the product's own fields. When grupHayatSozlesmesi
     * is null, planName, merkezKibris, urunTipi, grupBkmzBankaKredi and isCIYSCIES stay null.
     */
    fun insuranceToProductGeneral(hayat: Hayat): ProductGeneralProfileData {
        return ProductGeneralProfileData().apply {
            this.grp = hayat.grp
            this.pol = hayat.pol
            this.planName = hayat.grupHayatSozlesmesi?.tarifeIsmi
            this.merkezKibris = hayat.grupHayatSozlesmesi?.merkezKibris
            this.filename = hayat.filename
            this.urunTipi = hayat.grupHayatSozlesmesi?.urunTipi
            this.isTenzil = hayat.isTenzil
            this.grupBkmzBankaKredi = hayat.grupHayatSozlesmesi?.grupBkmzBankaKredi
            this.isCIYSCIES = hayat.grupHayatSozlesmesi?.isCIYSCIES
            this.ettrmusno = hayat.ettrmusno
        }
    }

    /**
     * The resulting order is held pensions, then sponsored pensions not already held, then held
     * life policies, then payor life policies.
     */
    fun getAllProducts(): ArrayList<ProductGeneralProfileData> {
        val allProducts = ProductListModel(arrayListOf(), arrayListOf())

        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        customer?.besListHolder?.forEach {
            allProducts.productList.add(pensionToProductGeneral(it))
            // The non-null assertion throws for a held pension without a policyId. The collected
            // ids are used below to skip duplicates.
            allProducts.pensionNumberList.add(it.policyId!!)
        }

        MyApplication.instance?.mGetEligibleProductsResponse?.sponsoredBehList?.forEach {
            // A sponsored pension whose policyId matches a held one is skipped. For example, held
            // ids {A, B} and sponsored {B, C} add only C, marked as sponsored.
            if (allProducts.pensionNumberList.contains(it.policyId).not()) {
                allProducts.productList.add(pensionToProductGeneral(it, true))
            }
        }

        // Life policies are not deduplicated, so a policy present in both holder and payor lists
        // is added twice.
        customer?.hayatListHolder?.forEach {
            allProducts.productList.add(insuranceToProductGeneral(it))
        }

        customer?.hayatListPayor?.forEach {
            allProducts.productList.add(insuranceToProductGeneral(it))
        }

        return allProducts.productList
    }

    /**
     * Reverses the pension mapping, but not symmetrically. policyNo comes from policyNumberDesc
     * rather than pol, coverName is filled from planName, and isParticipation is added.
     * isSponsorAuthorized is copied only for sponsored products.
     */
    fun productGeneralToPension(product: ProductGeneralProfileData): BesModel {
        return BesModel().apply {
            this.policyId = product.policyId
            this.policyNo = product.policyNumberDesc
            this.insrType = product.insrType
            if (product.isSponsoredBeh == true) {
                this.isSponsorAuthorized = product.isSponsorAuthorized
            }
            this.coverName = product.planName
            this.coverType = product.planType
            this.coverText = product.planText
            this.roboOnay = product.roboOnay
            this.hasCustomerRightChange = product.hasCustomerRightChange
            this.hasCustomerRightChangeWithoutRoboApproval =
                product.hasCustomerRightChangeWithoutRoboApproval
            this.isParticipation = product.isParticipation
        }
    }

    fun productGeneralToInsurance(product: ProductGeneralProfileData): Hayat {
        return Hayat().apply {
            // The contract object is created first so the safe-call assignments below actually
            // store the tariff and flag fields.
            this.grupHayatSozlesmesi = GrupHayatSozlesmesi()
            this.grp = product.grp
            this.pol = product.pol
            this.grupHayatSozlesmesi?.tarifeIsmi = product.planName
            this.grupHayatSozlesmesi?.merkezKibris = product.merkezKibris
            this.filename = product.filename
            this.grupHayatSozlesmesi?.urunTipi = product.urunTipi
            this.isTenzil = product.isTenzil
            this.grupHayatSozlesmesi?.grupBkmzBankaKredi = product.grupBkmzBankaKredi
            this.grupHayatSozlesmesi?.isCIYSCIES = product.isCIYSCIES
            this.ettrmusno = product.ettrmusno
        }
    }
}
