package com.vc.videosdk.bean

/**
 * @description: 调节吹风大小
 **/
data class ReqSettingBlow(
    var value: Int
)
