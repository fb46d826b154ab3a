/*
 * Builds the option lists shown in selection bottom sheets and drives a reusable status bottom
 * sheet. getBottomSheetComboData maps a BottomSheetTypeEnum to a freshly built list of
 * BottomSheetComboModel entries. Each entry pairs a Turkish display label with a value whose type
 * depends on the branch: enum constant, Int, Double, Boolean, String, id list, date range or null.
 * Date-range values are computed when the list is built, from the server time in MyApplication's
 * token response when present. createGeneralBottomSheetDialog inflates and shows one
 * non-cancelable dialog, and the showLoading, showSucces and showError extensions then reconfigure
 * that same dialog's views in place, so they expect the bottom_sheet_general layout as its
 * content.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.data.dto.enums.AddressType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.InsuranceStatusTypeEnum
import com.zenvano.mobilsube.data.dto.enums.LifePaymentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PasswordExpirePeriodsEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorAddCoverEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.zenvano.mobilsube.data.dto.enums.QuestionSubjectTypeEnum
import com.zenvano.mobilsube.data.dto.enums.WhoTypeEnum
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * Singleton with no fields of its own, so its functions need no setup; application state is read
 * only in the date helpers and the DateRangeForFund branch.
 */
object BottomSheetUtil {

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls, and
     * entries keep insertion order, which is the order shown. Every entry also stores the
     * requested type, so a selected item identifies the sheet it came from. Types with no branch
     * fall to else and yield an empty list rather than failing.
     */
    fun getBottomSheetComboData(type : BottomSheetTypeEnum) : ArrayList<BottomSheetComboModel> {
        val list = ArrayList<BottomSheetComboModel>()
        when(type) {
            // Uses every constant of the enum in declaration order, with its value property as the
            // label, so adding a constant to WhoTypeEnum adds an option here without further
            // changes.
            BottomSheetTypeEnum.Who -> {
                WhoTypeEnum.values().forEach {
                    list.add(BottomSheetComboModel(it.value, type, it))
                }
            }
            // Same pattern as Who: the options follow QuestionSubjectTypeEnum's declaration order.
            BottomSheetTypeEnum.QuestionSubject -> {
                QuestionSubjectTypeEnum.values().forEach {
                    list.add(BottomSheetComboModel(it.value, type, it))
                }
            }
            BottomSheetTypeEnum.PSPersonType -> {
                list.add(BottomSheetComboModel("Kendim", type, ProductSelectorPersonTypeEnum.Kendim))
                list.add(BottomSheetComboModel("Kendim ve ailem", type, ProductSelectorPersonTypeEnum.KendimAilem))
                list.add(BottomSheetComboModel("Sadece çocuğum", type, ProductSelectorPersonTypeEnum.Cocugum))
                list.add(BottomSheetComboModel("Şirket çalışanlarım", type, ProductSelectorPersonTypeEnum.SirketCalisan))
            }
            BottomSheetTypeEnum.PSSex -> {
                list.add(BottomSheetComboModel("Kadın", type, ProductSelectorSexEnum.F))
                list.add(BottomSheetComboModel("Erkek", type, ProductSelectorSexEnum.M))
            }
            BottomSheetTypeEnum.PSJob -> {
                list.add(BottomSheetComboModel("Doktor", type, ProductSelectorJobEnum.Doktor))
                list.add(BottomSheetComboModel("Eczacı", type, ProductSelectorJobEnum.Eczaci))
                list.add(BottomSheetComboModel("Asker", type, ProductSelectorJobEnum.Asker))
                list.add(BottomSheetComboModel("Ev Hanımı", type, ProductSelectorJobEnum.EvHanimi))
                list.add(BottomSheetComboModel("Çiftçi", type, ProductSelectorJobEnum.Ciftci))
                list.add(BottomSheetComboModel("Diğer", type, ProductSelectorJobEnum.Diger))
            }
            // Same as PSJob minus the EvHanimi entry; the two lists are written out separately, so
            // a job added to one must be added to the other by hand.
            BottomSheetTypeEnum.PSJobMan -> {
                list.add(BottomSheetComboModel("Doktor", type, ProductSelectorJobEnum.Doktor))
                list.add(BottomSheetComboModel("Eczacı", type, ProductSelectorJobEnum.Eczaci))
                list.add(BottomSheetComboModel("Asker", type, ProductSelectorJobEnum.Asker))
                list.add(BottomSheetComboModel("Çiftçi", type, ProductSelectorJobEnum.Ciftci))
                list.add(BottomSheetComboModel("Diğer", type, ProductSelectorJobEnum.Diger))
            }
            BottomSheetTypeEnum.PSProductType -> {
                list.add(BottomSheetComboModel("Geleceğe yönelik birikim yapmak", type, ProductSelectorProductTypeEnum.BIRIKIM))
                list.add(BottomSheetComboModel("Risklere karşı güvence sağlamak", type, ProductSelectorProductTypeEnum.RISK))
                list.add(BottomSheetComboModel("Hem birikim yapmak hem de güvence sağlamak", type, ProductSelectorProductTypeEnum.BIRIKIM_RISK))
            }
            BottomSheetTypeEnum.PSAddCover -> {
                list.add(BottomSheetComboModel("Kaza sonucu yaşam kaybı riski", type, ProductSelectorAddCoverEnum.KazaRisk))
                list.add(BottomSheetComboModel("Sakatlık riski", type, ProductSelectorAddCoverEnum.SakatlikRisk))
                list.add(BottomSheetComboModel("Kritik hastalık riski", type, ProductSelectorAddCoverEnum.KritikRisk))
                list.add(BottomSheetComboModel("Kredi ödeme riski", type, ProductSelectorAddCoverEnum.KrediRisk))
                list.add(BottomSheetComboModel("Ek güvence istemiyorum", type, ProductSelectorAddCoverEnum.NoneRisk))
            }
            // Label and value are the same currency code string.
            BottomSheetTypeEnum.Currency -> {
                list.add(BottomSheetComboModel("TL", type, "TL"))
                list.add(BottomSheetComboModel("USD", type, "USD"))
                list.add(BottomSheetComboModel("EUR", type, "EUR"))
            }
            // Values here are Strings, unlike the age ranges below, which store Ints; 1..31
            // inclusive gives 31 entries regardless of month length.
            BottomSheetTypeEnum.RegularPaymentDay -> {
                for (i in 1..31) {
                    list.add(BottomSheetComboModel("${i}", type,  "${i}"))
                }
            }
            // Kotlin ranges are inclusive at both ends, so 18..69 yields 52 ages, from 18 to 69.
            BottomSheetTypeEnum.PSAge -> {
                for (i in 18..69) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            BottomSheetTypeEnum.PsAgeZero -> {
                for (i in 0..69) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            BottomSheetTypeEnum.PSChildAge -> {
                for (i in 0..25) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            // Retirement age choices: 56..90 gives 35 entries, while CBRetireAge below extends the
            // upper end to 120, giving 65.
            BottomSheetTypeEnum.CCRetireAge -> {
                for (i in 56..90) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            BottomSheetTypeEnum.CBRetireAge -> {
                for (i in 56..120) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            // Values are month counts, so the one-year label maps to 12 and the five-year label to
            // 60.
            BottomSheetTypeEnum.EGPPaymentTime -> {
                list.add(BottomSheetComboModel("Son ay", type,  1))
                list.add(BottomSheetComboModel("Son 3 ay", type,  3))
                list.add(BottomSheetComboModel("Son 6 ay", type,  6))
                list.add(BottomSheetComboModel("Son 1 yıl", type,  12))
                list.add(BottomSheetComboModel("Son 5 yıl", type,  60))
            }
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistory -> {
                list.add(BottomSheetComboModel("Tümü", type,  LifePaymentTypeEnum.Tumu))
                list.add(BottomSheetComboModel("Düzenli prim ödemesi", type,  LifePaymentTypeEnum.DuzenliPrim))
                list.add(BottomSheetComboModel("Ek prim ödemesi", type,  LifePaymentTypeEnum.EkPrim))
            }
            // Single-option variant of the list above, offering only the regular-premium entry.
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistoryOneChoice -> {
                list.add(BottomSheetComboModel("Düzenli prim ödemesi", type,  LifePaymentTypeEnum.DuzenliPrim))
            }
            // 3..50 inclusive gives 48 entries.
            BottomSheetTypeEnum.CCIncomeDuration -> {
                for (i in 3..50) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            // The value is the number of payments per year, so the 3-month label gives 12 / 3 = 4
            // and the yearly label gives 1.
            BottomSheetTypeEnum.PaymentFrequency -> {
                list.add(BottomSheetComboModel("Aylık", type, 12))
                list.add(BottomSheetComboModel("3 aylık", type, 4))
                list.add(BottomSheetComboModel("6 aylık", type, 2))
                list.add(BottomSheetComboModel("Yıllık", type, 1))
            }
            // Labels use a dot as the thousands separator while values are plain Ints, e.g.
            // "2.500" maps to 2500.
            BottomSheetTypeEnum.CiesGuaranteeAmount -> {
                list.add(BottomSheetComboModel("2.500", type, 2500))
                list.add(BottomSheetComboModel("5.000", type, 5000))
                list.add(BottomSheetComboModel("10.000", type, 10000))
                list.add(BottomSheetComboModel("20.000", type, 20000))
                list.add(BottomSheetComboModel("30.000", type, 30000))
                list.add(BottomSheetComboModel("40.000", type, 40000))
            }
            BottomSheetTypeEnum.CiesGuaranteePeriod -> {
                for (i in 2..15) {
                    list.add(BottomSheetComboModel("${i}", type,  i))
                }
            }
            // Value is a Boolean: false for the salaried label, true for the self-employed label.
            BottomSheetTypeEnum.CTAJobType -> {
                list.add(BottomSheetComboModel("Ücretli çalışan", type, false))
                list.add(BottomSheetComboModel("Serbest meslek sahibi", type, true))
            }
            BottomSheetTypeEnum.ParticipationType -> {
                list.add(BottomSheetComboModel("Şirketimiz Danışma Komitesince Uygun Görülen BEFAS Katılım Fonları", type, true))
                list.add(BottomSheetComboModel("Fon Kurucusu Şirketin Danışma Komitesince Uygun Görülen Diğer BEFAS Katılım Fonları", type, false))
            }
            // Value is an Int code; codes run from 0 for Tümü to 10, in label order.
            BottomSheetTypeEnum.ProcessTypeBesPaymentHistory -> {
                list.add(BottomSheetComboModel("Tümü", type, 0))
                list.add(BottomSheetComboModel("Düzenli katkı payı", type, 1))
                list.add(BottomSheetComboModel("Ek katkı payı", type, 2))
                list.add(BottomSheetComboModel("Devlet katkısı", type, 3))
                list.add(BottomSheetComboModel("Ek fayda", type, 4))
                list.add(BottomSheetComboModel("Giriş aidatı", type, 5))
                list.add(BottomSheetComboModel("Düzenli katkı payı (AHE)", type, 6))
                list.add(BottomSheetComboModel("Başlangıç katkı payı", type, 7))
                list.add(BottomSheetComboModel("Aktarımla gelen devlet katkısı", type, 8))
                list.add(BottomSheetComboModel("Aktarımla gelen tutar", type, 9))
                list.add(BottomSheetComboModel("Ek Fayda – FTGK İadesi", type, 10))
            }
            // Identical to the list above except that code 6 is left out; the other codes keep
            // their numbers, so the values are not contiguous.
            BottomSheetTypeEnum.ProcessTypeBesPaymentHistoryNoWop -> {
                list.add(BottomSheetComboModel("Tümü", type, 0))
                list.add(BottomSheetComboModel("Düzenli katkı payı", type, 1))
                list.add(BottomSheetComboModel("Ek katkı payı", type, 2))
                list.add(BottomSheetComboModel("Devlet katkısı", type, 3))
                list.add(BottomSheetComboModel("Ek fayda", type, 4))
                list.add(BottomSheetComboModel("Giriş aidatı", type, 5))
                list.add(BottomSheetComboModel("Başlangıç katkı payı", type, 7))
                list.add(BottomSheetComboModel("Aktarımla gelen devlet katkısı", type, 8))
                list.add(BottomSheetComboModel("Aktarımla gelen tutar", type, 9))
                list.add(BottomSheetComboModel("Ek Fayda – FTGK İadesi", type, 10))
            }
            BottomSheetTypeEnum.InsuranceStatus -> {
                list.add(BottomSheetComboModel("SSK", type, InsuranceStatusTypeEnum.SSK))
                list.add(BottomSheetComboModel("Bağ-Kur", type, InsuranceStatusTypeEnum.BAGKUR))
                list.add(BottomSheetComboModel("Emekli Sandığı", type, InsuranceStatusTypeEnum.EMEKLISANDIGI))
                list.add(BottomSheetComboModel("Banka/Özel Sigorta Emekli Sandığı", type, InsuranceStatusTypeEnum.BANKAOZELSIGORTAEMEKLISANDIGI))
                list.add(BottomSheetComboModel("SGK İsteğe Bağlı", type, InsuranceStatusTypeEnum.SGKISTEGEBAGLI))
                list.add(BottomSheetComboModel("Yok", type, InsuranceStatusTypeEnum.YOK))
            }
            // Date ranges are evaluated here, when the list is built, not when the user picks an
            // entry, so a list kept around for a long time keeps the end date it was built with.
            BottomSheetTypeEnum.DateRangeForFund -> {
                list.add(BottomSheetComboModel("Son 1 ay", type,  getDateRangeValue(1)))
                list.add(BottomSheetComboModel("Son 3 ay", type,  getDateRangeValue(3)))
                list.add(BottomSheetComboModel("Son 6 ay", type,  getDateRangeValue(6)))
                list.add(BottomSheetComboModel("Son 1 yıl", type,  getDateRangeValue(12)))
                list.add(BottomSheetComboModel("Son 5 yıl", type,  getDateRangeValue(60)))
                // The Int 0 entry is added only when a token response exists, so the list has 8
                // entries with one and 7 without; consumers must handle StartAndDateObject, Int
                // and null values within the same list.
                if (MyApplication.instance?.mTokenResponse != null) {
                    list.add(BottomSheetComboModel("Fon dağılım değişikliği tarihinden bu yana", type,  0))
                }
                list.add(BottomSheetComboModel("Sene başından bugüne", type,  getCurrentYearFirstDayValue()))
                // A null value marks the entry where the user supplies both dates.
                list.add(BottomSheetComboModel("Başlangıç ve bitiş tarihi belirle", type, null))
            }
            // Each value is a list of Int codes so that one selection can stand for several; the
            // all-operations entry is the union 0, 6, 7 of the three entries above.
            BottomSheetTypeEnum.ProcessTypeFundHistory -> {
                list.add(BottomSheetComboModel("Fon dağılım değişikliği", type,  arrayListOf(0)))
                list.add(BottomSheetComboModel("Fon alışı", type,  arrayListOf(6)))
                list.add(BottomSheetComboModel("Fon satışı", type,  arrayListOf(7)))
                list.add(BottomSheetComboModel("Tüm işlemler", type,  arrayListOf(0, 6, 7)))
            }
            // Same as DateRangeForFund without the token-dependent entry and the year-to-date
            // entry.
            BottomSheetTypeEnum.DateRange -> {
                list.add(BottomSheetComboModel("Son 1 ay", type,  getDateRangeValue(1)))
                list.add(BottomSheetComboModel("Son 3 ay", type,  getDateRangeValue(3)))
                list.add(BottomSheetComboModel("Son 6 ay", type,  getDateRangeValue(6)))
                list.add(BottomSheetComboModel("Son 1 yıl", type,  getDateRangeValue(12)))
                list.add(BottomSheetComboModel("Son 5 yıl", type,  getDateRangeValue(60)))
                list.add(BottomSheetComboModel("Başlangıç ve bitiş tarihi belirle", type, null))
            }
            // The all-operations entry lists codes 0 through 5, the union of the six single-code
            // entries above, so a new code must be added in both places.
            BottomSheetTypeEnum.ProcessTypeContractHistory -> {
                list.add(BottomSheetComboModel("Fon dağılım değişikliği",type,  arrayListOf(0)))
                list.add(BottomSheetComboModel("Yıllık katkı payı artışı",type,  arrayListOf(1)))
                list.add(BottomSheetComboModel("Katkı payı değişikliği",type,  arrayListOf(2)))
                list.add(BottomSheetComboModel("Katkı payı ödeme yöntemi değişikliği",type,  arrayListOf(3)))
                list.add(BottomSheetComboModel("Ödemeye ara verme talimatı",type,  arrayListOf(4)))
                list.add(BottomSheetComboModel("Emeklilik planı değişikliği",type,  arrayListOf(5)))
                list.add(BottomSheetComboModel("Tüm işlemler", type,  arrayListOf(0, 1, 2, 3, 4, 5)))
            }
            BottomSheetTypeEnum.AddressType -> {
                list.add(BottomSheetComboModel("Ev",type,  AddressType.H))
                list.add(BottomSheetComboModel("İş",type,  AddressType.W))
            }
            BottomSheetTypeEnum.ContanctTypeEdit -> {
                list.add(BottomSheetComboModel("Cep telefonu no.",type,  ContactType.MOBILE))
                list.add(BottomSheetComboModel("E-posta",type,  ContactType.EMAIL))
                list.add(BottomSheetComboModel("İş telefonu no.",type,  ContactType.OFFICE))
                list.add(BottomSheetComboModel("Ev telefonu no.",type,  ContactType.HOME))
                list.add(BottomSheetComboModel("Faks",type,  ContactType.FAX))
            }
            BottomSheetTypeEnum.PasswordExpirePeriods -> {
                list.add(BottomSheetComboModel("3 Ay",type,  PasswordExpirePeriodsEnum.ThreeMonthly))
                list.add(BottomSheetComboModel("6 Ay",type,  PasswordExpirePeriodsEnum.SixMonthly))
            }
            // Labels are percentages and values are fractions, value = label / 100, e.g. "2.5"
            // gives 0.025; entries step by half a percent from 0 to 10, 21 in all.
            BottomSheetTypeEnum.IncreaseRate -> {
                list.add(BottomSheetComboModel("0",type,  0.0))
                list.add(BottomSheetComboModel("0.5",type,  0.005))
                list.add(BottomSheetComboModel("1",type,  0.01))
                list.add(BottomSheetComboModel("1.5",type,  0.015))
                list.add(BottomSheetComboModel("2",type,  0.02))
                list.add(BottomSheetComboModel("2.5",type,  0.025))
                list.add(BottomSheetComboModel("3",type,  0.03))
                list.add(BottomSheetComboModel("3.5",type,  0.035))
                list.add(BottomSheetComboModel("4",type,  0.04))
                list.add(BottomSheetComboModel("4.5",type,  0.045))
                list.add(BottomSheetComboModel("5",type,  0.05))
                list.add(BottomSheetComboModel("5.5",type,  0.055))
                list.add(BottomSheetComboModel("6",type,  0.06))
                list.add(BottomSheetComboModel("6.5",type,  0.065))
                list.add(BottomSheetComboModel("7",type,  0.07))
                list.add(BottomSheetComboModel("7.5",type,  0.075))
                list.add(BottomSheetComboModel("8",type,  0.08))
                list.add(BottomSheetComboModel("8.5",type,  0.085))
                list.add(BottomSheetComboModel("9",type,  0.09))
                list.add(BottomSheetComboModel("9.5",type,  0.095))
                list.add(BottomSheetComboModel("10",type,  0.1))
            }
            else -> {}
        }
        return list
    }

    /**
     * Mutable holder for the two formatted date strings built by the date helpers; their format is
     * whatever toShortStringDate produces.
     */
    class StartAndDateObject (var startDate: String, var endDate: String)

    // Uses the server time from the token response when available, otherwise the device time
    fun getDateRangeValue(monthCount : Int) : StartAndDateObject {
        /**
         * The end date is the reference time itself, and the start date is that time moved back
         * monthCount months. Calendar.add keeps the day of month where it can and clamps it
         * otherwise, so one month back from 31 March gives the last day of February, and three
         * months back from 15 January gives 15 October of the previous year.
         */
        val mTime = MyApplication.instance?.mTokenResponse?.now?.toDate()
        val mCalStart = Calendar.getInstance(Locale("tr", "TR"))
        val mCalEnd = Calendar.getInstance(Locale("tr", "TR"))
        /**
         * If any link in the nullable chain above is null, both calendars keep the current device
         * time they got from getInstance.
         */
        mTime?.let {
            mCalStart.time = it
            mCalEnd.time = it
        }
        /**
         * Only the start calendar moves: a monthCount of 0 gives equal start and end, and a
         * negative count would put the start after the end.
         */
        mCalStart.add(Calendar.MONTH, -monthCount)
        val startDate = mCalStart.time.toShortStringDate()
        val endDate = mCalEnd.time.toShortStringDate()
        return StartAndDateObject(startDate, endDate)
    }

    /**
     * Year-to-date range: the start is 1 January of the reference time's year and the end is the
     * reference time, chosen the same way as in getDateRangeValue.
     */
    private fun getCurrentYearFirstDayValue() : StartAndDateObject {
        val mTime = MyApplication.instance?.mTokenResponse?.now?.toDate()
        val mCalEnd = Calendar.getInstance(Locale("tr", "TR"))
        val mCalStart = Calendar.getInstance(Locale("tr", "TR"))
        mTime?.let {
            mCalEnd.time = it
            mCalStart.time = it
        }
        // Setting the month and then the day keeps the year and time of day from the reference
        // time, so only the date part is reset; a reference already on 1 January gives a start
        // equal to the end.
        mCalStart.set(Calendar.MONTH, Calendar.JANUARY )
        mCalStart.set(Calendar.DAY_OF_MONTH, 1 )
        val startDate =  mCalStart.time.toShortStringDate()
        val endDate =  mCalEnd.time.toShortStringDate()
        return StartAndDateObject(startDate, endDate)
    }

    /**
     * Precondition: mContext must be an AppCompatActivity, otherwise the cast throws
     * ClassCastException before anything is shown. A null title or buttonText becomes an empty
     * string, and a null image or animFileName leaves the layout's own icon or animation
     * untouched. The dialog is shown before returning, so callers receive a visible dialog they
     * can later switch with showLoading, showSucces or showError.
     */
    fun createGeneralBottomSheetDialog(mContext: Context,title : String?=null, subtitle: String, image: Drawable? = null, buttonText: String? = null, animFileName : String? = null, clickListener: View.OnClickListener? = null) : BottomSheetDialog {
        // Inflated with a null parent, so no container supplies layout params for the root view.
        val parentView: View = (mContext as AppCompatActivity).layoutInflater.inflate(R.layout.bottom_sheet_general, null)
        val mBottomSheetDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)

        mBottomSheetDialog.window?.let { window ->
            val drawable = ColorDrawable(Color.BLACK)
            // ColorDrawable alpha ranges from 0 to 255, so 160 gives a black background at about
            // 63 percent opacity.
            drawable.alpha = 160
            window.setBackgroundDrawable(drawable)
        }
        // The content must be set before the findViewById calls below, which search this content
        // and would otherwise return null.
        mBottomSheetDialog.setContentView(parentView)
        // Back presses and outside touches do not dismiss the dialog; only the close icon, the
        // success button or the caller's own dismissal ends it.
        mBottomSheetDialog.setCancelable(false)
        // Every lookup is nullable, so a layout missing any of these ids silently skips that part
        // of the setup instead of crashing.
        val icon = mBottomSheetDialog.findViewById<ImageView>(R.id.iv_bottom_dialog_general)
        val lottie = mBottomSheetDialog.findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)
        val mTitle = mBottomSheetDialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_title)
        val mSubtitle = mBottomSheetDialog.findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)
        val close = mBottomSheetDialog.findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)
        val mButton = mBottomSheetDialog.findViewById<Button>(R.id.btn_bottom_dialog_general)
        image?.let { img ->
            icon?.setImageDrawable(img)
        }
        animFileName?.let {fileName ->
            lottie?.setAnimation(fileName)
        }
        mTitle?.text = title ?: ""
        // Only the subtitle goes through setHtmlText; the title and button text are set as plain
        // text.
        mSubtitle?.setHtmlText(subtitle)
        mButton?.text = buttonText ?: ""
        // The click is forwarded with the clicked view; with no clickListener the button does
        // nothing and does not dismiss the dialog.
        mButton?.setOnClickListener {
            clickListener?.onClick(it)
        }
        // Logs the current frame on every animation update.
        lottie?.addAnimatorUpdateListener {
            Log.d("prgrs", lottie.frame.toString())
        }
        // Dismissal goes through controlledDismiss, the same path the showSucces button uses.
        close?.setOnClickListener {
            mBottomSheetDialog.controlledDismiss()
        }
        mBottomSheetDialog.controlledShow()
        return mBottomSheetDialog
    }

    /**
     * Reads the whole asset as text, using the UTF-8 default of Kotlin's bufferedReader, and use
     * closes the reader even when readText throws. A missing or unreadable file yields null after
     * the stack trace is printed, so callers must check for null rather than catch an exception;
     * only IOException is caught here.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    /**
     * Switches the dialog to its success state. The subtitle is set as plain text, unlike in
     * showError, the animation is limited to frames 315 to 400 with no repeat, and the button is
     * shown with the new label. It neither starts playback nor restores the title and close icon,
     * so after showLoading those stay hidden. A null contentTextClick leaves any earlier subtitle
     * listener in place.
     */
    fun BottomSheetDialog.showSucces(contentText : String, contentTextClick : (() -> Unit)? = null, buttonText : String, buttonClick : () -> Unit) {
        findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text = contentText
        if (contentTextClick != null) {
            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                contentTextClick.invoke()
            }
        }
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(315, 400)
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = buttonText
        // Dismisses before calling buttonClick, so the callback runs with the dialog already
        // closing and can open another one.
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
            controlledDismiss()
            buttonClick.invoke()
        }
    }

    /**
     * Puts the dialog into a looping loading state; it runs before showSucces or showError, which
     * reconfigure the same views. The icon, close icon and button use INVISIBLE and keep their
     * space, while the title and the v_bottom_dialog_general view use GONE and collapse.
     */
    fun BottomSheetDialog.showLoading(loadingText : String) {
        findViewById<ImageView>(R.id.iv_bottom_dialog_general)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_bottom_dialog_general_title)?.visibility = View.GONE
        findViewById<View>(R.id.v_bottom_dialog_general)?.visibility = View.GONE
        findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.INVISIBLE
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.INVISIBLE
        // Loads the animation asset by file name; showSucces and showError later change only the
        // frame range and repeat count of whatever animation this view holds.
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setAnimation("loadingSuccess.json")
        // A repeat count of -1 loops frames 0 to 240 without end until a later call changes the
        // repeat count.
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = -1
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(0, 240)
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.playAnimation()
        findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.text = loadingText
    }

    /**
     * Switches the dialog to its error state. The subtitle is rendered through setHtmlText, the
     * animation is limited to frames 700 to 817 with no repeat, and the close icon is made visible
     * again so the non-cancelable dialog can still be closed. A null contentTextClick leaves any
     * earlier subtitle listener in place.
     */
    fun BottomSheetDialog.showError(contentText : String, contentTextClick : (() -> Unit)? = null, buttonText : String, buttonClick : () -> Unit) {
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setHtmlText(contentText)
        if (contentTextClick != null) {
            findViewById<TextView>(R.id.tv_bottom_dialog_general_subtitle)?.setOnClickListener {
                contentTextClick.invoke()
            }
        }
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.repeatCount = 0
        findViewById<LottieAnimationView>(R.id.lottie_bottom_dialog_general)?.setMinAndMaxFrame(700, 817)
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.text = buttonText
        findViewById<ImageView>(R.id.iv_bottom_dialog_general_close)?.visibility = View.VISIBLE
        // Unlike in showSucces, the button does not dismiss the dialog; buttonClick must close it
        // if that is wanted, otherwise only the close icon does.
        findViewById<Button>(R.id.btn_bottom_dialog_general)?.setOnClickListener {
            buttonClick.invoke()
        }
    }
}
