package com.vc.videosdk.interfaces

/**
 * Screen resolution of the cloud phone; width and height are -1 when it could not be read.
 */
interface ScreenResolutionListener {
    fun onResult(width: Int, height: Int, message: String, requestId: String)
}
