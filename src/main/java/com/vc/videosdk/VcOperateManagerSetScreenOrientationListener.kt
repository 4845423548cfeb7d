/*
 * Handles the socket events of one sys_set_screen_orientation request, which sends an orientation
 * value to a remote instance. onOpen builds a ReqSetScreenOrientation payload, wraps it with the
 * request id and timeout in a MessageInfo, and sends it as JSON once the socket is up. The three
 * ending events, a reply, a close and an error, each cancel the timer and close the connection.
 * Whichever of these comes first reports to the listener, after which the shared isSendResult flag
 * is false. The Ref boxes let the creating code hand over the connection and observe whether a
 * result has been sent.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqSetScreenOrientation
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

internal class VcOperateManagerSetScreenOrientationListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient:Ref.ObjectRef<WebSocketClient?>,
    private val manager:VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val orientation: Int,
    private val timeout: Int,
    private val timer: Timer,
    // Still true while no result has been reported to the listener
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) :
    WebSocketConnectListener {
    /**
     * Any close that precedes a reported result is a failure with code -1. For example, reason
     * "reset" is reported as " connect onClose:reset".
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d("${manager.TAG}setScreenOrientation connect onClose code:$code,,,,,reason:$reason,,,remote:$remote,,,instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // The check and the clearing below happen without a lock. The flag is what stops a reply
        // followed by a close from reporting twice.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                -1,
                " connect onClose:$reason",
                ""
            )
        }
        isSendResult.element = false
    }

    /**
     * A transport error ends the request with code -1. When the exception has no message, the text
     * reads "connect onError:null".
     */
    override fun onError(ex: Exception) {
        XLogUtil.e("${manager.TAG_ERROR}setScreenOrientation onError Exception:${ex.message},,,,,,instanceId${instanceId},,,,,,ip${ip},,,requestId:$requestId")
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
     * The send happens only here, after the handshake, and requires clientConnect to have been
     * filled in already. A missing ClientConnect is logged, while a missing client inside it is
     * skipped silently.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // orientation is sent as the caller gave it; this class does not validate it.
                val send = ReqSetScreenOrientation(orientation)
                val params = MessageInfo(
                    requestId,
                    "sys_set_screen_orientation",
                    send,
                    timeout
                )
                WebSocketManager.getInstance()
                    .sendMessage(webSocketClient.element!!, instanceId, ip, JSON.toJSONString(params))
            }
        } else {
            XLogUtil.e("${manager.TAG_ERROR}setScreenOrientation() sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId")
        }
    }

    /**
     * Every incoming message ends the request, whatever its content.
     */
    override fun onRecMessage(message: String) {
        XLogUtil.d("${manager.TAG}setScreenOrientation 收到服务端返回 message:$message")
        timer.cancel()
        // Parsing happens before the connection is closed, and the parsed code and message go to
        // the listener unchanged.
        val messageResult = manager.parseMessage(instanceId, "sys_set_screen_orientation", message)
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
        // From here on, the other callbacks for this request no longer reach the listener.
        isSendResult.element = false
    }
}
