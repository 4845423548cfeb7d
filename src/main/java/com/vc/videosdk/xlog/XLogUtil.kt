/*
 * Delegates level-named log calls to XLog, which init configures and should be run first. init
 * sets the tag, the lowest possible level, a printer and a file appender under vc_sdk on external
 * storage, using MyFileNameGenerator.
 */
package com.vc.videosdk.xlog

import android.os.Environment
import f3.LogPrinter
import f4.FileAppender
import f5.FileSizeLimiter
import f6.TimeLimiter
import f8.BackupStrategy
import fp.LogConfig
import fp.XLog
import fq.CleanStrategy

object XLogUtil {
    fun d(msg: String) {
        XLog.debug(msg)
    }

    fun e(msg: String) {
        XLog.error(msg)
    }

    fun i(msg: String) {
        XLog.info(msg)
    }

    fun init() {
        val logConfig = LogConfig.Builder()
            .logLevel(Int.MIN_VALUE)
            .tag("VCSdk")
            .dropStack()
            .build()
        val printers = LogPrinter(true)
        val path = "${Environment.getExternalStorageDirectory().path}/vc_sdk"
        // The size limit is 300 * 1024 * 1024 = 314,572,800 bytes. The time limit is 432,000,000
        // ms, which is five days.
        XLog.init(
            logConfig,
            printers,
            FileAppender.Builder(path)
                .fileNameGenerator(MyFileNameGenerator())
                .sizeLimiter(FileSizeLimiter(300L * 1024 * 1024))
                .timeLimiter(TimeLimiter(5L * 24 * 60 * 60 * 1000))
                .cleanStrategy(CleanStrategy())
                .backupStrategy(BackupStrategy()).build()
        )
    }

    fun v(msg: String) {
        XLog.verbose(msg)
    }

    fun w(msg: String) {
        XLog.warning(msg)
    }
}
