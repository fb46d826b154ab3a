/*
 * Counts down the validity of an SMS code. Once a second it sets the progress bar to the seconds
 * left. On finish it sets the shared flag, which makes the dialog's button resend, and replaces
 * the code field and bar with the timeout row.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.os.CountDownTimer
import android.view.View

import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding

import kotlin.jvm.internal.Ref

class ExpireCounterTimer(
    private val isTimeout: Ref.BooleanRef,
    private val dialogBinding: ActivityMobileConfirmationCodeBinding,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000){
    override fun onFinish() {
        // showSmsCodeDialog reads this flag in the button's click handler to choose between
        // verifying and resending.
        isTimeout.element = true
        dialogBinding.btnLoginOtp.text = "Tekrar Gönder"
        dialogBinding.etOtpCode.visibility = View.INVISIBLE
        dialogBinding.pbOtp.visibility = View.INVISIBLE
        dialogBinding.llOtpTimeout.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division gives whole seconds. For example, 95,400 ms left gives a progress of
        // 95.
        dialogBinding.pbOtp.progress = millisUntilFinished.div(1000).toInt()
    }

}
