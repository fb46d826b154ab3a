/*
 * Pairs each entry with a Turkish display label from title() and a target class from
 * getRouteActivity(). Both are abstract members declared after the constants, so every constant
 * carries its own overrides, and the compiler rejects a new constant that leaves either one out. A
 * caller holding a MainType reads its label and its destination from the same value, with no
 * separate lookup table. values() yields the constants in declaration order, so moving one changes
 * both its ordinal and its place in that array.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.zenvano.mobilsube.Activities.PasswordChangeActivity
import com.zenvano.mobilsube.Activities.ProfileContactAddUpdateActivity
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Activities.ProfileIbanActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileDeviceActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileIdentityActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.UserInfoCard

enum class MainType {
    MusteriKarti{
        override fun title(): String {
            return "Müşteri Kartı"
        }

        override fun getRouteActivity(): Class<*> {
            return UserInfoCard::class.java
        }
    },
    KimlikBilgileri{
        override fun title(): String {
            return "Kimlik Bilgileri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileIdentityActivity::class.java
        }
    },
    EgitimVeIsBilgileri{
        override fun title(): String {
            return "Eğitim ve İş Bilgileri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileEduOccuActvity::class.java
        }
    },
    AdresVeIletisimBilgileri{
        override fun title(): String {
            return "Adres ve İletişim Bilgileri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileAddressContactActivity::class.java
        }
    },
    /**
     * Shares its label with AdresVeIletisimBilgileri but routes to
     * ProfileContactAddUpdateActivity, so title() alone cannot tell the two apart; compare the
     * constants, not the labels.
     */
    AdresVeIletisimBilgileriSub{
        override fun title(): String {
            return "Adres ve İletişim Bilgileri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileContactAddUpdateActivity::class.java
        }
    },
    IbanBilginiz{
        override fun title(): String {
            return "IBAN Bilginiz"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileIbanActivity::class.java
        }
    },
    IletisimTercihleri{
        override fun title(): String {
            return "İletişim Tercihleri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileContactChoiceActivity::class.java
        }
    },
    OdemeAraclari{
        override fun title(): String {
            return "Ödeme Araçları"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileCreditCardActivity::class.java
        }
    },
    SifreDegisikligi{
        override fun title(): String {
            return "Şifre Değişikliği"
        }

        override fun getRouteActivity(): Class<*> {
            return PasswordChangeActivity::class.java
        }
    },
    TanimliCihazlarVeGirisHareketleri{
        override fun title(): String {
            return "Tanımlı Cihazlar ve Giriş Hareketleri"
        }

        override fun getRouteActivity(): Class<*> {
            return ProfileDeviceActivity::class.java
        }
    };

    /**
     * Each override returns a string literal rather than a resource lookup, so the label stays
     * Turkish whatever the device locale.
     */
    abstract fun title(): String
    /**
     * Returns Class<*> rather than one Activity subtype, so targets imported from two different
     * packages need no shared supertype in this signature.
     */
    abstract fun getRouteActivity(): Class<*>
}
