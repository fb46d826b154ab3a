/*
 * Holds one pension policy record as deserialized by Gson, with nullable fields for policy
 * identity, premium schedule, pension and state account balances, fund structures and robo-advisor
 * flags. A few fields have no annotations, and the cover name getter reformats its value when
 * read. Equality and hashing rest on policyId alone. The function-typed properties at the end
 * answer questions about the policy by reading it together with customer data held on the
 * MyApplication instance. Because they are lambdas, callers invoke them, as in isSponsored(), and
 * each call reads the shared application state as it is at that moment.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.BesAccountFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesAnnexModel
import com.zenvano.mobilsube.data.dto.commonModels.BesBeneficientModel
import com.zenvano.mobilsube.data.dto.commonModels.BesChangeLimitModel
import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPensionSavingDetailModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.commonModels.BesStateSavingDetailModel
import com.zenvano.mobilsube.data.dto.commonModels.BesStateVestingDetail
import com.zenvano.mobilsube.data.dto.commonModels.BesStructureFundModel
import com.zenvano.mobilsube.data.dto.enums.PaymentWayTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RoboDateTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class has a no-arg constructor, so the initial values below are set before Gson writes any
 * field. A key missing from the JSON leaves its initial value in place, while an explicit JSON
 * null overwrites it with null.
 */
class BesModel {

    /**
     * This is the model's only identity: equals, hashCode and both sponsor checks compare this
     * value.
     */
    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null


    @SerializedName("clientName")
    @Expose
    var clientName: String? = null

    @SerializedName("pensionAccountId")
    @Expose
    var pensionAccountId: String? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("insrTypeDescription")
    @Expose
    var insrTypeDescription: String? = null

    @SerializedName("payorEgn")
    @Expose
    var payorEgn: String? = null

    @SerializedName("payorName")
    @Expose
    var payorName: String? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("mainCommentDocumnetUrl")
    @Expose
    var mainCommentDocumnetUrl: String? = null

    @SerializedName("isParticipation")
    @Expose
    var isParticipation: Boolean? = null

    /**
     * This field has no annotations. A Gson instance built with
     * excludeFieldsWithoutExposeAnnotation never fills it, so it stays null until app code sets
     * it; without that option Gson matches it by the field name.
     */
    var policyCharacter: Int? = null

    @SerializedName("policyState")
    @Expose
    var policyState: Int? = null

    @SerializedName("policyStateDescription")
    @Expose
    var policyStateDescription: String? = null

    @SerializedName("policyStateAux")
    @Expose
    var policyStateAux: Int? = null

    @SerializedName("policyStateAuxDescription")
    @Expose
    var policyStateAuxDescription: String? = null

    @SerializedName("masterPolicyId")
    @Expose
    var masterPolicyId: Long? = null

    @SerializedName("masterPolicyNo")
    @Expose
    var masterPolicyNo: String? = null

    @SerializedName("isActive")
    @Expose
    var isActive: Boolean? = null

    @SerializedName("regPremAmount")
    @Expose
    var regPremAmount: Double? = null

    @SerializedName("minimumPremiumAmount")
    @Expose
    var minimumPremiumAmount: Double? = null

    @SerializedName("regPremCurrency")
    @Expose
    var regPremCurrency: String? = null

    @SerializedName("regPremCurrencyDesc")
    @Expose
    var regPremCurrencyDesc: String? = null

    @SerializedName("regPremFrequency")
    @Expose
    var regPremFrequency: Int? = null

    @SerializedName("regPremFrequencyDesc")
    @Expose
    var regPremFrequencyDesc: String? = null

    @SerializedName("regPremDueDay")
    @Expose
    var regPremDueDay: Int? = null

    @SerializedName("regPremDueDayDesc")
    @Expose
    var regPremDueDayDesc: String? = null

    @SerializedName("regPremPaymentWay")
    @Expose
    var regPremPaymentWay: Int? = null

    @SerializedName("regPremPaymentWayDesc")
    @Expose
    var regPremPaymentWayDesc: String? = null

