/*
 * Handles the socket events of one app_preview request, which sends a package name with an opt
 * value to a remote instance. onOpen sends the request as JSON once the connection is up. The
 * first of a reply, a close or an error reports a result, and each of them cancels the timer and
 * closes the connection. The Ref parameters are shared with the creating code, and isSendResult
 * makes sure a result for this request is reported at most once.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqAppPreView
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

internal class VcOperateManagerSetAppPreViewListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager:VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val packageName: String,
    private val opt: Int,
    private val timeout: Int,
    private val timer: Timer,
    // Still true while no result has been reported to the listener
    private val isSendResult: Ref.BooleanRef,
    private val listener: OperatorListener
) :
    WebSocketConnectListener {
    /**
     * Reports failure code -1 with the close reason if nothing has been reported yet. For example,
     * reason "gone" gives " connect onClose:gone".
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d("${manager.TAG}setAppPreView connect onClose code:$code,,,,,reason:$reason,,,remote:$remote,,,instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
        timer.cancel()
        // The connection is closed through WebSocketManager whenever the ClientConnect exists,
        // even if the socket is already closing.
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
        // Set false whether or not a result was sent above, so that the other callbacks stay
        // silent afterwards.
        isSendResult.element = false
    }
    /**
     * Mirrors onClose with the exception text. A null ex.message yields "connect onError:null".
     */
    override fun onError(ex: Exception) {
        XLogUtil.e("${manager.TAG_ERROR}setAppPreView onError Exception:${ex.message},,,,,,instanceId${instanceId},,,,,,ip${ip},,,requestId:$requestId")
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
     * Publishes the live client into the shared webSocketClient ref, then sends. With a null
     * clientConnect, only an error is logged, and with a null client, nothing happens at all.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // packageName and opt are placed in the payload unchanged; their allowed values
                // are not checked here.
                val send = ReqAppPreView(packageName, opt)
                val params = MessageInfo(
                    requestId,
                    "app_preview",
                    send,
                    timeout
                )
                WebSocketManager.getInstance()
                    .sendMessage(webSocketClient.element!!, instanceId, ip, JSON.toJSONString(params))
            }
        } else {
            XLogUtil.e("${manager.TAG_ERROR}setAppPreView() sendMessage fail,clientConnect==null,,,instanceId=$instanceId,,,ip=$ip,,,requestId:$requestId")
        }
    }

    /**
     * The timer is cancelled before parsing, so a slow parse cannot race with the timer's task.
     */
    override fun onRecMessage(message: String) {
        XLogUtil.d("${manager.TAG}setAppPreView 收到服务端返回 message:$message")
        timer.cancel()
        // The reply is parsed under the app_preview command name, and the parsed code and message
        // are what the listener receives.
        val messageResult = manager.parseMessage(instanceId, "app_preview", message)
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
