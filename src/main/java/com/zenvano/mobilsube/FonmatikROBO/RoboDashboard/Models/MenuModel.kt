/*
 * Holds a menu entry's name, menu type and drawable, all reassignable.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Models

import android.graphics.drawable.Drawable
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.MenuType

class MenuModel(var name: String, var type: MenuType, var image: Drawable)
