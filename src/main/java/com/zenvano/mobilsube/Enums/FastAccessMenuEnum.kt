/*
 * Quick-access menu entries numbered 0 to 8 in declaration order. No Gson names are set, so JSON
 * uses the constant names.
 */
package com.zenvano.mobilsube.Enums

enum class FastAccessMenuEnum(val value: Int) {
    FonmatikRobo(0),
    MyRequest(1),
    SocialSecurityConsultancy(2),
    ContributionPayment(3),
    CreditCardInstruction(4),
    ContributionChange(5),
    FundDistributionChangeActivity(6),
    PremiumPayment(7),
    Receipt(8)
}
