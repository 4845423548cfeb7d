package com.vc.videosdk.interfaces

/**
 * Called once the stream quality config request has finished, whatever its outcome.
 */
interface GetQualityConfigListener {
    fun onFinish()
}
