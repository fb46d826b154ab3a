/*
 * Maps one BES policy record from JSON with Gson and adds derived values on top of it. The
 * top-level extensions turn the record into a BESInfo, add up four account values and write the
 * whole object back out as JSON. The function-typed properties at the bottom compute their answers
 * only when invoked. isSponsored and hasSponsor read customer data held on MyApplication.instance
 * at call time, so they return false until that data is loaded and follow it when it is replaced.
 * equals and hashCode use policyId alone, so collections treat records that share a policyId as
 * one.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.Gson
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.data.dto.enums.PaymentWayTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RoboDateTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Copies the policy id, number, insurance type and two date fields into a new BESInfo, and fills
 * source from policyNo; every other BESInfo field keeps what its constructor gives it.
 */
fun BesModel.toBesInfo(): BESInfo {
    return BESInfo().apply {
        this.policyID = this@toBesInfo.policyId
        this.policyNo = this@toBesInfo.policyNo
        this.insrType = this@toBesInfo.insrType
        this.accountCreateDate = this@toBesInfo.accountCreateDate
        this.systemEntranceDateofPolicy = this@toBesInfo.systemEntranceDateofPolicy
        this.source = this@toBesInfo.policyNo
    }
}

/**
 * Treats each null as 0.0, so pension 1000.0, state null, guaranteed 50.0 and guaranteed income
 * null give 1050.0. It never reads the server's totalAccountValue field, so the two values can
 * differ.
 */
fun BesModel.getTotalAccountValue(): Double {
    return (pensionAccountValue ?: 0.0) + (stateAccountValue
        ?: 0.0) + (stateGuaranteedValue ?: 0.0) + (stateGuaranteedIncomeValue ?: 0.0)
}

fun BesModel.toJson(): String = Gson().toJson(this)

class BesModel {

    @SerializedName("accountCreateDate")
    @Expose
    var accountCreateDate: String? = null

    @SerializedName("beneficientList")
    @Expose
    var beneficientList: List<BesBeneficientModel>? = null

    @SerializedName("clientName")
    @Expose
    var clientName: String? = null

    // The getter turns a null field into an empty string before calling getTitleCase, so
    // getTitleCase never receives null; Gson reads and writes the field directly and bypasses this
    // getter.
    @SerializedName("coverName")
    @Expose
    var coverName: String? = null
        get() = (field ?: "").getTitleCase()

    @SerializedName("coverText")
    @Expose
    var coverText: String? = null

    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    @SerializedName("dimension")
    @Expose
    var dimension: String? = null

    @SerializedName("duePremiums")
    @Expose
    var duePremiums: List<BesPremiumModel>? = null

    @SerializedName("durationToRetirement")
    @Expose
    var durationToRetirement: String? = null

    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = null

    @SerializedName("egn")
    @Expose
    var egn: String? = null

    @SerializedName("endorsementList")
    @Expose
    var endorsementList: BesEndorsementModel? = null

    @SerializedName("fonmatikRoboNotEligibleReason")
    @Expose
    var fonmatikRoboNotEligibleReason: String? = null

    @SerializedName("fundDistributionChangeLimit")
    @Expose
    var fundDistributionChangeLimit: BesChangeLimitModel? = null

    @SerializedName("fundJournalDocumentUrl")
    @Expose
    var fundJournalDocumentUrl: String? = null

    @SerializedName("fundList")
    @Expose
    var fundList: List<BesFundModel>? = null

    @SerializedName("fundRiskLevel")
    @Expose
    var fundRiskLevel: String? = null

    @SerializedName("fundStructureCode")
    @Expose
    var fundStructureCode: String? = null

    @SerializedName("fundStructureRiskType")
    @Expose
    var fundStructureRiskType: String? = null

    @SerializedName("futurePremiums")
    @Expose
    var futurePremiums: List<BesPremiumModel>? = null

    @SerializedName("groupEntranceDate")
    @Expose
    var groupEntranceDate: String? = null

    @SerializedName("hasCustomerRightChange")
    @Expose
    var hasCustomerRightChange: Boolean? = null

