package com.zenvano.mobilsube.data.dto.models.CrmCase

/**
 * The products of a CRM main category; the app reads none of its fields.
 */
class CRMPRODUCTS
