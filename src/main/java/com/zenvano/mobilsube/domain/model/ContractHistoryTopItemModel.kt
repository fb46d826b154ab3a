package com.zenvano.mobilsube.domain.model

/**
 * One label and value row at the top of a contract history detail.
 */
class ContractHistoryTopItemModel(var label: String, var value: String)
