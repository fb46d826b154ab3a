/*
 * Shows the customer's Twitter, Facebook, Instagram and web page contacts in four text fields and
 * lets the user add, change or end them. onCreate loads the contact list through getAddressInfo. A
 * successful load fills the fields with setView, attaches the input watchers once with
 * setEditTexts and wires the save button. The watchers copy what the user types into the *Text
 * fields, and save compares those values with the loaded *Data records to build one register
 * request per changed channel, each sent as a separate call. Every result sheet's button runs
 * getAddressInfo again, so the fields are redrawn from the server after each save.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileSocialBinding
import com.zenvano.mobilsube.di.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileSocialActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileSocialBinding
    /**
     * Created in onCreate before the first load, because every register callback dereferences it
     * with !! when showing a result.
     */
    var bottomSheetStateful : StatefulBottomSheet? = null
    /**
     * Contact list from the last successful load. It is null when the response has no address
     * contact info, and setView then clears all four channels.
     */
    private var data: List<PersonContact>? = null
    /**
     * True while the fields are enabled and the save button is visible. Only editClick and
     * setNotedit change it.
     */
    var editMode = false
    /**
     * Server record for each channel as of the last load, taken as the first entry of that contact
     * type, or null when the channel has none. prepareReqs uses it to choose between updating,
     * creating and ending a record.
     */
    var twitterData : PersonContact? = null
    var facebookData : PersonContact? = null
    var instagramData : PersonContact? = null
    var webData : PersonContact? = null

    /**
     * Request built for each channel by the last prepareReqs run. setView resets these to null on
     * every load, and each is read back only right after it is assigned.
     */
    var twitterRequest : PersonContactRegisterRequest? = null
    var facebookRequest : PersonContactRegisterRequest? = null
    var instagramRequest : PersonContactRegisterRequest? = null
    var webRequest : PersonContactRegisterRequest? = null

    var twitterText : String? = null
    var facebookText : String? = null
    var instagramText : String? = null
    var webText : String? = null

    /**
     * Text kept at the start of each social field. Stored details exclude it, so setView prepends
     * it and the watcher strips it again before the value reaches the *Text fields.
     */
    val twitterPrefix = "https://x.com/"
    val facebookPrefix = "https://www.facebook.com/"
    var instagramPrefix = "https://www.instagram.com/"

    /**
     * Cleared and rebuilt on each save. Its order (Twitter, Instagram, Facebook, web) is the order
     * in which the calls are issued.
     */
    var reqList = arrayListOf<PersonContactRegisterRequest>()
    /**
     * Lets setEditTexts attach watchers only once, so reloads after a save do not stack extra
     * watchers on the same fields.
     */
    private var watchersAttached = false


    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSocialBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The toolbar's edit icon is the only way into edit mode; the fields start as the layout
        // defines them until editClick enables them.
        setupToolbar(
            "Sosyal Medya Bilgileri",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Edit),
            editListener = {
                editClick()
            }
        )
        changeStatusBarColor(R.color.cf8f8f8)
        // Must exist before getAddressInfo runs, because the result sheets use
        // bottomSheetStateful!!.
        bottomSheetStateful = StatefulBottomSheet(mContext = this@ProfileSocialActivity)
        getAddressInfo()

    }

    /**
     * The edit icon toggles the mode. A second tap goes through setNotedit, which only disables
     * the fields and hides save: the typed text stays in the fields and in the *Text values, so a
     * later save still sends it.
     */
    private fun editClick() {
        if (editMode) {
            setNotedit()
        }
        else {
            editMode = true
            binding.btnProfileSocialSave.visibility = View.VISIBLE
            binding.etTwitter.isEnabled = true
            binding.etFacebook.isEnabled = true
            binding.etInstagram.isEnabled = true
            binding.etWebpg.isEnabled = true
        }
    }

    private fun setNotedit() {
        editMode = false
        binding.btnProfileSocialSave.visibility = View.GONE
        binding.etTwitter.isEnabled = false
        binding.etFacebook.isEnabled = false
        binding.etInstagram.isEnabled = false
        binding.etWebpg.isEnabled = false
    }

    /**
     * Splits data by contactType and writes each channel into its field, using only the first
     * entry of each type. With no matching entry, the record becomes null and the field shows just
     * the prefix, or is emptied for the web page. On later loads the watchers already exist, so
     * each setText here also passes through them and refreshes the *Text values.
     */
    private fun setView() {
        val twitterData = data?.filter { it.contactType == ContactType.TWITTER }
        val facebookData = data?.filter { it.contactType == ContactType.FACEBOOK }
        val instagramData = data?.filter { it.contactType == ContactType.INSTAGRAM }
        val webPageData = data?.filter { it.contactType == ContactType.WEBPG }

        // Cleared so that no request from a previous save survives the reload.
        twitterRequest = null
        facebookRequest = null
        instagramRequest = null
        webRequest = null
        if (!webPageData.isNullOrEmpty()) {
            this.webData = webPageData[0]
            webText = webData?.details
            binding.etWebpg.setText(webData!!.details)

        } else {
            this.webData = null
            binding.etWebpg.setText("")
        }

        if (!twitterData.isNullOrEmpty()) {
            this.twitterData = twitterData[0]
            twitterText = this.twitterData?.details
            binding.etTwitter.setText("${twitterPrefix}${this.twitterData?.details.toString()}")
        }

        else {
            this.twitterData = null
            binding.etTwitter.setText("$twitterPrefix")
        }
        if (!facebookData.isNullOrEmpty()) {
            this.facebookData = facebookData[0]
            facebookText = this.facebookData?.details
            binding.etFacebook.setText("${facebookPrefix}${this.facebookData?.details.toString()}")
        }
        else {
            this.facebookData = null
            binding.etFacebook.setText("$facebookPrefix")
        }
        if (!instagramData.isNullOrEmpty()) {
            this.instagramData = instagramData[0]
            instagramText = this.instagramData?.details
            binding.etInstagram.setText("${instagramPrefix}${this.instagramData?.details.toString()}")
        }
        else {
            this.instagramData = null
            binding.etInstagram.setText("$instagramPrefix")
        }

    }

    /**
     * The web field gets a plain watcher that copies its full text, while the three social fields
     * get the prefix-enforcing watcher defined below.
     */
    private fun setEditTexts() {
        if (watchersAttached) return
        watchersAttached = true
        binding.etWebpg.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                webText = p0.toString()
            }

        })

        setupSocialMediaPrefixWatcher(
            editText = binding.etTwitter,
            prefix = twitterPrefix,
            onTextChanged = { text -> twitterText = text }
        )

        setupSocialMediaPrefixWatcher(
            editText = binding.etFacebook,
            prefix = facebookPrefix,
            onTextChanged = { text -> facebookText = text }
        )

        setupSocialMediaPrefixWatcher(
            editText = binding.etInstagram,
            prefix = instagramPrefix,
            onTextChanged = { text -> instagramText = text }
        )
    }

    /**
     * Keeps the prefix fixed and limits the username to letters, digits, underscore and dot. Each
     * correction calls setText, which fires this same watcher again. That second pass sees valid
     * text and reaches the callback, so the callback only receives cleaned usernames without the
     * prefix.
     */
    private fun setupSocialMediaPrefixWatcher(
        editText: EditText,
        prefix: String,
        onTextChanged: (String) -> Unit
    ) {
        val allowedCharacters = "^[a-zA-Z0-9_.]*$".toRegex()

        editText.doAfterTextChanged { text ->
            val currentText = text.toString()

            // Ensure prefix is always at the beginning
            if (!currentText.startsWith(prefix)) {
                editText.setText(prefix)
                editText.setSelection(prefix.length)
                return@doAfterTextChanged
            }

            // Remove prefix for character validation
            val textWithoutPrefix = currentText.removePrefix(prefix)

            // Validate username characters
            if (!textWithoutPrefix.matches(allowedCharacters)) {
                // If invalid characters found, remove them
                val validText = textWithoutPrefix.filter {
                    it.toString().matches("[a-zA-Z0-9_.]".toRegex())
                }

                editText.setText("$prefix$validText")
                editText.setSelection("$prefix$validText".length)
                return@doAfterTextChanged
            }

            // Callback with username without prefix
            onTextChanged(textWithoutPrefix)
        }
    }


    /**
     * setOnClickListener replaces any earlier listener, so calling this after every successful
     * load still leaves one handler on the button.
     */
    private fun setClickListener() {
        binding.btnProfileSocialSave.setOnClickListener {
            save()
        }
    }

    /**
     * Issues one call per prepared request, marking only the one at the end of reqList so that it
     * alone can show the success sheet. When nothing changed, reqList is empty, so no call is made
     * and no message appears.
     */
    private fun save() {
        prepareReqs()
        reqList.forEach {
            contactRegister(it, reqList.indexOf(it) == reqList.size - 1)
        }
    }

    /**
     * Each channel falls into one of these cases. A non-empty value that differs from the loaded
     * details updates that record and keeps its other fields. A non-empty value with no record
     * creates one. An empty value with a record ends it. An equal value, or an empty one with no
     * record, adds nothing. Example: loaded Twitter jdoe, user clears the field to the prefix →
     * twitterText is "" → one request resending jdoe with validTo set to now.
     */
    private fun prepareReqs() {
        reqList.clear()
        if(!twitterText.isNullOrEmpty()) {
            if (twitterData != null) {
                // Both sides are bare usernames, so re-saving an unchanged field such as jdoe
                // produces no request.
                if (twitterData?.details != twitterText) {
                    twitterRequest = PersonContactRegisterRequest().apply {
                        this.contactId = twitterData?.contactId
                        this.contactType = twitterData?.contactType
                        this.details = twitterText
                        this.language = twitterData?.language
                        this.note = twitterData?.note
                        this.pid = MyApplication.instance?.pid
                        this.primaryFlag = twitterData?.primaryFlag
                        this.validFrom = twitterData?.validFrom
                        this.validTo = twitterData?.validTo
                    }
                    reqList.add(twitterRequest!!)
                }
            } else {
                twitterRequest = PersonContactRegisterRequest().apply {
                    this.contactType = ContactType.TWITTER
                    this.details = twitterText
                    this.pid = MyApplication.instance?.pid
                    // A new record starts valid from the server time held in the token response.
                    // The !! throws here if that response or its now value is null.
                    this.validFrom = MyApplication.instance?.mTokenResponse?.now!!
                }
                reqList.add(twitterRequest!!)
            }
        }

        else if(twitterData != null) {
            twitterRequest = PersonContactRegisterRequest().apply {
                this.contactId = twitterData?.contactId
                this.contactType = twitterData?.contactType
                this.details = twitterData?.details
                this.language = twitterData?.language
                this.note = twitterData?.note
                this.pid = MyApplication.instance?.pid
                this.primaryFlag = twitterData?.primaryFlag
                this.validFrom = twitterData?.validFrom
                this.validTo = MyApplication.instance?.mTokenResponse?.now!!
            }
            reqList.add(twitterRequest!!)
        }


        // Instagram follows the same three cases as Twitter, with ContactType.INSTAGRAM for new
        // records.
        if(!instagramText.isNullOrEmpty()) {
            if (instagramData != null) {
                if (instagramData?.details != instagramText) {
                    instagramRequest = PersonContactRegisterRequest().apply {
                        this.contactId = instagramData?.contactId
                        this.contactType = instagramData?.contactType
                        this.details = instagramText
                        this.language = instagramData?.language
                        this.note = instagramData?.note
                        this.pid = MyApplication.instance?.pid
                        this.primaryFlag = instagramData?.primaryFlag
                        this.validFrom = instagramData?.validFrom
                        this.validTo = instagramData?.validTo

                    }
                    reqList.add(instagramRequest!!)
                }
            } else {
                instagramRequest = PersonContactRegisterRequest().apply {
                    this.contactType = ContactType.INSTAGRAM
                    this.details = instagramText
                    this.pid = MyApplication.instance?.pid
                    this.validFrom = MyApplication.instance?.mTokenResponse?.now!!
                }
                reqList.add(instagramRequest!!)
            }
        }
                    else if(instagramData != null) {
                instagramRequest = PersonContactRegisterRequest().apply {
                    this.contactId = instagramData?.contactId
                    this.contactType = instagramData?.contactType
                    this.details = instagramData?.details
                    this.language = instagramData?.language
                    this.note = instagramData?.note
                    this.pid = MyApplication.instance?.pid
                    this.primaryFlag = instagramData?.primaryFlag
                    this.validFrom = instagramData?.validFrom
                    this.validTo = MyApplication.instance?.mTokenResponse?.now!!
                }
                reqList.add(instagramRequest!!)
            }

        // Facebook follows the same three cases, with ContactType.FACEBOOK for new records.
        if(!facebookText.isNullOrEmpty()) {
            if (facebookData != null) {
                if (facebookData?.details != facebookText) {
                    facebookRequest = PersonContactRegisterRequest().apply {
                        this.contactId = facebookData?.contactId
                        this.contactType = facebookData?.contactType
                        this.details = facebookText
                        this.language = facebookData?.language
                        this.note = facebookData?.note
                        this.pid = MyApplication.instance?.pid
                        this.primaryFlag = facebookData?.primaryFlag
                        this.validFrom = facebookData?.validFrom
                        this.validTo = facebookData?.validTo
                    }
                    reqList.add(facebookRequest!!)
                }
            } else {
                facebookRequest = PersonContactRegisterRequest().apply {
                    this.contactType = ContactType.FACEBOOK
                    this.details = facebookText
                    this.pid = MyApplication.instance?.pid
                    this.validFrom = MyApplication.instance?.mTokenResponse?.now!!
                }
                reqList.add(facebookRequest!!)
            }
        }
        else if(facebookData != null) {
            facebookRequest = PersonContactRegisterRequest().apply {
                this.contactId = facebookData?.contactId
                this.contactType = facebookData?.contactType
                this.details = facebookData?.details
                this.language = facebookData?.language
                this.note = facebookData?.note
                this.pid = MyApplication.instance?.pid
                this.primaryFlag = facebookData?.primaryFlag
                this.validFrom = facebookData?.validFrom
                this.validTo = MyApplication.instance?.mTokenResponse?.now!!
            }
            reqList.add(facebookRequest!!)
        }
        // The web page follows the same cases, but webText is the full field text with no prefix
        // stripped, so it is compared with details as typed.
        if(!webText.isNullOrEmpty()) {
            if (webData != null) {
                if (webData?.details != webText) {
                    webRequest = PersonContactRegisterRequest().apply {
                        this.contactId = webData?.contactId
                        this.contactType = webData?.contactType
                        this.details = webText
                        this.language = webData?.language
                        this.note = webData?.note
                        this.pid = MyApplication.instance?.pid
                        this.primaryFlag = webData?.primaryFlag
                        this.validFrom = webData?.validFrom
                        this.validTo = webData?.validTo
                    }
                    reqList.add(webRequest!!)
                }
            } else {
                webRequest = PersonContactRegisterRequest().apply {
                    this.contactType = ContactType.WEBPG
                    this.details = webText
                    this.pid = MyApplication.instance?.pid
                    this.validFrom = MyApplication.instance?.mTokenResponse?.now!!
                }
                reqList.add(webRequest!!)
            }
        }
        else if(webData != null) {
            webRequest = PersonContactRegisterRequest().apply {
                this.contactId = webData?.contactId
                this.contactType = webData?.contactType
                this.details = webData?.details
                this.language = webData?.language
                this.note = webData?.note
                this.pid = MyApplication.instance?.pid
                this.primaryFlag = webData?.primaryFlag
                this.validFrom = webData?.validFrom
                this.validTo = MyApplication.instance?.mTokenResponse?.now!!
            }
            reqList.add(webRequest!!)
        }
    }

    /**
     * Each call opens its own loading dialog and sends one request through RequestBuilder with
     * isAsync = true. A successful response dismisses the dialog and shows the success sheet only
     * when isLast is set. Any failure shows an error sheet whatever the request's position. Every
     * sheet button dismisses the sheet and reloads through getAddressInfo.
     */
    private fun contactRegister(req: PersonContactRegisterRequest, isLast: Boolean) {
        val context = this
        val dialog = DialogUtils.createLoadingDialog(context)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.personContactRegister(req)
        call?.RequestBuilder(
            context = this,
            listener = object : Callback<PersonContactRegisterResponse> {
                override fun onResponse(call: Call<PersonContactRegisterResponse>, response: Response<PersonContactRegisterResponse>) {
                    // body()?.success!! throws when the body or its success flag is null.
                    if (response.isSuccessful && response.body()?.success!!) {
                        if(isLast){
                            bottomSheetStateful!!.showSuccess(
                                text = "Başarıyla Kaydedildi",
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    getAddressInfo()
                                }
                            )

                        }
                        dialog.controlledDismiss()
                    }
                    else {
                        // An HTTP success with success false shows the server's message, which is
                        // also forced with !!. Any other outcome shows the generic unknown_error
                        // string.
                        if(response.isSuccessful && !response.body()?.success!!) {
                            bottomSheetStateful!!.showError(
                                text = response.body()?.message!!,
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    getAddressInfo()
                                }
                            )
                            dialog.controlledDismiss()
                        }
                        else {
                            bottomSheetStateful!!.showError(
                                text = getString(R.string.unknown_error),
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    getAddressInfo()
                                }
                            )
                            dialog.controlledDismiss()
                        }
                    }
                }

                // Transport failures get the same generic error sheet and reload button as
                // non-successful HTTP responses.
                override fun onFailure(call: Call<PersonContactRegisterResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                    bottomSheetStateful!!.showError(
                        text = getString(R.string.unknown_error),
                        buttonText = "Tamam",
                        listener = {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                            getAddressInfo()
                        }
                    )
                }
            },
            isAsync = true
        )
    }


    /**
     * Requests the AddressContactInfo data for the current pid, with the full product list from
     * MenuHelper. A failed or unsuccessful response only dismisses the loading dialog, so the
     * fields keep their previous content. refreshListener gives RequestBuilder a way to run this
     * same load again.
     */
    internal fun getAddressInfo () {
        val getDataRequest = CustomerProfileGetDataRequest()
        getDataRequest.pid = MyApplication.instance?.pid
        getDataRequest.productList = MenuHelper(this@ProfileSocialActivity).getAllProducts()
        getDataRequest.type = CustomerProfileGetInfoType.AddressContactInfo
        val context = this
        val dialog = DialogUtils.createLoadingDialog(context)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.customerProfileGetData(getDataRequest)
        call?.RequestBuilder(
            context = this,
            listener = object : Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // The run block assigns the field and returns it, so data becomes
                            // personContactList, or null when addressContactInfo is null.
                            data = response.body()!!.addressContactInfo?.run {
                                data = this.personContactList
                                data
                            }
                            // Order matters: setView fills the fields before setEditTexts attaches
                            // the watchers, so on the first load the fields are not corrected by
                            // the prefix watcher, and twitterText, facebookText, instagramText and
                            // webText come straight from setView.
                            setView()
                            setEditTexts()
                            setClickListener()
                            dialog.controlledDismiss()
                        } else
                            dialog.controlledDismiss()
                    } else
                        dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            },
            refreshListener = { getAddressInfo() }
        )
    }
}
