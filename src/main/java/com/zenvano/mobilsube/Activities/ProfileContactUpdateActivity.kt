/*
 * Activity that only inflates the profile contact update layout in onCreate; initView is
 * overridden with an empty body, so it sets up no views.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import com.zenvano.mobilsube.R

class ProfileContactUpdateActivity : BaseActivity() {
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_contact_update)
    }
}
