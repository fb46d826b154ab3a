/*
 * Bundle keys shared by the table fragment's newInstance and onCreate.
 */
@file:JvmName("FundPerfComTableFragmentKt")

package com.zenvano.mobilsube.Fragments

internal const val ARG_PARAM1 = "param1"

internal const val ARG_PARAM2 = "param2"
