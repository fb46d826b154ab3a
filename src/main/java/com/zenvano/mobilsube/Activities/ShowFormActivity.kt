package com.zenvano.mobilsube.Activities

import android.Manifest

/**
 * Top-level aliases for the platform storage permission names, usable without importing Manifest.
 */
const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
