/*
 * Shows a customer's education, occupation, income and social-security details and lets the user
 * edit and submit them. onCreate sets up the UI, starts collecting the view model's flows, asks
 * for the reference lists and reads the intent's JSON extras. Stored info, from the intent or
 * fetched through the view model, is drawn by setView once the reference lists are there.
 * Everything the user picks or types goes into personCreateRequest, through setView, onOptionClick
 * and the income watcher, and save() sends that object. editMode, toggled by the toolbar's edit
 * icon, decides whether the pickers and income field respond, and a successful save shows a sheet
 * that leads to the profile main screen.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.ProfileMainActivity
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.EducationOccupationInfo
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.databinding.ActivityProfileEduOccuActvityBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.viewmodels.ProfileEduOccuViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's generated base, which itself extends BaseActivity, is the superclass so that injection
 * runs inside super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileEduOccuActvity : Hilt_ProfileEduOccuActvity(), BottomSheetFragment.BottomSheetListener {

    /**
     * Assigned in onCreate before any helper touches a view.
     */
    private lateinit var binding: ActivityProfileEduOccuActvityBinding
    private val viewModel: ProfileEduOccuViewModel by viewModels()
    /**
     * Filled from the intent's "data" JSON or from the view model's flow; setView reads it, and
     * editClick restores the occupation from it when edit mode is left.
     */
    var eduOccuInfo: EducationOccupationInfo? = null
    /**
     * Comes only from the "identity" extra; its fields are copied into the request, and without a
     * "data" extra it triggers a server fetch.
     */
    var identityInfo: IdentityInfo? = null
    /**
     * Starts false, so the three picker rows ignore taps until the edit icon is pressed.
     */
    var editMode = false
    var personCreateRequest = PersonCreationRequest()
    /**
     * Starts with no reference lists, so until the view model emits, the education and SGK pickers
     * open empty and the job picker shows a toast.
     */
    var dropdownValueResponse = CustomerProfileGetDataResponse()
    var bottomSheetStateful: StatefulBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEduOccuActvityBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        viewModel.setBaseViewModel(baseViewModel)

        setupInitialUI()
        setUpObservers()
        getDropDownValues()
        // Must run before initializePersonCreateRequest, which copies identityInfo, and
        // identityInfo is only set here.
        loadIntentData()
        initializePersonCreateRequest()
        setClicks()
        setBottomSheetValues()
        setEditText()
    }

    private fun setupInitialUI() {
        viewModel.setBaseViewModel(baseViewModel)
        // The toolbar's edit icon calls editClick, which toggles edit mode on and off.
        setupToolbar(
            "Eğitim ve İş Bilgileri",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Edit), null, null, null,
            { editClick() }
        )
        changeStatusBarColor(R.color.cf8f8f8)
    }

    private fun loadIntentData() {
        val data = intent?.getStringExtra("data")
        val identity = intent?.getStringExtra("identity")
        if (identity != null) {
            identityInfo = Gson().fromJson(identity, IdentityInfo::class.java)
        }
        // A non-empty "data" extra is drawn at once and nothing is fetched; with only "identity"
        // the info is fetched and arrives through the eduOccuInfo collector; with neither, nothing
        // is loaded.
        if (!data.isNullOrEmpty()) {
            eduOccuInfo = Gson().fromJson(data, EducationOccupationInfo::class.java)
            setView()
        } else if (identity != null) {
            getEduWorkInfo()
        }
    }

    private fun initializePersonCreateRequest() {
        personCreateRequest.apply {
            identityInfo?.let {
                pid = it.egn
                fatherName = it.fatherName
                birthDate = it.birthDate
                nationalityType = it.nationalityType!!.value
            }
            // This fixed code is the only industry set here; the job picker lists only sub-codes
            // whose parentId equals it.
            industry = "SEKT035"
        }
    }

    private fun setUpObservers() {
        // Each collector runs in its own child coroutine of lifecycleScope, so they run side by
        // side and stop when the activity is destroyed.
        lifecycleScope.launch {
            launch {
                viewModel.dropDownValueResponse.collect {
                    if (it != null) {
                        dropdownValueResponse = it
                        // setView runs when the second of the two inputs (reference lists and
                        // stored info) arrives, whichever order they come in.
                        if (eduOccuInfo != null) {
                            setView()
                        }
                    }
                }
            }

            launch {
                viewModel.eduOccuInfo.collect {
                    eduOccuInfo = it
                    // A present occupation list is the sign that the reference lists have loaded.
                    if (dropdownValueResponse.occupationSubCodeReference != null) {
                        setView()
                    }
                }
            }
            launch {
                viewModel.createPersonSucceed.collect {
                    // Compared with true because the emitted value can be null.
                    if (it == true) {
                        showSuccessBottomSheet()
                    }
                }
            }
        }
    }

    private fun setView() {
        eduOccuInfo?.let {
            binding.tvProfileEduText.text = it.educationLevel?.value
            personCreateRequest.educationLevel = it.educationLevel?.key
            it.occupationSubCode?.let { subCode ->
                if (dropdownValueResponse.occupationSubCodeReference?.any { it.id == subCode.key } == true) {
                    binding.tvProfileJobText.text = subCode.value
                    personCreateRequest.occupation = subCode.key
                } else if (editMode) {
                    binding.tvProfileJobText.text = "Seçiniz"
                    personCreateRequest.occupation = null
                } else {
                    binding.tvProfileJobText.text = subCode.value
                    personCreateRequest.occupation = subCode.key
                }
            }
            // The income group's key is read as a number; a key that doesn't parse leaves the
            // field empty and puts 0.0 in the request.
            binding.etProfileIncome.setText(it.incomeGroup?.key?.toDoubleOrNull()?.toMoneyFormatterWithoutCurrenyforET())
            personCreateRequest.incomeGrup = it.incomeGroup?.key?.toDoubleOrNull() ?: 0.0
            binding.tvProfileSgkText.text = it.socialSecurityStatus?.value
            personCreateRequest.socialSecurityStatus = it.socialSecurityStatus?.key
        }
        // The intent flag outlines the job row in red and opens edit mode; the !editMode guard
        // stops editClick from turning edit mode back off.
        if (isCameTheShowJobInformationPopup()) {
            binding.vProfileJob.background = ContextCompat.getDrawable(this, R.drawable.bg_white_border_red_4_radius)
            if (!editMode) editClick()
        }
    }

    private fun setClicks() {
        binding.btnProfileMainEduWorkSave.setOnClickListener { save() }
    }

    private fun setEditText() {
        binding.etProfileIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only typing by the user is handled; setText from setView happens while the field
                // isn't focused, so it doesn't change the request.
                if (binding.etProfileIncome.isFocused) {
                    // Detached while reformatting so setText does not re-trigger this watcher
                    binding.etProfileIncome.removeTextChangedListener(this)
                    // An empty field stores 0.0 in the request.
                    s.toString().takeIf { it.isNotEmpty() }?.let {
                        personCreateRequest.incomeGrup = it.toDoubleMoneyFormatterWithoutCurrencyForET()
                    } ?: run { personCreateRequest.incomeGrup = 0.0 }
                    // Only a positive amount is rewritten in money format, with the cursor moved
                    // to the end; a cleared field stays empty instead of showing a formatted zero.
                    if (personCreateRequest.incomeGrup!! > 0.0) {
                        binding.etProfileIncome.setText(personCreateRequest.incomeGrup!!.toMoneyFormatterWithoutCurrenyforET())
                        binding.etProfileIncome.setSelection(binding.etProfileIncome.text.length)
                    }
                    binding.etProfileIncome.addTextChangedListener(this)
                    btnSaveStatus()
                }
            }
        })
    }

    private fun setBottomSheetValues() {
        // Each picker's arrow turns to 270 while its sheet is open, and onOptionClick sets it back
        // to 90 after a choice.
        binding.vProfileEdu.setOnClickListener {
            if (editMode) {
                val eduValues = ArrayList<BottomSheetComboModel>()
                dropdownValueResponse.educationLevelReference?.forEach {
                    // Each entry's text becomes the row title, and its id is the value handed back
                    // to onOptionClick.
                    eduValues.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.EducationReference, it.id))
                }
                val bottomSheet = BottomSheetFragment(BottomSheetTypeEnum.EducationReference, this, "Eğitim Durumu", eduValues)
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                binding.ivProfileEduArrow.rotation = 270f
            }
        }
        binding.vProfileJob.setOnClickListener {
            if (editMode) {
                // With no loaded sub-codes, or none under the fixed industry, a short toast is
                // shown and no sheet opens.
                val jobValue = dropdownValueResponse.occupationSubCodeReference?.filter { it.parentId == personCreateRequest.industry }
                val jobValues = ArrayList<BottomSheetComboModel>()
                if (jobValue.isNullOrEmpty()) {
                    Toast.makeText(this, "Lütfen sektör seçiniz.", Toast.LENGTH_SHORT).show()
                } else {
                    jobValue.forEach {
                        jobValues.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.OccupationSubReference, it.id))
                    }
                    val bottomSheet = BottomSheetFragment(BottomSheetTypeEnum.OccupationSubReference, this@ProfileEduOccuActvity, "Meslek", jobValues)
                    bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                    binding.ivProfileJobArrow.rotation = 270f
                }
            }
        }
        binding.vProfileSgk.setOnClickListener {
            if (editMode) {
                val sgkValues = ArrayList<BottomSheetComboModel>()
                dropdownValueResponse.socialSecurityStatusReference?.forEach {
                    sgkValues.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.SGKReference, it.id))
                }
                val bottomSheet = BottomSheetFragment(BottomSheetTypeEnum.SGKReference, this, "Sosyal Güvenlik", sgkValues)
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                binding.ivProfileSgkArrow.rotation = 270f
            }
        }
    }

    /**
     * Called by BottomSheetFragment with the row the user chose; the row's type decides which
     * field gets the id and label.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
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
                // Picking a job removes the red outline that setView adds in the popup flow.
                if (isCameTheShowJobInformationPopup())
                    binding.vProfileJob.background = null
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
        viewModel.getDropDownValues()
        // At this point loadIntentData hasn't run, so eduOccuInfo is null and only the popup-flag
        // check in setView has any effect.
        setView()
    }

    private fun save() {
        // The request is sent as it stands; a success comes back through the createPersonSucceed
        // collector.
        viewModel.createPerson(personCreateRequest)
    }

    private fun getEduWorkInfo() {
        viewModel.getEduWorkInfo()
    }

    private fun setNotedit() {
        // Only the occupation is restored from eduOccuInfo (in editClick) before this; other picks
        // stay in the labels and the request.
        editMode = false
        binding.apply {
            btnProfileMainEduWorkSave.visibility = View.GONE
            ivProfileEduArrow.visibility = View.GONE
            ivProfileJobArrow.visibility = View.GONE
            ivProfileSgkArrow.visibility = View.GONE
            etProfileIncome.isEnabled = false
        }
    }

    private fun editClick() {
        if (editMode) {
            // Leaving edit mode puts the stored occupation back into the label and the request.
            eduOccuInfo?.occupationSubCode?.let {
                binding.tvProfileJobText.text = it.value
                personCreateRequest.occupation = it.key
            }
            setNotedit()
        } else {
            editMode = true
            binding.apply {
                btnProfileMainEduWorkSave.visibility = View.VISIBLE
                ivProfileEduArrow.visibility = View.VISIBLE
                ivProfileJobArrow.visibility = View.VISIBLE
                ivProfileSgkArrow.visibility = View.VISIBLE
                etProfileIncome.isEnabled = true
            }
            eduOccuInfo?.let {
                binding.tvProfileEduText.text = it.educationLevel?.value
                personCreateRequest.educationLevel = it.educationLevel?.key
                it.occupationSubCode?.let { subCode ->
                    if (subCode.key == "MESLK_BILINMIYOR") {
                        binding.tvProfileJobText.text = null
                        personCreateRequest.occupation = null
                    } else if (dropdownValueResponse.occupationSubCodeReference?.any { it.id == subCode.key } == true) {
                        binding.tvProfileJobText.text = subCode.value
                        personCreateRequest.occupation = subCode.key
                    } else {
                        binding.tvProfileJobText.text = "Seçiniz"
                        personCreateRequest.occupation = null
                    }
                }
            }
            btnSaveStatus()
        }
    }

    /**
     * Read from the intent on each call, and false when the extra is missing.
     */
    private fun isCameTheShowJobInformationPopup(): Boolean =
        intent.getBooleanExtra("isCameTheShowJobInformationPopup", false)

    private fun btnSaveStatus() {
        binding.apply {
            // All three labels, the job's other than the placeholder, and the income field must be
            // filled for the active styling and enabling to apply.
            val isSaveButton = !(tvProfileEduText.text == "" ||
                tvProfileJobText.text == "" ||
                tvProfileJobText.text.toString() == "Seçiniz" ||
                tvProfileSgkText.text == "" ||
                etProfileIncome.text.toString() == "")

            btnProfileMainEduWorkSave.apply {
                // A fully filled form gets the filled blue style and is enabled; otherwise only
                // the colours change to the outlined look. Example: job label "Seçiniz" gives
                // isSaveButton false.
                if (isSaveButton) {
                    isEnabled = true
                    setTextColor(resources.getColor(R.color.white))
                    background = ContextCompat.getDrawable(this@ProfileEduOccuActvity, R.drawable.bg_blue)
                } else {
                    setTextColor(resources.getColor(R.color.c0066b3))
                    background = ContextCompat.getDrawable(this@ProfileEduOccuActvity, R.drawable.bg_white_border_blue)
                }
            }
        }
    }

    private fun showSuccessBottomSheet() {
        val bottomSheetStateful = StatefulBottomSheet(this)
        bottomSheetStateful.showSuccess("Eğitim ve iş bilgileri güncellendi.", "Tamam", {
            // The sheet is dismissed before the profile main screen is started.
            bottomSheetStateful.dialog!!.controlledDismiss()
            startActivity(Intent(this, ProfileMainActivity::class.java))
        })
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    override fun initView() {}
}
