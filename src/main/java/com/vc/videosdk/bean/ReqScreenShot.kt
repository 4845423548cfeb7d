package com.vc.videosdk.bean

/**
 * @description: 截屏, quality 1..100 (jpeg quality of the picture), disable: true to leave the
 * picture out of the phone's gallery
 **/
data class ReqScreenShot(
    var quality: Int,
    var disable: Boolean
)
