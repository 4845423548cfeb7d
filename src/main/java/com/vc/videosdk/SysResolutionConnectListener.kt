/*
 * Sends a sys_resolution request carrying a width and a height over a WebSocket when the
 * connection opens, then reports the first outcome once through OperatorListener. clientConnect,
 * weakWebSocketClient and isRec are shared Ref holders read at callback time; isRec gates
 * reporting and is cleared after the first report, so later callbacks stay silent. An answer, an
 * error or a close each cancel the shared timer and close the connection. An answer yields the
 * parsed code and message, while an error or a close yields code -1.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqSysResolution
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * width and height arrive as strings and are converted to integers only when the connection opens.
 */
class SysResolutionConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val weakWebSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val width: String,
    private val height: String,
    private val timeout: Int,
    private val timer: Timer,
    private val isRec: Ref.BooleanRef,
    private val listener: OperatorListener) : WebSocketConnectListener {
    override fun onOpen(handshakedata: ServerHandshake) {
        clientConnect.element?.also { connect->
            weakWebSocketClient.element = connect.client
            weakWebSocketClient.element?.also { client->
                val messageInfo = MessageInfo(requestId, "sys_resolution",ReqSysResolution(Integer.parseInt(width), Integer.parseInt(height)), timeout)
                val jsonString = JSON.toJSONString(messageInfo)
                WebSocketManager.getInstance().sendMessage(client, instanceId, ip, jsonString)
            }
        }?:let {
            // With no connection, only a log line is written; isRec is left true and no result is
            // reported from here.
            XLogUtil.e(manager.TAG_ERROR + "syResolution sendMessage fail,clientConnect==null,,,instanceId=" + instanceId + ",,,ip=" + ip + ",,,requestId:" + requestId);
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "syResolution 收到服务端返回 message:${message}")
        timer.cancel()
        // The reply is parsed under the same "sys_resolution" type that onOpen sent.
        val parseMessage = manager.parseMessage(instanceId, "sys_resolution", message)
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // Only the first callback to get here while isRec is true reports; clearing it stops
        // duplicate results from later callbacks.
        if (isRec.element) {
            listener.operatorResult(requestId, instanceId, parseMessage.code, parseMessage.message, "")
        }
        isRec.element = false

    }

    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "syResolution onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + ",,,,,,ip" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // Code -1 marks a connection failure; a null ex.message produces "connect
            // onError:null".
            listener.operatorResult(requestId, instanceId, -1, "connect onError:" + ex.message, "")
        }
        isRec.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "syResolution connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // The text starts with a space: for example, reason "timeout" becomes " connect
            // onClose:timeout" with code -1.
            listener.operatorResult(requestId, instanceId, -1, " connect onClose:" + reason, "")
        }
        isRec.element = false
    }
}
