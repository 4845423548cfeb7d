/*
 * Chooses how the video is scaled to its surface; the constants carry no values.
 */
package com.vc.videosdk.enums

enum class StreamScaleType {
    // surfaceview填充，等比例缩放
    SCALE_ASPECT_FIT,

    // surfaceview填充，等比例缩放，可能有部分被裁剪
    SCALE_ASPECT_FILL,

    // surfaceview填充，不等比例缩放，始终填满模式
    SCALE_ASPECT_BALANCED,
}
