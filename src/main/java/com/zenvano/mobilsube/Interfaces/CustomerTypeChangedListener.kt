/*
 * One callback that receives a CustomerModel which may be null, so the implementer must handle a
 * missing customer.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.domain.model.CustomerModel

interface CustomerTypeChangedListener {
    fun onChangeCustomerType(customer: CustomerModel?)
}
