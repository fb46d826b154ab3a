/*
 * Runs one step of a multi-step flow that collects education level, occupation, income and social
 * security status. Each time the step is shown, it loads the dropdown references into parent's
 * dropdownValueResponse. Only after that succeeds does it fetch the customer's saved education and
 * occupation info, prefill the views and personCreateRequest, and attach the listeners. Every
 * picker choice or income edit updates personCreateRequest and calls isValid, which enables or
 * disables the continue button. Continue skips the network and advances stepIndexBES when isSame
 * finds the request unchanged from the loaded info; otherwise save posts personCreateRequest and
 * advances only on success.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.isChildBES
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesJobInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSBESJobInfoFragment : OSBESBaseFragment() {

    lateinit var binding: FragmentOsBesJobInfoBinding
    /**
     * Holds the values that will be sent. It is filled first by setEduWorkInfo from the saved data
     * and then by user choices. save posts it and isSame compares it against eduOccupationInfo.
     */
    val personCreateRequest = PersonCreationRequest()
    /**
     * Stays null until getEduWorkInfo gets a successful response. While it is null, isSame
     * compares the request against null keys and 0.0 income.
     */
    private var eduOccupationInfo: EducationOccupationInfo? = null
    /**
     * Makes sure stepIndexName is set only on the first show, while the dropdown and profile
     * requests run again on every show.
     */
    private var isShowed = false
    /**
     * Keeps the watcher that setClicks attached so a later setClicks can remove it first.
     * onFragmentShowed may run many times, and without this each show would stack one more income
     * watcher.
     */
    private var incomeWatcher: TextWatcher? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOsBesJobInfoBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onFragmentShowed() {
        // The two requests are chained: setEduWorkInfo looks up occupations in parent's dropdown
        // data, so it needs getDropDownValues to finish first. On any failure nothing is prefilled
        // and no click listeners are set.
        getDropDownValues {
            if(it){
                getEduWorkInfo()
                setClicks()
            }

        }
        if(!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.MESLEK_BILGILERI
        }
    }

    private fun getEduWorkInfo(){
        var request = CustomerProfileGetDataRequest()

        // The pid comes from the application instance. save uses the customer's egn instead.
        request.pid = MyApplication.getInstance()?.pid
        request.productList = MenuHelper(requireContext()).getAllProducts()
        request.type = CustomerProfileGetInfoType.EducationOccupationInfo


        var progressDialog = DialogUtils.createLoadingDialog(requireContext(),false)
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.customerProfileGetData(request)
        if (call != null) {
            call.RequestBuilder(requireContext(), object :
                retrofit2.Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: retrofit2.Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    // Only a successful body replaces eduOccupationInfo and refills the views. Any
                    // other outcome leaves the current view text and request values as they were.
                    if (response.isSuccessful) {
                        // Request was successful, handle the response
                        if(response.body()?.success!!){
                            eduOccupationInfo = response.body()?.educationOccupationInfo
                            setEduWorkInfo()
                        }
                    }

                    // The dialog is dismissed after setEduWorkInfo has run, so the views are
                    // already filled when it closes.
                    controlledDismiss(progressDialog)
                }

                override fun onFailure(
                    call: retrofit2.Call<CustomerProfileGetDataResponse>,
                    t: Throwable
                ) {
                    controlledDismiss(progressDialog)

                }

            }, refreshListener = {
                getEduWorkInfo()
            })
        }
    }

    /**
     * Copies each saved key into personCreateRequest and each saved display value into its view. A
     * missing value shows the placeholder "Seçiniz", which isValid treats as unselected.
     */
    private fun setEduWorkInfo(){
        binding.let {
            var educationLevelTitle = "Seçiniz"
            var occupationTextTitle = "Seçiniz"
            var sgkTitle = "Seçiniz"



            if(eduOccupationInfo?.educationLevel?.value != null)
                educationLevelTitle = eduOccupationInfo?.educationLevel?.value!!

            it.tvOsBesEducation.setText(educationLevelTitle)
            // The key is copied even when it is null, so isSame can then match a null saved key
            // against a null request value.
            personCreateRequest.educationLevel = eduOccupationInfo?.educationLevel?.key
            // Industry is fixed to this code. The occupation picker filters on it, and isSame
            // requires it.
            personCreateRequest.industry = "SEKT035"

            // Occupation is prefilled only when the saved key matches an id in parent's
            // occupationSubCodeReference. If it does not match, tvOsBesJob and
            // personCreateRequest.occupation keep whatever they held before.
            parent?.dropdownValueResponse?.occupationSubCodeReference?.find { it.id == eduOccupationInfo?.occupationSubCode?.key }?.let {
                occupation ->
                occupationTextTitle = eduOccupationInfo?.occupationSubCode?.value ?: "Seçiniz"
                binding.tvOsBesJob.setText(occupationTextTitle)
                personCreateRequest.occupation = eduOccupationInfo?.occupationSubCode?.key
            }

            // The income key is parsed as a Double. For example, "15000" becomes 15000.0, which is
            // shown through toMoneyFormatterWithoutCurrenyforET; a missing or non-numeric key
            // shows "0".
            val incomestring =
                eduOccupationInfo?.incomeGroup?.key?.toDoubleOrNull()?.toMoneyFormatterWithoutCurrenyforET()?:"0"
            // If the income watcher is already attached, this setText fires afterTextChanged,
            // which re-parses the text into incomeGrup. The next line then sets incomeGrup again
            // straight from the raw key, so isSame compares the same parse.
            it.etOsBesIncome.setText(incomestring)
            personCreateRequest.incomeGrup = eduOccupationInfo?.incomeGroup?.key?.toDoubleOrNull()?:0.0


            if(eduOccupationInfo?.socialSecurityStatus?.value != null)
                sgkTitle = eduOccupationInfo?.socialSecurityStatus?.value!!
            it.tvOsBesSgk.setText(sgkTitle)
            personCreateRequest.socialSecurityStatus = eduOccupationInfo?.socialSecurityStatus?.key

            // Recomputes the button state from the freshly filled views.
            isValid()
        }
    }

    /**
     * Reports true only when the HTTP call succeeded, the body is present and its success flag is
     * set. Unlike the profile request, no pid is sent.
     */
    private fun getDropDownValues(result: (Boolean) -> Unit) {
        val request = CustomerProfileGetDataRequest()
        request.type = CustomerProfileGetInfoType.EducationOccupationDropdownReference

        var progressDialog = DialogUtils.createLoadingDialog(requireContext())
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.customerProfileGetData(request)
        if (call != null) {
            call.RequestBuilder(requireContext(), object :
                retrofit2.Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    val body = response.body()
                    if (response.isSuccessful && body != null && body.success) {
                        // Request was successful, handle the response
                        parent?.dropdownValueResponse = response.body()
                        result.invoke(true)
                    } else {
                        result.invoke(false)
                    }
                    // Dismissal comes after result is invoked, so getEduWorkInfo creates its own
                    // dialog before this one closes.
                    controlledDismiss(progressDialog)
                }

                override fun onFailure(
                    call: Call<CustomerProfileGetDataResponse>,
                    t: Throwable
                ) {
                    controlledDismiss(progressDialog)
                    // A network failure also reports false, so onFragmentShowed skips the prefill
                    // and the listener setup.
                    result.invoke(false)
                }
            }, refreshListener = {
                getDropDownValues(result)
            })
        }
    }

    private fun setClicks(){
         binding.let {
             // Listeners go on the EditText with id et_et_value inside etOsBesIncome; the
             // surrounding view itself is not the text field.
             val incomeEt = it.etOsBesIncome.findViewById<EditText>(R.id.et_et_value)
             // Removes the watcher left by an earlier show before adding a new one.
             incomeWatcher?.let { w -> incomeEt.removeTextChangedListener(w) }
             val watcher = object :TextWatcher{
                 override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                 }

                 override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                 }

                 // The watcher detaches itself while it reformats, because its own setText would
                 // otherwise call afterTextChanged again in a loop. It reattaches at the end.
                 // Empty text gives an income of 0.0.
                 override fun afterTextChanged(s: Editable?) {
                     it.etOsBesIncome.findViewById<EditText>(R.id.et_et_value).removeTextChangedListener(this)
                     personCreateRequest.incomeGrup = if(s.toString().length > 0) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                     // Only a positive parse is reformatted, with the cursor moved to the end. A
                     // zero or non-positive result leaves the typed text untouched but still
                     // stores that value in incomeGrup.
                     if((personCreateRequest.incomeGrup ?: 0.0) > 0.0){
                         it.etOsBesIncome.setText((personCreateRequest.incomeGrup ?: 0.0).toMoneyFormatterWithoutCurrenyforET())
                         // keep the cursor at the end after reformatting
                         it.etOsBesIncome.findViewById<EditText>(R.id.et_et_value).setSelection(it.etOsBesIncome.findViewById<EditText>(R.id.et_et_value).text.length)
                     }
                     it.etOsBesIncome.findViewById<EditText>(R.id.et_et_value).addTextChangedListener(this)
                     // isValid checks only whether the income text is empty, not whether
                     // incomeGrup is positive.
                     isValid()
                 }
             }
             incomeWatcher = watcher
             incomeEt.addTextChangedListener(watcher)
