/*
 * Holds three nullable amounts, so each may be absent and callers must check for null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class PolicySummary(
    val kesintiTutari: Double?,
    val savings: Double?,
    val vestedSSSavings: Double?
)
