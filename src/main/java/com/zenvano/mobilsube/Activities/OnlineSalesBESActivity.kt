package com.zenvano.mobilsube.Activities

/**
 * Process-wide BES step index and child flag. They start at 0 and false.
 */
var stepIndexBES: Int = 0

var isChildBES = false
