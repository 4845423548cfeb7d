package com.vc.videosdk.bean

/**
 * @description: 隐藏app
 **/
data class ReqHideApp(
    var package_list: ArrayList<String>
)
