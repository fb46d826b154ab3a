/*
 * Main menu entries numbered 0 to 5 in value, which matches their declaration order and so their
 * ordinals.
 */
package com.zenvano.mobilsube.Enums

enum class MainMenuEnum(val value: Int) {
    FonmatikRobo(value = 0),
    MyRequest(value = 1),
    FuturePlanningTools(value = 2),
    Support(value = 3),
    ContactUs(value = 4),
    Logout(value = 5)
}
