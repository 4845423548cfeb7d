/*
 * Runs one WebSocket connection per device instance for topic traffic: JSON requests for settings,
 * bar control, screen queries, screenshots, app installs and topic subscriptions, plus sensor
 * readings sent as small binary frames. Each request method creates a request id, builds a
 * MessageInfo or MessageInfo3, stores its listener in a map and then sends. Replies and server
 * pushes come back through onRecMessage, which branches on the JSON "type" field and looks the
 * listener up again. buildConnect must run first, because every send checks mClientConnect and
 * takes a not-connected path when it is null. Screenshot download and APK upload reuse the token,
 * address and ip that buildConnect saved.
 */
package com.vc.videosdk

import com.alibaba.fastjson.JSON
import com.vc.videosdk.bean.InstallMsg
import com.vc.videosdk.bean.ReqClipboard
import com.vc.videosdk.bean.ReqInstallApp
import com.vc.videosdk.bean.ReqScreenShot
import com.vc.videosdk.bean.ReqSettingBlow
import com.vc.videosdk.bean.ReqSettingShake
import com.vc.videosdk.bean.ReqSubscribeTopic
import com.vc.videosdk.bean.ReqTransmissAppMessage
import com.vc.videosdk.bean.ReqVirtualLocation
import com.vc.videosdk.interfaces.BarStatusListener
import com.vc.videosdk.interfaces.FileOperatorListener
import com.vc.videosdk.interfaces.InstallAppListener
import com.vc.videosdk.interfaces.ScreenOrientationListener
import com.vc.videosdk.interfaces.ScreenResolutionListener
import com.vc.videosdk.interfaces.ScreenShotListener
import com.vc.videosdk.interfaces.StreamOperatorListener
import com.vc.videosdk.interfaces.SubscribeTopicListener
import com.vc.videosdk.interfaces.WebSocketConnectListener
import com.vc.videosdk.message.MessageInfo
import com.vc.videosdk.message.MessageInfo3
import com.vc.videosdk.message.MessageResult
import com.vc.videosdk.utils.RequestIdCreatUtil
import com.vc.videosdk.utils.VcFileUtil
import com.vc.videosdk.xlog.XLogUtil

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs

import org.java_websocket.handshake.ServerHandshake

/**
 * The private constructor means the only instance comes from getInstance in the companion, so all
 * callers share this connection, the two listener maps and the per-sensor state below.
 */
class TopicManager private constructor() {
    private val TAG: String = "TopicManager_"
    private val TAG_ERROR: String = "TopicManager_Error_"


    /**
     * 连接
     */
    private var mClientConnect: ClientConnect? = null
    /**
     * Token, forward server address and ip are set only by buildConnect. The socket does not read
     * them again here; they are handed to VcFileUtil for the screenshot download and the APK
     * upload.
     */
    private var mControlToken = ""
    private var mForwardServerAddress = ""
    private var mIp = ""
    /**
     * Kept so that the subscribe methods and sendMessageToApp can report not-connected failures
     * without a listener argument. disconnect sets it to null, after which those failures are only
     * logged.
     */
    private var mSubscribeTopicListener: SubscribeTopicListener? = null


    //----------------------常量部分---------------------------
    // 调节吹风大小
    private val SETTING_BLOW_RESULT_KEY = "setttingBlowResult"

    //调节震动
    private val SETTING_SHAKE_RESULT_KEY = "setttingShakeResult"

    //调节gps
    private val SETTING_GPS_RESULT_KEY = "setttingGpsResult"

    //设置剪切板
    private val SETTING_CLIP_BOARD_RESULT_KEY = "setClipBoardResult"

    //隐藏系统bar
    private val HIDE_BAR_RESULT_KEY = "hideBarResult"

    //显示系统bar
    private val DISPLAY_BAR_RESULT_KEY = "displayBarResult"

    //获取系统bar状态
    private val GET_BAR_STATUS_KEY = "sys_get_bar_status"

    //获取屏幕方向
    private val GET_SCREEN_ORIENTATION_KEY = "sys_get_screen_orientation"

    //截屏
    private val SYS_SCREEN_SHOT_KEY = "sysScreenshot"

    //安装
    private val APP_INSTALL_KEY = "app_install"

    //获取分辨率
    private val GET_RESOLUTION_KEY = "sys_get_resolution_key"

    //----------------------常量部分结束---------------------------


    //----------------------监听相关---------------------------


    /**
     * 操作监听集合
     */
    private val mOperatorListenerMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

    /**
     * appInstall监听集合
     */
    private val mInstallAppListenerMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

    //----------------------监听相关结束---------------------------

    //记录最后一次Accelerometer数据
    private var lastAccelerometerX = 0f
    private var lastAccelerometerY = 0f
    private var lastAccelerometerZ = 0f
    /**
     * Each Update field holds the System.currentTimeMillis value of the last reading that passed
     * that sensor's 100 ms gate. It starts at 0, and only the matching send method reads and
     * writes its own group of fields.
     */
    private var lastAccelerometerUpdate: Long = 0

    //记录最后一次Gyroscope数据
    private var lastGyroscopeX = 0f
    private var lastGyroscopeY = 0f
    private var lastGyroscopeZ = 0f
    private var lastGyroscopeUpdate: Long = 0

    //记录最后一次Orientation数据
    private var lastOrientationX = 0f
    private var lastOrientationY = 0f
    private var lastOrientationZ = 0f
    private var lastOrientationUpdate: Long = 0

    //记录最后一次RotationVector数据
    private var lastRotationVectorX = 0f
    private var lastRotationVectorY = 0f
    private var lastRotationVectorZ = 0f
    private var lastRotationVectorUpdate: Long = 0

    //记录最后一次MagneticField数据
    private var lastMagneticFieldX = 0f
    private var lastMagneticFieldY = 0f
    private var lastMagneticFieldZ = 0f
    private var lastMagneticFieldUpdate: Long = 0

    //记录最后一次Gravity数据
    private var lastGravityX = 0f
    private var lastGravityY = 0f
    private var lastGravityZ = 0f
    private var lastGravityUpdate: Long = 0

