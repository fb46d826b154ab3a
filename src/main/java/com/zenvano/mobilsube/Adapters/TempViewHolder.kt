/*
 * Wraps a view in a holder that binds no data to it.
 */
package com.zenvano.mobilsube.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TempViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
