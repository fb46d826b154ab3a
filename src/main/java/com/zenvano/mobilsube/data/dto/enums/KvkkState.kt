/*
 * Three states, each carried as a one-letter string: H, B or E.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class KvkkState(val state:String) {
    No("H"),
    AskLater("B"),
    Yes("E")
}
