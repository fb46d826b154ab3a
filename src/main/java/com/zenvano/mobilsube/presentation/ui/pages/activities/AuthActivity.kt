package com.zenvano.mobilsube.presentation.ui.pages.activities

import com.zenvano.mobilsube.Activities.BaseActivity

/**
 * A screen of the signed-in customer: the session timer, the bottom navigation and the shared
 * error handling all come from BaseActivity.
 */
abstract class AuthActivity : BaseActivity()
