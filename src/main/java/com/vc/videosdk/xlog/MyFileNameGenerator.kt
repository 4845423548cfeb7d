/*
 * Names log files by the local date of each timestamp, as VcVideoLog-yyyy-MM-dd.log, so a day's
 * entries share one file, and marks names as changeable.
 */
package com.vc.videosdk.xlog

import android.annotation.SuppressLint
import f7.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date

class MyFileNameGenerator : FileNameGenerator {
    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.format(Date(timestamp))
        return "VcVideoLog-$date.log"
    }
    override fun isFileNameChangeable(): Boolean = true
}
