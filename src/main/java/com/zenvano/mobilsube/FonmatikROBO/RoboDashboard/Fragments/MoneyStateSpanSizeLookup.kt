/*
 * Makes the item at adapter position 4 span two grid columns, while every other position spans
 * one.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import androidx.recyclerview.widget.GridLayoutManager

class MoneyStateSpanSizeLookup:GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position==4) 2 else 1
    }
}
