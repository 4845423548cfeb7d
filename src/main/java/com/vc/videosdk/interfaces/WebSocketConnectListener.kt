package com.vc.videosdk.interfaces

import mf.h_2

/**
 * Text-only socket callbacks. This listener has no callback for binary messages.
 */
interface WebSocketConnectListener {
    fun onOpen(socket: h_2)
    fun onClose(code: Int, reason: String, remote: Boolean)
    fun onRecMessage(message: String)
    fun onError(ex: Exception)
}
