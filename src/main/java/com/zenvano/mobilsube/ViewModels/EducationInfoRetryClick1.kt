package com.zenvano.mobilsube.ViewModels

import android.view.View

// Lambda to handle retry button click for educationInfo
class EducationInfoRetryClick1 constructor(private val viewModels:ProfileMainViewModels):
    View.OnClickListener{
    /**
     * Ignores the clicked view; each click runs getEducationInfo again.
     */
    override fun onClick(p0: View?) {
        this.viewModels.getEducationInfo()
    }

}
