/*
 * Streams a file as an upload request body and reports whole-percent progress to a
 * ProgressListener. writeTo copies the file to the sink in chunks of up to 4096 bytes. After each
 * chunk it turns the bytes sent into a percentage, and mProgressValue keeps the last value
 * reported so the listener hears each new non-zero percentage once.
 */
package com.vc.videosdk.net

import com.vc.videosdk.net.interfaces.ProgressListener

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.Source
import okio.source

class LargeFileRequestBody(private val file: File, private val listener: ProgressListener) :
    RequestBody() {


    private var mProgressValue = 0

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return null
    }

    override fun writeTo(sink: BufferedSink) {
        val source: Source = file.source()
        source.use { source ->
            val buffer = Buffer()

            var uploaded = 0L
            var read = source.read(buffer, DEFAULT_BUFFER_SIZE.toLong())
            while (read != -1L) {
                sink.write(buffer, read)
                uploaded += read
                //progress
                val progressValue = (uploaded * 100.0f / file.length()).toInt()
                if (progressValue > 0 && mProgressValue != progressValue) {
                    mProgressValue = progressValue
                    listener.onProgress(progressValue)
                }
                read = source.read(buffer, DEFAULT_BUFFER_SIZE.toLong())
            }
        }


    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 4096
    }
}
