/*
 * Toolbar color choices, each carrying a numeric value from 0 to 2.
 */
package com.zenvano.mobilsube.data.dto.enums

//ToolBar Color
enum class ToolbarColorEnum (val value: Int){
    Transparent(0),
    White (1),
    Blue(2)
}
