package com.vc.videosdk.interfaces

/**
 * Result of a one-shot setting sent over the topic connection (gps, shake, blow, clipboard, bar).
 */
interface StreamOperatorListener {
    fun onCallback(isSuccess: Boolean, message: String, requestId: String)
}
