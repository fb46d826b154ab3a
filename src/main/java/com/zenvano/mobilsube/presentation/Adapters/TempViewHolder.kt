/*
 * Plain ViewHolder that only wraps the given view and adds no binding or behavior of its own.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TempViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
