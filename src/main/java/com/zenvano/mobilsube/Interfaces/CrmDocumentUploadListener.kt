/*
 * Single no-argument upload callback that carries no data, so the implementer must hold any upload
 * state itself.
 */
package com.zenvano.mobilsube.Interfaces

interface CrmDocumentUploadListener {
    fun onUpload()
}
