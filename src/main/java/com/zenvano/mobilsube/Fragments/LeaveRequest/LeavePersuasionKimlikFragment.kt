/*
 * Lets the user attach an image to each document of a leave-request case and then submit them. The
 * "productType" argument picks which activity-scoped view model is shared with the host. A
 * fragment-scoped view model loads the document list, keeps the clicked document, and reports
 * loading, errors, success and toasts. Tapping a row stores that document, and its observer opens
 * a camera-or-gallery sheet. Choosing an option requests storage permissions, then launches the
 * camera or the image picker, and the resulting URI is attached to the stored document.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.InterfaceLeavePersuasisonKimlikAdapter
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestKimlikViewModel
import com.zenvano.mobilsube.ViewModels.LeaveRequestKimlikViewModelFactory
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModelsFactory
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionKimlikBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.AdapterLeavePersuasisonKimlik
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener

class LeavePersuasionKimlikFragment : Fragment(), InterfaceLeavePersuasisonKimlikAdapter {

    private lateinit var viewModel: LeaveRequestKimlikViewModel
    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeavePersuasionKimlikBinding
    private lateinit var activityViewModel: BaseLeaveRequestViewModels
    private lateinit var adapter: AdapterLeavePersuasisonKimlik
    private lateinit var productType: ProductType
    /**
     * Built lazily on first use, which comes after onAttach has set mActivity.
     */
    private val sheet by lazy { StatefulBottomSheet(mActivity) }
    private lateinit var bottomSheetImagePicker: BottomSheetFragment
    private lateinit var galleryOrTakePictureSelector: BottomSheetComboModel
    /**
     * TakePicture reports only a success flag, so the target URI handed to the camera is kept here
     * to know where the photo was written.
     */
    private var latestTmpUri: Uri? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
            // mActivity stays unset if the context is not an Activity, and later uses of it would
            // then throw.
            if (context is Activity) {
                mActivity = context as FragmentActivity
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeavePersuasionKimlikBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentShowedControl()
    }

    private fun fragmentShowedControl(){
        // The order matters: args sets productType, which setViewModels reads. viewModel must
        // exist before showGetFileDialog calls getDialogList. The picker must exist before
        // listener's document observer can show it.
        args()
        setViewModels()
        setClicks()
        showGetFileDialog()
        listener()
        viewModel.setProductType(productType)
        // The !! throws if the shared view model has no current case yet.
        viewModel.setCrmCase(activityViewModel.currentCase.value!!)
        viewModel.getCaseDocumentList(mActivity, productType == ProductType.BES)
    }

    private fun setViewModels(){
        val factory = CRMCaseNetworkRepository().let { BaseLeaveRequestViewModelsFactory(it) }
        // Scoped to the host activity, so this instance is shared with the activity and its other
        // fragments. The document view model below lives only as long as this fragment.
        val provider = ViewModelProvider(requireActivity(), factory)
        activityViewModel = if(productType == ProductType.BES ){
            provider.get(LeaveRequestViewModels::class.java)
        }else{
            provider.get(LeaveRequestLifeViewModels::class.java)
        }
        viewModel = LeaveRequestKimlikViewModelFactory(MyApplication()).let {
            ViewModelProvider(this, it).get(LeaveRequestKimlikViewModel::class.java)
        }

    }

    private fun setClicks(){
        binding.leavePersuasionKimlikContinueBtn.setOnSafeClickListener {
                // The view model validates the documents itself; the outcome comes back through
                // the observers set up in listener.
                viewModel.isIdentifyDocument(mActivity)
        }
        binding.leavePersuasionKimlikCancelBtn.setOnClickListener {
            activityViewModel.setCancelDemandStatus(true)
        }
    }

    private fun listener(){

        viewModel.getCaseDocumentList.observe(viewLifecycleOwner){
            // Every emission replaces the adapter and layout manager, so the list always shows the
            // latest document set.
            adapter = AdapterLeavePersuasisonKimlik(it, this)
            binding.rcDocuments.adapter = adapter
            binding.rcDocuments.layoutManager = LinearLayoutManager(activity?:context, LinearLayoutManager.VERTICAL, false)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){
            // Empty strings are ignored. Loading is switched off before the error sheet appears,
            // so the sheet is not left under a loading state.
            if(it.isNotEmpty()){
                activityViewModel.setLoadingStatus(false)
                sheet.showError(it, "Tamam", {
                    sheet.dialog?.dismiss()
                })
            }
        }

        viewModel.succesMessage.observe(viewLifecycleOwner){
            if(it.isNotEmpty()){
                activityViewModel.setLoadingStatus(false)
                // After a success, dismissing the sheet opens MyDemandsActivity.
                sheet.showSuccess(it, listener = {
                    sheet.dialog?.dismiss()
                    val intent = Intent(mActivity.applicationContext ?: activity?.applicationContext , MyDemandsActivity::class.java)
                    startActivity(intent)
                })
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner){
            activityViewModel.setLoadingStatus(it)
        }

        viewModel.toast.observe(viewLifecycleOwner){
            if(it.isNotEmpty()){
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }

        // LiveData hands its current value to a new observer at once. Without this flag, a view
        // recreated after a click would reopen the picker sheet by itself.
        var skipStoredClick = viewModel.clickedCrmDocument.value != null
        viewModel.clickedCrmDocument.observe(viewLifecycleOwner){
            // Each new document click opens the camera-or-gallery sheet; a click stored before this
            // view existed is skipped.
            if(skipStoredClick){
                skipStoredClick = false
                return@observe
            }
            // Reached after clicked stores a document, so the chosen image is later tied to that
            // document.
            bottomSheetImagePicker.show(mActivity.supportFragmentManager, bottomSheetImagePicker.tag)
        }

    }

    //region show image picker dialog
    private fun showGetFileDialog(){
        // Picking an option only records it and asks for permissions; the actual camera or gallery
        // launch happens in the permission callback.
        bottomSheetImagePicker = BottomSheetFragment(BottomSheetTypeEnum.CameraOrGallery, mActivity, "", viewModel.getDialogList(requireContext()), object : BottomSheetFragment.BottomSheetListener{
            override fun onDissmiss() {
                super.onDissmiss()
            }

            override fun onOptionClick(value: BottomSheetComboModel) {
                galleryOrTakePictureSelector = value
                requestMultiplePermissions.launch(arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))

            }

        })
    }

    //region select photo(from gallery ) or capture photo block:
    private val selectImageOnGallery =registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if(uri == null) return@registerForActivityResult
        // The image is attached only when fileSizeControl returns a non-null result.
        if(viewModel.fileSizeControl(mActivity, uri) != null)
            viewModel.setUriFromClickedCrmDocument(mActivity, uri)
    }

    /**
     * Launchers are registered as property initializers, that is while the fragment is
     * constructed, which the Activity Result API requires before the fragment starts.
     */
    private val takePhotoOnCamera = registerForActivityResult(ActivityResultContracts.TakePicture()){ isTaken ->
        if(isTaken){
            latestTmpUri?.let {
                viewModel.setUriFromClickedCrmDocument(mActivity, it)
            }
        }
    }

    private val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            for (permission in permissions) {
                if (!permission.value) return@registerForActivityResult
            }
        }
        // A value of 0 takes the camera path; any other value opens the gallery filtered to image
        // types.
        if(galleryOrTakePictureSelector.value == 0){
            val uri = viewModel.getTmpFileUri(mActivity)
            latestTmpUri = uri
            takePhotoOnCamera.launch(uri)
        }else{
            selectImageOnGallery.launch("image/*")
        }
    }

    /**
     * Adapter callback for a row tap. Storing the document triggers the clickedCrmDocument
     * observer, which opens the picker sheet.
     */
    override fun clicked(crmDocument: CRMDocument, docName: String) {
        viewModel.setClickedCrmDocument(crmDocument, docName)
    }

    private fun args(){
        // Only "BES" and "HAYAT" set productType. A missing argument leaves it unset, and
        // setViewModels reads it next.
        requireArguments().getString("productType")?.let {
            when(it){
                "BES" -> productType = ProductType.BES
                "HAYAT" -> productType = ProductType.HAYAT
                else -> {
                    activityViewModel.setErrorMessage("Teknik bir hata oluştu.")
                }
            }
        }
    }

}
