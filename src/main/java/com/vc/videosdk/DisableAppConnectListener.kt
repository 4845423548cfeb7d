/*
 * Asks the remote side to run "app_disable" on one package: when the WebSocket opens it serializes
 * and sends the request, and the first reply, close or error becomes a single OperatorListener
 * result. The Ref holders are shared with the creator; onOpen fills webSocketClient, while each
 * terminal callback reads and then clears isSendResult. Every terminal path cancels the shared
 * Timer and closes the connection first.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqDisableApp
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * Sends the "app_disable" request once the connection is open and reports the
 * outcome to [listener] only once, guarded by [isSendResult].
 */
class DisableAppConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val packageName: String,
    private val timeout: Int,
    private val timer: Timer,
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) : WebSocketConnectListener {

    override fun onOpen(handshakedata: ServerHandshake) {
        // When clientConnect is null at open time the request is never sent and only an error is
        // logged; no result reaches the listener from this callback.
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // Package name, request id and timeout travel in one MessageInfo, serialized to
                // JSON with fastjson.
                val messageInfo = MessageInfo(
                    requestId,
                    "app_disable",
                    ReqDisableApp(packageName),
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
                manager.TAG_ERROR + "disableApp() sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId"
            )
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "disableApp 收到服务端返回 message:$message")
        // Cancelling discards any task still queued on the shared timer.
        timer.cancel()
        val messageResult =
            manager.parseMessage(instanceId, "app_disable", message)
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // Success reports whatever code and message parseMessage extracted, not a fixed value.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                messageResult.code,
                messageResult.message,
                ""
            )
        }
        // Unconditional clear: once any terminal callback has run, later ones on the same flag
        // still close and log but never report.
        isSendResult.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(
            manager.TAG + "disableApp connect onClose code:" + code + ",,,,," +
                    "reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // A failed close reports -1 with the reason appended, e.g. reason "bye" gives "
            // connect onClose:bye".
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
            manager.TAG_ERROR + "disableApp onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + "," +
                    ",,,,,ip" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // Same one-shot rule as onClose, with "connect onError:" and the exception message,
            // which prints as "null" when absent.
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
