package com.vc.videosdk.interfaces

/**
 * Navigation bar status; status is -1 when it could not be read.
 */
interface BarStatusListener {
    fun onResult(status: Int, message: String, requestId: String)
}
