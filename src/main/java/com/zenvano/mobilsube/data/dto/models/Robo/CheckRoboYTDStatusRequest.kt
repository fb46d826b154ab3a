/*
 * Request body with no properties, so Gson turns it into an empty JSON object.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

class CheckRoboYTDStatusRequest ()
