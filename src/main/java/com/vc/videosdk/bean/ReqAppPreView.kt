package com.vc.videosdk.bean

/**
 * Nothing here restricts opt to 0 or 1; callers must pass only those.
 */
data class ReqAppPreView(
    var package_name: String,// 包名
    var opt: Int // 操作类型, 0-关闭预览 1-开启预览
)
