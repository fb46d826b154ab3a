package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

// the fragment initialization parameters
private const val ARG_PARAM1 = "param_1"
/**
 * These keys are "param_1" and "param_2", not the "param1" keys EmptyFragment reads.
 */
private const val ARG_PARAM2 = "param_2"
