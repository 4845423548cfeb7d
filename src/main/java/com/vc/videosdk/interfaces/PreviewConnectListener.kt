/*
 * Callbacks for a WebSocket connection: open with the server handshake, close with code and
 * reason, text messages, binary frames as a ByteBuffer, and errors.
 */
package com.vc.videosdk.interfaces

import java.nio.ByteBuffer

import org.java_websocket.handshake.ServerHandshake

interface PreviewConnectListener {
    /**
     *  打开通道
     */
    fun onOpen(socket: ServerHandshake)

    /**
     * 关闭通道
     */
    fun onClose(code: Int, reason: String, remote: Boolean)

    /**
     *  ws收到的消息
     */
    fun onRecMessage(message: String)

    /**
     * 二进制收到的消息
     */
    fun onMessage(bytes: ByteBuffer)

    /**
     *  ws错误回调
     */
    fun onError(ex: Exception)
}
