/*
 * Legend entry that pairs a color with its text, plus an optional text color.
 */
package com.zenvano.mobilsube.domain.model

class ChartLegendModel(var color: Int, var text: String, val textColor: Int? = null)
