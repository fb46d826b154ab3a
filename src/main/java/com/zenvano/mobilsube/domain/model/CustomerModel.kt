/*
 * Customer entry whose equality and hash depend only on pid, so a hash set keeps one entry per
 * pid.
 */
package com.zenvano.mobilsube.domain.model

class CustomerModel(val pid : String,val name:String,var isChecked : Boolean? = false,val loginDate: String,var counter:Int? = 0, var dismissDate:String? = null) {

    /**
     * Other fields, such as name, isChecked or counter, are ignored by this comparison.
     */
    override fun equals(other: Any?): Boolean {
        if(other is CustomerModel){
            return other.pid == this.pid
        }
        return false
    }

    override fun hashCode(): Int {
        return pid.hashCode()
    }

}
