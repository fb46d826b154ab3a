/*
 * Registers three dynamic launcher shortcuts for payment screens. Each is an explicit intent to
 * SplashScreenActivity carrying the deep-link URI as data and in the queryPath extra, with
 * isShortcutsComing set.
 */
package com.zenvano.mobilsube

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.zenvano.mobilsube.Activities.SplashScreenActivity

data class ShortcutsModel(
    val name: String,
    val icon: Int,
    val uri: String
)

/**
 * The launcher's shortcuts: each opens the app on a deep link, which the login forwards once the
 * customer has signed in.
 */
fun addShortcuts(context: Context) {
    /**
     * Only the type query value differs between the links, so it tells the three screens apart.
     */
    val shortcuts = listOf(
        ShortcutsModel("Katkı Payı Öde", R.drawable.ic_odeme_yap, "https://applink.company.example/EligibleProducts?type=0"),
        ShortcutsModel("Prim Öde", R.drawable.ic_odemelerim, "https://applink.company.example/EligibleProducts?type=4"),
        ShortcutsModel("Düzenli Ödeme Talimatı", R.drawable.ic_d_zenli_odeme_talimat, "https://applink.company.example/EligibleProducts?type=1")
    )
    /**
     * setDynamicShortcuts replaces the app's whole dynamic set, so repeated calls add no
     * duplicates.
     */
    ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts.map {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.uri), context, SplashScreenActivity::class.java)
            .putExtra("queryPath", it.uri)
            .putExtra("isShortcutsComing", true)
        // The URI serves as the shortcut id, so ids stay unique only while the URIs differ.
        ShortcutInfoCompat.Builder(context, it.uri)
            .setShortLabel(it.name)
            .setIcon(IconCompat.createWithResource(context, it.icon))
            .setIntent(intent)
            .build()
    })
}
