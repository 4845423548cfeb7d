package com.vc.videosdk.interfaces

/**
 * Callbacks of the topic connection built by TopicManager.buildConnect: the connection state,
 * the result of each subscription, and the pushes of the subscribed topics.
 */
interface SubscribeTopicListener {
    fun connectResult(isSuccess: Boolean)

    fun subMessageTransmissResult(isSuccess: Boolean, message: String, requestId: String)

    fun subResolutionChangeResult(isSuccess: Boolean, message: String, requestId: String)

    fun subClipboardTransmissResult(isSuccess: Boolean, message: String, requestId: String)

    fun subScreenBrightResult(isSuccess: Boolean, message: String, requestId: String)

    fun resolutionChange(width: Int, height: Int)

    fun clipboardCallback(data: String)

    fun screenBrightChange(brightness: Int)

    fun messageCallback(packageName: String, message: String)
}
