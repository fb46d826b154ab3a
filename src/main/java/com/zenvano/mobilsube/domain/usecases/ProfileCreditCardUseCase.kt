/*
 * Reads and deletes the customer's stored credit cards through ProfileCreditCardRepository.
 * getPaymentInfo uses the shared CustomerProfileGetDataRequest with the CreditCardInfo type and
 * every product from ProductHelper, while deleteCreditCard sends only a card id.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.Payment.DeleteCreditCardRequest
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.domain.repository.ProfileCreditCardRepository

import javax.inject.Inject

class ProfileCreditCardUseCase @Inject constructor(private val repository: ProfileCreditCardRepository){
   /**
    * Created on the first getPaymentInfo call and reused by later calls on this instance.
    */
   private val productHelper by lazy { ProductHelper() }

    fun getPaymentInfo(networkStatus: (NetworkStatus<*>) -> Unit){
        val request = CustomerProfileGetDataRequest(
            pid = MyApplication.instance?.pid,
            type = CustomerProfileGetInfoType.CreditCardInfo,
            productList = productHelper.getAllProducts()
        )
        repository.getPaymentInfo(request , networkStatus)
    }

    fun deleteCreditCard(cardId: Long?, networkStatus: (NetworkStatus<*>) -> Unit){
        // cardId is nullable and is passed through as is, so a null id still produces and sends a
        // request.
        val request = DeleteCreditCardRequest(
            cardId = cardId
        )
        repository.deleteCard(request , networkStatus)
    }
}
