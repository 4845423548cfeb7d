package com.vc.videosdk.bean

import com.vc.videosdk.custom.OperatorListener
import java.util.Timer

/* 管理接口回调数据 */
data class OperatorResult(
    var requestId : String,
    var listener: OperatorListener,
    var timer : Timer
)
