package com.vc.videosdk.interfaces

/**
 * Upload and download callbacks. onProgress gives whole percents (0..100); onSuccess carries the
 * local path (download) or the uploaded path (upload).
 */
interface FileOperatorListener {
    fun onSuccess(message: String, requestId: String, filePath: String)

    fun onFail(message: String, requestId: String)

    fun onProgress(progressValue: Int)
}
