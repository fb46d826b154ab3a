// Stand-in for InternalLinkMovementMethod (another app's class, served by no registry): written from its one caller.
package com.commit451.gitlab.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/** Offers each tapped link to the listener first; a link it does not take opens as usual. */
class InternalLinkMovementMethod(private val listener: OnLinkClickedListener) : LinkMovementMethod() {
    interface OnLinkClickedListener {
        fun onLinkClicked(myUrl: String): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            val x = event.x - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x)
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null && listener.onLinkClicked(link.url)) return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
