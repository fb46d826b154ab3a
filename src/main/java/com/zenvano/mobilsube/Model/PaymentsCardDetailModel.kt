/*
 * Mutable holder for one label, value and currency entry, all nullable.
 */
package com.zenvano.mobilsube.Model

class PaymentsCardDetailModel (var label:String?,var value:String?,var currency:String?) {
}
