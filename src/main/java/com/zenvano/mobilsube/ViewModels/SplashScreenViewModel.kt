/*
 * Hilt-injected view model holding the splash screen's state. argsControl copies a path and a
 * shortcut flag out of the launch intent, and the getters read them back, so it should run first
 * or they stay null and false. Special-day state and texts are passed straight through from a use
 * case, and startTimer posts a delayed callback that sets timerCompleted to true.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zenvano.mobilsube.Usecases.SpecialDayControlUseCase
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.enums.SpecialDaysEnum
import com.zenvano.mobilsube.data.dto.enums.SplashTimerEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel(context) {

    private var queryPath: String? = null

    private var isShortcutsCame = false

    private lateinit var flagSharedHelper: FlagSharedHelper

    private val specialDayControlUseCase = SpecialDayControlUseCase()
    private val _specialDays = MutableStateFlow<SpecialDaysEnum?>(null)
    val specialDays: StateFlow<SpecialDaysEnum?> = _specialDays.asStateFlow()

    private val _timerCompleted = MutableStateFlow<Boolean>(false)
    val timerCompleted: StateFlow<Boolean> = _timerCompleted.asStateFlow()

    /**
     * The "queryPath" extra is applied after "deepLink", so it wins when both are present; a
     * missing shortcut extra yields false.
     */
    fun argsControl(intent: Intent) {
        intent.extras?.getString("deepLink")?.let { deepLink ->
            queryPath = deepLink
        }

        intent.getStringExtra("queryPath")?.let { path ->
            queryPath = path
        }

        isShortcutsCame = intent.getBooleanExtra("isShortcutsComing", false)
    }

    fun getQueryPath(): String? {
        return queryPath
    }

    val shortcutsCameStatus: Boolean
        get() = isShortcutsCame

    /**
     * specialDays stays null until this is called.
     */
    fun specialDayControl() {
        _specialDays.value = specialDayControlUseCase.getSpecialDays()
    }

    fun getNoneTitle(): String {
        return specialDayControlUseCase.getDayOfHoursTitle()
    }

    fun getSplashTextResId(): Int {
        return specialDayControlUseCase.getSplashTextResId()
    }

    fun shouldApplyShadow(): Boolean {
        return specialDayControlUseCase.shouldApplyShadow()
    }

    /**
     * flagSharedHelper is created here because getSplashTime reads it in test builds. The callback
     * runs on the main looper after the delay, and each call posts another one.
     */
    fun startTimer() {
        flagSharedHelper = FlagSharedHelper(context)
        val time = getSplashTime()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            _timerCompleted.value = true
        }, time)
    }

    /**
     * Test builds take the delay from flagSharedHelper, other builds use the enum default; the Int
     * is widened to Long for postDelayed.
     */
    private fun getSplashTime(): Long {
        var timer: Int
        if (Constants.isTest()) {
            timer = flagSharedHelper.getSplashTimer()
        } else {
            timer = SplashTimerEnum.DEFAULT_0_8_SECOND.milliSecond
        }

        return timer.toLong()
    }

}
