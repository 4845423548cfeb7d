/*
 * Pushes text to the "sys_clipboard" command over a WebSocket once the connection opens, then
 * converts the first reply, close or error into one OperatorListener result. State lives in Ref
 * holders shared with the creator: onOpen stores the client in webSocketClient, and isSendResult
 * lets only the first terminal callback reach the listener. Each terminal callback cancels the
 * shared Timer and closes the connection before that check.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqClipboard
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * Sends the "sys_clipboard" request once the connection is open and reports the
 * outcome to [listener] only once, guarded by [isSendResult].
 */
class ClipBoardConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val content: String,
    private val timeout: Int,
    private val timer: Timer,
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) : WebSocketConnectListener {

    override fun onOpen(handshakedata: ServerHandshake) {
        // Sending needs clientConnect set before the socket opens; otherwise only an error is
        // logged and no result is reported here.
        if (clientConnect.element != null) {
            // Writes the client into the shared ObjectRef so the creator can reach it; a null
            // client means nothing is sent and nothing is logged.
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The content string is wrapped in the clipboard payload and sent with the request
                // id and timeout as fastjson-serialized JSON.
                val messageInfo = MessageInfo(
                    requestId,
                    "sys_clipboard",
                    ReqClipboard(content),
                    timeout
                )
                WebSocketManager.getInstance().sendMessage(
                    webSocketClient.element!!,
                    instanceId,
                    ip,
                    JSON.toJSONString(messageInfo)
                )
            }
        } else {
            XLogUtil.e(
                manager.TAG_ERROR + "clipBoard sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId"
            )
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "clipBoard 收到服务端返回 message:$message")
        // Stopping the shared timer first discards any scheduled task, whichever of the three
        // terminal callbacks runs.
        timer.cancel()
        val messageResult = manager.parseMessage(instanceId, "sys_clipboard", message)
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                messageResult.code,
                messageResult.message,
                ""
            )
        }
        // Clearing the flag after the check makes reporting one-shot: if a reply was reported and
        // onClose then fires, it only logs, cancels and closes.
        isSendResult.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(
            manager.TAG + "clipBoard connect onClose code:" + code + ",,,,," +
                    "reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // Close and error both report code -1; only the success path passes a parsed code
            // through.
            listener.operatorResult(
                requestId,
                instanceId,
                -1,
                " connect onClose:" + reason,
                ""
            )
        }
        isSendResult.element = false
    }

    override fun onError(ex: Exception) {
        XLogUtil.e(
            manager.TAG + "clipBoard onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + "," +
                    ",,,,,ip" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // A null exception message becomes the text "null", e.g. "connect onError:null".
            listener.operatorResult(
                requestId,
                instanceId,
                -1,
                "connect onError:" + ex.message,
                ""
            )
        }
        isSendResult.element = false
    }
}
