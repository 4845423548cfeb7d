/*
 * Describes a file by its MD5 and its pieces, each giving a number, begin and end values, and an
 * MD5.
 */
package com.vc.videosdk.net.bean

import java.util.ArrayList

data class FileMessageBean(
    var file_md5: String, var piece_count: Int,
    var pieces: ArrayList<FilePieceBean>
) {
    data class FilePieceBean(
        var num: Int,
        var begin: Long,
        var end: Long,
        var md5: String
    )
}