    //记录最后一次LinearAcceleration数据
    private var lastLinearAccelerationX = 0f
    private var lastLinearAccelerationY = 0f
    private var lastLinearAccelerationZ = 0f
    private var lastLinearAccelerationUpdate: Long = 0


//----------------------外部调用部分---------------------------


    /**
     * 创建连接
     */
    fun buildConnect(
        instanceId: String,//实例id
        forwardServerAddress: String,
        ip: String,
        controlToken: String,
        listener: SubscribeTopicListener
    ) {
        // The connection details are saved before addClient, so the callbacks below and later file
        // transfers can read them. The id passed to addClient is the instance id with "-topic"
        // appended.
        mControlToken = controlToken
        mForwardServerAddress = forwardServerAddress
        mIp = ip
        mSubscribeTopicListener = listener
        // mClientConnect is whatever addClient returns. Every send method tests it, so a null
        // return leaves every request on its not-connected path.
        mClientConnect = WebSocketManager.getInstance().addClient(
            "$instanceId-topic", forwardServerAddress,
            ip, controlToken, VcOperateManager.getInstance().deviceId,
            object : WebSocketConnectListener {
                override fun onClose(code: Int, reason: String, remote: Boolean) {
                    XLogUtil.e(TAG_ERROR + "connect onClose code:" + code + ",,,reason:" + reason + ",,,remote:" + remote)
                    // mClientConnect is closed and cleared, so send methods then take the
                    // not-connected failure path.
                    mClientConnect?.let {
                        WebSocketManager.getInstance().closeConnect(it)
                    }
                    mClientConnect = null
                    // connectResult(false) runs after mClientConnect is cleared, so a listener
                    // that calls buildConnect again from this callback keeps the new connection
                    // rather than having it wiped.
                    listener?.connectResult(false)
                }

                // This closes the socket but, unlike onClose, it neither clears mClientConnect nor
                // calls the listener. Until mClientConnect is cleared elsewhere, send methods
                // still take their connected path.
                override fun onError(ex: Exception) {
                    XLogUtil.e(TAG_ERROR + "connect onError Exception:" + ex.message)
                    mClientConnect?.let {
                        WebSocketManager.getInstance().closeConnect(it)
                    }
                }

                override fun onOpen(handshakedata: ServerHandshake) {
                    XLogUtil.d(TAG + "connect success")
                    // Success is only signalled here and nothing is sent automatically, so the
                    // caller has to request topic subscriptions after this callback.
                    listener?.connectResult(true)
                }

                // Replies and pushes arrive here as JSON text, and the "type" field picks the
                // branch. Any parse failure, null hit by !!, or wrong cast ends in the catch at
                // the bottom and is only logged, so that message's listener is never called.
                override fun onRecMessage(message: String) {
                    XLogUtil.d(TAG + "onRecMessage message:" + message)
                    try {
                        // parseObject throws on text that is not a JSON object, and that goes
                        // straight to the catch.
                        val jsonObject = JSON.parseObject(message)
                        // These are shared scratch variables. Some branches fill them, while
                        // others declare their own locals with the same names.
                        var messageValue: String?
                        var requestId: String?
                        var codeValue: Int?
                        when (jsonObject.getString("type")) {
                            "subscribe_topic" -> {
                                // A subscribe_topic reply carries a result code plus the
                                // subscribed topic in content.topic, and code 0 counts as success.
                                // If parseMessage fails, its fallback code is -1, so the listener
                                // gets false. Topics not listed here are ignored.
                                val result = parseMessage(message)
                                requestId = result.request_id
                                codeValue = result.code
                                messageValue = result.message
                                val type =
                                    jsonObject.getJSONObject("content").getString("topic")
                                when (type) {
                                    //订阅发送消息
                                    "message_transmission" -> listener?.subMessageTransmissResult(
                                        codeValue == 0,
                                        messageValue,
                                        requestId
                                    )

                                    //订阅分辨率变化
                                    "sys_resolution" -> listener?.subResolutionChangeResult(
                                        codeValue == 0,
                                        messageValue,
                                        requestId
                                    )

                                    //订阅剪切板
                                    "clipboard_transmission" -> listener?.subClipboardTransmissResult(
                                        codeValue == 0,
                                        messageValue,
                                        requestId
                                    )

                                    //订阅屏幕亮度变更
                                    "screen_brightness" -> listener?.subScreenBrightResult(
                                        codeValue == 0,
                                        messageValue,
                                        requestId
                                    )

                                    else -> {

                                    }
                                }
                            }

                            "publish_topic" -> {
                                // A publish_topic message is a server push with no request to
                                // match. The topic inside content selects which
                                // SubscribeTopicListener method receives the data.
                                val content = jsonObject.getJSONObject("content")
                                when (content.getString("topic")) {
                                    //发布分辨率变化
                                    "sys_resolution" -> {
                                        val data = content.getJSONObject("data")
                                        val widthValue = data.getInteger("width")
                                        val heightValue = data.getInteger("height")
                                        // resolutionChange receives non-null ints, so a push
                                        // missing width or height throws at !! and is dropped in
                                        // the catch.
                                        listener?.resolutionChange(widthValue!!, heightValue!!)
                                    }
                                    //发布剪切板
                                    "clipboard_transmission" -> {
                                        val data = content.getString("data")
                                        listener?.clipboardCallback(data!!)
                                    }
                                    //发布亮度变化
                                    "screen_brightness" -> {
                                        // Brightness arrives as an integer directly in
                                        // content.data, not in a nested object as resolution does.
                                        val brightValue = content.getInteger("data")
                                        listener?.screenBrightChange(brightValue!!)
                                    }

                                    //发布应用发来的消息
                                    "message_transmission" -> {
                                        // For app messages, data holds package_name and message.
                                        // messageValue is reused here for the message text.
                                        val data = content.getJSONObject("data")
                                        val packageName = data.getString("package_name")
                                        messageValue = data.getString("message")
                                        listener?.messageCallback(packageName!!, messageValue!!)
                                    }

                                }
                            }

                            //获取分辨率
                            "sys_get_resolution" -> {
                                // Single-shot query listeners are found by a fixed key, not by
                                // request id. The reply therefore goes to whichever listener the
                                // latest getScreenResolution call stored, and the entry stays in
                                // the map after use.
                                if (mOperatorListenerMap.get(GET_RESOLUTION_KEY) != null) {
                                    val mScreenResolutionListener =
                                        mOperatorListenerMap.get(GET_RESOLUTION_KEY) as ScreenResolutionListener
                                    // A missing or non-zero code maps width and height to -1
                                    // without reading content. On success, if either is missing,
                                    // the !! throws and ends in the catch, with no callback.
                                    val code = jsonObject.getInteger("code")
                                    val content = jsonObject.getJSONObject("content")
                                    val width = if (code != null && code == 0) content.getInteger("width") else -1
                                    val height = if (code != null && code == 0) content.getInteger("height") else -1
                                    requestId = jsonObject.getString("request_id")
                                    messageValue = jsonObject.getString("message")
                                    mScreenResolutionListener.onResult(
                                        width!!,
                                        height!!,
                                        messageValue!!,
                                        requestId!!
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "getScreenResolution callback fail,listener==null")
                                }
                            }

                            //获取屏幕方向
                            "sys_get_screen_orientation" -> {
                                // Same pattern as resolution: code 0 reads content.orientation,
                                // otherwise -1 is reported. A missing message or request_id throws
                                // at !!, and the callback is skipped.
                                if (mOperatorListenerMap.get(GET_SCREEN_ORIENTATION_KEY) != null) {
                                    val mScreenOrientationListener =
                                        mOperatorListenerMap.get(GET_SCREEN_ORIENTATION_KEY) as ScreenOrientationListener
                                    val code = jsonObject.getInteger("code")
                                    val orientationValue = if (code != null && code == 0) {
                                        jsonObject.getJSONObject("content").getInteger("orientation")
                                    } else -1
                                    val requestId = jsonObject.getString("request_id")
                                    val message = jsonObject.getString("message")
                                    mScreenOrientationListener.onResult(
                                        orientationValue!!,
                                        message!!,
                                        requestId!!
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "getScreenOrientation callback fail,listener==null")
                                }
                            }
                            //获取bar状态
                            "sys_get_bar_status" -> {
                                // Bar status follows the same pattern: code 0 reads
                                // content.status, otherwise -1 is reported, matching the value
                                // getBarStatus uses when not connected.
                                if (mOperatorListenerMap.get(GET_BAR_STATUS_KEY) != null) {
                                    val mBarStatusListener =
                                        mOperatorListenerMap.get(GET_BAR_STATUS_KEY) as BarStatusListener
                                    val code = jsonObject.getInteger("code")
                                    val status = if (code != null && code == 0) {
                                        jsonObject.getJSONObject("content").getInteger("status")
                                    } else -1
                                    val requestId = jsonObject.getString("request_id")
                                    val message = jsonObject.getString("message")
                                    mBarStatusListener.onResult(status, message!!, requestId!!)
                                } else {
                                    XLogUtil.e(TAG_ERROR + "getBarStatus callback fail,listener==null")
                                }
                            }

                            //显示bar
                            "sys_display_bar" -> {
                                // Display, hide, GPS, shake, blow and clipboard replies share one
                                // shape: parseMessage supplies code, message and request id, and
                                // success means code 0. The map is checked first, so a reply with
                                // no stored listener is only logged and never parsed.
                                if (mOperatorListenerMap.get(DISPLAY_BAR_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mBarStatusListener =
                                        mOperatorListenerMap.get(DISPLAY_BAR_RESULT_KEY) as StreamOperatorListener
                                    mBarStatusListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "displayBar callback fail,listener==null")
                                }
                            }
                            //隐藏bar
                            "sys_hide_bar" -> {
                                if (mOperatorListenerMap.get(HIDE_BAR_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mBarStatusListener =
                                        mOperatorListenerMap.get(HIDE_BAR_RESULT_KEY) as StreamOperatorListener
                                    mBarStatusListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "hideBar callback fail,listener==null")
                                }
                            }

                            //gps设置
                            "virtual_location" -> {
                                // virtual_location is the request type sent by setttingGps, whose
                                // listener sits under SETTING_GPS_RESULT_KEY. The wire type and
                                // the map key are different strings, so changing one does not
                                // change the other.
                                if (mOperatorListenerMap.get(SETTING_GPS_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mStreamOperatorListener =
                                        mOperatorListenerMap.get(SETTING_GPS_RESULT_KEY) as StreamOperatorListener
                                    mStreamOperatorListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "setttingGps callback fail,listener==null")
                                }
                            }
                            //shake设置
                            "sys_shake" -> {
                                // Replies go to the listener that the latest setttingShake stored.
                                // If setttingShake is called twice before the first reply, both
                                // replies reach the second listener.
                                if (mOperatorListenerMap.get(SETTING_SHAKE_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mStreamOperatorListener =
                                        mOperatorListenerMap.get(SETTING_SHAKE_RESULT_KEY) as StreamOperatorListener
                                    mStreamOperatorListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "setttingShake callback fail,listener==null")
                                }
                            }

                            //blow设置
                            "sys_blow" -> {
                                // If parseMessage fails, code is -1 and the message is
                                // "parseMessage exception", which the listener receives as a
                                // failure.
                                if (mOperatorListenerMap.get(SETTING_BLOW_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mStreamOperatorListener =
                                        mOperatorListenerMap.get(SETTING_BLOW_RESULT_KEY) as StreamOperatorListener
                                    mStreamOperatorListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "setttingBlow callback fail,listener==null")
                                }
                            }

                            //剪切板设置
                            "sys_clipboard" -> {
                                // This only confirms a setClipBoard request. Clipboard content
                                // pushed from the device arrives instead as a publish_topic
                                // clipboard_transmission message.
                                if (mOperatorListenerMap.get(SETTING_CLIP_BOARD_RESULT_KEY) != null) {
                                    val result = parseMessage(message)
                                    val mStreamOperatorListener =
                                        mOperatorListenerMap.get(SETTING_CLIP_BOARD_RESULT_KEY) as StreamOperatorListener
                                    mStreamOperatorListener.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id
                                    )
                                } else {
                                    XLogUtil.e(TAG_ERROR + "setClipBoard callback fail,listener==null")
                                }
                            }

                            //截屏
                            "sys_screenshot" -> {
                                // A screenshot takes two steps. A successful reply carries a
                                // device-side path in content.data, and that file must be
                                // downloaded before the listener hears anything.
                                if (mOperatorListenerMap.get(SYS_SCREEN_SHOT_KEY) != null) {
                                    val mScreenShotListener =
                                        mOperatorListenerMap.get(SYS_SCREEN_SHOT_KEY) as ScreenShotListener
                                    codeValue = jsonObject.getInteger("code")
                                    var result: Boolean = false
                                    var message: String? = jsonObject.getString("message")
                                    requestId = jsonObject.getString("request_id")
                                    var filePath = ""
                                    // A missing or non-zero code fails without reading content.
                                    if (codeValue == null || codeValue != 0) {
                                        XLogUtil.e(TAG_ERROR + "sysScreenshot callback fail,message:" + message + ",,,ip:" + ip + ",,,requestId:" + requestId)
                                        result = false
                                    } else {
                                        val content = jsonObject.getJSONObject("content")
                                        filePath = content.getString("data")
                                        // A non-empty path is downloaded using the token, ip and
                                        // address saved by buildConnect. The listener is then
                                        // called from the download callbacks, on success with the
                                        // local filePath that the download reports.
                                        if (filePath.length > 0) {
                                            //下载截图文件后回调
                                            VcFileUtil.getInstance()
                                                .downloadScreenshotFile(
                                                    filePath,
                                                    mControlToken,
                                                    mIp,
                                                    mForwardServerAddress,
                                                    object : FileOperatorListener {
                                                        override fun onSuccess(
                                                            message: String,
                                                            requestId: String,
                                                            filePath: String
                                                        ) {
                                                            XLogUtil.d(
                                                                TAG + "sysScreenshot download onSuccess,requestId:" + requestId +
                                                                        ",,,filePath:" + filePath + ",,,ip:" + ip
                                                            )
                                                            mScreenShotListener.onResult(true, message, requestId, filePath)
                                                        }

                                                        override fun onFail(message: String, requestId: String) {
                                                            XLogUtil.e(
                                                                TAG_ERROR + "sysScreenshot download onFail,requestId:" + requestId +
                                                                        ",,,message:" + message + ",,,ip:" + ip
                                                            )
                                                            mScreenShotListener.onResult(false, message, requestId, "")
                                                        }

                                                        override fun onProgress(progressValue: Int) {
                                                        }
                                                    }
                                                )
                                            // This return exits onRecMessage itself, so the
                                            // onResult call after this if/else runs only for
                                            // failures and never a second time for a download.
                                            return
                                        } else {
                                            // An empty path is reported as false with a
                                            // replacement message, and the listener also receives
                                            // the empty path.
                                            XLogUtil.e(TAG_ERROR + "sysScreenshot callback fail,filePath is null,message:" + message + ",,," + "ip:" + ip + ",,,requestId:" + requestId)
                                            result = false
                                            message = "filePath is null,download fail "
                                        }
                                    }
                                    // This is the single exit for failures: a bad code or an empty
                                    // path. If message or request_id is missing from the reply, !!
                                    // throws and the listener is not called.
                                    mScreenShotListener?.onResult(result, message!!, requestId!!, filePath)
                                } else {
                                    XLogUtil.e(TAG_ERROR + "sysScreenshot callback fail,listener==null")
                                }
                            }

                            //安装
                            "app_install" -> {
                                // Install replies are matched by request id, unlike the fixed-key
                                // operations above, so several installs can be pending at once.
                                // The listener also receives srcData, which is the URL or uploaded
                                // file path the install started from.
                                val result = parseMessage(message)
                                requestId = result.request_id
                                if (mInstallAppListenerMap.get(requestId) != null) {
                                    val installMsg =
                                        mInstallAppListenerMap.get(requestId) as InstallMsg
                                    installMsg.listener?.onCallback(
                                        result.code == 0,
                                        result.message,
                                        result.request_id,
                                        installMsg.srcData
                                    )
                                    // The entry is removed after its callback, so a duplicate
                                    // reply with the same id is only logged.
                                    mInstallAppListenerMap.remove(requestId)
                                } else {
                                    XLogUtil.e(TAG_ERROR + "appInstall callback fail,listener==null")
                                }
                            }

                        }
                    } catch (e: Exception) {
                        XLogUtil.e(TAG_ERROR + "onRecMessage parse message Exception:" + e.stackTraceToString())
                    }
                }

            })
    }

    /**
     * 取消连接
     */
    fun disconnect() {
        // This acts only when connected. Afterwards, sends take their not-connected paths and
        // subscribe failures have no listener to report to. Listeners already stored in the two
        // maps are left in place.
        mClientConnect?.let {
            WebSocketManager.getInstance().closeConnect(it)
            mClientConnect = null
            mSubscribeTopicListener = null
        }
    }


    /**
     * 设置gps
     */
    fun setttingGps(
        longitude: String,
        latitude: String,
        listener: StreamOperatorListener
    ) {
        // This is the request flow shared by the setting methods. A new id is created and the
        // request built; only when connected is the listener registered and the message sent.
        // Otherwise the listener is called at once with false and that id.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "setttingGps requestId:" + requestId
                    + ",,,longitude:" + longitude + ",,,latitude:" + latitude
        )
        val mSettingGps = ReqVirtualLocation(longitude, latitude)
        val messageInfo =
            MessageInfo(requestId, "virtual_location", mSettingGps, 15 * 1000)
        mClientConnect?.let {
            // The listener is stored before sending, so even an immediate reply finds it. Because
            // the key is fixed, a second GPS call before the reply replaces the first listener.
            mOperatorListenerMap.put(SETTING_GPS_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,settting gps fail", requestId)
            XLogUtil.e(TAG_ERROR + "setttingGps fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }

    }

    /**
     * 调节震动反馈
     */
    fun setttingShake(value: Int, listener: StreamOperatorListener) {
        // Same flow as setttingGps. value goes into ReqSettingShake unchanged, with no range check
        // in this method.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "setttingShake requestId:" + requestId)
        val mSettingShake = ReqSettingShake(value)

        val messageInfo =
            MessageInfo(requestId, "sys_shake", mSettingShake, 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(SETTING_SHAKE_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,settting shake fail", requestId)
            XLogUtil.e(TAG_ERROR + "setttingShake fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }
    }

    /**
     * 调节吹风
     */
    fun setttingBlow(value: Int, listener: StreamOperatorListener) {
        // Same flow as setttingGps, with value placed in ReqSettingBlow and the listener stored
        // under SETTING_BLOW_RESULT_KEY.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "setttingBlow requestId:" + requestId)
        val mReqSettingBlow = ReqSettingBlow(value)
        val messageInfo =
            MessageInfo(requestId, "sys_blow", mReqSettingBlow, 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(SETTING_BLOW_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,settting blow fail", requestId)
            XLogUtil.e(TAG_ERROR + "setttingBlow fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }
    }

    /**
     * 设置剪切板
     */
    fun setClipBoard(content: String, listener: StreamOperatorListener) {
        // content is placed in ReqClipboard and serialized by JSON.toJSONString, so escaping of
        // quotes and special characters is left to fastjson.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "setClipBoard requestId:" + requestId)
        val mReqClipboard = ReqClipboard(content)
        val messageInfo =
            MessageInfo(requestId, "sys_clipboard", mReqClipboard, 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(SETTING_CLIP_BOARD_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,setClipBoard fail", requestId)
            XLogUtil.e(TAG_ERROR + "setClipBoard fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }

    }

    /**
     * 显示导航栏
     */
    fun displayBar(listener: StreamOperatorListener) {
        // MessageInfo3 is built with only id, type and timeout and carries no request body. The
        // bar and get-query methods use it because their requests need no parameters.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "displayBar requestId:" + requestId)
        val messageInfo =
            MessageInfo3(requestId, "sys_display_bar", 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(DISPLAY_BAR_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,displayBar fail", requestId)
            XLogUtil.e(TAG_ERROR + "displayBar fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }
    }

    /**
     * 隐藏导航栏
     */
    fun hideBar(listener: StreamOperatorListener) {
        // This uses HIDE_BAR_RESULT_KEY, separate from displayBar's key, so a pending show and a
        // pending hide do not overwrite each other's listener.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "hideBar requestId:" + requestId)
        val messageInfo =
            MessageInfo3(requestId, "sys_hide_bar", 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(HIDE_BAR_RESULT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onCallback(false, "not connected,hideBar fail", requestId)
            XLogUtil.e(TAG_ERROR + "hideBar fail mClientConnect==null,,,requestId:" + requestId + ",,,StreamOperatorListener:" + listener)
        }

    }

    /**
     * 获取导航栏状态
     */
    fun getBarStatus(listener: BarStatusListener) {
        // Without a connection the listener gets status -1, the same value onRecMessage passes for
        // a failed reply, so callers can treat -1 the same way in both cases.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "getBarStatus requestId:" + requestId + ",,,BarStatusListener:" + listener)
        val messageInfo =
            MessageInfo3(requestId, "sys_get_bar_status", 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(GET_BAR_STATUS_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onResult(-1, "not connected,getBarStatus fail", requestId)
            XLogUtil.e(TAG_ERROR + "getBarStatus fail mClientConnect==null,,,requestId:" + requestId + ",,,BarStatusListener:" + listener)
        }

    }

    /**
     * 获取分辨率
     */
    fun getScreenResolution(listener: ScreenResolutionListener) {
        // Without a connection, width and height are both -1, matching the values a failed reply
        // produces in onRecMessage.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "getScreenResolution requestId:" + requestId +
                    ",,,ScreenResolutionListener:" + listener
        )
        val messageInfo =
            MessageInfo3(requestId, "sys_get_resolution", 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(GET_RESOLUTION_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onResult(-1, -1, "not connected,getScreenResolution fail", requestId)
            XLogUtil.e(
                TAG_ERROR + "getScreenResolution fail mClientConnect==null,,,requestId:" + requestId +
                        ",,,ScreenResolutionListener:" + listener
            )
        }

    }

    /**
     * 获取屏幕方向
     */
    fun getScreenOrientation(listener: ScreenOrientationListener) {
        // Without a connection the listener gets orientation -1. Replies arrive in the
        // sys_get_screen_orientation branch and go to the listener stored most recently.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "getScreenOrientation requestId:" + requestId + ",,,ScreenOrientationListener:" + listener
        )
        val messageInfo =
            MessageInfo3(requestId, "sys_get_screen_orientation", 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(GET_SCREEN_ORIENTATION_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            listener.onResult(-1, "not connected,getScreenOrientation fail", requestId)
            XLogUtil.e(
                TAG_ERROR + "getScreenOrientation fail mClientConnect==null,,,requestId:" + requestId + ",,,ScreenOrientationListener:" + listener
            )
        }

    }

    /**
     * 订阅分辨率变化
     */
    fun subscribeResolutionTopic() {
        // Subscriptions store no per-call listener. The result comes back through the
        // SubscribeTopicListener passed to buildConnect, in the subscribe_topic branch, and later
        // changes arrive as publish_topic pushes.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "subscribeResolutionTopic requestId:" + requestId)
        val mReqSubscribeTopic = ReqSubscribeTopic("sys_resolution")
        val messageInfo = MessageInfo(
            requestId,
            "subscribe_topic",
            mReqSubscribeTopic,
            30 * 1000
        )
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            mSubscribeTopicListener?.subResolutionChangeResult(
                false,
                "connection error,subscribe resolution change fail", requestId
            )
            XLogUtil.e(TAG_ERROR + "subscribeResolutionTopic fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * 订阅系统屏幕亮度变更
     */
    fun subscribeScreenBrightnessTopic() {
        // After this subscription succeeds, pushes call screenBrightChange with the integer found
        // in content.data.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "subscribeScreenBrightnessTopic requestId:" + requestId)
        val mReqSubscribeTopic =
            ReqSubscribeTopic("screen_brightness")
        val messageInfo = MessageInfo(
            requestId,
            "subscribe_topic",
            mReqSubscribeTopic,
            30 * 1000
        )
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            mSubscribeTopicListener?.subScreenBrightResult(
                false,
                "connection error,subscribe screen bright fail", requestId
            )
            XLogUtil.e(TAG_ERROR + "subscribeScreenBrightnessTopic fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * 订阅剪切板变化
     */
    fun subscribeClipboardTopic() {
        // After this subscription succeeds, pushes call clipboardCallback with content.data read
        // as text.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "subscribeClipboardTopic requestId:" + requestId)
        val mReqSubscribeTopic =
            ReqSubscribeTopic("clipboard_transmission")
        val messageInfo = MessageInfo(
            requestId,
            "subscribe_topic",
            mReqSubscribeTopic,
            30 * 1000
        )
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            mSubscribeTopicListener?.subClipboardTransmissResult(
                false,
                "connection error,subscribe clipboard fail", requestId
            )
            XLogUtil.e(TAG_ERROR + "subscribeClipboardTopic fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * 订阅消息传输
     */
    fun subscribeMessageTransmissTopic() {
        // After this subscription succeeds, pushes deliver package_name and message from
        // content.data to messageCallback.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "subscribeMessageTransmissTopic requestId:" + requestId)
        val mReqSubscribeTopic =
            ReqSubscribeTopic("message_transmission")
        val messageInfo = MessageInfo(
            requestId,
            "subscribe_topic",
            mReqSubscribeTopic,
            30 * 1000
        )
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            mSubscribeTopicListener?.subMessageTransmissResult(
                false,
                "connection error,subscribe message transmiss fail", requestId
            )
            XLogUtil.e(TAG_ERROR + "subscribeMessageTransmissTopic fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * 发送消息给应用
     */
    fun sendMessageToApp(packageName: String, message: String) {
        // This is fire-and-forget: no listener is stored, and onRecMessage has no branch for an
        // app_message_transmission reply. Without a connection, the failure text is passed as the
        // message argument of messageCallback, the same method that delivers real app messages.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "sendMessageToApp requestId:" + requestId +
                    ",,,packageName:" + packageName + ",,,message:" + message
        )
        val mReqTransmissAppMessage = ReqTransmissAppMessage(packageName, message)
        val messageInfo = MessageInfo(
            requestId,
            "app_message_transmission",
            mReqTransmissAppMessage,
            30 * 1000
        )
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            mSubscribeTopicListener?.messageCallback(
                packageName, "connection error,send message to app fail"
            )
            XLogUtil.e(
                TAG_ERROR + "sendMessageToApp fail mClientConnect==null,,,requestId:" + requestId +
                        ",,,packageName:" + packageName + ",,,message:" + message
            )
        }
    }

    /**
     * 截屏
     */
    fun sysScreenshot(
        quality: Int,
        disable: Boolean = false,
        listener: ScreenShotListener
    ) {
        // quality and disable go into ReqScreenShot unchanged. Because listener comes after the
        // defaulted disable, Kotlin callers must pass listener by name to leave disable at false.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "sysScreenshot requestId:" + requestId + ",,,disable:" + disable
                    + ",,,ScreenShotListener:" + listener
        )
        val mReqScreenShot = ReqScreenShot(quality, disable)
        val messageInfo =
            MessageInfo(requestId, "sys_screenshot", mReqScreenShot, 15 * 1000)
        mClientConnect?.let {
            mOperatorListenerMap.put(SYS_SCREEN_SHOT_KEY, listener)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            // Without a connection the file path is an empty string, as with every other
            // screenshot failure.
            listener.onResult(false, "not connected,sysScreenshot fail", requestId, "")
            XLogUtil.e(TAG_ERROR + "sysScreenshot fail mClientConnect==null,,,requestId:" + requestId + ",,,ScreenShotListener:" + listener)
        }
    }


    /**
     * 通过url安装应用
     */
    fun installApkFromUrl(
        fileUrl: String,
        timeout: Int,
        listener: InstallAppListener
    ) {
        // The URL is used both as the install path sent to the device and as the srcData echoed
        // back to the listener.
        XLogUtil.d(TAG + "installApkFromUrl fileUrl:" + fileUrl + ",,,listener:" + listener)
        appInstall(fileUrl, timeout, fileUrl, listener)
    }

    /**
     * 通过本地文件安装应用
     */
    fun installApkFromFile(
        apkFilePath: String,
        timeout: Int,
        listener: InstallAppListener
    ) {
        XLogUtil.d(
            TAG + "installApkFromFile apkFilePath:" + apkFilePath +
                    ",,,timeout:" + timeout + ",,,listener:" + listener
        )
        // There are two steps: upload the local APK with the saved token, ip and address, then
        // install after the upload succeeds. An upload failure therefore never stores an install
        // entry.
        VcFileUtil.getInstance().uploadApkFileToInstall(apkFilePath, mControlToken,
            mIp, mForwardServerAddress, object : FileOperatorListener {
                override fun onSuccess(message: String, requestId: String, filePath: String) {
                    val fileName = VcFileUtil.getInstance().getFileNameFromPath(filePath)
                    XLogUtil.d(
                        TAG + "installApkFromFile upload onSuccess,requestId:" + requestId +
                                ",,,message:" + message +
                                ",,,filePath:" + filePath + ",,,fileName:" + fileName +
                                ",,,listener:" + listener
                    )
                    // fileName, taken from the uploaded path, is sent as the install path. The
                    // full filePath is kept as srcData for the callback.
                    appInstall(fileName, timeout, filePath, listener)
                }

                override fun onFail(message: String, requestId: String) {
                    XLogUtil.e(
                        TAG_ERROR + "installApkFromFile upload onFail,requestId:" + requestId +
                                ",,,message:" + message + ",,,apkFilePath:" + apkFilePath +
                                ",,,listener:" + listener
                    )
                    // The requestId here comes from the upload, not from appInstall, and srcData
                    // is the local path the caller gave.
                    listener?.onCallback(false, message, requestId, apkFilePath)
                }

                // Upload progress is only logged and is not forwarded to the InstallAppListener.
                override fun onProgress(progressValue: Int) {
                    XLogUtil.d(
                        TAG + "installApkFromFile upload onProgress,progressValue:" +
                                progressValue + ",,,apkFilePath:" + apkFilePath + ",,,listener:" +
                                listener
                    )
                }
            })
    }

    /**
     * 清除安装监听
     */
    fun removeAppInstallListener() {
        // This drops every pending install entry. Replies that arrive later for those ids reach
        // the listener==null log branch.
        mInstallAppListenerMap.clear()
    }

    //----------------------外部调用部分结束---------------------------


    //----------------------传感器部分---------------------------


    fun sendAccelerometerSensorData(x: Float, y: Float, z: Float) {
        // A reading within 100 ms of the last accepted one returns early and does not update the
        // stored x, y and z.
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastAccelerometerUpdate <= 100) {
            return
        }

        // delta is the change in the sum x + y + z per elapsed millisecond, times 10000. Example:
        // stored sum 1.0 and new sum 2.0 after 150 ms gives |1.0 / 150| * 10000 ≈ 66.7, which is
        // above 60, so it is sent. A new sum of 1.5 gives ≈ 33.3, so nothing is sent. Opposite
        // changes cancel, so x up 1 and y down 1 gives 0.
        val timeInterval = currentTime - lastAccelerometerUpdate
        // Because the update time starts at 0, the first call divides by the whole current
        // millisecond clock value. delta is then close to zero, and in practice that reading only
        // seeds the stored values.
        lastAccelerometerUpdate = currentTime
        val delta =
            abs((x + y + z - lastAccelerometerX - lastAccelerometerY - lastAccelerometerZ) / timeInterval) * 10000
        if (delta > 60) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendAccelerometerSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            // Big-endian is also ByteBuffer's default. Setting it here states the frame's byte
            // order explicitly for the receiver.
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(14.toShort())
            // 2 + 4 + 3 × 4 = 18 bytes: the int 12 is the byte length of the three floats that
            // follow.
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            // flip sets the limit to the 18 bytes written and the position back to 0. Without it,
            // the buffer would have nothing remaining to send.
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendAccelerometerSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        // These are stored even when nothing was sent, so the next delta compares against the last
        // reading that passed the 100 ms gate, not the last one sent. Slow drift spread across
        // many readings may therefore never cross the threshold.
        lastAccelerometerX = x
        lastAccelerometerY = y
        lastAccelerometerZ = z
    }


    /**
     * Same gate, delta and frame layout as the accelerometer, with threshold 30 and its own stored
     * values. A sum change of 0.5 over 150 ms gives ≈ 33.3, which is sent here although the
     * accelerometer would hold it.
     */
    fun sendGyroscopeSensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastGyroscopeUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastGyroscopeUpdate
        lastGyroscopeUpdate = currentTime
        val delta =
            abs((x + y + z - lastGyroscopeX - lastGyroscopeY - lastGyroscopeZ) / timeInterval) * 10000
        if (delta > 30) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendGyroscopeSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(17.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendGyroscopeSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastGyroscopeX = x
        lastGyroscopeY = y
        lastGyroscopeZ = z
    }


    /**
     * Same scheme with threshold 100. A sum change of 2.0 over 150 ms gives ≈ 133.3 and is sent,
     * while 1.0 gives ≈ 66.7 and is held.
     */
    fun sendOrientationSensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastOrientationUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastOrientationUpdate
        lastOrientationUpdate = currentTime
        val delta =
            abs((x + y + z - lastOrientationX - lastOrientationY - lastOrientationZ) / timeInterval) * 10000
        if (delta > 100) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendOrientationSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(16.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendOrientationSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastOrientationX = x
        lastOrientationY = y
        lastOrientationZ = z
    }

    /**
     * Same scheme with the lowest threshold, 2. A sum change of only 0.04 over 150 ms gives ≈ 2.67
     * and is sent.
     */
    fun sendRotationVectorSensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastRotationVectorUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastRotationVectorUpdate
        lastRotationVectorUpdate = currentTime
        val delta =
            abs((x + y + z - lastRotationVectorX - lastRotationVectorY - lastRotationVectorZ) / timeInterval) * 10000
        if (delta > 2) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendRotationVectorSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(22.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendRotationVectorSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastRotationVectorX = x
        lastRotationVectorY = y
        lastRotationVectorZ = z
    }

    /**
     * Same scheme with threshold 30, matching the gyroscope, and its own stored values and update
     * time.
     */
    fun sendMagneticFieldSensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastMagneticFieldUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastMagneticFieldUpdate
        lastMagneticFieldUpdate = currentTime
        val delta =
            abs((x + y + z - lastMagneticFieldX - lastMagneticFieldY - lastMagneticFieldZ) / timeInterval) * 10000
        if (delta > 30) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendMagneticFieldSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(15.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendMagneticFieldSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastMagneticFieldX = x
        lastMagneticFieldY = y
        lastMagneticFieldZ = z
    }


    /**
     * Same scheme with threshold 40. A sum change of 0.5 over 150 ms gives ≈ 33.3 and is held,
     * while 0.7 gives ≈ 46.7 and is sent.
     */
    fun sendGravitySensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastGravityUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastGravityUpdate
        lastGravityUpdate = currentTime
        val delta =
            abs((x + y + z - lastGravityX - lastGravityY - lastGravityZ) / timeInterval) * 10000
        if (delta > 40) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendGravitySensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(13.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendGravitySensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastGravityX = x
        lastGravityY = y
        lastGravityZ = z
    }


    /**
     * Same scheme and threshold 60 as the accelerometer, but tracked separately, so a send on one
     * does not affect the other's gate.
     */
    fun sendLinearAccelerationSensorData(x: Float, y: Float, z: Float) {
        val currentTime = System.currentTimeMillis()

        //以100毫秒为限制
        if (currentTime - lastLinearAccelerationUpdate <= 100) {
            return
        }

        val timeInterval = currentTime - lastLinearAccelerationUpdate
        lastLinearAccelerationUpdate = currentTime
        val delta =
            abs((x + y + z - lastLinearAccelerationX - lastLinearAccelerationY - lastLinearAccelerationZ) / timeInterval) * 10000
        if (delta > 60) {
            val requestId = RequestIdCreatUtil.creatId()
            XLogUtil.d(
                TAG + "sendLinearAccelerationSensorData requestId:" + requestId +
                        ",,,x:" + x + ",,,y:" + y + ",,,z:" + z
            )
            //sensorType2个字节+valueByte4个字节+value
            val headerByteBuffer = ByteBuffer.allocate(18)
            headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
            headerByteBuffer.putShort(21.toShort())
            headerByteBuffer.putInt(12)
            headerByteBuffer.putFloat(x)
            headerByteBuffer.putFloat(y)
            headerByteBuffer.putFloat(z)
            headerByteBuffer.flip()
            mClientConnect?.let {
                WebSocketManager.getInstance().sendMessage(
                    it.client, it.instanceId,
                    it.ip, headerByteBuffer
                )
            } ?: let {
                XLogUtil.e(TAG_ERROR + "sendLinearAccelerationSensorData fail mClientConnect==null,,,requestId:" + requestId)
            }
        }

        lastLinearAccelerationX = x
        lastLinearAccelerationY = y
        lastLinearAccelerationZ = z
    }


    /**
     * There is no time gate or change filter here: every call sends a frame. 10 bytes = 2-byte
     * type + 4-byte length 4 + one float.
     */
    fun sendLightSensorData(lightLevel: Float) {
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "sendLightSensorData requestId:" + requestId + ",,,lightLevel:" + lightLevel)
        //sensorType2个字节+valueByte4个字节+value
        val headerByteBuffer = ByteBuffer.allocate(10)
        headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
        headerByteBuffer.putShort(18.toShort())
        headerByteBuffer.putInt(4)
        headerByteBuffer.putFloat(lightLevel)
        headerByteBuffer.flip()
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, headerByteBuffer
            )
        } ?: let {
            XLogUtil.e(TAG_ERROR + "sendLightSensorData fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * Sent on every call, like the light frame, with the same 10-byte layout holding one float.
     */
    fun sendProximitySensorData(distanceValue: Float) {
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "sendProximitySensorData requestId:" + requestId +
                    ",,,distanceValue:" + distanceValue
        )
        //sensorType2个字节+valueByte4个字节+value
        val headerByteBuffer = ByteBuffer.allocate(10)
        headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
        headerByteBuffer.putShort(20.toShort())
        headerByteBuffer.putInt(4)
        headerByteBuffer.putFloat(distanceValue)
        headerByteBuffer.flip()
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, headerByteBuffer
            )
        } ?: let {
            XLogUtil.e(TAG_ERROR + "sendProximitySensorData fail mClientConnect==null,,,requestId:" + requestId)
        }
    }

    /**
     * Sent on every call, with the same 10-byte single-float layout as the light and proximity
     * frames.
     */
    fun sendPressureSensorData(pressureValue: Float) {
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "sendPressureSensorData requestId:" + requestId +
                    ",,,pressureValue:" + pressureValue
        )
        //sensorType2个字节+valueByte4个字节+value
        val headerByteBuffer = ByteBuffer.allocate(10)
        headerByteBuffer.order(ByteOrder.BIG_ENDIAN)
        headerByteBuffer.putShort(19.toShort())
        headerByteBuffer.putInt(4)
        headerByteBuffer.putFloat(pressureValue)
        headerByteBuffer.flip()
        mClientConnect?.let {
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, headerByteBuffer
            )
        } ?: let {
            XLogUtil.e(TAG_ERROR + "sendPressureSensorData fail mClientConnect==null,,,requestId:" + requestId)
        }
    }


    //----------------------传感器部分结束---------------------------


    //----------------------消息部分---------------------------
    /**
     * 安装应用
     */
    private fun appInstall(
        path: String,
        timeout: Int,
        srcData: String,
        listener: InstallAppListener?
    ) {
        // This is the shared step for both install entry points. The InstallMsg is stored under
        // the new id before sending, so the app_install reply can find its listener and srcData.
        // timeout goes straight into MessageInfo rather than a fixed value.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "appInstall requestId:" + requestId + ",,,path:" + path + ",,,timeout:" + timeout + ",,,listener:" + listener)
        val installApp = ReqInstallApp(path)
        val messageInfo =
            MessageInfo(requestId, "app_install", installApp, timeout)
        mClientConnect?.let {
            val installMsg = InstallMsg(srcData, listener)
            mInstallAppListenerMap.put(requestId, installMsg)
            WebSocketManager.getInstance().sendMessage(
                it.client, it.instanceId,
                it.ip, JSON.toJSONString(messageInfo)
            )
        } ?: let {
            // listener is nullable here, so with no connection and no listener the failure is only
            // logged.
            listener?.onCallback(false, "not connected,do appInstall fail", requestId, srcData)
            XLogUtil.e(TAG_ERROR + "appInstall fail mClientConnect==null,,,requestId:" + requestId + ",,,path:" + path + ",,,listener:" + listener)
        }

    }

    /**
     * Reads request_id, code, message and type, and any missing one throws at !!. The catch
     * returns code -1 with the message "parseMessage exception", which callers treat as failure
     * because they test code == 0. The last MessageResult argument is an empty string on both
     * paths.
     */
    private fun parseMessage(message: String): MessageResult {
        // Declared before the try so the catch can log and return whatever id was read. It stays
        // empty when the text fails to parse or request_id is missing.
        var requestId = ""
        try {
            val jsonObject = JSON.parseObject(message)
            requestId = jsonObject.getString("request_id")
            val statusCode = jsonObject.getInteger("code")
            val msg = jsonObject.getString("message")
            val type = jsonObject.getString("type")
            return MessageResult(requestId, statusCode!!, type!!, msg!!, "")
        } catch (e: Exception) {
            XLogUtil.e(TAG_ERROR + "parseMessage exception,,,Exception message:" + e.message + ",,,requestId:" + requestId)
            return MessageResult(
                requestId, -1, "",
                "parseMessage exception", ""
            )
        }

    }
    //----------------------消息部分结束---------------------------


    companion object {
        private var singleInstance: TopicManager? = null
            get() {
                if (field == null) {
                    field = TopicManager()
                }
                return field
            }

        /**
         * 获取连接管理实例
         */
        @Synchronized
        fun getInstance(): TopicManager {
            // The getter replaces null with a new instance before returning, so this !! cannot
            // throw.
            return singleInstance!!
        }
    }


}
