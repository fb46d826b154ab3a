/*
 * Holds two file-private string keys, one for a policy number and one for a robo date.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

private const val POLICY_NO = "policy_no"
private const val ROBO_DATE = "robo_date"
