/*
 * Empty request type with no fields, so it carries no data.
 */
package com.zenvano.mobilsube.data.dto.models.account

class IsbankLoginRequest
