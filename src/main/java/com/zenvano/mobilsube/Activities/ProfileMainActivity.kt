/*
 * Shows the customer's profile screen: a list of profile sections, a completion ratio, the
 * customer's name and a round profile photo. onCreate inflates the binding and calls setView,
 * which attaches collectors to the view model's flows and then requests eligible products and the
 * network photo. When the product list arrives, each section's data is loaded. Each customer
 * update rebuilds the list and runs directControl, which may forward a pending deep link to a
 * section screen before any popup is offered. Camera and gallery photos come back through
 * onActivityResult, are saved locally through ProfileImageHelper and then sent to the network.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.ProfileMainDynamicContentListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.ViewModels.ProfileMainViewModels
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.MainType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.SingleSessionKeysEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ProfileImage
import com.zenvano.mobilsube.databinding.ActivityProfileMainBinding
import com.zenvano.mobilsube.presentation.Adapters.ProfileMainAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.flowWithLifecycle

/**
 * Hilt generates Hilt_ProfileMainActivity on top of BaseActivity, so this class extends the
 * generated type. Implementing ProfileMainDynamicContentListener lets adapter rows report clicks
 * to clicked.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileMainActivity : Hilt_ProfileMainActivity(), ProfileMainDynamicContentListener {

    private lateinit var binding: ActivityProfileMainBinding
    /**
     * Set to true when a warning sheet is shown or an e-mail guid request starts, and back to
     * false when the user presses a sheet button.
     */
    private var isPopupshowing = false
    /**
     * The three request codes tell the results apart in onActivityResult, so their values must
     * differ from each other.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val PICK_IMAGE = 2
    private val ADDED_IBAN = 3

    /**
     * Lazy creation defers the sheet until first use, after the activity exists. The same instance
     * serves every popup here, and each one is closed through its dialog.
     */
    private val bottomSheetStateful: StatefulBottomSheet by lazy {
        StatefulBottomSheet(this)
    }

    /**
     * Saves, reads, checks and deletes the local photo, keyed by the pid from MyApplication.
     */
    private val imageHelper: ProfileImageHelper by lazy { ProfileImageHelper(this) }

    /**
     * Overrides the base hook with an empty body; the screen is built by setView from onCreate
     * instead.
     */
    override fun initView() {
    }

    /**
     * Replaced with a new instance on every setAdapter call, and reattached to the RecyclerView
     * each time.
     */
    lateinit var adapter: ProfileMainAdapter

    /**
     * Scoped to this activity, so it keeps the loaded section data across the flow collections
     * below.
     */
    private val viewModels: ProfileMainViewModels by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setView runs, because every collector and listener writes
        // to its views.
        binding = ActivityProfileMainBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            getString(R.string.my_profile),
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cf8f8f8)

        // The view model receives the base view model before setView issues any request.
        viewModels.setBaseViewModel(baseViewModel)
        setView()
    }

    /**
     * Collectors are registered first and the two requests follow. setUpListeners only wires the
     * photo tap.
     */
    private fun setView() = with(binding) {
        talkbackSetSpeech(
            vProfileMainProgress,
            getString(R.string.profile_image)
        )
        liveDataListener()
        viewModels.getEligibleProducts()
        viewModels.getImageOnNetwork()
        setUpListeners()
    }

    /**
     * flowWithLifecycle uses the STARTED state by default. Collection therefore pauses while the
     * screen is stopped and resumes when it is visible again.
     */
    private fun liveDataListener() = with(viewModels) {
        customerResponseUpdate
            .flowWithLifecycle(lifecycle)
            .onEach { mainType ->
                if (mainType == null) return@onEach
                // Every non-null update rebuilds the whole list from the content map and
                // recalculates the ratio, so sections show their newest data.
                setAdapter()
                ratioControl()

                when {
                    // directControl runs first. A false result means it navigated away or started
                    // an e-mail request, and then no popup is offered for this update.
                    directControl().not() -> return@onEach
                    // Offered only for the education and occupation update when
                    // customerHasOccupation is true. showJobInformationPopup also checks its own
                    // session flag.
                    mainType == MainType.EgitimVeIsBilgileri && customerHasOccupation() -> showJobInformationPopup()
                    // The flag must read exactly false. If MyApplication.instance is null, the
                    // comparison is false and no popup appears. The flag is set before the popup,
                    // so later address updates in the session skip it.
                    mainType == MainType.AdresVeIletisimBilgileri
                            && MyApplication.instance?.getSingleSessionStatus(
                        SingleSessionKeysEnum.VERIFIED_EMAIL_OR_PHONE_POPUP_ON_PROFILE
                    ) == false -> {
                        MyApplication.instance?.setSingleSessionStatus(
                            SingleSessionKeysEnum.VERIFIED_EMAIL_OR_PHONE_POPUP_ON_PROFILE
                        )
                        showContactInfoPopup()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // A null list is the not-yet-loaded state and is skipped. A loaded list triggers the six
        // section requests, whose results reach the other collectors.
        productList
            .flowWithLifecycle(lifecycle)
            .onEach { list ->
                if (list != null) {
                    getIdentityInfo()
                    getEducationInfo()
                    getAddressContactInfo()
                    getCreditCardInfo()
                    requestCustomerCardInfo()
                    getIbanInfo()
                }
            }
            .launchIn(lifecycleScope)

        customerRatio
            .flowWithLifecycle(lifecycle)
            .onEach { ratio ->
                binding.tvProfileMainRatio.text = "Profil doluluk oranı %$ratio"
                binding.pbProfileMain.progress = ratio
            }
            .launchIn(lifecycleScope)

        customerIdentityInfo
            .flowWithLifecycle(lifecycle)
            .onEach {
                // A null identity clears the name text, because a null CharSequence is set.
                binding.tvProfileMainName.text = it?.name
            }
            .launchIn(lifecycleScope)

        // The e-mail link's outcome; after a success the contact data is loaded again.
        genericPopup
            .flowWithLifecycle(lifecycle)
            .onEach { popup ->
                if (popup == null) return@onEach
                // The sheet's close action only dismisses the dialog.
                bottomSheetStateful.genericPopup(popup, { bottomSheetStateful.dialog.controlledDismiss() })
                if (popup.popupContentType == PopupContentTypeEnum.SuccesType) getAddressContactInfo()
            }
            .launchIn(lifecycleScope)

        // A photo without image data falls back to the copy stored on the phone, or to the default
        // drawable.
        customerProfileImage
            .flowWithLifecycle(lifecycle)
            .onEach { photo ->

                if (photo.image == null) getImageOnLocal()
                else {
                    setImage(photo)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Decodes the Base64 string once. The bytes are both shown through Glide and decoded again
     * into a Bitmap so the local copy matches the network one.
     */
    private fun setImage(profileImage: ProfileImage) {

        val imageBytes = Base64.decode(
            profileImage.image,
            Base64.DEFAULT
        )
        Glide.with(binding.ivProfileMainPhoto)
            .load(imageBytes)
            .circleCrop()
            .into(binding.ivProfileMainPhoto)

        // Any exception from bitmap decoding or from starting the save is caught and ignored, so
        // whatever Glide already loaded stays on screen.
        try {
            val bmp = BitmapFactory.decodeByteArray(
                imageBytes,
                0,
                imageBytes.size
            )
            // decodeByteArray returns null when the bytes are not a decodable image. The view then
            // gets the default drawable instead.
            if (bmp != null) {
                // The save runs on the IO dispatcher. Without a pid, the coroutine ends before
                // saving.
                lifecycleScope.launch(Dispatchers.IO) {
                    val pid = MyApplication.instance?.pid ?: return@launch
                    val saveProfileImage = imageHelper
                        .saveProfileImage(pid, bmp)
                        .await()
                }
            } else {
                binding.ivProfileMainPhoto.setBackgroundResource(0)
                Glide.with(applicationContext)
                    .load(R.drawable.ic_profile_man)
                    .into(binding.ivProfileMainPhoto)
            }
        } catch (e: Exception) {
        }
    }

    private fun setAdapter() {
        // Null entries from the content map are dropped, so only sections that have content become
        // rows.
        val list = viewModels.getContentMapValues()
            .mapNotNull { it }
            .toMutableList()

        adapter = ProfileMainAdapter(list, this)

        binding.features.apply {
            // The qualifier is needed because, inside apply, the bare name adapter would refer to
            // the RecyclerView's own property.
            adapter = this@ProfileMainActivity.adapter
            layoutManager = LinearLayoutManager(this@ProfileMainActivity, RecyclerView.VERTICAL, false)
        }
    }

    private fun setUpListeners() = with(binding) {
        vProfileMainProgress.setOnClickListener {
            // The delete option is offered only when photoExist finds a local photo for the pid.
            // An empty string is passed when there is no pid.
            bottomSheetStateful.showImageOptions(
                cameraListener = {
                    dispatchTakePictureIntent()
                },
                galleryListener = {
                    openGallery()
                },
                deleteListener = {
                    deletePhoto()
                },
                isDeletable = imageHelper
                    .photoExist(MyApplication.instance?.pid ?: "")
            )
        }
    }

    //Kameradan resim çekmek için çalışan fonksiyon. Bir intent oluşturur.
    private fun dispatchTakePictureIntent() {
        // resolveActivity returns null when no app can handle the capture intent. In that case
        // nothing is started, but the sheet is still dismissed below.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(packageManager)?.also {
                startActivityForResult(this, REQUEST_IMAGE_CAPTURE)
            }
        }

        bottomSheetStateful.dialog?.controlledDismiss()
    }

    /**
     * The three request-code checks are independent ifs, so exactly one branch can match a given
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {

            // Without an output URI, the camera app returns a thumbnail Bitmap in the "data"
            // extra. A missing or non-Bitmap value ends handling here.
            val imageBitmap = data
                ?.extras
                ?.get("data") as? Bitmap ?: return
            // Runs on the main dispatcher: the photo is shown, then the loading dialog stays up
            // while await suspends for the local save. The upload call follows, and the dialog is
            // dismissed after it is issued.
            lifecycleScope.launch(Dispatchers.Main) {

                Glide.with(applicationContext)
                    .load(imageBitmap)
                    .circleCrop()
                    .into(binding.ivProfileMainPhoto)
                val dialog = DialogUtils.createLoadingDialog(this@ProfileMainActivity, true)
                val pid = MyApplication.instance?.pid ?: ""
                val saveProfileImage = imageHelper
                    .saveProfileImage(pid, imageBitmap)
                    .await()
                viewModels.updateImageOnNetwork(imageBitmap)
                dialog.controlledDismiss()
            }
        }

        // Gallery results carry a content URI. The stream is decoded on the main thread before the
        // coroutine starts, and use closes the stream afterward.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {

            val imageUri = data?.data ?: return
            val imageBitmap = contentResolver
                .openInputStream(imageUri)
                .use { BitmapFactory.decodeStream(it) }
            // Same save-then-upload order as the camera branch, except that the loading dialog
            // appears before the image is displayed.
            lifecycleScope.launch(Dispatchers.Main) {
                val dialog = DialogUtils.createLoadingDialog(this@ProfileMainActivity, true)
                Glide.with(applicationContext)
                    .load(imageBitmap)
                    .circleCrop()
                    .into(binding.ivProfileMainPhoto)
                val pid = MyApplication.instance?.pid ?: ""
                val saveProfileImage = imageHelper
                    .saveProfileImage(pid, imageBitmap)
                    .await()
                viewModels.updateImageOnNetwork(imageBitmap)
                dialog.controlledDismiss()
            }
        }

        // The IBAN info is reloaded whatever the result code, so changes made on that screen show
        // even when the user simply backs out.
        if (requestCode == ADDED_IBAN) {
            viewModels.getIbanInfo()
        }
    }

    private fun openGallery() {

        Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }.also { intent ->
            startActivityForResult(intent, PICK_IMAGE)
        }

        bottomSheetStateful.dialog?.controlledDismiss()
    }

    /**
     * The local file is removed first. The default drawable is then loaded as a round Bitmap,
     * uploaded as the new network image and shown. The network therefore holds the default picture
     * instead of having no image.
     */
    private fun deletePhoto() {

        val pid = MyApplication.instance?.pid ?: ""
        val deletePhoto = imageHelper.deletePhoto(pid)

        Glide.with(applicationContext)
            .asBitmap()
            .load(R.drawable.ic_profile_man)
            .circleCrop()
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    viewModels.updateImageOnNetwork(
                        resource
                    )
                    binding.ivProfileMainPhoto.setImageBitmap(resource)
                }
            })

        // The sheet closes right away, before Glide finishes loading the default image
        // asynchronously.
        bottomSheetStateful.dialog.controlledDismiss()
    }

    //Telefonda kayıtlı profil resmini yükler, yoksa varsayılan resmi gösterir.
    private fun getImageOnLocal() {
        try {
            val pid = MyApplication.instance?.pid ?: ""
            // A null result means no photo is stored for the pid. The default drawable is shown
            // and the method returns.
            val profileImage = imageHelper.getProfileImage(pid) ?: run {
                Glide.with(this)
                    .load(R.drawable.ic_profile_man)
                    .circleCrop()
                    .into(binding.ivProfileMainPhoto)
                return
            }

            Glide.with(binding.ivProfileMainPhoto)
                .load(profileImage)
                .circleCrop()
                .into(binding.ivProfileMainPhoto)

        } catch (e: Exception) {
            // Any failure while reading the local photo also falls back to the default drawable.
            Glide.with(this)
                .load(R.drawable.ic_profile_man)
                .circleCrop()
                .into(binding.ivProfileMainPhoto)
        }
    }

    //Tıklanan öğenin sayfası, gereken veriler JSON olarak putExtra ile eklenerek açılır.
    override fun clicked(typeModel: MainType) {

        // The target screen comes from the routeActivity extension at the bottom of the file.
        val intent = Intent(this, typeModel.routeActivity)

        when (typeModel) {
            // customerCardInfo
            MainType.MusteriKarti -> {
                // This screen expects the key "model", while the other section screens read
                // "data".
                intent.putExtra("model", Gson().toJson(viewModels.customerCardInfo.value))
            }
            // customerIdentityInfo
            MainType.KimlikBilgileri -> {
                intent.putExtra("data", Gson().toJson(viewModels.customerIdentityInfo.value))
            }
            // customerEducationOccupationInfo
            MainType.EgitimVeIsBilgileri -> {
                intent.putExtra(
                    "data", Gson().toJson(viewModels.customerEducationOccupationInfo.value)
                )
                // The education and address screens also receive the identity info next to their
                // own data.
                intent.putExtra("identity", Gson().toJson(viewModels.customerIdentityInfo.value))
            }
            // customerAddressContactInfo
            MainType.AdresVeIletisimBilgileri, MainType.AdresVeIletisimBilgileriSub -> {
                intent.putExtra(
                    "data", Gson().toJson(viewModels.customerAddressContactInfo.value)
                )
                intent.putExtra("identity", Gson().toJson(viewModels.customerIdentityInfo.value))
            }
            // customerAddressContactInfo
            MainType.IletisimTercihleri -> {
                intent.putExtra(
                    "data", Gson().toJson(viewModels.customerAddressContactInfo.value)
                )
            }
            // The password and devices screens need no extras.
            MainType.SifreDegisikligi, MainType.TanimliCihazlarVeGirisHareketleri -> Unit
            // customerCreditCardInfo
            MainType.OdemeAraclari -> {
                intent.putExtra("data", Gson().toJson(viewModels.customerCreditCardInfo.value))
            }
            // customerBankAccountInfo
            MainType.IbanBilginiz -> {
                intent.putExtra("data", Gson().toJson(viewModels.customerBankAccountInfo.value))
            }
        }

        // Only the IBAN screen is started for a result, so onActivityResult can reload IBAN info
        // when it closes.
        if (typeModel == MainType.IbanBilginiz) startActivityForResult(intent, ADDED_IBAN) else startActivity(intent)
    }

    //Bu fonksiyon direkt olarak bir sayfaya yönlendirme için oluşturuldu.
    private fun directControl(): Boolean {
        // Deep-link input arrives as extras on this activity's intent. Missing extras are passed
        // to QueryParser as null.
        val directPath = intent.getStringExtra("directPath")
        val directQuery = intent.getStringExtra("directQuery")

        val parser = QueryParser(directPath, directQuery)
        val directModel = parser.parse()

        // A true return lets the normal flow (popups) continue. False means the method navigated
        // away or started an e-mail request. Each matched branch removes the extras before
        // navigating, so later updates do not repeat the jump.
        when (directModel.directClassName) {
            // The deep link targets this screen itself. A "guid" entry starts the e-mail request,
            // whose outcome arrives through genericPopup. Without a guid, the screen simply
            // continues.
            this.javaClass -> {
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                val directData = directModel.data

                val directGuid = directData?.get("guid")

                if (directGuid != null) {
                    isPopupshowing = true

                    viewModels.setEmailReq(directGuid)
                    return false
                }

                return true
            }
            // The devices and password screens need no loaded data, so they open on the first
            // update.
            MainType.TanimliCihazlarVeGirisHareketleri.routeActivity -> {
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                startActivity(Intent(this, MainType.TanimliCihazlarVeGirisHareketleri.routeActivity))
                return false
            }
            MainType.SifreDegisikligi.routeActivity -> {
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                startActivity(Intent(this, MainType.SifreDegisikligi.routeActivity))
                return false
            }
            MainType.AdresVeIletisimBilgileri.routeActivity -> {
                // While the required data is missing, the extras are kept and true is returned.
                // For example, if address info is still null, a later update retries and then
                // launches with the data, forwarding both extras.
                if (viewModels.customerAddressContactInfo.value == null ||
                    viewModels.customerIdentityInfo.value == null) {
                    return true
                }
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")
                Intent(this, MainType.AdresVeIletisimBilgileri.routeActivity).apply {
                    putExtra(
                        "data", Gson().toJson(viewModels.customerAddressContactInfo.value)
                    )
                    putExtra("identity", Gson().toJson(viewModels.customerIdentityInfo.value))
                    directPath?.let {
                        putExtra("directPath", it)
                    }
                    directQuery?.let {
                        putExtra("directQuery", it)
                    }
                }.also {
                    startActivity(it)
                }
                return false
            }
            MainType.MusteriKarti.routeActivity -> {
                // The remaining section branches follow the same pattern: wait with true until
                // their data is loaded, then clear the extras and launch.
                if (viewModels.customerCardInfo.value == null) return true

                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.MusteriKarti.routeActivity).apply {
                    putExtra("model", Gson().toJson(viewModels.customerCardInfo.value))
                }.also {
                    startActivity(it)
                }
                return false
            }
            MainType.KimlikBilgileri.routeActivity -> {
                if (viewModels.customerIdentityInfo.value == null) return true
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.KimlikBilgileri.routeActivity).apply {
                    putExtra("data", Gson().toJson(viewModels.customerIdentityInfo.value))
                }.also {
                    startActivity(it)
                }
                return false
            }
            MainType.EgitimVeIsBilgileri.routeActivity -> {
                if (viewModels.customerEducationOccupationInfo.value == null ||
                    viewModels.customerIdentityInfo.value == null) return true

                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.EgitimVeIsBilgileri.routeActivity).apply {
                    putExtra(
                        "data", Gson().toJson(viewModels.customerEducationOccupationInfo.value)
                    )
                    putExtra("identity", Gson().toJson(viewModels.customerIdentityInfo.value))
                }.also {
                    startActivity(it)
                }
                return false
            }
            MainType.IbanBilginiz.routeActivity -> {
                if (viewModels.customerBankAccountInfo.value == null) return true

                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.IbanBilginiz.routeActivity).apply {
                    putExtra("data", Gson().toJson(viewModels.customerBankAccountInfo.value))
                }.also {
                    // Started for a result, like the click path, so IBAN info reloads on return.
                    startActivityForResult(it, ADDED_IBAN)
                }
                return false
            }
            MainType.OdemeAraclari.routeActivity -> {
                if (viewModels.customerCreditCardInfo.value == null) return true

                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.OdemeAraclari.routeActivity).apply {
                    putExtra("data", Gson().toJson(viewModels.customerCreditCardInfo.value))
                }.also {
                    startActivity(it)
                }
                return false
            }
            MainType.IletisimTercihleri.routeActivity -> {
                if (viewModels.customerAddressContactInfo.value == null) return true
                intent.removeExtra("directPath")
                intent.removeExtra("directQuery")

                Intent(this, MainType.IletisimTercihleri.routeActivity).apply {
                    putExtra(
                        "data", Gson().toJson(viewModels.customerAddressContactInfo.value)
                    )
                }.also {
                    startActivity(it)
                }
                return false
            }
            // This branch does not wait for address data. It moves contactDetail, directPath and
            // directQuery from this screen's intent to the new one; inside apply, intent still
            // means the activity's intent.
            ProfileContactListActivity::class.java -> {
                val contactDetail = intent.getStringExtra("contactDetail")
                intent.removeExtra("contactDetail")

                Intent(this, ProfileContactListActivity::class.java).apply {
                    putExtra("directPath", directPath)
                    putExtra("directQuery", directQuery)
                    intent.removeExtra("directPath")
                    intent.removeExtra("directQuery")
                    val dataList = viewModels.customerAddressContactInfo.value?.personContactList
                    putExtra(
                        "dataList", Gson().toJson(dataList)
                    )
                    putExtra("contactDetail", contactDetail)
                }.also {
                    startActivity(it)
                }
                return false
            }
        }

        // Reached when the parsed class matches no branch, including when there is no deep link.
        return true
    }

    /**
     * Asks for the verification status. A null flag counts as verified, so the popup appears only
     * when phone or e-mail is explicitly false.
     */
    private fun showContactInfoPopup() = viewModels.apply {
        getCustomerContactsVerifyStatus { response ->
            val hasVerifiedEmail = response.hasVerifiedEmail
            val hasVerifiedPhone = response.hasVerifiedPhone
            if (hasVerifiedPhone != false && hasVerifiedEmail != false) return@getCustomerContactsVerifyStatus
            isPopupshowing = true

            bottomSheetStateful.showWarning(

                text = response.customMessage ?: "",
                buttonText = getString(R.string.verify),
                listener = {
                    isPopupshowing = false
                    bottomSheetStateful.dialog.controlledDismiss()

                    val query = when {
                        hasVerifiedPhone == false -> "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakIletisim=${ContactTypeEnum.Mobile.value}"
                        hasVerifiedEmail == false -> "action=adresveiletisimbilgileri&subaction=iletisimbilgileri&submenuaction=iletisimbilgileri&dogrulanacakIletisim=${ContactTypeEnum.Email.value}"
                        else -> ""
                    }
                    intent.putExtra("directPath", "/CustomerProfile/CustomerProfileInfo")
                    intent.putExtra("directQuery", query)
                    intent.putExtra(
                        "contactDetail",
                        response.contactDetail
                    )
                    directControl()
                },
                closeButtonListener = {

                    isPopupshowing = false
                    if (hasVerifiedPhone == false) {
                        // Closing with an unverified phone logs out on the main device, and only
                        // dismisses the sheet on other devices.
                        val isMainDevice =
                            MyApplication.instance?.mTokenResponse?.isMainDevice == true
                        if (isMainDevice) logout()
                        else bottomSheetStateful.dialog.controlledDismiss()
                    } else bottomSheetStateful.dialog.controlledDismiss()
                },

                isCancelable = hasVerifiedPhone != false
            )


        }
    }

    private fun showJobInformationPopup() {

        // The session flag is checked and then set before showing, so once it reads true this
        // popup is not offered again.
        if (MyApplication.instance?.getSingleSessionStatus(SingleSessionKeysEnum.JOB_INFORMATION_POPUP_ON_PROFILE) == true) return

        MyApplication.instance?.setSingleSessionStatus(
            SingleSessionKeysEnum.JOB_INFORMATION_POPUP_ON_PROFILE
        )
        isPopupshowing = true

        bottomSheetStateful.showWarning(
            text = getString(R.string.update_your_job_information),
            buttonText = getString(R.string.update),
            listener = {
                isPopupshowing = false
                Intent(this, ProfileEduOccuActvity::class.java).apply {
                    putExtra(
                        "data",
                        Gson().toJson(viewModels.customerEducationOccupationInfo.value)
                    )
                    putExtra("identity", Gson().toJson(viewModels.customerIdentityInfo.value))
                    // Tells the education and occupation screen that it was opened from this
                    // popup.
                    putExtra("isCameTheShowJobInformationPopup",true)
                }.also {
                    startActivity(it)
                }
                bottomSheetStateful.dialog.controlledDismiss()
            },
        )
    }
}

// MainType declares the route as getRouteActivity(); this screen reads it as a property.
private val MainType.routeActivity: Class<*> get() = getRouteActivity()