    @SerializedName("hasCustomerRightChangeWithoutRoboApproval")
    @Expose
    var hasCustomerRightChangeWithoutRoboApproval: Boolean? = null

    // Declared val, so Kotlin code cannot reassign it; only deserialization gives it a value.
    @SerializedName("hasTemlik")
    @Expose
    val hasTemlik: Boolean? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("insrTypeDescription")
    @Expose
    var insrTypeDescription: String? = null

    @SerializedName("isActive")
    @Expose
    var isActive: Boolean? = null

    // Equality ignores this flag, so toggling it does not change the record's hash or its place in
    // a HashSet.
    var isChecked: Boolean = false

    @SerializedName("isOKESRegularPremiumSet")
    @Expose
    var isOKESRegularPremiumSet: Boolean? = null

    @SerializedName("isParticipation")
    @Expose
    var isParticipation: Boolean? = null

    // This field and policyCharacter, remainingFddCount, roboRegistrationDate, savings and
    // vestedSSSavings have neither @Expose nor @SerializedName. A Gson configured to require
    // @Expose skips them, and any other Gson maps them by field name.
    var kesintiTutari: Double? = null

    @SerializedName("mainCommentDocumnetUrl")
    @Expose
    var mainCommentDocumnetUrl: String? = null

    @SerializedName("manId")
    @Expose
    var manId: Long? = null

    @SerializedName("masterPolicyId")
    @Expose
    var masterPolicyId: Long? = null

    @SerializedName("masterPolicyNo")
    @Expose
    var masterPolicyNo: String? = null

    @SerializedName("minimumPremiumAmount")
    @Expose
    var minimumPremiumAmount: Double? = null

    @SerializedName("paymentBreakList")
    @Expose
    var paymentBreakList: List<BesAnnexModel>? = null

    @SerializedName("payorEgn")
    @Expose
    var payorEgn: String? = null

    @SerializedName("payorName")
    @Expose
    var payorName: String? = null

    @SerializedName("payrollType")
    @Expose
    var payrollType: String? = null

    @SerializedName("pensionAccountFundStructure")
    @Expose
    var pensionAccountFundStructure: BesAccountFundModel? = null

    @SerializedName("pensionAccountId")
    @Expose
    var pensionAccountId: String? = null

    @SerializedName("pensionAccountValue")
    @Expose
    var pensionAccountValue: Double? = null

    @SerializedName("pensionBonusCapital")
    @Expose
    var pensionBonusCapital: Double? = null

    @SerializedName("pensionBonusIncome")
    @Expose
    var pensionBonusIncome: Double? = null

    @SerializedName("pensionCapital")
    @Expose
    var pensionCapital: Double? = null

    @SerializedName("pensionExtraCapital")
    @Expose
    var pensionExtraCapital: Double? = null

    @SerializedName("pensionExtraIncome")
    @Expose
    var pensionExtraIncome: Double? = null

    @SerializedName("pensionFundValue")
    @Expose
    var pensionFundValue: Double? = null

    @SerializedName("pensionInvestmentReturn")
    @Expose
    var pensionInvestmentReturn: Double? = null

    @SerializedName("pensionPendingCapital")
    @Expose
    var pensionPendingCapital: Double? = null

    @SerializedName("pensionPendingOrders")
    @Expose
    var pensionPendingOrders: Double? = null

    @SerializedName("pensionPredefinedFundStructure")
    @Expose
    var pensionPredefinedFundStructure: BesStructureFundModel? = null

    @SerializedName("pensionSavingDetail")
    @Expose
    var pensionSavingDetail: BesPensionSavingDetailModel? = null

    @SerializedName("planChangeLimit")
    @Expose
    var planChangeLimit: BesChangeLimitModel? = null

    @SerializedName("planEntranceDate")
    @Expose
    var planEntranceDate: String? = null

    var policyCharacter: Int? = null //Poliçe Karakteri

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("policyState")
    @Expose
    var policyState: Int? = null

    @SerializedName("policyStateAux")
    @Expose
    var policyStateAux: Int? = null

