/*
 * Declares a single annuity-details query for an income plan, whose result goes to the
 * NetworkStatus callback rather than being returned.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsRequest

interface EgpRepository {
    fun incomePlanAnnuityDetails(
        request : IncomePlanAnnuityDetailsRequest,
        networkStatus : (NetworkStatus<*>) -> Unit
    )
}