//region tvOsBesEducation
             it.tvOsBesEducation.setOnClickListener {
                 // Clears focus from the income field before opening a picker; the job and social
                 // security pickers do the same.
                 binding.etOsBesIncome.clearFocus()

                 val list = arrayListOf<BottomSheetComboModel>()
                 // Builds the options from educationLevelReference, using an empty title when text
                 // is null. If no dropdown data is present, the sheet opens with an empty list.
                 parent?.dropdownValueResponse?.educationLevelReference?.forEach { educationLevel ->
                     list.add(
                         BottomSheetComboModel(
                             title = educationLevel.text ?: "",
                             type = BottomSheetTypeEnum.EducationReference,
                             value = educationLevel.id
                         )
                     )
                 }

                 val bottomSheetFragment = BottomSheetFragment(
                     BottomSheetTypeEnum.EducationReference,
                     requireContext(),
                     "Eğitim Durumu",
                     list,
                     object : BottomSheetFragment.BottomSheetListener {
                         override fun onOptionClick(value: BottomSheetComboModel) {
                             // Stores the chosen option's id as the request key and shows its
                             // title. Because the shown text then differs from the placeholder,
                             // isValid can pass this field.
                             personCreateRequest.educationLevel = value.value as String
                             binding.tvOsBesEducation.setText(value.title)
                             isValid()
                         }

                     }
                     ,false)

                 // The sheet is shown on mContext's supportFragmentManager, so mContext must be
                 // set when a picker is tapped.
                 bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
             }
