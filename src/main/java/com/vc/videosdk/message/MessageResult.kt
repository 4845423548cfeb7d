package com.vc.videosdk.message

/**
 * 发送消息接收实体类
 * **/
data class MessageResult(var request_id: String, var code: Int, val type: String, var message: String, var data: String)