    @SerializedName("isOKESRegularPremiumSet")
    @Expose
    var isOKESRegularPremiumSet: Boolean? = null

    @SerializedName("systemEntranceDateofPerson")
    @Expose
    var systemEntranceDateofPerson: String? = null

    @SerializedName("systemEntranceDateofPolicy")
    @Expose
    var systemEntranceDateofPolicy: String? = null

    @SerializedName("planEntranceDate")
    @Expose
    var planEntranceDate: String? = null

    @SerializedName("trustFundLifeEntrDate")
    @Expose
    var trustFundLifeEntrDate: String? = null

    @SerializedName("manId")
    @Expose
    var manId: Long? = null

    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = null

    @SerializedName("retirementDate")
    @Expose
    var retirementDate: String? = null

    @SerializedName("durationToRetirement")
    @Expose
    var durationToRetirement: String? = null

    @SerializedName("futurePremiums")
    @Expose
    var futurePremiums: MutableList<BesPremiumModel>? = null

    @SerializedName("duePremiums")
    @Expose
    var duePremiums: MutableList<BesPremiumModel>? = null

    @SerializedName("source")
    @Expose
    var source: String? = null

    @SerializedName("groupEntranceDate")
    @Expose
    var groupEntranceDate: String? = null

    @SerializedName("accountCreateDate")
    @Expose
    var accountCreateDate: String? = null

    @SerializedName("payrollType")
    @Expose
    var payrollType: String? = null

    @SerializedName("hasCustomerRightChange")
    @Expose
    var hasCustomerRightChange: Boolean? = null

    @SerializedName("hasCustomerRightChangeWithoutRoboApproval")
    @Expose
    var hasCustomerRightChangeWithoutRoboApproval: Boolean? = null

    @SerializedName("egn")
    @Expose
    var egn: String? = null

    /**
     * Gson writes the raw JSON value into this private backing field. The public coverName below
     * has no backing field of its own, so Gson does not see it.
     */
    @SerializedName("coverName")
    @Expose
    private var _coverName: String? = null
    /**
     * The setter stores the given value unchanged and formatting happens only on read, so a value
     * set here comes back title-cased.
     */
    var coverName: String
        get() {
            // A null cover name is read as an empty string passed through getTitleCase, so callers
            // never get null from coverName.
            return (_coverName ?: "").getTitleCase()
        }
        set(value) {
            _coverName = value
        }


    @SerializedName("coverText")
    @Expose
    var coverText: String? = null

    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    @SerializedName("fundJournalDocumentUrl")
    @Expose
    var fundJournalDocumentUrl: String? = null

    @SerializedName("fundDistributionChangeLimit")
    @Expose
    var fundDistributionChangeLimit: BesChangeLimitModel? = null

    @SerializedName("planChangeLimit")
    @Expose
    var planChangeLimit: BesChangeLimitModel? = null

    @SerializedName("pensionPredefinedFundStructure")
    @Expose
    var pensionPredefinedFundStructure: BesStructureFundModel? = null

    @SerializedName("stateFundValue")
    @Expose
    var stateFundValue: Double? = null

    @SerializedName("stateVestedAmount")
    @Expose
    var stateVestedAmount: Double? = null

    @SerializedName("vestingRatio")
    @Expose
    var vestingRatio: Double? = null

    @SerializedName("vestingDetailList")
    @Expose
    var vestingDetailList: List<BesStateVestingDetail>? = null

    @SerializedName("pensionAccountFundStructure")
    @Expose
    var pensionAccountFundStructure: BesAccountFundModel? = null

    @SerializedName("pensionFundValue")
    @Expose
    var pensionFundValue: Double? = null

    @SerializedName("beneficientList")
    @Expose
    var beneficientList: MutableList<BesBeneficientModel>? = null

    @SerializedName("endorsementList")
    @Expose
    var endorsementList: BesEndorsementModel? = null

    @SerializedName("fonmatikRoboNotEligibleReason")
    @Expose
    var fonmatikRoboNotEligibleReason: String? = null

    var remainingFddCount: Int? = null

