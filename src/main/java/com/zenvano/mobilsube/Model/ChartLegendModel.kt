/*
 * One chart legend entry: a color, its label and an optional text color.
 */
package com.zenvano.mobilsube.Model

class ChartLegendModel(var color: Int, var text: String, val textColor: Int? = null)
