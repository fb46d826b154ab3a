package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.databinding.FragmentReturnAnalysisBinding

private const val ROBO_SELECTECT_ACC = "ROBO_SELECTECT_ACC"
private const val POLICY_OR_EGN_NO = "policy_no"
private const val TYPE = "type"

/**
 * Top-level, so one binding is shared module-wide; reading it before assignment throws.
 */
internal lateinit var binding: FragmentReturnAnalysisBinding
