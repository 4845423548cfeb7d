package com.vc.videosdk.bean

/**
 * @description: 调节震动
 **/
data class ReqSettingShake(
    var value: Int
)
