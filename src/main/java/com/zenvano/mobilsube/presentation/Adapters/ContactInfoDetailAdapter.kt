/*
 * Lists a customer's document-delivery preferences, one row per
 * GetCustomerDocSubmissionPreferencesModel, using a two- or three-option radio row depending on
 * the document type. Each item's docSubmissionTypeId decides the view type through viewType(), and
 * onBindViewHolder fills the matching holder with a title, the preference itself and the
 * ContactInfoListener. besModel adds product-specific rules: some rows are filled only for certain
 * product types or when a flag is set, and a few titles vary with insrType. Items without a type
 * id get a placeholder row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ViewHolderViewType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel

/**
 * isThereContactEmails is passed unchanged to every row's setData. besModel may be null, which the
 * rules below treat as matching no product type and no flag.
 */
class ContactInfoDetailAdapter(
    private val prefences: List<GetCustomerDocSubmissionPreferencesModel>,
    private val isThereContactEmails: Boolean,
    private val besModel: BesModel? = null,
    private val returnValue: ContactInfoListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Must use the same type numbers as getItemViewType; anything else, including -1, falls to
        // the item_temp placeholder.
        if (viewType == ViewHolderViewType.RADIO_GROUP_TRIPLE.type) {
            holder = ContactInfoDetailTripleRadioViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_info_detail_radio_triple, parent, false)
            )
        } else if (viewType == ViewHolderViewType.RADIO_GROUP_DOUBLE.type) {
            holder = ContactInfoDetailDoubleRadioViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_info_detail_radio_double, parent, false)
            )
        } else {
            holder = TempViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_temp, parent, false)
            )
        }
        return holder
    }

    override fun getItemCount(): Int = prefences.size

    override fun getItemViewType(position: Int): Int {
        // -1 stands for items with no type id or no view type, so onCreateViewHolder picks the
        // placeholder for them.
        if (prefences[position].docSubmissionTypeId?.viewType() == null) {
            return -1
        } else {
            return prefences[position].docSubmissionTypeId?.viewType()!!.type
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when matches the same viewType() that getItemViewType used, so each cast below meets
        // the holder created for that type.
        when (prefences[position].docSubmissionTypeId?.viewType()) {
            ViewHolderViewType.RADIO_GROUP_DOUBLE -> {
                val holderUpdated = (holder as ContactInfoDetailDoubleRadioViewHolder)
                // The robo report row is filled only when besModel exists and roboOnay is true; a
                // null besModel or a false or null flag calls gone() instead.
                if (prefences[position].docSubmissionTypeId == DocumentSubmissionTypeEnum.Fonmatik_ROBO_Performans_Raporu) {
                    if (besModel?.roboOnay == true) {
                        holderUpdated.setTitle(
                            prefences[position].docSubmissionTypeId?.message(holderUpdated.view.context, null)
                                .orEmpty()
                        )
                        holderUpdated.setData(prefences[position], isThereContactEmails)
                        holderUpdated.listener(prefences[position], returnValue)
                    } else {
                        holderUpdated.gone()
                    }
                } else if (prefences[position].docSubmissionTypeId == DocumentSubmissionTypeEnum.Katilimci_Calisan_Bilgilendirme_Formu) {
                    // The flag passed to message is true only when insrType is 8; a null besModel
                    // gives false.
                    holderUpdated.setTitle(
                        prefences[position].docSubmissionTypeId?.message(holderUpdated.view.context,
                            besModel?.insrType == 8)
                            .orEmpty()
                    )
                    holderUpdated.setData(prefences[position], isThereContactEmails)
                    holderUpdated.listener(prefences[position], returnValue)
                } else {
                    holderUpdated.setTitle(
                        prefences[position].docSubmissionTypeId?.message(holderUpdated.view.context, null)
                            .orEmpty()
                    )
                    holderUpdated.setData(prefences[position], isThereContactEmails)
                    holderUpdated.listener(prefences[position], returnValue)
                }


            }
            ViewHolderViewType.RADIO_GROUP_TRIPLE -> {
                // Devlet_Katkisi_Makbuzu rows depend on besModel; every other three-option
                // document is filled unconditionally.
                if (prefences[position].docSubmissionTypeId == DocumentSubmissionTypeEnum.Devlet_Katkisi_Makbuzu) {
                    val holderUpdated = (holder as ContactInfoDetailTripleRadioViewHolder)
                    // Hidden for Egp, Aoegp and Iges products
                    if (besModel?.insrType != ProductTypeEnum.Egp.value &&
                        besModel?.insrType != ProductTypeEnum.Aoegp.value &&
                        besModel?.insrType != ProductTypeEnum.Iges.value) {
                        // A null besModel passes all three checks, so the row is shown with a
                        // false flag; insrType 6 gives a true flag.
                        holderUpdated.setTitle(
                            prefences[position].docSubmissionTypeId?.message(holderUpdated.view.context,
                                besModel?.insrType == 6)
                                .orEmpty()
                        )
                        holderUpdated.setData(prefences[position], isThereContactEmails)
                        holderUpdated.listener(prefences[position], returnValue)
                    } else {
                        holderUpdated.gone()

                    }
                }else{
                    val holderUpdated = (holder as ContactInfoDetailTripleRadioViewHolder)
                    holderUpdated.setTitle(
                        prefences[position].docSubmissionTypeId?.message(holderUpdated.view.context, null)
                            .orEmpty()
                    )
                    holderUpdated.setData(prefences[position], isThereContactEmails)
                    holderUpdated.listener(prefences[position], returnValue)
                }
            }
            else -> (holder as TempViewHolder)
        }
    }
}
