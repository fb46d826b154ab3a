/*
 * Collects an identity number, a father's name and a birth date, turns the submit button from gray
 * to blue once all three are filled, and sends them as a forgot-password request through the
 * public API client. The request runs in two rounds. The first call passes sentSms as false; on
 * success it shows the last four digits of the returned phone number and offers a button that
 * repeats the call with sentSms true, and success on that call closes the activity. One
 * StatefulBottomSheet is shared by every path and shows the loading, warning, error, option and
 * success states. The birth date comes from BottomDatePickerFragment, which calls back into
 * onDateSelect.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toISODateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.account.ForgotPasswordRequest
import com.zenvano.mobilsube.data.dto.models.account.ForgotPasswordResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityCreatePasswordBinding
import com.zenvano.mobilsube.di.ApiClient
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing the picker listener lets each BottomDatePickerFragment opened here report the
 * chosen date back to this activity.
 */
class CreatePasswordActivity : BaseActivity(),BottomDatePickerFragment.BottomDatePickerListener {
    private lateinit var binding: ActivityCreatePasswordBinding
    /**
     * Null until the first pick; it is handed back to the picker so a reopened picker starts at
     * the earlier choice.
     */
    private var selectedDate: Date? = null
    /**
     * Created in setupViews, so it is null before onCreate runs; every sheet state in
     * forgotPassword goes through this one instance.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar(
            "Şifremi Unuttum/Oluştur",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back),
        )
        // Must run after the binding is inflated and set, because every step in setupViews reads
        // views from the binding.
        setupViews()
    }

    override fun initView() {}

    private fun setupViews() {
        statefulBottomSheet = StatefulBottomSheet(this)

        val calMin: Calendar = Calendar.getInstance(Locale("tr", "TR")) // 18 yaşından büyükler için tarih seçicisi
        // The bounds are computed once, when setupViews runs. Opened on some day, the earliest
        // selectable date is that day 120 years back and the latest is that day 18 years back.
        calMin.add(Calendar.YEAR, -120)
        val minDate = calMin.time

        val calMax: Calendar = Calendar.getInstance(Locale("tr", "TR"))
        calMax.add(Calendar.YEAR, -18)
        val maxDate = calMax.time

        binding.tvBirthdate.setOnClickListener {
            // Each tap builds a new fragment; the StartDate type routes its result to the matching
            // branch of onDateSelect.
            BottomDatePickerFragment(
                this,
                "Doğum Tarihiniz",
                BottomDatePickerType.StartDate,
                minDate,
                maxDate,
                selectedDate
            ).apply {
                show(this@CreatePasswordActivity.supportFragmentManager, this.tag)
            }
        }

        // Adds an info icon to the right of the title; tapping the title opens the explanatory
        // sheet. If getTitleTextView returns null, this whole block is skipped.
        binding.etEgnForgotPass.getTitleTextView()?.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
            setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    this@CreatePasswordActivity,
                    "TC kimlik numaranız, KKTC kimlik numaranız veya yabancı kimlik numaranız (yabancı kimlik numaranız yoksa müşteri numaranız) ile giriş yapabilirsiniz."
                )
            }
        }

        // All three watchers call validateForm without showError, so the button color follows the
        // input as the user types but no field error appears.
        binding.etEgnForgotPass.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                validateForm()
            }
        })

        binding.etFatherNameForgotPass.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                validateForm()
            }
        })

        binding.tvBirthdate.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                validateForm()
            }
        })
        // validateForm(true) marks the first empty field, and the request is only sent when all
        // three are non-empty.
        binding.btnCreatePassword.setOnClickListener {
            if (validateForm(true)) {
                forgotPassword()
            }
        }

        binding.etEgnForgotPass.editText?.contentDescription =
            getString(R.string.customer_number_or_pid)
        binding.etFatherNameForgotPass.editText?.contentDescription = getString(R.string.fathers_name)
        binding.tvBirthdate.contentDescription = getString(R.string.select_your_birth)
    }


    /**
     * Reads the field values at call time, so the second round (sentSms true) sends whatever the
     * fields hold when the user presses the option button.
     */
    fun forgotPassword(sentSms: Boolean? = false) {
        val request = ForgotPasswordRequest()
        request.pid = binding.etEgnForgotPass.getText()
        request.fatherName = binding.etFatherNameForgotPass.getText()
        // The birth date shown on screen is the short text written by onDateSelect, and it is
        // converted back to ISO text for the request.
        request.birthDate = binding.tvBirthdate.text.toISODateText()
        request.sentSms = sentSms

        // The loading state is shown first; each response or failure branch below replaces it with
        // another state of the same sheet.
        statefulBottomSheet?.showLoading("")
        // If the client or service is null, call stays null and RequestBuilder is never invoked.
        val call = ApiClient.getClientPublic()?.create(ApiInterface::class.java)
            ?.forgotPassword(request)
        call?.RequestBuilder(this, object : Callback<ForgotPasswordResponse> {
            override fun onResponse(
                call: Call<ForgotPasswordResponse?>,
                response: Response<ForgotPasswordResponse?>
            ) {
                // Treated as failure when the HTTP status is unsuccessful or the body's success
                // flag is false.
                if (!response.isSuccessful || !response.body()?.success!!) {
                    // A matching error code gets a product warning. Any other failure shows the
                    // server message after a fixed heading, or only the heading when the message
                    // is null.
                    if (response.body()?.errorCode == LoginErrorType.UserDoesntHaveAnyProducts.value) {
                        statefulBottomSheet!!.showWarning(
                            getString(R.string.user_doesnt_have_any_product),
                            null,
                            { statefulBottomSheet!!.hide() },
                            isCancelable = true
                        )
                    } else {
                        statefulBottomSheet?.showError(
                            "<b>Şifre Gönderilemedi</b><br><br>" + (response.body()?.message
                                ?: ""),
                            "Tamam",
                            {
                                statefulBottomSheet?.hide()
                            },
                            true,
                        )
                    }
                } else {
                    // sentSms true marks the second round, whose success ends the flow by
                    // finishing the activity.
                    if (sentSms!!) {
                        statefulBottomSheet?.showSuccess("Şifreniz cep telefonunuza gönderilmiştir", "Tamam", {
                            this@CreatePasswordActivity.finish()
                        })
                    } else {
                        // First-round success: for a phoneNumber of "05321234567", takeLast(4)
                        // gives "4567"; a null number shows "xxxx". The positive button calls
                        // forgotPassword(true), which shows loading again and starts the second
                        // round.
                        statefulBottomSheet?.showOption(
                            text = "Yeni şifreniz sistemimizde son 4 hanesi " + (response.body()?.phoneNumber?.takeLast(4) ?: "xxxx") + " olarak kayıtlı olan cep telefonunuza gönderilecektir.<br><br><font color='#C0066B3'>Bu numara hatalı mı ya da güncel değil mi?</font><br><br>" +
                                         "Bilgilerinizin güvenliğini sağlamak adına, cep telefonu numarası değişikliği işleminizi gerçekleştirebilmek için talebinizi içeren bir dilekçe yazarak kimliğinizin ön ve arka yüzünün fotokopisiyle birlikte destek@company.example adresimize iletmenize ihtiyaç duyuyoruz. Belirttiğimiz belgeleri eksiksiz olarak bize ulaştırmanız halinde, işleminizi en kısa süre içerisinde gerçekleştireceğiz.<br>",
                            positiveListener = {
                                forgotPassword(true)
                            },
                            negativeListener = {
                                statefulBottomSheet?.hide()
                            },
                            positiveButtonText = "Gönder",
                            isCancelable = true,
                        )
                    }
                }
            }

            // Network or conversion failures get fixed error text, because there is no response
            // body to read.
            override fun onFailure(call: Call<ForgotPasswordResponse?>, t: Throwable) {
                statefulBottomSheet?.showError(
                    "<b>Şifre Gönderilemedi</b><br><br>Beklenmeyen Bir Hata Oluştu",
                    "Tamam",
                    {
                        statefulBottomSheet?.hide()
                    },
                    true,
                )

            }
        }, null, true)

    }

