/*
 * Requests a screenshot by sending sys_screenshot with a quality and a disable flag once the
 * WebSocket opens, and reports the first outcome once through OperatorListener. Shared Ref holders
 * supply the connection (clientConnect), receive its client (weakWebSocketClient) and gate
 * reporting (isRec, cleared after the first report). An answer, an error or a close each cancel
 * the shared timer and close the connection. Unlike the other operations shown, an answer forwards
 * the parsed data to the listener.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqScreenShot
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

class SysScreenshotConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val weakWebSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val quality: Int,
    private val disable: Boolean,
    private val timeout: Int,
    private val timer: Timer,
    private val isRec: Ref.BooleanRef,
    private val listener: OperatorListener) : WebSocketConnectListener {
    override fun onOpen(handshakedata: ServerHandshake) {
        clientConnect.element?.also { connect->
            weakWebSocketClient.element = connect.client
            weakWebSocketClient.element?.also { client->
                val messageInfo = MessageInfo(requestId, "sys_screenshot",ReqScreenShot(quality, disable), timeout)
                val jsonString = JSON.toJSONString(messageInfo)
                WebSocketManager.getInstance().sendMessage(client, instanceId, ip, jsonString)
            }
        }?:let {
            // With no connection, only a log line is written; isRec stays true and no result is
            // reported from here.
            XLogUtil.e(manager.TAG_ERROR + "sysScreenshot sendMessage fail,clientConnect==null,,,instanceId=" + instanceId + ",,,ip=" + ip + ",,,requestId:" + requestId);
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "sysScreenshot 收到服务端返回 message:${message}")
        timer.cancel()
        // The reply is parsed under the same "sys_screenshot" type that onOpen sent.
        val parseMessage = manager.parseMessage(instanceId, "sys_screenshot", message)
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // The parsed data travels as the fifth argument. The error and close paths pass ""
            // instead, so a caller gets data only from an answer.
            listener.operatorResult(requestId, instanceId, parseMessage.code, parseMessage.message, parseMessage.data)
        }
        isRec.element = false
    }

    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "sysScreenshot onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + ",,,,,,ip" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // Code -1 marks a connection failure; a null ex.message gives "connect onError:null".
            listener.operatorResult(requestId, instanceId, -1, "connect onError:" + ex.message, "")
        }
        isRec.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "sysScreenshot connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // The message starts with a space, so reason "bye" becomes " connect onClose:bye".
            listener.operatorResult(requestId, instanceId, -1, " connect onClose:" + reason, "")
        }
        isRec.element = false
    }
}
