/*
 * Shows and edits a customer's education level, occupation, social security status and income,
 * then sends them to the server as a person creation request. onCreate reads JSON extras into
 * identityInfo and eduOccuInfo and copies identity fields and any existing choices into
 * personCreateRequest, which every later edit updates in place. Dropdown choices come from one
 * server call into dropdownValueResponse. While editMode is on, tapping a row lists those choices
 * in a BottomSheetFragment, and the pick comes back through onOptionClick. After each change
 * btnSaveStatus re-checks the four fields, and save posts the request as it stands.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.ApiModels.EducationOccupationInfo
import com.zenvano.mobilsube.ApiModels.IdentityInfo
import com.zenvano.mobilsube.ApiModels.request.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.ApiModels.request.PersonCreationRequest
import com.zenvano.mobilsube.ApiModels.response.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.ApiModels.response.PersonCreationResponse
import com.zenvano.mobilsube.Enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.Enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Model.BottomSheetComboModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileEduOccuActvityBinding
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileEduOccuActvity : BaseActivity(),BottomSheetFragment.BottomSheetListener {
    private lateinit var binding: ActivityProfileEduOccuActvityBinding
    /**
     * Profile values parsed from the "data" extra. When that extra is missing or empty this stays
     * null, setView never runs, and the rows start blank.
     */
    var eduOccuInfo : EducationOccupationInfo? = null
    var identityInfo : IdentityInfo? = null
    var bottomSheetStateful : StatefulBottomSheet? = null
    /**
     * The single request object built up over the screen's life. save sends it as it is at that
     * moment, so any field never set keeps the class default.
     */
    var personCreateRequest = PersonCreationRequest()
    /**
     * False until editClick turns it on. While it is false, the three row click listeners do
     * nothing.
     */
    var editMode = false
    /**
     * A default-constructed instance until getDropDownValues succeeds and replaces it as a whole.
     */
    var dropdownValueResponse = CustomerProfileGetDataResponse()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEduOccuActvityBinding.inflate(layoutInflater)

        setBindingContentView(binding.root)

        setupToolbar(
            title = "Eğitim ve İş Bilgileri",
            type = ToolbarTypeEnum.Main,
            iconTypes = arrayListOf(
                ToolbarIconEnum.Back,
                ToolbarIconEnum.Edit
            ),
            onEditClick = {
                editClick()
            }
        )

        changeStatusBarColor(R.color.cf8f8f8)

        // Uses plain let, not ?.let, so the block runs even when the extra is null. Inside the
        // nested let, it is the "identity" string; the null-or-empty checks decide what runs.
        intent?.getStringExtra("data").let {
            intent?.getStringExtra("identity").let {
                if (!it.isNullOrEmpty()) {
                    identityInfo = Gson().fromJson(it, IdentityInfo::class.java)

                    // Identity fields reach the request only when the "identity" extra is
                    // non-empty; otherwise they keep the request's defaults.
                    personCreateRequest.pid = identityInfo?.egn
                    personCreateRequest.fatherName = identityInfo?.fatherName

                    personCreateRequest.birthDate = identityInfo?.birthDate
                    personCreateRequest.nationalityType = identityInfo?.nationalityType!!.value
                }
            }

            // The inner let has ended, so it again refers to the "data" extra here.
            if (!it.isNullOrEmpty()) {
                eduOccuInfo = Gson().fromJson(it, EducationOccupationInfo::class.java)
                setView()
            }
        }

        // The occupation sheet keeps only sub-codes whose parentId equals this value, so this
        // assignment limits which occupations can be offered.
        personCreateRequest.industry = "SEKT035"
        // The dropdown request is asynchronous, so the listeners below are registered before the
        // choices arrive.
        getDropDownValues()
        setClicks()
        setBottomSheetValues()
        // Registered last, so the setText calls made by setView during onCreate happen before the
        // watcher exists.
        setEditText()
    }

    override fun initView() {

    }

    private fun setView() {
        // Each block shows the value text on screen and stores the matching key in the request, so
        // an unchanged row is still sent on save.
        eduOccuInfo?.educationLevel?.let {
            binding.tvProfileEduText.text = it.value
            personCreateRequest.educationLevel = it.key
        }
        eduOccuInfo?.occupationSubCode?.let {
            binding.tvProfileJobText.text = it.value
            personCreateRequest.occupation =  it.key
        }
        eduOccuInfo?.incomeGroup?.let {
            // The income key is text parsed as a number. For example, key "2500" becomes 2500.0,
            // which is formatted into the box and stored. Key "abc" gives null, so the box gets
            // null text and incomeGrup becomes 0.0, because the key itself was not null.
            val incomeGroup = it.key?.toDoubleOrNull()
            binding.etProfileIncome.setText(incomeGroup?.toMoneyFormatterWithoutCurrenyforET())
            if (it.key != null){
                personCreateRequest.incomeGrup = incomeGroup ?: 0.0
            }

        } ?: run {
            binding.etProfileIncome.setText("")
        }
        eduOccuInfo?.socialSecurityStatus?.let {
            binding.tvProfileSgkText.text = it.value
            personCreateRequest.socialSecurityStatus = it.key
        }

        // When the caller asked for the job prompt, the occupation row gets a red border and edit
        // mode opens at once. onOptionClick removes the border after an occupation is picked.
        if (isCameTheShowJobInformationPopup()){
            binding.vProfileJob.background = ContextCompat.getDrawable(
                this,
                R.drawable.bg_white_border_red_4_radius
            )
            editClick()
        }

    }

    private fun setClicks() {
        binding.btnProfileMainEduWorkSave.setOnClickListener {
            save()
        }
    }

    private fun setEditText() {
        binding.etProfileIncome.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only changes made while the box has focus are handled, so typing by the user is
                // processed and programmatic text changes are ignored.
                if (binding.etProfileIncome.isFocused){
                    // The watcher is detached so that the setText below does not call
                    // afterTextChanged again in a loop. It is attached again after the reformat.
                    binding.etProfileIncome.removeTextChangedListener(this)
                    val plainString = p0.toString()
                    if ( plainString.isNotEmpty()){
                        // Parses the formatted text back into a Double. Empty text gives 0.0.
                        personCreateRequest.incomeGrup = plainString.toDoubleMoneyFormatterWithoutCurrencyForET()
                    }else{
                        personCreateRequest.incomeGrup = 0.0
                    }
                    // Only a positive amount is reformatted. Typing "0" leaves the text as "0",
                    // with incomeGrup set to 0.0.
                    if (personCreateRequest.incomeGrup!! > 0.0){
                        val incomeGroup = personCreateRequest.incomeGrup!!.toMoneyFormatterWithoutCurrenyforET()
                        binding.etProfileIncome.setText(incomeGroup)
                        // setText moves the cursor, so it is put back at the end for further
                        // typing.
                        binding.etProfileIncome.setSelection(binding.etProfileIncome.text.length)
                    }
                    binding.etProfileIncome.addTextChangedListener(this)
                    // Runs on every handled keystroke, so clearing the box disables save straight
                    // away.
                    btnSaveStatus()
                }
            }
        })
    }

    private fun setBottomSheetValues() {
        binding.vProfileEdu.setOnClickListener {
            if (editMode){
                // Turns each education reference into a sheet option, using text as the title and
                // id as the value. If the dropdown data has not arrived, the list is empty.
                val list = ArrayList<BottomSheetComboModel>()
                dropdownValueResponse.educationLevelReference?.forEach {
                    list.add(BottomSheetComboModel(
                        title = it.text!!,
                        type =  BottomSheetTypeEnum.EducationReference,
                        value = it.id
                    ))
                }
                BottomSheetFragment(
                    BottomSheetTypeEnum.EducationReference,
                    this,
                    "Eğitim Durumu",
                    list
                ).also {
                    it.show(supportFragmentManager,it.tag)
                }
                // The arrow turns to 270 degrees while the sheet is open. onOptionClick sets it
                // back to 90 after a pick.
                binding.ivProfileEduArrow.rotation = 270f
            }

        }
        binding.vProfileJob.setOnClickListener {
            if (editMode){
                // Keeps only sub-codes whose parentId equals personCreateRequest.industry.
                val list = dropdownValueResponse.occupationSubCodeReference?.filter {
                    it.parentId == personCreateRequest.industry
                }
                val tempList = ArrayList<BottomSheetComboModel>()
                if (!list.isNullOrEmpty()) {

                    list.forEach {
                        tempList.add(
                            BottomSheetComboModel(
                                title = it.text!!,
                                type = BottomSheetTypeEnum.OccupationSubReference,
                                value = it.id
                            )
                        )
                    }
                    BottomSheetFragment(
                        BottomSheetTypeEnum.OccupationSubReference,
                        this,
                        "Meslek",
                        tempList
                    ).also {
                        it.show(supportFragmentManager, it.tag)
                    }
                    binding.ivProfileJobArrow.rotation = 270f
                }else{
                    // Shown when no sub-code matches, and also before the dropdown response has
                    // filled the reference lists.
                    Toast.makeText(this, "Lütfen sektör seçiniz.", Toast.LENGTH_SHORT).show()
                }
            }

        }
        binding.vProfileSgk.setOnClickListener {
            if (editMode){
                val list = ArrayList<BottomSheetComboModel>()
                // Builds the social security options the same way as the education list.
                dropdownValueResponse.socialSecurityStatusReference?.forEach {
                    list.add(
                        BottomSheetComboModel(
                            title = it.text!!,
                            type = BottomSheetTypeEnum.SGKReference,
                            value = it.id
                        )
                    )
                }
                BottomSheetFragment(
                    BottomSheetTypeEnum.SGKReference,
                    this,
                    "Sosyal Güvenlik",
                    list
                ).also {
                    it.show(supportFragmentManager,it.tag)
                }
                binding.ivProfileSgkArrow.rotation = 270f
            }

        }
    }

    /**
     * Called by BottomSheetFragment with the chosen option. The type routes the pick to the right
     * request field and label, and value.value is cast to String? before it is stored.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when(value.type){
            BottomSheetTypeEnum.EducationReference -> {
                personCreateRequest.educationLevel = value.value as String?
                binding.tvProfileEduText.text = value.title
                binding.ivProfileEduArrow.rotation = 90f
                btnSaveStatus()
            }
            BottomSheetTypeEnum.OccupationSubReference -> {
                personCreateRequest.occupation = value.value as String?
                binding.tvProfileJobText.text = value.title
                binding.ivProfileJobArrow.rotation = 90f
                // Removes the red prompt border set in setView once a real occupation has been
                // chosen.
                if (isCameTheShowJobInformationPopup()){
                    binding.vProfileJob.background = null
                }
                btnSaveStatus()
            }
            BottomSheetTypeEnum.SGKReference -> {
                personCreateRequest.socialSecurityStatus = value.value as String?
                binding.tvProfileSgkText.text = value.title
                binding.ivProfileSgkArrow.rotation = 90f
                btnSaveStatus()
            }
            else -> {}
        }
    }

    private fun getDropDownValues() {
        val request = CustomerProfileGetDataRequest()
        // Asks only for dropdown reference lists, not for the customer's saved values.
        request.type = CustomerProfileGetInfoType.EducationOccupationDropdownReference
        // Dismissed in both callbacks, so a failed request does not leave it up.
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val api = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = api?.customerProfileGetData(request)
        // The lambda passed last calls getDropDownValues again and sends a fresh request of the
        // same kind.
        call?.RequestBuilder(this, object : Callback<CustomerProfileGetDataResponse?> {
            override fun onResponse(
                p0: Call<CustomerProfileGetDataResponse?>,
                p1: Response<CustomerProfileGetDataResponse?>
            ) {
                if (p1.isSuccessful) {
                    // A non-successful response leaves the earlier dropdownValueResponse in place.
                    dropdownValueResponse = p1.body()!!
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(p0: Call<CustomerProfileGetDataResponse?>, p1: Throwable) {
                loadingDialog.controlledDismiss()
            }
        }, { getDropDownValues() })
    }

    internal fun save(){
        // Each call makes its own sheet, so a retry from the error button shows a new one.
        val stbs = StatefulBottomSheet(this)
        stbs.showLoading("")
        val api = ApiClient.getClient()?.create(ApiInterface::class.java)
        // Sends the request with every value gathered from the extras, setView, onOptionClick and
        // the income watcher.
        val call = api?.personCreation(personCreateRequest)
        call?.RequestBuilder(this, object : Callback<PersonCreationResponse?>{
            override fun onResponse(
                p0: Call<PersonCreationResponse?>,
                p1: Response<PersonCreationResponse?>
            ) {
                // Success needs both an HTTP success and a true success flag in the body. Anything
                // else shows the retry error.
                if (p1.isSuccessful && p1.body()?.success!!){

                    stbs.showSuccess("Eğitim ve iş bilgileri güncellendi.","Tamam",{
                        stbs.dialog!!.controlledDismiss()
                        // After the success sheet is dismissed, ProfileMainActivity is started.
                        // This activity is not finished here.
                        startActivity(Intent(this@ProfileEduOccuActvity,ProfileMainActivity::class.java))
                    })
                }else{
                    // Retry dismisses the error sheet and sends the same personCreateRequest
                    // again.
                    stbs.showError(getString(R.string.operation_error),"Tekrar Dene",{
                        stbs.dialog!!.controlledDismiss()
                        save()
                    })
                }
            }

            override fun onFailure(p0: Call<PersonCreationResponse?>, p1: Throwable) {
                stbs.showError(getString(R.string.unknown_error),"Tekrar Dene",{
                    stbs.dialog!!.controlledDismiss()
                    save()
                })
            }
        }, showErrorDialog = true)
    }

    /**
     * Fetches saved education and occupation data for the identity's egn. On success it stores the
     * result in eduOccuInfo and leaves edit mode. Otherwise it opens ProfileMainActivity. In every
     * case it dismisses the loading dialog, and its last argument re-runs the same fetch.
     */
    private fun getEduWorkInfo(){
        val request = CustomerProfileGetDataRequest()
        request.pid = identityInfo?.egn
        request.type = CustomerProfileGetInfoType.EducationOccupationInfo
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val api = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = api?.customerProfileGetData(request)
        call?.RequestBuilder(this, object : Callback<CustomerProfileGetDataResponse?>{
            override fun onResponse(
                p0: Call<CustomerProfileGetDataResponse?>,
                p1: Response<CustomerProfileGetDataResponse?>
            ) {
                if (p1.isSuccessful && p1.body()?.success!!){
                    p1.body()!!.educationOccupationInfo!!.let {
                        eduOccuInfo = it
                    }
                    setNotedit()
                    initView()
                    loadingDialog.controlledDismiss()
                }else{
                    val intent = Intent(this@ProfileEduOccuActvity,ProfileMainActivity::class.java)
                    startActivity(intent)
                    loadingDialog.controlledDismiss()
                }
            }

            override fun onFailure(p0: Call<CustomerProfileGetDataResponse?>, p1: Throwable) {
                loadingDialog.controlledDismiss()
            }
        },{ getEduWorkInfo() })
    }

    /**
     * Hides the save button and arrows and disables the income box. Rows stay clickable but do
     * nothing, because editMode is false.
     */
    private fun setNotedit(){
        editMode = false
        binding.btnProfileMainEduWorkSave.visibility = View.GONE
        binding.ivProfileEduArrow.visibility = View.GONE
        binding.ivProfileJobArrow.visibility = View.GONE
        binding.ivProfileSgkArrow.visibility = View.GONE
        binding.etProfileIncome.isEnabled = false


    }
    /**
     * Toggles between read-only and edit mode, so pressing the toolbar edit icon twice returns to
     * read-only.
     */
    private fun editClick(){
        if (editMode){
            setNotedit()
        }else{
            editMode = true
            binding.btnProfileMainEduWorkSave.visibility = View.VISIBLE
            binding.ivProfileEduArrow.visibility = View.VISIBLE
            binding.ivProfileJobArrow.visibility = View.VISIBLE
            binding.ivProfileSgkArrow.visibility = View.VISIBLE
            binding.etProfileIncome.isEnabled = true
            // An "unknown" occupation is cleared so that a real one has to be picked
            if (eduOccuInfo?.occupationSubCode?.key == "MESLK_BILINMIYOR"){
                binding.tvProfileJobText.text = null
                personCreateRequest.occupation = null
            }
            // Runs at once so the button reflects any occupation cleared just above.
            btnSaveStatus()
        }
    }

    /**
     * Defaults to false when the caller did not pass the flag.
     */
    private fun isCameTheShowJobInformationPopup() : Boolean{
        return intent.getBooleanExtra("isCameTheShowJobInformationPopup",false)
    }

    /**
     * When a field is empty, this method disables the button and changes its colours and
     * background; otherwise it enables the button.
     */
    private fun btnSaveStatus(){
            // The button is enabled only when the education, occupation, social security and
            // income fields all hold text.
            binding.btnProfileMainEduWorkSave.apply {
                if (binding.tvProfileEduText.text == "" ||
                    binding.tvProfileJobText.text == ""||
                    binding.tvProfileSgkText.text == ""||
                    binding.etProfileIncome.text.toString() == ""){

                    isEnabled = false
                    setTextColor(resources.getColor(R.color.c0066b3))
                    background = ContextCompat.getDrawable(
                        this@ProfileEduOccuActvity,
                        R.drawable.bg_white_border_blue
                    )
                } else{
                    isEnabled = true
                    setTextColor(resources.getColor(R.color.white))
                    background = ContextCompat.getDrawable(
                        this@ProfileEduOccuActvity,
                        R.drawable.bg_blue
                    )
                }
            }

    }


}
