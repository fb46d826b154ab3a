/*
 * String helpers for trimming whitespace, detecting markup tags and comparing any two objects by
 * their Gson JSON form.
 */
package com.zenvano.mobilsube.Utils

import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.removeFirstAndLastBlankChar(): String {

    // Input made only of whitespace yields an empty result, because the first loop never assigns
    // and the second has nothing to scan.
    var result = ""
    for (i in indices) {
        if (!this[i].isWhitespace()) {
            result = substring(i)
            break
        }
    }
    var i = result.lastIndex
    while (i > -1) {
        if (!result[i].isWhitespace()) {
            result = result.substring(0, i + 1)
            break
        }
        i--
    }
    return result
}

fun String.hasHTMLTags(): Boolean {
    val pattern: Pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    val matcher: Matcher = pattern.matcher(this)
    return matcher.find()
}

fun Any?.isJsonSame(other: Any?): Boolean {
    val gson = Gson()
    // Objects count as equal only when their JSON text is identical, so two nulls are equal and
    // field order matters.
    return gson.toJson(this) == gson.toJson(other)
}

@JvmName("isJsonSameOf")
fun isJsonSame(first: Any?, other: Any?) = first.isJsonSame(other)

fun String.removeIfLastCharacterAddedBlankLine(): String {
    var text = this.trimEnd().toString()
    if (text.endsWith("\n")) text = text.dropLast(1)
    return text
}
