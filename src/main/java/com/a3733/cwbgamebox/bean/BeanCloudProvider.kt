/*
 * Plain data holders: a named value with a timestamp, and a nested record with fixed from,
 * version, package, cloud type and channel.
 */
package com.a3733.cwbgamebox.bean

import b3.n_2

data class BeanCloudProvider(
    var name: String,
    var value: Any? = null,
    var timestamp: Long = 0
) {

    /**
     * The cloudType default is computed anew from n_2.y().o() each time an instance is built
     * without one.
     */
    data class BeanCloudFromInfo(
        val from: String = "6",
        var boxVersionCode: Long = 0,
        var boxPackageName: String? = "",
        var cloudType: Int = n_2.y().o(),
        var cloudChannel: String? = ""
    )
}