    @SerializedName("policyStateAuxDescription")
    @Expose
    var policyStateAuxDescription: String? = null

    @SerializedName("policyStateDescription")
    @Expose
    var policyStateDescription: String? = null

    @SerializedName("regPremAmount")
    @Expose
    var regPremAmount: Double? = null

    @SerializedName("regPremCurrency")
    @Expose
    var regPremCurrency: String? = null

    @SerializedName("regPremCurrencyDesc")
    @Expose
    var regPremCurrencyDesc: String? = null

    @SerializedName("regPremDueDay")
    @Expose
    var regPremDueDay: Int? = null

    @SerializedName("regPremDueDayDesc")
    @Expose
    var regPremDueDayDesc: String? = null

    @SerializedName("regPremFrequency")
    @Expose
    var regPremFrequency: Int? = null

    @SerializedName("regPremFrequencyDesc")
    @Expose
    var regPremFrequencyDesc: String? = null

    @SerializedName("regPremPaymentWay")
    @Expose
    var regPremPaymentWay: Int? = null

    @SerializedName("regPremPaymentWayDesc")
    @Expose
    var regPremPaymentWayDesc: String? = null

    var remainingFddCount: Int? = null

    @SerializedName("retirementDate")
    @Expose
    var retirementDate: String? = null

    @SerializedName("roboLastAnswer")
    @Expose
    var roboLastAnswer: RoboDateTypeEnum? = null

    @SerializedName("roboLastDate")
    @Expose
    var roboLastDate: String? = null

    var roboRegistrationDate: String? = null

    @SerializedName("root")
    @Expose
    var root: String? = null

    var savings: Double? = null

    @SerializedName("source")
    @Expose
    var source: String? = null

    @SerializedName("stateAccountId")
    @Expose
    var stateAccountId: String? = null

    @SerializedName("stateAccountValue")
    @Expose
    var stateAccountValue: Double? = null

    @SerializedName("stateBonusCapital")
    @Expose
    var stateBonusCapital: Double? = null

    @SerializedName("stateBonusIncome")
    @Expose
    var stateBonusIncome: Double? = null

    @SerializedName("stateCapital")
    @Expose
    var stateCapital: Double? = null

    @SerializedName("stateExtraCapital")
    @Expose
    var stateExtraCapital: Double? = null

    @SerializedName("stateExtraIncome")
    @Expose
    var stateExtraIncome: Double? = null

    @SerializedName("stateFundValue")
    @Expose
    var stateFundValue: Double? = null

    @SerializedName("stateGuaranteedIncomeValue")
    @Expose
    var stateGuaranteedIncomeValue: Double? = null

    @SerializedName("stateGuaranteedValue")
    @Expose
    var stateGuaranteedValue: Double? = null

    @SerializedName("stateInvReturn")
    @Expose
    var stateInvReturn: Double? = null

    @SerializedName("statePendingCapital")
    @Expose
    var statePendingCapital: Double? = null

    @SerializedName("statePendingOrders")
    @Expose
    var statePendingOrders: Double? = null

    @SerializedName("statePredefinedFundStructure")
    @Expose
    var statePredefinedFundStructure: BesStructureFundModel? = null

    @SerializedName("stateSavingDetail")
    @Expose
    var stateSavingDetail: BesStateSavingDetailModel? = null

    @SerializedName("stateVestedAmount")
    @Expose
    var stateVestedAmount: Double? = null

    @SerializedName("systemEntranceDateofPerson")
    @Expose
    var systemEntranceDateofPerson: String? = null

    @SerializedName("systemEntranceDateofPolicy")
    @Expose
    var systemEntranceDateofPolicy: String? = null

    // Holds the value the server sends; getTotalAccountValue computes its own sum from four
    // component fields and never reads this one.
    @SerializedName("totalAccountValue")
    @Expose
    var totalAccountValue: Double? = null

    @SerializedName("totalStateValue")
    @Expose
    var totalStateValue: Double? = null

    @SerializedName("trustFundLifeEntrDate")
    @Expose
    var trustFundLifeEntrDate: String? = null

