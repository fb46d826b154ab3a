/*
 * Builds the quick-access menu for the signed-in customer and handles what its buttons do.
 * setupMenuList picks a button set from customerUseCase and fonmatikRoboUseCase checks, then
 * publishes it through the menus StateFlow. Buttons either name an Activity to open, briefly raise
 * a flag such as roboClicked, or call getEligibleProducts. getEligibleProducts reports its outcome
 * as a one-shot genericPopup emission. getCustomerPermissions later adds or removes a permits
 * button on the list already published, so it must run after setupMenuList. Every network method
 * routes its loading, failure and error handling through the injected-later baseViewModel field.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.Activities.RPSActivity
import com.zenvano.mobilsube.Activities.SocialSecurityConsultancyActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.mapper.allPermissionsNotBeenGranted
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.domain.usecases.CustomerUseCase
import com.zenvano.mobilsube.domain.usecases.FonmatikRoboUseCase
import com.zenvano.mobilsube.domain.usecases.PersonUseCase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt view model that extends BaseViewModel but sends all loading and retry handling to the
 * separate baseViewModel field, not to this instance.
 */
@HiltViewModel
class FastAccesViewModel @Inject constructor(@ApplicationContext private val context: Context, private val customerUseCase: CustomerUseCase, private val personUseCase: PersonUseCase, private val fonmatikRoboUseCase: FonmatikRoboUseCase) : BaseViewModel(context) {
    /**
     * Must be assigned before getEligibleProducts, getCustomerPermissions or setFeniksQuestion
     * run, because each of them calls loading on it at once; an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: BaseViewModel
    /**
     * Holds the consent info from the latest successful getCustomerPermissions call. It is
     * overwritten even when the response carries null, and stays null until the first success.
     */
    var ivtkvkkInfo: IVTKVKKInfo? = null

    //region State
    private val _menus = MutableStateFlow<List<MainMenuButtonModel>>(emptyList())
    /**
     * Read-only view of the current button list. Each change replaces the whole list, so
     * collectors always get a complete menu.
     */
    val menus = _menus.asStateFlow()

    private val _permissionClicked = MutableStateFlow(false)
    /**
     * Pulses true for 500 ms when the permits button is tapped, then drops back to false;
     * observers should react to the true edge only.
     */
    val permissionClicked = _permissionClicked.asStateFlow()

    private val _roboClicked = MutableStateFlow(false)
    /**
     * Same pulse pattern as permissionClicked, used by the robo button in both branches that can
     * show it.
     */
    val roboClicked = _roboClicked.asStateFlow()

    private val _genericPopup = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    /**
     * Carries a popup for one moment only: each producer sets a value and then sets null right
     * after, so a collector sees null between popups.
     */
    val genericPopup = _genericPopup.asStateFlow()
    //endregion

