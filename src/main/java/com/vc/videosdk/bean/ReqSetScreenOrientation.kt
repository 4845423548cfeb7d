package com.vc.videosdk.bean

/**
 * @description: 设置屏幕方向, 0..3 as Surface.ROTATION_0..ROTATION_270
 **/
data class ReqSetScreenOrientation(
    var orientation: Int
)
