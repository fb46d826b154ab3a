/*
 * Every click reruns getEducationInfo on the stored view model; the view is unused.
 */
package com.zenvano.mobilsube.ViewModels

import android.view.View

class EducationInfoRetryClick4 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    override fun onClick(p0: View?) {
        this.viewModels.getEducationInfo()
    }
}
