/*
 * Callbacks for a WebSocket connection's open, close, text message and error events, with no
 * binary callback.
 */
package com.vc.videosdk.interfaces

import org.java_websocket.handshake.ServerHandshake

interface WebSocketConnectListener {
    fun onOpen(socket: ServerHandshake)
    fun onClose(code: Int, reason: String, remote: Boolean)
    fun onRecMessage(message: String)
    fun onError(ex: Exception)
}
