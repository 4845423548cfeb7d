package com.vc.videosdk.bean

/**
 * @description: 发送消息给云手机上的应用
 **/
data class ReqTransmissAppMessage(
    var package_name: String,
    var message: String
)
