package com.vc.videosdk.utils

import com.vc.videosdk.interfaces.FileOperatorListener
import com.vc.videosdk.net.interfaces.ProgressListener
import com.vc.videosdk.xlog.XLogUtil
import kotlin.jvm.internal.Ref

/**
 * Progress of one block of an APK upload (before its install) sent in blocks:
 * the block's percent is scaled into the whole file's, e.g. 50% of block 2 of 4 is 37%.
 * progressRef, shared by all blocks of the file, holds the last percent reported, so each value reaches the listener once.
 */
internal class UploadApkFileBlockRequestBody(
    private val index: Int,
    private val blockFileNum: Int,
    private val progressRef: Ref.IntRef,
    private val listener: FileOperatorListener?
) : ProgressListener {
    override fun onProgress(progressValue: Int) {
        if (blockFileNum <= 0) return
        val total = (index * 100 + progressValue) / blockFileNum
        if (total != progressRef.element) {
            progressRef.element = total
            XLogUtil.v("VcFileUtil_uploadApkFileToInstall block:" + (index + 1) + "/" + blockFileNum + ",,,progress:" + total)
            listener?.onProgress(total)
        }
    }
}
