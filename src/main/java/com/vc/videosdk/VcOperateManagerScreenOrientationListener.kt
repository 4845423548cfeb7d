/*
 * Asks the remote side for its screen orientation over a WebSocket and reports the outcome once to
 * an OperatorListener. Shared Ref holders let the caller and this listener see the same
 * ClientConnect, WebSocketClient and isSendResult flag. onOpen sends the request. Among
 * onRecMessage, onError and onClose, the first to find the flag true reports, with parsed code,
 * message and data or with -1 and a failure text. All three cancel the shared Timer and close the
 * connection.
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

// Sends a "sys_get_screen_orientation" request once the socket is open and reports the reply once to the listener.
class VcOperateManagerScreenOrientationListener constructor(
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
     * Storing the client in webSocketClient makes it visible to the caller through the shared Ref.
     * With a null clientConnect only an error is logged; with a null client nothing is sent.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element =  clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The request has no payload, just requestId, "sys_get_screen_orientation" and
                // timeout, serialized by fastjson.
                val info: MessageInfo3 = MessageInfo3(
                    requestId,
                    "sys_get_screen_orientation",
                    timeout
                )
                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!,instanceId,ip,JSON.toJSONString(info))
            }
        } else {
            XLogUtil.e(manager.TAG_ERROR +"getScreenOrientation() sendMessage fail,clientConnect==null,,,instanceId="+ instanceId+",,,ip="+ip+",,,requestId:"+requestId)
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "getScreenOrientation 收到服务端返回 message:" + message)
        // Cancelling the shared timer discards its pending tasks, and repeated cancels from later
        // callbacks are harmless.
        timer.cancel()
        // The orientation value reaches the listener only through result.data as parseMessage
        // fills it for this command.
        val result = manager.parseMessage(instanceId,"sys_get_screen_orientation", message)
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // Checking and then clearing the shared flag allows one report per request. A close
        // triggered by closeConnect above therefore finds the flag false and stays silent.
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId,result.code, result.message,result.data)
        }
        isSendResult.element = false
    }

    /**
     * A failure before any reply reports -1 with "connect onError:" and the exception message. The
     * connection is closed whatever the flag says.
     */
    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "getScreenOrientation onError Exception:" + ex.message+",,,,,,instanceId"+ instanceId + ",,,,,,ip"+ip+",,,requestId:"+requestId)
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId,-1,"connect onError:" + ex.message,"")
        }
        isSendResult.element = false
    }

    /**
     * When no result has been sent yet, the close reason becomes the message after " connect
     * onClose:", with code -1 and empty data.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "getScreenOrientation connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote+",,,instanceId:"+ instanceId+",,,ip:"+ip+",,,requestId:"+requestId)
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
