/*
 * Builds document requests and passes each one, with the caller's callback, to the repository: a
 * consulate letter for a policy number in a given language, and the demand form list for a
 * product. The demand form request takes one of two shapes, depending on whether the product
 * carries insurance data.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.DemandFormTypeEnum
import com.zenvano.mobilsube.data.dto.models.document.GetConsulateLetterRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListRequest
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.repository.DocumentRequestFormRepository

import javax.inject.Inject

class DocumentsRequestFormsUseCase @Inject constructor(private val repository: DocumentRequestFormRepository) {

    fun getConsulateLetter(
        policyNo: String,
        language: String,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        val request = GetConsulateLetterRequest().apply {
            this.policyNo = policyNo
            this.language = language
        }
        repository.getConsulateLetter(request, networkStatus)
    }

    fun getDemandFormList(
        product: ProductGeneralModel?,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        val request = GetDemandFormListRequest().apply {
            // Insurance takes priority: a product with insurance data is sent as HAYAT even if it
            // also has pension data, while a null product or one without insurance falls to the
            // BES branch.
            if (product?.insurance != null) {
                demandFormType = DemandFormTypeEnum.HAYAT
                // Missing numbers become 0 before conversion, so a null grp is sent as the string
                // "0" and never as null.
                hayatGrup = (product.insurance?.grp ?: 0L).toString()
                hayatPolice = (product.insurance?.pol ?: 0L).toString()
                merkezKibris = (product.insurance?.grupHayatSozlesmesi?.merkezKibris ?: 0L).toString()
            } else {
                demandFormType = DemandFormTypeEnum.BES
                // If the product or its pension is null, policyNo is left null.
                policyNo = product?.pension?.policyNo
            }
        }

        repository.getDemandFormList(request, networkStatus)
    }
}
