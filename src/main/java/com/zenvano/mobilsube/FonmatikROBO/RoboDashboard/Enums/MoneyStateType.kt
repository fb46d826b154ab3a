package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**Genel durum içerisinde gelen para miktarının nereden geldiğini belirtir*/
enum class MoneyStateType {
    /**
     * Each value marks one source of the amount shown.
     */
    PersonalContribution,//KisiselKatkı
    GovernmentContribution,//DevletKatkısı
    Income,//GetiriTutarı
    TotalAssets//TopVarlik
}
