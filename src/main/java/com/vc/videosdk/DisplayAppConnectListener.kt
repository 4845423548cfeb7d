/*
 * Sends the "app_display" command with a list of package names once the WebSocket opens, and
 * reports the first reply, close or error to OperatorListener as a single result. The creator
 * shares the Ref holders: onOpen sets webSocketClient, and isSendResult is a gate that each
 * terminal callback checks and then clears. All three terminal callbacks cancel the shared Timer
 * and close the connection before reporting.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqDisplayApp
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

/**
 * Sends the "app_display" request once the connection is open and reports the
 * outcome to [listener] only once, guarded by [isSendResult].
 */
class DisplayAppConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val packageList: ArrayList<String>,
    private val timeout: Int,
    private val timer: Timer,
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) : WebSocketConnectListener {

    override fun onOpen(handshakedata: ServerHandshake) {
        // If clientConnect has not been set when the socket opens, only an error is logged and the
        // request is never sent.
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The whole package list goes in one payload; nothing here checks it, so an empty
                // list is passed on unchanged.
                val messageInfo = MessageInfo(
                    requestId,
                    "app_display",
                    ReqDisplayApp(packageList),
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
                manager.TAG_ERROR + "displayApp sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId"
            )
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "displayApp 收到服务端返回 message:$message,,,ip:$ip")
        // The shared timer is cancelled first, discarding any task still scheduled on it.
        timer.cancel()
        val messageResult =
            manager.parseMessage(instanceId, "app_display", message)
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // With the gate open, the parsed code and message go to the listener; a close or error
        // arriving later then finds the gate false.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                messageResult.code,
                messageResult.message,
                ""
            )
        }
        // Cleared even when already false, so the flag only ever moves from true to false here.
        isSendResult.element = false
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(
            manager.TAG + "displayApp connect onClose code:" + code + ",,,,," +
                    "reason:" + reason + ",,,remote:" + remote + ",,,instanceId:" + instanceId + ",,,ip:" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // Failure code is -1; a reason "gone" would produce " connect onClose:gone", keeping
            // the leading space.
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
            manager.TAG_ERROR + "displayApp onError Exception:" + ex.message + ",,,,,,instanceId" + instanceId + "," +
                    ",,,,,ip" + ip + ",,,requestId:" + requestId
        )
        timer.cancel()
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            // A null exception message is concatenated as "null", giving "connect onError:null".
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
