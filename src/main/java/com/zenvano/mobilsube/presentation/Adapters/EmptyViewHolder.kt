/*
 * Wraps the root of an empty-state layout as a RecyclerView row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.EmptyViewBinding

class EmptyViewHolder(
    view: EmptyViewBinding
) : RecyclerView.ViewHolder(view.root)
