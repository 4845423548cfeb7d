/*
 * Holds a mutable source string alongside an InstallAppListener that may be null.
 */
package com.vc.videosdk.bean

import com.vc.videosdk.interfaces.InstallAppListener

data class InstallMsg(
    var srcData: String,
    var listener: InstallAppListener?
)
