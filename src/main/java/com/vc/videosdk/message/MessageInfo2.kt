package com.vc.videosdk.message

/**
 * 发送消息接收实体类
 * **/
data class MessageInfo2(var request_id: String, var type: String)
