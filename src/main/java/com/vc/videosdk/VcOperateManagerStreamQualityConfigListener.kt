/*
 * Requests the stream quality configuration in one WebSocket exchange and delivers the result to
 * an OperatorListener no more than once. The ClientConnect, WebSocketClient and isSendResult
 * values are Ref holders shared with the caller, so this listener's writes are visible outside it.
 * onOpen sends the JSON request. Each of the terminal callbacks cancels the shared Timer, closes
 * the connection, reports only while the flag is still true, and then clears it.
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

// Sends a "sys_get_stream_quality_config" request once the socket is open and reports the reply once to the listener.
class VcOperateManagerStreamQualityConfigListener constructor(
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
     * The shared webSocketClient holder receives the client before sending. If clientConnect is
     * null, the log line is the only trace; if its client is null, the request is dropped without
     * a log.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            if (webSocketClient.element != null) {
                // The body holds no data field, only requestId, the
                // "sys_get_stream_quality_config" command and timeout.
                val info: MessageInfo3 = MessageInfo3(
                    requestId,
                    "sys_get_stream_quality_config",
                    timeout
                )

                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!,instanceId,ip,JSON.toJSONString(info))
            }
        } else {
            XLogUtil.e(manager.TAG_ERROR + "getStreamQualityConfig sendMessage fail,clientConnect==null,,,instanceId="+ instanceId+",,,ip="+ip+",,,requestId:"+requestId)
        }
    }

    override fun onRecMessage(message: String) {
        XLogUtil.d(manager.TAG + "getStreamQualityConfig 收到服务端返回 message:" + message)
        // Cancelling here stops any task still pending on the shared timer, so it cannot run after
        // the reply.
        timer.cancel()
        // The reply is parsed before closing. Its code, message and data, which holds the
        // configuration as parseMessage extracts it, are what the listener receives.
        val result = manager.parseMessage(instanceId,"sys_get_stream_quality_config", message)
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        // A report happens only if the shared flag is still true. Clearing it means a following
        // onClose, for instance one caused by the close above, adds no second report.
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId,result.code, result.message,result.data)
        }
        isSendResult.element = false
    }

    /**
     * Errors become code -1 with "connect onError:" and the exception message. They are reported
     * only if nothing was reported before.
     */
    override fun onError(ex: Exception) {
        XLogUtil.e(manager.TAG_ERROR + "getStreamQualityConfig onError Exception:" + ex.message+",,,,,,instanceId"+ instanceId + ",,,,,,ip"+ip+",,,requestId:"+requestId)
        timer.cancel()
        if (clientConnect.element != null) {
            WebSocketManager.getInstance().closeConnect(clientConnect.element!!)
        }
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId, -1,"connect onError:" + ex.message, "")
        }
        isSendResult.element = false
    }

    /**
     * A close before any result reports -1 and " connect onClose:" followed by the reason.
     * Otherwise only the log, timer cancel and close run.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d(manager.TAG + "getStreamQualityConfig connect onClose code:" + code + ",,,,,reason:" + reason + ",,,remote:" + remote+",,,instanceId:"+ instanceId+",,,ip:"+ip+",,,requestId:"+requestId)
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
