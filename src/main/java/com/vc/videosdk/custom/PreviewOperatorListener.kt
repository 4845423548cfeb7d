package com.vc.videosdk.custom

import android.graphics.Bitmap

/**
 * Listener of a preview session (sys_preview_start). operatorResult reports the start request
 * once, as (requestId, instanceId, code, type, message); previewData then receives every preview
 * picture the phone pushes until the preview is stopped.
 */
interface PreviewOperatorListener {
    fun operatorResult(requestId: String, instanceId: String, code: Int, type: String, message: String)

    fun previewData(bitmap: Bitmap)
}
