/*
 * Defines four quality levels, each tied to a fixed integer, falling from 2800 for
 * SUPER_DEFINITION to 800 for SMOOTH.
 */
package com.vc.videosdk.enums

/**
 * 视频清晰度
 */
enum class VideoQuality {
    SUPER_DEFINITION {
        override val value: Int
            get() = 2800
    },
    HIGH_DEFINITION {
        override val value: Int
            get() = 2200
    },
    STANDARD_DEFINITION {
        override val value: Int
            get() = 1500
    },
    SMOOTH {
        override val value: Int
            get() = 800
    };

    abstract val value: Int

}
