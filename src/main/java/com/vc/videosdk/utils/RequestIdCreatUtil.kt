package com.vc.videosdk.utils

import java.util.UUID

/**
 * Request ids: a random UUID without dashes, optionally after an operation prefix.
 */
object RequestIdCreatUtil {
    @JvmStatic
    fun creatId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    @JvmStatic
    fun creatId(type: String): String {
        return type + "_" + creatId()
    }
}
