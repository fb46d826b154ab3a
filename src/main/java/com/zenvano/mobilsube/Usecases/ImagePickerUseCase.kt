/*
 * Lets a fragment or activity get one image, from the camera or the gallery, and reports the
 * outcome to an ImagePickerListener. showPicker checks storage permission on older Android.
 * launchImagePicker then shows a bottom sheet and stores the chosen option before requesting
 * permissions. The permission callback starts either the camera, writing to a cache-file Uri, or
 * the gallery content picker. Their callbacks report to the lateinit listener, which must be set
 * before any result arrives.
 */
package com.zenvano.mobilsube.Usecases

import android.Manifest
import android.net.Uri
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.ImagePickerListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.DocumentUploadUtil
import com.zenvano.mobilsube.Utils.storagePermissionControl
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel

import java.io.File

/**
 * The fragment is used whenever it is non-null; otherwise activity must be non-null. Construction
 * registers three result launchers, so the instance must be created before the host is started, as
 * the Activity Result API requires.
 */
class ImagePickerUseCase(private val fragment: Fragment? = null, private val activity: AppCompatActivity? = null) {

    private lateinit var imagePickerListener: ImagePickerListener

    fun setImagePickerListener(listener: ImagePickerListener) {
        imagePickerListener = listener
    }
    private lateinit var imageTypesEnum: ImageTypesEnum
    /**
     * Holds the camera target between launching TakePicture and its callback, because that
     * contract returns only whether the image was saved.
     */
    private var latestTmpUri: Uri? = null
    private lateinit var bottomSheetImagePicker: BottomSheetFragment
    /**
     * Set from the bottom sheet choice before the permission request; 0 means camera and 1 means
     * gallery, matching getDialogList.
     */
    lateinit var galleryOrTakePictureSelector: BottomSheetComboModel

