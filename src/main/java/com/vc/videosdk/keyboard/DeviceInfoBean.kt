package com.vc.videosdk.keyboard

/**
 * 设备信息
 */
data class DeviceInfoBean(
    var type: String,
    var sdk_version: String,
    var user_identity: String,
    var user_ip: String
)
