package com.vc.videosdk.bean

/**
 * @description: 安装app
 **/
data class ReqInstallApp(
    var path: String,
)
