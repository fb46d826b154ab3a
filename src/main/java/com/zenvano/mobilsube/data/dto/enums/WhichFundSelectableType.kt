package com.zenvano.mobilsube.data.dto.enums

//WhichFunds Selected Type
enum class WhichFundSelectableType {
    /**
     * These constants carry no code, so callers match them by name or ordinal.
     */
    JustBirikime//Sadece Birikim Fonları Seçilebilir
    ,
    JustKatkiPaylarına//Sadece Katkı Payları Seçilebilir
    ,
    All//Tüm Fonlar Seçilebilir
    ,
    AutoSelectAll//Tüm Fonlar Otomatik Seçilir
    ,
    None//Hiç Bir Fon Seçilemz
    ,
}
