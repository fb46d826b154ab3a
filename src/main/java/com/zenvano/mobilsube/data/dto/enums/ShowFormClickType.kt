/*
 * Two plain constants telling a share click from a save click.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ShowFormClickType {
    Share,
    Save

}
