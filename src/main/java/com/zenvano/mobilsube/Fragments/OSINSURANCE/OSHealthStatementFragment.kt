/*
 * Shows a health questionnaire for the current product and lets the sale continue only once every
 * question is answered. When the fragment is shown at an early position, getInsurancePackages
 * builds a request from the product, the cached customer and the package, and stores a successful
 * reply. setupHealthQuestions then fills the list from that reply. The adapter's change listener
 * enables or disables the button and decides what a click does: a warning that finishes the
 * activity, a two-option sheet, or the agreement sheet that calls nextStep. The top-level
 * isOSHealthPassed flag, reset in onCreateView, keeps the shared stepIndexInsurance counter from
 * being advanced twice.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.stepIndexInsurance
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetHealthQuestionsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetHealthQuestionsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentHealthStatementBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.OsHealthQuestionAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSHealthStatementFragment : OSBaseFragment() {
    private lateinit var binding: FragmentHealthStatementBinding
    /**
     * Null until a request reports success; setupHealthQuestions reads its questions from here.
     */
    private var mGetHealthQuestionsResponse: GetHealthQuestionsResponse? = null


    override fun onFragmentShowed() {
        // The questions are fetched, and the button greyed out, only while mLastPosition is 2 or
        // lower. At any later position the button is simply enabled and no request is made, so the
        // list keeps whatever it already holds.
        if (parent!!.mLastPosition <= 2) {
            getInsurancePackages()
            binding.btnOsHealth.isEnabled = false
            binding.btnOsHealth.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
        } else {
            binding.btnOsHealth.isEnabled = true
            binding.btnOsHealth.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
        }
        // Sets the global step name only on the first showing of this instance.
        if (!isShowed) {
            stepIndexName = StepIndexName.SAGLIK_BILGILERI
            isShowed = true
        }
    }

    override fun onFragmentCameBack() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resetting the shared flag here means a freshly created view may advance
        // stepIndexInsurance once more.
        isOSHealthPassed = false
        binding = FragmentHealthStatementBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun setupHealthQuestions() {
        binding.rvHealthQuestion.layoutManager = LinearLayoutManager(activity)
        // With no stored response the list is empty, so the adapter has no rows to show.
        val questions = mGetHealthQuestionsResponse?.questions ?: ArrayList()
        val adapter = OsHealthQuestionAdapter(questions)
        binding.rvHealthQuestion.adapter = adapter

        if (Constants.isTest())
            test(adapter)

        // Runs on every answer change. Each run replaces the button's click listener, so the last
        // run decides what the next click does.
        adapter.setOnListChangeListener {
            // The button is enabled only when the reported map has one key per question. For
            // example, 4 answered keys against 5 questions keep it grey, and the fifth answer
            // enables it.
            if (it.keys.size == questions.size) {
                binding.btnOsHealth.isEnabled = true
                binding.btnOsHealth.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                // The first else below belongs to the product-subtype check, and the final else
                // belongs to this isThereDialog check.
                if (adapter.isThereDialog())
                    // For this subtype the sheet offers two choices: one finishes the activity,
                    // the other opens showProductInfoDialog.
                    if (parent?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim) {
                        binding.btnOsHealth.setOnClickListener {
                            val statefulBottomSheet = StatefulBottomSheet(requireContext())
                            statefulBottomSheet.showOptionWithSameButtonTextFont(
                                "Çok geçmiş olsun. Sağlıklı günler dileriz. Bu aşamada poliçelendirme yapılmadığı için, kişisel verileriniz Anadolu Hayat Emeklilik tarafından hiçbir koşulda işlenmeyecektir. Çocuğum için Eğitim Sigortası yerine size uygun olabilecek diğer ürünlerimizi inceleyebilirsiniz.\nDilerseniz, ihtiyaçlarınıza uygun çözümler için sizinle iletişime geçebiliriz.",
                                {
                                    statefulBottomSheet.hide()
                                    parent?.finish()
                                },
                                {
                                    statefulBottomSheet.hide()
                                    showProductInfoDialog()
                                },
                                "Tüm Ürünleri İncele",
                                "Benimle İletişime Geçin",
                                isCancelable = true
                            )
                        }
                    } else {
                        // For any other subtype, only a warning naming the product is offered, and
                        // closing it finishes the activity.
                        binding.btnOsHealth.setOnClickListener {
                            val statefulBottomSheet = StatefulBottomSheet(requireContext())
                            statefulBottomSheet.showWarning(text = "Çok geçmiş olsun. Sağlıklı günler dileriz. ${parent?.mProduct?.productName ?: ""} ürünümüz sizin için uygun olmamakla birlikte, size uygun olan diğer bireysel emeklilik ve ferdi kaza sigortası ürünlerimizi inceleyebilirsiniz. Bu aşamada poliçelendirme yapılmadığı için, kişisel verileriniz Anadolu Hayat Emeklilik tarafından hiçbir koşulda işlenmeyecektir.",
                                listener = {
                                    statefulBottomSheet.hide()
                                    parent?.finish()
                                },
                                isCancelable = true)
                        }
                    }
                else {
                    binding.btnOsHealth.setOnClickListener {
                        // The counter is advanced on the first click only. Later clicks reopen the
                        // agreement sheet without counting again.
                        if (!isOSHealthPassed) {
                            stepIndexInsurance += 1
                            isOSHealthPassed = true
                        }
                        healthAgreementSheet()
                    }
                }
            } else {
                binding.btnOsHealth.isEnabled = false
                binding.btnOsHealth.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            }
        }
    }

    /**
     * Guards the step-name assignment in onFragmentShowed.
     */
    private var isShowed: Boolean = false

    private fun getInsurancePackages() {
        val request = GetHealthQuestionsRequest()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        request.productSubType = parent?.mProduct?.productSubType
        request.gender = customer?.gender
        request.birthDate = customer?.birthDate
        // The guarantee is always sent as this fixed amount.
        request.guarantee = 100000.0
        // Package guarantees are attached only for this subtype, and the line assumes parent and
        // mPackage are set.
        if (request.productSubType == ProductSubType.CocugumIcinEgitim)
            request.guaranteeInfoList = parent!!.mPackage!!.guarantees

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiInterface?.getHealthQuestions(request)
        val dialog = DialogUtils.createLoadingDialog(requireContext())
        call?.RequestBuilder(requireContext(),
            listener = object : Callback<GetHealthQuestionsResponse> {
                override fun onResponse(
                    call: Call<GetHealthQuestionsResponse>,
                    response: Response<GetHealthQuestionsResponse>
                ) {
                    if (response.isSuccessful) {
                        // The reply is stored and the list built only when the body's success flag
                        // is true. On any other outcome the list stays unbuilt and the button
                        // stays grey.
                        if (response.body()?.success!!) {
                            mGetHealthQuestionsResponse = response.body()
                            setupHealthQuestions()

                        }
                    }
                    // The loading dialog is closed whether or not the questions were accepted.
                    dialog.dismiss()
                }

                override fun onFailure(call: Call<GetHealthQuestionsResponse>, t: Throwable) {
                    dialog.dismiss()
                }
            })
    }

    private fun showProductInfoDialog() {
        // Empty strings are used when the customer or product name is missing, so the message
        // still forms.
        val customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""
        val productName = parent?.mProduct?.productName ?: ""
        val statefulBottomSheet = StatefulBottomSheet(requireContext())
        // Closing this success sheet also finishes the hosting activity.
        statefulBottomSheet.showSuccess(
            "Sayın $customerName $productName ürünümüz için bilgi talebinizi aldık. En kısa sürede sizinle iletişime geçeceğiz.",
            null, {
                statefulBottomSheet.hide()
                parent?.finish()
            }
        )
    }

    // Test builds: long-pressing the toolbar info icon fills in all answers
    fun test(adapter: OsHealthQuestionAdapter) {
        parent?.bindingSalesActivity?.toolbar?.ivHeaderProductDescriptionBtn?.setOnLongClickListener {
            // Returning true marks the long press as consumed.
            adapter.setAllData()
            true
        }
    }

    private fun healthAgreementSheet() {
        // Falls back to requireContext, which throws if the fragment is detached.
        val sheet = StatefulBottomSheet(context ?: requireContext())
        sheet.showWarning(getString(R.string.health_agreement),
            getString(R.string.read_agreement),
            {
                // nextStep is called before the sheet's dialog is dismissed.
                nextStep()
                sheet.dialog.controlledDismiss()
            },
            true)
    }

}