    @SerializedName("fundList")
    @Expose
    var fundList: MutableList<BesFundModel>? = null

    @SerializedName("pensionBonusIncome")
    @Expose
    var pensionBonusIncome: Double? = null

    @SerializedName("pensionExtraIncome")
    @Expose
    var pensionExtraIncome: Double? = null

    @SerializedName("pensionExtraCapital")
    @Expose
    var pensionExtraCapital: Double? = null

    @SerializedName("pensionBonusCapital")
    @Expose
    var pensionBonusCapital: Double? = null

    @SerializedName("pensionPendingOrders")
    @Expose
    var pensionPendingOrders: Double? = null

    @SerializedName("pensionPendingCapital")
    @Expose
    var pensionPendingCapital: Double? = null

    @SerializedName("statePendingOrders")
    @Expose
    var statePendingOrders: Double? = null

    @SerializedName("statePendingCapital")
    @Expose
    var statePendingCapital: Double? = null

    @SerializedName("hasTemlik")
    @Expose
    var hasTemlik: Boolean? = null
        /**
         * Only code inside this class or Gson's reflective write can change this value; other code
         * can only read it.
         */
        private set

    @SerializedName("root")
    @Expose
    var root: String? = null

    @SerializedName("pensionInvestmentReturn")
    @Expose
    var pensionInvestmentReturn: Double? = null

    @SerializedName("pensionAccountValue")
    @Expose
    var pensionAccountValue: Double? = null

    @SerializedName("pensionCapital")
    @Expose
    var pensionCapital: Double? = null

    @SerializedName("stateAccountId")
    @Expose
    var stateAccountId: String? = null

    @SerializedName("dimension")
    @Expose
    var dimension: String? = null

    /**
     * The initial false stays when the key is absent from the JSON. The same holds for the false
     * defaults of hasOKESRightChange, isCustodian, roboOnay and fonmatikRoboEligible below.
     */
    @SerializedName("isOKESAyrilanlarGrup")
    @Expose
    var isOKESAyrilanlarGrup: Boolean? = false

    @SerializedName("paymentBreakList")
    @Expose
    var paymentBreakList: List<BesAnnexModel>? = null

    @SerializedName("statePredefinedFundStructure")
    @Expose
    var statePredefinedFundStructure: BesStructureFundModel? = null

    @SerializedName("stateAccountValue")
    @Expose
    var stateAccountValue: Double? = null

    @SerializedName("stateExtraIncome")
    @Expose
    var stateExtraIncome: Double? = null

    @SerializedName("stateExtraCapital")
    @Expose
    var stateExtraCapital: Double? = null

    @SerializedName("stateBonusCapital")
    @Expose
    var stateBonusCapital: Double? = null

    @SerializedName("stateBonusIncome")
    @Expose
    var stateBonusIncome: Double? = null

    @SerializedName("stateCapital")
    @Expose
    var stateCapital: Double? = null

    @SerializedName("stateInvReturn")
    @Expose
    var stateInvReturn: Double? = null

    @SerializedName("stateGuaranteedIncomeValue")
    @Expose
    var stateGuaranteedIncomeValue: Double? = null

    @SerializedName("stateGuaranteedValue")
    @Expose
    var stateGuaranteedValue: Double? = null

    @SerializedName("totalStateValue")
    @Expose
    var totalStateValue: Double? = null

    @SerializedName("totalAccountValue")
    @Expose
    var totalAccountValue: Double? = null

    @SerializedName("pensionSavingDetail")
    @Expose
    var pensionSavingDetail: BesPensionSavingDetailModel? = null

    @SerializedName("stateSavingDetail")
    @Expose
    var stateSavingDetail: BesStateSavingDetailModel? = null

    @SerializedName("hasOKESRightChange")
    @Expose
    var hasOKESRightChange: Boolean? = false

    @SerializedName("isCustodian")
    @Expose
    var isCustodian: Boolean? = false

    /**
     * Unlike its neighbours, this defaults to true, so a response lacking the key leaves it true
     * rather than false.
     */
    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = true

