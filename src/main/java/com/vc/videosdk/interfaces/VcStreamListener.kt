/*
 * Callbacks an implementer supplies to follow a stream session: per-peer events for ICE
 * connection, the auth result with its code and description, and disconnection; socket loss and
 * the outcome of reconnecting; the first rendered frame; resolution changes with rotation; the
 * keyboard type; and the channel opening. streamInfo reports stream statistics, where frame width,
 * height, rate and loss rate may be null, while delay, receive count and decode time are non-null.
 */
package com.vc.videosdk.interfaces

import com.vc.videosdk.enums.KeyboardType

interface VcStreamListener {

    /**
     *  收到ice_connected
     */
    fun onIceConnected(peerName: String)

    /**
     *  收到 auth结果
     */
    fun onAuthResult(peerName: String,code:Int,descriptions:String)

    /**
     * 断线回调
     */
    fun onDisConnected(peerName: String)

    /**
     * 切换视频尺寸失败
     */
    fun videoSizeSettingFail(reason :String)
    /**
     * video流的刷新率 码率 帧数 等参数回调
     */
    fun streamInfo(frameWidth:Int?,
                   frameHeight:Int?,
                   frameRate:String?,
                   delay:Float,
                   receivePerSecond:Int,
                   packetLossRate:String?,
                   decodeTime:String)
    /**
     * socket 异常情况断线（非主动）
     */
    fun onAbnormalDisconnected()

    /**
     *  socket 重连成功
     */
    fun reconnectSuccess()

    /**
     *  socket 重连失败
     */
    fun reconnectFail()

    /**
     * 第一帧渲染回调
     */
    fun onFirstFrameRendered()

    /**
     *  收到键盘类型
     */
    fun onKeyboardType(type: KeyboardType)

    /**
     * 视频流大小发生改变
     */
    fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int)

    /**
      *通道已打开
     */
    fun onChannelConnect()
}
