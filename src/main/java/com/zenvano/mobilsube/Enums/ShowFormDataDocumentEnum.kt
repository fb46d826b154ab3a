/*
 * Document kinds a form can show; value is not kept as a property.
 */
package com.zenvano.mobilsube.Enums

enum class ShowFormDataDocumentEnum(value: Int) {
    DocumentsRequestForms(0),
    PensionReceipt(1),
    Contract(2);
}
