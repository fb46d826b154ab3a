package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**Fon listesindeki başlık sütunlarının tipi*/
enum class FundHeaderItemType {
    /**
     * Each value stands for one header column of the fund list.
     */
    Fund,
    Amount,
    Weight
}
