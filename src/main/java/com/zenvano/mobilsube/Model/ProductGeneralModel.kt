/*
 * Mutable holder for a BesModel and/or a Hayat; both default to null.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.Hayat

class ProductGeneralModel (var pension:BesModel?=null,var insurance:Hayat?=null) {
}
