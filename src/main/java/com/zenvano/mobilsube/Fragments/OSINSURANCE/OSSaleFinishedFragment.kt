/*
 * Runs the closing screen of an online sale inside its parent host: a result message, optional
 * consent links and a swipeable list of suggested products. When the screen is shown it locks back
 * navigation, fills the text and link visibility, stores a survey request built from shared step
 * and product values, and then asks the server for product suggestions. The confirm button starts
 * a chain of calls: the survey question, then a question-answers lookup whose two flags go to a
 * survey dialog. Runs that show no survey, and a dismiss result from that dialog, end in
 * closePage, which leaves the flow. One lazily built loading dialog is shared by all of these
 * steps.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer

import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.LoginActivity
import com.zenvano.mobilsube.Activities.PasswordChangeActivity
import com.zenvano.mobilsube.Activities.lastProductSubtype
import com.zenvano.mobilsube.Activities.lastProductType
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.Fragments.UserExperinceTestSalesFragment
import com.zenvano.mobilsube.Interfaces.SuggestProductListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.enums.CiesPaymentType
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetDirectionToProductsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetDirectionToProductsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsSaleFinishedBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.SuggestProductsAdapter

import kotlin.math.abs

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSSaleFinishedFragment : OSBaseFragment() {

    /**
     * Built on first use, which comes after onAttach has set mContext; touching it before
     * attachment would fail on the uninitialized lateinit field.
     */
    private val loadingDialog by lazy { DialogUtils.createLoadingDialog(mContext) }

    private lateinit var mContext: FragmentActivity
    private lateinit var binding: FragmentOsSaleFinishedBinding
    /**
     * Filled by setUserExperience on every show and read later by getSurveyQuestion when the
     * confirm button is tapped.
     */
    private lateinit var requestObject: UserExperienceTestRequest

    /**
     * setText attaches the confirm listener before setUserExperience fills requestObject, but both
     * run in this same synchronous call, so the request is ready before any tap can be handled.
     */
    override fun onFragmentShowed() {
        super.onFragmentShowed()
        loadingDialog.show()
        hideProductInfoButton()
        getParent()?.setBackLock(true)
        setText()
        viewControl()
        setUserExperience()
        // Dismisses after the synchronous setup; getSuggestProducts then dismisses the same dialog
        // again in each of its callbacks.
        loadingDialog.controlledDismiss()
        getSuggestProducts()
    }

    /**
     * Copies the shared step index and last product type and subtype at show time, so the survey
     * request keeps these values even if the shared ones change later.
     */
    private fun setUserExperience() {
        requestObject = UserExperienceTestRequest()
        requestObject.run {
            channel = 1
            surveyType = 1
            isSaleCompleted = 1
            stepIndex = stepIndexBES
            productType = lastProductType
            productSubType = lastProductSubtype
        }
        // The shared step name is reset only after the snapshot above, and it is not part of the
        // request.
        stepIndexName = StepIndexName.NONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity; later dialogs and colors rely on
        // this reference.
        mContext = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOsSaleFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun hideProductInfoButton() {
        // The header button lives in the activity layout, not in this fragment's binding; if it is
        // not found, nothing happens.
        activity?.findViewById<ImageView>(R.id.iv_header_product_description_btn)?.apply {
            visibility = View.GONE
        }
    }

    private fun setText() {
        // Both subtypes use the shorter template with four values (customer name, product name,
        // mail, phone); every other subtype gets a fifth value, the package name. The name falls
        // back from the main page customer name to the token's full name.
        val tamKapsamliCIES_Text = (getParent()?.mProduct?.productSubType == ProductSubType.TamKapsamlı
                || getParent()?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim)
        if (tamKapsamliCIES_Text) {
            var text = resources.getString(R.string.os_result_text_tam_kapsamli)
            text = String.format(
                text,
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
                    ?: MyApplication.instance?.mTokenResponse?.userInfo?.fullName ?: "",
                getParent()?.mProduct?.productName ?: "",
                getParent()?.mOnlineSaleModel?.mail ?: "",
                getParent()?.mOnlineSaleModel?.phone ?: ""
            )
            if (getParent()?.mProduct?.productSubType == ProductSubType.CocugumIcinEgitim){
                // The non-null assertion holds here because the subtype check just above already
                // read it through getParent().
                getParent()!!.ciesPaymentType = CiesPaymentType.SECILMEDI
            }
            binding.tvOsResult.setHtmlText(text)
        } else {
            var text = resources.getString(R.string.os_result_text)
            text = String.format(
                text,
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
                    ?: MyApplication.instance?.mTokenResponse?.userInfo?.fullName ?: "",
                getParent()?.mProduct?.productName ?: "",
                getParent()?.mPackage?.name ?: "",
                getParent()?.mOnlineSaleModel?.mail ?: "",
                getParent()?.mOnlineSaleModel?.phone ?: ""
            )
            binding.tvOsResult.setHtmlText(text)
        }

        // The tap only starts the survey chain; leaving the page happens in that chain's
        // callbacks.
        binding.btnOsConfirm.setOnClickListener {
            getSurveyQuestion()
        }

    }

    /**
     * Clears the cached main page data so the next screen loads it again.
     */
    private fun closePage() {
        MyApplication.instance?.mGetMainPageDataResponse = null
        MyApplication.instance?.mGetBesMainPageData = null
        // Only an explicit false takes this branch; a null token or a null flag goes to the home
        // branch.
        if (MyApplication.instance?.mTokenResponse?.isCustomer == false) {
            getParent()?.let {
                it.startActivities(
                    arrayOf(
                    Intent(it, LoginActivity::class.java).apply {
                        // These flags clear the existing task, and startActivities puts the
                        // password change screen on top of the login screen.
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    },
                        Intent(it, PasswordChangeActivity::class.java)
                ))
            }
            getParent()?.finish()
        } else {
            // Wrapping the intent in the copy constructor gives an equivalent intent; the refresh
            // extra is read by the home screen.
            val intent = Intent(Intent(requireContext(), HomeActivity::class.java))
            intent.putExtra("refresh", true);
            startActivity(intent)
            getParent()?.finish()
        }
    }


    /**
     * Visibility follows the parent's flags; only the first link opens a document, while the
     * second is only shown or hidden.
     */
    private fun viewControl() {
        binding.tvOsConKvkk.run {
            if (this@OSSaleFinishedFragment.getParent()?.isThereKVKK() == true) {
                visibility = View.VISIBLE
                val text: String = getString(R.string.os_result_kvkk)
                this.setHtmlText(text)
                this.setOnClickListener {
                    getKVKKPdf()
                }
            } else {
                visibility = View.GONE
            }
        }
        binding.tvOsConIvt.run {
            if (this@OSSaleFinishedFragment.getParent()?.isThereIVT() == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The document bytes are cached on the parent. A null or empty cache triggers a download, and
     * the retry lambda runs this method again.
     */
    private fun getKVKKPdf() {
        if (getParent()?.mKvkDocBytes == null || getParent()?.mKvkDocBytes!!.isEmpty()) {
            val dialog = DialogUtils.createLoadingDialog(requireContext())
            ApiClient.client?.create(ApiInterface::class.java)
                ?.downloadDynamicDocument(
                    getParent()?.mProduct?.downloadKvkkDocUrl ?: "",
                )?.RequestBuilder(requireContext(), object : Callback<ResponseBody> {

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            getParent()?.let {
                                // bytes() reads the whole body into memory. With a null body the
                                // cache stays null, so the next tap downloads again.
                                it.mKvkDocBytes = response.body()?.bytes()
                            }
                            showKVKKContractPdf()
                        }
                        // An unsuccessful response only closes the loader and shows no document.
                        dialog.controlledDismiss()
                    }
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        dialog.controlledDismiss()
                    }

                }, { getKVKKPdf() })
        } else {
            showKVKKContractPdf()
        }
    }

    /**
     * Both dialog buttons just dismiss; the dialog is shown with the bytes currently cached on the
     * parent.
     */
    private fun showKVKKContractPdf(){
        ContractApprovalDialogFragment.newInstance("", "",
            true, getParent()?.mKvkDocBytes,"Tamam").apply {
            this.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
                override fun onPositiveButtonClick() {
                    this@apply.dismiss()
                }
                override fun onNegativeButtonClick() {
                    this@apply.dismiss()
                }
            })
            this.show(
                mContext.supportFragmentManager,
                "approveKVKKContractDialog"
            )
        }
    }

    /**
     * The inner request asks for BES products, while the outer request names HAYAT as the selected
     * type.
     */
    private fun getSuggestProducts() {
        val params = GetOnlineSaleProductsRequest()
        params.pid = MyApplication.instance?.pid
        params.birthDate = MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate
        params.productType = ProductType.BES
        // Example: isCustomer false gives true, and a missing token or flag defaults to true,
        // which gives false.
        params.isNotCustomerYet = !(MyApplication.instance?.mTokenResponse?.isCustomer ?: true)
        params.gender = MyApplication.instance?.mGetMainPageDataResponse?.customer?.gender

        val body = GetDirectionToProductsRequest()
        // Unlike the calls around it, this asserts the application instance and throws if it is
        // null.
        body.pid = MyApplication.instance!!.pid
        body.selectedProductSubType = getParent()?.mProduct?.productSubType
        body.selectedProductType = ProductType.HAYAT
        body.onlineSaleProductsRequest = params
        body.gender = MyApplication.instance?.mGetMainPageDataResponse?.customer?.gender

        val method =
            ApiClient.client?.create(ApiInterface::class.java)?.getDirectionToProducts(body)

        method?.RequestBuilder(mContext, object : Callback<GetDirectionToProductsResponse> {

            override fun onResponse(
                call: Call<GetDirectionToProductsResponse>,
                response: Response<GetDirectionToProductsResponse>
            ) {
                // All non-success paths hide the list. A non-empty list fills the adapter and
                // restyles the confirm button.
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.success) {
                        if (response.body()!!.products.isEmpty()) {
                            setAdapterViewGone()
                        } else {
                            suggestAdapter(response.body()!!.products)
                            setButtonWhiteBackground()
                        }
                    } else {
                        setAdapterViewGone()
                    }
                } else {
                    setAdapterViewGone()
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetDirectionToProductsResponse>, t: Throwable) {
                setAdapterViewGone()
                loadingDialog.controlledDismiss()
            }

        }, { getSuggestProducts() }, true)

    }

    /**
     * Hides both the list and its indicator and centers the main layout.
     */
    private fun setAdapterViewGone() {
        binding.rvOsSuggestProducts.visibility = View.GONE
        binding.llOsMain.gravity = Gravity.CENTER_HORIZONTAL
        binding.irOs.visibility = View.GONE
    }

    private fun suggestAdapter(products: List<OnlineSaleProductModel>) {

        val suggestProductsAdapter =
            SuggestProductsAdapter(products, object : SuggestProductListener {
                override fun infoBtnClicked(onlineSaleProductModel: OnlineSaleProductModel) {
                    getParent()?.setupAdvantageDialog(
                        onlineSaleProductModel.advantageList ?: listOf(),
                        onlineSaleProductModel.conditionList ?: listOf(),
                    )
                }

                override fun onlineSaleClicked(onlineSaleProductModel: OnlineSaleProductModel) {
                    // The home screen receives the path and this query as extras and opens the
                    // online sale from them; the flags clear the current task.
                    val queryRawString =
                        "psproductid=${onlineSaleProductModel.psProductId}&iscontinuesale=true"
                    Toast.makeText(mContext, queryRawString, Toast.LENGTH_LONG).show()
                    val intent = Intent(mContext, HomeActivity::class.java)
                    intent.apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("refresh", true)
                        putExtra("directPath", "/OnlineSale")
                        putExtra("directQuery", queryRawString)
                    }
                    startActivity(intent)
                    getParent()?.finish()
                }
            })

        binding.rvOsSuggestProducts.adapter = suggestProductsAdapter

        // With one product, the indicator is hidden and no transformer or peek effect is set up.
        if (products.size == 1) {
            binding.irOs.apply {
                visibility = View.GONE
            }
        } else {
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(MarginPageTransformer(20))
            // Pages scale vertically with distance from the center: position 0 gives 1.0, ±0.5
            // gives 0.925 and ±1 gives 0.85.
            compositePageTransformer.addTransformer { page, position ->
                page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
            }

            binding.rvOsSuggestProducts.apply {
                // Turning off clipping lets neighbouring pages show beside the current one.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // Child 0 is the pager's internal RecyclerView; its overscroll effect is disabled.
                getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                setPageTransformer(compositePageTransformer)
            }

            // Linked only when there is more than one page.
            binding.irOs.setViewPager2(binding.rvOsSuggestProducts)
        }

    }

    /**
     * Runs only when suggestions are shown, so the confirm button gets the white bordered style.
     */
    private fun setButtonWhiteBackground() {
        binding.apply {
            btnOsConfirm.apply {
                setBackgroundResource(R.drawable.bg_white_border_blue_4_radius)
                setTextColor(ContextCompat.getColor(mContext, R.color.c0066b3))
            }
        }
    }

    /**
     * Each callback closes the loader first. A failure, an unsuccessful response, or a missing
     * question or question content all lead straight to closePage.
     */
    private fun getSurveyQuestion() {
        loadingDialog.show()
        ApiClient.client?.create(ApiInterface::class.java)?.userExperienceTest(requestObject)
            ?.RequestBuilder(requireContext(),
                object : Callback<UserExperienceTestResponse> {

                    override fun onResponse(
                        call: Call<UserExperienceTestResponse>,
                        response: Response<UserExperienceTestResponse>
                    ) {
                        loadingDialog.controlledDismiss()
                        if (response.isSuccessful) {
                            if (response.body()?.question == null || response.body()?.question?.content == null) {
                                closePage()
                            } else {
                                // This call shows the loader again for its own request.
                                ivtKvkControl{ ivt, kvkk->

                                    childFragmentManager.setFragmentResultListener(
                                        "UserExperinceTestSalesFragment",
                                        viewLifecycleOwner
                                    ) { _, bundle ->
                                        val dismiss = bundle.getBoolean("dissmis")
                                        if (dismiss) {
                                            closePage()
                                        }
                                    }

                                    val fragment = UserExperinceTestSalesFragment()
                                    val bundle = Bundle().apply {
                                        // The request, the response and both flags travel to the
                                        // dialog as serialized arguments.
                                        putSerializable("UserExperienceTestRequest", requestObject)
                                        putSerializable("UserExperienceTestResponse", response.body())
                                        putSerializable("ivt",ivt)
                                        putSerializable("kvkk",kvkk)
                                    }
                                    fragment.arguments = bundle
                                    fragment.show(childFragmentManager, "star adapter")

                                }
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
     * The callback gets the IVT flag first and the KVKK flag second. Every outcome calls it
     * exactly once, with (false, false) for any failure.
     */
    private fun ivtKvkControl( result: (Boolean, Boolean) -> Unit){
        loadingDialog.show()
        val requestBody = GetQuestionAnswersRequest()
        requestBody.questionType = QuestionType.Person
        requestBody.questionOwner = MyApplication.instance?.pid
        ApiClient.client?.create(ApiInterface::class.java)?.getQuestionAnswers(requestBody)
            ?.RequestBuilder(requireContext(),object : Callback<GetQuestionAnswersResponse>{
                override fun onResponse(call: Call<GetQuestionAnswersResponse>, response: Response<GetQuestionAnswersResponse>) {
                    loadingDialog.controlledDismiss()
                    // Needs both an HTTP success and a true success field in the body; a null body
                    // counts as failure.
                    if( response.isSuccessful && response.body()?.success == true){
                        // When questionList is null, the callback reports false for both.
                        val questionList = response.body()!!.questionList
                        if (questionList != null) {
                            result(CommonUtils.isThereIVT(questionList), CommonUtils.isThereKVKK(questionList))
                        } else {
                            result(false,false)
                        }
                    }else{
                        result(false,false)
                    }
                }

                override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                    result(false,false)
                }

            })
    }

}