    fun setupMenuList() {

        // New list on each call, so calling again rebuilds the menu from scratch and drops any
        // permits button added earlier.
        val menuList = arrayListOf<MainMenuButtonModel>()

        // Three exclusive branches. The first applies when this check holds, the second when only
        // the insurance check holds, and the else branch when neither holds.
        if (customerUseCase.customerHasBesNotInsurance()) {

            // The robo button is only offered in this branch and the else branch, and only when
            // eligible; when present it is item 0.
            if (fonmatikRoboUseCase.roboIsEligible()) {
                menuList.add(
                    MainMenuButtonModel(
                        icon = R.drawable.ic_fonrobo,
                        text = context.getString(R.string.fonmatikroboHtml),
                        color = R.color.c00b6ae,
                        listener = View.OnClickListener {
                            // The launch lets the click handler return at once while the flag
                            // stays true for 500 ms. A second tap inside that window sets true
                            // again, which a StateFlow does not re-emit.
                            viewModelScope.launch {
                                _roboClicked.value = true
                                delay(500)
                                _roboClicked.value = false
                            }
                        }
                    ),
                )
            }

            // Opens its Activity directly through action instead of a listener; no eligibility
            // call is made.
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_taleplerim,
                    text = context.getString(R.string.demands),
                    action = MyDemandsActivity::class.java,
                )
            )
            // Each listener-based button here passes its own EligibilityType, and
            // eligibleProductError maps that type back to the same label string for the error
            // text.
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_yap,
                    text = context.getString(R.string.pay_contribution),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BESPayment)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_d_zenli_odeme_talimat,
                    text = context.getString(R.string.regular_payment_instruction_with_credit_card),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.CreditCardRegistration)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_kpve_deme_2,
                    text = context.getString(R.string.change_contribution_value),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BesRegularPremiumChange)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_fon_dagilim_degisikligi,
                    text = context.getString(R.string.fund_change),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BesFundDistributionChange)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_hareketleri_makbuz,
                    text = context.getString(R.string.receipt),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.LifePaymentReceipt)
                    }
                ),
            )

            // Consultancy button appended last in this branch, after the receipt button, only for
            // BES or sponsored-BES customers.
            if (customerUseCase.customerHasBesOrSponsoredBes())
                menuList.add(
                    MainMenuButtonModel(
                        icon = R.drawable.ic_sgd,
                        text = context.getString(R.string.social_security_system_consultancy),
                        action = SocialSecurityConsultancyActivity::class.java
                    ),
                )
        } else if (customerUseCase.customerHasInsuranceNotBes()) {
            // Insurance-only customers get no robo, no contribution-change or fund-change buttons;
            // demands stays first.
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_taleplerim,
                    text = context.getString(R.string.demands),
                    action = MyDemandsActivity::class.java
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_d_zenli_odeme_talimat,
                    text = context.getString(R.string.regular_payment_instruction_with_credit_card),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.CreditCardRegistration)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_yap,
                    text = context.getString(R.string.premium_payment),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.LifePayment)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_hareketleri_makbuz,
                    text = context.getString(R.string.receipt),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.LifePaymentReceipt)
                    }
                ),
            )
        }else{

            // Fallback branch offers the union of the other two branches' buttons, plus the robo
            // and consultancy buttons when their checks pass.
            if (fonmatikRoboUseCase.roboIsEligible()) {
                menuList.add(
                    MainMenuButtonModel(
                        icon = R.drawable.ic_fonrobo,
                        text = context.getString(R.string.fonmatikroboHtml),
                        color = R.color.c00b6ae,
                        listener = View.OnClickListener {
                            viewModelScope.launch {
                                _roboClicked.value = true
                                delay(500)
                                _roboClicked.value = false
                            }
                        }
                    ),
                )
            }

            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_taleplerim,
                    text = context.getString(R.string.demands),
                    action = MyDemandsActivity::class.java
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_yap,
                    text = context.getString(R.string.pay_contribution),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BESPayment)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_d_zenli_odeme_talimat,
                    text = context.getString(R.string.regular_payment_instruction_with_credit_card),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.CreditCardRegistration)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_kpve_deme_2,
                    text = context.getString(R.string.change_contribution_value),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BesRegularPremiumChange)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_fon_dagilim_degisikligi,
                    text = context.getString(R.string.fund_change),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.BesFundDistributionChange)
                    }
                ),
            )
            // Premium payment uses LifePayment, unlike the contribution payment button above,
            // which uses BESPayment, although both use the same icon.
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_yap,
                    text = context.getString(R.string.premium_payment),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.LifePayment)
                    }
                ),
            )
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_odeme_hareketleri_makbuz,
                    text = context.getString(R.string.receipt),
                    listener = View.OnClickListener {
                        getEligibleProducts(EligibilityType.LifePaymentReceipt)
                    }
                ),
            )

            if (customerUseCase.customerHasBesOrSponsoredBes())
                menuList.add(
                    MainMenuButtonModel(
                        icon = R.drawable.ic_sgd,
                        text = context.getString(R.string.social_security_system_consultancy),
                        action = SocialSecurityConsultancyActivity::class.java
                    ),
                )
        }
        // Case-insensitive contains on the token's customerFeatures. Any null link in the chain
        // gives null, and == true turns that into false.
        if (MyApplication.instance?.mTokenResponse?.customerFeatures
                ?.contains(CustomerFeaturesEnum.BestOfferedProduct.value, true) == true
        )
            // Inserted at index 1, after the first item. Each branch adds at least the demands
            // button, so index 1 is always in range. Example: with robo eligible the order starts
            // robo, this item, demands; without robo it starts demands, this item.
            menuList.add(
                1,
                MainMenuButtonModel(
                    R.drawable.ic_best_offered_product,
                    context.getString(R.string.future_planning_for_you),
                    WebActivity::class.java,
                    null,
                    null,
                    null,
                    true,
                )
            )

        // Risk profile survey is appended after every branch, so it is always the last item built
        // here. The same check also drives the consultancy button.
        if (customerUseCase.customerHasBesOrSponsoredBes())
            menuList.add(
                MainMenuButtonModel(
                    icon = R.drawable.ic_rpa_blue,
                    text = context.getString(R.string.risk_profile_survey),
                    action = RPSActivity::class.java
                ),
            )

        // Publishes the list. The permits button is not part of this build and is only added by
        // getCustomerPermissions.
        _menus.value = menuList
    }

    /**
     * Asks the backend which products allow the given operation. It then shows either a success
     * popup carrying those products or an error popup naming the operation.
     */
    private fun getEligibleProducts(type: EligibilityType) {
        // The callback may fire several times, typically Loading first and then one terminal
        // state, and each state toggles the shared loading indicator.
        customerUseCase.getEligibleProducts(type) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as? GetEligibleProductsResponse)?.let {
                        // Stored app-wide before the empty check, so even an empty result replaces
                        // any earlier response kept there.
                        MyApplication.instance?.mGetEligibleProductsResponse = it

                        // Null and empty lists both count as having no eligible product.
                        if (it.eligibleProductList.isNullOrEmpty()) {
                            eligibleProductError(type)
                        } else {
                            // The popup data holds the type and the product list as JSON strings
                            // under the keys type and eligibleProductList; whoever reads it must
                            // decode them with the same Gson types.
                            Bundle().also { bundle ->
                                bundle.putString("type", Gson().toJson(type))
                                bundle.putString(
                                    "eligibleProductList", Gson().toJson(it.eligibleProductList)
                                )
                                // Success popup emitted with the bundle as its payload; the next
                                // line clears it straight away.
                                _genericPopup.value =
                                    GenericPopupPresentationResponse(popupContentType = PopupContentTypeEnum.SuccesType,
                                        imageType = PopupImageTypeEnum.Success,
                                        data = bundle)
                                // Reset so the same popup can be emitted again
                                _genericPopup.value = null
                            }
                        }
                    }
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry lambda repeats the same request with the same type, so a retry can
                    // end in either popup.
                    baseViewModel.failureControl({ getEligibleProducts(type) }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    // Unlike failureControl, errorControl gets the server's errorBody along with
                    // the retry lambda.
                    baseViewModel.errorControl(
                        it.errorBody,
                        { getEligibleProducts(type) })
                }
            }
        }
    }

    /**
     * Builds the error popup for an operation with no eligible product, naming the operation by
     * the same label its menu button shows.
     */
    private fun eligibleProductError(type: EligibilityType) {
        // Each label is wrapped in literal double quotes. Types not listed fall to the else branch
        // and produce no label text.
        val text = when (type) {
            EligibilityType.BESPayment -> {
                "\"${context.getString(R.string.pay_contribution)}\""
            }

            EligibilityType.CreditCardRegistration -> {
                "\"${context.getString(R.string.regular_payment_instruction_with_credit_card)}\""
            }

            EligibilityType.BesRegularPremiumChange -> {
                "\"${context.getString(R.string.change_contribution_value)}\""
            }

            EligibilityType.BesFundDistributionChange -> {
                "\"${context.getString(R.string.fund_change)}\""
            }

            EligibilityType.LifePayment -> {
                "\"${context.getString(R.string.premium_payment)}\""
            }

            EligibilityType.LifePaymentReceipt -> {
                "\"${context.getString(R.string.receipt)}\""
            }

            EligibilityType.BESAdditionalPaymentSuggestion -> {
                "\"${context.getString(R.string.pay_additional_contribution)}\""
            }

            EligibilityType.BesRegularPremiumChangeSuggestion -> {
                "\"${context.getString(R.string.increase_contribution_value)}\""
            }

            EligibilityType.BesFundDistributionChangeYTD -> {
                "\"${context.getString(R.string.ytd_fund_suggestions)}\""
            }

            else -> ""
        }

        // HTML message that puts the quoted label inside bold tags; the popup is expected to
        // render this markup.
        var errorMessage =
            "Şu anda <b>${text}</b> işlemini gerçekleştirebileceğiniz bir ürününüz bulunmamaktadır."
        // The YTD type swaps in a fixed message of its own, so the label computed above for it is
        // not used.
        if (type == EligibilityType.BesFundDistributionChangeYTD)
            errorMessage = "Değerli Müşterimiz, Yatırım Danışmanlığı fon önerilerini uygulayabileceğimiz bir ürününüz bulunmuyor.<br>"

        _genericPopup.value =
            GenericPopupPresentationResponse(popupContentType = PopupContentTypeEnum.ErrorType,
                imageType = PopupImageTypeEnum.Error,
                popupText = errorMessage)
        // Cleared at once, as in getEligibleProducts, so the same error can show again on the next
        // tap.
        _genericPopup.value = null
    }

    /**
     * Appends the permits button to the list already published rather than rebuilding it, so it
     * lands after the risk profile survey button when present.
     */
    private fun addPermissionItem() {
        val items = _menus.value.toMutableList()
        // Each call appends a new button and never checks whether one is already there.
        items.add(
            MainMenuButtonModel(
                icon = R.drawable.ic_outline_lock_person_24,
                text = context.getString(R.string.permits),
                listener = View.OnClickListener {
                    // Same 500 ms pulse as the robo button, so a repeat tap needs the flag back at
                    // false before it emits again.
                    viewModelScope.launch {
                        _permissionClicked.value = true

                        delay(500)

                        _permissionClicked.value = false
                    }
                }
            )
        )

        _menus.value = items
    }

    private fun removePermissionItem() {
        // Matches by localized text, so it also removes any other button whose text equals the
        // permits string. When no button matches, the list is republished unchanged.
        val items = _menus.value.filter { item -> item.text != context.getString(R.string.permits) }
        _menus.value = items
    }

    /**
     * Fetches the customer's consent info and shows the permits button only when
     * allPermissionsNotBeenGranted returns true; a null info or false result removes it.
     */
    fun getCustomerPermissions() {
        customerUseCase.getIvtKvkInfo {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as? CustomerProfileGetDataResponse)?.let {
                        this.ivtkvkkInfo = it.ivtkvkkInfo

                        // The comparison with true treats a null ivtkvkkInfo as granted, so it
                        // takes the remove path.
                        if (ivtkvkkInfo?.allPermissionsNotBeenGranted() == true) {
                            addPermissionItem()
                        } else {
                            removePermissionItem()
                        }
                    }
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry calls the whole method again, so the menu update runs again on a
                    // later success.
                    baseViewModel.failureControl({ getCustomerPermissions() }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, { getCustomerPermissions() })
                }
            }
        }
    }

    /**
     * Sends the answered questions and calls showSucces only on a success whose data is a
     * PersonQuestionRegisterResponse; other outcomes go to the shared failure and error handlers.
     */
    fun setFeniksQuestion(questions: ArrayList<PersonQuestion>, showSucces: () -> Unit) {
        personUseCase.setFeniksQuestions(questions) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    if (it.data is PersonQuestionRegisterResponse) {
                        // Runs inside the network callback, so the caller decides what success
                        // looks like; this method emits no popup.
                        showSucces()
                    }
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // Retry passes the same question list and callback, so a later success still
                    // reaches the original showSucces.
                    baseViewModel.failureControl({ setFeniksQuestion(questions, showSucces) }, null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    // Error path keeps the same retry arguments as the failure path, with the
                    // server's errorBody passed to errorControl.
                    baseViewModel.errorControl(it.errorBody, { setFeniksQuestion(questions, showSucces) })
                }
            }
        }
    }
}
