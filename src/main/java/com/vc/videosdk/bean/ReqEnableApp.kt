package com.vc.videosdk.bean

/**
 * @description: 启用app
 **/
data class ReqEnableApp(
    var package_name: String
)