    /**
     * Resets the button to gray, then checks the ID, the father's name and the birth date in that
     * order, stopping at the first empty one. Fields after that one are not touched, so their
     * earlier error state stays. Example: ID "123" with an empty father's name hides the ID error,
     * leaves the button gray and returns false.
     */
    private fun validateForm(showError: Boolean? = false): Boolean {
        binding.btnCreatePassword.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray))

        if (binding.etEgnForgotPass.getText().length == 0) {
            if (showError!!) {
                binding.etEgnForgotPass.showError("")
            }
            return false
        }
        binding.etEgnForgotPass.hideError()

        if (binding.etFatherNameForgotPass.getText().length == 0) {
            if (showError!!) {
                binding.etFatherNameForgotPass.showError("")
            }
            return false
        }
        binding.etFatherNameForgotPass.hideError()

        if (binding.tvBirthdate.text.length == 0) {
            if (showError!!) {
                binding.tvBirthdate.showError("")
            }
            return false
        }
        binding.tvBirthdate.hideError()

        // Reached only when all three fields are non-empty, so blue always means the form passes.
        binding.btnCreatePassword.background =
            ContextCompat.getDrawable(this, R.drawable.bg_blue)

        return true
    }

    /**
     * Only StartDate results are stored and displayed; any other picker type is ignored.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        type.let {
            when (it) {
                BottomDatePickerType.StartDate -> {
                    selectedDate = value
                    binding.tvBirthdate.text = value.toShortStringTextDate()
                }

                else -> {

                }
            }
        }
    }
}
