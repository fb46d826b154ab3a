/*
 * Screen reader helpers that hide a view, set what it speaks, order traversal, announce text at
 * once and give a view a custom role and click label. The hide, speak and announce helpers first
 * check talkbackIsOn, which reads AccessibilityManager.isEnabled, and change nothing when it is
 * off. The @JvmName wrappers let Java callers pass the view or context as an argument.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.talkbackHideSpeech() {
    if (this.context.talkbackIsOn()) {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        isFocusable = false
        isFocusableInTouchMode = false
        // Newer attributes are set only on API levels that have them: the focusable constant from
        // O, screen reader focus from P.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusable = View.NOT_FOCUSABLE
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            isScreenReaderFocusable = false
        }
    }
}

// These are also called with the view or context as their first argument
@JvmName("talkbackHideSpeechOf")
fun talkbackHideSpeech(view: View) = view.talkbackHideSpeech()

fun View.talkbackSetSpeech(vararg message: String?) {
    if (this.context.talkbackIsOn()) {
        // One message is used as given; several are joined with a space before each, so ("A", "B")
        // gives " A B" and a null part adds "null".
        val talkback: String? = if (message.size == 1) {
            message.first()
        } else {
            var newString = ""
            message.forEach { newString +=" $it" }
            newString
        }
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        contentDescription = talkback
        isFocusable = true
    }
}

@JvmName("talkbackSetSpeechOf")
fun talkbackSetSpeech(view: View, vararg message: String?) = view.talkbackSetSpeech(*message)


/**
 * The traversal order setters apply whether or not TalkBack is on.
 */
fun View.talkbackSpeechAfterThisView(viewId: Int) {
    accessibilityTraversalAfter = viewId
}

fun View.talkbackSpeechBeforeThisView(viewId: Int) {
    accessibilityTraversalBefore = viewId
}

fun Context.talkbackSpeechNow(message: String) {
    if (this.talkbackIsOn()) {
        // A TYPE_ANNOUNCEMENT event makes the active screen reader speak the text without moving
        // focus.
        val event = AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            this.text.add(message)
        }
        (this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).sendAccessibilityEvent(
            event
        )
    }
}

@JvmName("talkbackSpeechNowOf")
fun talkbackSpeechNow(context: Context, message: String) = context.talkbackSpeechNow(message)

fun Context.talkbackIsOn(): Boolean {
    val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return am.isEnabled
}

@JvmName("talkbackIsOnOf")
fun talkbackIsOn(context: Context) = context.talkbackIsOn()

fun View.setTalkbackViewRole(label: String, roleDescriptionText: String = "Button", description: String = ""){
    // Replaces any delegate already on the view; the node reports roleDescriptionText as its role
    // and description as its content description, and label becomes the spoken name of the click
    // action.
    ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat(){
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = roleDescriptionText
            info.contentDescription = description
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    label
                )
            )
        }
    })
}
