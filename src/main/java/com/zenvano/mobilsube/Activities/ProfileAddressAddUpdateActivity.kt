/*
 * Screen for adding a new postal address, or for editing or removing an existing one in the
 * customer profile. onCreate picks the mode from the intent. A "data" extra holds the JSON of the
 * address being edited, and "dataList" holds the user's full address list, from which the edited
 * entry is dropped. Country, city, district and neighbourhood are picked as a cascade: each choice
 * clears the levels below it and fetches the next level's reference list from the server. Text
 * boxes are mirrored into fields by watchers. Saving and deleting both go through the address
 * register call, and a delete is sent as the same record with validTo moved to the day before.
 * After either succeeds, and on back press, contact info is reloaded and the contact screen is
 * opened.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.AddressType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonAddressRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonAddressRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileAddressAddUpdateBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the listener for its bottom-sheet pickers, so every selection arrives in onOptionClick.
 */
class ProfileAddressAddUpdateActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {
    /**
     * Assigned in onCreate before any other method runs; every view access in this class goes
     * through it.
     */
    internal lateinit var binding: ActivityProfileAddressAddUpdateBinding
    /**
     * Created in onCreate before any click or response handler can fire; those handlers all use it
     * with !!, so it must exist by then.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null

    /**
     * Option lists for the four pickers; no method in this class writes them.
     */
    var countryList : ArrayList<DropDownReference>? = null
    var cityList : ArrayList<DropDownReference>? = null
    var districtList : ArrayList<DropDownReference>? = null
    var neighbourhoodList : ArrayList<DropDownReference>? = null

    /**
     * Current selections. Each stays null until chosen or, when editing, until fillReferences or
     * setView copies it from addressInfo. Whatever they hold at save time is written into the
     * request, nulls included.
     */
    var addressType : AddressType? = null
    var country : DropDownReference? = null
    var city : DropDownReference? = null
    var district : DropDownReference? = null
    var neighbourhood : DropDownReference? = null

    /**
     * Mirrors of the three text boxes. The watchers from setEditTextListeners keep them current,
     * and setView prefills them when editing.
     */
    var addressName : String? = null
    var postalCode : String? = null
    var addressDetail : String? = null

    /**
     * Mode flags: onCreate sets exactly one of them to true, depending on whether the "data" extra
     * is present.
     */
    var addAddress :Boolean = false
    var updateAddress :Boolean = false

    /**
     * addressInfo is the address being edited and is null when adding. addressList holds the
     * user's other addresses; it is used to demote an old primary address on save and to decide
     * whether deletion is allowed.
     */
    var addressInfo : PersonAddress? = null
    var addressList : ArrayList<PersonAddress>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileAddressAddUpdateBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        // get intent
        val data = intent?.getStringExtra("data")
        // Both extras are JSON; a missing or empty string leaves the matching field null.
        val addressListJson = intent?.getStringExtra("dataList")
        if (!addressListJson.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds PersonAddress objects
            // instead of plain maps.
            val turnsType: Type = object : TypeToken<ArrayList<PersonAddress>>() {}.type
            addressList = Gson().fromJson(addressListJson, turnsType)
        }

