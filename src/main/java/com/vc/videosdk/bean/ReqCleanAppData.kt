/*
 * Wraps a single mutable package name in a property named package_name.
 */
package com.vc.videosdk.bean

data class ReqCleanAppData(
    var package_name : String
)
