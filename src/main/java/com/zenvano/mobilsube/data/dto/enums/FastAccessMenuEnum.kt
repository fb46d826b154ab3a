/*
 * Quick-access menu entries whose values run 0 to 8 in declaration order, so each value equals its
 * ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class FastAccessMenuEnum(val value:Int) {
    FonmatikRobo(0),
    MyRequest(1),
    SocialSecurityConsultancy(2),
    ContributionPayment(3),
    CreditCardInstruction(4),
	ContributionChange(5),
    FundDistributionChangeActivity(6),
    PremiumPayment(7),
    Receipt(8),
}
