package com.vc.videosdk.interfaces

/**
 * Screen orientation of the cloud phone (0..3, as Surface.ROTATION_*); -1 when it could not be read.
 */
interface ScreenOrientationListener {
    fun onResult(orientation: Int, message: String, requestId: String)
}
