/*
 * Runs one app-enable exchange over a WebSocket and turns its outcome into at most one
 * OperatorListener.operatorResult call. The caller shares the connection holders, the Timer and
 * the isSendResult flag with this listener through Ref objects, so writes on either side are seen
 * by the other. onOpen fills webSocketClient from clientConnect and sends the JSON request. Among
 * onRecMessage, onError and onClose, only the first to find isSendResult true reports. Each of
 * these three callbacks cancels the timer and closes the connection whether or not it reports.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.ReqEnableApp
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.client.WebSocketClient

// Sends an "app_enable" request once the socket is open and reports the reply once to the listener.
class VcOperateManagerEnableAppListener constructor(
    var clientConnect: Ref.ObjectRef<ClientConnect?>,
    var webSocketClient:  Ref.ObjectRef<WebSocketClient?>,
    private var manager:VcOperateManager,
    var instanceId:String,
    var ip:String,
    var requestId:String,
    var packageName:String,
    var timeout:Int,
    var timer:Timer,
    var isSendResult:Ref.BooleanRef,
    var listener: OperatorListener
) :
    WebSocketConnectListener{
    /**
     * Copies the client out of the shared ClientConnect into the shared webSocketClient holder
     * before sending, so the caller can see which client carried the request. If clientConnect is
     * null, the failure is only logged and nothing is reported here. If the client inside it is
     * null, nothing is sent and nothing is logged.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                val data = ReqEnableApp(packageName)
                // The fastjson body carries requestId for matching the reply, the command
                // "app_enable", a ReqEnableApp wrapping packageName, and timeout.
                val info: MessageInfo<ReqEnableApp?> = MessageInfo<ReqEnableApp?>(
                    requestId,
                    "app_enable",
                    data,
                    timeout
                )
                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!,instanceId,ip,JSON.toJSONString(info))
            }
        } else {
            XLogUtil.e(manager.TAG_ERROR + "enableApp() sendMessage fail,clientConnect==null,,,instanceId="+ instanceId+",,,ip="+ip+",,,requestId:"+requestId)
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "enableApp 收到服务端返回 message:" + message)
        // Timer.cancel discards every task still scheduled on this timer, and calling it again
        // from a later callback has no effect.
        timer.cancel()
        // The reply is parsed before the connection is closed. Only its code and message reach the
        // listener; the data argument is always an empty string for this command.
        val result = manager.parseMessage(instanceId,"app_enable", message)
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // Because the flag is shared, the result goes out only if nothing else holding the flag
        // has reported yet. Clearing it afterwards keeps a later onClose, such as one following
        // the closeConnect above, from reporting a second time.
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,instanceId,result.code, result.message,
                ""
            )
        }
        isSendResult.element = false
    }

    /**
     * A connection error becomes code -1 with the exception text after "connect onError:". The
     * cancel, close and report-once steps are the same as for a reply.
     */
    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "enableApp onError Exception:" + ex.message+",,,,,,instanceId"+ instanceId + ",,,,,,ip"+ip+",,,requestId:"+requestId)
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
     * A close with no earlier result is reported as -1. For example, reason "bye" yields the
     * message " connect onClose:bye", leading space included. After a reply or an error the flag
     * is already false, so only logging, cancelling and closing happen.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "enableApp connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote+",,,instanceId:"+ instanceId+",,,ip:"+ip+",,,requestId:"+requestId)
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(
                requestId,instanceId,
                -1,
                " connect onClose:$reason",
                ""
            )
        }
        isSendResult.element = false
    }
}