    var vestedSSSavings: Double? = null

    @SerializedName("vestingDetailList")
    @Expose
    var vestingDetailList: List<BesStateVestingDetail>? = null

    @SerializedName("vestingRatio")
    @Expose
    var vestingRatio: Double? = null

    // These Boolean defaults apply when a key is absent, because Gson keeps initializer values on
    // a class with a no-arg constructor; an explicit JSON null still overwrites them with null.
    @SerializedName("isCustodian")
    @Expose
    var isCustodian: Boolean? = false

    // Unlike its neighbours, this defaults to true, so a missing key reads as true.
    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = true

    @SerializedName("roboOnay")
    @Expose
    var roboOnay: Boolean? = false

    @SerializedName("fonmatikRoboEligible")
    @Expose
    var fonmatikRoboEligible: Boolean? = false

    @SerializedName("hasOKESRightChange")
    @Expose
    var hasOKESRightChange: Boolean? = false

    @SerializedName("isOKESAyrilanlarGrup")
    @Expose
    var isOKESAyrilanlarGrup: Boolean? = false

    // Only policyId is compared, so records with different content but the same policyId are
    // equal, and so are two records whose policyId is null.
    override fun equals(other: Any?): Boolean {

        if (other is BesModel)
            return other.policyId == policyId

        return super.equals(other)

    }

    // A null policyId hashes to 0 through Kotlin's nullable hashCode extension, which keeps the
    // hash consistent with equals.
    override fun hashCode(): Int = policyId.hashCode()

    // Each read of this property builds a new lambda, so callers write isSponsored() to get the
    // answer. The lambda returns true when the customer's besListPayor in mGetBesMainPageData has
    // an entry with this policyId. It returns false when any link in that chain is null or the
    // list is empty.
    val isSponsored: () -> Boolean
        get() = {
            MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor?.any {
                // This is plain == on nullable Longs, so a null policyId matches a payor entry
                // whose policyId is also null.
                it.policyId == this.policyId
            } ?: false
        }

    // Compares insrType with the values of ProductTypeEnum.Egp and ProductTypeEnum.Aoegp on every
    // call, so the result follows later changes to insrType.
    val isEGP: () -> Boolean
        get() = {
            insrType == ProductTypeEnum.Egp.value || insrType == ProductTypeEnum.Aoegp.value
        }

    //Prim Ödeme Yöntemi
    val getPaymentWay: () -> PaymentWayTypeEnum
        get() = {
            when (regPremPaymentWay) {
                // Code 1 maps to Nakit, 4 to OtomatikOdeme and 11 to KrediKarti, while null or any
                // unlisted code falls back to Nakit; only code 3 also depends on payrollType.
                1 -> PaymentWayTypeEnum.Nakit
                3 -> {

                    // "V" matches in any case but "P" only in upper case. For example, code 3 with
                    // payrollType "v" or "P" gives Maas, while "p" or null gives Nakit.
                    if (payrollType.equals("V", true) || payrollType == "P")
                        PaymentWayTypeEnum.Maas
                    else
                        PaymentWayTypeEnum.Nakit
                }

                4 -> PaymentWayTypeEnum.OtomatikOdeme
                11 -> PaymentWayTypeEnum.KrediKarti
                else -> PaymentWayTypeEnum.Nakit
            }
        }

    // Reads mGetMainPageDataResponse, which is not the mGetBesMainPageData source that isSponsored
    // uses. It checks every besListHolder entry and returns true if one with this policyId has a
    // non-null payorEgn that differs from the customer's egn. For example, customer egn "A" with
    // holder payorEgn "B" gives true, while "A" or null gives false.
    val hasSponsor: () -> Boolean
        get() = {

            var hasSponsor = false
            val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
            customer?.besListHolder?.forEach { holder ->

                if (holder.policyId == this.policyId && holder.payorEgn != null && customer.egn != holder.payorEgn)
                    // Once set, the flag stays true, because later holders never clear it and the
                    // loop does not stop early.
                    hasSponsor = true
            }
            hasSponsor
        }
}
