/*
 * Shows a list of CRM documents where each row lets the user pick a file from the device, check
 * it, upload it and then open or remove it. Row state comes from each CRMDocument: a non-empty
 * documentID marks it as uploaded, and a non-null uri enables the open control. Picking goes
 * through DemandDetailActivity: the row starts a content chooser with its position as the request
 * code and registers a result listener that validates the file and calls save. save sends a
 * multipart request, writes the returned id and uri back into dataList and notifies the upload
 * listener, which is also notified when a document is removed.
 */
package com.zenvano.mobilsube.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.DemandDetailActivity
import com.zenvano.mobilsube.ApiModels.CRMDocument
import com.zenvano.mobilsube.ApiModels.response.UploadDocumentResponse
import com.zenvano.mobilsube.Interfaces.ActivityResultListener
import com.zenvano.mobilsube.Interfaces.CrmDocumentUploadListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.DocumentUploadUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.Utils.storagePermissionControl
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ListItemCrmDocumentBinding

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the documents by reference and mutates their documentID and uri in place, so the caller's
 * list sees upload and removal results.
 */
class CrmDocumentAdapter(
        var dataList: List<CRMDocument>,
        listener: CrmDocumentUploadListener
) : RecyclerView.Adapter<CrmDocumentAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and cast to DemandDetailActivity on every click,
     * so this adapter only works inside that activity.
     */
    var mContext: Context? = null
    /**
     * Called after a successful upload and after a removal, both times after dataList has already
     * been updated.
     */
    var listener: CrmDocumentUploadListener


    init {
        this.listener = listener
    }

    /**
     * Binds one row and owns its upload flow; the callbacks it registers update this holder's
     * views directly.
     */
    inner class ViewHolder(view: ListItemCrmDocumentBinding) : RecyclerView.ViewHolder(view.root) {

        private val name = view.tvCaseDocumentName
        val uploadIcon = view.ivCaseDocument
        /**
         * Acts as the open-document control and is shown only while the item has a uri.
         */
        val showIcon = view.constraintLayout
        val progressBar = view.pbCaseDocument
        val errorText = view.tvCaseDocumentError

        /**
         * Builds the row from data alone, so a recycled row is fully reset: for example,
         * documentID "42" gives a tinted close icon and a full green bar, while null or "" gives
         * the upload icon and a hidden bar.
         */
        fun setData(data: CRMDocument, position: Int) {
            val docUtil = DocumentUploadUtil()
            name.text = data.documentName ?: ""
            val uploaded = !data.documentID.isNullOrEmpty()
            uploadIcon.setImageDrawable(ContextCompat.getDrawable(uploadIcon.context,
                    if (uploaded) R.drawable.ic_close_green_24dp else R.drawable.ic_upload)?.apply {
                if (uploaded) setColorFilter(ContextCompat.getColor(uploadIcon.context,
                        R.color.c0066b3), PorterDuff.Mode.SRC_ATOP)
            })
            // Clears any error or file name left over from the item this view showed before.
            errorText.text = ""
            progressBar.visibility = if (uploaded) View.VISIBLE else View.GONE
            if (uploaded) {
                progressBar.progressDrawable.setColorFilter(ContextCompat.getColor(
                        uploadIcon.context, R.color.c4d7e26), PorterDuff.Mode.MULTIPLY)
                progressBar.isIndeterminate = false
                progressBar.progress = 100
            }
            // Depends on uri, not documentID, so an item that arrives with an id but no uri shows
            // as uploaded with no open control.
            showIcon.visibility = if (data.uri != null) View.VISIBLE else View.GONE

            uploadIcon.setOnClickListener {
                // Reads the list at click time rather than the bound data, so it reflects changes
                // made by earlier uploads or removals.
                val documentID = dataList[position].documentID
                if (documentID.isNullOrEmpty()) {

                    // If storagePermissionControl returns false, the click does nothing further.
                    if (storagePermissionControl(
                                    mContext as DemandDetailActivity,
                                    12
                            )
                    ) {
                        // Accepts any type here; the allowed types are enforced afterwards by
                        // checkMediaTypes.
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "*/*"

                        (mContext as DemandDetailActivity).startActivityForResult(intent, position)
                        (mContext as DemandDetailActivity).setActivityResultListener(object :
                            ActivityResultListener {
                            // Registered on each click, so the latest click decides which row
                            // handles the next result.
                            override fun onActivityResult(
                                    requestCode: Int,
                                    resultCode: Int,
                                    data: Intent?
                            ) {
                                // The position doubles as the request code, so row 3 reacts only
                                // to code 3; a cancelled pick is ignored and leaves the row
                                // unchanged.
                                if (requestCode == position && resultCode == Activity.RESULT_OK) {
                                    progressBar.visibility = View.VISIBLE
                                    data?.data?.let {
                                        // A null path becomes "" and falls into the first
                                        // validation branch, while an exception shows a Toast,
                                        // hides the bar and leaves onActivityResult early.
                                        val filePath = try {
                                            RealPathUtil.getRealPath(mContext, it) ?: ""
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                    itemView.context,
                                                    "Dosya seçilemedi!",
                                                    Toast.LENGTH_SHORT
                                            ).show()
                                            progressBar.visibility = View.GONE
                                            return
                                        }
                                        // Keeps only the subtype, e.g. "application/pdf" gives
                                        // "pdf"; any failure yields "", which is then passed to
                                        // checkMediaTypes.
                                        val mime = try {
                                            val type =
                                                    mContext?.contentResolver?.getType(it)
                                                            ?: ""
                                            MediaType.parse(type)?.subtype() ?: ""
                                        } catch (e: Exception) {
                                            ""
                                        }
                                        // Built even for an empty path; its length is only read
                                        // once the path check has passed.
                                        val file = File(filePath)
                                        // Checks run in order: path, size, then type. Each failure
                                        // shows a message and a full, determinate bar tinted with
                                        // the error colour, and nothing is uploaded or reported to
                                        // the listener.
                                        if (filePath.isEmpty()) {
                                            errorText.text = "Dosya seçilemedi."
                                            progressBar.progressDrawable.setColorFilter(
                                                    ContextCompat.getColor(
                                                            mContext!!,
                                                            R.color.cb71c1c
                                                    ), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else if (!docUtil.checkSize(file.length(), 5)) {
                                            errorText.text =
                                                    "Dosya büyüklüğü 5MB nin üstünde olamaz."
                                            progressBar.progressDrawable.setColorFilter(
                                                    ContextCompat.getColor(
                                                            mContext!!,
                                                            R.color.cb71c1c
                                                    ), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else if (!docUtil.checkMediaTypes(mime)) {
                                            errorText.text =
                                                    "Lütfen belirtilen dosya tiplerinden birini seçiniz."
                                            progressBar.progressDrawable.setColorFilter(
                                                    ContextCompat.getColor(
                                                            mContext!!,
                                                            R.color.cb71c1c
                                                    ), PorterDuff.Mode.MULTIPLY
                                            )
                                            progressBar.isIndeterminate = false
                                            progressBar.progress = 100
                                        } else {
                                            // On success the error line shows the file name, and
                                            // the bar spins indeterminately until save's callback
                                            // sets its final state.
                                            errorText.text = file.name
                                            progressBar.visibility = View.VISIBLE
                                            progressBar.isIndeterminate = true
                                            save(file, it, position)
                                        }
                                    }

                                }
                            }
                        })
                    }
                } else {
                    // Removal only clears the local fields and resets the icon, error line and
                    // bar; no request is made here.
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
                    listener.onUpload()
                }

            }

            // Opens the stored uri in an external viewer once permission is granted.
            showIcon.setOnClickListener {
                if (!storagePermissionControl(
                                mContext as DemandDetailActivity,
                                105
                        )
                ) return@setOnClickListener

                // Does nothing when the item has no uri yet.
                dataList[position].uri?.let {
                    try {
                        // A null real path makes the File constructor throw, and the catch below
                        // turns that into a Toast.
                        val file = File(RealPathUtil.getRealPath(mContext, it))
                        var contentUri = it
                        // From API 22 the local file is shared through the app's FileProvider at
                        // authority packageName + ".provider"; on older versions the picked uri is
                        // passed on as is.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            contentUri =
                                    FileProvider.getUriForFile(
                                            mContext!!,
                                            mContext!!.packageName + ".provider",
                                            file
                                    )

                        }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(
                                contentUri,
                                itemView.context.contentResolver.getType(contentUri)
                        )

                        // The grant lets the receiving viewer read the content uri; the write
                        // grant is added as well.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        itemView.context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(mContext!!, "Dosya görüntülenemiyor!", Toast.LENGTH_SHORT)
                                .show()
                    }
                }
            }
        }

        /**
         * Uploads the validated file and turns the response into the row's final state and the
         * item's id and uri.
         */
        fun save(file: File?, uri: Uri?, position: Int) {
            // A null uri skips the whole upload.
            if (uri != null) {

                // The media type comes from the resolver for the picked uri, not from the file,
                // and file must be non-null here.
                val filePart: RequestBody = RequestBody.create(
                        MediaType.parse(mContext!!.contentResolver.getType(uri)),
                        file!!
                )

                // Stays null if the client or its service cannot be created, in which case
                // RequestBuilder is never called.
                val call: Call<UploadDocumentResponse>? =
                        ApiClient.getClient()?.create(ApiInterface::class.java)?.let {

                            // Uses a fixed boundary string and a part named "document" whose
                            // filename is URL-encoded, so "rapor 1.pdf" is sent as "rapor+1.pdf".
                            val requestBody: MultipartBody = MultipartBody.Builder("12345678")
                                    .addFormDataPart(
                                            "document", URLEncoder.encode(
                                            file.name,
                                            "utf-8"
                                    ), filePart
                            )
                                    .setType(MultipartBody.FORM).build()

                            it.uploadPhysicalDocument(requestBody)
                        }
                // Blocks a new pick or removal while the request is in flight; both callbacks
                // enable the icon again.
                uploadIcon.isEnabled = false
                call?.RequestBuilder(mContext!!, object :
                    Callback<UploadDocumentResponse> {
                    override fun onResponse(
                            call: Call<UploadDocumentResponse>,
                            response: Response<UploadDocumentResponse>
                    ) {
                        uploadIcon.isEnabled = true
                        // Needs both an HTTP success code and success == true in the body;
                        // anything else takes the error branch.
                        if (response.isSuccessful && response.body()?.success == true) {
                            // Saving the id and uri makes later binds show the row as uploaded
                            // with the open control visible.
                            dataList[position].documentID = response.body()?.documentId
                            dataList[position].uri = uri
                            // Notified only after dataList holds the new id and uri.
                            listener.onUpload()
                            progressBar.progressDrawable.setColorFilter(
                                    ContextCompat.getColor(
                                            mContext!!,
                                            R.color.c4d7e26
                                    ), PorterDuff.Mode.MULTIPLY
                            )
                            progressBar.isIndeterminate = false
                            progressBar.progress = 100

                            val icon = ContextCompat.getDrawable(
                                    uploadIcon.context,
                                    R.drawable.ic_close_green_24dp
                            )?.apply {
                                setColorFilter(
                                        ContextCompat.getColor(
                                                uploadIcon.context,
                                                R.color.c0066b3
                                        ), PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            uploadIcon.setImageDrawable(icon)
                            showIcon.visibility = View.VISIBLE
                        } else {
                            errorText.text = mContext?.getString(R.string.operation_error)
                            progressBar.progressDrawable.setColorFilter(
                                    ContextCompat.getColor(
                                            mContext!!,
                                            R.color.cb71c1c
                                    ), PorterDuff.Mode.MULTIPLY
                            )
                            progressBar.isIndeterminate = false
                            progressBar.progress = 100
                        }
                    }

                    // Reached when the call itself fails, and shows a different message from the
                    // server-error branch.
                    override fun onFailure(call: Call<UploadDocumentResponse>, t: Throwable) {
                        uploadIcon.isEnabled = true
                        errorText.text = mContext?.getString(R.string.unknown_error)
                        progressBar.progressDrawable.setColorFilter(
                                ContextCompat.getColor(
                                        mContext!!,
                                        R.color.cb71c1c
                                ), PorterDuff.Mode.MULTIPLY
                        )
                        progressBar.isIndeterminate = false
                        progressBar.progress = 100

                    }
                }, null, true, null)
            }
        }
    }

    /**
     * Also stores the parent's context, which the click handlers and save depend on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = ListItemCrmDocumentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    /**
     * The position passed here is captured by the row's click handlers and used both to index
     * dataList and as the request code.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }
}
