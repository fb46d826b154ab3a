/*
 * Mutable holder of two Boolean contribution flags and a required BesModel.
 */
package com.zenvano.mobilsube.Model

import com.zenvano.mobilsube.ApiModels.BesModel

class SelectPaymentPageModel (var isThereContribution:Boolean,var isThereAdditionContribution:Boolean,var pension:BesModel) {

}
