package com.vc.videosdk.bean

/**
 * @description: 授权与取消授权app的root权限
 **/
data class ReqAppRoot(
    var root: Int,//   0：取消授权；1；授权
    var package_list : List<String>
)
