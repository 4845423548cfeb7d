/*
 * Holds a longitude and latitude pair, each kept as a mutable string.
 */
package com.vc.videosdk.bean

data class ReqVirtualLocation(var longitude: String, var latitude: String)
