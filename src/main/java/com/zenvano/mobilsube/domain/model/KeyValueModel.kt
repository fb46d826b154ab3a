/*
 * Mutable key/value string pair with optional info text, default null.
 */
package com.zenvano.mobilsube.domain.model

class KeyValueModel(
  var key : String,
  var value : String,
  var infoText : String? = null
)
