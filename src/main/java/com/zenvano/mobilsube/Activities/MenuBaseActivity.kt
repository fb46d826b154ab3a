/*
 * Serves as the base for the bottom-navigation screens: on creation it records the screen in a
 * shared name list on MyApplication and shows the bottom bar. Back navigation walks that list
 * instead of the default activity stack. Back drops the last recorded name, marks the matching tab
 * as selected, and starts that screen while finishing the current task. It also provides a logout
 * confirmation sheet that subclasses such as MenuActivity attach to their own buttons.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity

abstract class MenuBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        menuStackControl()
        bottomVisilibity(View.VISIBLE)
    }

    /**
     * localClassName is the class name relative to the app package, such as
     * "Activities.MenuActivity", which matches the literals in backPressed. A name already in the
     * list has its first occurrence removed instead of being added again; a name not yet listed is
     * appended.
     */
    private fun menuStackControl() {
        MyApplication.getInstance()?.menuStack?.let {
            if (!it.remove(this.localClassName)) {
                it.add(this.localClassName)
            }
        }
    }

    /**
     * With one entry or none, the inherited back handling runs instead.
     */
    override fun backPressed() {
        MyApplication.getInstance()?.menuStack?.let { list ->
            if (list.size <= 1) {
                super.backPressed()
            }
            else {
                // Example: for [Activities.HomeActivity, Activities.MenuActivity], this drops
                // MenuActivity, finds HomeActivity last, selects navigation_home and starts
                // HomeActivity. If the new last name matches no branch, gotoThis stays null and
                // nothing starts, although the entry has already been removed.
                list.remove(list.last())
                var gotoThis: Intent? = null
                when (list[list.size - 1]) {
                    "Activities.HomeActivity" -> {
                        MyApplication.getInstance()?.selectedMenu = R.id.navigation_home
                        gotoThis = Intent(this, HomeActivity::class.java)
                    }
                    "Activities.DiscoveryActivity" -> {
                        MyApplication.getInstance()?.selectedMenu = R.id.navigation_discover
                        gotoThis = Intent(this, DiscoveryActivity::class.java)
                    }
                    // FastAccessActivity lives in another package, so its name in the same form as
                    // localClassName is built by stripping the app package prefix from its full
                    // class name.
                    FastAccessActivity::class.java.name.removePrefix("$packageName.") -> {
                        MyApplication.getInstance()?.selectedMenu = R.id.navigation_fast_access
                        gotoThis = Intent(this, FastAccessActivity::class.java)
                    }
                    "Activities.MenuActivity" -> {
                        MyApplication.getInstance()?.selectedMenu = R.id.navigation_menu
                        gotoThis = Intent(this, MenuActivity::class.java)
                    }
                    "Activities.ProductsActivity" -> {
                        MyApplication.getInstance()?.selectedMenu = R.id.navigation_products
                        gotoThis = Intent(this, ProductsActivity::class.java)
                    }
                }
                gotoThis?.let {
                    startActivity(it)
                    // finishAffinity closes this activity and those below it in the task, so the
                    // started screen does not stack on top of them.
                    finishAffinity()
                }
            }
        }
    }

    /**
     * Activity mesajı verip 2 buton göstererek kullanıcıya çıkış işlemini onaylatıyoruz.
     * Kullanıcı Çıkış yap butonuna basarsa Çıkış yapıyoruz.
     * Çıkış işlemi için BaseActivity.logout() methodunu çağırıyoruz.
     */
    protected fun showLogoutConfirmation()
    {
        val statefulBottomSheet = StatefulBottomSheet(this)

        // Çıkış & İptal butonları ile kullanıcıya onay sorgulama
        statefulBottomSheet.showOptionVertical(
            "Çıkış yapmak istediğinize emin misiniz?",
            {
                // Each callback hides the sheet itself; the confirm path hides it before
                // BaseActivity.logout runs.
                statefulBottomSheet.hide()
                logout()
            }, {
                statefulBottomSheet.hide()
            },
            "Çıkış Yap", "Vazgeç", null,
            true, true, true
        )

        // The layout changes run only when the sheet exposes a dialog. They lighten the background
        // dim to 10% and hide the subtitle, close icon and image, leaving just the message and the
        // two buttons.
        statefulBottomSheet.dialog?.let {
            it.window?.setDimAmount(0.10f)
            val bottomDialogStateful: View? = it.findViewById(R.id.v_bottom_dialog_stateful)
            bottomDialogStateful?.visibility = View.VISIBLE
            val stateLayoutParams = bottomDialogStateful?.layoutParams as ViewGroup.MarginLayoutParams
            // Only the bottom margin changes, to 28 pixels because setMargins takes pixel values;
            // the other three margins keep their current values.
            stateLayoutParams.setMargins(stateLayoutParams.leftMargin, stateLayoutParams.topMargin, stateLayoutParams.rightMargin, 28)
            bottomDialogStateful!!.layoutParams = stateLayoutParams
            val title: TextView? = it.findViewById(R.id.tv_bottom_dialog_stateful_subtitle)
            title?.visibility = View.GONE
            val closeView: ImageView? = it.findViewById(R.id.iv_bottom_dialog_stateful_close)
            closeView?.visibility = View.GONE
            val imageView: ImageView? = it.findViewById(R.id.iv_bottom_dialog_stateful)
            imageView?.visibility = View.GONE
        }
    }
}
