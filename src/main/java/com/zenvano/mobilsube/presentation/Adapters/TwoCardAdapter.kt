/*
 * Lays out CardModel items in a RecyclerView and sizes each item from the screen width and the
 * list size. It uses either a wide main-card layout or a narrower item-card layout. When
 * hasBestOffer is set, lists of fewer than three items use the main card for every item; otherwise
 * only position 2, the one position with view type 2, gets it and the other items share the width.
 * Without hasBestOffer, a single item is a main card and several items split the width evenly.
 * onBindViewHolder repeats the same conditions so the view IDs it looks up exist in the inflated
 * layout, then fills the icon, title, description and colour and sets the click action.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.databinding.ListItemCardBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralRoboBinding
import com.zenvano.mobilsube.domain.model.CardModel

import java.util.ArrayList

/**
 * list.size is read both when creating and when binding views, so the size decides both the widths
 * and which layout each position gets.
 */
class TwoCardAdapter(val list: ArrayList<CardModel>, val hasBestOffer: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * parent.context must be an Activity for this cast to work; the width is the default display's
     * width in pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val view = if (hasBestOffer) {
            when {
                // With best offer and one or two items, each item is a main card as wide as the
                // screen minus 32.toPx().
                list.size < 3 -> {
                    ListItemGeneralRoboBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root.apply {
                        layoutParams.width = (width - 32.toPx())
                    }
                }
                // Only position 2 reports view type 2, so with three or more items that position
                // alone is a full-width main card.
                viewType == 2 -> {
                    ListItemGeneralRoboBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root.also {
                        it.layoutParams.width = width - 32.toPx()
                    }
                }
                else -> {
                    // The remaining items share the width, and list.size - 1 leaves out the main
                    // card: with four items, positions 0, 1 and 3 are each (width - 40.toPx()) / 3
                    // wide.
                    ListItemCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root.also { view ->
                        view.layoutParams.width = (width - 40.toPx()) / (list.size - 1)
                    }
                }
            }
        } else {
            // Without best offer, one item fills the width minus 32.toPx(), because the divisor is
            // 1.
            if (list.size == 1) {
                ListItemGeneralRoboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root.also { view ->
                    view.layoutParams.width = (width - 32.toPx()) / (list.size)
                }
            } else {
                // Several items split the width evenly; for example, two items are each (width -
                // 40.toPx()) / 2 wide.
                ListItemCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root.also { view ->
                    view.layoutParams.width = (width - 40.toPx()) / (list.size)
                }
            }
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (hasBestOffer) {
            // This condition matches the one in onCreateViewHolder, so the main-card IDs below are
            // looked up only in rows inflated from the main-card layout.
            if (list.size < 3 || position == 2) {
                holder.itemView.apply {
                    // item.color and item.icon are resource ids resolved against the row's
                    // context; the one resolved colour is used for the title, the arrow tint and
                    // the divider.
                    val color = ContextCompat.getColor(context, item.color)
                    findViewById<ImageView>(R.id.iv_main_card).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            item.icon
                        )
                    )
                    findViewById<TextView>(R.id.tv_main_card_title).apply {
                        setTextColor(color)
                        text = item.title
                    }
                    findViewById<TextView>(R.id.tv_main_card_description).text =
                        item.description
                    // SRC_IN paints the arrow's pixels in the colour and keeps the arrow's alpha
                    // shape.
                    findViewById<ImageView>(R.id.iv_main_card_arrow).setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                    findViewById<View>(R.id.v_main_card_divider).setBackgroundColor(color)
                    // The click action is set on every bind so a recycled row takes the current
                    // item's action; when there is no listener, item.activity must be non-null,
                    // and the "bundle" extra is added only when item.bundle exists.
                    if (item.listener != null) {
                        setOnClickListener(item.listener)
                    } else {
                        setOnClickListener {
                            Intent(holder.itemView.context, item.activity!!).apply {
                                if (item.bundle != null) {
                                    putExtra("bundle", item.bundle)
                                }
                                holder.itemView.context.startActivity(this)
                            }
                        }
                    }
                }
            } else {
                holder.itemView.apply {
                    val color = ContextCompat.getColor(context, item.color)
                    findViewById<TextView>(R.id.tv_item_card).apply {
                        text = item.title
                        setTextColor(color)
                    }
                    findViewById<View>(R.id.v_test_card_divider).setBackgroundColor(color)
                    findViewById<ImageView>(R.id.iv_item_card).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            item.icon
                        )
                    )
                    findViewById<TextView>(R.id.tv_item_card_desc).text = item.description
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Even positions get a left margin of 16.toPx() and odd positions
                        // 4.toPx(); with four items, left/right margins are 16/4 at position 0,
                        // 4/4 at 1 and 4/16 at 3, and position 2 is the main card.
                        leftMargin = when (position % 2) {
                            0 -> 16.toPx()
                            else -> 4.toPx()
                        }
                    }.apply {
                        // The when subject is the last index, so the 16.toPx() branch matches only
                        // when position is the last item.
                        rightMargin = when (list.size - 1) {
                            position -> 16.toPx()
                            else -> 4.toPx()
                        }
                    }

                    // Same click rule as in the main-card branch.
                    if (item.listener != null) {
                        setOnClickListener(item.listener)
                    } else {
                        setOnClickListener {
                            Intent(holder.itemView.context, item.activity!!).apply {
                                if (item.bundle != null) {
                                    putExtra("bundle", item.bundle)
                                }
                                holder.itemView.context.startActivity(this)
                            }
                        }
                    }
                }
            }
        } else {
            // Matches the single-item main-card case from onCreateViewHolder.
            if (list.size == 1) {
                holder.itemView.apply {
                    val color = ContextCompat.getColor(context, item.color)
                    findViewById<ImageView>(R.id.iv_main_card).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            item.icon
                        )
                    )
                    findViewById<TextView>(R.id.tv_main_card_title).apply {
                        setTextColor(color)
                        text = item.title
                    }
                    findViewById<TextView>(R.id.tv_main_card_description).text =
                        item.description
                    findViewById<ImageView>(R.id.iv_main_card_arrow).setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                    findViewById<View>(R.id.v_main_card_divider).setBackgroundColor(color)

                    if (item.listener != null) {
                        setOnClickListener(item.listener)
                    } else {
                        setOnClickListener {
                            Intent(holder.itemView.context, item.activity!!).apply {
                                if (item.bundle != null) {
                                    putExtra("bundle", item.bundle)
                                }
                                holder.itemView.context.startActivity(this)
                            }
                        }
                    }
                }
            } else {
                holder.itemView.apply {
                    val color = ContextCompat.getColor(context, item.color)
                    findViewById<ImageView>(R.id.iv_item_card).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            item.icon
                        )
                    )
                    findViewById<TextView>(R.id.tv_item_card).apply {
                        text = item.title
                        setTextColor(color)
                    }
                    findViewById<View>(R.id.v_test_card_divider).setBackgroundColor(color)
                    findViewById<TextView>(R.id.tv_item_card_desc).text = item.description
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Here only position 0 gets the wide left margin; three items give
                        // left/right margins of 16/4, 4/4 and 4/16.
                        leftMargin = when (position) {
                            0 -> 16.toPx()
                            else -> 4.toPx()
                        }
                    }.apply {
                        rightMargin = when (list.size - 1) {
                            position -> 16.toPx()
                            else -> 4.toPx()
                        }
                    }

                    if (item.listener != null) {
                        setOnClickListener(item.listener)
                    } else {
                        setOnClickListener {
                            Intent(holder.itemView.context, item.activity!!).apply {
                                if (item.bundle != null) {
                                    putExtra("bundle", item.bundle)
                                }
                                holder.itemView.context.startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the values 0 and 2 occur, keyed on position alone; with best offer and three or
        // more items this keeps the main-card row and item-card rows in separate recycling pools,
        // and otherwise the layout depends only on list size.
        return when (position) {
            2 -> 2
            else -> 0
        }
    }

    /**
     * The holder keeps only the root view, and each bind looks up the child views by ID.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