        // A present "data" extra means edit mode, which also adds a Delete icon to the toolbar
        // wired to delete().
        if (!data.isNullOrEmpty()) {
            addressInfo = Gson().fromJson(data, PersonAddress::class.java)
            updateAddress = true

            setupToolbar("Adres Bilgileri", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Delete), deleteListener = {
                delete()
            })
            changeStatusBarColor(R.color.cf8f8f8)
        } else {
            addAddress = true
            setupToolbar("Adres Bilgileri", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
            changeStatusBarColor(R.color.cf8f8f8)
        }

        // Drops the edited address from the list by addressId, so later loops see only the other
        // addresses. Example: with list [A, B, C] and B being edited, the list becomes [A, C]. If
        // no entry matches, the list is left unchanged.
        addressList?.let { list ->
            addressInfo?.let { address ->
                list.find {
                    it.addressId == address.addressId
                }.let { address ->
                    if (address != null) {
                        addressList!!.remove(address)
                    }
                }
            }
        }

        bottomSheetStateful = StatefulBottomSheet(this)

        // The country list is fetched in both modes; lower levels are fetched only once a parent
        // id is known.
        getReferenceList(CustomerProfileGetInfoType.AddressCountryReference)

        setEditTextListeners()

        // In edit mode, fillReferences restores the saved levels and requests each child list, so
        // the pickers work without being reselected.
        if (updateAddress) {
            fillReferences()
        }

        // Runs after the watchers are attached; its prefill also sets the fields directly.
        setView()

        setTalkbackContents()
    }

    /**
     * Sets the Turkish accessibility labels read by TalkBack for the three text boxes and the five
     * picker rows.
     */
    private fun setTalkbackContents() {
        binding.etAddressName.contentDescription = "Adres adı düzenleme kutusu"
        binding.etAddressPostCode.contentDescription = "Posta kodu düzenleme kutusu"
        binding.etAddressDetail.contentDescription = "Adres düzenleme kutusu"

        binding.vAddressType.contentDescription = "Adres tipi seçiniz, açılır liste"
        binding.vAddressCountry.contentDescription = "Ülke seçiniz, açılır liste"
        binding.vAddressCity.contentDescription = "İl seçiniz, açılır liste"
        binding.vAddressDistrict.contentDescription = "İlçe seçiniz, açılır liste"
        binding.vAddressNeighbourhood.contentDescription = "Semt seçiniz, açılır liste"
    }

    /**
     * Asks the profile data endpoint for one level of reference data. id is the parent entry's id
     * (country for cities, city for districts, district for neighbourhoods) and is null for
     * countries.
     */
    private fun getReferenceList(type: CustomerProfileGetInfoType , id: String? = null ) {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.type = type
        request.addressParentId = id

        // Each request gets its own loading dialog, passed to the callback along with the activity
        // wrapped in a Ref.ObjectRef holder. The refresh listener repeats the call with the same
        // type and parent id.
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        // The callback stores the list and wires the picker of its level.
        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.customerProfileGetData(request)
            ?.RequestBuilder(this,
                GetReferenceListCallback(type, this, loadingDialog, Ref.ObjectRef<ProfileAddressAddUpdateActivity>().apply { element = this@ProfileAddressAddUpdateActivity }),
                refreshListener = { getReferenceList(type,id) })
    }

    /**
     * value.value is cast to the type of its level, so a picker must put an AddressType or
     * DropDownReference there to match value.type. Rotation 90 marks a closed picker arrow; 270,
     * set when a picker opens, marks an open one.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.AddressType -> {
                addressType = value.value as AddressType
                binding.tvAddressTypeText.text = value.title
                talkbackSetSpeech(binding.vAddressType, "Adres tipi", value.title, "seçildi")
                binding.ivAddressTypeArrow.rotation = 90f
            }
            BottomSheetTypeEnum.AddressCountry -> {
                country = value.value as DropDownReference
                binding.tvAddressCountryText.text = value.title
                talkbackSetSpeech(binding.vAddressCountry, "ülke", value.title, "seçildi")
                binding.ivAddressCountryArrow.rotation = 90f

                // Order matters: the lower levels are cleared before the child list for the new
                // country is requested. Example: picking a country resets city, district and
                // neighbourhood, then fetches cities whose parent id is country.id.
                clearOthers(value.type)
                getReferenceList(CustomerProfileGetInfoType.AddressCityReference , country?.id)
                binding.vAddressCountry.requestFocus()
            }
            BottomSheetTypeEnum.AddressCity -> {
                city = value.value as DropDownReference
                binding.tvAddressCityText.text = value.title
                talkbackSetSpeech(binding.vAddressCity, "il", value.title, "seçildi")
                binding.ivAddressCityArrow.rotation = 90f

                clearOthers(value.type)
                // A new city resets district and neighbourhood, then loads the districts under
                // city.id.
                getReferenceList(CustomerProfileGetInfoType.AddressIlceReference , city?.id)
            }
            BottomSheetTypeEnum.AddressDistrict -> {
                district = value.value as DropDownReference
                binding.tvAddressDistrictText.text = value.title
                talkbackSetSpeech(binding.vAddressDistrict, "ilçe", value.title, "seçildi")
                binding.ivAddressDistrictArrow.rotation = 90f

                clearOthers(value.type)
                getReferenceList(CustomerProfileGetInfoType.AddressSemtReference , district?.id)
            }
            BottomSheetTypeEnum.AddressNeighbourhood -> {
                // The neighbourhood is the last level, so nothing is cleared or fetched after it.
                neighbourhood = value.value as DropDownReference
                binding.tvAddressNeighbourhoodText.text = value.title
                talkbackSetSpeech(binding.vAddressNeighbourhood, "semt", value.title, "seçildi")
                binding.ivAddressNeighbourhoodArrow.rotation = 90f
            }
            else -> {}
        }
    }

    /**
     * Resets every level below the one just chosen, both the field and its label, so no kept
     * selection can belong to a different parent. The neighbourhood is reset for every level; a
     * country also resets city and district, and a city also resets district.
     */
    private fun clearOthers(value: BottomSheetTypeEnum) {
        neighbourhood = null
        binding.tvAddressNeighbourhoodText.text = "Seçiniz"

        when (value) {
            BottomSheetTypeEnum.AddressCountry -> {
                district = null
                binding.tvAddressDistrictText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressDistrict, "ilçe seçiniz")

                city = null
                binding.tvAddressCityText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressCity, "il seçiniz")

                neighbourhood = null
                binding.tvAddressNeighbourhoodText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressNeighbourhood, "semt seçiniz")
            }
            BottomSheetTypeEnum.AddressCity -> {
                district = null
                binding.tvAddressDistrictText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressDistrict, "ilçe seçiniz")

                neighbourhood = null
                binding.tvAddressNeighbourhoodText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressNeighbourhood, "semt seçiniz")
            }
            BottomSheetTypeEnum.AddressDistrict -> {
                neighbourhood = null
                binding.tvAddressNeighbourhoodText.text = "Seçiniz"
                talkbackSetSpeech(binding.vAddressNeighbourhood, "semt seçiniz")
            }
            else -> {}
        }
    }

    /**
     * Delegates to the interface's default implementation.
     */
    override fun onDissmiss() {
        super<BottomSheetFragment.BottomSheetListener>.onDissmiss()
    }

    /**
     * Each watcher copies the whole text into its field after every change, programmatic setText
     * included. An emptied box therefore stores an empty string, not null.
     */
    private fun setEditTextListeners() {
        binding.etAddressPostCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                postalCode = s.toString()
            }
        })

        binding.etAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                addressDetail = s.toString()
            }
        })

        binding.etAddressName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                addressName = s.toString()
            }
        })
    }

    /**
     * Required by BaseActivity; setup happens in onCreate and setView instead.
     */
    override fun initView() {}

    /**
     * Wires the address-type picker and the save button. In edit mode it then copies addressInfo's
     * alias, type, detail and post code into the fields and boxes.
     */
    private fun setView() {
        binding.vAddressType.setOnClickListener(View.OnClickListener {
            // Only the type picker is opened from here; the four location pickers are not wired in
            // this method.
            val bottomSheetFragment = BottomSheetFragment(BottomSheetTypeEnum.AddressType, this, "Adres Tipi")
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            binding.ivAddressTypeArrow.rotation = 270f
        })

        binding.btnProfileAddressAddUpdSave.setOnClickListener(View.OnClickListener {
            // City and district are required only when the country id is "TR"; for any other
            // country, or none, they may be empty. The address detail is required in every case.
            if (country?.id == "TR") {
                if (city == null) {
                    bottomSheetStateful!!.showError(
                        "İl alanı boş olamaz.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    return@OnClickListener
                }
                if (district == null) {
                    bottomSheetStateful!!.showError(
                        "İlçe alanı boş olamaz.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    return@OnClickListener
                }
            }
            if (addressDetail.isNullOrEmpty()) {
                bottomSheetStateful!!.showError(
                    "Adres alanı boş olamaz.",
                    "Tamam",
                    {
                        bottomSheetStateful!!.dialog!!.controlledDismiss()
                    }
                )
            } else {
                // Exactly one mode flag is true, so this holds only when updating an address that
                // is already primary, which is then saved as primary without asking. Adding an
                // address, or updating a non-primary one, asks whether to make it preferred and
                // passes the answer to registerAddress.
                if (!addAddress && (!updateAddress || addressInfo?.primaryFlag == true)) {
                    registerAddress(true)
                } else {
                    bottomSheetStateful!!.showOption(
                        "Bu adresi tercih edilen adres yapmak istiyor musunuz?",
                        {
                            registerAddress(true)
                        },
                        {
                            registerAddress(false)
                        },
                        "Evet",
                        "Hayır",
                    )
                }
            }
        })

        // Each branch sets the field itself as well as the box, so the values do not depend on the
        // watchers firing.
        if (addressInfo != null && updateAddress) {
            addressInfo?.addressAlias?.let { addressName = it; binding.etAddressName.setText(it) }
            if(addressInfo?.addressType != null) {
                // Stored type codes 0, 1 and 2 map to AddressType.H, W and O. Any other value
                // leaves addressType null and the label unchanged.
                when(addressInfo?.addressType) {
                    0 -> {
                        addressType = AddressType.H
                        binding.tvAddressTypeText.text = "Ev"
                        talkbackSetSpeech(binding.vAddressType, "Adres tipi ev")
                    }
                    1 -> {
                        addressType = AddressType.W
                        binding.tvAddressTypeText.text = "İş"
                        talkbackSetSpeech(binding.vAddressType, "Adres tipi İş")
                    }
                    2 -> {
                        addressType = AddressType.O
                        binding.tvAddressTypeText.text = "Resmi"
                        talkbackSetSpeech(binding.vAddressType, "Adres tipi Resmi")
                    }
                }
            }
            addressInfo?.longAddress?. let { addressDetail = it; binding.etAddressDetail.setText(it); talkbackSetSpeech(binding.etAddressDetail, "Adres", it)}
            addressInfo?.postCode?. let { postalCode = it; binding.etAddressPostCode.setText(it); talkbackSetSpeech(binding.etAddressPostCode, "posta kodu", it)}
        }
    }

    /**
     * Builds one register request. When isPrimary is true, any other address currently marked
     * primary is sent first with primaryFlag false, then the address being saved with all current
     * selections and texts.
     */
    private fun registerAddress(isPrimary: Boolean) {
        // get now
        val now = Calendar.getInstance(Locale("tr", "TR"))
        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { now.time = it }

        val request = PersonAddressRegisterRequest().apply {
            pid = MyApplication.getInstance()?.pid
            addressList = ArrayList()
        }

        // Example: with other addresses A (primary) and B, saving C as primary sends [A with
        // primaryFlag false, C]. The flag is changed on the objects inside addressList itself. An
        // entry with the same addressId as addressInfo is skipped.
        if(isPrimary) {
            addressList?.let {
                if (!it.isNullOrEmpty()) {
                    for (address in it) {
                        if (address.primaryFlag == true) {
                            if (address.addressId != addressInfo?.addressId) {
                                address.primaryFlag = false
                                request.addressList?.add(address)
                            }
                        }
                    }
                }
            }
        }

        // A new address gets validFrom set to now. An edited one is the addressInfo object changed
        // in place, so it keeps its own addressId, validFrom and validTo.
        if (!updateAddress) {
            PersonAddress().apply {
                addressAlias = addressName
                addressType = this@ProfileAddressAddUpdateActivity.addressType?.value
                cityId = city?.id
                cityName = city?.text
                countryId = country?.id
                countryName = country?.text
                ilceId = district?.id
                ilceName = district?.text
                longAddress = addressDetail
                semtId = neighbourhood?.id
                semtName = neighbourhood?.text
                postCode = postalCode
                validFrom = now.toStringDate()
                primaryFlag = isPrimary
            }.let { request.addressList!!.add(it) }
        } else {
            addressInfo!!.apply {
                addressAlias = addressName
                addressType = this@ProfileAddressAddUpdateActivity.addressType?.value
                cityId = city?.id
                cityName = city?.text
                countryId = country?.id
                countryName = country?.text
                ilceId = district?.id
                ilceName = district?.text
                longAddress = addressDetail
                semtId = neighbourhood?.id
                semtName = neighbourhood?.text
                postCode = postalCode
                primaryFlag = isPrimary
            }.let { request.addressList!!.add(it) }
        }

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.personAddressRegister(request)
            ?.RequestBuilder(this,
                object : Callback<PersonAddressRegisterResponse?> {
                    override fun onResponse(
                        call: Call<PersonAddressRegisterResponse?>,
                        response: Response<PersonAddressRegisterResponse?>
                    ) {
                        // On success, a sheet is shown whose button dismisses it and reloads
                        // contact info, which opens the contact screen. A body with success false
                        // shows the server message, or a generic error, and the user stays on this
                        // screen.
                        if (response.isSuccessful && response.body()?.success!!) {
                            bottomSheetStateful!!.showSuccess("Başarıyla Kaydedildi", "Tamam",
                                {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    loadAddressContactInfo()
                                }
                            )
                            loadingDialog.controlledDismiss()
                        } else if (response.isSuccessful && response.body()?.success == false)  {
                            bottomSheetStateful!!.showError(
                                response.body()?.message ?: getString(R.string.operation_error),
                                "Tamam",
                                {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                }
                            )
                            loadingDialog.controlledDismiss()
                        } else {
                            loadingDialog.controlledDismiss()
                        }
                    }

                    // A transport or parsing failure dismisses the loading dialog and shows the
                    // generic unknown-error sheet.
                    override fun onFailure(call: Call<PersonAddressRegisterResponse?>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                        bottomSheetStateful!!.showError(
                            getString(R.string.unknown_error),
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )
                    }
                },
                isCloseActivity = true)
    }

    /**
     * Fetches the user's address and contact info for all menu products, then opens
     * ProfileAddressContactActivity with it as a JSON "data" extra. Any unsuccessful result or
     * failure falls back to the default back behaviour, so the user still leaves this screen.
     */
    private fun loadAddressContactInfo() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.productList = MenuHelper(this).getAllProducts()
        request.type = CustomerProfileGetInfoType.AddressContactInfo

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.customerProfileGetData(request)
            ?.RequestBuilder(this,
                object : Callback<CustomerProfileGetDataResponse?> {
                    override fun onResponse(
                        call: Call<CustomerProfileGetDataResponse?>,
                        response: Response<CustomerProfileGetDataResponse?>
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            val intent = Intent(this@ProfileAddressAddUpdateActivity, ProfileAddressContactActivity::class.java)
                            intent.putExtra("data", Gson().toJson(response.body()?.addressContactInfo))
                            startActivity(intent)
                        } else {
                            // Calls super because this class's own onBackPressed calls back into
                            // this method.
                            super@ProfileAddressAddUpdateActivity.onBackPressed()
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<CustomerProfileGetDataResponse?>, t: Throwable) {
                        super@ProfileAddressAddUpdateActivity.onBackPressed()
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = { loadAddressContactInfo() })
    }

    /**
     * Back reloads contact info before leaving, so the contact screen opens with current data.
     */
    override fun onBackPressed() {
        loadAddressContactInfo()
    }

    /**
     * Rebuilds the selections from the saved ids and names without waiting for server lists, and
     * requests each child list at once. Each level is handled on its own: a saved city with no
     * saved country still fills the city.
     */
    private fun fillReferences() {
        if (addressInfo?.countryId != null) {
            country = DropDownReference()
            country?.id = addressInfo?.countryId
            country?.text = addressInfo?.countryName
            binding.tvAddressCountryText.text = addressInfo?.countryName
            getReferenceList(CustomerProfileGetInfoType.AddressCityReference , addressInfo?.countryId)
        }

        if (addressInfo?.cityId != null) {
            city = DropDownReference()
            city?.id = addressInfo?.cityId
            city?.text = addressInfo?.cityName
            binding.tvAddressCityText.text = addressInfo?.cityName
            getReferenceList(CustomerProfileGetInfoType.AddressIlceReference , addressInfo?.cityId)
        }

        if (addressInfo?.ilceId != null) {
            district = DropDownReference()
            district?.id = addressInfo?.ilceId
            district?.text = addressInfo?.ilceName
            binding.tvAddressDistrictText.text = addressInfo?.ilceName
            getReferenceList(CustomerProfileGetInfoType.AddressSemtReference , addressInfo?.ilceId)
        }

        if (addressInfo?.semtId != null) {
            neighbourhood = DropDownReference()
            neighbourhood?.id = addressInfo?.semtId
            neighbourhood?.text = addressInfo?.semtName
            binding.tvAddressNeighbourhoodText.text = addressInfo?.semtName
        }
    }

    /**
     * Deletion is offered only if at least one other address has a type other than 2 and the
     * edited address is not primary. With no other addresses, only type-2 ones, or a primary
     * address being edited, the same explanatory error is shown. When primaryFlag is null, neither
     * inner branch runs and nothing is shown.
     */
    private fun delete() {
        if (!addressList.isNullOrEmpty()) {
            // addressList no longer holds the edited address, so this counts only the others.
            val filtered = addressList?.filter { it.addressType != 2 }

            if (!filtered.isNullOrEmpty()) {
                if (addressInfo?.primaryFlag == true) {
                    bottomSheetStateful!!.showError(
                        "Ürünleriniz ile ilgili bilgi ve belgeleri size ulaştırabilmemiz için en az 1 adet adres bilginizin sistemimizde tanımlı olması önemlidir. Mevcut adresinizi silmeden önce farklı bir adres girerek güncelleme yapmanızı tavsiye ederiz.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                } else if (addressInfo?.primaryFlag == false) {
                    // ask for confirmation before deleting a non-primary address
                    bottomSheetStateful!!.showOption(
                        "Adres kaydı silinecektir. Onaylıyor musunuz?",
                        {
                            deleteAdress()
                        },
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        },
                        "Evet",
                        "Hayır",
                    )
                }
            } else {
                bottomSheetStateful!!.showError(
                    "Ürünleriniz ile ilgili bilgi ve belgeleri size ulaştırabilmemiz için en az 1 adet adres bilginizin sistemimizde tanımlı olması önemlidir. Mevcut adresinizi silmeden önce farklı bir adres girerek güncelleme yapmanızı tavsiye ederiz.",
                    "Tamam",
                    {
                        bottomSheetStateful!!.dialog!!.controlledDismiss()
                    }
                )
            }
        } else {
            bottomSheetStateful!!.showError(
                "Ürünleriniz ile ilgili bilgi ve belgeleri size ulaştırabilmemiz için en az 1 adet adres bilginizin sistemimizde tanımlı olması önemlidir. Mevcut adresinizi silmeden önce farklı bir adres girerek güncelleme yapmanızı tavsiye ederiz.",
                "Tamam",
                {
                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                }
            )
        }

    }

    /**
     * Deletes by ending the record's validity: validTo becomes the server date minus one day, and
     * the record is sent through the same register endpoint used for saving.
     */
    private fun deleteAdress() {

        // get now
        val now = Calendar.getInstance(Locale("tr", "TR"))
        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { now.time = it }
        // Calendar.add rolls across month and year ends, so the first day of a month becomes the
        // last day of the previous month.
        now.add(Calendar.DAY_OF_MONTH, -1)

        // Kept so the in-place change to addressInfo can be undone if the server rejects the
        // request or the call fails.
        val oldValidTo = addressInfo!!.validTo

        val request = PersonAddressRegisterRequest().apply {
            pid = MyApplication.getInstance()?.pid
            addressList = ArrayList()
        }

        addressInfo!!.apply {
            validTo = now.toStringDate()
        }.let { request.addressList!!.add(it) }

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.personAddressRegister(request)
            ?.RequestBuilder(this,
                object : Callback<PersonAddressRegisterResponse?> {
                    override fun onResponse(
                        call: Call<PersonAddressRegisterResponse?>,
                        response: Response<PersonAddressRegisterResponse?>
                    ) {
                        // On success, the sheet's button reloads contact info and leaves the
                        // screen. When the body reports success false, the old validTo is
                        // restored, so a later save does not send the address as ended.
                        if (response.isSuccessful && response.body()?.success!!) {
                            bottomSheetStateful!!.showSuccess("Başarıyla Silindi", "Tamam",
                                {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    loadAddressContactInfo()
                                }
                            )
                            loadingDialog.controlledDismiss()
                        } else if (response.isSuccessful && response.body()?.success == false)  {
                            bottomSheetStateful!!.showError(
                                response.body()?.message ?: getString(R.string.operation_error),
                                "Tamam",
                                {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                }
                            )
                            addressInfo!!.apply {
                                validTo = oldValidTo
                            }
                            loadingDialog.controlledDismiss()
                        }
                    }

                    // A failed call also restores the old validTo before the dialog closes,
                    // leaving addressInfo as it was before the delete attempt.
                    override fun onFailure(call: Call<PersonAddressRegisterResponse?>, t: Throwable) {
                        bottomSheetStateful!!.showError(
                            getString(R.string.unknown_error),
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )

                        addressInfo!!.apply {
                            validTo = oldValidTo
                        }
                        loadingDialog.controlledDismiss()
                    }
                },
                isCloseActivity = true)
    }
}
