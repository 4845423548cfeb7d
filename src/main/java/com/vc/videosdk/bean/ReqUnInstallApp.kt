package com.vc.videosdk.bean

/**
 * @description: 卸载app
 **/
data class ReqUnInstallApp(
    var package_name: String
)
