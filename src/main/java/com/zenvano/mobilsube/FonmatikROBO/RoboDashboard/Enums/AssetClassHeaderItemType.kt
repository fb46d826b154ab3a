package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**Varlık sınıfı listesindeki başlık sütunlarının tipi*/
enum class AssetClassHeaderItemType {
    /**
     * Each value stands for one header column of the asset class list.
     */
    Class,
    Amount,
    Weight
}
