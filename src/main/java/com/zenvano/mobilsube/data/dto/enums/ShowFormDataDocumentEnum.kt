/*
 * Four document kinds, each declared with an int from 0 to 3.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ShowFormDataDocumentEnum(value: Int) {
    DocumentsRequestForms(0),
    PensionReceipt(1),
    Contract(2),
    PDF(3)
}
