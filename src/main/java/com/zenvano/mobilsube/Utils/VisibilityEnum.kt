/*
 * Three visibility states named after Android's View visibility constants.
 */
package com.zenvano.mobilsube.Utils

enum class VisibilityEnum{
    VISIBLE,
    GONE,
    INVISIBLE
}
