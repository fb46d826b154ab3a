/*
 * Three answers stored as one-letter codes: H for No, B for AskLater and E for Yes.
 */
package com.zenvano.mobilsube.Enums

enum class KvkkState(val state: String) {
    No("H"),
    AskLater("B"),
    Yes("E")
}
