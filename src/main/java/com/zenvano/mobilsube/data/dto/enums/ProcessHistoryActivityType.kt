/*
 * Holds the string codes "0" and "1" for contract and fund history.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ProcessHistoryActivityType(val value: String){
    ProcessHistoryActivityContract("0"),
    ProcessHistoryActivityFund("1"),
}
