/*
 * Shows a list of CRM documents as rows where the user can pick a file, check it, upload it as a
 * multipart form, then open or clear it. Each row takes its look from its item: a non-empty
 * documentID counts as uploaded, and a non-null uri shows the view control. Picking goes through
 * the host DemandDetailActivity, which starts a content chooser with the row position as request
 * code and gets a result listener that checks the file and calls save. A successful upload writes
 * documentID and uri back into dataList and calls listener.onUpload; clearing a row nulls both
 * fields and calls the same listener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.DemandDetailActivity
import com.zenvano.mobilsube.Interfaces.ActivityResultListener
import com.zenvano.mobilsube.Interfaces.CrmDocumentUploadListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.DocumentUploadUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.storagePermissionControl
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.data.dto.models.document.UploadDocumentResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemCrmDocumentBinding
import com.zenvano.mobilsube.di.ApiClient

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dataList is read by position both at bind time and later inside click and network callbacks, so
 * those callbacks see whatever list is assigned here when they run.
 */
class CrmDocumentAdapter constructor(
    var dataList: List<CRMDocument>,
    var listener: CrmDocumentUploadListener
) : RecyclerView.Adapter<CrmDocumentAdapter.ViewHolder>() {

    /**
     * Filled in by onCreateViewHolder; the click handlers and save cast or force-unwrap it, so it
     * must be set before any row is clicked.
     */
    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Keeps the parent's context for later use as the host activity, which the handlers cast
        // to DemandDetailActivity.
        this.mContext = parent.context
        val from: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemCrmDocumentBinding =
            ListItemCrmDocumentBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The row position is passed along so the click and upload callbacks can index dataList and
     * match the activity request code.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    /**
     * Inner, so its handlers can reach the adapter's dataList, mContext and listener.
     */
    inner class ViewHolder(view: ListItemCrmDocumentBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val name: TextView = view.tvCaseDocumentName
        val uploadIcon: ImageView = view.ivCaseDocument
        val showIcon: ConstraintLayout = view.constraintLayout
        val progressBar: ProgressBar = view.pbCaseDocument
        val errorText: TextView = view.tvCaseDocumentError

        /**
         * Draws the row from the item, then wires two handlers. The upload icon either starts a
         * pick-and-upload or clears an uploaded document, depending on the item's documentID at
         * click time. The show control opens the saved uri in a viewer.
         */
        fun setData(data: CRMDocument, position: Int) {

            // A new checker per bind; the result listener below uses it for the size and type
            // checks.
            val util = DocumentUploadUtil()

            name.text = data.documentName ?: ""
            // A null or empty documentID both count as not uploaded, so for "" the row shows the
            // upload icon and hides the progress bar.
            val uploaded = !data.documentID.isNullOrEmpty()
            uploadIcon.setImageDrawable(ContextCompat.getDrawable(uploadIcon.context,
                if (uploaded) R.drawable.ic_close_green_24dp else R.drawable.ic_upload)?.apply {
                if (uploaded) setColorFilter(ContextCompat.getColor(uploadIcon.context,
                    R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
            })
            // Clears any error or file name left on a recycled row from an earlier item.
            errorText.text = ""
            // For an uploaded item the bar is shown full and tinted with c4d7e26, the same look
            // the success callback in save gives.
            progressBar.visibility = if (uploaded) View.VISIBLE else View.GONE
            if (uploaded) {
                progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(
                    uploadIcon.context, R.color.c4d7e26), PorterDuff.Mode.MULTIPLY)
                progressBar.isIndeterminate = false
                progressBar.progress = 100
            }
            // The view control depends only on uri, not on documentID.
            showIcon.visibility = if (data.uri != null) View.VISIBLE else View.GONE

            // Reads dataList at click time rather than the bound data, so a clear or upload done
            // since binding is taken into account.
            uploadIcon.setOnClickListener {
                if (dataList[position].documentID.isNullOrEmpty()) {
                    // The chooser opens only when storagePermissionControl returns true for the
                    // activity with 12; otherwise the click does nothing further here.
                    if (storagePermissionControl(mContext as DemandDetailActivity, 12)) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "*/*"
                        (mContext as DemandDetailActivity).startActivityForResult(intent, position)

                        (mContext as DemandDetailActivity).setActivityResultListener(object :
                            ActivityResultListener {
                            // Runs for any result the activity passes on, so it filters by request
                            // code: only a result whose code equals this row's position and is
                            // RESULT_OK is handled.
                            override fun onActivityResult(
                                requestCode: Int,
                                resultCode: Int,
                                data: Intent?
                            ) {
                                if (requestCode == position && resultCode == Activity.RESULT_OK) {
                                    progressBar.visibility = View.VISIBLE
                                    // A result with no data uri leaves the progress bar visible
                                    // and does nothing else.
                                    val uri: Uri? = data?.data
                                    if (uri != null) {
                                        var path = ""
                                        var ext = ""
                                        try {
                                            // A null path becomes "", which is caught by the
                                            // empty-path check below. An exception instead shows a
                                            // toast, hides the bar and returns, so no check or
                                            // upload follows.
                                            path = RealPathUtil.getRealPath(mContext, uri) ?: ""
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                itemView.context,
                                                "Dosya seçilemedi!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            progressBar.visibility = View.GONE
                                            return
                                        }
                                        try {
                                            val type = mContext?.contentResolver?.getType(uri)
                                            // The extension is the subtype of the resolver's
                                            // content type. For example "application/pdf" gives
                                            // "pdf"; a null type becomes "", which does not parse,
                                            // so ext stays "".
                                            val mediaType: MediaType? = (type ?: "").toMediaTypeOrNull()
                                            ext = mediaType?.subtype ?: ""
                                        } catch (e: Exception) {
                                            // an unknown type leaves the extension empty
                                        }

                                        // Built before the checks because the size check reads
                                        // file.length() and the success branch shows file.name.
                                        val file = File(path)

                                        // The checks run in order: empty path, then checkSize with
                                        // the file length and 5, then checkMediaTypes with ext.
                                        // The first one that fails shows its message with a full
                                        // bar tinted cb71c1c, and no upload starts.
                                        if (path.isEmpty()) {
                                            errorText.text = "Dosya seçilemedi."
                                            progressBar.progressDrawable.setColorFilter(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.cb71c1c
                                                ), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else if (!util.checkSize(
                                                file.length(),
                                                5
                                            )
                                        ) {
                                            errorText.text =
                                                "Dosya büyüklüğü 5MB nin üstünde olamaz."
                                            progressBar.progressDrawable.setColorFilter(
                                                (ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.cb71c1c
                                                )), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else if (!util.checkMediaTypes(ext)) {
                                            // The type check uses the subtype found above, so a
                                            // file whose type could not be read reaches
                                            // checkMediaTypes with "".
                                            errorText.text =
                                                "Lütfen belirtilen dosya tiplerinden birini seçiniz."
                                            progressBar.progressDrawable.setColorFilter(
                                                (ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.cb71c1c
                                                )), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else {
                                            // On success the row shows the chosen file's name and
                                            // an indeterminate bar until save's callback replaces
                                            // it.
                                            errorText.text = file.name
                                            progressBar.visibility = View.VISIBLE
                                            progressBar.isIndeterminate = true
                                            save(file, uri, position)
                                        }
                                    }
                                }
                            }
                        })
                    }
                } else {
                    // Clearing only resets the item's fields and this row's widgets; no server
                    // call is made here before the listener is told.
                    dataList[position].uri = null
                    dataList[position].documentID = null
                    uploadIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            uploadIcon.context,
                            R.drawable.ic_upload
                        )
                    )
                    errorText.text = ""
                    progressBar.visibility = View.GONE
                    // Called after both fields are nulled, so the listener sees the cleared item.
                    listener.onUpload()
                }
            }

            // Opens the stored uri in an external viewer after storagePermissionControl with 105
            // returns true.
            showIcon.setOnClickListener {

                var uri: Uri? = null

                if (storagePermissionControl(mContext as DemandDetailActivity, 105)) {
                    uri = dataList[position].uri
                    if (uri != null) {
                        try {
                            // A null path makes the forced unwrap throw, which the catch below
                            // turns into a toast.
                            val strPath = RealPathUtil.getRealPath(mContext, uri)
                            val originalFile = File(strPath!!)
                            // On API levels at or above LOLLIPOP_MR1 the uri is swapped for one
                            // from FileProvider with the authority package name plus ".provider",
                            // which must match a provider the app declares. Below that level the
                            // stored uri is used as is.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                uri = FileProvider.getUriForFile(
                                    mContext!!,
                                    mContext!!.getPackageName() + ".provider",
                                    originalFile
                                )
                            }
                            val intent = Intent(Intent.ACTION_VIEW)
                            // The MIME type comes from the resolver for whichever uri was chosen
                            // above, and the flags let the receiving app read it.
                            intent.setDataAndType(
                                uri,
                                itemView.context.contentResolver.getType(uri!!)
                            )
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            itemView.context.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                mContext!!,
                                "Dosya görüntülenemiyor!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        /**
         * Uploads the file as a "document" form part and, from the response, marks the row as done
         * or failed. A null uri returns at once without changing the row, so the indeterminate bar
         * set by the caller stays on.
         */
        fun save(file: File?, uri: Uri?, position: Int) {
            if (uri == null) return

            // The part's media type comes from the resolver; if the type is missing or does not
            // parse, the part is created with a null media type.
            val mediaType: MediaType? = mContext!!.contentResolver.getType(uri).toMediaTypeOrNull()
            val filePart =
                RequestBody.create(
                    mediaType,
                    file!!
                )

            // If getClient returns null, request stays null and no call is made, but the icon is
            // still disabled below.
            val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
            var request: Call<UploadDocumentResponse>? = null

            if (apiService != null) {
                // Uses the fixed boundary "12345678", and the file name is URL-encoded as UTF-8
                // before it goes into the part header.
                val requestBody: MultipartBody = MultipartBody.Builder("12345678")
                    .addFormDataPart(
                        "document",
                        URLEncoder.encode(file.name, "utf-8"),
                        filePart
                    )
                    .setType(MultipartBody.FORM)
                    .build()
                request = apiService.uploadPhysicalDocument(requestBody)
            }

            // Disabled while the call runs so the row cannot start a second pick or a clear; both
            // callbacks turn it back on.
            uploadIcon.isEnabled = false

            // The call and callback are handed to the RequestBuilder extension with the context,
            // null and true.
            request?.RequestBuilder(mContext!!, object : Callback<UploadDocumentResponse> {
                override fun onResponse(
                    call: Call<UploadDocumentResponse>,
                    response: Response<UploadDocumentResponse>
                ) {
                    uploadIcon.isEnabled = true
                    // Fails both on a non-2xx response and on a body whose success is not true,
                    // including a missing body; either way the item's fields stay unchanged.
                    if (!response.isSuccessful || response.body()?.success != true) {
                        errorText.text = mContext?.getString(R.string.operation_error)
                        progressBar.progressDrawable.setColorFilter(
                            (ContextCompat.getColor(
                                mContext!!,
                                R.color.cb71c1c
                            )), PorterDuff.Mode.MULTIPLY
                        )
                        progressBar.isIndeterminate = false
                        progressBar.progress = 100
                        return
                    }
                    // documentID is written before uri and before onUpload, so the listener sees
                    // both fields set; a null documentId from the body still leaves the row
                    // looking not uploaded on its next bind.
                    dataList[position].documentID = response.body()?.documentId
                    dataList[position].uri = uri
                    listener.onUpload()
                    progressBar.progressDrawable.setColorFilter(
                        (ContextCompat.getColor(
                            mContext!!,
                            R.color.c4d7e26
                        )), PorterDuff.Mode.MULTIPLY
                    )
                    progressBar.isIndeterminate = false
                    progressBar.progress = 100
                    val unwrappedDrawable =
                        ContextCompat.getDrawable(uploadIcon.context, R.drawable.ic_close_green_24dp)
                    unwrappedDrawable?.setColorFilter(
                        ContextCompat.getColor(uploadIcon.context, R.color.c0066b3),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    uploadIcon.setImageDrawable(unwrappedDrawable)
                    // Shown directly because uri was just stored; a later bind gives the same
                    // result from the item.
                    showIcon.visibility = View.VISIBLE
                }


                // A transport failure leaves dataList untouched and only shows the error on this
                // row.
                override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
                    uploadIcon.isEnabled = true
                    errorText.text = mContext?.getString(R.string.unknown_error)
                    progressBar.progressDrawable.setColorFilter(
                        (ContextCompat.getColor(
                            mContext!!,
                            R.color.cb71c1c
                        )), PorterDuff.Mode.MULTIPLY
                    )
                    progressBar.isIndeterminate = false
                    progressBar.progress = 100
                }

            }, null, true)
        }
    }
}
