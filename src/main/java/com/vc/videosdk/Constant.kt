package com.vc.videosdk

/**
 * Data types of the binary frames of a preview connection (0xC8, size, type, data, 0xC9).
 */
object Constant {
    // 预览图片
    const val PICTURE_TYPE: Byte = 1

    // 控制信息
    const val CONTROL_TYPE: Byte = 2
}
