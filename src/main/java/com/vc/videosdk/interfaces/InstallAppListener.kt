package com.vc.videosdk.interfaces

/**
 * Install result. srcData is what the install was started from: the URL, or the local APK path.
 */
interface InstallAppListener {
    fun onCallback(isSuccess: Boolean, message: String, requestId: String, srcData: String)
}
