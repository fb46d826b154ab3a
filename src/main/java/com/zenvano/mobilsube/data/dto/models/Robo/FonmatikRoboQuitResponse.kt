/*
 * Adds no fields of its own, so a quit reply parses only into what BaseResponse declares.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class FonmatikRoboQuitResponse : BaseResponse() {
}
