/*
 * Holds the link text fragments "/OnlineSale" and "http", one for each link kind.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ProductCampaignTextLinkValueMobileType(val value:String) {
    OnlineSatis("/OnlineSale"),
    Web("http")
}
