/*
 * Runs one sys_preview_start websocket session: when the socket opens it sends the preview
 * request, binary messages are cut into framed packets whose picture payloads become bitmaps for
 * the preview listener, and text replies are parsed by the manager and routed. The Ref holders
 * clientConnect, webSocketClient and isSendResult are shared with whoever built this listener, so
 * writes here are seen there. isSendResult decides where a result goes: while it is true, the
 * first reply, close or error is reported to the preview listener, and each of these paths clears
 * it afterwards. Once it is false, replies instead complete pending operations that the manager
 * keeps under instanceId and an operator name.
 */
package com.vc.videosdk

import android.graphics.BitmapFactory

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.OperatorResult
import com.vc.videosdk.bean.ReqSysPreviewStart
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.custom.PreviewOperatorListener
import com.vc.videosdk.interfaces.PreviewConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.xlog.XLogUtil

import java.nio.ByteBuffer

import kotlin.jvm.internal.Ref

import org.java_websocket.handshake.ServerHandshake

import org.java_websocket.client.WebSocketClient

/**
 * sysPreviewStart 预览连接的监听，处理预览图数据及服务端返回的操作结果。
 */
internal class SysPreviewStartConnectListener(
    private val clientConnect: Ref.ObjectRef<ClientConnect?>,
    private val webSocketClient: Ref.ObjectRef<WebSocketClient?>,
    private val manager: VcOperateManager,
    private val instanceId: String,
    private val ip: String,
    private val requestId: String,
    private val interval: String,
    private val width: String,
    private val height: String,
    private val quality: String,
    private val timeout:Int,
    private val isSendResult: Ref.BooleanRef,
    private val listener: PreviewOperatorListener
) :
    PreviewConnectListener {
    /**
     * Closes the stored connection through WebSocketManager, reports a failure only if no result
     * was delivered yet, then clears the flag so a later error or reply cannot report again.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        XLogUtil.d("${manager.TAG}sysPreviewStart connect onClose code:${code},,,,,reason:${reason}" +
                ",,,remote:${remote},,,instanceId:${instanceId},,,ip:${ip},,,requestId:${requestId}")
        // Nothing is closed when no ClientConnect was stored in the shared holder.
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        // Code -1 with an empty type marks a connection failure; the close reason is carried in
        // the message text.
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId, -1, "", " connect onClose:${reason}")
        }
        isSendResult.element = false
    }

    /**
     * Same steps as onClose, with the exception message as the failure text.
     */
    override fun onError(ex: Exception) {
        XLogUtil.e("${manager.TAG_ERROR}sysPreviewStart onError Exception:${ex.message}" +
                ",,,,,,instanceId${instanceId},,,,,,ip$ip,,,requestId:${requestId}")
        clientConnect.element?.let {
            WebSocketManager.getInstance().closeConnect(it)
        }
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId, -1, "", "connect onError:${ex.message}")
        }
        isSendResult.element = false
    }

    /**
     * Each frame is 1 head byte 0xC8, a 4-byte size read in the buffer's byte order, 1 type byte,
     * size bytes of data and 1 tail byte 0xC9, which is 7 bytes of overhead. The loop needs at
     * least 8 bytes left, so a frame with empty data that ends the buffer is never read. Example:
     * 20 bytes remain and the head matches; after the size (12) and type are read, 14 remain, 12
     * <= 13 passes, 12 data bytes are read and the tail is checked.
     */
    override fun onMessage(bytes: ByteBuffer) {
        while (bytes.remaining() > 7) {
            // pos and the mark record where the frame starts, so a bad frame can be abandoned and
            // scanning resumed one byte past its head.
            var pos: Int = bytes.position()
            bytes.mark()
            //读取帧头，1个字节
            val head = bytes.get()
            // 查找数据开始标识 0xC8（-56）
            if (head == (-56).toByte()) {
                //文件大小，4个字节
                val fileSize = bytes.int
                //数据类型，1个字节
                val dataType = bytes.get()
                // 文件大小需在剩余数据范围内（含1个字节结束标识）
                if (fileSize < 0 || fileSize > bytes.remaining() - 1) {
                    // The size is negative or runs past the buffer. The scan rewinds to the head
                    // and retries from the next byte. A frame cut off at the end of a message is
                    // therefore skipped byte by byte and dropped, because nothing is kept between
                    // messages.
                    bytes.reset()
                    pos += 1
                    bytes.position(pos)
                    continue
                }
                //文件数据
                val data = ByteArray(fileSize)
                // The size check left at least one byte after the data, so the tail read below
                // cannot underflow.
                bytes.get(data)
                // 数据结束标识 0xC9（-55）
                if (bytes.get() == (-55).toByte()) {
                    //收到图片文件
                    if (dataType == Constant.PICTURE_TYPE) {
                        // Only frames whose tail byte matches reach the type dispatch.
                        XLogUtil.d("${manager.TAG}sysPreviewStart 收到完整图片数据,,,,,,instanceId${instanceId},,,,,,ip$ip,,,requestId:${requestId}")
                        // decodeByteArray returns null for data it cannot decode, and such frames
                        // are dropped without a log.
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        if (bitmap != null) {
                            listener.previewData(bitmap)
                        }
                        //收到控制信息
                    } else if (dataType == Constant.CONTROL_TYPE) {
                        // The payload of a control frame is only logged, never passed on.
                        XLogUtil.d("${manager.TAG}收到控制数据,,,,,,instanceId${instanceId},,,,,,ip$ip,,,requestId:${requestId}")
                    }
                } else {
                    // The tail byte did not match, so the size was not trustworthy. The scan
                    // restarts one byte after this head, letting a 0xC8 inside the data be tried
                    // as a new head.
                    bytes.reset()
                    pos += 1
                    bytes.position(pos)
                }
            } else {
                // The get above already consumed this byte, so the scan moves on one byte per pass
                // and logs every byte that is not a head.
                XLogUtil.e("${manager.TAG_ERROR}sysPreviewStart 预览图数据 读取帧头异常 ==> head:${head.toInt()}" +
                        ",,,,,,instanceId${instanceId},,,,,,ip$ip,,,requestId:${requestId}")
            }
        }
    }

    /**
     * Copies the client out of the shared ClientConnect into the shared webSocketClient holder,
     * then sends the preview request.
     */
    override fun onOpen(handshakedata: ServerHandshake) {
        //发送数据获取预览图
        val sendData: String
        // Without a ClientConnect this only logs. No request is sent and no result is reported
        // here.
        if (clientConnect.element != null) {
            webSocketClient.element = clientConnect.element!!.client
            // A ClientConnect whose client is null sends nothing and logs nothing.
            if (webSocketClient.element != null) {
                sendData =
                    JSON.toJSONString(
                        MessageInfo(
                            requestId,
                            "sys_preview_start",
                            ReqSysPreviewStart(interval, width, height, quality),
                            timeout
                        )
                    )
                // The fastjson body carries the requestId, the command name, the interval, width,
                // height and quality strings, and the timeout.
                WebSocketManager.getInstance().sendMessage(webSocketClient.element!!, instanceId, ip, sendData)
            }
        } else {
            XLogUtil.e("${manager.TAG_ERROR}sysPreviewStart sendMessage fail,clientConnect==null,,,instanceId=${instanceId},,,ip=${ip},,,requestId:${requestId}")
        }
    }

    /**
     * Text replies are parsed once, then delivered either to the preview listener or to a pending
     * operation listener chosen by the reply type.
     */
    override fun onRecMessage(message: String) {
        XLogUtil.d("${manager.TAG}sysPreviewStart 收到服务端返回 message:${message}")
        // The result supplies the code, type, message and data used below.
        val result = manager.parseMessage(instanceId, "sys_preview_start", message)
        // Whatever its type, the first reply while the flag is set goes to the preview listener.
        // Here the type is passed before the message, while the pending-operation calls below pass
        // the message then the data.
        if (isSendResult.element) {
            listener.operatorResult(requestId,instanceId, result.code, result.type, result.message)
        } else {
            // After the preview result is delivered, a sys_preview_stop reply finishes the pending
            // stop operation and then ends this connection.
            if (result.type == "sys_preview_stop") {
                // The pending entry is looked up by this instanceId and the operator name used as
                // the key.
                val operatorResult = manager.getOperatorResult(instanceId, "sys_preview_stop")
                val onOperatorListener = operatorResult?.listener
                // The timer is cancelled even when the entry has no listener.
                operatorResult?.timer?.cancel()
                if (onOperatorListener != null) {
                    // The entry is removed before the callback, so a repeated stop reply finds
                    // nothing to deliver to.
                    manager.removeOperatorListener(instanceId, "sys_preview_stop")
                    onOperatorListener.operatorResult(
                        operatorResult!!.requestId,
                        instanceId,
                        result.code,
                        result.message,
                        result.data
                    )
                }
                // The connection is closed whether or not a stop listener was waiting.
                clientConnect.element?.let {
                    WebSocketManager.getInstance().closeConnect(it)
                }
            } else {
                // These three are assigned in every branch of the when, so they are definitely set
                // after it.
                val onOperatorListener: OperatorListener?
                val operatorResult: OperatorResult?
                val operator: String
                // Each listed type looks up the pending entry with the same name and cancels its
                // timer. It returns early when the entry has no listener.
                when (result.type) {
                    "app_start" -> {
                        operator = "app_start"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        // Returning skips the flag reset at the end, which has no effect because
                        // the flag is already false in this branch.
                        if (onOperatorListener == null) return
                    }

                    "app_stop" -> {
                        operator = "app_stop"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_uninstall" -> {
                        operator = "app_uninstall"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }
                    "app_hide" -> {
                        operator = "app_hide"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_display" -> {
                        operator = "app_display"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_root" -> {
                        operator = "app_root"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_root" -> {
                        operator = "sys_root"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "virtual_location" -> {
                        operator = "virtual_location"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_resolution" -> {
                        operator = "sys_resolution"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_dpi" -> {
                        operator = "sys_dpi"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_clipboard" -> {
                        operator = "sys_clipboard"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_enable" -> {
                        operator = "app_enable"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_disable" -> {
                        operator = "app_disable"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_data_clean" -> {
                        operator = "app_data_clean"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_screenshot" -> {
                        operator = "sys_screenshot"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_get_screen_orientation" -> {
                        operator = "sys_get_screen_orientation"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_set_screen_orientation" -> {
                        operator = "sys_set_screen_orientation"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_preview" -> {
                        operator = "app_preview"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "sys_new_device" -> {
                        operator = "sys_new_device"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    "app_get_hide_list" -> {
                        operator = "app_get_hide_list"
                        operatorResult = manager.getOperatorResult(instanceId, operator)
                        onOperatorListener = operatorResult?.listener
                        operatorResult?.timer?.cancel()
                        if (onOperatorListener == null) return
                    }

                    else -> {
                        // Reply types not listed are ignored, and no listener or timer is touched.
                        return
                    }
                }

                // Removing the entry before the callback means a duplicate reply of the same type
                // is ignored at the null-listener check.
                manager.removeOperatorListener(instanceId, operator)
                // operatorResult!! holds because onOperatorListener came from it and passed the
                // null check.
                onOperatorListener.operatorResult(operatorResult!!.requestId,
                    instanceId,
                    result.code,
                    result.message,
                    result.data
                )
            }
        }
        // Clearing the flag after the first delivered reply sends later replies to pending
        // operations and stops onClose and onError from reporting a second result.
        isSendResult.element = false
    }
}
