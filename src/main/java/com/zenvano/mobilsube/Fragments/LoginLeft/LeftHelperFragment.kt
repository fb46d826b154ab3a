/*
 * Shows a settings screen with a splash-duration radio group and switches for sales-pass control,
 * crash logs, service logs and a feature flag. Each control first takes its initial state from
 * FlagSharedHelper or Constants, and then gets a listener that writes user changes back.
 * onViewCreated sets each control's state before attaching its listener, so setting the initial
 * state does not trigger a write or a toast. Splash and sales writes run in IO coroutines, while
 * the Constants flags are assigned directly on the listener's thread.
 */
package com.zenvano.mobilsube.Fragments.LoginLeft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.data.dto.enums.SplashTimerEnum
import com.zenvano.mobilsube.databinding.FragmentLeftHelperBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeftHelperFragment : Fragment() {
    private var binding: FragmentLeftHelperBinding? = null
    /**
     * PUBLICATION lets the initializer run more than once under concurrent first access, but only
     * one instance is kept; the helper is read on the main thread and written from IO coroutines.
     */
    internal val sharedHelper by lazy(LazyThreadSafetyMode.PUBLICATION) {
        FlagSharedHelper(context ?: requireContext())
    }
    /**
     * Shared by the splash and sales listeners to move preference writes off the main thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLeftHelperBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashTimerControl()
        splashTimerListener()
        salesPassControl()
        crashLog()
    }

    private fun splashTimerControl() {
        val splashTimer = sharedHelper.getSplashTimer()
        // Only exact matches select Default or Normal; any other stored value falls through to the
        // Long button.
        if (splashTimer == SplashTimerEnum.DEFAULT_0_8_SECOND.milliSecond) {
            binding?.leftHelperRadioGroup?.check(binding!!.leftHelperRadioBtnDefault.id)
        } else if (splashTimer == SplashTimerEnum.NORMAL_5_SECOND.milliSecond) {
            binding?.leftHelperRadioGroup?.check(binding!!.leftHelperRadioBtnNormal.id)
        } else binding?.leftHelperRadioGroup?.check(binding!!.leftHelperRadioBtnLong.id)
    }

    private fun splashTimerListener() {
        // Any checked id other than Default or Normal is treated as Long.
        binding?.leftHelperRadioGroup?.setOnCheckedChangeListener { radioGroup, i ->
            if (i == binding!!.leftHelperRadioBtnDefault.id) {
                coroutineScope.launch {
                    sharedHelper.setSplashTimer(SplashTimerEnum.DEFAULT_0_8_SECOND)
                }
                // The Default toast shows milliseconds, while the others divide by 1000 (integer
                // division) to show whole seconds.
                Toast.makeText(
                    context,
                    "Splash Süresi:${SplashTimerEnum.DEFAULT_0_8_SECOND.milliSecond} Milisaniye",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (i == binding!!.leftHelperRadioBtnNormal.id) {
                coroutineScope.launch {
                    sharedHelper.setSplashTimer(SplashTimerEnum.NORMAL_5_SECOND)
                }
                Toast.makeText(
                    context,
                    "Splash Süresi:${SplashTimerEnum.NORMAL_5_SECOND.milliSecond / 1000} saniye",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                coroutineScope.launch {
                    sharedHelper.setSplashTimer(SplashTimerEnum.LONG_10_SECOND)
                }
                Toast.makeText(
                    context,
                    "Splash Süresi:${SplashTimerEnum.LONG_10_SECOND.milliSecond / 1000} saniye",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun salesPassControl() {
        // In test builds this forces the stored value to true each time the view is created, which
        // overrides the user's earlier choice.
        if (Constants.isTest()) {
            sharedHelper.salesPassControl = true
        }
        val salesPassControl = sharedHelper.salesPassControl
        binding?.leftHelperSalesSwitch?.isChecked = salesPassControl
        // The listener is attached after isChecked is set, so the initial state is not written
        // back.
        binding?.leftHelperSalesSwitch?.setOnCheckedChangeListener { compoundButton, bol ->
            coroutineScope.launch {
                sharedHelper.salesPassControl = bol
            }
        }
    }

    private fun crashLog() {

        // In test builds both log switches start on, whatever their earlier value was.
        if (Constants.isTest()) {
            Constants.showCrashLog = true
            Constants.showServiceLog = true
        }
        binding?.swCrash?.isChecked = Constants.showCrashLog
        binding?.swService?.isChecked = Constants.showServiceLog
        binding?.swChildbesFeature?.isChecked = Constants.enableChildBesFeature

        binding?.swCrash?.setOnCheckedChangeListener { compoundButton, b ->
            Constants.showCrashLog = b
        }
        binding?.swService?.setOnCheckedChangeListener { compoundButton, b ->
            Constants.showServiceLog = b
        }
        binding?.swChildbesFeature?.setOnCheckedChangeListener { compoundButton, b ->
            Constants.enableChildBesFeature = b
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view binding; afterwards the binding?. calls in this class become no-ops.
        binding = null
    }

}
