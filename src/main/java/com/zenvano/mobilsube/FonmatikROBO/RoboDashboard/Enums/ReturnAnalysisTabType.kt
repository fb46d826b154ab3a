package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**Getiri analizi ekranının hangi hesap için açıldığını belirtir*/
enum class ReturnAnalysisTabType(val value: Int) {
    /**
     * value is the code passed in the fragment's arguments; keep the codes unique.
     */
    Overview(0),//Tüm Hesaplar
    RoboPolicy(1),//Robo'ya kayıtlı hesap
    EligiblePolicy(2);//Robo'ya uygun, kayıtsız hesap
}
