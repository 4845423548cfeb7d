/*
 * Connects to a remote video stream through a ClustersSurfaceView, renders it into a
 * caller-supplied SurfaceViewRenderer, and forwards the stream's events to one VcStreamListener.
 * startConnect first fetches a stream-quality config, turns the chosen VideoQuality into a bitrate
 * value, then builds a fresh ClustersSurfaceView and starts it. The connection parameters it
 * stores are reused by a Timer-driven reconnect loop, which an ICE disconnect starts and an ICE
 * reconnect or the retry limit ends. JSON text messages on the data channel show or hide the soft
 * keyboard and report keyboard type and video-size failures. Characters typed into an EditText
 * registered with setCloubKeyEdt go back over the same channel. setIceServer and
 * setAutoRotaActivity or setAutoRotaFlow should be called before startConnect, because
 * createClustersSurfaceView reads their stored values when it builds each view.
 */
package com.vc.videosdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.fastjson.JSON
import com.vc.videosdk.custom.OperatorListener
import com.vc.videosdk.enums.EndcodingType
import com.vc.videosdk.enums.KeyType
import com.vc.videosdk.enums.KeyboardType
import com.vc.videosdk.enums.StreamScaleType
import com.vc.videosdk.enums.VideoQuality
import com.vc.videosdk.interfaces.GetQualityConfigListener
import com.vc.videosdk.interfaces.VcStreamListener
import com.vc.videosdk.keyboard.DeviceInfoBean
import com.vc.videosdk.keyboard.InputMethodBean
import com.vc.videosdk.keyboard.KeyboardInfoBean
import com.vc.videosdk.utils.KeyboardUtil
import com.vc.videosdk.utils.VideoInfoCalculateUtil
import com.vc.videosdk.xlog.XLogUtil
import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask
import org.mediakit.ClustersSurfaceView
import org.mediakit.MediaStream
import org.webrtc.DataChannel
import org.webrtc.Loggable
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

/**
 * Wraps one streaming session. The loggable is passed to every ClustersSurfaceView this instance
 * creates, and the context is kept until release() clears it.
 */
class VcSurfaceView(context: Context, loggable: Loggable?) {

    /**
     * reConnectStream treats a null context as a sign that release() has run; it then stops the
     * reconnect timer instead of rebuilding the stream.
     */
    private var mContext: Context? = context
    private var mLoggable: Loggable? = loggable

    //标签
    private val TAG = "VcSurfaceView_"
    private val TAG_ERROR = "VcSurfaceView_Error_"
    /**
     * Replaced by a new instance on every createClustersSurfaceView call. Most public setters log
     * an error and return false while it is null, which is the case until startConnect's config
     * request has finished.
     */
    private var mClustersSurfaceView: ClustersSurfaceView? = null
    /**
     * These values and the connection fields below are written by startConnect and the setters,
     * then replayed by reConnectStream, so later changes carry over into the next reconnect.
     */
    private var mWidth = 0
    private var mHeight = 0
    private var mFps = 0
    private var mVideoCodec: String? = null
    private var mSignalAddress: String? = null
    private var mInstanceId: String? = null
    private var mStreamToken: String? = null
    private var mIceAddr: String? = null
    private var mSurfaceViewRender: SurfaceViewRenderer? = null

    //是否自动设置屏幕方向
    private var mIsAutoRotaActivity = true
    /**
     * Read only when mIsAutoRotaActivity is true. It is passed to each new ClustersSurfaceView,
     * and release() clears it after its 500 ms delay.
     */
    private var mActivity: Activity? = null

    //重连次数
    private var reconnecStreamCounts = 5

    //重连定时
    private var timer: Timer? = null

    //当前重连次数
    private var mCurrentConnectCount = 0

    //是否是设置分辨率， true是设置分辨率 false是设置帧率
    private var isSettingVideoSize = true

    //云机编辑框
    private var mEdt: EditText? = null

    //是否自动调用键盘弹起
    private var isAutoEdit = false

    //最大码率
    private var mMaxBitrate = 8000

    //是否支持自定义画质
    private var mIsSupportCustomQuality = false

    //streamQualityConfig的配置列表
    private var mStreamQualityList: List<String>? = null

    //forwardServerAddress
    private var mForwardServerAddress: String? = null

    //ip
    private var mIp: String? = null

    //controlToken
    private var mControlToken: String? = null

    //清晰度换算值，默认超清
    private var mQualityValue = VideoQuality.SUPER_DEFINITION.value

    //渲染缩放模式，重连时复用
    private var mScaleType = StreamScaleType.SCALE_ASPECT_FILL
    /**
     * Each callback checks this for null, so events that arrive before setVcStreamListener is
     * called are dropped.
     */
    private var mVcStreamListener: VcStreamListener? = null


