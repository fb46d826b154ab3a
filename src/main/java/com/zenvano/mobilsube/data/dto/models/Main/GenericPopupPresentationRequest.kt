package com.zenvano.mobilsube.data.dto.models.Main

/**
 * Request model for generic popup presentation
 * 
 * @property presentationScreen Screen where the popup will be presented
 * @property parameters Map containing dynamic parameters
 */
data class GenericPopupPresentationRequest(
    val presentationScreen: Int,
    val parameters: Map<String, Any>
)
