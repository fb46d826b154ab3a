package com.zenvano.mobilsube.Activities

/**
 * Top-level mutable state, empty at start and shared across the whole package.
 */
var BefasFundDetailErrorString = ""