    private val requestMultiplePermissions =
        fragment?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                permissions.entries.forEach {
                    if (!it.value) return@registerForActivityResult
                }
            }

            // A fresh cache-file Uri is stored before launch so the camera callback can report it.
            if (galleryOrTakePictureSelector.value == 0) {
                val uri = getTmpFileUri()
                latestTmpUri = uri
                takePhotoOnCamera.launch(uri)
            } else {
                selectImageOnGallery.launch("image/*")
            }
        } ?: activity!!.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                permissions.entries.forEach {
                    if (!it.value) return@registerForActivityResult
                }
            }

            if (galleryOrTakePictureSelector.value == 0) {
                val uri = getTmpFileUri()
                latestTmpUri = uri
                takePhotoOnCamera.launch(uri)
            } else {
                selectImageOnGallery.launch("image/*")
            }
        }

    private val selectImageOnGallery =
        fragment?.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // A null result means the file failed the size check, so the caller gets the size
                // error instead of the Uri.
                val fileSize = fileSizeControl(uri)
                if (fileSize != null) {
                    imagePickerListener.pickedFileUri(uri, imageTypesEnum)
                } else {
                    imagePickerListener.error((fragment?.requireContext() ?: activity!!).getString(R.string.file_size_error))
                }
            } else {
                // GetContent yields null when the user backs out without choosing.
                imagePickerListener.dialogClosed()
            }
        } ?: activity!!.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val fileSize = fileSizeControl(uri)
                if (fileSize != null) {
                    imagePickerListener.pickedFileUri(uri, imageTypesEnum)
                } else {
                    imagePickerListener.error((fragment?.requireContext() ?: activity!!).getString(R.string.file_size_error))
                }
            } else {
                imagePickerListener.dialogClosed()
            }
        }

    private val takePhotoOnCamera =
        fragment?.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // On success, the Uri saved before launch is reported with the image type stored
                // by launchImagePicker.
                latestTmpUri?.let {
                    imagePickerListener.pickedFileUri(it, imageTypesEnum)
                } ?: imagePickerListener.error((fragment?.requireContext() ?: activity!!).getString(R.string.file_size_error))

            } else {
                imagePickerListener.dialogClosed()
            }
        } ?: activity!!.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                latestTmpUri?.let {
                    imagePickerListener.pickedFileUri(it, imageTypesEnum)
                } ?: imagePickerListener.error((fragment?.requireContext() ?: activity!!).getString(R.string.file_size_error))
            } else {
                imagePickerListener.dialogClosed()
            }
        }

    /**
     * Creates an IMG_*.png file in the host's cache directory and wraps it in a content Uri that
     * the camera app can write to; getUriForFile throws if that authority has no provider path
     * covering the directory.
     */
    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile("IMG_", ".png", fragment?.requireContext()?.cacheDir ?: activity!!.cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }

        return FileProvider.getUriForFile((fragment?.requireContext() ?: activity!!).applicationContext, "com.zenvano.mobilsube.provider", tmpFile)

    }

    /**
     * Returns the DocumentFile when DocumentUploadUtil.checkSize accepts its length against a
     * limit of 5, otherwise null.
     */
    private fun fileSizeControl(uri: Uri): DocumentFile? {
        val file = DocumentFile.fromSingleUri(fragment?.requireContext() ?: activity!!, uri)!!
        if (!DocumentUploadUtil().checkSize(file.length(), 5)) {
            return null
        }

        return file
    }

    /**
     * From Android 11 the sheet opens without a storage check; on older versions it opens only
     * when permissionControl returns true, and otherwise this call does nothing further.
     */
    fun showPicker(imageTypesEnum: ImageTypesEnum) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            launchImagePicker(imageTypesEnum)
        } else {
            if (permissionControl()) {
                launchImagePicker(imageTypesEnum)
            }
        }
    }

    private fun launchImagePicker(imageTypesEnum: ImageTypesEnum) {
        var isLaunched = false
        // Kept on the instance so the later camera or gallery callback can return it with the Uri.
        this@ImagePickerUseCase.imageTypesEnum = imageTypesEnum
        bottomSheetImagePicker = BottomSheetFragment(
            bottomSheetType = BottomSheetTypeEnum.CameraOrGallery,
            mContext = fragment?.requireActivity() ?: activity!!,
            title = "",
            dataList = getDialogList(),
            listener = object : BottomSheetFragment.BottomSheetListener {
                override fun onOptionClick(value: BottomSheetComboModel) {
                    // hem kamera hem de resim secildiginde bir istek yapilmis olup bunlardan herhangi birine basildiginda
                    // diger istegin yapilacagini belirterek dialog un kapanmasiyla tetiklenecek imagePickerListener.dialogClosed() un
                    // calismasini onlemek
                    isLaunched = true

                    // bu degeri onaylandiginda kamera ya da dahili galeri islemleri icin kullaniyorum
                    galleryOrTakePictureSelector = value

                    requestMultiplePermissions.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    )
                }

                // Runs whenever the sheet closes, including after an option click.
                override fun onDissmiss() {
                    if (!isLaunched) {
                        imagePickerListener.dialogClosed()
                    }
                }
            }
        )

        bottomSheetImagePicker.show(fragment?.parentFragmentManager ?: activity!!.supportFragmentManager,
            bottomSheetImagePicker.tag)
    }

    private fun permissionControl(): Boolean {
        return storagePermissionControl(fragment?.requireActivity() ?: activity!!, 1)
    }

    /**
     * Each entry's third argument is the selector value read in the permission callback: 0 for
     * camera, 1 for gallery.
     */
    private fun getDialogList(): ArrayList<BottomSheetComboModel> {
        val dialogList: ArrayList<BottomSheetComboModel> = arrayListOf()
        dialogList.add(BottomSheetComboModel(fragment?.requireContext()?.getString(R.string.take_picture) ?: activity!!.getString(R.string.take_picture),BottomSheetTypeEnum.CameraOrGallery,0))
        dialogList.add(BottomSheetComboModel(fragment?.requireContext()?.getString(R.string.pick_on_gallery) ?: activity!!.getString(R.string.pick_on_gallery),BottomSheetTypeEnum.CameraOrGallery,1))

        return dialogList
    }
}
