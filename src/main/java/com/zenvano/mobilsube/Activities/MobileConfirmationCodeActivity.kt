/*
 * Runs the one-time-code step of login. It reads the channel, contact text and credentials from
 * the launching intent, picks a countdown length, and starts a countdown that drives a progress
 * bar. The login button either submits the six-character code or, once the countdown has ended,
 * asks for a token again without a code. isTimeout, timerCounter and expireTime are shared by the
 * click handlers and the timer. setupViews must set the channel-dependent expireTime before
 * startTimer reads it, and timerCounter decides whether expiry closes the screen.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.LoginHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.dto.enums.OTPChannelEnum
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobileConfirmationCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityMobileConfirmationCodeBinding
    /**
     * Seeded from the intent; startTimer and onFinish each add one, and onFinish closes the
     * activity once the count is above 3.
     */
    var timerCounter = 0
    /**
     * Set only by onFinish; it switches the login button from submitting the code to requesting a
     * token without one.
     */
    private var isTimeout = false
    var expireCounter: CountDownTimer? = null
    /**
     * Countdown length in seconds: 120 by default, 60 on the push channel.
     */
    private var expireTime = 120
    private var statefulBottomSheet: StatefulBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileConfirmationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statefulBottomSheet = StatefulBottomSheet(this)
        timerCounter = intent.getIntExtra("timerCounter", 0)
        setupViews()
    }

    private fun setupViews() {
        setupToolbar()
        
        // PushNotification kontrolü - intent'ten
        val otpChannel = intent?.getIntExtra("otpChannel", -1)
        // A missing extra yields -1, so the SMS branch runs unless the value equals the push
        // channel's value.
        val pushOtpCode = otpChannel == OTPChannelEnum.PushNotification.value

        if (pushOtpCode) {
            binding.tvOtpHeader.text = "Mobil Doğrulama Gerekli"
            binding.tvOtpCode.text = resources.getString(R.string.otp_code_notification, intent?.getStringExtra("maindevicemodel") ?: "")
            binding.tvOtpInfo.visibility = View.GONE
            // This must run before startTimer, which is called at the end of setupViews and sizes
            // both the timer and the progress bar from expireTime.
            expireTime = 60
        } else {
            binding.tvOtpHeader.text = "SMS Doğrulama Gerekli"
            binding.tvOtpCode.text = resources.getString(R.string.otp_code_message, intent?.getStringExtra("phonenumber") ?: "")
            // The resend-by-SMS button stays visible only on the push path.
            binding.btnSendMessage.visibility = View.GONE
        }
        binding.etOtpCode.setHint("Mobil Onay Kodu")

        // Prod dışı ortamlarda test kodu önceden doldurulur
        if (Constants.baseUrlType != BaseUrlType.Prod) {
            binding.etOtpCode.setText("123456"); }

        // Validation runs on every edit, so the error state follows the field as the user types.
        binding.etOtpCode.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                validateCode()
            }
        })

        binding.tvOtpInfo.setOnClickListener(){
            DialogUtils.showInfoBottomSheet(this, "Cep telefonu değişikliği imzalı talebiniz doğrultusunda yapılabilmektedir. Lütfen cep telefonu numaranızı güncellemek için 0850 000 00 00 numaralı Müşteri Hizmetleri Merkezimiz’i arayınız.")
        }

        binding.btnLoginOtp.setOnClickListener {
            // Disabling the button blocks repeat submits. The callback re-enables it on any
            // response or failure, and the final else re-enables it when validation fails.
            binding.btnLoginOtp.isEnabled = false
            
            val tokenCallback = object : Callback<TokenResponse> {
                override fun onResponse(
                    call: Call<TokenResponse?>,
                    response: Response<TokenResponse?>
                ) {
                    binding.btnLoginOtp.isEnabled = true
                }

                override fun onFailure(
                    call: Call<TokenResponse?>,
                    t: Throwable
                ) {
                    binding.btnLoginOtp.isEnabled = true
                }
            }

            // After expiry the code field is hidden, so the request carries credentials and
            // channel but no code.
            if (isTimeout) {
                LoginHelper(this).getToken(
                    username = intent?.getStringExtra("username") ?: "",
                    password = intent?.getStringExtra("password") ?: "",
                    otpChannel = intent?.getIntExtra("otpChannel", -1),
                    isChecked = intent?.getBooleanExtra("isChecked", false) ?: false,
                    callback = tokenCallback,
                    directPath = intent?.getStringExtra("directPath"),
                    directQuery = intent?.getStringExtra("directQuery"),
                    isShortcutsComing = intent?.getBooleanExtra("isShortcutsComing", false)
                )
            } else if (validateCode()) {
                LoginHelper(this).getToken(
                    username = intent?.getStringExtra("username") ?: "",
                    password = intent?.getStringExtra("password") ?: "",
                    isChecked = intent?.getBooleanExtra("isChecked", false) ?: false,
                    otp = binding.etOtpCode.text,
                    durationOffset = intent?.getStringExtra("durationoffset") ?: "",
                    otpChannel = intent?.getIntExtra("otpChannel", -1)?.takeIf { it != -1 },
                    callback = tokenCallback,
                    directPath = intent?.getStringExtra("directPath"),
                    directQuery = intent?.getStringExtra("directQuery"),
                    isShortcutsComing = intent?.getBooleanExtra("isShortcutsComing", false)
                )
            } else
                binding.btnLoginOtp.isEnabled = true
        }

        binding.btnSendMessage.setOnClickListener {
            // After this reset, the next onFinish sees a low count and shows the timeout state
            // instead of closing. The request passes no callback, so the login button is left as
            // it is.
            timerCounter = 0
            LoginHelper(this).getToken(
                username = intent?.getStringExtra("username") ?: "",
                password = intent?.getStringExtra("password") ?: "",
                isChecked = intent?.getBooleanExtra("isChecked", false) ?: false,
                otpChannel = OTPChannelEnum.SMS.value,
                directPath = intent?.getStringExtra("directPath"),
                directQuery = intent?.getStringExtra("directQuery"),
                isShortcutsComing = intent?.getBooleanExtra("isShortcutsComing", false)
            )
        }
        startTimer()
    }

    /**
     * Only exactly six characters pass. Any other length, including empty, shows the field's error
     * state with an empty message and returns false.
     */
    private fun validateCode(): Boolean {
        if (binding.etOtpCode.text.length != 6) {
            binding.etOtpCode.showError("")
            return false
        }
        binding.etOtpCode.hideError()
        return true
    }

    private fun startTimer() {
        Constants.isTest()
        binding.pbOtp.max = expireTime

        // Ticks once a second for expireTime seconds; on the push channel that is a 60,000 ms
        // timer.
        expireCounter = object : CountDownTimer(1000 * expireTime.toLong(), 1000) {
            override fun onTick(p0: Long) {
                // Milliseconds left become whole seconds, so 45,300 ms shows as 45 on a bar whose
                // max is expireTime.
                val temp = p0 / 1000
                Log.d("counterOTP", "$temp ")
                binding.pbOtp.progress = temp.toInt()
            }

            override fun onFinish() {
                // Example: with no timerCounter extra, startTimer leaves the count at 1, so expiry
                // shows the timeout state and raises it to 2. An extra of 3 becomes 4 instead, and
                // expiry closes the screen.
                if (timerCounter > 3) {
                    finish()
                } else {
                    isTimeout = true
                    binding.btnLoginOtp.text = "Tekrar Gönder"
                    binding.etOtpCode.isInvisible = true
                    binding.pbOtp.isInvisible = true
                    binding.llOtpTimeout.isVisible = true
                    timerCounter++
                }
            }
        }
        expireCounter?.start()
        // The increment comes after start, so onFinish compares the intent's value plus one.
        timerCounter++
    }

    override fun onDestroy() {
        // Cancelling stops further ticks and onFinish from touching the views after the activity
        // is destroyed.
        expireCounter?.cancel()
        super.onDestroy()
        Log.d("mobilonay", "onDestroy")
    }

    override fun finish() {
        // The timer is also cancelled here because a back press or onFinish can end the screen
        // before onDestroy runs.
        expireCounter?.cancel()
        super.finish()
        Log.d("mobilonay", "finish")
    }

    override fun onStop() {
        super.onStop()
        Log.d("mobilonay", "onStop")
    }

    private fun setupToolbar() {
        binding.toolbar.ivHeaderBack.visibility = View.VISIBLE
        binding.toolbar.tvHeaderTitle.setTextColor(ContextCompat.getColor(this, R.color.cffffff))
        binding.toolbar.tvHeaderTitle.text = "Mobil Onay Kodu"
        // The toolbar arrow takes the same path as the system back action.
        binding.toolbar.ivHeaderBack.setOnClickListener { onBackPressed() }
    }
}
