/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvano.mobilsube.ApiModels.request

class `GetInsurancePremiumRequest$$ExternalSyntheticBackport0` {
}
