/*
 * Serializable contract with four nullable, mutable properties, so implementations can be passed
 * wherever a Serializable is expected.
 */
package com.zenvano.mobilsube.Interfaces

import java.io.Serializable

interface ICampaign: Serializable {
    var id: Int?
    var mainImagePath: String?
    var title: String?
    var shortText: String?
}
