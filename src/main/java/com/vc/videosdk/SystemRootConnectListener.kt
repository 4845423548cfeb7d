/*
 * Sends a sys_root request with an integer switch value over a WebSocket when the connection
 * opens, then reports the first outcome once through OperatorListener. The connection, its client
 * and the one-shot isRec flag live in shared Ref holders that are read at callback time. isRec is
 * checked before each report and cleared afterwards, so later callbacks stay silent. An answer, an
 * error or a close each cancel the shared timer and close the connection. An answer reports the
 * parsed code and message, while an error or a close reports code -1.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqSysRoot
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

class SystemRootConnectListener (
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val weakWebSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val rootSwitch: Int,
    private val timeout: Int,
    private val timer: Timer,
    private val isRec: Ref.BooleanRef,
    private val listener: OperatorListener) : WebSocketConnectListener {
    override fun onOpen(handshakedata: ServerHandshake) {
        clientConnect.element?.also { connect->
            weakWebSocketClient.element = connect.client
            weakWebSocketClient.element?.also { client->
                val messageInfo = MessageInfo(requestId, "sys_root",ReqSysRoot(rootSwitch), timeout)
                val jsonString = JSON.toJSONString(messageInfo)
                WebSocketManager.getInstance().sendMessage(client, instanceId, ip, jsonString)
            }

        }?:let {
            // With no connection, only a log line is written; isRec stays true and no result is
            // reported from here.
            XLogUtil.e(manager.TAG_ERROR + "systemRoot sendMessage fail,clientConnect==null,,,instanceId=" + instanceId + ",,,ip=" + ip + ",,,requestId:" + requestId);
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "systemRoot 收到服务端返回 message:${message}")
        timer.cancel()
        // The reply is parsed under the same "sys_root" type that onOpen sent.
        val parseMessage = manager.parseMessage(instanceId, "sys_root", message)
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // Only the first callback to reach this point while isRec is true reports; clearing it
        // blocks duplicate results.
        if (isRec.element) {
            listener.operatorResult(requestId, instanceId, parseMessage.code, parseMessage.message, "")
        }
        isRec.element = false
    }

    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "systemRoot onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + ",,,,,,ip" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // Code -1 marks a connection failure; a null ex.message yields "connect onError:null".
            listener.operatorResult(requestId, instanceId, -1, "connect onError:" + ex.message, "")
        }
        isRec.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {

        XLogUtil.d(manager.TAG + "systemRoot connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // The text begins with a space: for example, reason "bye" reports " connect
            // onClose:bye" with code -1.
            listener.operatorResult(requestId, instanceId, -1, " connect onClose:" + reason, "")
        }
        isRec.element = false
    }
}
