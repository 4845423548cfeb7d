/*
 * Runs one virtual-location request, sending a longitude and latitude as strings over a WebSocket
 * connection, and reports its outcome to an OperatorListener. The connection, the client and a
 * "result still owed" flag are Ref holders shared with the code that creates this listener. onOpen
 * sends the "virtual_location" message. Whichever of onRecMessage, onClose or onError runs first
 * cancels the timer, closes the connection and reports while the flag is true, then clears it.
 * Later callbacks therefore stay silent.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqVirtualLocation
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.message.MessageResult
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * The coordinates are passed through as given, with no parsing or range check here.
 */
class VirtualLocationConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val MANAGER: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val longitude: String,
    private val latitude: String,
    private val timeout: Int,
    private val timer: Timer,
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) : WebSocketConnectListener {

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(MANAGER.TAG + "virtualLocation connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId)
        // Cancelling the timer stops a timeout task from reporting alongside this close.
        timer.cancel()
        clientConnect.element?.let { WebSocketManager.getInstance().closeConnect(it) }
        if (isSendResult.element) {
            // A close is reported as failure code -1, with the reason appended to the message.
            listener.operatorResult(requestId, instanceId, -1, " connect onClose:$reason", "")
        }
        isSendResult.element = false
    }

    override fun onError(ex: Exception) {
        XLogUtil.e(MANAGER.TAG_ERROR + "virtualLocation onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + ",,,,,,ip" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.let { WebSocketManager.getInstance().closeConnect(it) }
        // The exception's message can be null, in which case the report text ends in "null".
        if (isSendResult.element) {
            listener.operatorResult(requestId, instanceId, -1, "connect onError:" + ex.message, "")
        }
        isSendResult.element = false
    }

    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            // The client is copied into the shared Ref so code outside this listener can use the
            // open socket.
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The longitude comes first and the latitude second, matching the
                // ReqVirtualLocation constructor.
                val req = ReqVirtualLocation(longitude, latitude)
                val messageInfo = MessageInfo(requestId, "virtual_location", req, timeout)
                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!, instanceId, ip, JSON.toJSONString(messageInfo))
            }
        } else {
            XLogUtil.e(MANAGER.TAG_ERROR + "virtualLocation sendMessage fail,clientConnect==null,,,instanceId=" + instanceId + ",,,ip=" + ip + ",,,requestId:" + requestId)
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(MANAGER.TAG + "virtualLocation 收到服务端返回 message:$message")
        timer.cancel()
        var messageResult: MessageResult
        // The parsed reply supplies the code and message that are reported to the listener.
        messageResult = MANAGER.parseMessage(instanceId, "virtual_location", message)
        clientConnect.element?.let { WebSocketManager.getInstance().closeConnect(it) }
        if (isSendResult.element) {
            listener.operatorResult(requestId, instanceId, messageResult.code, messageResult.message, "")
        }
        // Cleared so that a close or error after the reply does not report a second result.
        isSendResult.element = false
    }

}
