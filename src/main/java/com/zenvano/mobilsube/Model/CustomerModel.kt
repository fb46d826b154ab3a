/*
 * Customer entry whose identity rests on pid alone.
 */
package com.zenvano.mobilsube.Model

class CustomerModel(
    val pid: String,
    val name: String,
    var isChecked: Boolean? = false,
    val loginDate: String,
    var counter: Int? = 0,
    var dismissDate: String? = null
) {

    /**
     * Name, dates and flags are ignored, so a set keeps one customer per pid; hashCode also uses
     * pid only to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is CustomerModel && other.pid == pid
    }

    override fun hashCode(): Int {
        return pid.hashCode()
    }

}
