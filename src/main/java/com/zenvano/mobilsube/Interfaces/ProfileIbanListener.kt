/*
 * Removal callback that receives the BankAccountInfo entry the user chose to remove.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo

interface ProfileIbanListener {
    fun removeClicked(bankAccountInfo: BankAccountInfo)
}
