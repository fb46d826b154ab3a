/*
 * Single callback that passes a document submission preferences model together with a flag telling
 * whether its state changed, so the implementer can update a button.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel

interface ContactInfoListener {
    fun buttonStateControl(
        model: GetCustomerDocSubmissionPreferencesModel,
        stateChanged: Boolean
    )
}
