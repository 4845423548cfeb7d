/*
 * Fetches the hidden-app list in one WebSocket round trip and hands the parsed reply, data
 * included, to an OperatorListener at most once. The connection holders, the Timer and the
 * isSendResult flag live in Ref objects shared with the caller. onOpen publishes the client and
 * sends the request. Whichever of onRecMessage, onError or onClose first sees the flag set reports
 * and clears it, and every one of them cancels the timer and closes the connection.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo3
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

// Sends an "app_get_hide_list" request once the socket is open and reports the reply once to the listener.
class VcOperateManagerHideAppListListener constructor(
    var clientConnect: Ref.ObjectRef<ClientConnect?>,
    var webSocketClient:  Ref.ObjectRef<WebSocketClient?>,
    private var manager:VcOperateManager,
    var instanceId:String,
    var ip:String,
    var requestId:String,
    var timeout:Int,
    var timer:Timer,
    var isSendResult:Ref.BooleanRef,
    var listener: OperatorListener
) :
    WebSocketConnectListener{
    /**
     * The client is stored into the shared webSocketClient holder before the request is sent. A
     * null clientConnect is logged with no report; a null client inside it sends nothing silently.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // MessageInfo3 carries no payload, only requestId, the "app_get_hide_list" command
                // and timeout.
                val info: MessageInfo3 = MessageInfo3(
                    requestId,
                    "app_get_hide_list",
                    timeout
                )
                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!,instanceId,ip,JSON.toJSONString(info))
            }
        } else {
            XLogUtil.e(manager.TAG_ERROR + "getHideAppList sendMessage fail,clientConnect==null,,,instanceId="+ instanceId+",,,ip="+ip+",,,requestId:"+requestId)
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "getHideAppList 收到服务端返回 message:" + message+",,,ip:"+ip)
        // The timer is cancelled first, so none of its remaining tasks run once a reply has
        // arrived.
        timer.cancel()
        // Unlike the enable request, result.data is passed on to the listener, so the list itself
        // comes from whatever parseMessage puts in data.
        val result = manager.parseMessage(instanceId,"app_get_hide_list", message)
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // The shared flag makes this the only report for the request. Setting it false stops the
        // onClose that may follow closeConnect from reporting again.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,
                instanceId,
                result.code,
                result.message,
                result.data
            )
        }
        isSendResult.element = false
    }

    /**
     * Errors report code -1 with "connect onError:" plus the exception message and empty data.
     * They do so only if no reply has been reported yet.
     */
    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "getHideAppList onError Exception:" + ex.message+",,,,,,instanceId"+ instanceId + ",,,,,,ip"+ip+",,,requestId:"+requestId)
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,instanceId,
                -1,
                "connect onError:" + ex.message,
                ""
            )
        }
        isSendResult.element = false
    }

    /**
     * A close before any result is reported as -1 with " connect onClose:" and the reason. A close
     * arriving after a reply or error only logs, cancels the timer and closes again.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "getHideAppList connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote+",,,instanceId:"+ instanceId+",,,ip:"+ip+",,,requestId:"+requestId)
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId,-1," connect onClose:$reason","")
        }
        isSendResult.element = false
    }
}
