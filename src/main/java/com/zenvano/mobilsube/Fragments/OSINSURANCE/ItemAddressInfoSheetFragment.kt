/*
 * Shows a person's address in a bottom sheet and reports the close, positive and negative button
 * taps to a listener. Both the address (a MainAddress serialized with Gson) and the listener (a
 * Serializable) arrive in the fragment arguments. onViewCreated restores both values before it
 * fills the fields and wires the buttons, because those later steps read them. Each address part
 * is shown with its label when it has a value, and both are hidden otherwise. Every button tap
 * calls the matching listener method and then dismisses the sheet.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.os.Build
import android.os.Bundle
import android.view.View

import com.zenvano.mobilsube.Interfaces.SimpleBottomSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import com.zenvano.mobilsube.data.dto.models.SaleOnline.MainAddress
import com.zenvano.mobilsube.databinding.ItemAddresInfoBinding
import com.google.gson.Gson

/**
 * Argument key for the address, stored as a JSON string that Gson can parse into MainAddress.
 */
const val ItemAddressInfoSheetFragmentAddressParam = "ItemAddressInfoSheetFragmentAddressParam"
/**
 * Argument key for the listener; the stored object must implement SimpleBottomSheetListener and be
 * Serializable, since it is read back with getSerializable and cast.
 */
const val ItemAddressInfoSheetFragmentListenerParam = "ItemAddressInfoSheetFragmentListenerParam"

class ItemAddressInfoSheetFragment: BaseBottomSheetDialog<ItemAddresInfoBinding>() {

    /**
     * Assigned only in getPersonAddress and read by setAddress, so the address argument has to be
     * present before the view is created.
     */
    private lateinit var personAddress: MainAddress
    /**
     * Assigned only in getListener; every button handler calls through it.
     */
    private lateinit var listener: SimpleBottomSheetListener

    override fun getViewBinding() =
        ItemAddresInfoBinding.inflate(layoutInflater)

    override fun getSheetStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPersonAddress()
        getListener()

        setAddress()
        setClickListener()
    }

    /**
     * Reads the address JSON from the arguments; when there are no arguments or no value under the
     * key, the field is left unassigned.
     */
    private fun getPersonAddress() {
        arguments?.let {
            val personAddressJson: String? = it.getString(ItemAddressInfoSheetFragmentAddressParam)
            if (personAddressJson != null) {
                // Gson maps the JSON onto MainAddress; fields missing from the JSON stay null,
                // which the checks in setAddress handle.
                personAddress = Gson().fromJson(personAddressJson, MainAddress::class.java)!!
            }
        }
    }

    private fun getListener() {
        // On Android 13 and later the typed getSerializable overload is used; older versions use
        // the untyped overload and cast the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listener = arguments?.getSerializable(ItemAddressInfoSheetFragmentListenerParam, SimpleBottomSheetListener::class.java)!!
        } else {
            arguments?.let {
                val serializable = it.getSerializable(ItemAddressInfoSheetFragmentListenerParam)
                if (serializable != null) {
                    listener = serializable as SimpleBottomSheetListener
                }
            }
        }
    }

    /**
     * Each block below follows one pattern: if the part is non-empty its text is set, otherwise
     * both the value view and its label become GONE so that no empty row remains.
     */
    private fun setAddress() {
        // Mail Address
        binding!!.let {
            if (!personAddress.mailingAddress.isNullOrEmpty()) {
                (it as ItemAddresInfoBinding).tvAddressAddress.text = personAddress.mailingAddress
            } else {
                (it as ItemAddresInfoBinding).tvAddressAddress.visibility = View.GONE
                (it as ItemAddresInfoBinding).tvAddressAddressLabel.visibility = View.GONE
            }
        }

        // Neighborhood
        binding!!.let {
            if (!personAddress.neighbourhood.isNullOrEmpty()) {
                (it as ItemAddresInfoBinding).tvAddressNeighborhood.text = personAddress.neighbourhood
            } else {
                (it as ItemAddresInfoBinding).tvAddressNeighborhood.visibility = View.GONE
                (it as ItemAddresInfoBinding).tvAddressNeighborhoodLabel.visibility = View.GONE
            }
        }

        // District
        binding!!.let {
            if (!personAddress.district.isNullOrEmpty()) {
                (it as ItemAddresInfoBinding).tvAddressDistrict.text = personAddress.district
            } else {
                (it as ItemAddresInfoBinding).tvAddressDistrict.visibility = View.GONE
                (it as ItemAddresInfoBinding).tvAddressDistrictLabel.visibility = View.GONE
            }
        }

        // City
        binding!!.let {
            if (!personAddress.province.isNullOrEmpty()) {
                (it as ItemAddresInfoBinding).tvAddressCity.text = personAddress.province
            } else {
                (it as ItemAddresInfoBinding).tvAddressCity.visibility = View.GONE
                (it as ItemAddresInfoBinding).tvAddressCityLabel.visibility = View.GONE
            }
        }

        // Country
        binding!!.let {
            // The country row appears only when foreignCountryCode is exactly 0, and it then shows
            // a fixed string resource rather than the code; a null or any nonzero code hides both
            // the value and the label.
            if (personAddress.foreignCountryCode != null && personAddress.foreignCountryCode == 0) {
                (it as ItemAddresInfoBinding).tvAddressCountry.text = getString(R.string.turkiye_cumhuriyeti)
            } else {
                (it as ItemAddresInfoBinding).tvAddressCountry.visibility = View.GONE
                (it as ItemAddresInfoBinding).tvAddressCountryLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Each of the three buttons calls its own listener method and then closes the sheet, so the
     * listener sees exactly one event per sheet.
     */
    private fun setClickListener() {
        binding!!.let {
            (it as ItemAddresInfoBinding).ivClose.setOnClickListener {
                listener.clickedCloseButton()
                dismiss()
            }
        }

        binding!!.let {
            (it as ItemAddresInfoBinding).btnPositive.setOnClickListener {
                listener.clickedYesButton()
                dismiss()
            }
        }

        binding!!.let {
            (it as ItemAddresInfoBinding).btnNegative.setOnClickListener {
                listener.clickedNoButton()
                dismiss()
            }
        }
    }
}