    @SerializedName("roboLastAnswer")
    @Expose
    var roboLastAnswer: RoboDateTypeEnum? = null

    @SerializedName("roboLastDate")
    @Expose
    var roboLastDate: String? = null

    @SerializedName("roboOnay")
    @Expose
    var roboOnay: Boolean? = false

    @SerializedName("fonmatikRoboEligible")
    @Expose
    var fonmatikRoboEligible: Boolean? = false

    @SerializedName("fundRiskLevel")
    @Expose
    var fundRiskLevel: String? = null

    @SerializedName("fundStructureRiskType")
    @Expose
    var fundStructureRiskType: String? = null

    @SerializedName("fundStructureCode")
    @Expose
    var fundStructureCode: String? = null

    /**
     * This is a plain Kotlin Boolean with no annotations. It starts false and, unlike the mapped
     * flags, can never be null.
     */
    var isChecked = false

    var savings: Double? = null
    var vestedSSSavings: Double? = null
    var roboRegistrationDate: String? = null
    var kesintiTutari: Double? = null
    /**
     * Two models are equal whenever their policyId values match, regardless of every other field.
     * A set or list lookup therefore treats separately loaded copies of one policy as the same,
     * and two models whose policyId is null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BesModel && other.policyId == policyId
    }

    /**
     * This matches equals: the hash comes from policyId alone, and a null id hashes to 0, so all
     * id-less models land in one bucket.
     */
    override fun hashCode(): Int {
        return policyId?.hashCode() ?: 0
    }

    /**
     * This scans the payor list of the BES main page data on MyApplication.instance. If the
     * instance, that data, its customer or the list is null, it falls back to an empty list and
     * returns false.
     */
    val isSponsored: () -> Boolean = {
        var result = false

        for (bes in MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor ?: mutableListOf()) {
            // The loop does not stop at the first hit, so the result is true if any entry shares
            // this policyId. When both ids are null, the comparison also matches.
            if (bes.policyId == this@BesModel.policyId) {
                result = true
            }
        }

        result
    }

    /**
     * This is true only when insrType equals the value of ProductTypeEnum.Egp or of
     * ProductTypeEnum.Aoegp.
     */
    val isEGP: () -> Boolean = { insrType == ProductTypeEnum.Egp.value || insrType == ProductTypeEnum.Aoegp.value }

    // Payment way codes: 3 payroll, 4 automatic payment, 11 credit card; anything else is cash
    val getPaymentWay: () -> PaymentWayTypeEnum = {
        when (regPremPaymentWay) {
            // Code 1 maps to cash explicitly, which gives the same result as the else branch.
            1 -> {
                PaymentWayTypeEnum.Nakit
            }
            3 -> {
                // Payroll requires payrollType "V" in any letter case, or exactly "P". For
                // example, way 3 with "v" gives Maas, but with "p" it gives Nakit. A null
                // payrollType also gives Nakit, because Kotlin's nullable equals returns false for
                // a null receiver compared with "V".
                if (payrollType.equals("V", true) || payrollType == "P") {
                    PaymentWayTypeEnum.Maas
                } else {
                    PaymentWayTypeEnum.Nakit
                }
            }
            4 -> {
                PaymentWayTypeEnum.OtomatikOdeme
            }
            11 -> {
                PaymentWayTypeEnum.KrediKarti
            }
            else -> {
                PaymentWayTypeEnum.Nakit
            }
        }
    }

    /**
     * This reads a different source from isSponsored: the holder list on mGetMainPageDataResponse.
     * A null anywhere along that chain skips the loop and yields false.
     */
    val hasSponsor: () -> Boolean = {
        var result = false

        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach {
            // An entry counts when it has this policyId and a non-null payorEgn that differs from
            // the customer's egn. For example, payorEgn "B" against customer egn "A" gives true,
            // while a matching egn or a null payorEgn gives false. A null customer egn makes any
            // non-null payorEgn count.
            if (it.policyId == this@BesModel.policyId && it.payorEgn != null && MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn != it.payorEgn) {
                result = true
            }
        }

        result
    }
}
