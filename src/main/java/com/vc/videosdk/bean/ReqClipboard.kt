package com.vc.videosdk.bean

/**
 * @description: 设置云手机的粘贴板内容
 **/
data class ReqClipboard(
    var data: String
)
