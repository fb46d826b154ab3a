/*
 * Lists CRMDocument items in a RecyclerView, one upload-document row each. Each document is
 * handed, together with the shared callback interface, to
 * ViewHolderLeavePersuasisonKimlik.setData. The list is fixed at construction and the adapter has
 * no update method, so showing different documents needs a new adapter.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Interfaces.InterfaceLeavePersuasisonKimlikAdapter
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.databinding.ListItemUploadDocumentBinding

class AdapterLeavePersuasisonKimlik(
    private val documentList: List<CRMDocument>,
    private val adapterInterface: InterfaceLeavePersuasisonKimlikAdapter
) :
    RecyclerView.Adapter<ViewHolderLeavePersuasisonKimlik>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLeavePersuasisonKimlik {
        val binding = ListItemUploadDocumentBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolderLeavePersuasisonKimlik(binding)
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    override fun onBindViewHolder(holder: ViewHolderLeavePersuasisonKimlik, position: Int) {
        // The same interface instance goes to every row.
        holder.setData(documentList.get(position),adapterInterface)
    }

}
