/*
 * Runs the package-choice step of an online insurance sale. Each time the step is shown, it posts
 * a packages request built from the parent flow's product, guarantee, customer and channel data,
 * and on success fills a ViewPager2 carousel. Tapping a package checks its own warning, then the
 * response's optional warning, then a subtype-specific premium-limit test against maxPremiumAmt;
 * CocugumIcinEgitim first passes a remote online-sale control and an eligibility check. Each
 * outcome either stores the package on the parent and advances, allows cash only, or shows a
 * bottom sheet offering another choice, going back, or a contact request.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.zenvano.mobilsube.Activities.stepIndexInsurance
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.commonModels.PackageInfo
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.CiesPaymentType
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetInsurancePackagesRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetInsurancePackagesResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.DialogOsAvantagesPackageBinding
import com.zenvano.mobilsube.databinding.FragmentPackageSelectionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.OsPackageAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Uses parent for the shared sale state (mPackage, mIsOnlyCash, ciesPaymentType) and the inherited
 * isPackageSelectionPassed flag with nextStep and backStep for navigation. The flag pairs with the
 * global stepIndexInsurance so the step counter moves forward once per view creation, however many
 * packages are tried.
 */
class OSPackageSelectionFragment : OSBaseFragment() {
    private lateinit var binding: FragmentPackageSelectionBinding
    /**
     * Last successful packages response; only a body whose success is true is stored, and it is
     * replaced on every successful reload. setupPackageList, the click listener's optional-warning
     * check and discountMessage all read it.
     */
    private var mGetInsurancePackagesResponse: GetInsurancePackagesResponse? = null
    /**
     * Shared sheet used only by the advantage dialog. getBottomSheet creates it once, and the
     * dialog's close button dismisses it through this field; every other message builds its own
     * StatefulBottomSheet.
     */
    private var mStatefulBottomSheet: StatefulBottomSheet? = null
    /**
     * Guards the stepIndexName update so it happens only on the first showing of this fragment
     * instance.
     */
    private var isShowed = false
    /**
     * Called when the step becomes visible. For CocugumIcinEgitim the packages are refetched only
     * when ciesAmountOrPeriodChanged is true. For other subtypes they are refetched every time,
     * and the CRM_OPPORTUNITY_REQUEST_SENDED flag is also set while the selection has not yet
     * passed.
     */
    override fun onFragmentShowed() {
        if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
            if (parent?.ciesAmountOrPeriodChanged == true) {
                getInsurancePackages()
            }
        } else {
            if (!isPackageSelectionPassed) {
                getInsurancePackages()
                MyApplication.getInstance()
                    ?.setSaleLogicControl(SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED, true)
            } else {
                getInsurancePackages()
            }
        }
        if (!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.PAKET_SECIMI
        }
    }

    /**
     * Going back to this step clears the cash-only restriction that some limit checks set, so a
     * new choice starts without it.
     */
    override fun onFragmentCameBack() {
        clearCash()
    }

    fun clearCash() {
        parent?.mIsOnlyCash = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset on every view creation, so the first package chosen on this view increments
        // stepIndexInsurance again. Each selection path checks and sets this flag before calling
        // nextStep.
        isPackageSelectionPassed = false
        binding = FragmentPackageSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when the parent or product is missing. The carousel itself
        // is built later, after the packages request succeeds.
        binding.tvPackageDescription.text = parent?.mProduct?.packagesInfoText ?: ""

    }

    /**
     * Configures the carousel and binds a new adapter to the latest stored response. It is called
     * from the success callback of getInsurancePackages, so each reload replaces the adapter and
     * its listeners.
     */
    private fun setupPackageList() {
        // Example with a page height of 1000: the second transformer converts 300 with toPx, then
        // lifts a page at position ±1 by 1000 minus that result and a page at ±0.5 by half of it.
        // The centred page at position 0 is not moved.
        val compositePageTransformer = CompositePageTransformer()
        // Adds a fixed 20-pixel gap between pages, combined with the vertical shift below in one
        // CompositePageTransformer.
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        // Side pages are shifted upwards in proportion to their distance from the centre
        compositePageTransformer.addTransformer { page, position ->
            page.translationY = -Math.abs(position) * (page.height - (page.height * 0.30).toInt().toPx())
        }
        // Disabling clipping and keeping three pages offscreen lets neighbouring packages stay
        // drawn beside the centred one; overscroll is turned off on the pager's first child view.
        binding.vpPackage.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(compositePageTransformer)
        }
        // An absent package list gives an empty carousel.
        val newList = mGetInsurancePackagesResponse?.packageList ?: mutableListOf()
        // The adapter gets the product subtype (TamKapsamlı when unknown), the chosen period's
        // paymentType and the guarantee currency, any of the last two possibly null.
        val adapter = OsPackageAdapter(
            newList,
            parent?.mProduct?.productSubType ?: ProductSubType.TamKapsamlı,
            parent?.mGuaranteePeriod?.paymentType,
            parent?.mGuaranteeCurrency
        )
        // Click handling runs in a fixed order. A package's own warningMessage blocks it;
        // otherwise the response-wide optionalWarningMessage must be confirmed before selecting;
        // otherwise the subtype's limit check decides.
        adapter.setOnItemClickListener { itPackageInfo ->
            if (!itPackageInfo.warningMessage.isNullOrEmpty()) {
                val bottomSheet = StatefulBottomSheet(requireContext())
                // When isAllWarning returns true, confirming closes the whole flow through
                // parent.finish. Otherwise the sheet just closes so another package can be picked.
                if (adapter.isAllWarning())
                    bottomSheet.showWarning(
                        itPackageInfo.warningMessage!!,
                        listener = {
                            bottomSheet.hide()
                            parent?.finish()
                        },
                        isCancelable = true)
                else
                    bottomSheet.showWarning(
                        itPackageInfo.warningMessage!!,
                        getString(R.string.select_different_package),
                        { bottomSheet.hide() },
                        true)
            } else if (!mGetInsurancePackagesResponse?.optionalWarningMessage.isNullOrEmpty()) {
                // Confirming this sheet selects the package directly and advances, skipping the
                // premium-limit checks below.
                var bottomSheet = StatefulBottomSheet(requireContext())
                bottomSheet.showWarning(
                    mGetInsurancePackagesResponse?.optionalWarningMessage!!,
                    listener = {
                        bottomSheet.hide()
                        parent?.mPackage = itPackageInfo
                        if (!isPackageSelectionPassed) {
                            // Increments the step counter only the first time a selection passes
                            // on this view.
                            stepIndexInsurance++
                            isPackageSelectionPassed = true
                        }
                        nextStep()
                    },
                    isCancelable = true)
            } else {
                // Requires parent and its product to be non-null. Any subtype other than the two
                // named ones goes to otherLimitControl.
                when (parent!!.mProduct!!.productSubType) {
                    ProductSubType.TamKapsamlı -> {
                        tamKapsamliLimitControl(itPackageInfo, adapter)
                    }

                    ProductSubType.CocugumIcinEgitim -> {
                        ciesControl(itPackageInfo, adapter)
                    }

                    else -> {
                        otherLimitControl(itPackageInfo, adapter)
                    }
                }
            }
        }
        // The advantage button shows the tapped package's advantage list in the shared sheet.
        adapter.setOnItemAdvantageClickListener {
            setupAdvantageDialog(it)
        }
        binding.vpPackage.adapter = adapter
    }

    /**
     * Limit check for TamKapsamlı, with max taken as maxPremiumAmt (0.0 if absent). When both cash
     * and twelve monthly payments exceed max, the package is refused with one of three sheets;
     * when only the installment total exceeds it, the package can be taken as cash only; otherwise
     * it is selected at once. Example: max 50000, cash 45000 and perMonth 4500 give 54000 > 50000,
     * so the cash-only offer appears.
     */
    private fun tamKapsamliLimitControl(
        itPackageInfo: PackageInfo,
        adapter: OsPackageAdapter
    ) {
        // Elvis binds tighter than the comparison, so each side defaults to 0.0 before comparing,
        // and the monthly premium is annualised by twelve.
        if (itPackageInfo.cashTL ?: 0.0 > parent?.mProduct?.maxPremiumAmt ?: 0.0 &&
            (itPackageInfo.perMonthTL
                ?: 0.0) * 12 > parent?.mProduct?.maxPremiumAmt ?: 0.0
        ) {
            val bottomSheet = StatefulBottomSheet(requireContext())
            // When the subtype is one of the two named and isAllGreaterMaxPremium holds, the first
            // button goes back a step so a lower guarantee can be set, and the second sends a
            // contact request.
            if ((parent!!.mProduct!!.productSubType == ProductSubType.TamKapsamlı || parent!!.mProduct!!.productSubType == ProductSubType.CocugumIcinEgitim) &&
                adapter.isAllGreaterMaxPremium(parent?.mProduct?.maxPremiumAmt ?: 0.0, itPackageInfo)
            ) {
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan hem peşin prim hem de taksitli prim tutarı $maxPremiumAmt TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Daha düşük bir teminat tutarı belirleyerek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                        backStep()
                    }, {
                        contactMe()
                        bottomSheet.hide()
                    }, getString(R.string.select_different_guarantee), getString(R.string.contact_me)
                )
            } else if (adapter.isAllGreaterMaxPremium(
                    parent?.mProduct?.maxPremiumAmt
                        ?: 0.0,
                    itPackageInfo
                )
            ) {
                // Reached when the subtype test above fails but isAllGreaterMaxPremium holds. The
                // single button only closes the sheet.
                bottomSheet.showWarning(
                    "Tercih ettiğiniz seçenek için hesaplanan peşin prim tutarı ${
                        parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                    } TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    getString(R.string.select_different_package),
                    { bottomSheet.hide() },
                    true
                )
            } else {
                // Here not every package exceeds the limit, so the first button just closes the
                // sheet to let another package be picked, and the second requests contact.
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan hem peşin prim tutarı hem de taksitli prim tutarı $maxPremiumAmt TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                    }, {
                        contactMe()
                        bottomSheet.hide()
                    }, getString(R.string.select_different_preferences), getString(R.string.contact_me)
                )
            }
        } else if ((itPackageInfo.perMonthTL ?: 0.0) * 12 > parent?.mProduct?.maxPremiumAmt ?: 0.0) {
            // Only the installment total exceeds the limit. Both sheet variants let the user take
            // this package as cash only, setting mIsOnlyCash before advancing.
            val bottomSheet = StatefulBottomSheet(requireContext())
            // When every package exceeds the limit, the second button requests contact; otherwise
            // it only closes the sheet so another package can be chosen.
            if (adapter.isAllGreaterMaxPremium(parent?.mProduct?.maxPremiumAmt ?: 0.0, itPackageInfo)) {
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan taksitli prim tutarı $maxPremiumAmt TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını sadece peşin ödeme ile gerçekleştirebiliyoruz. Peşin ödemeyi tercih ederek satın alma işlemine devam edebilirsiniz. Taksitli ödeme yapmak istiyorsanız sizinle iletişime geçebliriz.",
                    {
                        parent?.mPackage = itPackageInfo
                        if (!isPackageSelectionPassed) {
                            stepIndexInsurance++
                            isPackageSelectionPassed = true
                        }
                        // Flags the following steps to offer cash payment only; clearCash resets
                        // this when the user comes back here.
                        parent?.mIsOnlyCash = true
                        bottomSheet.hide()
                        nextStep()
                    }, {
                        contactMe()
                        bottomSheet.hide()
                    }, getString(R.string.select_payment_cash_preferences),
                    getString(R.string.contact_me)
                )
            } else {
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan taksitli prim tutarı $maxPremiumAmt TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını sadece peşin ödeme ile gerçekleştirebiliyoruz. Peşin ödemeyi seçerek ya da farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenek için taksitlİ ödeme yapmak istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        parent?.mPackage = itPackageInfo
                        if (!isPackageSelectionPassed) {
                            stepIndexInsurance++
                            isPackageSelectionPassed = true
                        }
                        parent?.mIsOnlyCash = true
                        bottomSheet.hide()
                        nextStep()
                    }, {
                        bottomSheet.hide()
                    }, getString(R.string.select_payment_cash_preferences),
                    getString(R.string.select_different_preferences)
                )
            }
        } else {
            // Within the limit on both counts, so the package is selected and the flow advances
            // without a sheet.
            parent?.mPackage = itPackageInfo
            if (!isPackageSelectionPassed) {
                stepIndexInsurance++
                isPackageSelectionPassed = true
            }
            nextStep()
        }
    }

    /**
     * Three-stage check for CocugumIcinEgitim. The remote control result (null on any failure)
     * feeds criticIllControl, whose continue callback runs ciesLimitControl; a null result shows
     * the generic error instead.
     */
    private fun ciesControl(
        itPackageInfo: PackageInfo,
        adapter: OsPackageAdapter
    ) {
        // Requires parent and its product to be non-null.
        ciesSaleOnlineControl(parent!!.mProduct!!, itPackageInfo) {
            if (it != null)
                criticIllControl(it) {
                    if (it) ciesLimitControl(itPackageInfo, adapter) else showErrorMessage()
                }
            else
                showErrorMessage()
        }
    }

    /**
     * Limit check for CocugumIcinEgitim, comparing cash, twelve monthly payments and the yearly
     * amount against maxPremiumAmt, each defaulting to 0.0. A SIX_MONTHS period is judged on cash
     * alone. Otherwise, all three amounts over the limit refuse the package, cash under it allows
     * cash or open payment, and the remaining cases pick which installments to allow. Accepted
     * paths write the same value to ciesPaymentType and ciesDefaultPaymentType, except the
     * cash-only offer, which sets only mIsOnlyCash.
     */
    private fun ciesLimitControl(
        itPackageInfo: PackageInfo,
        adapter: OsPackageAdapter
    ) {
        val bottomSheet = StatefulBottomSheet(requireContext())
        val maxPremiumAmt = parent?.mProduct?.maxPremiumAmt ?: 0.0
        val cashAmount = itPackageInfo.cashTL ?: 0.0
        val monthlyAmount = itPackageInfo.perMonthTL ?: 0.0
        val yearlyAmount = itPackageInfo.perYearTL ?: 0.0
        // Computed once for the selected package; it decides between the pick-another and go-back
        // wording below.
        val isAllPackagesGreaterMaxPremium = adapter.isAllGreaterMaxPremium(maxPremiumAmt, itPackageInfo)

        // For a six-month period only the cash premium counts. Within the limit, the package is
        // taken as cash (PESIN) without any sheet.
        if (parent?.mGuaranteePeriod == GuaranteePeriodEnum.SIX_MONTHS) {
            if (cashAmount > maxPremiumAmt) {
                // If some package is within the limit, the user is sent to pick another. If all
                // exceed it, the first button goes back a step so the guarantee can be lowered.
                if (!isAllPackagesGreaterMaxPremium) {
                    bottomSheet.showOptionWithSameButtonTextFont(
                        "Tercih ettiğiniz seçenek için hesaplanan <b>peşin prim tutarı ${
                            maxPremiumAmt.toMoneyFormatterNoFraction()
                        } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                        {
                            bottomSheet.hide()
                        },
                        {
                            contactMe()
                            bottomSheet.hide()
                        },
                        getString(R.string.select_different_preferences),
                        getString(R.string.contact_me)
                    )
                } else {
                    bottomSheet.showOptionWithSameButtonTextFont(
                        "Tercih ettiğiniz seçenek için hesaplanan <b>peşin prim tutarı ${
                            maxPremiumAmt.toMoneyFormatterNoFraction()
                        } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Daha düşük bir teminat tutarı belirleyerek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                        {
                            bottomSheet.hide()
                            backStep()
                        },
                        {
                            contactMe()
                            bottomSheet.hide()
                        },
                        getString(R.string.select_different_guarantee),
                        getString(R.string.contact_me)
                    )
                }
            } else {
                parent?.mPackage = itPackageInfo
                if (!isPackageSelectionPassed) {
                    stepIndexInsurance++
                    isPackageSelectionPassed = true
                }
                parent?.mIsOnlyCash = true
                parent?.ciesPaymentType = CiesPaymentType.PESIN
                parent?.ciesDefaultPaymentType = CiesPaymentType.PESIN
                bottomSheet.hide()
                nextStep()
            }
        }
        else if (cashAmount > maxPremiumAmt && (monthlyAmount * 12) > maxPremiumAmt && yearlyAmount > maxPremiumAmt)
        {
            // All three amounts exceed the limit. The wording and the first button again depend on
            // whether every package exceeds it.
            if (!isAllPackagesGreaterMaxPremium) {
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan <b>hem peşin hem de taksitli prim tutarı ${
                        maxPremiumAmt.toMoneyFormatterNoFraction()
                    } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                    },
                    {
                        contactMe()
                        bottomSheet.hide()
                    },
                    getString(R.string.select_different_preferences),
                    getString(R.string.contact_me)
                )
            } else {
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan <b>peşin prim tutarı ${
                        maxPremiumAmt.toMoneyFormatterNoFraction()
                    } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Daha düşük bir teminat tutarı belirleyerek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                        backStep()
                    },
                    {
                        contactMe()
                        bottomSheet.hide()
                    },
                    getString(R.string.select_different_guarantee),
                    getString(R.string.contact_me)
                )
            }
        }
        else if (cashAmount < maxPremiumAmt) {
            // Cash is under the limit, but either installment total over it makes the package cash
            // only. With both installment totals within the limit, the package is selected with
            // SECILMEDI and no sheet. Example: max 100000, cash 90000 and monthly 9000 give 108000
            // > 100000, so the cash-only offer appears.
            if ((monthlyAmount * 12) > maxPremiumAmt || yearlyAmount > maxPremiumAmt) {
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Bu paketin online satışını sadece peşin ödeme ile gerçekleştirebiliyoruz. Tercih ettiğiniz seçenek için hesaplanan <b>taksitli prim tutarı ${
                        parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction() ?: 0.0
                    } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        parent?.mPackage = itPackageInfo
                        if (!isPackageSelectionPassed) {
                            stepIndexInsurance++
                            isPackageSelectionPassed = true
                        }
                        parent?.mIsOnlyCash = true
                        bottomSheet.hide()
                        nextStep()
                    },
                    {
                        contactMe()
                        bottomSheet.hide()
                    },
                    getString(R.string.select_payment_cash_preferences),
                    getString(R.string.contact_me)
                )
            } else {
                parent?.mPackage = itPackageInfo
                if (!isPackageSelectionPassed) {
                    stepIndexInsurance++
                    isPackageSelectionPassed = true
                }
                parent?.ciesPaymentType = CiesPaymentType.SECILMEDI
                parent?.ciesDefaultPaymentType = CiesPaymentType.SECILMEDI
                nextStep()
            }
        } else {
            // Reached when cash is at least the limit and not all three amounts exceed it.
            // Example: max 100000, cash 120000, monthly 9000 (108000 a year) and yearly 95000.
            // Only the yearly amount is under the limit, so the when picks the yearly-installment
            // sheet and records YILLIK_TAKSITLI.
            if (cashAmount > maxPremiumAmt && ((monthlyAmount * 12) < maxPremiumAmt || yearlyAmount < maxPremiumAmt)) {
                // Cases are checked in order, so both installments under the limit wins over
                // either alone. Each accepting button clears mIsOnlyCash and records the allowed
                // installment type before advancing.
                when {
                    (monthlyAmount * 12) < maxPremiumAmt &&
                            yearlyAmount < maxPremiumAmt -> {
                        bottomSheet.showOptionWithSameButtonTextFont(
                            "Tercih ettiğiniz seçenek için sadece aylık veya yıllık taksitli ödeme alabiliyoruz. Peşin ödeme yapmak isterseniz farklı bir seçenekle ilerleyebilir veya farklı bir teminat süresi ve tutarı belirleyebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                            {
                                parent?.ciesPaymentType = CiesPaymentType.HEM_AYLIK_HEM_YILLIK_TAKSITLI
                                parent?.ciesDefaultPaymentType = CiesPaymentType.HEM_AYLIK_HEM_YILLIK_TAKSITLI
                                parent?.mIsOnlyCash = false
                                parent?.mPackage = itPackageInfo
                                if (!isPackageSelectionPassed) {
                                    stepIndexInsurance++
                                    isPackageSelectionPassed = true
                                }
                                bottomSheet.hide()
                                nextStep()
                            },
                            {
                                contactMe()
                                bottomSheet.hide()
                            },
                            "Taksitli Ödemeyi Tercih Et",
                            "Benimle İletişime Geç"
                        )
                    }

                    (monthlyAmount * 12) < maxPremiumAmt -> {
                        bottomSheet.showOptionWithSameButtonTextFont(
                            "Tercih ettiğiniz seçenek için sadece aylık taksitli ödeme alabiliyoruz.Dilerseniz farklı bir seçenekle ilerleyebilir veya farklı bir teminat süresi ve tutarı belirleyebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                            {
                                parent?.ciesPaymentType = CiesPaymentType.AYLIK_TAKSITLI
                                parent?.ciesDefaultPaymentType = CiesPaymentType.AYLIK_TAKSITLI
                                parent?.mIsOnlyCash = false
                                parent?.mPackage = itPackageInfo
                                if (!isPackageSelectionPassed) {
                                    stepIndexInsurance++
                                    isPackageSelectionPassed = true
                                }
                                bottomSheet.hide()
                                nextStep()
                            },
                            {
                                contactMe()
                                bottomSheet.hide()
                            },
                            "Taksitli Ödemeyi Tercih Et",
                            "Benimle İletişime Geç"
                        )
                    }

                    yearlyAmount < maxPremiumAmt -> {
                        bottomSheet.showOptionWithSameButtonTextFont(
                            "Tercih ettiğiniz seçenek için sadece yıllık taksitli ödeme alabiliyoruz.Dilerseniz farklı bir seçenekle ilerleyebilir veya farklı bir teminat süresi ve tutarı belirleyebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                            {
                                parent?.ciesPaymentType = CiesPaymentType.YILLIK_TAKSITLI
                                parent?.ciesDefaultPaymentType = CiesPaymentType.YILLIK_TAKSITLI
                                parent?.mIsOnlyCash = false
                                parent?.mPackage = itPackageInfo
                                if (!isPackageSelectionPassed) {
                                    stepIndexInsurance++
                                    isPackageSelectionPassed = true
                                }
                                bottomSheet.hide()
                                nextStep()
                            },
                            {
                                contactMe()
                                bottomSheet.hide()
                            },
                            "Taksitli Ödemeyi Tercih Et",
                            "Benimle İletişime Geç"
                        )
                    }
                }
            } else {
                // Reached when cash equals the limit, or when cash exceeds it and neither
                // installment total is strictly below it. The package is refused, and the first
                // button only closes the sheet.
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan <b>peşin prim tutarı ${
                        maxPremiumAmt.toMoneyFormatterNoFraction()
                    } TL'nin üzerindedir</b>, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                    },
                    {
                        contactMe()
                        bottomSheet.hide()
                    },
                    getString(R.string.select_different_preferences),
                    getString(R.string.contact_me)
                )
            }

        }
    }

    /**
     * Limit check for all other subtypes, using the same cash and annualised-monthly tests as
     * tamKapsamliLimitControl but with no go-back option. Both amounts over the limit refuse the
     * package, only the installment total over it offers cash only, and otherwise the package is
     * selected directly.
     */
    private fun otherLimitControl(
        itPackageInfo: PackageInfo,
        adapter: OsPackageAdapter
    ) {
        if (itPackageInfo.cashTL ?: 0.0 > parent?.mProduct?.maxPremiumAmt ?: 0.0 &&
            (itPackageInfo.perMonthTL
                ?: 0.0) * 12 > parent?.mProduct?.maxPremiumAmt ?: 0.0
        ) {
            val bottomSheet = StatefulBottomSheet(requireContext())
            // If every package exceeds the limit, only a single close button is shown; otherwise
            // the user may pick another package or request contact.
            if (adapter.isAllGreaterMaxPremium(parent?.mProduct?.maxPremiumAmt ?: 0.0, itPackageInfo)) {
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction()
                bottomSheet.showWarning(
                    "Tercih ettiğiniz seçenek için hesaplanan peşin prim tutarı ${maxPremiumAmt} TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    getString(R.string.select_different_package),
                    { bottomSheet.hide() },
                    true
                )
            } else {
                val maxPremiumAmt =
                    parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction()
                bottomSheet.showOptionWithSameButtonTextFont(
                    "Tercih ettiğiniz seçenek için hesaplanan peşin prim tutarı ${maxPremiumAmt} TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını gerçekleştiremiyoruz. Farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenekle devam etmek istiyorsanız sizinle iletişime geçebiliriz.",
                    {
                        bottomSheet.hide()
                    }, {
                        contactMe()
                        bottomSheet.hide()
                    }, getString(R.string.select_different_package), getString(R.string.contact_me)
                )
            }
        } else if ((itPackageInfo.perMonthTL ?: 0.0) * 12 > parent?.mProduct?.maxPremiumAmt ?: 0.0) {
            // This cash-only offer sets mIsOnlyCash but, unlike the CocugumIcinEgitim paths,
            // leaves ciesPaymentType untouched.
            val bottomSheet = StatefulBottomSheet(requireContext())
            val maxPremiumAmt =
                parent?.mProduct?.maxPremiumAmt?.toMoneyFormatterNoFraction()
            bottomSheet.showOptionWithSameButtonTextFont(
                "Tercih ettiğiniz seçenek için hesaplanan taksitli prim tutarı $maxPremiumAmt TL'nin üzerindedir, bu nedenle bu seçeneğin online satışını sadece peşin ödeme ile gerçekleştirebiliyoruz. Peşin ödemeyi seçerek ya da farklı bir seçeneği tercih ederek satın alma işlemine devam edebilirsiniz. Bu seçenek için taksitlİ ödeme yapmak istiyorsanız sizinle iletişime geçebiliriz.",
                {
                    parent?.mPackage = itPackageInfo
                    if (!isPackageSelectionPassed) {
                        stepIndexInsurance++
                        isPackageSelectionPassed = true
                    }
                    parent?.mIsOnlyCash = true
                    bottomSheet.hide()
                    nextStep()
                },
                {
                    contactMe()
                    bottomSheet.hide()
                },
                getString(R.string.select_payment_cash),
                getString(R.string.contact_me)
            )
        } else {
            parent?.mPackage = itPackageInfo
            if (!isPackageSelectionPassed) {
                stepIndexInsurance++
                isPackageSelectionPassed = true
            }
            nextStep()
        }
    }

    /**
     * Posts the online-sale control request for the package's guarantees. It reports the body on a
     * successful HTTP response, or null on an unsuccessful one or a transport failure, and the
     * loading dialog is dismissed before the callback in both cases.
     */
    private fun ciesSaleOnlineControl(
        product: OnlineSaleProductModel,
        itPackageInfo: PackageInfo,
        isSucces: (OnlineSaleControlResponse?) -> Unit
    ) {
        val request = OnlineSaleControlRequest()
        request.productSubType = product.productSubType
        // pid and birth date come from the application singleton, and either may be null.
        request.pid = MyApplication.getInstance()?.pid
        request.birthDate =
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.birthDate
        // Only GenderEnum.Male maps to 0; any other value, null included, sends 1.
        request.gender =
            if (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.gender ==
                GenderEnum.Male
            ) 0
            else
                1
        // The currency is fixed to USD here, whatever guarantee currency the parent holds.
        request.currency = CurrencyOS.USD.value
        // Copies the guarantees into a mutable list; a null list stays null.
        request.guarantees = itPackageInfo.guarantees?.toMutableList()
        val loading = DialogUtils.createLoadingDialog(requireContext())

        // If the client or the call is null, no request is sent and isSucces is never invoked.
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.onlineSaleControl(
            request
        )
        call?.let {
            it.RequestBuilder(
                requireContext(),
                object : Callback<OnlineSaleControlResponse> {
                    override fun onResponse(
                        call: Call<OnlineSaleControlResponse>,
                        response: Response<OnlineSaleControlResponse>
                    ) {
                        loading.dismiss()
                        // A successful HTTP status with an empty body also passes null.
                        isSucces(if (response.isSuccessful) response.body() else null)
                    }

                    override fun onFailure(call: Call<OnlineSaleControlResponse>, t: Throwable) {
                        loading.dismiss()
                        isSucces(null)
                    }
                }
            )
        }
    }

    /**
     * Confirmation after a contact request succeeds; confirming closes the whole flow through
     * parent.finish. A missing name or product name becomes an empty string in the message.
     */
    private fun showProductInfoDialog() {
        var fullName = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name ?: ""
        var productName = parent?.mProduct?.productName ?: ""
        val bottomSheet = StatefulBottomSheet(requireContext())
        bottomSheet.showSuccess(
            "Sayın $fullName $productName ürünümüz için bilgi talebinizi aldık. En kısa sürede sizinle iletişime geçeceğiz.",
            listener = {
                bottomSheet.hide()
                parent?.finish()
            })
    }

    /**
     * Shows the package advantages in the shared sheet from getBottomSheet, reusing one instance
     * across calls. Example: the list [A, B] gives the text "• A\n\n• B\n", with one blank line
     * between bullets and a trailing newline.
     */
    private fun setupAdvantageDialog(advantageList: List<String>) {
        getBottomSheet().apply {
            val dialogView = DialogOsAvantagesPackageBinding.inflate(LayoutInflater.from(context))
                .let {
                    showCustomViewBinding(it, true)
                }
            dialogView.apply {
                // Only these two subtypes replace the layout's title; other subtypes keep whatever
                // the layout defines.
                if (parent?.mProduct?.productSubType == ProductSubType.TamKapsamlı || parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim)
                    tvAdvantagePackageTitle.text = getString(R.string.choice_advantages)
                val advantagesString = StringBuilder()
                advantageList.forEachIndexed { index, s ->
                    advantagesString.append("• $s")
                    if (index != advantageList.size - 1) advantagesString.append("\n\n")
                }
                advantagesString.append("\n")
                tvDlgOsAvantagesPackage.text = advantagesString
            }
            // Dismisses through the field, which getBottomSheet has already set by this point.
            dialogView.btnDlgOsAvantagesPackage.setOnClickListener { mStatefulBottomSheet?.dialog?.controlledDismiss() }
        }
    }

    /**
     * Lazily creates the shared sheet on first use and returns the same instance afterwards.
     */
    private fun getBottomSheet(): StatefulBottomSheet {
        if (mStatefulBottomSheet == null)
            mStatefulBottomSheet = StatefulBottomSheet(requireContext())
        return mStatefulBottomSheet!!
    }

    /**
     * Builds the packages request from the application singleton (customer, token, came-with data)
     * and the parent's sale state, then posts it. On a body with success true, it stores the
     * response, copies the trimmed orderId and offerNo into the online sale model, overwrites the
     * token user's names, rebuilds the carousel and updates the discount text. Any other outcome
     * only dismisses the loading dialog.
     */
    private fun getInsurancePackages() {
        val customer = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer
        var request = GetInsurancePackagesRequest()
        request.apply {
            // pid prefers the application's value and falls back to the token's idNumber as text.
            pid = MyApplication.getInstance()?.pid
                ?: MyApplication.getInstance()?.mTokenResponse?.userInfo?.idNumber.toString()
            gender = customer?.gender
            birthDate = customer?.birthDate ?: MyApplication.getInstance()?.mTokenResponse?.userInfo?.birthDate
            type = parent?.mProduct?.productSubType
            phoneNumber = parent?.mOnlineSaleModel?.phone
            email = parent?.mOnlineSaleModel?.mail
            campaignKVKPermission = parent?.mOnlineSaleModel?.isThereCampaignPermission
            contactPermission = parent?.mOnlineSaleModel?.isThereContactPermission
            guarantee = parent?.mGuaranteeAmount
            currency = parent?.mGuaranteeCurrency
            channel = 2
            // A missing isCustomer counts as a customer, so isNotCustomerYet becomes false.
            isNotCustomerYet = (MyApplication.getInstance()?.mTokenResponse?.isCustomer ?: true).not()
            addressInfo = parent?.mAddress
            isbankBranchCode =
                MyApplication.getInstance()?.mTokenResponse?.userInfo?.owner_branch_code
            // The ISCEP value, when present, is parsed as the external channel. If both PAZARAMA
            // values are present, they replace it and also supply externalUniqueId; toInt throws
            // on non-numeric text.
            MyApplication.getInstance()?.also {
                val extChannel = it.getCameWithData(CameWithDataEnum.ISCEP)
                if (!extChannel.isNullOrEmpty() && !extChannel.isBlank()) {
                    externalChannel = extChannel.toInt()
                }
                if (!it.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_UID)
                        .isNullOrEmpty() && !it.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_CHANNEL)
                        .isNullOrEmpty()
                ) {
                    externalChannel =
                        it.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_CHANNEL)?.toInt()
                    externalUniqueId =
                        it.getCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_UID)
                }
            }
            // For CocugumIcinEgitim the guarantee sent is the amount multiplied by the period's
            // paymentType, so 500 with a paymentType of 12 sends 6000. The period, its paymentType
            // and the amount must all be non-null here.
            if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
                period = parent!!.mGuaranteePeriod!!.paymentType
                guarantee =
                    parent?.mGuaranteeAmount!! * parent!!.mGuaranteePeriod!!.paymentType!!
            }
            // Agency and office numbers are sent only when an agency response exists.
            if (parent?.agencyResponse != null) {
                agencyNo = parent?.agencyResponse?.agencyNo
                officeNo = parent?.agencyResponse?.bankBranchCode
            }
        }
        val call: Call<GetInsurancePackagesResponse>? =
            ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.getInsurancePackages(request)

        val loading = DialogUtils.createLoadingDialog(requireContext())
        call?.let {
            // The extra lambda passed to RequestBuilder reissues this same request by calling
            // getInsurancePackages again.
            it.RequestBuilder(
                requireContext(),
                object : Callback<GetInsurancePackagesResponse> {
                    override fun onResponse(
                        call: Call<GetInsurancePackagesResponse>,
                        response: Response<GetInsurancePackagesResponse>
                    ) {
                        // On a successful status, this requires a body with a non-null success
                        // flag.
                        if (response.isSuccessful && response.body()?.success!!) {
                            mGetInsurancePackagesResponse = response.body()
                            parent?.mOnlineSaleModel?.apply {
                                orderId = response.body()?.orderId?.trim()
                                offerNo = response.body()?.offerNo?.trim()
                            }
                            MyApplication.getInstance()?.mTokenResponse?.userInfo?.apply {
                                firstName = response.body()?.firstName
                                lastName = response.body()?.lastName
                                fullName = "$firstName $lastName"
                            }
                            // The carousel and discount text are rebuilt only after the response
                            // is stored, since both read it.
                            setupPackageList()
                            discountMessage()
                        }
                        loading.dismiss()
                    }

                    override fun onFailure(
                        call: Call<GetInsurancePackagesResponse>,
                        t: Throwable
                    ) {
                        loading.dismiss()
                    }
                }, { getInsurancePackages() })
        }
    }

    /**
     * Sends an information-form request so the customer can be contacted about this product. On a
     * body with success true, it shows the confirmation from showProductInfoDialog, which ends the
     * flow; any other outcome only dismisses the loading dialog.
     */
    private fun contactMe() {
        val request = CreateInformationFormRequest().apply {
            productType = parent!!.mProduct?.productType
            productSubType = parent!!.mProduct?.productSubType
            // Email prefers the application's emailContact details, otherwise the token's first
            // email address. Phone prefers the sale model's phone, otherwise the token's first
            // phone number as text.
            email =
                if (MyApplication.getInstance()?.emailContact != null)
                    MyApplication.getInstance()?.emailContact?.details
                else
                    MyApplication.getInstance()?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull()
            phoneNumber = if (parent?.mOnlineSaleModel?.phone != null) {
                parent?.mOnlineSaleModel?.phone
            } else {
                MyApplication.getInstance()?.mTokenResponse?.userInfo?.phoneNumbers?.firstOrNull()
                    ?.toString()
            }
            isThereContactPermission = parent?.isThereIVT() ?: false
            // Only an explicit false marks a non-customer. In that case the first token address,
            // if any, becomes the address info, with the country fixed to TR.
            if (MyApplication.getInstance()?.mTokenResponse?.isCustomer == false) {
                isNotCustomerYet = true
                addressInfo = MyApplication.getInstance()?.mTokenResponse?.userInfo?.addresses?.let { addresses ->
                    addresses.firstOrNull()?.let {
                        AddressInfo().apply {
                            countryId = "TR"
                            countryName = "Turkey"
                            cityName = it.city
                            cityId = it.cityCode.toString()
                            ilceName = it.district
                            ilceId = it.districtCode.toString()
                            longAddress = it.longAddress
                        }
                    }
                }
            }
        }

        val loading = DialogUtils.createLoadingDialog(requireContext(), true)

        val call: Call<CreateInformationFormResponse>? =
            ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.createInformationForm(request)

        call?.let {
            it.RequestBuilder(
                requireContext(),
                object : Callback<CreateInformationFormResponse> {
                    override fun onResponse(
                        call: Call<CreateInformationFormResponse>,
                        response: Response<CreateInformationFormResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.success == true) {
                            showProductInfoDialog()
                        }
                        loading.controlledDismiss()
                    }

                    override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
                        loading.controlledDismiss()
                    }
                })
        }
    }

    /**
     * Turns the control response into a go or no-go decision. Success with eligible true
     * continues. Any other successful response shows warningMessage with one button that closes
     * the flow and one that only closes the sheet.
     */
    private fun criticIllControl(
        response: OnlineSaleControlResponse,
        isContiued: (Boolean) -> Unit
    ) {
        val bottomSheet = StatefulBottomSheet(requireContext())
        // A response with success false shows the generic error, and confirming closes the sheet.
        if (response.success) {
            if (response.eligible == true) {
                isContiued.invoke(true)
            } else {
                // isCritic changes only the first button's label; both variants finish the parent
                // on that button.
                if (response.isCritic == true)
                    bottomSheet.showOptionWithSameButtonTextFont(
                        response.warningMessage.toString(),
                        {
                            bottomSheet.hide()
                            parent?.finish()
                        }, {
                            bottomSheet.hide()
                        }, getString(R.string.review_other_products),
                        getString(R.string.select_different_preferences)
                    )
                else
                    bottomSheet.showOptionWithSameButtonTextFont(
                        response.warningMessage.toString(),
                        {
                            bottomSheet.hide()
                            parent?.finish()
                        }, {
                            bottomSheet.hide()
                        }, getString(R.string.review_all_products),
                        getString(R.string.select_different_preferences)
                    )
            }
        } else
            bottomSheet.showError(
                getString(R.string.unknown_error),
                listener = {
                    bottomSheet.hide()
                }
            )
    }

    /**
     * Shows an error sheet with an OK button that dismisses it; the message defaults to the
     * unknown-error string.
     */
    private fun showErrorMessage(errorMessage: String = getString(R.string.unknown_error)) {
        val bottomSheet = StatefulBottomSheet(context ?: requireContext())
        val confirmListener = View.OnClickListener { bottomSheet.dialog?.controlledDismiss() }
        bottomSheet.showError(
            errorMessage, getString(R.string.ok), confirmListener
        )
    }

    /**
     * Shows the discount line if any package has a non-empty discountMessage. The text comes from
     * the pension_discount_message resource with the product name in bold; the package's own
     * discountMessage only decides whether the line appears. Without such a package the line is
     * hidden.
     */
    private fun discountMessage() {
        mGetInsurancePackagesResponse?.packageList?.let {
            for (i in it) {
                // A null or empty discountMessage is skipped.
                if (i.discountMessage.isNullOrEmpty())
                    continue
                binding.apply {
                    val fullText =
                        getString(R.string.pension_discount_message, parent?.mProduct?.productName)
                    val fullSpannableStringBuilder =
                        SpannableStringBuilder().append(fullText)
                    // The bold span covers the first occurrence of the product name in the
                    // formatted text, and productName must be non-null.
                    fullSpannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fullSpannableStringBuilder.indexOf(
                            parent?.mProduct?.productName!!,
                            0,
                            false
                        ),
                        fullSpannableStringBuilder.indexOf(
                            parent?.mProduct?.productName!!,
                            0,
                            false
                        ) + parent?.mProduct?.productName!!.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvDiscountMessage.text = fullSpannableStringBuilder
                    tvDiscountMessage.visibility = View.VISIBLE
                }
                // Returns after the first match so the hide below is skipped.
                return
            }
        }
        // Reached when the list is null or no package has a message.
        binding.tvDiscountMessage.visibility = View.GONE
    }
}