//endregion

             personCreateRequest.industry = "SEKT035"
//region tvOsBesJob
             it.tvOsBesJob.setOnClickListener {
                 binding.etOsBesIncome.clearFocus()

                 // Keeps only occupations whose parentId equals the request's industry. With the
                 // fixed industry, that is that code's group.
                 var list = parent?.dropdownValueResponse?.occupationSubCodeReference?.filter { it.parentId == personCreateRequest.industry }

                 // When the filter leaves nothing, a toast is shown and no sheet opens.
                 if(list.isNullOrEmpty()){
                     Toast.makeText(requireContext(), "Lütfen sektör seçiniz.", Toast.LENGTH_SHORT).show()
                     return@setOnClickListener
                 }
                 var newList = arrayListOf<BottomSheetComboModel>()

                 list?.forEach {
                     newList.add(
                         BottomSheetComboModel(
                             title = it.text!!,
                             type = BottomSheetTypeEnum.OccupationSubReference,
                             value = it.id
                         )
                     )
                 }

                 val bottomSheetFragment = BottomSheetFragment(
                     BottomSheetTypeEnum.OccupationSubReference,
                     requireContext(),
                     "Meslek",
                     newList,
                     object : BottomSheetFragment.BottomSheetListener {
                         override fun onOptionClick(value: BottomSheetComboModel) {
                             // The occupation id is stored as the key that isSame compares with
                             // the saved occupationSubCode.
                             personCreateRequest.occupation = value.value as String
                             binding.tvOsBesJob.setText(value.title)
                             isValid()

                         }

                     }
                 )

                 bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
             }
//endregion

//region tvOsBesSgk
             it.tvOsBesSgk.setOnClickListener {
                 binding.etOsBesIncome.clearFocus()

                 val list = arrayListOf<BottomSheetComboModel>()
                 // Unlike the education list, a null text here fails on the !! when the list is
                 // built.
                 parent?.dropdownValueResponse?.socialSecurityStatusReference?.forEach { socialSecurityStatus ->
                     list.add(
                         BottomSheetComboModel(
                             title = socialSecurityStatus.text!!,
                             type = BottomSheetTypeEnum.SGKReference,
                             value = socialSecurityStatus.id
                         )
                     )
                 }

                 val bottomSheetFragment = BottomSheetFragment(
                     BottomSheetTypeEnum.SGKReference,
                     requireContext(),
                     "Sosyal Güvenlik",
                     list,
                     object : BottomSheetFragment.BottomSheetListener {
                         override fun onOptionClick(value: BottomSheetComboModel) {
                             // The chosen id becomes the social security key that save sends and
                             // isSame checks.
                             personCreateRequest.socialSecurityStatus = value.value as String
                             binding.tvOsBesSgk.setText(value.title)
                             isValid()

                         }

                     }

                 )

                 bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
             }
