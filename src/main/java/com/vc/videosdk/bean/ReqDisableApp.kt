package com.vc.videosdk.bean

/**
 * @description: 禁用app
 **/
data class ReqDisableApp(
    var package_name: String
)
