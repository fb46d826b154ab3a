/*
 * Click callback that passes a CRMDocument together with a separate document name string.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument

interface InterfaceLeavePersuasisonKimlikAdapter {
    fun clicked(crmDocument: CRMDocument, docName: String)
}
