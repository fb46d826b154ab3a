/*
 * Adds nothing to BaseResponse; callers rely only on the inherited fields.
 */
package com.zenvano.mobilsube.ApiModels.response

class IsIdentityDocumentResponse : BaseResponse()
