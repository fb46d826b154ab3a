/*
 * Holds two String extensions and a drawable helper. toUpperFirsCharacter splits every string in
 * the list on spaces and rebuilds all words, capitalised, as one space-joined string;
 * getErrorMessage maps server error text to a fixed display message by substring checks, or null;
 * vectorResToBitmap renders a drawable resource into a Bitmap.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import kotlin.text.drop

/**
 * Each word is lower-cased and its first letter upper-cased: ["foo BAR", "baz"] gives "Foo Bar
 * Baz"; an empty list gives "".
 */
fun List<String>.toUpperFirsCharacter(): String {
    val names = arrayListOf<String>()
    // cutName collects the current word's letters and is then reused to build the joined result,
    // being empty between strings.
    var cutName = ""
    this.forEachIndexed { _, s ->
        var length = 0
        for (element in s) {
            if (element.toString() != " ") {
                cutName += element.lowercaseChar()
                // A word ending at the string's last character has no following space to flush it,
                // so it is added here.
                if (s.length - 1 == length) {
                    names.add(cutName.first().uppercaseChar()+ cutName.drop(1))
                    cutName = ""
                }
            } else if (cutName.isNotBlank() && cutName.isNotEmpty()) {
                names.add(cutName.first().uppercaseChar() + cutName.drop(1))
                cutName = ""
            }
            length++
        }
    }

    names.forEachIndexed { index, k ->
        cutName = if (index == names.size.minus(1)) {
                cutName + k
            } else {
                cutName + k + " "
            }
    }

    return cutName
}

/**
 * Checks run in order and the first contained phrase wins, so text holding several phrases maps to
 * the earliest; the returned message is not always the phrase searched for.
 */
fun String.getErrorMessage(): String? {
    if (this.contains("Fon dagılımı ile birikimdeki fon dagılım oranları esit oldugu icin isleminizi gerçekleştiremiyoruz")) {
        return "Fon dagılımı ile birikimdeki fon dagılım oranları esit oldugu icin isleminizi gerçekleştiremiyoruz"
    } else if (this.contains("Tercih edilen fon(lar) yatırım hesabında seçilebilir fon listesi arasında bulunmamaktadır")) {
        return "Tercih edilen fon(lar) yatırım hesabında seçilebilir fon listesi arasında bulunmamaktadır"
    } else if (this.contains("Tercih edilen fon(lar) yatırım hesabında seçilebilir fon listesi arasında bulunmamaktadır.")) {
        return "Tercih edilen fon(lar) yatırım hesabında seçilebilir fon listesi arasında bulunmamaktadır."
    } else if (this.contains("tarihinde verdiğiniz fon dağılım değişikliği talimatınız yürürlükte olduğundan")) {
        return "Daha önce verdiğiniz fon dağılım değişikliği talimatınız yürürlükte olduğundan yeni talimatınızı alamıyoruz."
    } else if (this.contains("tamamlanmamış bir değişiklik kaydı bulunmaktadır.")) {
        return "Seçilen BEH'te tamamlanmamış bir değişiklik kaydı bulunmaktadır. Halihazırda tamamlanmamış bir değişiklik kaydı varken yeni bir değişiklik kaydı açılamaz."
    } else if (this.contains("BEH Katılım planındadır. Faizli fon seçilemez.")) {
        return "BEH Katılım planındadır. Faizli fon seçilemez."
    } else if (this.contains("Açtığınız değişiklik kaydı kapsamında, herhangi bir değişiklik yapmadınız.")) {
        return "Fon dagılımı ile birikimdeki fon dagılım oranları esit oldugu icin isleminizi gerçekleştiremiyoruz"
    } else if (this.contains("Fon değişikliği sonuçlanmamış alım/satım talimatlarınız var ")) {
        return "Daha önce verdiğiniz fon dağılım değişikliği talimatınız yürürlükte olduğundan faiz tercihinizi güncelleyemiyoruz. Lütfen sonra tekrar deneyiniz."
    } else if (this.contains("Plan değişikliği yapılarak geçiş yapılmak istenen emeklilik planında asgari başlangıç tutarı zorunluluğu bulunmaktadır. İşlem yapılan BEH'in birikimi söz konusu asgari başlangıç tutarını karşılamamaktadır.")) {
        return "Plan değişikliği yapılarak geçiş yapılmak istenen emeklilik planında asgari başlangıç tutarı zorunluluğu bulunmaktadır. İşlem yapılan BEH'in birikimi söz konusu asgari başlangıç tutarını karşılamamaktadır."
    } else if (this.contains("Takasbank hesap açılışı henüz olmadığından BEFAS fon tercihi yapılamaz.")) {
        return "Takasbank hesap açılışı henüz olmadığından BEFAS fon tercihi yapılamaz."
    } else if (this.contains("Plan değişikliği ile geçiş yapılmak istenen emeklilik planının asgari düzenli katkı payı tutarı")) {
        return "Plan değişikliği ile geçiş yapılmak istenen emeklilik planının asgari düzenli katkı payı tutarı, BEH'in mevcut düzenli katkı payının üzerindedir. Lütfen önce ilgili değişiklik kaydını açarak BEH'in düzenli katkı payını yükseltin, sonra plan değişikliğini gerçekleştirin."
    } else if (this.contains("Girdiğiniz fon dağılımı ve mevcuttaki fon dağılımınız aynıdır. Lütfen mevcuttan farklı bir fon dağılımı giriniz.")) {
        return "Girdiğiniz fon dağılımı ve mevcuttaki fon dağılımınız aynıdır. Lütfen mevcuttan farklı bir fon dağılımı giriniz."
    } else {
        // null means the text contained none of the known phrases.
        return null
    }
}

/**
 * Draws a drawable resource, vector or not, into a bitmap at its own size, e.g. for a map marker.
 */
fun vectorResToBitmap(resId: Int, context: Context): Bitmap =
    ContextCompat.getDrawable(context, resId)!!.toBitmap()
