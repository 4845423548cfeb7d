/*
 * Handles the socket events of one app_root request, which sends rootSwitch together with a list
 * of package names to a remote instance. Once the connection opens, onOpen builds a ReqAppRoot
 * payload, wraps it in a MessageInfo with the request id and timeout, and sends it as fastjson
 * text. A reply, a close or an error then each cancels the timer and releases the connection
 * through WebSocketManager. Only the first of them calls listener.operatorResult, because the
 * shared isSendResult flag is cleared after each event. clientConnect, webSocketClient and
 * isSendResult are Ref boxes shared with whoever builds this listener.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqAppRoot
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

internal class VcOperateManagerRootAppListener(private val clientConnect: Ref.ObjectRef<ClientConnect?>,
                                               private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
                                               private val manager:VcOperateManager,
                                               private val instanceId: String,
                                               private val ip: String,
                                               private val requestId: String,
                                               private val rootSwitch: Int,
                                               private val packageList: List<String>,
                                               private val timeout: Int,
                                               private val timer: Timer,
                                               // Still true while no result has been reported to the listener
                                               private val isSendResult: Ref.BooleanRef,
                                               private val listener: OperatorListener
                                               ) : WebSocketConnectListener {
    /**
     * A close is always reported as failure code -1 if no result has gone out yet. For example,
     * reason "timeout" produces the message " connect onClose:timeout".
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d("${manager.TAG}rootApp connect onClose code:$code,,,,,reason:$reason,,,remote:$remote,,,instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
        // Cancelling the shared timer stops any task still scheduled on it for this request.
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                -1,
                " connect onClose:$reason",
                ""
            )
        }
        // Clearing the flag unconditionally makes every later event for this request a no-op
        // toward the listener.
        isSendResult.element = false
    }
    /**
     * The same failure path as onClose, but the message comes from the exception. A null
     * ex.message becomes the text "connect onError:null".
     */
    override fun onError(ex: Exception) {
        XLogUtil.e("${manager.TAG_ERROR}rootApp onError Exception:${ex.message},,,,,,instanceId${instanceId},,,,,,ip${ip},,,requestId:$requestId")
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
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

    /**
     * Needs clientConnect set before the handshake completes; otherwise only an error is logged
     * and no request is sent.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            // let passes the non-null client straight to sendMessage, so when the ClientConnect
            // has no client, the send is skipped without a log line.
            webSocketClient.element?.let {
                // rootSwitch goes into the payload exactly as the caller passed it; no range is
                // checked here.
                val send = ReqAppRoot(rootSwitch,packageList)
                val params = MessageInfo(
                    requestId,
                    "app_root",
                    send,
                    timeout
                )
                WebSocketManager.getInstance()
                    .sendMessage(it, instanceId, ip, JSON.toJSONString(params))
            }
        } else {
            XLogUtil.e("${manager.TAG_ERROR}rootApp sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId")
        }
    }

    /**
     * The first message received is treated as the answer. It is parsed under the app_root command
     * name, and the parsed code and message are forwarded to the listener.
     */
    override fun onRecMessage(message: String) {
        XLogUtil.d("${manager.TAG}rootApp 收到服务端返回 message:$message")
        timer.cancel()
        val messageResult = manager.parseMessage(instanceId, "app_root", message)
        // The connection is released before the listener hears the result, so the listener never
        // sees this socket still open.
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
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
        isSendResult.element = false
    }
}
