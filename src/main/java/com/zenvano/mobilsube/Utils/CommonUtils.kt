/*
 * Holds stateless helpers that turn codes and enum values into Turkish display labels, check an
 * e-mail address and an 11-digit identity number, hide the soft keyboard, render a view to PNG
 * bytes and read device facts. Only getDeviceId and getDeviceModel touch shared state: they store
 * their result on MyApplication.instance, and later calls return that stored value. The list
 * extensions isThereKVKK and isThereIVT scan PersonQuestion answers for specific ids, and the
 * plain functions at the end forward to them.
 */
package com.zenvano.mobilsube.Utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import java.io.ByteArrayOutputStream
import java.util.Locale

object CommonUtils {

    /**
     * Values outside 1..4, including 0 and negatives, give an empty string instead of an error.
     */
    fun getRiskProfileName(value: Int): String {
        return when (value) {
            1 -> "Düşük (Temkinli) Risk"
            2 -> "Orta (Dengeli) Risk"
            3 -> "Yüksek (Atak) Risk"
            4 -> "Çok Yüksek (Agresif) Risk"
            else -> ""
        }
    }
    /**
     * Text that toInt rejects, such as "2a", blank text or a number beyond Int range, is caught
     * and yields "", the same as an unknown level.
     */
    fun getRiskProfileName(value: String): String {
        return try {
            getRiskProfileName(value.toInt())
        }catch (e: Exception){
            ""
        }
    }

