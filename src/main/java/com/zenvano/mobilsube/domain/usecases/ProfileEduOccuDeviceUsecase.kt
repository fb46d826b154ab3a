/*
 * Loads the education and occupation data and creates a person record, always through
 * ProfileEduOccuDeviceRepository with the caller's status callback. The two reads share
 * CustomerProfileGetDataRequest and differ only in type and in whether a pid is set.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonCreationRequest
import com.zenvano.mobilsube.domain.repository.ProfileEduOccuDeviceRepository

import javax.inject.Inject

class ProfileEduOccuDeviceUsecase @Inject constructor(private val repository : ProfileEduOccuDeviceRepository){

    fun getDropDownValus(networkStatus: (NetworkStatus<*>) -> Unit){
        // Only the type is set and no pid, so this request can be built even when
        // MyApplication.instance holds no session.
        val request = CustomerProfileGetDataRequest(
            type = CustomerProfileGetInfoType.EducationOccupationDropdownReference
        )
        repository.getDropDownValues(request , networkStatus)
    }

    /**
     * Unlike the other methods, this one receives a PersonCreationRequest fully built by the
     * caller and forwards it unchanged.
     */
    fun createPerson(request: PersonCreationRequest , networkStatus: (NetworkStatus<*>) -> Unit){
        repository.personCreate(request,networkStatus)
    }

    fun getEduWorkInfo(networkStatus: (NetworkStatus<*>) -> Unit){
        // Uses the same request type as the dropdown call, but adds the session pid and asks for
        // EducationOccupationInfo instead of the dropdown reference.
        val request = CustomerProfileGetDataRequest(
            pid = MyApplication.instance?.pid,
            type = CustomerProfileGetInfoType.EducationOccupationInfo
        )
        repository.getEduWorkInfo(request,networkStatus)
    }
}