    /**
     * Runs listener callbacks, keyboard actions, stream stops and delayed reconnects on the main
     * looper. Callbacks that do not go through it, such as onFirstFrameRendered and onAuthResult,
     * reach the listener on whatever thread the stream calls them from.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * 创建 ClustersSurfaceView 并设置回调
     */
    private fun createClustersSurfaceView() {
        // This only drops the old reference. Stopping the old stream is left to stopConnect, which
        // the reconnect timer calls before reConnectStream.
        destroyClustersSurfaceView()
        mClustersSurfaceView = ClustersSurfaceView(mContext, mLoggable)
        // Auto-rotate mode needs an activity and uses rotation 0. If no activity was set, no
        // rotation is applied at all. Otherwise rotation is 90 with no activity.
        if (mIsAutoRotaActivity) {
            if (mActivity == null) {
                XLogUtil.e(TAG_ERROR + "setActivity fail mActivity==null")
            } else {
                mClustersSurfaceView!!.setActivity(mActivity)
                mClustersSurfaceView?.setFrameRotation(ClustersSurfaceView.VideoRotation.kVideoRotation_0, ClustersSurfaceView.TerminalType.TERMINAL_TYPE_CLIENT)
            }
        } else {
            mClustersSurfaceView!!.setFrameRotation(
                ClustersSurfaceView.VideoRotation.kVideoRotation_90,
                ClustersSurfaceView.TerminalType.TERMINAL_TYPE_CLIENT
            )
            mClustersSurfaceView?.setActivity(null)
        }
        // The address comes from setIceServer and must be stored before this runs. release()
        // clears it, so a view built after release gets no ICE server.
        if (mIceAddr == null) {
            XLogUtil.e(TAG_ERROR + "setIceServer fail,mIceAddr=null")
        } else {
            mClustersSurfaceView!!.setIceServer(mIceAddr)
        }
        // Reapplies the stored scale type so that a view rebuilt by reConnectStream keeps the mode
        // chosen in startConnect.
        setRenderMode(mScaleType)
        mClustersSurfaceView!!.setClientEvents(object : MediaStream.MediaStreamClientEvents {
            override fun onAudioOpen() {}
            override fun onSimpleLog(log: String, terminalType: ClustersSurfaceView.TerminalType) {
                XLogUtil.d(TAG + "onSimpleLog() log:" + log + ",,,terminalType:" + terminalType)
            }

            override fun onCameraOpen() {}
            override fun onVideoInfo(info: String?) {}
            override fun onFrameResolutionChanged(
                videoWidth: Int,
                videoHeight: Int,
                rotation: Int,
            ) {
                XLogUtil.d(TAG + "onFrameResolutionChanged videoWidth:" + videoWidth + ",,,videoHeight:" + videoHeight + ",,,rotation:" + rotation)
                // Resolution changes are handed to the listener on the main thread.
                mMainHandler.post {
                    if (mVcStreamListener != null) {
                        mVcStreamListener!!.onFrameResolutionChanged(
                            videoWidth,
                            videoHeight,
                            rotation
                        )
                    }
                }
            }

            // Unlike the size and stats callbacks, this one is not posted and reaches the listener
            // on the calling thread.
            override fun onFirstFrameRendered() {
                XLogUtil.d(TAG + "onFirstFrameRendered")
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onFirstFrameRendered()
                }
            }

            // The raw stats string is parsed by VideoInfoCalculateUtil, and the resulting size,
            // frame rate, delay, receive rate, loss and decode time are posted to the listener on
            // the main thread.
            override fun onStatsDeliverd(stats: String) {
                //回调流统计信息
                VideoInfoCalculateUtil.getRoundTripTime(
                    stats,
                    object : VideoInfoCalculateUtil.VideoInfoListener {
                        override fun callbackStatus(
                            frameWidth: Int?,
                            frameHeight: Int?,
                            frameRate: String?,
                            delay: Float,
                            receivePerSecond: Int,
                            packetLossRate: String?,
                            decodeTime: String,
                        ) {
                            mMainHandler.post {
                                if (mVcStreamListener != null) {
                                    mVcStreamListener!!.streamInfo(
                                        frameWidth,
                                        frameHeight,
                                        frameRate,
                                        delay,
                                        receivePerSecond,
                                        packetLossRate,
                                        decodeTime
                                    )
                                }
                            }

                        }
                    })
            }

            override fun onAuthResult(peerName: String, code: Int, descriptions: String) {
                XLogUtil.d(TAG + "onAuthResult code:" + code + ",,,peerName:" + peerName + ",,,descriptions:" + descriptions)
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onAuthResult(peerName, code, descriptions)
                }
            }

            // A non-null timer means a reconnect loop is running, so this connection counts as a
            // successful reconnect. The timer check must come before stopTimeReConnect, which
            // nulls the timer and resets the attempt counter.
            override fun onIceConnected(peerName: String) {
                XLogUtil.d(TAG + "onIceConnected() 音视频通道连接成功 peerName:" + peerName)
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onIceConnected(peerName)
                }
                if (timer != null) {
                    mMainHandler.post {
                        if (mVcStreamListener != null) {
                            mVcStreamListener!!.reconnectSuccess()
                        }
                    }
                }
                stopTimeReConnect()
            }