    fun getMonths(): Map<Int,String> {
        return mapOf(
            1 to "Ocak",
            2 to "Şubat",
            3 to "Mart",
            4 to "Nisan",
            5 to "Mayıs",
            6 to "Haziran",
            7 to "Temmuz",
            8 to "Ağustos",
            9 to "Eylül",
            10 to "Ekim",
            11 to "Kasım",
            12 to "Aralık"
        )
    }
    fun hideKeyboard(activity: Activity, view: View?){
        val inputManager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Takes the token of the given view, else of the focused view, else of a newly created
        // View; flag 0 passes no hide options.
        inputManager.hideSoftInputFromWindow((view ?: activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    fun hideKeyboardFromDialog(dialog: Dialog){
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun getCurrencyText(currency: ParaBirimiEnum): String {
        // The when has no else branch, so a new ParaBirimiEnum constant fails compilation until it
        // is mapped here; Bilinmiyor yields "".
        return when (currency) {
            ParaBirimiEnum.TurkLirasi -> "TL"
            ParaBirimiEnum.Avro -> "EUR"
            ParaBirimiEnum.AmerikanDolari -> "USD"
            ParaBirimiEnum.IngilizSterlini -> "GBP"
            ParaBirimiEnum.IsvicreFranki -> "CHF"
            ParaBirimiEnum.JaponYeni -> "JPY"
            ParaBirimiEnum.Bilinmiyor -> ""
        }
    }

    fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun toBitmapFromView(v: View): ByteArray {
        // The bitmap is sized from the measured size, so the view must be measured first; a zero
        // width or height makes createBitmap throw.
        val bitmap: Bitmap =
            Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        // The white fill makes transparent parts of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()
        // The bytes are already copied into byteArray, so the bitmap memory can be released before
        // returning.
        bitmap.recycle()
        return byteArray
    }

    fun getWindowHeight(context: Context): Int {
        // The context is cast to Activity, so any other Context throws ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Returns deviceId when it is set. Otherwise ANDROID_ID is read from Settings.Secure and
     * returned.
     */
    fun getDeviceId(context: Context): String? {
        // With no stored id, ANDROID_ID is read, stored on MyApplication.instance and returned
        // from a second read; if instance is null nothing is stored and every call reads Settings
        // again.
        return if (MyApplication.instance?.deviceId.isNullOrEmpty()) {
            MyApplication.instance?.deviceId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            MyApplication.instance?.deviceId
        }
    }

    fun getDeviceModel(): String? {
        // Same caching as getDeviceId; brand "acme" and model "X1" give "ACME X1".
        return if (MyApplication.instance?.deviceModel.isNullOrEmpty()) {
            MyApplication.instance?.deviceModel =
                Build.BRAND.uppercase(Locale.ENGLISH) + " " + Build.MODEL
            Build.BRAND.uppercase(Locale.ENGLISH) + " " + Build.MODEL
        } else {
            MyApplication.instance?.deviceModel
        }
    }

    fun getContactTypeDesc(type: ContactType): String {
        return when (type) {
            ContactType.MOBILE -> "Cep Telefonu No."
            ContactType.FAX -> "Faks"
            ContactType.HOME -> "Ev Telefonu"
            ContactType.OFFICE -> "İş Telefonu"
            ContactType.EMAIL -> "E-posta"
            else -> ""
        }
    }

    fun getPaymentTypePensionText(type: String): String {
        return when (type) {
            "WOP" -> "Düzenli katkı payı"
            "POLPLAN" -> "Düzenli katkı payı"
            "ENTRFEE" -> "Giriş aidatı taksitleri"
            "REGSIP" -> "Düzenli ek katkı payı"
            else -> ""
        }
    }

    fun getFrequencyText(value: Int): String {
        // The value is matched as a count per year: 12 gives the monthly label, 4 three-monthly, 2
        // six-monthly, 1 yearly.
        return when (value) {
            12 -> "Aylık"
            4 -> "3 Aylık"
            2 -> "6 Aylık"
            1 -> "Yıllık"
            else -> ""
        }
    }

    /**
     * Requires 11 characters and a non-zero first digit; the 10th digit must be (7 × odd-position
     * sum − even-position sum) mod 10, and the 11th must be (both sums + 10th) mod 10. For
     * "10000000146" the sums are 2 and 0, giving 4 and 6, so it passes. A non-digit makes
     * Byte.valueOf throw NumberFormatException, which is not caught.
     */
    fun checkTckn(tc: String): Boolean {
        // Sum of digits at the 1st, 3rd, 5th, 7th and 9th positions
        var teksayiToplamSonuc = 0
        // Sum of digits at the 2nd, 4th, 6th and 8th positions
        var sonrakiToplamSonuc = 0
        var tcknLength = 0
        tcknLength = tc.length
        if (tcknLength != 11) { return false }
        var islemsayac = 1
        var digit: Byte = java.lang.Byte.valueOf(tc.substring(0, 1))
        if (digit.toInt() == 0) { return false }
        teksayiToplamSonuc += digit.toInt()
        // Walks indices 1 to 8; on exit islemsayac is 9, the index of the 10th digit.
        while (islemsayac < tcknLength - 2) {
            if (islemsayac % 2 == 1) {
                digit = java.lang.Byte.valueOf(tc.substring(islemsayac, islemsayac + 1))
                sonrakiToplamSonuc += digit.toInt()
            } else {
                digit = java.lang.Byte.valueOf(tc.substring(islemsayac, islemsayac + 1))
                teksayiToplamSonuc += digit.toInt()
            }
            islemsayac++
        }
        val onuncuHane: Byte = java.lang.Byte.valueOf(tc.substring(islemsayac, islemsayac + 1))
        // Adding 10 before the second mod keeps the result in 0..9 when the even sum is larger: 7
        // × 1 − 29 = −22 gives −2, then 8.
        if (onuncuHane.toInt() != ((teksayiToplamSonuc * 7 - sonrakiToplamSonuc) % 10 + 10) % 10) { return false }
        digit = java.lang.Byte.valueOf(tc.substring(islemsayac + 1, islemsayac + 2))
        if (digit.toInt() != (teksayiToplamSonuc + sonrakiToplamSonuc + onuncuHane) % 10) { return false }
        return true

    }

    fun List<PersonQuestion>.isThereKVKK(): Boolean {
        // Only the first question with this id counts; a missing question or null answer gives
        // false.
        val question = this.firstOrNull { it.questionId == "KISISELVERI" }
        if ((question != null && question.answer != null && question.answer == "E")) {
            return true
        }
        return false
    }

    fun isGmsUsing(): Boolean {
        return true
    }
    val isHmsUsing: Boolean get() {
        return false
    }

    fun List<PersonQuestion>.isThereIVT(): Boolean {
        // Returns true at the first id from ClientCont.11 to ClientCont.16 whose first match
        // answers exactly "Y".
        for (i in 11..16) {
            val question = this.firstOrNull { it.questionId == "ClientCont.$i" }
            if ((question != null && question.answer != null && question.answer == "Y")){
                return true
            }
        }
        return false
    }

    fun formatPhoneNumber(phoneNumber: String): String {
        // Only 14-character input is reformatted: two leading characters are dropped and the other
        // 12 grouped 2-3-3-2-2, so "00901112223344" becomes "+90 111 222 33 44".
        if (phoneNumber.length == 14) {
            val code = phoneNumber.drop(2)
            return "+${code.substring(0,2)} ${code.substring(2,5)} ${code.substring(5,8)} ${code.substring(8,10)} ${code.substring(10)}"
        } else {
            return phoneNumber
        }
    }

    // Also called with the list as their argument (JvmName: the extension forms hold these names)
    @JvmName("isThereKVKKOf")
    fun isThereKVKK(questionList: List<PersonQuestion>) = questionList.isThereKVKK()

    @JvmName("isThereIVTOf")
    fun isThereIVT(questionList: List<PersonQuestion>) = questionList.isThereIVT()
}
