/*
 * Handles the socket events of one app_hide request, which asks the remote instance to hide the
 * apps named in packageList. When the connection opens, onOpen wraps the package list in a
 * MessageInfo with the request id and timeout and sends it as JSON. After that, a reply, a close
 * or an error each cancels the timer and closes the connection, but only the first of them reports
 * a result to the listener. The connection, the client and isSendResult are Ref boxes shared with
 * the code that creates this listener, so this listener sees the ClientConnect once it is set, and
 * that code can see when a result has gone out.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqHideApp
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.ArrayList
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

internal class VcOperateManagerHideAppListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager:VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val packageList: ArrayList<String>,
    private val timeout: Int,
    private val timer: Timer,
    // Still true while no result has been reported to the listener
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) :
    WebSocketConnectListener {
    /**
     * A close before any reply counts as a failure and is reported with code -1 and the reason.
     * For example, reason "bye" gives " connect onClose:bye", with the leading space kept.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d("${manager.TAG}hideApp connect onClose code:$code,,,,,reason:$reason,,,remote:$remote,,,instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // The result is reported only if no earlier event has reported one.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                -1,
                " connect onClose:$reason",
                ""
            )
        }
        // The flag is cleared even when nothing was reported, so a later close, error or reply for
        // the same request cannot report a second time.
        isSendResult.element = false
    }
    /**
     * ex.message may be null, and the string concatenation then yields "connect onError:null".
     */
    override fun onError(ex: Exception) {
        XLogUtil.e("${manager.TAG_ERROR}hideApp onError Exception:${ex.message},,,,,,instanceId${instanceId},,,,,,ip${ip},,,requestId:$requestId")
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
     * Runs after the handshake and reads the client from clientConnect, which must already be set.
     * It stores the client in the shared webSocketClient ref before sending. If the ClientConnect
     * has no client, nothing is sent and nothing is logged.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                val send = ReqHideApp(packageList)
                // The message carries the request id, the command name app_hide, the payload and
                // the timeout, and fastjson turns it into the JSON text that is sent.
                val params = MessageInfo(
                    requestId,
                    "app_hide",
                    send,
                    timeout
                )
                WebSocketManager.getInstance()
                    .sendMessage(webSocketClient.element!!, instanceId, ip, JSON.toJSONString(params))
            }
        } else {
            XLogUtil.e("${manager.TAG_ERROR}hideApp sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId")
        }
    }

    /**
     * Any message received is taken as the reply to this request. The timer is cancelled first,
     * then the text is parsed by manager.parseMessage under app_hide, and the parsed code and
     * message are passed on unchanged.
     */
    override fun onRecMessage(message: String) {
        XLogUtil.d("${manager.TAG}hideApp 收到服务端返回 message:$message")
        timer.cancel()
        val messageResult = manager.parseMessage(instanceId, "app_hide", message)
        // The connection is closed only after the reply has been parsed, and the result is
        // reported after closing.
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
