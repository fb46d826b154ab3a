/*
 * Takes a Retrofit response that carries address reference data and, based on the requested level
 * type, stores that list on the address add/update activity. It then binds the matching picker
 * view so that a tap opens a bottom sheet of those entries. The levels form a chain of country,
 * city, district and neighbourhood. Each picker after the country picker shows a toast and stays
 * closed until the activity holds a selection at the level above it. Both callbacks end by
 * dismissing the loading dialog passed in.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.widget.Toast
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type picks the branch to run. The activity supplies the list fields, the view binding and
 * the fragment manager, while contextRef.element is the context handed to toasts and bottom
 * sheets.
 */
class GetReferenceListCallback(val type : CustomerProfileGetInfoType, val activity : ProfileAddressAddUpdateActivity, val dialog : Dialog, val contextRef : Ref.ObjectRef<ProfileAddressAddUpdateActivity>) : Callback<CustomerProfileGetDataResponse>
{
    override fun onResponse(call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>) {
        if(response.isSuccessful){
            // Only a response that is HTTP-successful and flagged success reaches the branches.
            // Any other response leaves the activity's lists and click listeners as they were and
            // goes straight to the dismiss.
            if(response.body()?.success!!){
                when(type){
                    CustomerProfileGetInfoType.AddressCountryReference -> {
                        //amacımız Türkiye'yi diğerlerinden ayırt edip listenin en başına almak
                        activity.countryList = response.body()!!.addressReference
                        // The sheet entries come out with TR first and the rest in server order;
                        // for example, a response of DE, TR, FR gives TR, DE, FR.
                        val dataList = arrayListOf<BottomSheetComboModel>()

                        //Türkiye'yi listeden buluyoruz
                        var found = activity.countryList?.find { it.id == "TR" }

                        //Türkiye bulunmuşsa ilk eleman olarak ekliyoruz
                        if (found != null) {
                            dataList.add(BottomSheetComboModel(found.text!!, BottomSheetTypeEnum.AddressCountry, found))
                            //hemen ilk listeden kaldırıyoruz.
                            activity.countryList?.remove(found)
                        }

                        //diğer ülkeleri sırası bozulmasın diye sonlara ekliyoruz
                        activity.countryList?.forEach {
                            dataList.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.AddressCountry, it))
                        }

                        // setOnClickListener replaces any earlier listener, so a later response
                        // for the same level rebinds the picker to the newer dataList captured by
                        // this lambda.
                        activity.binding.vAddressCountry.setOnClickListener {
                            val comboBottomSheet = BottomSheetFragment(
                                BottomSheetTypeEnum.AddressCountry, contextRef.element, "Ülke", dataList
                            )
                            comboBottomSheet.show(activity.supportFragmentManager, comboBottomSheet.tag)

                            // The arrow is turned to 270 degrees as the sheet opens, to show the
                            // picker is expanded.
                            activity.binding.ivAddressCountryArrow.rotation = 270f
                        }
                    }
                    // Cities follow the same pattern with no reordering, so entries keep the order
                    // the server sent them in.
                    CustomerProfileGetInfoType.AddressCityReference -> {
                        activity.cityList = response.body()!!.addressReference
                        val dataList = arrayListOf<BottomSheetComboModel>()
                        activity.cityList?.forEach {
                            dataList.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.AddressCity, it))
                        }

                        activity.binding.vAddressCity.setOnClickListener {
                            // The city sheet opens only after a country is stored on the activity.
                            if(activity.country == null){
                                Toast.makeText(contextRef.element, "Lütfen ülke seçiniz.", Toast.LENGTH_SHORT).show()
                            }
                            else {
                                val comboBottomSheet = BottomSheetFragment(
                                    BottomSheetTypeEnum.AddressCity, contextRef.element, "\u0130l", dataList
                                )
                                comboBottomSheet.show(
                                    activity.supportFragmentManager, comboBottomSheet.tag
                                )

                                activity.binding.ivAddressCityArrow.rotation = 270f
                            }
                        }
                    }
                    // Districts are built the same way as cities, in server order.
                    CustomerProfileGetInfoType.AddressIlceReference -> {
                        activity.districtList = response.body()!!.addressReference
                        val dataList = arrayListOf<BottomSheetComboModel>()
                        activity.districtList?.forEach {
                            dataList.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.AddressDistrict, it))
                        }

                        activity.binding.vAddressDistrict.setOnClickListener {
                            // The district sheet is blocked until a city has been chosen.
                            if(activity.city == null){
                                Toast.makeText(contextRef.element, "Lütfen il seçiniz.", Toast.LENGTH_SHORT).show()
                            }
                            else {
                                val comboBottomSheet = BottomSheetFragment(
                                    BottomSheetTypeEnum.AddressDistrict, contextRef.element, "\u0130l\u00e7e", dataList
                                )
                                comboBottomSheet.show(
                                    activity.supportFragmentManager, comboBottomSheet.tag
                                )

                                activity.binding.ivAddressDistrictArrow.rotation = 270f
                            }
                        }
                    }
                    // Neighbourhood entries also keep server order.
                    CustomerProfileGetInfoType.AddressSemtReference -> {
                        activity.neighbourhoodList = response.body()!!.addressReference
                        val dataList = arrayListOf<BottomSheetComboModel>()
                        activity.neighbourhoodList?.forEach {
                            dataList.add(BottomSheetComboModel(it.text!!, BottomSheetTypeEnum.AddressNeighbourhood, it))
                        }
                        activity.binding.vAddressNeighbourhood.setOnClickListener {
                            // The neighbourhood sheet is blocked until a district has been chosen.
                            if(activity.district == null){
                                Toast.makeText(contextRef.element, "Lütfen ilçe seçiniz.", Toast.LENGTH_SHORT).show()
                            }
                            else {
                                val comboBottomSheet = BottomSheetFragment(
                                    BottomSheetTypeEnum.AddressNeighbourhood, contextRef.element, "Semt", dataList
                                )
                                comboBottomSheet.show(
                                    activity.supportFragmentManager, comboBottomSheet.tag
                                )

                                activity.binding.ivAddressNeighbourhoodArrow.rotation = 270f
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // This is reached after any onResponse that does not throw, including unsuccessful
        // responses and ones flagged as failed, so the loading dialog does not stay on screen.
        controlledDismiss(dialog)
    }

    /**
     * On a network or conversion failure the dialog is closed without a message, and the lists and
     * listeners stay unchanged.
     */
    override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
        controlledDismiss(dialog)
    }
}
