package com.vc.videosdk.utils

import com.vc.videosdk.interfaces.FileOperatorListener
import com.vc.videosdk.net.interfaces.ProgressListener
import com.vc.videosdk.xlog.XLogUtil

/**
 * Progress of a file upload sent in one request: passed on as is.
 */
internal class UploadFileRequestBody(private val listener: FileOperatorListener?) : ProgressListener {
    override fun onProgress(progressValue: Int) {
        XLogUtil.v("VcFileUtil_uploadFile progress:$progressValue")
        listener?.onProgress(progressValue)
    }
}
