/*
 * Lists the profile screens. Each constant supplies its Turkish title and the activity class to
 * route to. Both members are abstract, so every constant must override both or the enum will not
 * compile.
 */
package com.zenvano.mobilsube.Enums

import com.zenvano.mobilsube.Activities.PasswordChangeActivity
import com.zenvano.mobilsube.Activities.ProfileAddressContactActivity
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Activities.ProfileCreditCardActivity
import com.zenvano.mobilsube.Activities.ProfileDeviceActivity
import com.zenvano.mobilsube.Activities.ProfileEduOccuActvity
import com.zenvano.mobilsube.Activities.ProfileIbanActivity
import com.zenvano.mobilsube.Activities.ProfileIdentityActivity
import com.zenvano.mobilsube.Activities.UserInfoCard

enum class MainType {
    /**
     * Declaration order sets each ordinal and the order of values().
     */
    MusteriKarti {
        override fun title() = "Müşteri Kartı"
        override fun getRouteActivity() = UserInfoCard::class.java
    },
    KimlikBilgileri {
        override fun title() = "Kimlik Bilgileri"
        override fun getRouteActivity() = ProfileIdentityActivity::class.java
    },
    EgitimVeIsBilgileri {
        override fun title() = "Eğitim ve İş Bilgileri"
        override fun getRouteActivity() = ProfileEduOccuActvity::class.java
    },
    AdresVeIletisimBilgileri {
        override fun title() = "Adres ve İletişim Bilgileri"
        override fun getRouteActivity() = ProfileAddressContactActivity::class.java
    },
    IbanBilginiz {
        override fun title() = "IBAN Bilginiz"
        override fun getRouteActivity() = ProfileIbanActivity::class.java
    },
    IletisimTercihleri {
        override fun title() = "İletişim Tercihleri"
        override fun getRouteActivity() = ProfileContactChoiceActivity::class.java
    },
    OdemeAraclari {
        override fun title() = "Ödeme Araçları"
        override fun getRouteActivity() = ProfileCreditCardActivity::class.java
    },
    SifreDegisikligi {
        override fun title() = "Şifre Değişikliği"
        override fun getRouteActivity() = PasswordChangeActivity::class.java
    },
    TanimliCihazlarVeGirisHareketleri {
        override fun title() = "Tanımlı Cihazlar ve Giriş Hareketleri"
        override fun getRouteActivity() = ProfileDeviceActivity::class.java
    };
    /**
     * Each constant returns a fixed Turkish string, so a new constant must add its own title.
     */
    abstract fun title(): String
    /**
     * Returns Class<*> so that each constant can name a different activity type; callers get the
     * class, not an instance.
     */
    abstract fun getRouteActivity(): Class<*>
}
