package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the contract detail list, in the order the sections are shown.
 */
enum class ContactDetailGeneralEnum(var value: Int) {
    OnemliTarihler(0),
    OdemeBilgileri(1),
    DevletKatkisi(2),
    IslemveDegisiklikHaklari(3),
    LehtarBilgileri(4),
    Sözlesmeİndir(5),
    FonmatikSözlesmeIndir(6)
}
