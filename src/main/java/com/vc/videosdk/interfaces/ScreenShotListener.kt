package com.vc.videosdk.interfaces

/**
 * Screenshot result; filePath is the local copy of the picture, "" on failure.
 */
interface ScreenShotListener {
    fun onResult(isSuccess: Boolean, message: String, requestId: String, filePath: String)
}
