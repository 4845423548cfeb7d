package com.vc.videosdk.bean

/**
 * @description: 开始预览; interval between pictures in ms, picture size and jpeg quality, all as
 * the caller gave them
 **/
data class ReqSysPreviewStart(
    var interval: String,
    var width: String,
    var height: String,
    var quality: String
)
