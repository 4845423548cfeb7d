package com.vc.videosdk.bean

/**
 * @description: 显示app
 **/
data class ReqDisplayApp(
    var package_list: ArrayList<String>
)
