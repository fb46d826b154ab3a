/*
 * Runs a support-request form in which the user picks a product, a case type, and then either a
 * complaint subject plus its content or a demand content, each from a bottom sheet. Each choice
 * arrives in onOptionClick, which clears the choices below it and fires the request that loads the
 * next picker's options. The mSelected* fields hold the current choices and the mGet*Response
 * fields cache server lists; a null cache makes a field's click listener refetch instead of
 * opening a sheet. On submit, validate runs first, then createDemand opens a termination screen,
 * the beneficiary screen, or posts a CRM case.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.toBesInfo
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifeInfo
import com.zenvano.mobilsube.data.dto.commonModels.Product
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DemandsSubCategoryEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.enums.TypeID
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCASESUBJECT
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMMAINCATEGORY
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMSUBCATEGORY
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllProductsRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllProductsResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubCategoryRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubCategoryResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubjectRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseSubjectResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseTypeRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseTypeResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTerminationCategoryRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTerminationCategoryResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityCreateDemandBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the listener for every BottomSheetFragment it opens, so all picker results come back
 * through onOptionClick and are told apart by BottomSheetComboModel.type.
 */
class CreateDemandActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

  /**
   * Assigned in onCreate before setupViews runs; any earlier access throws because it is lateinit.
   */
  private lateinit var binding: ActivityCreateDemandBinding

  /**
   * Holds either a BES product, identified by policyId, or a life product, identified by grp and
   * pol. Several methods treat a non-null grp as meaning a life product.
   */
  private var mSelectedProduct: Product? = null
  /**
   * Set by the case-type picker, but getCaseType also fills it with the first Talep entry as soon
   * as types load, so it can be non-null before the user picks anything.
   */
  private var mSelectedCaseType: CRMMAINCATEGORY? = null
  /**
   * Used only on the complaint path; its subjectID is sent with the subcategory request.
   */
  private var mSelectedComplaintSubject: CRMCASESUBJECT? = null
  /**
   * The complaint-path leaf choice; createCRMCase sends it only when the case type is Sikayet.
   */
  private var mSelectedComplaintSubSubject: CRMSUBCATEGORY? = null
  /**
   * The demand-path leaf choice; createDemand routes on its subCategoryID, and createCRMCase sends
   * it for any type other than Sikayet.
   */
  private var mSelectedDemandSubSubject: CRMSUBCATEGORY? = null
  /**
   * Cached server lists. Null means not loaded, cleared, or last call unsuccessful; the matching
   * click listener then triggers a fetch instead of showing a sheet.
   */
  private var mGetAllProductsResponse: GetAllProductsResponse? = null
  private var mGetCaseTypeResponse: GetCaseTypeResponse? = null
  private var mGetCaseSubjectResponse: GetCaseSubjectResponse? = null
  private var mGetCaseSubCategoryResponse: GetCaseSubCategoryResponse? = null

  /**
   * Dispatches on the sheet type. Each level clears every selection and field below it, so a later
   * submit cannot combine a new parent with a stale child.
   */
  override fun onOptionClick(value: BottomSheetComboModel) {
    if (value.type == BottomSheetTypeEnum.DemandProduct) {
      // A new product invalidates everything downstream, so all dependent fields are reset and
      // hidden and their selections nulled before the new case types load.
      binding.ctDemandType.reset()
      binding.ctComplaintSubject.reset()
      binding.ctComplaintContent.reset()
      binding.ctDemandContent.reset()
      binding.ctComplaintSubject.visibility = View.GONE
      binding.ctComplaintContent.visibility = View.GONE
      binding.ctDemandContent.visibility = View.GONE
      mSelectedCaseType = null
      mSelectedComplaintSubject = null
      mSelectedComplaintSubSubject = null
      mSelectedDemandSubSubject = null

      binding.ctDemandProduct.hideError()
      binding.ctDemandProduct.setText(value.title)

      // The cast holds because DemandProduct items are built only from besProducts and
      // lifeProducts entries in the product click listener.
      mSelectedProduct = value.value as Product

      // Loads case types for this product; that response also sets a default case type and chains
      // into getCaseSubCategory.
      getCaseType()
    }

    else if (value.type == BottomSheetTypeEnum.DemandCaseType) {
      binding.ctComplaintSubject.reset()
      binding.ctComplaintContent.reset()
      binding.ctDemandContent.reset()

      binding.ctDemandType.hideError()
      binding.ctDemandType.setText(value.title)

      // The cast holds because DemandCaseType items wrap caseTypeList entries.
      mSelectedCaseType = value.value as CRMMAINCATEGORY

      // Complaint path: the subject list must load first, and the subcategory cache is dropped so
      // the complaint-content field refetches after a subject is chosen instead of showing an old
      // list.
      if (mSelectedCaseType?.crmCaseType?.typeID == TypeID.Sikayet) {
        mSelectedComplaintSubject = null
        mGetCaseSubCategoryResponse = null
        getCaseSubject() //ŞİKAYETLER
        binding.ctComplaintSubject.visibility = View.VISIBLE
        binding.ctComplaintContent.visibility = View.VISIBLE
        binding.ctDemandContent.visibility = View.GONE
      }

      else { //TALEPLER
        // Demand path: there is no subject step, so subcategories are requested at once using only
        // the main category.
        mSelectedComplaintSubject = null
        mSelectedComplaintSubSubject = null
        mSelectedDemandSubSubject = null
        getCaseSubCategory()

        binding.ctComplaintSubject.visibility = View.GONE
        binding.ctComplaintContent.visibility = View.GONE
        binding.ctDemandContent.visibility = View.VISIBLE
      }

      // Cleared again after either branch, so both leaf choices are null whatever path was taken.
      mSelectedComplaintSubSubject = null
      mSelectedDemandSubSubject = null
    }

    else if (value.type == BottomSheetTypeEnum.DemandCaseCategory) {
      binding.ctComplaintContent.reset()
      binding.ctDemandContent.reset()
      mSelectedComplaintSubSubject = null
      mSelectedDemandSubSubject = null

      binding.ctComplaintSubject.hideError()
      binding.ctComplaintSubject.setText(value.title)

      // The subject chosen here becomes subjectID in the subcategory request that follows.
      mSelectedComplaintSubject = value.value as CRMCASESUBJECT

      getCaseSubCategory()
    }

    else if (value.type == BottomSheetTypeEnum.DemandCaseSubCategory) {
      // The same sheet type serves both paths, so the current case type decides which field and
      // which leaf selection receive the value.
      if (mSelectedCaseType?.crmCaseType?.typeID == TypeID.Sikayet) {
        binding.ctComplaintContent.hideError()
        binding.ctComplaintContent.setText(value.title)
        mSelectedComplaintSubSubject = value.value as CRMSUBCATEGORY
      } else {
        binding.ctDemandContent.hideError()
        binding.ctDemandContent.setText(value.title)
        mSelectedDemandSubSubject = value.value as CRMSUBCATEGORY
      }
    }
  }

  /**
   * Left empty; view setup happens in setupViews, called from onCreate.
   */
  override fun initView() {

  }

  /**
   * The binding must be inflated and set before setupViews touches its views; products are fetched
   * last so the loading dialog appears over a built screen.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityCreateDemandBinding.inflate(layoutInflater)
    setBindingContentView(binding.root)

    setupViews()

    getAllProducts()
  }

  private fun setupViews() {
    // Runs before the toolbar setup and hides the bottom navigation when the cached customer has
    // no products.
    isThereProductControl()

    changeStatusBarColor(R.color.cffffff)

    setupToolbar("Yeni Talep Oluştur", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))

    setClickListener()
  }

  private fun setClickListener() {
    // If products never loaded, a tap only starts a new fetch; the user must tap again once it
    // completes to see the sheet.
    binding.ctDemandProduct.setOnClickListener {

      if (mGetAllProductsResponse == null) {
        getAllProducts()
        return@setOnClickListener
      }

      // BES products are listed before life products, and a missing name shows as an empty title.
      val list = ArrayList<BottomSheetComboModel>()

      //BES
      mGetAllProductsResponse?.besProducts?.forEach{ el ->
        list.add(BottomSheetComboModel(el.name ?: "", BottomSheetTypeEnum.DemandProduct, el))
      }

      //HAYAT
      mGetAllProductsResponse?.lifeProducts?.forEach{ el ->
        list.add(BottomSheetComboModel(el.name ?: "", BottomSheetTypeEnum.DemandProduct, el))
      }

      val bottomsheet = BottomSheetFragment(BottomSheetTypeEnum.DemandProduct, this, "Ürününüz", list)
      bottomsheet.show(supportFragmentManager, bottomsheet.tag)
    }
    binding.ctDemandType.setOnClickListener {
      // Passing an empty string to showError marks the product field in error without a message
      // text.
      if (mSelectedProduct == null) {
        binding.ctDemandProduct.showError("")
        return@setOnClickListener
      }

      // If the case-type call has not succeeded, the cache is null and the sheet opens with an
      // empty list.
      val list = ArrayList<BottomSheetComboModel>()
      mGetCaseTypeResponse?.caseTypeList?.forEach{ el ->
        list.add(BottomSheetComboModel(el.crmCaseType?.typeName ?: "", BottomSheetTypeEnum.DemandCaseType, el))
      }

      val bottomsheet = BottomSheetFragment(BottomSheetTypeEnum.DemandCaseType, this, "Talebinizin Türü", list)
      bottomsheet.show(supportFragmentManager, bottomsheet.tag)
    }
    binding.ctComplaintSubject.setOnClickListener {
      // The cache check runs before the case-type check, so with no subject list loaded a tap
      // fetches subjects even when no case type is chosen, sending a null typeID.
      if (mGetCaseSubjectResponse == null) {
        getCaseSubject()
        return@setOnClickListener
      }

      if (mSelectedCaseType == null) {
        binding.ctDemandType.showError("")
        return@setOnClickListener
      }

      val list = ArrayList<BottomSheetComboModel>()
      mGetCaseSubjectResponse?.caseSubjectList?.forEach{ el ->
        list.add(BottomSheetComboModel(el.subjectName ?: "", BottomSheetTypeEnum.DemandCaseCategory, el))
      }

      val bottomsheet = BottomSheetFragment(BottomSheetTypeEnum.DemandCaseCategory, this, "Şikayetinizin Konusu", list)
      bottomsheet.show(supportFragmentManager, bottomsheet.tag)
    }
    binding.ctComplaintContent.setOnClickListener {
      // The complaint content depends on a chosen subject, checked after the cache; a null cache
      // fetches first, using the current subject, which may be null.
      if (mGetCaseSubCategoryResponse == null) {
        getCaseSubCategory()
        return@setOnClickListener
      }

      if (mSelectedComplaintSubject == null) {
        binding.ctComplaintSubject.showError("")
        return@setOnClickListener
      }

      val list = ArrayList<BottomSheetComboModel>()
      mGetCaseSubCategoryResponse?.subCategoryList?.forEach{ el ->
        list.add(BottomSheetComboModel(el.subCategoryName ?: "", BottomSheetTypeEnum.DemandCaseSubCategory, el))
      }

      val bottomsheet = BottomSheetFragment(BottomSheetTypeEnum.DemandCaseSubCategory, this, "Şikayetinizin İçeriği", list)
      bottomsheet.show(supportFragmentManager, bottomsheet.tag)
    }
    binding.ctDemandContent.setOnClickListener {
      if (mGetCaseSubCategoryResponse == null) {
        getCaseSubCategory()
        return@setOnClickListener
      }

      // The demand content needs only a case type, since demand subcategories do not depend on a
      // subject.
      if (mSelectedCaseType == null) {
        binding.ctDemandType.showError("")
        return@setOnClickListener
      }

      val list = ArrayList<BottomSheetComboModel>()
      mGetCaseSubCategoryResponse?.subCategoryList?.forEach{ el ->
        list.add(BottomSheetComboModel(el.subCategoryName ?: "", BottomSheetTypeEnum.DemandCaseSubCategory, el))
      }

      val bottomsheet = BottomSheetFragment(BottomSheetTypeEnum.DemandCaseSubCategory, this, "Talebinizin İçeriği", list)
      bottomsheet.show(supportFragmentManager, bottomsheet.tag)
    }
    // After validation passes, products whose coverText is in CIBES_COVERTYPES must pass a
    // confirmation sheet before createDemand runs; all others go straight to createDemand.
    binding.btnCreateDemand.setOnClickListener {
      if (validate()) {
        if (mSelectedProduct != null && isCibes(mSelectedProduct!!))
          cibesPopup(true)
        else
          createDemand()
      }
    }
  }

  /**
   * Routes the submission in three ways by the demand subcategory: termination flows, the
   * beneficiary screen, or a plain CRM case. For complaints mSelectedDemandSubSubject is null, so
   * they always reach createCRMCase.
   */
  private fun createDemand() {
    // Eight IDs, a Uat and a Prod variant of four kinds, all go through the server's termination
    // category check before any screen opens.
    if (mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.AyrilmaProd.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.AyrilmaUat.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.CaymaUat.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.CaymaProd.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.HayatBirikimliUat.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.HayatBirikimliProd.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.HayatBirikimsizUat.subCategoryId
      || mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.HayatBirikimsizProd.subCategoryId) {
      // This loading dialog is dismissed inside each branch of the callback below, so every branch
      // must dismiss it.
      val dialog = DialogUtils.createLoadingDialog(this)
      // policyId is preferred over pol; the non-null assertion and toLong require at least one to
      // be present and numeric, or this throws before any request is sent.
      getTerminationCategory((mSelectedProduct?.policyId ?: mSelectedProduct?.pol!!).toLong()) {
        // Both BES digital-leave types share one flow: an eligibility check with isCayma false,
        // then LeaveRequestActivity on success.
        if(it?.terminationType == TerminationType.BesDijitalAyrilma || it?.terminationType == TerminationType.BesDijitalAyrilmaTest){
          terminationControl { success, response ->
            dialog.controlledDismiss()
            if (success) {
              val intent = Intent(this, LeaveRequestActivity::class.java)
              intent.putExtra("policyId", mSelectedProduct?.policyId ?: mSelectedProduct?.pol)
              intent.putExtra("terminationType", Gson().toJson(it.terminationType))
              startActivity(intent)
            }
            else {
              // When ineligible, the server message is shown if present, otherwise a local string;
              // if the response also carries a crmCaseResponse, tapping the button closes this
              // activity as well.
              val bottomSheetDialog = StatefulBottomSheet(this)
              val errorMessage =
                response?.inEligiblityMessage ?: this.getString(R.string.leave_error_popup)
              bottomSheetDialog.showWarning(
                errorMessage,
                "Tamam",
                listener = {
                  bottomSheetDialog.dialog!!.controlledDismiss()
                  if (response?.crmCaseResponse != null) {
                    finish()
                  }
                },
                false,
                true
              )
            }
          }
        }
        else if (it?.terminationType == TerminationType.StandartTalep){
          // A standard request needs no eligibility check; the dialog is dismissed before
          // createCRMCase shows its own loading sheet.
          dialog.controlledDismiss()
          createCRMCase()
        }
        else if (it?.terminationType == TerminationType.HayatDijitalAyrilma){
          // Life termination passes the policy as pol together with grp, which
          // LeaveRequestLifeActivity reads under those keys.
          terminationLifeControl { success, err ->
            dialog.controlledDismiss()
            if (success) {
              val intent = Intent(this, LeaveRequestLifeActivity::class.java)
              intent.putExtra("pol", mSelectedProduct?.policyId ?: mSelectedProduct?.pol)
              intent.putExtra("grp", mSelectedProduct?.grp)
              intent.putExtra("terminationType", Gson().toJson(it.terminationType))
              startActivity(intent)
            }
            else {
              val bottomSheetDialog = StatefulBottomSheet(this)
              val errorMessage =
                err ?: this.getString(R.string.leave_error_popup)
              bottomSheetDialog.showWarning(
                errorMessage,
                "Tamam",
                listener = {
                  bottomSheetDialog.dialog!!.controlledDismiss()
                },
                false,
                true
              )
            }

          }
        }
        else if (it?.terminationType == TerminationType.Cayma){
          // The Cayma path reuses the BES eligibility call with isCaymaCase set, and its message
          // has newlines turned into br tags before display.
          terminationControl(
            isCayma = true) { success, response ->
            dialog.controlledDismiss()
            if (success) {
              val intent = Intent(this, LeaveRequestCaymaActivity::class.java)
              intent.putExtra("policyId", mSelectedProduct?.policyId ?: mSelectedProduct?.pol)
              intent.putExtra("terminationType", Gson().toJson(it.terminationType))
              startActivity(intent)
            }
            else {
              val bottomSheetDialog = StatefulBottomSheet(this)
              val errorMessage =
                response?.inEligiblityMessage?.replace("\n", "<br>") ?: this.getString(R.string.leave_error_popup)
              bottomSheetDialog.showWarning(
                errorMessage,
                "Tamam",
                listener = {
                  bottomSheetDialog.dialog!!.controlledDismiss()
                  if (response?.crmCaseResponse != null) {
                    finish()
                  }
                },
                false,
                true
              )
            }
          }
        }
        else{
          // HATA AL -> BURAYA DÜŞERSE BEKLENMEYEN BİR PROBLEM OLMUŞTUR.
          getDefaultError(this) {
            dialog.controlledDismiss()
          }
        }
      }
    }

    else if (mSelectedDemandSubSubject?.subCategoryID == DemandsSubCategoryEnum.Lehdar.subCategoryId) {
      // The beneficiary flow needs no server check; the whole product is passed to the next screen
      // as JSON under the key "product".
      val intent = Intent(this, AddLehdarActivity::class.java)
      intent.putExtra("product", Gson().toJson(mSelectedProduct))
      startActivity(intent)
    }

    else {
      // Any other demand subcategory, and every complaint, becomes a CRM case directly.
      createCRMCase()
    }
  }

  /**
   * Matches coverText exactly against the list; a null coverText never matches.
   */
  private fun isCibes(product: Product): Boolean {
    return product.coverText != null && CIBES_COVERTYPES.contains(product.coverText)
  }

  /**
   * Declared after use but initialized during construction, so it is ready before any click can
   * reach isCibes.
   */
  private val CIBES_COVERTYPES = listOf("324", "385", "424", "439")

  /**
   * Does nothing when b is false. Confirming runs createDemand and then hides the sheet;
   * cancelling only hides it.
   */
  private fun cibesPopup(b: Boolean) {
    if (b) {
      val bottomSheetDialog = StatefulBottomSheet(this)
      bottomSheetDialog.showOption(
        text = "Devam ederseniz, Bireysel Emeklilik hesabınıza ilişkin sonlanma sürecini başlatacağız. Onaylıyor musunuz?",
        positiveListener = {
          createDemand()
          bottomSheetDialog.hide()
        },
        negativeListener = {
          bottomSheetDialog.hide()
        },
        positiveButtonText = "Onaylıyorum",
        negativeButtonText = "İptal"
      )
    }
  }

  /**
   * BES info is built from the holder list of mGetBesMainPageData, while life info comes from
   * getLifeInfoList, which reads mGetMainPageDataResponse.
   */
  private fun getAllProducts() {
    val request = GetAllProductsRequest().apply {
      pid = MyApplication.instance?.pid
      //BES
      besInfo = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder?.map { it.toBesInfo() }
      //HAYAT
      lifeInfo = getLifeInfoList()
    }

    // Dismissed on both response and failure, whatever the outcome.
    val dialog = DialogUtils.createLoadingDialog(this)

    // The trailing lambda calls getAllProducts again, building a fresh request from current
    // application data.
    ApiClient.client?.create(ApiInterface::class.java)?.getAllProducts(request)?.RequestBuilder(this,
      object : Callback<GetAllProductsResponse> {
        override fun onResponse(call: Call<GetAllProductsResponse>, response: Response<GetAllProductsResponse> ) {
          if (response.isSuccessful) {
            // The cache is set only when both the HTTP status and the body's success flag pass;
            // otherwise it stays null, and the next product tap refetches.
            if (response.body()?.success!!) {

              mGetAllProductsResponse = response.body()
              mGetAllProductsResponse?.lifeProducts = mGetAllProductsResponse?.lifeProducts
            }
          }
          dialog.controlledDismiss()
        }

        override fun onFailure(call: Call<GetAllProductsResponse>, t: Throwable) {
          dialog.controlledDismiss()
        }
      },{
        getAllProducts()
      })

  }

  private fun getCaseType() {
    // Product type follows grp: for example grp "12" gives HAYAT, while null or "" gives BES.
    val request = GetCaseTypeRequest().apply {
      pid = MyApplication.instance?.pid
      productType = if(mSelectedProduct?.grp.isNullOrEmpty()) ProductType.BES else ProductType.HAYAT
    }

    val dialog = DialogUtils.createLoadingDialog(this)

    ApiClient.client?.create(ApiInterface::class.java)?.getCaseType(request)?.RequestBuilder(this,
      object : Callback<GetCaseTypeResponse> {
        override fun onResponse(call: Call<GetCaseTypeResponse>, response: Response<GetCaseTypeResponse> ) {
          if (response.isSuccessful) {
            if (response.body()?.success!!) {

              mGetCaseTypeResponse = response.body()
              // Preselecting the first Talep entry lets demand subcategories load at once and lets
              // validate pass the case-type check even if the user never opens the type picker.
              mSelectedCaseType = mGetCaseTypeResponse?.caseTypeList?.firstOrNull { it.crmCaseType?.typeID == TypeID.Talep }

              // Chained here so the subcategory request sees the default case type just set.
              getCaseSubCategory()
            }
          }
          dialog.controlledDismiss()
        }

        override fun onFailure(call: Call<GetCaseTypeResponse>, t: Throwable) {
          dialog.controlledDismiss()
        }
      },{
        getCaseType()
      })

  }

  private fun getCaseSubject() {
    // typeID comes from the chosen case type, so calling this before a type is chosen sends null.
    val request = GetCaseSubjectRequest().apply {
      pid = MyApplication.instance?.pid
      typeID = mSelectedCaseType?.crmCaseType?.typeID
    }

    val dialog = DialogUtils.createLoadingDialog(this)

    ApiClient.client?.create(ApiInterface::class.java)?.getCaseSubject(request)?.RequestBuilder(this,
      object : Callback<GetCaseSubjectResponse> {
        override fun onResponse(call: Call<GetCaseSubjectResponse>, response: Response<GetCaseSubjectResponse> ) {
          if (response.isSuccessful) {
            if (response.body()?.success!!) {
              // Only a successful body replaces the cache; on failure the previous value stays.
              mGetCaseSubjectResponse = response.body()
            }
          }
          dialog.controlledDismiss()
        }

        override fun onFailure(call: Call<GetCaseSubjectResponse>, t: Throwable) {
          dialog.controlledDismiss()
        }
      },{
        getCaseSubject()
      })

  }

  /**
   * The request carries the main category, the complaint subject (null on the demand path, since
   * it is cleared there), caseTypeId set to Talep, and the single life or BES info matching the
   * chosen product.
   */
  private fun getCaseSubCategory() {
    val request = GetCaseSubCategoryRequest().apply {
      pid = MyApplication.instance?.pid
      mainCategoryID = mSelectedCaseType?.mainCategoryID
      mSelectedDemandSubSubject?.subCategoryID
      subjectID = mSelectedComplaintSubject?.subjectID
      caseTypeId = TypeID.Talep.value

      // A life product matches on both grp and pol parsed as numbers; for example grp "5" and pol
      // "100" match the entry with grp 5 and pol 100. Otherwise a BES product matches on policyId.
      if (mSelectedProduct?.grp != null) {
        lifeInfo =
          getLifeInfoList().firstOrNull { it.grp == mSelectedProduct?.grp?.toLongOrNull() && it.pol == mSelectedProduct?.pol?.toLongOrNull() }
      } else if (mSelectedProduct?.policyId != null) {
        besInfo =
          getBesInfoList().firstOrNull { it.policyID == mSelectedProduct?.policyId?.toLongOrNull() }
      }
    }

    val dialog = DialogUtils.createLoadingDialog(this)

    ApiClient.client?.create(ApiInterface::class.java)?.getCaseSubCategory(request)?.RequestBuilder(this,
      object : Callback<GetCaseSubCategoryResponse> {
        override fun onResponse(call: Call<GetCaseSubCategoryResponse>, response: Response<GetCaseSubCategoryResponse> ) {
          if (response.isSuccessful) {
            if (response.body()?.success!!) {

              // Both paths cache the response; only the demand path also reveals the
              // demand-content field, since the complaint field was shown when the type was
              // chosen.
              if (mSelectedCaseType?.crmCaseType?.typeID == TypeID.Sikayet) {
                mGetCaseSubCategoryResponse = response.body()
              }

              else {
                mGetCaseSubCategoryResponse = response.body()
                binding.ctDemandContent.visibility = View.VISIBLE
              }
            }
          }
          dialog.controlledDismiss()
        }

        override fun onFailure(call: Call<GetCaseSubCategoryResponse>, t: Throwable) {
          dialog.controlledDismiss()
        }
      },{
        getCaseSubCategory()
      })

  }

  /**
   * Copies pension fields into the request shape; source takes the same value as policyNo.
   */
  private fun pensionToBesInfo(pension: BesModel) = BESInfo().apply {
    policyID = pension.policyId
    policyNo = pension.policyNo
    insrType = pension.insrType
    accountCreateDate = pension.accountCreateDate
    systemEntranceDateofPolicy = pension.systemEntranceDateofPolicy
    source = pension.policyNo
  }

  /**
   * Merges holder and payor pensions in that order and keeps any with policyState other than 0;
   * for example states 1, 0, 2 give two entries. A policy present in both lists appears twice.
   */
  private fun getBesInfoList(): ArrayList<BESInfo> {
    val data = MyApplication.instance?.mGetMainPageDataResponse?.customer
    val bes = ArrayList<BesModel>()
    val besList = ArrayList<BESInfo>()
    bes.addAll(data?.besListHolder ?: ArrayList())
    bes.addAll(data?.besListPayor ?: ArrayList())
    bes.forEach {
      if(it.policyState != 0) besList.add(pensionToBesInfo(it))
    }

    return besList
  }

  private fun insuranceToLifeInfo(insurance: Hayat) = LifeInfo().apply {
    grp = insurance.grp
    pol = insurance.pol
    urunTipi = insurance.grupHayatSozlesmesi?.urunTipi
    tarifeIsmi = insurance.grupHayatSozlesmesi?.tarifeIsmi
  }

  /**
   * Merges holder and payor life policies without filtering, holder entries first.
   */
  private fun getLifeInfoList(): ArrayList<LifeInfo> {
    val data = MyApplication.instance?.mGetMainPageDataResponse?.customer
    val list = ArrayList<LifeInfo>()

    val life = ArrayList<Hayat>()
    life.addAll(data?.hayatListHolder ?: ArrayList())
    life.addAll(data?.hayatListPayor ?: ArrayList())

    life.forEach {
      list.add(insuranceToLifeInfo(it))
    }

    return list
  }

  /**
   * Checks fields top-down and stops at the first missing one, marking only that field. Complaints
   * need a subject and a content; any other type needs only the demand content.
   */
  private fun validate(): Boolean {
    if (mSelectedProduct == null) {
      binding.ctDemandProduct.showError("")
      return false
    }

    if (mSelectedCaseType == null) {
      binding.ctDemandType.showError("")
      return false
    }

    if (mSelectedCaseType?.crmCaseType?.typeID == TypeID.Sikayet) {
      if (mSelectedComplaintSubject == null) {
        binding.ctComplaintSubject.showError("")
        return false
      }

      if (mSelectedComplaintSubSubject == null) {
        binding.ctComplaintContent.showError("")
        return false
      }
    }

    else {
      if (mSelectedDemandSubSubject == null) {
        //hata ver
        binding.ctDemandContent.showError("")
        return false
      }
    }

    return true
  }

  /**
   * Builds the case from the current selections: the leaf subcategory follows the case type, and
   * policyNo is looked up by the product's policyId in the holder and payor pensions.
   */
  fun createCRMCase() {
    val data = MyApplication.instance?.mGetMainPageDataResponse?.customer
    val bes = ArrayList<BesModel>()

    bes.addAll(data?.besListHolder ?: ArrayList())
    bes.addAll(data?.besListPayor ?: ArrayList())

    val request = CreateCRMCaseRequest().apply {
      pid = MyApplication.instance?.pid

      mainCategoryID = mSelectedCaseType?.mainCategoryID
      // Only one leaf is sent: the complaint content for Sikayet, the demand content otherwise.
      subCategoryID = if(mSelectedCaseType?.crmCaseType?.typeID == TypeID.Sikayet) mSelectedComplaintSubSubject?.subCategoryID else mSelectedDemandSubSubject?.subCategoryID

      //BES
      policyNo = bes.firstOrNull { it.policyId == mSelectedProduct?.policyId?.toLongOrNull() }?.policyNo

      //HAYAT
      grp = mSelectedProduct?.grp?.toLongOrNull()
      // grp and pol use toLongOrNull, so missing or non-numeric values are sent as null rather
      // than throwing.
      pol = mSelectedProduct?.pol?.toLongOrNull()
    }

    // One sheet shows loading and then switches to success or warning, so the listeners below
    // dismiss that same sheet.
    val dialog = StatefulBottomSheet(this)
    dialog.showLoading("Talep oluşturuluyor")

    // Unlike the other calls, no re-run lambda is passed; null and true go in its place.
    ApiClient.client?.create(ApiInterface::class.java)?.createCRMCase(request)?.RequestBuilder(this,
      object : Callback<CreateCRMCaseResponse> {
        override fun onResponse(call: Call<CreateCRMCaseResponse>, response: Response<CreateCRMCaseResponse> ) {
          if (response.isSuccessful) {
            if (response.body()?.success == true) {
              // Only success with the body flag true closes the activity, after the user taps the
              // button.
              dialog.showSuccess("Talebiniz oluşturuldu", "Tamam", listener = {
                dialog.dialog!!.controlledDismiss()
                finish()
              })

            } else {
              dialog.showWarning("Bilinmeyen bir hata oluştu", "Kapat", listener = {
                dialog.dialog!!.controlledDismiss()
              })
            }
          } else {
            dialog.showWarning("Bilinmeyen bir hata oluştu", "Kapat", listener = {
              dialog.dialog!!.controlledDismiss()
            })
          }
        }

        override fun onFailure(call: Call<CreateCRMCaseResponse>, t: Throwable) {
          dialog.showWarning("Bilinmeyen bir hata oluştu", "Kapat", listener = {
            dialog.dialog!!.controlledDismiss()
          })
        }
      }, null, true)
  }

  /**
   * Hides the bottom navigation only when all four product lists are null or empty.
   */
  private fun isThereProductControl() {
    val data = MyApplication.instance?.mGetMainPageDataResponse?.customer

    if (data?.besListHolder.isNullOrEmpty() && data?.besListPayor.isNullOrEmpty() && data?.hayatListHolder.isNullOrEmpty() && data?.hayatListPayor.isNullOrEmpty()) {
      baseBinding.bottomNavigationBase.visibility = View.GONE
    }
  }

  /**
   * Finds the pension by the chosen product's policyId; the non-null assertion on policyId
   * requires a match. It calls enqueue directly, so no RequestBuilder handling applies.
   */
  private fun terminationControl(isCayma: Boolean = false, result: (Boolean, TerminationEligibilityResponse?) -> (Unit)) {
    val besInformation = ProductHelper().getAllPension().firstOrNull { it.policyId == mSelectedProduct?.policyId?.toLongOrNull() }

    val request = TerminationEligibilityRequest(
      behNo = besInformation?.policyNo.toString(),
      insrType = besInformation?.insrType.toString(),
      pid = MyApplication.instance?.pid.toString(),
      policyId = besInformation?.policyId!!,
      isCaymaCase = isCayma
    )

    // A non-2xx response has no body, so it reports false with a null response and the caller
    // falls back to its local message.
    ApiClient.client?.create(ApiInterface::class.java)!!.getTerminationEligibility(request).enqueue(object : Callback<TerminationEligibilityResponse> {
      override fun onResponse(call: Call<TerminationEligibilityResponse>, response: Response<TerminationEligibilityResponse>) {
        // Eligibility is the isEligble flag.
        result.invoke(response.body()?.isEligble == true, response.body())
      }

      override fun onFailure(call: Call<TerminationEligibilityResponse>, t: Throwable) {
        result.invoke(false, null)
      }
    })
  }

  /**
   * Requires the product's pol and grp to be numeric and the cached customer's first name, last
   * name and egn to be non-null, or it throws before sending.
   */
  private fun terminationLifeControl(result: (Boolean, String?) -> (Unit)) {
    val insuranceInformation = ProductHelper().getInsuranceModel(mSelectedProduct?.pol!!.toLong(), mSelectedProduct?.grp!!.toLong())
    val request = TerminationLifeEligibilityRequest(
      insuranceInformation?.ettrmusno,
      MyApplication.instance?.mGetMainPageDataResponse?.customer?.firstName!!,
      MyApplication.instance?.mGetMainPageDataResponse?.customer?.lastName!!,
      insuranceInformation?.grp,
      insuranceInformation?.isChangableBeneficiary,
      MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn!!,
      insuranceInformation?.pol,
      insuranceInformation?.dataSource,
      insuranceInformation?.grupHayatSozlesmesi?.issizlikSigortasiMi,
      insuranceInformation?.grupHayatSozlesmesi?.sozlesmeTipi?.value,
      insuranceInformation?.grupHayatSozlesmesi?.isFinancialInsurance
    )

    ApiClient.client?.create(ApiInterface::class.java)!!.getLifeTerminationEligibility(request)
      .RequestBuilder(this,
        object : Callback<TerminationLifeEligibilityResponse>{
          override fun onResponse(
            call: Call<TerminationLifeEligibilityResponse>,
            response: Response<TerminationLifeEligibilityResponse>
          ) {
            if (response.isSuccessful)
              // Success depends on the isEligble flag rather than the HTTP status. The message is
              // passed either way. A non-2xx status passes null, so the caller shows its generic
              // string.
              if (response.body()?.isEligble == true)
                result.invoke(true, response.body()?.message)
              else
                result.invoke(false, response.body()?.message)
            else
              result.invoke(false, null)
          }

          override fun onFailure(call: Call<TerminationLifeEligibilityResponse>, t: Throwable) {
            result.invoke(false, null)
          }
        }
      )
  }

  /**
   * Sends the demand subcategory as a string and reports the body only on a 2xx status. Null on an
   * error or failure sends createDemand to its default-error branch, which also dismisses the
   * loading dialog.
   */
  private fun getTerminationCategory(policyId: Long, result: (GetTerminationCategoryResponse?) -> (Unit)) {

    val request = GetTerminationCategoryRequest(
      subCategoryId = mSelectedDemandSubSubject?.subCategoryID.toString(),
      policyId = policyId
    )

    ApiClient.client?.create(ApiInterface::class.java)!!.getTerminationCategory(request)
      .RequestBuilder(this,
        object : Callback<GetTerminationCategoryResponse>{
          override fun onResponse(
            call: Call<GetTerminationCategoryResponse>,
            response: Response<GetTerminationCategoryResponse>
          ) {
            val responseBody = response.body()

            if (response.isSuccessful)
              result.invoke(responseBody)
            else
              result.invoke(null)
          }

          override fun onFailure(call: Call<GetTerminationCategoryResponse>, t: Throwable) {
            result.invoke(null)
          }
        },
        {
          // Calls itself with the same policy and callback, so a repeated call reports to the
          // original caller.
          getTerminationCategory(policyId, result)
        }
      )
  }
}
