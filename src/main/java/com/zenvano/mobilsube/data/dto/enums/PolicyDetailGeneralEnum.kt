/*
 * Numbers eight entries from 0 to 7, each value equal to its ordinal; inserting a constant
 * mid-list shifts the later ordinals but not their values.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PolicyDetailGeneralEnum(var value: Int){
    ImportantDatesViewHolder(0),
    WealthViewHolder(1),
    WarrantViewHolder(2),
    PaymentInfoViewHolder(3),
    AnnualProfitPercentageViewHolder(4),
    PolicyInterruptionRateViewHolder(5),
    BeneficiaryInfoViewHolder(6),
    CostOfRetentionViewHolder(7)

}
