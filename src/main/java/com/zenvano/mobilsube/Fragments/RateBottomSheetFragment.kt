/*
 * Shows the current customer's name and profile picture, lets the user pick a star count and type
 * a comment, and posts the rating to the server. onCreateDialog dims the window and expands the
 * sheet once it is shown, and onViewCreated fills the header, wires the send button and builds the
 * star list. The send button leads to registerRating, which shows a loading sheet, enqueues the
 * request through RequestBuilder and closes the sheet on success. Closing the sheet by any route
 * stores a dismiss date through onDismiss. mContext from onAttach is read with !! throughout, so
 * these methods only work while the fragment is attached.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.RateChangedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.models.person.RegisterRatingRequest
import com.zenvano.mobilsube.data.dto.models.person.RegisterRatingResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetRateBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.StarAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * starNum receives the rating only after the server reports success, just before the sheet closes.
 * A sheet the system makes again (e.g. on rotation) has no callback: the rating is still sent, with
 * no follow-up.
 */
class RateBottomSheetFragment(val starNum: (starNum: Int) -> Unit = {}) : BottomSheetDialogFragment() {
    // Assigned in onCreateView, so setupViews and every listener that touches views must run after
    // it.
    private lateinit var binding: BottomSheetRateBinding
    // Created in setupStars; selectedIndex -1 means no star is chosen, and registerRating sends
    // selectedIndex plus one.
    var mStarAdapter: StarAdapter?=null
    var mContext:Context?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onCreateDialog runs, or the dialog would be built without this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding= BottomSheetRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container and behavior are attached only once the dialog is shown, so
        // expanding has to wait until then.
        dialog.setOnShowListener {
            // Modify the behavior of the bottom sheet here
            setupFullHeight()

        }

        val dim = dialog.window
        if (dim != null) {
            //Make background darker for highlighting the bottom sheet
            val background = ColorDrawable(Color.BLACK)
            // Alpha runs 0 to 255, so 160 gives black at about 63 percent opacity behind the
            // sheet.
            background.alpha = 160
            dim.setBackgroundDrawable(background)
        }

        return dialog
    }

    private fun setupFullHeight() {
        val view=view
        // Posting defers the lookup until the view has been laid out inside its bottom-sheet
        // parent.
        view?.post {
            // The root view is re-read when the runnable executes
            val parent = this.view?.parent as View
            // BottomSheetBehavior.from needs the parent container, which holds the behavior, not
            // this fragment's root.
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews(){

        // With no customer loaded, the name shows blank and the image lookup gets an empty key.
        val customer=MyApplication.instance?.mGetMainPageDataResponse?.customer

        binding.tvRateName.text=customer?.name ?: ""

        val profileImageHelper= ProfileImageHelper(mContext!!)
        val profileImage=profileImageHelper.getProfileImage(customer?.egn?:"")
        val bitmap=profileImage?.let { profileImageHelper.getCircularBitmap(it) }

        // Falls back to the bundled profile drawable whenever no image was found.
        if(bitmap!=null)
            binding.ivRatePp.setImageBitmap(bitmap)
        else
            binding.ivRatePp.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_profile_man))

        binding.btnSendRate.setOnClickListener {

            // If mStarAdapter were still null, null == -1 is false and the request would go out
            // with rating 0; setupStars sets it before any click can occur.
            if(mStarAdapter?.selectedIndex==-1)
                Toast.makeText(mContext!!,"Puanlama yapmadınız!",Toast.LENGTH_SHORT).show()
            else
                registerRating()


        }

        setupStars()

    }

    private fun setupStars(){

        binding.rvStar.layoutManager= LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mStarAdapter=StarAdapter(object : RateChangedListener {
            override fun onChangeRate(position: Int) {
                // Positions 1 to 5 map to the five rating labels; any other value clears the
                // label.
                binding.tvRate.text=when(position){
                    1-> context?.getString(R.string.star_very_bad)
                    2-> context?.getString(R.string.bad)
                    3-> context?.getString(R.string.medium)
                    4-> context?.getString(R.string.good)
                    5-> context?.getString(R.string.star_very_good)
                    else -> ""
                }
                // Announces the chosen label with a fixed suffix to TalkBack users.
                talkbackSetSpeech(binding.tvRate,"${binding.tvRate.text}Seçildi")
            }
        })

        binding.rvStar.adapter=mStarAdapter!!

        binding.ivRateDialogClose.setOnClickListener {
            dismiss()
        }

    }

    private fun registerRating(){
        val requestObject = RegisterRatingRequest()
        requestObject.deviceId = MyApplication.instance?.deviceId
        requestObject.deviceModel = MyApplication.instance?.deviceModel
        // The app version is always sent empty.
        requestObject.appVersion = ""
        requestObject.username = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
        requestObject.commentText = binding.etRate.text.toString()
        // For example, a selectedIndex of 2 is sent as rating 3, and an absent adapter gives -1 +
        // 1 = 0.
        requestObject.rating = (mStarAdapter?.selectedIndex ?: -1) + 1


        val statefulBottomSheet = StatefulBottomSheet(mContext!!)
        // Every response path either hides this loading sheet or turns it into an error sheet.
        statefulBottomSheet.showLoading("")
        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<RegisterRatingResponse>? = apiInterface?.registerRating(requestObject)
        call?.RequestBuilder(mContext!!, object : Callback<RegisterRatingResponse> {
            override fun onResponse(call: Call<RegisterRatingResponse>, response: Response<RegisterRatingResponse>) {
                if (response.isSuccessful) {
                    val response = response.body()

                    // Success needs both an HTTP success code and a body with success true; a null
                    // body or false flag falls through to the error sheet.
                    if (response?.success == true) {
                        starNum(requestObject.rating ?: 0)
                        statefulBottomSheet.hide()
                        // Dismissing here also runs onDismiss, so the dismiss date is stored after
                        // a successful send.
                        dismiss()
                        return
                    }
                }
                // Hata mesajı göstermek
                statefulBottomSheet.showError(getString(R.string.operation_error),"Tamam", {
                    // Only the error sheet closes; the rating sheet stays open, so the user can
                    // send again.
                    statefulBottomSheet.dialog!!.controlledDismiss()
                })
            }

            override fun onFailure(call: Call<RegisterRatingResponse>, t: Throwable) {
                // Hata mesajı göstermek
                statefulBottomSheet.showError(getString(R.string.unknown_error),"Tamam", {
                    // Network or conversion failures show a different message but close the same
                    // way, leaving the rating sheet open.
                    statefulBottomSheet.dialog!!.controlledDismiss()
                })
            }
        }, null, true, null)

    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including the close button and a successful send; when no pid
        // is known, the date is stored under "-1".
        CustomerSharedPreferenceHelper(mContext!!).updateDismissDate(MyApplication.instance?.pid ?: "-1")
        super.onDismiss(dialog)
    }

}