            // The listener hears about the drop first, then the retry loop starts. timeReConnect
            // returns at once if a timer already exists, so repeated disconnects do not stack
            // extra loops.
            override fun onIceDisconnected(peerName: String) {
                XLogUtil.d(TAG + "onIceDisconnected 断开连接,通知上层 peerName:" + peerName)
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onAbnormalDisconnected()
                }
                try {
                    timeReConnect()
                } catch (e: Exception) {
                    XLogUtil.e(TAG + "reConnectStream() Exception:" + e.message)
                }
            }

            // The device info is sent as soon as the channel opens. This happens on every connect,
            // including reconnects, because each new view raises this event again.
            override fun onChannelConnect() {
                XLogUtil.d(TAG + "onChannelConnect()")
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onChannelConnect()
                }
                sendDeviceInfo()
            }

            // Binary frames are ignored. Text frames are decoded as UTF-8 JSON and dispatched on
            // their "type" field; for example {"type":"KeyboardHidden"} hides the keyboard on the
            // main thread. Parse errors and unknown types are only logged or skipped.
            override fun onChannelData(buffer: DataChannel.Buffer, peerName: String) {
                try {
                    if (buffer.binary) {
                        return
                    }
                    val data = buffer.data
                    val charBuffer = StandardCharsets.UTF_8.decode(data)
                    val jsonString = charBuffer.toString()
                    XLogUtil.d(TAG + "onChannelData jsonString :" + jsonString)

                    val jsonObject = JSON.parseObject(jsonString)
                    val `type` = jsonObject.getString("type")
                    if (`type`!!.isEmpty()) return
                    when (`type`) {
                        "InputMethod" -> {
                            val data = jsonObject.getJSONObject("data")
                            // Inner type 1 maps to LOCAL and 2 to CLOUD; any other value is
                            // ignored. The "?: return" exits only when no listener is set.
                            val imeType = data.getInteger("type")
                            if (imeType == null) return
                            val inputType: KeyboardType?
                            if (imeType == 1) {
                                inputType = KeyboardType.LOCAL
                                mVcStreamListener?.onKeyboardType(inputType) ?: return
                            } else if (imeType == 2) {
                                inputType = KeyboardType.CLOUD
                                mVcStreamListener?.onKeyboardType(inputType) ?: return
                            }
                        }

                        "setVideoSizeRes" -> {
                            // A failure is reported only if the last request came from
                            // setVideoSize; setFrameRate clears isSettingVideoSize, so frame-rate
                            // failures stay silent. A missing msg is reported as an empty string.
                            val success = jsonObject.getBooleanValue("succeed")
                            if (!success && isSettingVideoSize) {
                                val msg = jsonObject.getString("msg")
                                mMainHandler.post {
                                    if (mVcStreamListener != null) {
                                        mVcStreamListener!!.videoSizeSettingFail(
                                            msg ?: ""
                                        )
                                    }
                                }
                            }
                        }

                        "keyboardFeedbackBean" -> {
                            //显示软键盘
                            XLogUtil.d(TAG + "收到调起键盘通知->showKeyboard")
                            // Posted because the EditText and input method must be used from the
                            // main thread.
                            mMainHandler.post { showKeyboard() }
                        }

                        "KeyboardHidden" -> {
                            //隐藏软键盘
                            XLogUtil.d(TAG + "收到隐藏键盘通知->hideKeyBoard")
                            mMainHandler.post { hideKeyBoard() }
                        }
                    }
                } catch (e: Exception) {
                    XLogUtil.e(TAG_ERROR + "onChannelData parse json Exception:" + e.stackTraceToString())
                }
            }

            override fun onDisConnected(peerName: String) {
                XLogUtil.d(TAG + "onDisConnected() 信令服务器异常 peerName=" + peerName)
                if (mVcStreamListener != null) {
                    mVcStreamListener!!.onDisConnected(peerName)
                }
            }

            // Connection errors are only logged and are not passed to the listener.
            override fun onConnectedError(peerName: String, description: String) {
                XLogUtil.e(TAG + "onConnectedError() peerName:" + peerName + ",,,description:" + description + ",,,mIceAddr:" + mIceAddr)
            }

            override fun onSelectedCandidatePairChanged(
                localCandidate: String?,
                remoteCandidate: String?,
                pairInfo: String?,
            ) {
            }

            // No NATS message is handled; an empty string is returned for every one.
            override fun onNatsData(peerName: String, message: String): String {
                return ""
            }
        })
    }

    private fun destroyClustersSurfaceView() {
        if (mClustersSurfaceView != null) {
            mClustersSurfaceView = null
        }
    }

    /**
     * 断开流连接并延迟释放资源
     */
    fun release() {
        XLogUtil.d(TAG + "release()")
        // The context is cleared first so that any reconnect still queued bails out in
        // reConnectStream. stopConnect posts its stop before the 500 ms delayed cleanup is posted,
        // so the stop runs first and still finds the view.
        mContext = null
        stopConnect()
        mMainHandler.postDelayed({
           destroyClustersSurfaceView()
            mActivity = null
            mIceAddr = null
        }, 500)
    }

    /**
     * 在主线程停止流连接
     *
     * @return boolean
     */
    fun stopConnect(): Boolean {
        XLogUtil.d(TAG + "stopConnect()")
        // The stop is posted rather than run in place, so it happens later on the main thread. The
        // returned true says nothing about whether a view existed.
        mMainHandler.post { if (mClustersSurfaceView != null) mClustersSurfaceView!!.stop() }
        return true
    }

    /**
     * 设置连接参数，获取画质配置后开始连接
     */
    fun startConnect(
        signalAddress: String,
        instanceId: String,
        videoCodec: String,
        fps: Int,
        width: Int,
        height: Int,
        streamToken: String,
        render: SurfaceViewRenderer,
        forwardServerAddress: String,
        ip: String,
        controlToken: String,
        videoQuality: VideoQuality,
        scaleType: StreamScaleType = StreamScaleType.SCALE_ASPECT_FILL,
    ) {
        XLogUtil.d(TAG + "startConnect signalAddress:" + signalAddress + ",,,instanceId:" + instanceId + ",,,videoCodec:" + videoCodec + ",,,fps:" + fps + ",,,width:" + width + ",,,height:" + height + ",,,forwardServerAddress:" + forwardServerAddress + ",,,ip:" + ip + ",,,videoQuality:" + videoQuality + ",,,scaleType:" + scaleType)
        // Stored so that reConnectStream can start an identical stream later.
        mSignalAddress = signalAddress
        mInstanceId = instanceId
        mVideoCodec = videoCodec
        mFps = fps
        mWidth = width
        mHeight = height
        mStreamToken = streamToken
        mSurfaceViewRender = render

        mForwardServerAddress = forwardServerAddress
        mIp = ip
        mControlToken = controlToken
        mScaleType = scaleType
        // The stream starts only inside onFinish. getStreamQualityConfig posts onFinish to the
        // main thread after a result and also when parameters are missing, so the view is created
        // on the main thread.
        getStreamQualityConfig(object : GetQualityConfigListener {
            override fun onFinish() {
                // Resolved after the config request so that the server's per-quality values are
                // used when present; this sets mQualityValue, which start receives below.
                parseVideoQualityValue(videoQuality)
                createClustersSurfaceView()
                XLogUtil.d(TAG + "startConnect begin videoQuality:" + videoQuality.toString() + ",,,value:" + mQualityValue + ",,,mIsSupportCustomQuality:" + mIsSupportCustomQuality + ",,,mMaxBitrate:" + mMaxBitrate + ",,,mStreamQualityList:" + mStreamQualityList.toString())
                if (mClustersSurfaceView != null) {
                    // Passes mQualityValue in place of a fixed bitrate. The flags and zeros are
                    // fixed values, and reConnectStream passes the same list, so the two calls
                    // must be changed together.
                    mClustersSurfaceView!!.start(
                        signalAddress,
                        instanceId,
                        videoCodec,
                        fps,
                        mQualityValue,
                        width,
                        height,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        true,
                        0,
                        0,
                        0,
                        streamToken,
                    )
                    // The renderer is attached after start; reConnectStream does the same with the
                    // stored renderer.
                    mClustersSurfaceView!!.setRemoteTarget(render)
                } else {
                    XLogUtil.e(TAG + "startConnect fail,mClustersSurfaceView==null")
                }
            }
        })
    }

    /**
     * 更新分辨率
     *
     * @return 是否设置正常
     */
    fun setVideoSize(width: Int, height: Int): Boolean {
        // Width and height are stored even when no view exists, so the next startConnect-less
        // reconnect uses them. The flag marks that a setVideoSizeRes failure should be reported.
        mWidth = width
        mHeight = height
        isSettingVideoSize = true
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setVideoSize width:" + width + ",,,height:" + height)
            return false
        }
        XLogUtil.d(TAG + "setVideoSize width:" + width + ",,,height:" + height)
        // Resolution changes reuse the current frame rate.
        mClustersSurfaceView!!.setVideoSize(width, height, mFps)
        return true
    }

    /**
     * 更新帧率
     *
     * @return 是否设置正常
     */
    fun setFrameRate(frameRate: Int): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setFrameRate width:" + mWidth + ",,,height:" + mHeight + ",,,frameRate:" + frameRate)
            return false
        }
        XLogUtil.d(TAG + "setFrameRate width:" + mWidth + ",,,height:" + mHeight + ",,,frameRate:" + frameRate)
        // Unlike setVideoSize, the frame rate is stored only when a view exists. Clearing
        // isSettingVideoSize stops any failure reply for this request from being reported.
        mFps = frameRate
        isSettingVideoSize = false
        mClustersSurfaceView!!.setVideoSize(mWidth, mHeight, frameRate)
        return true
    }

    /**
     * 设置重连次数，默认是5次，每次相隔5s
     *
     * @param count 次数
     */
    fun setReconnecStreamCounts(count: Int) {
        XLogUtil.d("${TAG}setReconnecStreamCounts count:$count")
        // Compared against the attempt counter on each 5 s tick. With 5, attempts run at about 5,
        // 10, 15, 20 and 25 s after the drop, and reconnectFail is posted at the 30 s tick. With
        // 0, the first tick fails.
        reconnecStreamCounts = count
    }

    /**
     * 自定义清晰度，不能超过最大码率
     *
     * @param qualityValue 清晰度值
     */
    fun setCustomQuality(qualityValue: Int): String {
        // Returns a status string, not a boolean. The checks run in order: view exists, then
        // server allows custom quality, then value not above the max.
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setCustomQuality fail value:" + qualityValue + ",,,mMaxBitrate:" + mMaxBitrate)
            return "Fail"
        }
        // With mMaxBitrate 8000, a value of 9000 returns the exceeding message. A value of 6000,
        // or exactly 8000, is stored in mQualityValue, so reconnects reuse it, and is applied at
        // once.
        return if (!mIsSupportCustomQuality) {
            XLogUtil.e(TAG + "setCustomQuality fail value:" + qualityValue + ",,,mMaxBitrate:" + mMaxBitrate)
            "Custom image quality values are not supported"
        } else if (qualityValue > mMaxBitrate) {
            XLogUtil.e(TAG + "setCustomQuality fail value:" + qualityValue + ",,,mMaxBitrate:" + mMaxBitrate)
            "Exceeding the maximum image quality value, setting failed,supportMaxBitrate value:$mMaxBitrate"
        } else {
            XLogUtil.d(TAG + "setCustomQuality value:" + qualityValue + ",,,mMaxBitrate:" + mMaxBitrate)
            mQualityValue = qualityValue
            mClustersSurfaceView!!.setMaxBitrate(qualityValue)
            "Success"
        }
    }

    /**
     * 设置清晰度
     *
     * @param quality 清晰度
     * @return 是否设置正常
     */
    fun setVideoQuality(quality: VideoQuality): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setVideoQuality err,mClustersSurfaceView == null,VideoQuality:" + quality + ",,,value:" + mQualityValue)
            return false
        }
        // parseVideoQualityValue also writes mQualityValue as a side effect, and that field is
        // what the next line sends.
        val value = parseVideoQualityValue(quality)
        XLogUtil.d("${TAG}setVideoQuality VideoQuality:$quality,,,value:$value")
        mClustersSurfaceView!!.setMaxBitrate(mQualityValue)
        return true
    }

    /**
     * 设置硬件或软件编解码
     *
     * @param type 编码类型
     * @return 是否设置正常
     */
    fun setEncodType(type: EndcodingType): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setEncodType type:" + type)
            return false
        }
        XLogUtil.d(TAG + "setEncodType type:" + type)
        // Any type other than SOFTWARE turns hardware acceleration on.
        if (type == EndcodingType.SOFTWARE) {
            mClustersSurfaceView!!.setVideoCodecHwAcceleration(false)
        } else {
            //默认是硬编码
            mClustersSurfaceView!!.setVideoCodecHwAcceleration(true)
        }
        return true
    }

    /**
     * 设置键盘类型
     *
     * @param type 键盘类型
     * @return 是否设置正常
     */
    fun setKeyboardType(type: KeyboardType): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setKeyboardType type:" + type)
            return false
        }
        XLogUtil.d("${TAG}setKeyboardType type:$type")
        // Sent as a JSON object of type "InputMethod" carrying the enum value, the same shape that
        // onChannelData reads for incoming InputMethod messages.
        val data = InputMethodBean.Data(
            type.value
        )
        val inputMethodBean = InputMethodBean("InputMethod", data)
        mClustersSurfaceView!!.sendData(JSON.toJSONString(inputMethodBean))
        return true
    }

    /**
     * 音频开关
     *
     * @param isOpen 是否开启
     * @return 是否设置正常
     */
    fun setAudioSwitch(isOpen: Boolean): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setAudioSwitch isOpen:" + isOpen)
            return false
        }
        XLogUtil.d("${TAG}setAudioSwitch isOpen:$isOpen")
        mClustersSurfaceView!!.setEnableAudio(isOpen)
        return true
    }

    /**
     * 渲染模式
     *
     * @param scalingType SCALE_ASPECT_FIT  SCALE_ASPECT_FILL  SCALE_ASPECT_BALANCED
     * @return 是否设置正常
     */
    private fun setRenderMode(scalingType: StreamScaleType): Boolean {
        // Called from createClustersSurfaceView once the view exists. A type other than the three
        // listed leaves scaling unchanged but still returns true.
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "setRenderMode err,mClustersSurfaceView == null,ScalingType:" + scalingType)
            return false
        }
        XLogUtil.d("${TAG}setRenderMode ScalingType:$scalingType")
        if (scalingType == StreamScaleType.SCALE_ASPECT_FIT) {
            if (mClustersSurfaceView == null) return true
            mClustersSurfaceView!!.setScaling(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        } else if (scalingType == StreamScaleType.SCALE_ASPECT_FILL) {
            if (mClustersSurfaceView == null) return true
            mClustersSurfaceView!!.setScaling(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else if (scalingType == StreamScaleType.SCALE_ASPECT_BALANCED) {
            if (mClustersSurfaceView == null) return true
            mClustersSurfaceView!!.setScaling(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        }
        return true
    }

    /**
     * 暂停流
     *
     * @return 是否执行正常
     */
    fun pauseStream(): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "pauseStream")
            return false
        }
        XLogUtil.d(TAG + "pauseStream")
        // Disabling the view pauses the stream without disconnecting; restoreStream enables it
        // again.
        mClustersSurfaceView!!.setEnable(false)
        return true
    }

    /**
     * 恢复流
     *
     * @return 是否设置正常
     */
    fun restoreStream(): Boolean {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "restoreStream")
            return false
        }
        XLogUtil.d(TAG + "restoreStream")
        mClustersSurfaceView!!.setEnable(true)
        return true
    }

    /**
     * Ice 地址 网络竞争协议（STUN、TURN、ICE）
     *
     * @param iceServerNetwork Ice 地址
     * @return 是否设置正常
     */
    fun setIceServer(iceServerNetwork: String): Boolean {
        XLogUtil.d(TAG + "setIceServer iceServerNetwork:" + iceServerNetwork)
        // Only stored. It takes effect when the next view is created by startConnect or
        // reConnectStream, not on a view that is already running.
        mIceAddr = iceServerNetwork
        return true
    }

    /**
     * Moves the edit box to 100 px below the touch point, truncated to an int: a touchY of 250.7
     * gives a topMargin of 350. The box's layout params must be MarginLayoutParams or the cast
     * throws.
     */
    fun setEditTextFocus(touchX: Float, touchY: Float) {
        XLogUtil.d(TAG + "setEditTextFocus touchX:" + touchX + ",,,touchY:" + touchY + ",,,edt:" + mEdt)
        if (mEdt == null) {
            return
        }
        val layoutParams = mEdt!!.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = touchY.toInt() + 100 // 在指定坐标编辑
        mEdt!!.layoutParams = params
        //更新父布局
        mEdt!!.requestLayout()
    }

    /**
     * 发送键盘内容
     *
     * @param strInput 内容，不可为空
     * @param opType 操作类型，1为输入，-1为删除
     */
    private fun sendKeyboardContent(strInput: String?, opType: Int) {
        // A null strInput throws here, before the view check.
        val data = KeyboardInfoBean.Data(
            strInput!!, opType
        )
        val keyboardInfoBean = KeyboardInfoBean("KeyoardInfo", data)
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "sendKeyboardContent fail,mClustersSurfaceView==null")
            return
        }
        mClustersSurfaceView!!.sendData(JSON.toJSONString(keyboardInfoBean))
        XLogUtil.d(TAG + "keyboard 发送键盘数据 KeyBoardData:" + JSON.toJSONString(keyboardInfoBean))
    }

    /**
     * 发送键盘操作
     *
     * @param event Key值，不可为空
     * @return 是否设置正常
     */
    fun sendKeyEvent(event: KeyType): Boolean {
        XLogUtil.d(TAG + "sendKeyEvent event :" + event + ",,,value:" + event.value)
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "sendKeyEvent fail mClustersSurfaceView==null")
            return false
        }
        // Sends the enum's value as a key code over the stream.
        mClustersSurfaceView!!.sendKey(event.value)
        return true
    }

    /**
     * Rebuilds the view from the stored fields and returns start's result. It returns "" when
     * release() has cleared the context or when anything throws, including a null start result.
     */
    fun reConnectStream(count: Int): String {
        try {
            return if (mContext != null) {
                XLogUtil.d(TAG + "reConnectStream 第" + count + "次重连:" +
                        "mSignalAddress:" + mSignalAddress + ",,," +
                        "mInstanceId:" + mInstanceId + ",,," +
                        "mVideoCodec:" + mVideoCodec + ",,," +
                        "mFps:" + mFps + ",,," +
                        "mMaxBitrate:" + mMaxBitrate + ",,," +
                        "mWidth:" + mWidth + ",,," +
                        "mHeight:" + mHeight + ",,," +
                        "mIsSupportCustomQuality:" + mIsSupportCustomQuality + ",,," +
                        "mMaxBitrate:" + mMaxBitrate + ",,," +
                        "mQualityValue:" + mQualityValue + ""
                )
                // The new view picks up the current rotation mode, ICE address and scale type
                // inside createClustersSurfaceView.
                createClustersSurfaceView()
                val result = mClustersSurfaceView!!.start(
                    mSignalAddress,
                    mInstanceId,
                    mVideoCodec,
                    mFps,
                    mQualityValue,
                    mWidth,
                    mHeight,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    true,
                    0,
                    0,
                    0,
                    mStreamToken,
                )
                mClustersSurfaceView!!.setRemoteTarget(mSurfaceViewRender)
                result!!
            } else {
                stopTimeReConnect()
                XLogUtil.e(
                    TAG_ERROR + "reConnectStream fail mContext==null,client->release()" +
                            ",,,mInstanceId:" + mInstanceId + ",,,count:" + count
                )
                ""
            }
        } catch (e: Exception) {
            XLogUtil.e( TAG_ERROR + "reConnectStream Exception:" + e.message + ",,," +
                        "mInstanceId:" + mInstanceId + ",,," +
                        "count:" + count)
            return ""
        }
    }

    /**
     * 自动设定屏幕方向
     *
     * @param activity Activity
     */
    fun setAutoRotaActivity(activity: Activity) {
        // Stored for future views and, if a view exists, applied to it at once.
        mIsAutoRotaActivity = true
        XLogUtil.d("${TAG}setAutoRotaActivity")
        mActivity = activity
        if (mClustersSurfaceView != null) {
            mClustersSurfaceView!!.setActivity(activity)
        }
        if (mClustersSurfaceView != null) {
            mClustersSurfaceView!!.setFrameRotation(
                ClustersSurfaceView.VideoRotation.kVideoRotation_0,
                ClustersSurfaceView.TerminalType.TERMINAL_TYPE_CLIENT
            )
        }
    }

    /**
     * 不自动设定屏幕方向，画面旋转90度
     */
    fun setAutoRotaFlow() {
        // Clears the activity on the current view and switches it to 90 degrees; later views
        // follow the same mode through mIsAutoRotaActivity.
        XLogUtil.d("${TAG}setAutoRotaFlow")
        mIsAutoRotaActivity = false
        if (mClustersSurfaceView != null) {
            mClustersSurfaceView!!.setFrameRotation(
                ClustersSurfaceView.VideoRotation.kVideoRotation_90,
                ClustersSurfaceView.TerminalType.TERMINAL_TYPE_CLIENT
            )
        }
        if (mClustersSurfaceView != null) {
            mClustersSurfaceView!!.setActivity(null)
        }
    }

    //设置监听
    fun setVcStreamListener(listener: VcStreamListener) {
        mVcStreamListener = listener
    }

    //停止计时器重连
    @Synchronized
    private fun stopTimeReConnect() {
        // Synchronized on this instance, the same monitor the timer task locks, so a reset cannot
        // interleave with a tick's counter update. The counter is reset so the next disconnect
        // starts from attempt 1.
        mCurrentConnectCount = 0
        if (timer != null) {
            XLogUtil.d("${TAG}stopTimeReConnect()")
            if (timer != null) {
                // Cancelling stops further ticks; a tick already running still finishes.
                timer!!.cancel()
            }
            timer = null
        }
    }

    //计时器重连
    @Synchronized
    private fun timeReConnect() {
        try {
            // A call while the timer already exists schedules nothing, so only one repeating task
            // uses mCurrentConnectCount.
            if (timer == null) {
                timer = Timer()
            } else {
                return
            }
            if (timer != null) {
                // The first tick comes 5000 ms after the disconnect and then every 5000 ms, on the
                // Timer's own background thread.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // Locks the same monitor as the @Synchronized methods. The nested
                        // stopTimeReConnect call re-enters that lock, which is allowed.
                        synchronized(this@VcSurfaceView) {
                        mCurrentConnectCount++
                        if (mCurrentConnectCount <= reconnecStreamCounts) {
                            // The stop and the reconnect both go to the main thread, with the
                            // reconnect 500 ms later, so the old stream is stopped first. The
                            // count passed in is only used for logging.
                            stopConnect()
                            mMainHandler.postDelayed({
                                reConnectStream(
                                    mCurrentConnectCount
                                )
                            }, 500)
                        } else {
                            // Once the limit is passed, the timer is cancelled and the counter
                            // reset, and the failure is posted to the listener on the main thread.
                            stopTimeReConnect()
                            mMainHandler.post {
                                if (mVcStreamListener != null) {
                                    mVcStreamListener!!.reconnectFail()
                                }
                            }
                            XLogUtil.e(
                                TAG_ERROR + "do reConnectStream fail reconnecStreamCounts=" + reconnecStreamCounts
                            )
                        }
                        }
                    }
                }, 5000, 5000)
            }
        } catch (e: Exception) {
            XLogUtil.e(TAG_ERROR + "timeReConnect Exception:" + e.message)
        }
    }

    //编辑框文本监听
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Sends only the characters from start + before to start + count, the newly inserted
        // ones. Typing "c" after "ab" gives start 2, before 0, so "c" is sent. Deletions
        // add no characters and send nothing here; the key
        // listener sends those instead.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                // Clearing the text, as showKeyboard does, produces an empty s, which this check
                // skips so nothing is sent.
                if (!TextUtils.isEmpty(s)) {
                    if (count > before) {
                        val str = s.toString().substring(start + before, start + count)
                        sendKeyboardContent(str, 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 初始化editText，
     *
     * @param edt EditText
     */
    private fun initEditText(edt: EditText?) {
        // Without an EditText no keystrokes are relayed, but the stream is unaffected.
        if (edt == null) {
            XLogUtil.e(TAG_ERROR + "initEditText fail,edt==null,键盘透传将不可用")
            return
        }
        mEdt = edt
        //设置键盘样式
        mEdt!!.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        if (mEdt != null) {
            // Delete is sent as an empty string with op -1. The character before the cursor is
            // then removed locally and the event is consumed, so the EditText does not delete a
            // second time. The watcher sees fewer characters and sends nothing for that change.
            mEdt!!.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event == null) return false
                    XLogUtil.d(TAG + "keyboard setOnKeyListener KeyEvent:" + event)
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                        //Edittext 删除
                        XLogUtil.d(TAG + "keyboard KeyEvent.KEYCODE_DEL")
                        sendKeyboardContent("", -1)
                        val start = mEdt!!.selectionStart
                        if (start > 0) {
                            mEdt!!.text.delete(start - 1, start)
                        }
                        return true
                    }
                    // Enter is relayed as a key code on key-down and consumed, so the EditText
                    // does not insert a newline.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        //回车键，发送回车
                        XLogUtil.d(TAG + "SteamKeyboardUtils KeyEvent.KEYCODE_ENTER")
                        if (mClustersSurfaceView != null) {
                            mClustersSurfaceView!!.sendKey(66)
                        }
                        return true
                    }
                    return false
                }
            })
        }
        if (mEdt != null) {
            // The Done action sends the same key code as the Enter key above.
            mEdt!!.setOnEditorActionListener { v, actionId, keyEvent ->
                XLogUtil.d("${TAG}keyboard  keyEvent:$keyEvent")
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //完成键，发送回车
                    if (mClustersSurfaceView != null) {
                        mClustersSurfaceView!!.sendKey(66)
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
        if (mEdt != null) {
            // Removing before adding keeps repeated setCloubKeyEdt calls on the same EditText from
            // registering the watcher twice.
            mEdt!!.removeTextChangedListener(mTextWatcher)
        }
        if (mEdt != null) {
            mEdt!!.addTextChangedListener(mTextWatcher)
        }
    }

    //打开键盘
    private fun showKeyboard() {
        if (mEdt != null) {
            try {
                // Old text is cleared each time the keyboard opens, so insert positions in the
                // watcher start from an empty box.
                if (mEdt != null) mEdt!!.setText(null)
                KeyboardUtil.showSoftInput(mEdt)
            } catch (e: Exception) {
                XLogUtil.e(TAG_ERROR + "showKeyboard showSoftInput Exception:" + e.message)
            }
        }
    }

    //关闭键盘
    private fun hideKeyBoard() {
        try {
            if (mEdt != null) KeyboardUtil.hideSoftInput(mEdt)
        } catch (e: Exception) {
            XLogUtil.e(TAG_ERROR + "hideKeyBoard hideSoftInput Exception:" + e.message)
        }
    }

    //编辑完成，关闭键盘
    private fun editFinish() {
        // Clearing the text sends nothing because the watcher skips empty text.
        if (mEdt != null) mEdt!!.setText(null)
        hideKeyBoard()
    }

    //发送设备信息
    private fun sendDeviceInfo() {
        if (mClustersSurfaceView == null) {
            XLogUtil.e(TAG_ERROR + "sendDeviceInfo")
            return
        }
        // Sent as a "clientInfo" JSON message with the device id from VcOperateManager; the last
        // field is empty.
        val deviceInfoBean = DeviceInfoBean(
            "clientInfo",
            "V2.0.7-20250702",
            VcOperateManager.getInstance().deviceId,
            ""
        )
        val jsonData = JSON.toJSONString(deviceInfoBean)
        mClustersSurfaceView!!.sendData(jsonData)
        XLogUtil.d(TAG + "sendDeviceInfo jsonData:" + jsonData)
    }

    /**
     * 设置云机键盘编辑框
     *
     * @param edt 编辑框
     */
    fun setCloubKeyEdt(edt: EditText) {
        XLogUtil.d("${TAG}setCloubKeyEdt edt:$edt")
        initEditText(edt)
    }

    //解析清晰度对应的值
    private fun parseVideoQualityValue(videoQuality: VideoQuality): Int {
        // A 6-entry list is read as super, high, standard and smooth values, then the custom flag
        // and the max bitrate. For example, "3000:2000:1200:800:1:8000" with HIGH_DEFINITION gives
        // 2000. Any other list size, or no list, uses the enum's own value.
        if (mStreamQualityList != null) {
            //前4项依次为超清、高清、标清、流畅对应的值
            if (mStreamQualityList!!.size == 6) {
                mQualityValue = when (videoQuality) {
                    // A non-numeric entry falls back to the enum's own value.
                    VideoQuality.SUPER_DEFINITION -> mStreamQualityList!![0].trim().toIntOrNull() ?: videoQuality.value
                    VideoQuality.SMOOTH -> mStreamQualityList!![3].trim().toIntOrNull() ?: videoQuality.value
                    VideoQuality.HIGH_DEFINITION -> mStreamQualityList!![1].trim().toIntOrNull() ?: videoQuality.value
                    VideoQuality.STANDARD_DEFINITION -> mStreamQualityList!![2].trim().toIntOrNull() ?: videoQuality.value
                }
            } else {
                mQualityValue = videoQuality.value
            }
        } else {
            mQualityValue = videoQuality.value
        }
        return mQualityValue
    }

    //请求流量配置 以及是否支持自定义清晰度
    private fun getStreamQualityConfig(getQualityConfigListener: GetQualityConfigListener) {
        XLogUtil.d("${TAG}getStreamQualityConfig mInstanceId:$mInstanceId,,,mForwardServerAddress:$mForwardServerAddress,,,mIp:$mIp")
        // All four values come from startConnect. If any is missing, the request is skipped and
        // the defaults or any earlier config stay in place.
        if (mInstanceId != null && mForwardServerAddress != null && mIp != null && mControlToken != null) {
            VcOperateManager.getInstance().getStreamQualityConfig(mInstanceId!!,
                mForwardServerAddress!!,
                mIp!!,
                mControlToken!!,
                1000,
                object : OperatorListener {
                    override fun operatorResult(
                        requestId: String,
                        instanceId: String,
                        code: Int,
                        message: String,
                        streamConfig: String,
                    ) {
                        try {
                            XLogUtil.d(TAG + "getStreamQualityConfig result:requestId:" + requestId + ",,,instanceId:" + instanceId + ",,,code:" + code + ",,,message:" + message + ",,,streamConfig:" + streamConfig)
                            if (streamConfig.isNotEmpty()) {
                                // Only a colon-separated string with exactly 6 parts is accepted;
                                // for example, "3000:2000:1200:800" is logged as a size error and
                                // changes nothing.
                                val streamConfigList = streamConfig.split(":")
                                if (streamConfigList.isNotEmpty()) {
                                    if (streamConfigList.size == 6) {
                                        // The list is stored before the later entries are checked,
                                        // so a bad max-bitrate entry still leaves the quality
                                        // values and the custom flag in effect.
                                        mStreamQualityList = streamConfigList
                                        //是否支持自定义画质
                                        val isSupportCustomQ =
                                            streamConfigList[4].trim()
                                        if (isSupportCustomQ.isNotEmpty()) {
                                            // Only "1" enables custom quality; any other non-empty
                                            // value disables it.
                                            mIsSupportCustomQuality = isSupportCustomQ == "1"
                                        } else {
                                            XLogUtil.e(
                                                TAG_ERROR + "getStreamQualityConfig parse isSupportCustomQuality Value fail, streamConfigList:" + streamConfigList
                                            )
                                        }
                                        //最大码率
                                        val maxBitrate = streamConfigList[5].trim()
                                        if (maxBitrate.isNotEmpty()) {
                                            // A non-numeric entry such as "8k" throws here. The
                                            // exception is caught below, and the previous
                                            // mMaxBitrate is kept.
                                            mMaxBitrate = maxBitrate.toInt()
                                        } else {
                                            XLogUtil.e(
                                                TAG_ERROR + "getStreamQualityConfig parse maxBitrate Value fail, streamConfigList:" + streamConfigList
                                            )
                                        }
                                    } else {
                                        XLogUtil.e(
                                            TAG_ERROR + "getStreamQualityConfig parse streamConfig Value error, streamConfig size err," + "streamConfigList:" + streamConfigList
                                        )
                                    }
                                } else {
                                    XLogUtil.e(
                                        TAG_ERROR + "getStreamQualityConfig parse streamConfig Value error, streamConfig format is error," + "streamConfigList:" + streamConfigList
                                    )
                                }
                            } else {
                                XLogUtil.e(
                                    TAG_ERROR + "getStreamQualityConfig error, streamConfig is empty," + "streamConfig:" + streamConfig
                                )
                            }
                        } catch (e: Exception) {
                            XLogUtil.e(
                                TAG_ERROR + "getStreamQualityConfig error, parse value exception," + "exception:" + e.message
                            )
                        } finally {
                            // Posted from finally, so startConnect continues even after a parse
                            // exception.
                            mMainHandler.post {
                                getQualityConfigListener.onFinish()
                            }
                        }
                    }
                })
        } else {
            // Without the request parameters, the connection still proceeds on the main thread
            // using the enum's quality values.
            mMainHandler.post {
                getQualityConfigListener.onFinish()
            }
            XLogUtil.d(
                TAG_ERROR + "getStreamQualityConfig fail,param is empty,mInstanceId:" + mInstanceId + ",,,mForwardServerAddress:" + mForwardServerAddress + ",,,mIp:" + mIp
            )
        }
    }

}
