/*
 * Shows the customer's preferred email and phone, a switch for the Anayorum document-submission
 * preference, and a list of products that each open a detail screen. onViewCreated links the view
 * model to the host activity's base view model, subscribes to its flows, requests the preferences,
 * then builds the product list. Each non-null preferences value passes through docPrefLogic, which
 * fills both contact rows and sets up the switch. Tapping a row opens a picker: choosing a contact
 * saves it with setCustomerPreferences, and the "new add" entry opens an entry sheet that
 * registers a new contact. The host must be a ProfileContactChoiceActivity.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.ContactInfoDetailActivity
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Interfaces.ContactInfoTitleListener
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPhoneText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.activePassiveBtn
import com.zenvano.mobilsube.ViewModels.ContactchoiceSendPreferViewModel
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.FragmentContactChoiceSendPreferBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.ProductOneListModel
import com.zenvano.mobilsube.presentation.Adapters.ContactInfoChoiceAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.zenvano.mobilsube.presentation.ui.CustomViews.PhoneTextFormatter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Extends the Hilt-generated base class so the view model can be injected.
 */
@AndroidEntryPoint(Fragment::class)
class ContactChoiceSendPreferFragment : Hilt_ContactChoiceSendPreferFragment() {
    /**
     * Scoped to this fragment; its customerPreferences and genericPopup flows drive all of the UI
     * below.
     */
    private val viewModel by viewModels<ContactchoiceSendPreferViewModel>()
    /**
     * Assigned only through setActListener, and read only when the "change email" text is tapped;
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var contactInfoListener: ContactInfoTitleListener
    private lateinit var binding: FragmentContactChoiceSendPreferBinding
    /**
     * The host activity, stored in onAttach and used as the context for every bottom sheet.
     */
    private lateinit var mContext: Context
    /**
     * Created lazily after onAttach, so mContext is already set; one instance is reused for every
     * success popup.
     */
    private val statefulBottomSheet by lazy {
        StatefulBottomSheet(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other activity, which ties this fragment to
        // ProfileContactChoiceActivity.
        mContext = context as ProfileContactChoiceActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentContactChoiceSendPreferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the activity's baseViewModel to this fragment's view model before any flow or
        // request is used.
        viewModel.setBaseViewModel((mContext as ProfileContactChoiceActivity).baseViewModel)
        // Collectors are started before the request so the value it produces is received.
        flowListener()
        viewModel.getCustomerPreferences()
        setAdapter()
    }

    private fun flowListener() {
        // Collection pauses while the view lifecycle is below STARTED and stops with the view;
        // null values are skipped.
        viewModel.customerPreferences.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { it ?: return@onEach
            docPrefLogic(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.genericPopup.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {it ?: return@onEach
            // Only success popups are shown here; every other popup type is ignored. The button
            // simply dismisses the sheet.
            if (it.popupContentType == PopupContentTypeEnum.SuccesType) {
                statefulBottomSheet.genericPopup(it, View.OnClickListener {
                    statefulBottomSheet.dialog.controlledDismiss()
                })
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The host supplies the callback used to open the contact-change screen.
     */
    fun setActListener(contactInfoListener: ContactInfoTitleListener){
        this.contactInfoListener = contactInfoListener
    }

    private fun docPrefLogic(preferences: GetCustomerDocSubmissionPreferencesResponse) {

        // A null mail or phone leaves that row unset, with no label and no click listener.
        preferences.mail?.let { setEmailContact(it) }
        preferences.phoneNumber?.let { setPhoneContact(it) }

        // Takes the first preference whose submission type is Anayorum; -1 is passed when there is
        // no such entry or it has no pref type id.
        val docPrefAnayorum =
            preferences.docSubmissionPreferences?.find { item ->
                item.docSubmissionTypeId == DocumentSubmissionTypeEnum.Anayorum
            }
        if (docPrefAnayorum != null) {
            setAnayorum(docPrefAnayorum.docSubmissionPrefTypeId?.typeId ?: -1)
        } else {
            setAnayorum(-1)
        }
    }

    private fun setPhoneContact(primaryPhone: String?) {

        binding.itemProfileContactPhone.tvContactLabel.text=
            getString(R.string.preferences_phone_number)

        // A number starting with "0090" is shown through CommonUtils.formatPhoneNumber; any other
        // value is shown unchanged, and null shows empty text.
        binding.itemProfileContactPhone.tvContactDetail.text=  when {
            primaryPhone?.startsWith("0090") == true -> CommonUtils.formatPhoneNumber(primaryPhone)
            else -> {
                primaryPhone
            }
        }

        binding.itemProfileContactPhone.root.setOnClickListener {
            showPhonesPopup()
        }
    }



    private fun setEmailContact(primaryEmail: String?) {
        binding.itemProfileContactMail.tvContactLabel.text=
            getString(R.string.preferencess_email_address)
        // A null or empty address keeps whatever text the view already has.
        if (!primaryEmail.isNullOrEmpty())
             binding.itemProfileContactMail.tvContactDetail.text=primaryEmail


        binding.itemProfileContactMail.root.setOnClickListener {
            showEmailsPopup()
        }
    }

    private fun getJustContacts(list: List<Contact>): List<String> {
        // Contacts whose details are null are dropped, so the pickers list only usable values.
        return list.mapNotNull { it.details }
    }

    /**
     * -1 means no stored preference, which selects the fallback branch below.
     */
    private fun setAnayorum(prefTypeId: Int = -1) {

        if (prefTypeId != -1) {
            // Each known id sets the checked state and label; both Istiyorum ids show as checked.
            // An unknown id leaves the switch unchanged but still attaches the listener.
            when (prefTypeId) {
                DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId -> {
                    binding.activityProfileContactInfoAnayorumSwitch.isChecked = false
                    binding.activityProfileContactInfoAnayorumSwitch.text =
                        context?.getString(R.string.i_dont_want_email)
                }
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli.typeId -> {
                    binding.activityProfileContactInfoAnayorumSwitch.isChecked = true
                    binding.activityProfileContactInfoAnayorumSwitch.text =
                        context?.getString(R.string.i_just_want_email)
                }
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz.typeId -> {
                    binding.activityProfileContactInfoAnayorumSwitch.isChecked = true
                    binding.activityProfileContactInfoAnayorumSwitch.text =
                        context?.getString(R.string.i_just_want_email)
                }
            }

            // The listener is attached after isChecked is set, so setting the stored state does
            // not send it back through setAnayorumPreferences; only user toggles save.
            binding.activityProfileContactInfoAnayorumSwitch.setOnCheckedChangeListener { compoundButton, b ->
                val text =
                    if (b) compoundButton.context.getString(R.string.i_just_want_email) else compoundButton.context.getString(
                        R.string.i_dont_want_email
                    )
                binding.activityProfileContactInfoAnayorumSwitch.text = text

                viewModel.setAnayorumPreferences(b)
            }

        } else {
            // With no stored preference, the switch and its title are hidden when the customer has
            // insurance products but no pension products.
            val pensionProcList = ProductHelper().getCategorizedPensionList()
            val insuranceProcList = ProductHelper().getCategorizedInsuranceList()

            if (insuranceProcList.isNotEmpty() && pensionProcList.isEmpty()) {
                binding.activityProfileContactInfoAnayorumSwitch.visibility = View.GONE
                binding.activityProfileContactInfoAnayorumTitle.visibility = View.GONE
            } else {
                // Reads the view model's current value, not the parameter; without a mail, the
                // switch is shown off and disabled, and a link to change the address is shown.
                if (viewModel.customerPreferences.value?.mail == null) {

                    binding.activityProfileContactInfoAnayorumSwitch.text =
                        context?.getString(R.string.i_just_want_email)
                    binding.activityProfileContactInfoAnayorumSwitch.isChecked = false
                    binding.activityProfileContactInfoAnayorumSwitch.isEnabled = false
                    binding.activityProfileContactInfoAnayorumSwitch.isClickable = false
                    binding.activityProfileContactInfoAnayorumText.visibility = View.VISIBLE
                    // Renders the HTML markup in the string resource so the link text is styled.
                    binding.activityProfileContactInfoAnayorumText.text = Html.fromHtml(
                        context?.getString(R.string.change_email_adress_text)
                    )
                    binding.activityProfileContactInfoAnayorumText.setOnClickListener {
                        contactInfoListener.goContactChangeScreen()
                    }

                } else {
                    // With a mail present, the switch keeps its layout default state and each
                    // toggle saves the new choice.
                    binding.activityProfileContactInfoAnayorumSwitch.setOnCheckedChangeListener { compoundButton, b ->
                        val text =
                            if (b) compoundButton.context.getString(R.string.i_just_want_email) else compoundButton.context.getString(
                                R.string.i_dont_want_email
                            )
                        binding.activityProfileContactInfoAnayorumSwitch.text = text

                        viewModel.setAnayorumPreferences(b)
                    }
                }
            }
        }
    }

    /**
     * A product group is added only when it has at least two items; for example, one pension and
     * three insurance products give three insurance rows only.
     */
    private fun setAdapter() {

        val list = ArrayList<ProductOneListModel>()
        val pensionProcList = ProductHelper().getPensionListLegalAndHolder()
        if (pensionProcList.isNotEmpty() && pensionProcList.size > 1)
            list.addAll(pensionProcList)
        val insuranceProcList = ProductHelper().getInsuranceList()
        if (insuranceProcList.isNotEmpty() && insuranceProcList.size > 1)
            list.addAll(insuranceProcList)

        // The click callback receives the tapped position within list.
        val adapter = ContactInfoChoiceAdapter(list) {

            val intent = Intent(context, ContactInfoDetailActivity::class.java)
            val bundle = Bundle()

            // Gson turns a null product part into the string "null", so both keys are always
            // present in the bundle.
            val pensionAdp = Gson().toJson(list[it].product?.pension)
            val insuranceAdp = Gson().toJson(list[it].product?.insurance)

            bundle.putString("pensionGson", pensionAdp)
            bundle.putString("insuranceGson", insuranceAdp)
            bundle.putSerializable("productType", list[it].type)
            // The current email contacts go along as JSON; the detail activity gets everything
            // inside the single "bundle" extra.
            bundle.putString("contactList", Gson().toJson(viewModel.userEmails))
            intent.putExtra("bundle", bundle)
            context?.startActivity(intent)
        }

        binding.itemContactChoiceTitleRecycBes.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemContactChoiceTitleRecycBes.adapter = adapter
    }

    /**
     * The first entry is a sentinel whose value is the "new add" string; a choice is recognised as
     * the sentinel by string equality with that text.
     */
    private fun showEmailsPopup() {
        val arrayList = ArrayList<BottomSheetComboModel>()
        arrayList.add(
            BottomSheetComboModel(
                getString(R.string.new_add),
                BottomSheetTypeEnum.Phone,
                getString(R.string.new_add)
            )
        )
        getJustContacts(viewModel.userEmails).forEach {
            arrayList.add(BottomSheetComboModel(it, BottomSheetTypeEnum.Email, it))
        }
        val newInstance = BottomSheetFragment(
            BottomSheetTypeEnum.Email,
            context ?: requireContext(),
            getString(R.string.email),
            arrayList,
            object : BottomSheetFragment.BottomSheetListener {
                override fun onOptionClick(value: BottomSheetComboModel) {
                    // Picking an address saves it together with the currently saved phone, so only
                    // the mail changes.
                    val response = value.value as String
                    if (response == getString(R.string.new_add))
                        showEmailPhoneAddScreen(ContactTypeEnum.Email)
                    else
                        viewModel.setCustomerPreferences(
                            response,
                            viewModel.getSavedPrefPhone()
                        )
                }
            },
            false
        )
        newInstance.show(parentFragmentManager, newInstance.tag)
    }

    private fun showPhonesPopup() {
        val arrayList = ArrayList<BottomSheetComboModel>()
        arrayList.add(
            BottomSheetComboModel(
                getString(R.string.new_add),
                BottomSheetTypeEnum.Phone,
                getString(R.string.new_add)
            )
        )

        // Each entry shows the number formatted by getPhoneText, but its value stays the raw
        // stored string sent on selection.
        getJustContacts(viewModel.userPhones).forEach {
            arrayList.add(
                BottomSheetComboModel(
                    it.getPhoneText(),
                    BottomSheetTypeEnum.Phone,
                    it
                )
            )
        }


        val newInstance = BottomSheetFragment(
            BottomSheetTypeEnum.Phone,
            mContext,
            getString(R.string.phone),
            arrayList,
            object : BottomSheetFragment.BottomSheetListener {
                // Picking a number keeps the saved mail and replaces only the phone.
                override fun onOptionClick(value: BottomSheetComboModel) {
                    val response = value.value as String
                    if (response == getString(R.string.new_add))
                        showEmailPhoneAddScreen(ContactTypeEnum.Mobile)
                    else
                        viewModel.setCustomerPreferences(
                            viewModel.getSavedPrefMail(),
                            response
                        )
                }
            },
            false
        )
        newInstance.show(parentFragmentManager, newInstance.tag)
    }

    /**
     * Uses a new StatefulBottomSheet on each call, separate from the shared popup sheet, and shows
     * either the phone field or the email field depending on contactType.
     */
    fun showEmailPhoneAddScreen(contactType: ContactTypeEnum) {
        val bottomSheet = StatefulBottomSheet(mContext)
        bottomSheet.showCustom(R.layout.bottom_sheet_email_phone_add, true)
        with(bottomSheet.dialog) {
            val txtEmail = this?.findViewById<CustomEditText>(R.id.bottom_sheet_email)
            val txtPho = this?.findViewById<CustomEditText>(R.id.bottom_sheet_phone)
            val btnSave = this?.findViewById<Button>(R.id.bottom_sheet_saveBtn)!!
            // Expanded right away so the input field is not hidden below the collapsed height.
            bottomSheet.expand()

            if (contactType == ContactTypeEnum.Mobile) {
                txtPho!!.editText!!.inputType = InputType.TYPE_CLASS_NUMBER
                txtEmail?.visibility = View.GONE
                val phoneEditText = txtPho.editText!!
                phoneEditText.hint = "+90"

                // PhoneTextFormatter calls this after each edit with the formatted text, the
                // unfiltered digits and a validity flag; invalid input shows an error and disables
                // Save.
                val func:(String, String, Boolean)->Unit = {formatted, nonfiltered, isValid->
                    if(!isValid){
                        txtPho.showError(getString(R.string.enter_a_valid_phone))
                        btnSave.activePassiveBtn(false)
                    }else{
                        txtPho.hideError()
                        btnSave.activePassiveBtn(true){
                            // "00" is put in front of the unfiltered digits before the number is
                            // registered, and the sheet closes after saving.
                            viewModel.personContactRegister(ContactTypeEnum.Mobile,"00${nonfiltered}")
                            bottomSheet.dialog.controlledDismiss()
                        }
                    }
                }

                // Formats input into the "+90 (###) ### ## ##" pattern as the user types.
                phoneEditText.addTextChangedListener(
                    PhoneTextFormatter(
                        mEditText = phoneEditText,
                        mPattern = "+90 (###) ### ## ##",
                        afterChangedText = func
                        )
                )
            } else {
                txtPho?.visibility = View.GONE

                // Tapping the field expands the sheet again in case it was collapsed.
                txtEmail!!.setOnClickListener {
                    bottomSheet.expand()
                }

                txtEmail.setWatcher(object : CustomTextChangedListener {

                    override fun afterTextChanged(edirottext: String) {

                        // Validated on every change; Save is enabled only while the text is a
                        // valid email.
                        if(!CommonUtils.isValidEmail(edirottext)){
                            txtEmail.showError(getString(R.string.enter_a_valid_email))
                            btnSave.activePassiveBtn(false)
                        }else{
                            txtEmail.hideError()
                            btnSave.activePassiveBtn(true){
                                // The text is read when Save is clicked, so the value registered
                                // is the one shown at that moment.
                                viewModel.personContactRegister(
                                    ContactTypeEnum.Email,
                                    txtEmail.editText!!.text.toString()
                                )
                                bottomSheet.dialog.controlledDismiss()
                            }
                        }
                    }
                })
            }
        }
    }
}
