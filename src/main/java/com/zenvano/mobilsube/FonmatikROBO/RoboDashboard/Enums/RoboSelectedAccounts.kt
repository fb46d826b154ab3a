package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums

/**robo seçeneğinin yetkili olduğu ama hokadısız hesaplar için seçimlerini belirtir*/
enum class RoboSelectedAccounts(val value:Int) {
    /**
     * value is an explicit code that does not depend on declaration order, so keep the codes
     * unique.
     */
    ALL(0),//Hepsini Seç
    ACTIVE(1),//Bütün Aktif Hesaplar
    NONE(2);
}
