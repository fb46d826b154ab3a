/*
 * Main menu entries with indices 0 to 5, ending with Logout.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class MainMenuEnum (val value:Int) {
    FonmatikRobo(0),
    MyRequest(1),
    FuturePlanningTools(2),
    Support(3),
    ContactUs(4),
    Logout(5)
}
