/*
 * Sends an "app_data_clean" request for one package over a WebSocket once the connection opens,
 * and turns the first reply, close or error into a single OperatorListener result. The Ref holders
 * are shared with the creator: onOpen writes the client into webSocketClient, and isSendResult is
 * a one-shot gate that each terminal callback reads and then clears. Every terminal callback first
 * stops the shared Timer and closes the connection.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqCleanAppData
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * Sends the "app_data_clean" request once the connection is open and reports the
 * outcome to [listener] only once, guarded by [isSendResult].
 */
class CleanAppDataConnectListener(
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
        // With clientConnect still null only an error is logged; nothing is sent and no result is
        // reported from here.
        if (clientConnect.element != null) {
            // Publishes the client through the shared ObjectRef; a null client skips sending
            // without any log.
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The request id, command name, package payload and timeout are packed together
                // and serialized with fastjson before sending.
                val messageInfo = MessageInfo(
                    requestId,
                    "app_data_clean",
                    ReqCleanAppData(packageName),
                    timeout,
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
                manager.TAG_ERROR + "cleanAppData() sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId"
            )
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "cleanAppData 收到服务端返回 message:$message")
        // Timer.cancel discards any task still scheduled on the shared timer before the reply is
        // parsed and reported.
        timer.cancel()
        val messageResult = manager.parseMessage(instanceId, "app_data_clean", message)
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // The gate is cleared whether or not it was open, so a later onClose or onError on the
        // same flag reports nothing.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                messageResult.code,
                messageResult.message,
                ""
            )
        }
        isSendResult.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(
            manager.TAG + "cleanAppData connect onClose code:" + code + ",,,,," +
                    "reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // Code -1 marks the failure; a reason of "timeout" yields the message " connect
            // onClose:timeout", with its leading space.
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
            manager.TAG_ERROR + "cleanAppData onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + "," +
                    ",,,,,ip" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // Kotlin concatenation turns a null exception message into the text "null" here.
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
