/*
 * Tells whether a shown form is to be shared or saved.
 */
package com.zenvano.mobilsube.Enums

enum class ShowFormClickType
{
    Share,
    Save
}
