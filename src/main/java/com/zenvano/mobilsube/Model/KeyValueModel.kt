/*
 * Mutable key and value strings, with optional info text that defaults to null.
 */
package com.zenvano.mobilsube.Model

class KeyValueModel(var key: String, var value: String, var infoText: String? = null)