//endregion

         }
    }


    /**
     * A picker counts as filled when its text differs from the placeholder, and income counts as
     * filled when its text is non-empty. Valid fields have their error hidden; invalid fields are
     * only counted here, not marked. The overall result drives changeContinueButtonEnable.
     */
    fun isValid(){
        var isValid = true
        binding.let {
            if(it.tvOsBesEducation.text  == "Seçiniz"){
                isValid = false
            }else{
                it.tvOsBesEducation.hideError()
            }

            if(it.tvOsBesJob.text  == "Seçiniz"){
                isValid = false
            }else{
                it.tvOsBesJob.hideError()
            }

            if(it.etOsBesIncome.text.isEmpty()){
                isValid = false
            }else{
                it.etOsBesIncome.hideError()
            }

            if(it.tvOsBesSgk.text  == "Seçiniz"){
                isValid = false
            }else{
                it.tvOsBesSgk.hideError()
            }
        }
        changeContinueButtonEnable(isValid)

    }

    /**
     * When active, it sets a fresh click listener on every call, replacing the previous one. When
     * inactive, it only disables and grays the button and leaves the old listener in place.
     */
    private fun changeContinueButtonEnable(isActive: Boolean){
        if(isActive){
            binding.btnJobInfContinue.let {
                it.isEnabled = true
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                it.setOnClickListener {
                    // If the data is unchanged, save is skipped and only the step counter moves.
                    // Any change goes through save, which calls nextStep without touching
                    // stepIndexBES.
                    if(isSame()){
                        // Step 1 goes to 2 and step 2 goes to 3. Any other value is reset to 3 or
                        // 2, depending on isChildBES.
                        if(stepIndexBES == 1){
                            stepIndexBES = 2
                        }else if(stepIndexBES == 2){
                            stepIndexBES = 3
                        }else{
                           // isChildBES decides the fallback step when stepIndexBES is neither 1
                           // nor 2.
                           if(isChildBES){
                               stepIndexBES = 3
                           }else{
                               stepIndexBES = 2
                           }
                        }

                        nextStep()
                    }else
                        save()
                }
            }
        }else{
            binding.btnJobInfContinue.let {
                it.isEnabled = false
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            }
        }
    }

    /**
     * Adds identity fields from the main page customer data to the request, overwriting the pid
     * with the customer's egn, and then posts it.
     */
    fun save(){
        personCreateRequest.pid = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.egn
        personCreateRequest.fatherName = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.fatherName
        personCreateRequest.birthDate = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.birthDate
        personCreateRequest.nationalityType = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.nationalityType?.value
//region statefull
        val statefullbottomsheet = StatefulBottomSheet(requireContext())
        // The sheet stays in its loading state until the response either dismisses it or switches
        // it to an error view.
        statefullbottomsheet.showLoading("")
//endregion

//region api
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.personCreation(personCreateRequest)
        call?.let {
            it.RequestBuilder(requireContext(), object : Callback<PersonCreationResponse> {
                override fun onResponse(
                    call: Call<PersonCreationResponse>,
                    response: Response<PersonCreationResponse>
                ) {
                    // Success closes the sheet and moves on. Any other response shows an operation
                    // error with a retry action.
                    if(response.isSuccessful && response.body()?.success!!){
                        controlledDismiss(statefullbottomsheet.dialog!!)
                        nextStep()
                    }else{
                        // Retry closes this sheet and calls save again, which builds a new sheet
                        // and request.
                        statefullbottomsheet.showError(getString(R.string.operation_error),"Tekrar Dene", {
                            controlledDismiss(statefullbottomsheet.dialog!!)
                            save()
                        })
                    }
                }
                // A network failure offers the same retry, but with the unknown-error message.
                override fun onFailure(call: Call<PersonCreationResponse>, t: Throwable) {
                    statefullbottomsheet.showError(
                        getString(R.string.unknown_error),
                        "Tekrar Dene",
                        {
                            controlledDismiss(statefullbottomsheet.dialog!!)
                            save()
                        }
                    )
                }

            }, null, true)
        }

//endregion
    }

    /**
     * Returns true only when every request value equals the loaded one: education, occupation and
     * social security keys, the fixed industry code, and income compared as a Double. For example,
     * a saved income key of "15000" matches an incomeGrup of 15000.0. If nothing was loaded, any
     * picked key is non-null and differs from null, so continue goes through save.
     */
    private fun isSame():Boolean{

        return personCreateRequest.educationLevel == eduOccupationInfo?.educationLevel?.key && personCreateRequest.industry == "SEKT035" && personCreateRequest.occupation == eduOccupationInfo?.occupationSubCode?.key && personCreateRequest.incomeGrup == (eduOccupationInfo?.incomeGroup?.key?.toDoubleOrNull()?:0.0) && personCreateRequest.socialSecurityStatus == eduOccupationInfo?.socialSecurityStatus?.key

    }


}
