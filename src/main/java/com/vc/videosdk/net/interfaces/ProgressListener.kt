package com.vc.videosdk.net.interfaces

/**
 * Upload progress of one request body, in whole percents.
 */
interface ProgressListener {
    fun onProgress(progressValue: Int)
}
