package com.vc.videosdk.bean

/**
 * @description: 订阅主题, e.g. sys_resolution, clipboard_transmission, screen_brightness,
 * message_transmission
 **/
data class ReqSubscribeTopic(
    var topic: String
)
