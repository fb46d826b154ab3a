package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
/**
 * These keys are private to this file, so the same names can repeat in other files of this
 * package.
 */
private const val ARG_PARAM2 = "param2"
