/*
 * Binds one CRMDocument to an upload-document row by showing its documentName. On a tap, it passes
 * the document and its name to the interface's clicked, using an empty string when the name is
 * null.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.InterfaceLeavePersuasisonKimlikAdapter
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.databinding.ListItemUploadDocumentBinding

class ViewHolderLeavePersuasisonKimlik(private val binding: ListItemUploadDocumentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setData(crmDocument: CRMDocument, adapterInterface: InterfaceLeavePersuasisonKimlikAdapter) {
        binding.tvIdentityName.text = crmDocument.documentName
        binding.root.setOnClickListener {
            adapterInterface.clicked(crmDocument, crmDocument.documentName ?: "")
        }
    }

}
