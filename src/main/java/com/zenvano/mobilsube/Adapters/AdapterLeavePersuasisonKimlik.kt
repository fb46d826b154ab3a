/*
 * Lists CRM documents in a RecyclerView, one upload-document row per entry. For each position it
 * hands the document and the caller's interface to ViewHolderLeavePersuasisonKimlik.setData, which
 * fills the row and handles user actions.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.CRMDocument
import com.zenvano.mobilsube.Interfaces.InterfaceLeavePersuasisonKimlikAdapter
import com.zenvano.mobilsube.databinding.ListItemUploadDocumentBinding

class AdapterLeavePersuasisonKimlik (private val documentList: List<CRMDocument>,
private val adapterInterface: InterfaceLeavePersuasisonKimlikAdapter
): RecyclerView.Adapter<ViewHolderLeavePersuasisonKimlik>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderLeavePersuasisonKimlik {
        val binding = ListItemUploadDocumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderLeavePersuasisonKimlik(binding)
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    override fun onBindViewHolder(holder: ViewHolderLeavePersuasisonKimlik, position: Int) {
        // The same adapterInterface instance is passed to every row.
        holder.setData(documentList[position], adapterInterface)
    }
}
