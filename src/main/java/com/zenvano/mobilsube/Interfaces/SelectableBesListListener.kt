/*
 * Delivers the selected BesModel list, which may be empty but is never null.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.BesModel

interface SelectableBesListListener {
    fun onSelectedBesList(selectedBesList: List<BesModel>)
}
