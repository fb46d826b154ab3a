package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**DashBoard içerisinde yer alan Robo ekranının menüsüne ait
 * item listesi*/
enum class MenuType {
    /**
     * Each value is one item of the Robo screen menu.
     */
    Overview,
    FundDistribution,
    AssetAnalysis,
    ReturnAnalysis,
    RiskAnalysis,
    OtherInformation,
    ControlPanel,
    FundReturn
}
