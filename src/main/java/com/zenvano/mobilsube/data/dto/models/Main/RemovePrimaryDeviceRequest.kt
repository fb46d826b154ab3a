/*
 * Request body carrying only the pid; Gson leaves the key out of the JSON when pid is null.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemovePrimaryDeviceRequest(
	/**
	 * PID
	 */
	@SerializedName("pid")
	@Expose
	var pid: String? = null,
)
