/*
 * Counts down an OTP code's validity in one-second ticks and shows the remaining seconds on the
 * dialog's progress bar. At the end it sets the shared isTimeout box and switches the dialog to
 * its timeout view.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding
import kotlin.jvm.internal.Ref

internal class SmsExpireCounter(
    private val isTimeout: Ref.BooleanRef,
    private val dialogBinding: ActivityMobileConfirmationCodeBinding,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        isTimeout.element = true
        dialogBinding.btnLoginOtp.text = "Tekrar Gönder"
        dialogBinding.etOtpCode.visibility = View.INVISIBLE
        dialogBinding.pbOtp.visibility = View.INVISIBLE
        dialogBinding.llOtpTimeout.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = millisUntilFinished / 1000
        Log.d("counterOTP", secondsLeft.toString() + " ")
        // Integer division truncates, so 29500 ms left gives a progress of 29.
        dialogBinding.pbOtp.progress = secondsLeft.toInt()
    }
}
