/*
 * Shows the last screen of the online BES sale and leads the user either into a satisfaction
 * survey or back to HomeActivity. Each time the fragment is shown, onFragmentShowed fills the
 * result text, wires the KVKK link and the confirm button, and builds the survey request from
 * shared top-level step and product values. Confirm posts that request; if it returns a question,
 * a second call reads the person's question answers to work out the IVT and KVKK flags, and only
 * then is the survey dialog opened. Every other outcome calls closePage, which also runs once the
 * survey reports its dismissal. The KVKK document bytes are cached on the parent, so the download
 * happens only while that cache is empty.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.OnlineSalesBESActivity
import com.zenvano.mobilsube.Activities.lastProductSubtype
import com.zenvano.mobilsube.Activities.lastProductType
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.Fragments.UserExperinceTestSalesFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesSaleCompletedBinding
import com.zenvano.mobilsube.di.ApiClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSBESSaleFinishedFragment : OSBESBaseFragment() {
    private lateinit var binding: FragmentOsBesSaleCompletedBinding
    /**
     * Assigned in setUserExperience during onFragmentShowed and read by getSurveyQuestion; reading
     * it before the first show would throw UninitializedPropertyAccessException.
     */
    private lateinit var requestObject: UserExperienceTestRequest
    /**
     * Created on first use from mContext, or else from context, which throws if both are null.
     * onFragmentShowed, getSurveyQuestion and ivtKvkControl share it, while getKVKKPdf uses a
     * dialog of its own.
     */
    private val loadingDialog: Dialog by lazy { DialogUtils.createLoadingDialog(mContext ?: context!!) }

    /**
     * Each show rebuilds the text, listeners and survey request. All of these steps are
     * synchronous, so the loading dialog opened here is dismissed before the call returns.
     */
    override fun onFragmentShowed() {
        loadingDialog.show()
        parent?.setBackLock(true)
        setText()
        setViewItems()
        clickListener()
        setUserExperience()
        loadingDialog.controlledDismiss()
    }

    /**
     * Sends fixed values of 1 for channel, survey type and sale completion, together with the step
     * index and product type and subtype copied from shared top-level variables.
     */
    private fun setUserExperience() {
        requestObject = UserExperienceTestRequest()
        requestObject.channel = 1
        requestObject.surveyType = 1
        requestObject.isSaleCompleted = 1
        requestObject.stepIndex = stepIndexBES
        requestObject.productType = lastProductType
        requestObject.productSubType = lastProductSubtype
        // The shared step name is reset only after stepIndexBES has been copied into the request
        // above.
        stepIndexName = StepIndexName.NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOsBesSaleCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideProductInfoButton()
    }

    /**
     * Hides a button in the host activity's header; does nothing when the fragment is detached or
     * the view is absent.
     */
    private fun hideProductInfoButton() {
        val iv = activity?.findViewById<ImageView>(R.id.iv_header_product_description_btn)
        if (iv != null) {
            iv.visibility = View.GONE
        }
    }

    /**
     * Requires the fragment to be hosted by OnlineSalesBESActivity, because context is cast to it.
     * A CocukBES subtype selects the child template; every other subtype uses the standard one.
     */
    fun setText() {
        val fullName = if (parent?.mProduct?.productSubType == ProductSubType.CocukBES)
            resources.getString(R.string.os_child_bes_result_text) else
            resources.getString(R.string.os_bes_result_text)

        val customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name ?: ""
        // For participation products the plan name comes from the plan information response,
        // otherwise from the product itself; a missing value becomes an empty string.
        val productName =
            if ((context as OnlineSalesBESActivity).isParticipationProduct)
                parent?.mGetPlanInformationResponse?.productInfo?.productParticipationDetail?.participationPlanName ?: ""
            else parent?.mProduct?.productName ?: ""
        val mailName = parent?.mail?.details ?: ""
        val phoneName = parent?.phone?.details ?: ""
        // The template's placeholders are filled in this order: customer, product, mail, phone. If
        // the customer name is null, for example, an empty string takes its place rather than the
        // text "null".
        val description = String.format(fullName, customerName, productName, mailName, phoneName)

        binding.tvOsResult.setHtmlText(description)
    }

    /**
     * The KVKK link is shown only when the activity reports KVKK; a click opens the cached
     * document or downloads it first.
     */
    private fun setViewItems() {
        val tvOsConKvkk = binding.tvOsConKvkk

        if ((activity as OnlineSalesBESActivity).isThereKVKK()) {
            tvOsConKvkk.visibility = View.VISIBLE
            val title = getString(R.string.os_result_kvkk)
            tvOsConKvkk.setHtmlText(title)
            tvOsConKvkk.setOnClickListener {
                // A null or empty array is treated as missing and downloaded again.
                if ((activity as OnlineSalesBESActivity).mKvkDocBytes?.isNotEmpty() == true) {
                    showKVKKContractPdf()
                } else {
                    getKVKKPdf()
                }
            }
        } else {
            tvOsConKvkk.visibility = View.GONE
        }
        val tvOsConIvt = binding.tvOsConIvt
        tvOsConIvt.visibility
        parent?.isThereIVT()
    }

    /**
     * Confirm starts the survey flow; every path out of it ends in closePage, either right away or
     * after the survey dialog is dismissed.
     */
    private fun clickListener() {
        binding.btnOsConfirm.setOnClickListener {
            getSurveyQuestion()
        }
    }

    /**
     * Clears both cached main-page responses in MyApplication, starts HomeActivity with refresh
     * set to true, then finishes the parent activity.
     */
    private fun closePage() {
        MyApplication.instance?.mGetMainPageDataResponse = null
        MyApplication.instance?.mGetBesMainPageData = null

        val intent = Intent(requireContext(), HomeActivity::class.java)
        intent.putExtra("refresh", true)
        startActivity(intent)
        parent?.finish()
    }

    /**
     * Returns early when bytes are already cached on the parent. Otherwise it downloads from the
     * product's KVKK URL, passing an empty string when the product or URL is missing.
     */
    private fun getKVKKPdf() {
        if (parent?.mKvkDocBytes != null && (parent?.mKvkDocBytes?.isNotEmpty() == true)) {
            showKVKKContractPdf()
            return
        }
        // Dismissed by both callbacks, so it closes whether the download succeeds, returns an
        // error status or fails.
        val builder = DialogUtils.createLoadingDialog(requireContext())
        val client = ApiClient.getClient()?.create(ApiInterface::class.java)

        val call: Call<ResponseBody>? =
            client?.downloadDynamicDocument(parent?.mProduct?.downloadKvkkDocUrl ?: "")

        call?.RequestBuilder(requireContext(), object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    // bytes() reads the whole body into memory. A null body stores null, and the
                    // dialog is still opened with those bytes.
                    parent?.mKvkDocBytes = response.body()?.bytes()
                    showKVKKContractPdf()
                }
                builder.controlledDismiss()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                builder.controlledDismiss()
            }
        }, { view: View? -> getKVKKPdf() })
    }

    /**
     * Opens the document dialog with empty first and second strings, the flag true and the cached
     * bytes. Both buttons only dismiss it, and mContext must not be null.
     */
    private fun showKVKKContractPdf() {
        val fragment = ContractApprovalDialogFragment.newInstance(
            "",
            "",
            true,
            parent?.mKvkDocBytes,
            "Tamam"
        )
        fragment.setOnDialogOnClickListener(object :
            ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                fragment.dismiss()
            }

            override fun onNegativeButtonClick() {
                fragment.dismiss()
            }
        })
        fragment.show(
            mContext!!.supportFragmentManager,
            "approveKVKKContractDialog"
        )
    }

    /**
     * An error status, a missing question or missing question content, or a network failure all go
     * straight to closePage. Only a response with question content opens the survey.
     */
    private fun getSurveyQuestion() {
        loadingDialog.show()
        val client = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = client?.userExperienceTest(requestObject)
        call?.RequestBuilder(requireContext(), object :
            Callback<UserExperienceTestResponse> {
            override fun onResponse(
                call: Call<UserExperienceTestResponse>,
                response: Response<UserExperienceTestResponse>
            ) {
                loadingDialog.controlledDismiss()

                if (response.isSuccessful) {
                    val responseBody = response.body()

                    if (responseBody?.question != null && responseBody.question!!.content != null) {

                        // The survey opens only after the question-answers call completes. Because
                        // that call reports false and false on failure, the survey still opens
                        // then, just without the IVT and KVKK flags set.
                        ivtKvkControl { isThereIVT, isThereKVKK ->
                            // The survey reports its dismissal here, and the sale's page closes then.
                            parentFragmentManager.setFragmentResultListener("UserExperinceTestSalesFragment", viewLifecycleOwner) { _, bundle ->
                                if (bundle.getBoolean("dissmis")) closePage()
                            }
                            val fragment = UserExperinceTestSalesFragment()
                            val data = Bundle()
                            // The survey dialog receives the request, the survey response and both
                            // flags under these keys.
                            data.putSerializable("UserExperienceTestRequest", requestObject)
                            data.putSerializable("UserExperienceTestResponse", responseBody)
                            data.putSerializable("ivt", isThereIVT)
                            data.putSerializable("kvkk", isThereKVKK)
                            fragment.arguments = data
                            fragment.show(
                                parentFragmentManager,
                                "star adapter"
                            )
                        }

                    } else {
                        closePage()
                    }
                } else {
                    closePage()
                }
            }

            override fun onFailure(call: Call<UserExperienceTestResponse>, t: Throwable) {
                loadingDialog.controlledDismiss()
                closePage()
            }
        })
    }

    /**
     * Shows the shared loading dialog again and asks for the Person-type question answers of the
     * current pid. Each branch of both callbacks dismisses the dialog and then calls result once.
     */
    private fun ivtKvkControl(result: (Boolean, Boolean) -> Unit) {
        loadingDialog.show()
        val request = GetQuestionAnswersRequest()
        request.questionType = QuestionType.Person
        request.questionOwner = MyApplication.instance?.pid

        val client = ApiClient.getClient()?.create(ApiInterface::class.java)

        val call = client?.getQuestionAnswers(request)

        call?.RequestBuilder(requireContext(), object :
            Callback<GetQuestionAnswersResponse> {
            override fun onResponse(
                call: Call<GetQuestionAnswersResponse>,
                response: Response<GetQuestionAnswersResponse>
            ) {
                loadingDialog.controlledDismiss()
                // A null body or success flag is handled like an error response.
                if (response.isSuccessful && response.body()?.success == true) {
                    val questionList: List<PersonQuestion>? = response.body()!!.questionList

                    // With a successful response but a null list, no IVT and no KVKK are reported.
                    if (questionList != null) {
                        // Both flags are computed by CommonUtils from the same returned question
                        // list.
                        result(
                            CommonUtils.isThereIVT(questionList),
                            CommonUtils.isThereKVKK(questionList)
                        )
                    } else {
                        result(
                            false,
                            false
                        )
                    }
                } else {
                    result(
                        false,
                        false
                    )
                }
            }

            override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                loadingDialog.controlledDismiss()
                result(
                    false,
                    false
                )
            }
        })
    }
}
