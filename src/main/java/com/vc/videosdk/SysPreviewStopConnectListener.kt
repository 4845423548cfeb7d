/*
 * Sends a sys_preview_stop request over a WebSocket once the connection opens, and turns the first
 * outcome on that connection into a single OperatorListener.operatorResult call. The callbacks
 * share the caller's Ref holders: clientConnect supplies the connection to send on and to close,
 * weakWebSocketClient receives that connection's client, and isRec is a one-shot flag that each
 * callback checks before reporting and then clears. An answer, an error or a close each cancel the
 * shared timer, so whichever comes first ends the wait.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo3
import com.vc.videosdk.utils.RequestIdCreatUtil
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * The Ref holders are read only when a callback fires, not at construction, so the caller may fill
 * clientConnect after creating this listener.
 */
class SysPreviewStopConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val weakWebSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val timeout: Int,
    private val timer: Timer,
    private val isRec: Ref.BooleanRef,
    private val listener: OperatorListener) : WebSocketConnectListener {
    override fun onOpen(handshakedata: ServerHandshake) {
        clientConnect.element?.also {
            weakWebSocketClient.element = it.client
            weakWebSocketClient.element?.also { client ->
                val messageInfo = MessageInfo3(RequestIdCreatUtil.creatId("sys_preview_stop"), "sys_preview_stop", timeout)
                val jsonString = JSON.toJSONString(messageInfo)
                WebSocketManager.getInstance().sendMessage(client, instanceId, ip, jsonString)
                // The connection is closed when the phone answers (onRecMessage), not right after
                // sending: a close on the socket's own thread can drop the request before it is
                // written. The phone also answers on the preview connection.
            }
        }?:let {
            // With no connection, only a log line is written; isRec stays true and nothing is
            // reported to the listener from here.
            XLogUtil.e(manager.TAG_ERROR + "sysPreviewStop sendMessage fail,clientConnect==null,,,instanceId=" + instanceId + ",,,ip=" + ip + ",,,requestId:" + requestId);
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "sysPreviewStop 收到服务端返回 message:${message}")
        timer.cancel()
        val parseMessage = manager.parseMessage(instanceId, "sys_preview_stop", message)
        // Report only while isRec is still true. Clearing it right after means a later onError or
        // onClose on this connection reports nothing.
        if (isRec.element) {
            listener.operatorResult(requestId, instanceId, parseMessage.code, parseMessage.message, "")
        }
        isRec.element = false
        // isRec is already false at this point, so an onClose that follows this close finds
        // nothing to report.
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
    }

    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "sysPreviewStop onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + ",,,,,,ip" + ip + ",,,requestId:" + requestId)
        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // Code -1 marks a connection failure rather than a phone answer; a null ex.message
            // yields "connect onError:null".
            listener.operatorResult(requestId, instanceId, -1, "connect onError:" + ex.message, "")
        }
        isRec.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "sysPreviewStop connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId)

        timer.cancel()
        clientConnect.element?.also {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isRec.element) {
            // The text starts with a space: for example, reason "bye" is reported as code -1 with
            // " connect onClose:bye".
            listener.operatorResult(requestId, instanceId, -1, " connect onClose:" + reason, "")
        }
        isRec.element = false

    }
}
