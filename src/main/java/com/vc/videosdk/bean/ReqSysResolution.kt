package com.vc.videosdk.bean

/**
 * @description: 设置分辨率
 **/
data class ReqSysResolution(
    var width: Int,
    var height: Int
)
