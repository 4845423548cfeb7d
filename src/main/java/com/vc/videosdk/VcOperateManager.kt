/*
 * Each public operation gets a request id from RequestIdCreatUtil and goes through operate. If the
 * instance has an open preview connection and the type has a preview message, the request is sent
 * over that connection, and its listener waits in operatorResultMap until a reply takes it or its
 * timer reports a timeout. Otherwise the request goes over a new connection registered under
 * "instanceId-type-requestId": a shared Ref flag (isSendResult) and one Timer make sure that
 * exactly one of reply, timeout or connect failure reaches the listener. sysPreviewStart registers
 * its connection under the bare instance id, and that is the key operate and sysPreviewStop look
 * it up by. The device id from init is sent with every connection, so init should run before the
 * first operation.
 */
package com.vc.videosdk

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.vc.videosdk.bean.OperatorResult
import com.vc.videosdk.bean.ReqAppPreView
import com.vc.videosdk.bean.ReqAppRoot
import com.vc.videosdk.bean.ReqCleanAppData
import com.vc.videosdk.bean.ReqClipboard
import com.vc.videosdk.bean.ReqDisableApp
import com.vc.videosdk.bean.ReqDisplayApp
import com.vc.videosdk.bean.ReqEnableApp
import com.vc.videosdk.bean.ReqHideApp
import com.vc.videosdk.bean.ReqScreenShot
import com.vc.videosdk.bean.ReqSetScreenOrientation
import com.vc.videosdk.bean.ReqSysResolution
import com.vc.videosdk.bean.ReqSysRoot
import com.vc.videosdk.bean.ReqUnInstallApp
import com.vc.videosdk.bean.ReqVirtualLocation
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.custom.PreviewOperatorListener
import com.vc.videosdk.interfaces.PreviewConnectListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.message.MessageInfo3
import com.vc.videosdk.message.MessageResult
import com.vc.videosdk.utils.RequestIdCreatUtil
import com.vc.videosdk.xlog.XLogUtil
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * One-shot operations on a cloud phone. Each call opens its own control connection
 * (ws://forwardServerAddress/ws), sends one request once it is open, reports the first reply,
 * error, close or timeout to the listener once, and closes the connection.
 *
 * While a preview (sysPreviewStart) is running for an instance, its connection is kept under the
 * instance id: operations on that instance are then sent over it, their listeners are kept here
 * by instance and type (getOperatorResult), and SysPreviewStartConnectListener hands each reply
 * to the one waiting for its type.
 *
 * Every call returns the request id that its listener will be given.
 */
class VcOperateManager private constructor() {

    /**
     * Prefix of normal log lines. TAG_ERROR prefixes failures and timeouts.
     */
    val TAG = "VcOperateManager_"
    val TAG_ERROR = "VcOperateManager_Error_"

    /**
     * Sent as Device-ID with every connection and as user_identity to the stream. A random id
     * until init() loads the one kept for this installation.
     */
    var deviceId: String = UUID.randomUUID().toString()

    // Listeners of operations sent over a preview connection, by "instanceId-type"
    private val operatorResultMap = ConcurrentHashMap<String, OperatorResult>()

    companion object {
        // The shared preferences file and key where the device id is kept between runs.
        private const val PREFS_NAME = "vc_video_sdk"
        private const val PREFS_DEVICE_ID = "device_id"

        private var singleInstance: VcOperateManager? = null

        // Lazily created and synchronized, so every caller shares one deviceId and one
        // operatorResultMap.
        @JvmStatic
        @Synchronized
        fun getInstance(): VcOperateManager {
            if (singleInstance == null) {
                singleInstance = VcOperateManager()
            }
            return singleInstance!!
        }
    }

    /**
     * Loads (or creates and keeps) this installation's device id, and starts the SDK log when
     * writeLog is set.
     */
    @JvmOverloads
    fun init(context: Context, writeLog: Boolean = true) {
        // The application context is used, so passing an Activity does not tie the preferences to
        // it.
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        var id = prefs.getString(PREFS_DEVICE_ID, null)
        // A missing or empty stored id is replaced by a new UUID and saved, so later runs load the
        // same value.
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply()
        }
        // Replaces the random id picked at construction. Connections opened before init carry that
        // random id instead.
        deviceId = id
        if (writeLog) {
            XLogUtil.init()
        }
        XLogUtil.d(TAG + "init deviceId:$deviceId")
    }

    /**
     * Closes every connection of the SDK and forgets the waiting listeners; their timers are
     * cancelled, so they get no result.
     */
    fun release() {
        for (result in operatorResultMap.values) {
            // Timers are cancelled before the map is cleared, so no timeout fires for a listener
            // that is no longer kept.
            result.timer.cancel()
        }
        operatorResultMap.clear()
        // This also closes preview connections, since they are kept by WebSocketManager under the
        // instance id.
        WebSocketManager.getInstance().closeAll()
    }

    // ---------------------------- 操作 ----------------------------

    /** 设置云手机剪切板 */
    fun setClipBoard(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        content: String, timeout: Int, listener: OperatorListener
    ): String {
        // The first lambda builds the JSON sent when a preview connection is used. The trailing
        // lambda builds the listener of a connection of its own, which receives the shared Refs,
        // the timer and the once-flag.
        return operate("sys_clipboard", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "sys_clipboard", ReqClipboard(content), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            ClipBoardConnectListener(clientConnect, client, this, instanceId, ip, requestId, content, timeout, timer, isSendResult, listener)
        }
    }

    /** 隐藏app */
    fun hideApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageList: ArrayList<String>, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_hide", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_hide", ReqHideApp(packageList), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerHideAppListener(clientConnect, client, this, instanceId, ip, requestId, packageList, timeout, timer, isSendResult, listener)
        }
    }

    /** 显示app */
    fun displayApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageList: ArrayList<String>, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_display", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_display", ReqDisplayApp(packageList), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            DisplayAppConnectListener(clientConnect, client, this, instanceId, ip, requestId, packageList, timeout, timer, isSendResult, listener)
        }
    }

    /** 获取隐藏app列表; data is the JSON array of package names */
    fun getHideAppList(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        timeout: Int, listener: OperatorListener
    ): String {
        // MessageInfo3 carries no request body, which suits this query.
        return operate("app_get_hide_list", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo3(requestId, "app_get_hide_list", timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerHideAppListListener(clientConnect, client, this, instanceId, ip, requestId, timeout, timer, isSendResult, listener)
        }
    }

    /** 启用app */
    fun enableApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageName: String, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_enable", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_enable", ReqEnableApp(packageName), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerEnableAppListener(clientConnect, client, this, instanceId, ip, requestId, packageName, timeout, timer, isSendResult, listener)
        }
    }

    /** 禁用app */
    fun disableApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageName: String, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_disable", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_disable", ReqDisableApp(packageName), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            DisableAppConnectListener(clientConnect, client, this, instanceId, ip, requestId, packageName, timeout, timer, isSendResult, listener)
        }
    }

    /** 授权(rootSwitch 1)或取消授权(0) app 的 root 权限 */
    fun rootApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        rootSwitch: Int, packageList: List<String>, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_root", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_root", ReqAppRoot(rootSwitch, packageList), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerRootAppListener(clientConnect, client, this, instanceId, ip, requestId, rootSwitch, packageList, timeout, timer, isSendResult, listener)
        }
    }

    /** 系统 root 开关, rootSwitch 1 开启, 0 关闭 */
    fun sysRoot(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        rootSwitch: Int, timeout: Int, listener: OperatorListener
    ): String {
        return operate("sys_root", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "sys_root", ReqSysRoot(rootSwitch), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            SystemRootConnectListener(clientConnect, client, this, instanceId, ip, requestId, rootSwitch, timeout, timer, isSendResult, listener)
        }
    }

    /** 清除app数据 */
    fun cleanAppData(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageName: String, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_data_clean", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_data_clean", ReqCleanAppData(packageName), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            CleanAppDataConnectListener(clientConnect, client, this, instanceId, ip, requestId, packageName, timeout, timer, isSendResult, listener)
        }
    }

    /** 卸载app */
    fun unInstallApp(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageName: String, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_uninstall", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_uninstall", ReqUnInstallApp(packageName), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            UnInstallAppConnectListener(clientConnect, client, this, instanceId, ip, requestId, packageName, timeout, timer, isSendResult, listener)
        }
    }

    /** 设置虚拟定位 */
    fun setVirtualLocation(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        longitude: String, latitude: String, timeout: Int, listener: OperatorListener
    ): String {
        return operate("virtual_location", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "virtual_location", ReqVirtualLocation(longitude, latitude), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VirtualLocationConnectListener(clientConnect, client, this, instanceId, ip, requestId, longitude, latitude, timeout, timer, isSendResult, listener)
        }
    }

    /** 截屏; data is the picture's path on the phone (download it with VcFileUtil) */
    fun sysScreenshot(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        quality: Int, disable: Boolean, timeout: Int, listener: OperatorListener
    ): String {
        return operate("sys_screenshot", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "sys_screenshot", ReqScreenShot(quality, disable), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            SysScreenshotConnectListener(clientConnect, client, this, instanceId, ip, requestId, quality, disable, timeout, timer, isSendResult, listener)
        }
    }

    /** 设置分辨率, width and height in pixels */
    fun setResolution(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        width: String, height: String, timeout: Int, listener: OperatorListener
    ): String {
        // Blanks around the numbers are accepted: " 1080 " gives 1080, while "0", "-5" or "abc"
        // are rejected.
        val w = width.trim().toIntOrNull()
        val h = height.trim().toIntOrNull()
        if (w == null || h == null || w <= 0 || h <= 0) {
            // A rejected size opens no connection. The listener is called before this method
            // returns, under a fresh request id.
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.e(TAG_ERROR + "setResolution fail,width:$width,,,height:$height,,,requestId:$requestId")
            listener.operatorResult(requestId, instanceId, -1, "invalid resolution $width x $height", "")
            return requestId
        }
        return operate("sys_resolution", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "sys_resolution", ReqSysResolution(w, h), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            SysResolutionConnectListener(clientConnect, client, this, instanceId, ip, requestId, width.trim(), height.trim(), timeout, timer, isSendResult, listener)
        }
    }

    /** 获取屏幕方向; data is the reply's content, e.g. {"orientation":0} */
    fun getScreenOrientation(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        timeout: Int, listener: OperatorListener
    ): String {
        return operate("sys_get_screen_orientation", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo3(requestId, "sys_get_screen_orientation", timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerScreenOrientationListener(clientConnect, client, this, instanceId, ip, requestId, timeout, timer, isSendResult, listener)
        }
    }

    /** 设置屏幕方向, 0..3 */
    fun setScreenOrientation(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        orientation: Int, timeout: Int, listener: OperatorListener
    ): String {
        return operate("sys_set_screen_orientation", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "sys_set_screen_orientation", ReqSetScreenOrientation(orientation), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerSetScreenOrientationListener(clientConnect, client, this, instanceId, ip, requestId, orientation, timeout, timer, isSendResult, listener)
        }
    }

    /** 开启(opt 1)或关闭(opt 0)应用预览 */
    fun setAppPreview(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        packageName: String, opt: Int, timeout: Int, listener: OperatorListener
    ): String {
        return operate("app_preview", instanceId, forwardServerAddress, ip, token, timeout, listener,
            { requestId -> JSON.toJSONString(MessageInfo(requestId, "app_preview", ReqAppPreView(packageName, opt), timeout)) }
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerSetAppPreViewListener(clientConnect, client, this, instanceId, ip, requestId, packageName, opt, timeout, timer, isSendResult, listener)
        }
    }

    /**
     * 获取流画质配置. data is "super:high:standard:smooth:customQualitySupported:maxBitrate",
     * e.g. "2800:2200:1500:800:1:8000". Always asked over a connection of its own.
     */
    fun getStreamQualityConfig(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        timeout: Int, listener: OperatorListener
    ): String {
        // With no preview message, operate always opens a separate connection for this type, even
        // while a preview runs.
        return operate("sys_get_stream_quality_config", instanceId, forwardServerAddress, ip, token, timeout, listener,
            null
        ) { clientConnect, client, requestId, timer, isSendResult ->
            VcOperateManagerStreamQualityConfigListener(clientConnect, client, this, instanceId, ip, requestId, timeout, timer, isSendResult, listener)
        }
    }

    /**
     * 开始预览: keeps a connection for the instance, over which the phone pushes a picture every
     * interval ms (width x height, jpeg quality) to listener.previewData until sysPreviewStop.
     */
    fun sysPreviewStart(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        interval: String, width: String, height: String, quality: String,
        timeout: Int, listener: PreviewOperatorListener
    ): String {
        // One preview per instance: the connection is registered under the bare instance id, which
        // the check below looks for.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "sysPreviewStart instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId,,,interval:$interval,,,width:$width,,,height:$height,,,quality:$quality")
        if (WebSocketManager.getInstance().getClientConnect(instanceId) != null) {
            listener.operatorResult(requestId, instanceId, -1, "sys_preview_start", "preview already started")
            return requestId
        }
        // Ref holders are shared with the listener, so it sees the ClientConnect assigned after
        // addClient returns and the flag that says whether a result was already reported.
        val clientConnect = Ref.ObjectRef<ClientConnect?>()
        val webSocketClient = Ref.ObjectRef<WebSocketClient?>()
        val isSendResult = Ref.BooleanRef()
        isSendResult.element = true
        val inner = SysPreviewStartConnectListener(
            clientConnect, webSocketClient, this, instanceId, ip, requestId,
            interval, width, height, quality, timeout, isSendResult, listener
        )
        // Registration under the instance id is what makes operate and sysPreviewStop find this
        // connection later.
        clientConnect.element = WebSocketManager.getInstance().addClient(
            instanceId, forwardServerAddress, ip, token, deviceId,
            PreviewOpenGuard(instanceId, clientConnect, inner)
        )
        // addClient gave no connection. "connect fail" is reported only if the listener has not
        // already reported a result.
        if (clientConnect.element == null && isSendResult.element) {
            isSendResult.element = false
            listener.operatorResult(requestId, instanceId, -1, "sys_preview_start", "connect fail")
        }
        return requestId
    }

    /**
     * 停止预览. The stop request goes over a connection of its own, closed once the phone answers;
     * the result is taken from the answer on the preview connection, which is then closed.
     */
    fun sysPreviewStop(
        instanceId: String, forwardServerAddress: String, ip: String, token: String,
        timeout: Int, listener: OperatorListener
    ): String {
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "sysPreviewStop instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
        // Without a registered preview connection there is nothing to stop, so the request is
        // refused right away.
        if (WebSocketManager.getInstance().getClientConnect(instanceId) == null) {
            listener.operatorResult(requestId, instanceId, -1, "preview not started", "")
            return requestId
        }
        val timer = Timer()
        // Registered under instance and "sys_preview_stop" before connecting, so the reply
        // arriving on the preview connection can find it. An earlier pending stop is then told it
        // was replaced.
        putOperatorResult(instanceId, "sys_preview_stop", OperatorResult(requestId, listener, timer), timeout)
        val clientConnect = Ref.ObjectRef<ClientConnect?>()
        val webSocketClient = Ref.ObjectRef<WebSocketClient?>()
        // The result is not reported from the stop connection itself but from the preview
        // connection, where the phone answers too
        val isRec = Ref.BooleanRef()
        isRec.element = false
        // The request id makes this key distinct from the preview connection's key (the bare
        // instance id) and from other stop requests.
        val key = "$instanceId-sys_preview_stop-$requestId"
        // closes the stop connection if the phone does not answer on it
        val connectionTimer = Timer()
        // With timeout 0 or less, nothing closes the stop connection unless the phone answers or
        // the listener closes it. The result timer set by putOperatorResult is likewise skipped.
        if (timeout > 0) {
            connectionTimer.schedule(object : TimerTask() {
                override fun run() {
                    clientConnect.element?.let { WebSocketManager.getInstance().closeConnect(it) }
                }
            }, timeout.toLong())
        }
        val inner = SysPreviewStopConnectListener(
            clientConnect, webSocketClient, this, instanceId, ip, requestId, timeout, connectionTimer, isRec, listener
        )
        clientConnect.element = WebSocketManager.getInstance().addClient(
            key, forwardServerAddress, ip, token, deviceId, OpenGuard(key, clientConnect, inner)
        )
        if (clientConnect.element == null) {
            connectionTimer.cancel()
            // takeOperatorResult returns the entry only if it is still this request's, so a
            // listener already timed out or replaced is not told twice.
            takeOperatorResult(instanceId, "sys_preview_stop", requestId)?.let {
                it.timer.cancel()
                listener.operatorResult(requestId, instanceId, -1, "connect fail", "")
            }
        }
        return requestId
    }

    // ---------------------------- 回调管理 ----------------------------

    /** The listener waiting for a reply of this type over the instance's preview connection. */
    fun getOperatorResult(instanceId: String, operator: String): OperatorResult? {
        // Reading does not remove the entry. A handler that reports the result must also remove
        // it, or a second reply of the same type would reach the same listener.
        return operatorResultMap[operatorKey(instanceId, operator)]
    }

    fun removeOperatorListener(instanceId: String, operator: String) {
        // Removes without cancelling the timer. When the timer fires, takeOperatorResult finds no
        // entry (or a newer one with another request id), so nothing is reported.
        operatorResultMap.remove(operatorKey(instanceId, operator))
    }

    /**
     * Reads a reply: request_id, code, message, type (the type sent when the reply has none) and
     * data, taken from "data", or else from content.data, or else the whole content as JSON. A
     * reply that cannot be read gives code -1.
     */
    fun parseMessage(instanceId: String, type: String, message: String): MessageResult {
        // Declared outside the try, so the catch can still report the request id when it was read
        // before the failure.
        var requestId = ""
        try {
            val jsonObject = JSON.parseObject(message)
            requestId = jsonObject.getString("request_id") ?: ""
            val code = jsonObject.getInteger("code")
            val msg = jsonObject.getString("message") ?: ""
            val replyType = jsonObject.getString("type") ?: type
            if (code == null) {
                XLogUtil.e(TAG_ERROR + "parseMessage no code,,,instanceId:$instanceId,,,type:$type,,,message:$message")
                return MessageResult(requestId, -1, replyType, "no code in reply:$msg", "")
            }
            // For {"request_id":"r1","code":0,"content":{"data":"x"}}, this gives request id r1,
            // code 0 and data "x".
            return MessageResult(requestId, code, replyType, msg, replyData(jsonObject))
        } catch (e: Exception) {
            XLogUtil.e(TAG_ERROR + "parseMessage exception:${e.message},,,instanceId:$instanceId,,,type:$type,,,requestId:$requestId")
            return MessageResult(requestId, -1, type, "parseMessage exception", "")
        }
    }

    private fun replyData(jsonObject: JSONObject): String {
        // A top-level "data" wins over anything in "content".
        jsonObject.getString("data")?.let { return it }
        val content = jsonObject.get("content") ?: return ""
        if (content is JSONObject) {
            content.getString("data")?.let { return it }
            return content.toJSONString()
        }
        // A text content is used as it is, and any other value (an array or a number) is
        // serialized, so [1,2] gives "[1,2]".
        return content as? String ?: JSON.toJSONString(content)
    }

    /**
     * Type names contain no request id, so each instance can have only one waiting listener per
     * operation type.
     */
    private fun operatorKey(instanceId: String, operator: String) = "$instanceId-$operator"

    /**
     * Keeps the listener of an operation sent over a preview connection; if no reply takes it
     * within timeout ms, it is told -1 "timeout".
     */
    private fun putOperatorResult(instanceId: String, operator: String, result: OperatorResult, timeout: Int) {
        // put returns the entry it replaced. That listener's timer is cancelled and it is told -1,
        // because the reply will now go to the new request.
        operatorResultMap.put(operatorKey(instanceId, operator), result)?.let {
            // An earlier request of this type is replaced: it will get no reply
            it.timer.cancel()
            it.listener.operatorResult(it.requestId, instanceId, -1, "replaced by request ${result.requestId}", "")
        }
        if (timeout > 0) {
            // The timer takes the entry only if it still holds this request id. A reply that
            // arrived first, or a newer request of the same type, makes it do nothing.
            result.timer.schedule(object : TimerTask() {
                override fun run() {
                    takeOperatorResult(instanceId, operator, result.requestId)?.let {
                        XLogUtil.e(TAG_ERROR + "$operator timeout,,,instanceId:$instanceId,,,requestId:${it.requestId}")
                        it.listener.operatorResult(it.requestId, instanceId, -1, "$operator timeout", "")
                    }
                }
            }, timeout.toLong())
        }
    }

    private fun takeOperatorResult(instanceId: String, operator: String, requestId: String): OperatorResult? {
        val key = operatorKey(instanceId, operator)
        val result = operatorResultMap[key] ?: return null
        // The conditional remove(key, value) is atomic, so when a reply and the timer race, only
        // one of them gets the entry and reports.
        return if (result.requestId == requestId && operatorResultMap.remove(key, result)) result else null
    }

    /**
     * Runs one operation: over the instance's preview connection when there is one (and the type
     * has a previewMessage), else over a connection of its own whose listener build() makes.
     */
    private fun operate(
        type: String,
        instanceId: String,
        forwardServerAddress: String,
        ip: String,
        token: String,
        timeout: Int,
        listener: OperatorListener,
        previewMessage: ((String) -> String)?,
        build: (Ref.ObjectRef<ClientConnect?>, Ref.ObjectRef<WebSocketClient?>, String, Timer, Ref.BooleanRef) -> WebSocketConnectListener
    ): String {
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "$type instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId,,,timeout:$timeout")
        val timer = Timer()
        // A registered preview connection that is not open is passed over, and the request gets a
        // connection of its own.
        val preview = if (previewMessage != null) WebSocketManager.getInstance().getClientConnect(instanceId)?.takeIf { it.client.isOpen } else null
        if (preview != null && previewMessage != null) {
            // Stored before sending, so a reply that comes back quickly already finds its
            // listener. The same Timer becomes the entry's timeout timer.
            putOperatorResult(instanceId, type, OperatorResult(requestId, listener, timer), timeout)
            WebSocketManager.getInstance().sendMessage(preview.client, instanceId, ip, previewMessage(requestId))
            return requestId
        }

        val clientConnect = Ref.ObjectRef<ClientConnect?>()
        val webSocketClient = Ref.ObjectRef<WebSocketClient?>()
        val isSendResult = Ref.BooleanRef()
        isSendResult.element = true
        // Timeout 0 or less schedules nothing, so the result then depends only on the connection's
        // listener.
        if (timeout > 0) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // The lock makes checking and clearing the flag one step, so the timeout, a
                    // connect failure and the listener built by build (which gets the same flag)
                    // cannot all report.
                    synchronized(isSendResult) {
                        if (!isSendResult.element) return
                        isSendResult.element = false
                    }
                    XLogUtil.e(TAG_ERROR + "$type timeout,,,instanceId:$instanceId,,,ip:$ip,,,requestId:$requestId")
                    // The connection is closed before the listener hears of the timeout. It may
                    // still be null if addClient has not returned yet.
                    clientConnect.element?.let { WebSocketManager.getInstance().closeConnect(it) }
                    listener.operatorResult(requestId, instanceId, -1, "$type timeout", "")
                }
            }, timeout.toLong())
        }
        // The key holds the request id, so concurrent operations of the same type on one instance
        // each get their own connection.
        val key = "$instanceId-$type-$requestId"
        // Built before addClient, so the listener exists when the connection's first callback
        // arrives.
        val inner = build(clientConnect, webSocketClient, requestId, timer, isSendResult)
        clientConnect.element = WebSocketManager.getInstance().addClient(
            key, forwardServerAddress, ip, token, deviceId, OpenGuard(key, clientConnect, inner)
        )
        if (clientConnect.element == null) {
            // The timeout is cancelled first, so it cannot report as well as the connect failure
            // below.
            timer.cancel()
            synchronized(isSendResult) {
                // The flag was already cleared, so a result has been reported and the request id
                // is returned without another.
                if (!isSendResult.element) return requestId
                isSendResult.element = false
            }
            listener.operatorResult(requestId, instanceId, -1, "$type connect fail", "")
        }
        return requestId
    }

    /**
     * The socket may open before addClient has returned its ClientConnect to the caller: the
     * connection is then looked up by its key, so the request still goes out.
     */
    private class OpenGuard(
        private val key: String,
        private val clientConnect: Ref.ObjectRef<ClientConnect?>,
        private val inner: WebSocketConnectListener
    ) : WebSocketConnectListener {
        override fun onOpen(socket: ServerHandshake) {
            if (clientConnect.element == null) {
                // The registry is asked only when the field is still empty, so a ClientConnect
                // already assigned by the caller is kept.
                clientConnect.element = WebSocketManager.getInstance().getClientConnect(key)
            }
            inner.onOpen(socket)
        }

        override fun onClose(code: Int, reason: String, remote: Boolean) = inner.onClose(code, reason, remote)

        override fun onRecMessage(message: String) = inner.onRecMessage(message)

        override fun onError(ex: Exception) = inner.onError(ex)
    }

    /**
     * Works like OpenGuard for the preview listener: it fills in the ClientConnect by key when the
     * socket opens before addClient returns.
     */
    private class PreviewOpenGuard(
        private val key: String,
        private val clientConnect: Ref.ObjectRef<ClientConnect?>,
        private val inner: PreviewConnectListener
    ) : PreviewConnectListener {
        override fun onOpen(socket: ServerHandshake) {
            if (clientConnect.element == null) {
                clientConnect.element = WebSocketManager.getInstance().getClientConnect(key)
            }
            inner.onOpen(socket)
        }

        override fun onClose(code: Int, reason: String, remote: Boolean) = inner.onClose(code, reason, remote)

        override fun onRecMessage(message: String) = inner.onRecMessage(message)

        /**
         * Binary frames (the preview's pictures and control data) pass through unchanged, like the
         * text messages.
         */
        override fun onMessage(bytes: ByteBuffer) = inner.onMessage(bytes)

        override fun onError(ex: Exception) = inner.onError(ex)
    }
}
