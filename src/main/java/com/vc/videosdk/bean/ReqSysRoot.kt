package com.vc.videosdk.bean

/**
 * @description: 系统root开关, 0: 关闭; 1: 开启
 **/
data class ReqSysRoot(
    var root: Int
)
