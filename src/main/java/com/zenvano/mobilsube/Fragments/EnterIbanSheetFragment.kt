package com.zenvano.mobilsube.Fragments

/**
 * Each value repeats its constant's name, which keeps these keys distinct.
 */
const val  BUNDLE_IS_IBAN_ADDED = "BUNDLE_IS_IBAN_ADDED"
const val TAG_IBAN_ADD_RESULT = "TAG_IBAN_ADD_RESULT"
