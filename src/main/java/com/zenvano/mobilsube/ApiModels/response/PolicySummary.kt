/*
 * Three nullable amounts, matched by Gson to JSON keys of the same names.
 */
package com.zenvano.mobilsube.ApiModels.response

data class PolicySummary(
    val kesintiTutari: Double?,
    val savings: Double?,
    val vestedSSSavings: Double?
)
