/*
 * Declares one info lookup from a GetFonmatikRoboInfoRequest, answered through a NetworkStatus
 * callback since nothing is returned.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoRequest

interface FonmatikRoboRepository {
    fun getFonmatikRoboInfo(getFonmatikRoboInfoRequest: GetFonmatikRoboInfoRequest, networkStatus: (NetworkStatus<*>) -> Unit )
}
