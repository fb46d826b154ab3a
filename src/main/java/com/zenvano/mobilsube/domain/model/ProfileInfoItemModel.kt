package com.zenvano.mobilsube.domain.model

/**
 * One label and value row of the identity information list.
 */
class ProfileInfoItemModel(var label: String, var value: String)
