/*
 * Lists the RoboControl outcomes, with a separate case for response errors.
 */
package com.zenvano.mobilsube.Utils

enum class RoboControlenum {
    ROBO_DOESNT_ELIGIBLE,
    ROBO_ELIGIBLE_BUT_NOT_ENTERED,
    ROBO_ELIGIBLE_AND_ENTERED,
    RESPONSE_ERROR
}
