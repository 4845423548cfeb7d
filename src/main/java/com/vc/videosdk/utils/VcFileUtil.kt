/*
 * Uploads files to a forwarding server and downloads files from it over HTTP, using one shared
 * instance and reporting each outcome to a FileOperatorListener. An upload up to blockSize goes
 * out as one asynchronous Retrofit call. A larger file is handled on a background thread: it is
 * cut into blocks, and each block is read from disk, copied to a temp file and sent with its byte
 * offset, stopping at the first failure. A chunked download first fetches a piece list, then
 * fetches each piece with a Range header on a worker thread and writes it at its offset into one
 * local file. Per-piece results pass through a main-looper Handler that counts successes against
 * the piece count. Status codes other than the expected 200, 201 or 206 are turned into messages
 * by two lookup tables.
 */
package com.vc.videosdk.utils

import android.annotation.SuppressLint
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.vc.videosdk.interfaces.FileOperatorListener
import com.vc.videosdk.net.LargeFileRequestBody
import com.vc.videosdk.net.RetrofitClient
import com.vc.videosdk.net.bean.FileMessageBean
import com.vc.videosdk.xlog.XLogUtil
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so callers reach the single instance through getInstance. The
 * chunked-download fields below belong to that one instance, so only one chunked download is
 * tracked at a time.
 */
class VcFileUtil private constructor() {

    private val TAG = "VcFileUtil_"
    /**
     * Prefix for error-level log lines, so failures can be filtered apart from the normal trace
     * tagged with TAG.
     */
    private val TAG_ERROR = "VcFileUtil_Error_"
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes; the blockSize setter also falls back to this value.
     */
    private val DEFAULT_BLOCK_SIZE: Long = 50L * 1024 * 1024

    /**
     * Files larger than this are uploaded in blocks of this size, one request per block, each
     * sent with its offset; smaller ones in one request. 50 MiB unless set.
     */
    var blockSize: Long = DEFAULT_BLOCK_SIZE
        set(value) {
            // Zero or negative values are replaced by the default, so the block math always has a
            // positive divisor; setting -1 leaves 52,428,800.
            field = if (value > 0) value else DEFAULT_BLOCK_SIZE
        }

    /**
     * Destination folder for chunked downloads, created on demand by doDownloadFile; every piece
     * of one remote file is written into a single file here, named after the last segment of the
     * remote path.
     */
    private val DOWNLOAD_FOLDER_PATH =
        Environment.getExternalStorageDirectory().path + "/Download"

    /**
     * Destination folder for downloadScreenshotFile, created on demand before the file is written.
     */
    private val DOWNLOAD_SCREENSHOT_FOLDER_PATH =
        Environment.getExternalStorageDirectory().path + "/Pictures"

    /**
     * Number of pieces the server reported for the current chunked download. It is set on the
     * worker thread before the first piece is requested, and the main-looper handler compares it
     * with downSuccessSum to decide when the whole file is done.
     */
    private var pieceCount = 0

    /**
     * Holds the file_md5 value from the piece list of the current download, stored as soon as the
     * list arrives.
     */
    private var downFileMd5 = ""

    /**
     * Count of pieces written so far; only mHandler increments it, and downloadFile resets it to
     * zero.
     */
    private var downSuccessSum: Int = 0

    private var downFailSum: Int = 0

    /**
     * Values placed in Message.what by sendHandlerMessage, telling a written piece apart from a
     * failed one.
     */
    private val DO_SUCCESS = 0
    private val DO_FAIL = 1

    /**
     * Bound to the main looper, so all piece results are handled one at a time on the main thread,
     * in the order they were posted, even though the pieces are fetched on a worker thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DO_SUCCESS -> {
                    // Each written piece posts one message, so this counts written pieces; with
                    // pieceCount 3, the first two messages return early and the third reports
                    // success.
                    downSuccessSum++
                    // Success is reported only once every piece has been written
                    if (downSuccessSum != pieceCount) {
                        return
                    }
                    // msg.obj carries the local file path. Every piece of one download posts the
                    // same path, so the value in the last message is the one reported.
                    val filePath = msg.obj.toString()
                    XLogUtil.d(TAG + "handleMessage down file success filePath:" + filePath)
                    // Once a failure has cleared the listener, later success messages can still
                    // reach pieceCount, but then only the log line is written.
                    if (null != mFileOperatorListener) {
                        mFileOperatorListener!!.onSuccess(
                            "success",
                            mDownloadFileRequestId!!,
                            filePath
                        )
                    }
                }
                // The first failure is reported at once, whatever the success count is. Because
                // the listener is cleared below, any later failure or success for the same
                // download reaches no callback.
                DO_FAIL -> {
                    if (null != mFileOperatorListener) {
                        mFileOperatorListener!!.onFail("down file fail", mDownloadFileRequestId!!)
                    }
                }
                else -> return
            }
            // Clearing the listener ends reporting for this download, so each listener receives at
            // most one onSuccess or onFail from here. The early returns above skip this line and
            // keep the listener set.
            mFileOperatorListener = null
        }
    }


    /**
     * Listener for the current chunked download. It is set by downloadFile and read only by
     * mHandler; the upload and screenshot methods take their listener as a parameter and leave
     * this field alone.
     */
    private var mFileOperatorListener: FileOperatorListener? = null

    /**
     * Request id of the piece-list request. It is passed to the final onSuccess or onFail instead
     * of the per-piece ids that doDownloadFile creates.
     */
    private var mDownloadFileRequestId: String? = null

    private fun setFileOperatorListener(listener: FileOperatorListener?) {
        mFileOperatorListener = listener
    }

    companion object {

        /**
         * Lazily created single instance shared by every caller.
         */
        private var singleInstance: VcFileUtil? = null

        /**
         * Creates the instance on the first call. It has no lock of its own, so it relies on
         * getInstance holding the companion lock.
         */
        private fun getSingleInstance(): VcFileUtil? {
            if (null == singleInstance) {
                singleInstance = VcFileUtil()
            }
            return singleInstance
        }

        @Synchronized
        fun getInstance(): VcFileUtil {
            return getSingleInstance()!!
        }

        /**
         * Runs on the worker thread started by uploadFile and sends the blocks with blocking
         * calls, so each block finishes before the next one is read. Each way out of the loop
         * reports to the listener: onSuccess after the last block's 201, or onFail at the first
         * failed read, temp file, status code or exception, after which no further blocks are
         * sent. time is the start timestamp, used only to log the elapsed time.
         */
        private fun uploadFileBlocks(
            fileLen: Long,
            blockSize: Long,
            vcFileUtil: VcFileUtil,
            requestId: String,
            confId: String,
            filePath: String,
            listener: FileOperatorListener,
            baseUrl: String,
            token: String,
            fileType: String,
            uploadFile: File,
            time: Long
        ) {
            // Floating-point division lets the count be rounded up: a 120 MiB file with 50 MiB
            // blocks gives 2.4, and ceil turns that into 3 blocks. The caller only comes here when
            // fileLen exceeds blockSize, so there are always at least 2 blocks.
            val div: Double = fileLen / blockSize.toDouble()
            try {
                val blockFileNum: Int = ceil(div).toInt()
                XLogUtil.d(
                    vcFileUtil.TAG + "blockFileNum:" + blockFileNum + ",,,,fileLen:" + fileLen + ",,,blockSize:" + blockSize +
                            ",,,requestId:" + requestId + ",,,ip:" + confId
                )
                // index selects the block, and offSet is the byte position in the source file
                // where that block starts.
                var index = 0
                var offSet: Long = 0
                // A single IntRef is handed to the request bodies of all blocks, so whatever those
                // bodies keep in it carries over from one block to the next instead of starting
                // fresh.
                val progressRef = Ref.IntRef()
                // Counts blocks answered with 201. The loop stops at the first other code, so this
                // reaches blockFileNum only when every block has succeeded.
                var successCount = 0
                while (index < blockFileNum) {
                    // The last block takes whatever remains: with 120 MiB and 50 MiB blocks, index
                    // 2 gives min(50, 120 − 100) = 20 MiB, while the earlier blocks are full size.
                    val blockFileLen: Long = min(blockSize, fileLen - index * blockSize)
                    // Loads exactly this block's bytes into memory; a null result means the read
                    // failed, and the whole upload is abandoned with one onFail.
                    val fileData: ByteArray? = vcFileUtil.getFileData(filePath, offSet, blockFileLen.toInt())
                    if (null == fileData) {
                        XLogUtil.e(
                            vcFileUtil.TAG_ERROR + "upload 第" + (index + 1) + "块 block file fail---getFileData return null ,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                    + ",,,blockFileNum:" + blockFileNum + ",,,filePath:" + filePath + ",,,requestId:" + requestId + ",,,ip:" + confId
                        )
                        if (null != listener) {
                            listener.onFail("getFileData return null", requestId)
                        }
                        break
                    }
                    // The block is copied into its own temp file because LargeFileRequestBody is
                    // built from a File. The temp file is deleted once the call returns.
                    val tempFile = vcFileUtil.convertStreamToTempFile(fileData)
                    if (null == tempFile) {
                        XLogUtil.e(
                            vcFileUtil.TAG_ERROR + "upload 第" + (index + 1) + "块 block file fail---convertStreamToTempFile return null ,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                    + ",,,blockFileNum:" + blockFileNum + ",,,filePath:" + filePath + ",,,requestId:" + requestId + ",,,ip:" + confId
                        )
                        if (null != listener) {
                            listener.onFail("convert Stream To TempFile  return null", requestId)
                        }
                        break
                    }
                    // The block index, the block count, the shared IntRef and the listener go into
                    // UploadFileBlockRequestBody, which LargeFileRequestBody receives together
                    // with the temp file.
                    val largeFileRequestBody = LargeFileRequestBody(
                        tempFile,
                        UploadFileBlockRequestBody(
                            index,
                            blockFileNum,
                            progressRef,
                            listener
                        )
                    )
                    // The block's start offset is passed as a string, together with token,
                    // requestId and fileType. All blocks of one file carry the same requestId and
                    // differ only in offset and body.
                    val call: Call<ResponseBody> =
                        RetrofitClient.getUploadFileService(
                            baseUrl,
                            token,
                            requestId,
                            offSet.toString() + "",
                            fileType
                        ).uploadFile(
                            confId,
                            uploadFile.name,
                            largeFileRequestBody
                        )
                    // Advanced after the request is built but before it runs, so the request still
                    // holds the block's start while the log below shows its end. For example, a
                    // first block of 50 MiB is sent at offset 0 and logged with 52,428,800.
                    offSet = offSet + blockFileLen
                    // execute blocks this worker thread until the response arrives. The finally
                    // removes the temp file even when the call throws, and that exception then
                    // reaches the outer catch.
                    val response: Response<ResponseBody> = try { call.execute() } finally { tempFile.delete() }
                    val code: Int = response.code()
                    XLogUtil.d(
                        (vcFileUtil.TAG + "upload 第" + (index + 1) + "块 block file,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                + ",,,blockFileNum:" + blockFileNum + ",,,fileLen:" + fileLen + ",,,filePath:" + filePath
                                + ",,,fileData size:" + fileData.size + ",,,requestId:" + requestId + ",,,ip:" + confId) + ",,,code:" + code
                    )
                    tempFile.delete()
                    // Only 201 Created counts as success for a block; any other code, 200
                    // included, stops the upload.
                    if (201 == code) {
                        ++successCount
                        if (successCount == blockFileNum) {
                            val endTime = System.currentTimeMillis()
                            XLogUtil.d(vcFileUtil.TAG + "upload all block file success,blockFileNum:" + blockFileNum + ",,,requestId:" + requestId
                                    + ",,,耗时:" + (endTime - time)
                            )
                            if (null != listener) {
                                listener.onSuccess("success", requestId, filePath)
                            }
                        }
                    } else {
                        // Maps the status to a message; for example, 413 yields that table entry
                        // followed by 413.
                        val errMsg = vcFileUtil.parseUploadErrorMsg(code)
                        XLogUtil.e(
                            (vcFileUtil.TAG_ERROR + "upload 第" + (index + 1) + "块 block file fail result code:" + code + ",,,requestId:" + requestId) + ",,,errMsg:" + errMsg + ",,,message:" + response.message()
                        )
                        if (null != listener) {
                            listener.onFail(errMsg, requestId)
                        }
                        break
                    }
                    ++index
                }
            } catch (e: Exception) {
                if (null != listener) {
                    listener.onFail("uploadFile fail Exception:" + e.stackTraceToString(), requestId)
                }
                XLogUtil.e(
                    vcFileUtil.TAG_ERROR + "uploadFile Exception:" + e.stackTraceToString() + ",,,requestId:" + requestId +
                            ",,,filePath:" + filePath + ",,,ip:" + confId
                )
            }
        }

        /**
         * Uses the same block-by-block flow as uploadFileBlocks and is started from
         * uploadApkFileToInstall. Only the log wording differs, along with each block's body being
         * wrapped in UploadApkFileBlockRequestBody.
         */
        private fun uploadApkFileBlocks(
            fileLen: Long,
            blockSize: Long,
            vcFileUtil: VcFileUtil,
            requestId: String,
            confId: String,
            filePath: String,
            listener: FileOperatorListener,
            baseUrl: String,
            token: String,
            fileType: String,
            uploadFile: File,
            time: Long
        ) {
            val div: Double = fileLen / blockSize.toDouble()
            try {
                // With a 60 MiB file and 50 MiB blocks, ceil(1.2) gives 2 blocks, of 50 MiB and 10
                // MiB.
                val blockFileNum: Int = ceil(div).toInt()
                XLogUtil.d(
                    vcFileUtil.TAG + "uploadApkFileToInstall blockFileNum:" + blockFileNum + ",,,,fileLen:" + fileLen + ",,,blockSize:" + blockSize +
                            ",,,requestId:" + requestId + ",,,ip:" + confId
                )
                var index = 0
                var offSet: Long = 0
                // As in uploadFileBlocks, one IntRef is shared by the bodies of every block of
                // this upload.
                val progressRef = Ref.IntRef()
                var successCount = 0
                while (index < blockFileNum) {
                    // Gives the full blockSize for every block except the last, which receives the
                    // remainder.
                    val blockFileLen: Long = min(blockSize, fileLen - index * blockSize)
                    val fileData: ByteArray? = vcFileUtil.getFileData(filePath, offSet, blockFileLen.toInt())
                    if (null == fileData) {
                        XLogUtil.e(
                            vcFileUtil.TAG_ERROR + "upload 第" + (index + 1) + "块 block file fail---getFileData return null ,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                    + ",,,blockFileNum:" + blockFileNum + ",,,filePath:" + filePath + ",,,requestId:" + requestId + ",,,ip:" + confId
                        )
                        if (null != listener) {
                            listener.onFail("getFileData return null", requestId)
                        }
                        break
                    }
                    // The temp file holds only this block and is removed right after its call
                    // completes.
                    val tempFile = vcFileUtil.convertStreamToTempFile(fileData)
                    if (null == tempFile) {
                        XLogUtil.e(
                            vcFileUtil.TAG_ERROR + "uploadApkFileToInstall upload 第" + (index + 1) + "块 block file fail---convertStreamToTempFile return null ,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                    + ",,,blockFileNum:" + blockFileNum + ",,,filePath:" + filePath + ",,,requestId:" + requestId + ",,,ip:" + confId
                        )
                        if (null != listener) {
                            listener.onFail("convert Stream To TempFile  return null", requestId)
                        }
                        break
                    }
                    val largeFileRequestBody =
                        LargeFileRequestBody(
                            tempFile,
                            UploadApkFileBlockRequestBody(
                                index,
                                blockFileNum,
                                progressRef,
                                listener
                            )
                        )
                    // Every block uses the same requestId and the fileType passed in by the
                    // caller; only the offset string changes from block to block.
                    val call = RetrofitClient.getUploadFileService(
                        baseUrl,
                        token,
                        requestId,
                        offSet.toString() + "",
                        fileType
                    )
                        .uploadFile(
                            confId,
                            uploadFile.name,
                            largeFileRequestBody
                        )
                    // Moves to the next block's start before the call runs, so the log below shows
                    // where this block ends.
                    offSet = offSet + blockFileLen
                    // Blocking call on the worker thread; the temp file is removed whether the
                    // call returns or throws.
                    val response: Response<ResponseBody> = try { call.execute() } finally { tempFile.delete() }
                    val code: Int = response.code()
                    XLogUtil.d(
                        (vcFileUtil.TAG + "uploadApkFileToInstall upload 第" + (index + 1) + "块 block file,offSet:" + offSet + ",,,blockFileLen:" + blockFileLen
                                + ",,,blockFileNum:" + blockFileNum + ",,,fileLen:" + fileLen + ",,,filePath:" + filePath
                                + ",,,fileData size:" + fileData.size + ",,,requestId:" + requestId + ",,,ip:" + confId) + ",,,code:" + code
                    )
                    tempFile.delete()
                    // A block counts only when the answer is 201; the listener hears success once,
                    // after the last block.
                    if (201 == code) {
                        ++successCount
                        if (successCount == blockFileNum) {
                            val endTime = System.currentTimeMillis()
                            XLogUtil.d(vcFileUtil.TAG + "uploadApkFileToInstall upload all block file success,blockFileNum:" + blockFileNum + ",,,requestId:" + requestId
                                    + ",,,耗时:" + (endTime - time)
                            )
                            if (null != listener) {
                                listener.onSuccess("success", requestId, filePath)
                            }
                        }
                    } else {
                        // Unknown codes get the generic prefix followed by the code.
                        val errMsg = vcFileUtil.parseUploadErrorMsg(code)
                        XLogUtil.e(
                            (vcFileUtil.TAG_ERROR + "uploadApkFileToInstall upload 第" + (index + 1) + "块 block file fail result code:" + code + ",,,requestId:" + requestId) + ",,,errMsg:" + errMsg + ",,,message:" + response.message()
                        )
                        if (null != listener) {
                            listener.onFail(errMsg, requestId)
                        }
                        break
                    }
                    ++index
                }
            } catch (e: Exception) {
                // Any exception ends the upload, and the blocks not yet sent are skipped.
                if (null != listener) {
                    listener.onFail("uploadFile fail Exception:" + e.stackTraceToString(), requestId)
                }
                XLogUtil.e(
                    vcFileUtil.TAG_ERROR + "uploadApkFileToInstall uploadFile Exception:" + e.stackTraceToString() + ",,,requestId:" + requestId +
                            ",,,filePath:" + filePath + ",,,ip:" + confId
                )
            }
        }
    }

    /**
     * Entry point for uploads. It checks the path, creates one request id that every request of
     * this upload shares, and picks single-request or block mode by comparing the file's length
     * with blockSize. It returns without waiting; the outcome arrives later through the listener,
     * from a Retrofit callback or from a worker thread.
     */
    fun uploadFile(
        filePath: String,
        token: String,
        ip: String,
        uploadType: String,
        forwardServerAddress: String,
        listener: FileOperatorListener
    ) {
        // An empty path fails at once with an empty request id, since no id has been created yet.
        if (filePath.isEmpty()) {
            listener.onFail("filePath is empty", "")
            XLogUtil.e(
                TAG + "uploadFile fail filePath is empty,,,ip:" + ip +
                        ",,,filePath:" + filePath
            )
            return
        }
        val baseUrl = "http://$forwardServerAddress"
        val requestId: String = RequestIdCreatUtil.creatId()
        val start = System.currentTimeMillis()
        XLogUtil.d(
            TAG + "uploadFile begin filePath:" + filePath +
                    ",,,ip:" + ip
                    + ",,,requestId:" + requestId + ",,,baseUrl:" + baseUrl
        )
        val uploadFile = File(filePath)
        // Only directories are rejected here. A path that does not exist gets length 0 from
        // File.length and takes the single-request branch.
        if (uploadFile.isDirectory) {
            XLogUtil.d(
                TAG + "uploadFile fail:The uploaded file should be a file,,,filePath:" + filePath +
                        ",,,ip:" + ip + ",,,requestId:" + requestId
            )
            listener.onFail("The uploaded file should be a file", requestId)
            return
        }
        // Read once, so a change to blockSize while this upload runs does not change how this file
        // is split.
        val blockSize = this.blockSize
        val fileLen: Long = uploadFile.length()
        // A file exactly blockSize long still goes in one request: 50 MiB is one call, while 50
        // MiB plus one byte becomes two blocks.
        if (fileLen <= blockSize) {
            try {
                val largeFileRequestBody = LargeFileRequestBody(
                    uploadFile,
                    UploadFileRequestBody(listener)
                )

                // Offset 0 marks the body as the whole file from its first byte. enqueue returns
                // at once, and the callbacks below run when the call completes.
                RetrofitClient.getUploadFileService(
                    baseUrl,
                    token,
                    requestId,
                    0.toString() + "",
                    uploadType
                )
                    .uploadFile(ip, uploadFile.name, largeFileRequestBody)
                    .enqueue(object : Callback<ResponseBody> {
                        // Called on a network or I/O failure with no HTTP response; only the
                        // throwable's message goes to the listener, while the full stack trace
                        // goes to the log.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            XLogUtil.e(
                                (TAG_ERROR + "uploadFile onFailure message:" + t.stackTraceToString() + ",,,requestId:" + requestId) + ",,,ip:" + ip
                                        + ",,,filePath:" + filePath
                            )
                            if (null != listener) {
                                listener.onFail("uploadFile onFailure message:" + t.message, requestId)
                            }
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // start was taken before the request was built, so the logged time
                            // covers the whole upload.
                            val code: Int = response.code()
                            val endTime = System.currentTimeMillis()
                            XLogUtil.d(
                                TAG + "uploadFile onResponse code:" + code +
                                        ",,,requestId:" + requestId + ",,,ip:" + ip
                                        + ",,,耗时:" + (endTime - start)
                            )
                            // As with blocks, only 201 counts as success.
                            if (201 == code) {
                                if (null != listener) {
                                    listener.onSuccess("success", requestId, filePath)
                                }
                            } else {
                                // The listener receives the mapped message, which ends with the
                                // status code.
                                val errMsg = parseUploadErrorMsg(code)
                                XLogUtil.e(
                                    (TAG_ERROR + "uploadFile fail  code:" + code + ",,,requestId:" + requestId +
                                            ",,,ip:" + ip + ",,,filePath:" + filePath
                                            + ",,,errMsg:" + errMsg) + ",,,message:" + response.message()
                                )
                                if (null != listener) {
                                    listener.onFail(errMsg, requestId)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                // Reached when building the body or the request throws, before anything has been
                // enqueued.
                XLogUtil.e(
                    TAG_ERROR + "uploadFile Exception:" + e.stackTraceToString() + ",,,requestId:" + requestId + ",,,filePath:" +
                            filePath + ",,,ip:" + ip
                )
                listener.onFail("uploadFile Exception :" + e.stackTraceToString(), requestId)
            }
        } else {
            // Large files are sent on a new thread because uploadFileBlocks makes blocking execute
            // calls, which must not run on the caller's thread.
            Thread {
                uploadFileBlocks(
                    fileLen,
                    blockSize,
                    this,
                    requestId,
                    ip,
                    filePath,
                    listener,
                    baseUrl,
                    token,
                    uploadType,
                    uploadFile,
                    start
                )
            }.start()
        }
    }


    /**
     * Follows the same flow as uploadFile, but the file type is fixed to "3" and the Apk
     * request-body classes are used. As an internal function, it can only be called from within
     * this module.
     */
    internal fun uploadApkFileToInstall(
        filePath: String,
        token: String,
        ip: String,
        forwardServerAddress: String,
        listener: FileOperatorListener
    ) {
        // Fails before any request id exists, so the listener receives an empty id.
        if (filePath.isEmpty()) {
            listener.onFail("filePath is empty", "")
            XLogUtil.e(
                TAG + "uploadApkFileToInstall fail filePath is empty,,,ip:" + ip +
                        ",,,filePath:" + filePath
            )
            return
        }
        val baseUrl = "http://$forwardServerAddress"
        val requestId: String = RequestIdCreatUtil.creatId()
        val start = System.currentTimeMillis()
        XLogUtil.d(
            TAG + "uploadApkFileToInstall begin filePath:" + filePath +
                    ",,,ip:" + ip
                    + ",,,requestId:" + requestId + ",,,baseUrl:" + baseUrl
        )
        val uploadFile = File(filePath)
        // Directories are refused with the new request id; a missing file has length 0 and goes
        // out as a single request.
        if (uploadFile.isDirectory) {
            XLogUtil.d(
                TAG + "uploadApkFileToInstall fail:The uploaded file should be a file,,,filePath:" + filePath +
                        ",,,ip:" + ip + ",,,requestId:" + requestId
            )
            listener.onFail("The uploaded file should be a file", requestId)
            return
        }
        // Copied once, so the split stays fixed for the whole upload.
        val blockSize = this.blockSize
        val fileLen: Long = uploadFile.length()
        // Files no larger than blockSize go in one asynchronous call; larger ones go to
        // uploadApkFileBlocks on a new thread.
        if (fileLen <= blockSize) {
            try {
                val largeFileRequestBody = LargeFileRequestBody(
                    uploadFile,
                    UploadApkFileRequestBody(listener)
                )

                // Offset "0" and file type "3" for the single-request case.
                RetrofitClient.getUploadFileService(baseUrl, token, requestId, 0.toString() + "", "3")
                    .uploadFile(ip, uploadFile.name, largeFileRequestBody)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            XLogUtil.e(
                                TAG_ERROR + "uploadApkFileToInstall onFailure message:" + t.stackTraceToString() +
                                        ",,,requestId:" + requestId + ",,,ip:" + ip + ",,,filePath:" + filePath
                            )
                            if (null != listener) {
                                listener.onFail(
                                    "uploadFile onFailure message:" + t.message,
                                    requestId
                                )
                            }
                        }

                        // Reports onSuccess only for 201; every other code becomes onFail with the
                        // mapped message.
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            val code: Int = response.code()
                            val endTime = System.currentTimeMillis()
                            XLogUtil.d(
                                TAG + "uploadApkFileToInstall onResponse code:" + code +
                                        ",,,requestId:" + requestId + ",,,ip:" + ip
                                        + ",,,耗时:" + (endTime - start)
                            )
                            if (201 == code) {
                                if (null != listener) {
                                    listener.onSuccess("success", requestId, filePath)
                                }
                            } else {
                                val errMsg = parseUploadErrorMsg(code)
                                XLogUtil.e(
                                    TAG_ERROR + "uploadApkFileToInstall fail  code:" + code + ",,,requestId:" + requestId +
                                            ",,,ip:" + ip + ",,,filePath:" + filePath + ",,,errMsg:" + errMsg +
                                            ",,,message:" + response.message()
                                )
                                if (null != listener) {
                                    listener.onFail(errMsg, requestId)
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
                // Covers exceptions thrown while building or enqueuing the call.
                XLogUtil.e(
                    TAG_ERROR + "uploadApkFileToInstall Exception:" + e.stackTraceToString() + ",,,requestId:" + requestId + ",,,filePath:" + filePath + ",,," +
                            "ip:" + ip
                )
                listener.onFail("uploadFile Exception :" + e.stackTraceToString(), requestId)
            }
        } else {
            // The block uploads run on their own thread because each block waits for its response.
            Thread {
                uploadApkFileBlocks(
                    fileLen,
                    blockSize,
                    this,
                    requestId,
                    ip,
                    filePath,
                    listener,
                    baseUrl,
                    token,
                    "3",
                    uploadFile,
                    start
                )
            }.start()
        }
    }

    /**
     * Sends uploadComplete with the file name under the given request id and only logs the
     * outcome; no listener is told. The base URL, offset and file type are passed as empty
     * strings.
     */
    private fun callUploadComplete(fileName: String, requestId: String, token: String) {
        RetrofitClient.getUploadFileService("", token, requestId, "", "")
            .uploadComplete(fileName)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    XLogUtil.d(TAG + "callUploadComplete  onFailure message:" + t.message + ",,,requestId:" + requestId)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    XLogUtil.d(
                        TAG + "callUploadComplete onResponse code:" + response.code() + ",,,message:" + response.message()
                                + ",,,requestId:" + requestId
                    )
                }
            })
    }

    /**
     * Starts a chunked download. It first sends an asynchronous request for the file's piece list;
     * on a 200, a worker thread fetches the pieces in order and writes each one into a single
     * local file. Piece outcomes reach the listener through mHandler, while progress is reported
     * straight from the worker thread.
     */
    fun downloadFile(
        filePath: String,
        token: String,
        ip: String,
        forwardServerAddress: String,
        listener: FileOperatorListener
    ) {
        // An empty path fails before any shared state is touched.
        if (filePath.isEmpty()) {
            listener.onFail("filePath is empty", "")
            XLogUtil.e(TAG_ERROR + "downloadFile fail filePath is empty,,,ip:" + ip + ",,,filePath:" + filePath)
            return
        }
        // These fields belong to the single instance, so a second call overwrites the counters,
        // listener and request id of any download already running.
        pieceCount = 0
        downSuccessSum = 0
        setFileOperatorListener(listener)
        val baseUrl = "http://$forwardServerAddress"
        val requestId: String = RequestIdCreatUtil.creatId()
        XLogUtil.d(TAG + "downloadFile  获取文件下载信息filePath:" + filePath + ",,,ip:" + ip + ",,,requestId:" + requestId
                + ",,,baseUrl:" + baseUrl)
        // The final onSuccess or onFail from mHandler uses this id, not the per-piece ids.
        mDownloadFileRequestId = requestId
        // Headers for the piece-list request. Range is set to an empty value here, whereas
        // doDownloadFile leaves the header out unless a range is given.
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["Authorization"] = token
        headerMap["X-Request-ID"] = requestId
        headerMap["Content-Type"] = "application/json"
        headerMap["Range"] = ""
        // resetDownloadFileService runs before getDownloadService on every call here and in
        // downloadScreenshotFile, but not before the per-piece calls in doDownloadFile.
        RetrofitClient.resetDownloadFileService()
        RetrofitClient.getDownloadService(baseUrl)
            .getDownloadFileMsg(
                headerMap,
                ip,
                filePath
            )
            .enqueue(object : Callback<FileMessageBean> {
                // A failed piece-list request goes straight to the listener, not through mHandler,
                // so mFileOperatorListener stays set.
                override fun onFailure(call: Call<FileMessageBean>, t: Throwable) {
                    XLogUtil.e(TAG_ERROR + "downloadFile get download File Msg onFailure message:" + t.message + ",,,requestId:" + requestId + ",,,ip:" + ip
                            + ",,,filePath:" + filePath)
                    if (null != listener) {
                        listener.onFail("下载文件失败-请求接口异常", requestId)
                    }
                }

                // Runs when the piece-list request receives any HTTP response. body() is read
                // before the code is checked, so the log uses ?. in case the body is null.
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(
                    call: Call<FileMessageBean>,
                    response: Response<FileMessageBean>
                ) {
                    val code: Int = response.code()
                    val fileMessageBean = response.body()
                    XLogUtil.d(
                        TAG + "downloadFile 返回文件下载信息---file_md5:" + fileMessageBean?.file_md5
                                + ",,,piece_count:" + fileMessageBean?.piece_count + ",,,code:" + code + ",,,requestId:" + requestId + ",,,ip:" + ip
                    )
                    // Only 200 moves on to fetching pieces; other codes are mapped and reported to
                    // the listener at once.
                    if (200 == code) {
                        // Pieces are fetched one after another off the main thread
                        Thread {
                            if (null != fileMessageBean) {
                                // Both values are stored on the shared instance from the worker
                                // thread before the first piece is requested.
                                downFileMd5 = fileMessageBean.file_md5
                                pieceCount = fileMessageBean.piece_count

                                // Pieces are requested in list order, one blocking call at a time,
                                // so piece 1 always runs first and can truncate the file. A failed
                                // piece does not stop this loop; the later pieces are still
                                // requested.
                                for (i in fileMessageBean.pieces.indices) {
                                    val vcFileManagerPieces = fileMessageBean.pieces[i]
                                    // Builds an HTTP Range header from the piece's begin and end:
                                    // begin 0 and end 1048575 give bytes=0-1048575.
                                    val range = "bytes=" + vcFileManagerPieces.begin + "-" + vcFileManagerPieces.end
                                    // Used only to scale this piece's progress; begin 0 and end
                                    // 1048575 give 1048575.
                                    val fileLenInPiece = vcFileManagerPieces.end - vcFileManagerPieces.begin
                                    // pieceNum is 1-based (i + 1), and begin becomes the seek
                                    // position in the local file.
                                    doDownloadFile(
                                        baseUrl,
                                        ip,
                                        i + 1,
                                        pieceCount,
                                        filePath,
                                        token,
                                        range,
                                        vcFileManagerPieces.begin,
                                        fileLenInPiece,
                                        listener
                                    )
                                }
                            }
                        }.start()

                    } else {
                        // Maps the status code through the download table; for example, 404 yields
                        // the file-not-found entry followed by 404.
                        val errMsg = parseDownloadErrorMsg(code)
                        if (null != listener) {
                            listener.onFail(errMsg, requestId)
                        }
                        XLogUtil.e(TAG_ERROR + "downloadFile get download File Msg error,Please check  the file path is correct,,,," + "requestId:" + requestId
                                + ",,,ip:" + ip + ",,,filePath:" + filePath + ",,,errMsg:" + errMsg)
                    }
                }
            })
    }

    /**
     * Downloads a file in a single request, with no piece list and no Range header, into the
     * Pictures folder. Every result goes straight to the listener from the Retrofit callback,
     * without using mHandler or the shared download fields.
     */
    fun downloadScreenshotFile(
        filePath: String,
        token: String,
        ip: String,
        forwardServerAddress: String,
        listener: FileOperatorListener
    ) {
        if (filePath.isEmpty()) {
            listener.onFail("filePath is empty", "")
            XLogUtil.e(TAG_ERROR + "downloadScreenshotFile fail filePath is empty,,,ip:" + ip + ",,,filePath:" + filePath)
            return
        }
        val baseUrl = "http://$forwardServerAddress"
        val requestId: String = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "downloadScreenshotFile begin filePath:" + filePath + ",,,ip:" + ip
                    + ",,,requestId:" + requestId + ",,,baseUrl:" + baseUrl
        )
        // The remote path goes in the request body under file_path, while the header map carries
        // the token and the new request id.
        val bodyMap: MutableMap<String, Any> = HashMap()
        bodyMap["file_path"] = filePath
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["Authorization"] = token
        headerMap["X-Request-ID"] = requestId
        headerMap["Content-Type"] = "application/json"
        headerMap["Range"] = ""
        RetrofitClient.resetDownloadFileService()
        RetrofitClient.getDownloadService(baseUrl)
            .downloadSmallFile(headerMap, ip, bodyMap)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Every exception while reading or writing is turned into one onFail, as the
                    // catch at the end shows.
                    try {
                        val code: Int = response.code()
                        XLogUtil.d(
                            TAG + "downloadScreenshotFile onResponse code:" + code + ",,,ip:" + ip
                                    + ",,,requestId:" + requestId + ",,,filePath:" + filePath
                        )
                        // Only 200 leads to writing; other codes are mapped through the download
                        // table.
                        if (200 == code) {
                            val responseBody = response.body()
                            if (null != responseBody) {
                                val screenshotFolderFile = File(DOWNLOAD_SCREENSHOT_FOLDER_PATH)
                                if (!screenshotFolderFile.exists()) {
                                    screenshotFolderFile.mkdirs()
                                }
                                // The body is streamed in 1 KiB reads instead of being loaded
                                // whole.
                                val `is`: InputStream = responseBody.byteStream()
                                val fileName = getFileNameWithPath(filePath)
                                // The local name is the remote path's last segment, so a file with
                                // the same name in Pictures is overwritten.
                                val localPath = DOWNLOAD_SCREENSHOT_FOLDER_PATH + File.separator + fileName
                                var fos: FileOutputStream? = null
                                try {
                                    fos = FileOutputStream(localPath)
                                    val buffer = ByteArray(1024)
                                    var currentTransmission = 0
                                    var recordProgress = 0
                                    var len: Int
                                    while ((`is`.read(buffer).also { len = it }) != -1) {
                                        fos.write(buffer, 0, len)
                                        currentTransmission += len
                                        // Percent of the announced content length: 5,120 of 10,240
                                        // bytes gives 50. The listener hears a value only when it
                                        // differs from the last one sent.
                                        val progress = (currentTransmission * 100.0f / responseBody.contentLength()).toInt()
                                        if (recordProgress != progress) {
                                            if (null != listener) {
                                                listener.onProgress(progress)
                                            }
                                            recordProgress = progress
                                        }
                                    }
                                    if (null != listener) {
                                        listener.onSuccess("success", requestId, localPath)
                                    }
                                    XLogUtil.d(
                                        TAG + "downloadScreenshotFile success,,,ip:" + ip + ",,,requestId:" + requestId
                                                + ",,,filePath:" + filePath
                                    )
                                    fos.flush()
                                } finally {
                                    fos?.close()
                                    `is`.close()
                                }
                            }
                        } else {
                            val errMsg = parseDownloadErrorMsg(code)
                            XLogUtil.e(
                                TAG_ERROR + "downloadScreenshotFile fail errMsg:" + errMsg + ",,,message:" + response.message()
                                        + ",,,ip:" + ip + ",,,filePath:" + filePath
                            )
                            if (null != listener) {
                                listener.onFail(errMsg, requestId)
                            }
                        }
                    } catch (e: Exception) {
                        if (null != listener) {
                            listener.onFail("downloadScreenshotFile Exception:" + e.message, requestId)
                        }
                        XLogUtil.e(
                            TAG_ERROR + "downloadScreenshotFile Exception:" + e.stackTraceToString() + ",,,ip:" + ip
                                    + ",,,requestId:" + requestId + ",,,filePath:" + filePath
                        )
                    }
                }

                // Called when no HTTP response arrived; only the throwable's message is passed to
                // the listener.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (null != listener) {
                        listener.onFail("downloadScreenshotFile onFailure :" + t.message, requestId)
                    }
                    XLogUtil.e(
                        TAG_ERROR + "downloadScreenshotFile onFailure message:" + t.message + ",,,ip:" + ip
                                + ",,,requestId:" + requestId + ",,,filePath:" + filePath
                    )
                }
            })
    }

    /**
     * Fetches one piece with a blocking call on the download worker thread and writes it at
     * beginSeek into the shared local file. Success or failure is not sent to the listener
     * directly but posted to mHandler, which decides whether the whole download is done; only
     * progress is reported from here.
     */
    private fun doDownloadFile(
        baseUrl: String,
        ip: String,
        pieceNum: Int,
        pieceCount: Int,
        filePath: String,
        token: String,
        range: String,
        beginSeek: Long,
        fileLenInPiece: Long,
        listener: FileOperatorListener?
    ) {
        // Each piece gets its own request id for its header and logs; the listener later sees
        // mDownloadFileRequestId instead.
        val requestId = RequestIdCreatUtil.creatId()
        XLogUtil.d(
            TAG + "doDownloadFile begin filePath:" + filePath + ",,,requestId:" + requestId + ",,,pieceCount:" + pieceCount
                    + ",,,pieceNum:" + pieceNum + ",,,range:" + range + ",,,ip:" + ip
        )
        // The remote path goes in the body as file_path, the same as for the piece-list request.
        val bodyMap: MutableMap<String, Any> = HashMap()
        bodyMap["file_path"] = filePath
        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["Authorization"] = token
        headerMap["X-Request-ID"] = requestId
        headerMap["Content-Type"] = "application/json"
        // An empty range leaves the Range header out entirely.
        if (range.isNotEmpty()) {
            headerMap["Range"] = range
        }
        val downloadResponse = try {
            RetrofitClient.getDownloadService(baseUrl)
                .downloadFile(headerMap, ip, bodyMap).execute()
        } catch (e: Exception) {
            // A thrown exception, meaning no response at all, counts as a failed piece, the same
            // as a bad status.
            sendHandlerMessage(DO_FAIL, "")
            XLogUtil.e(TAG_ERROR + "doDownloadFile Exception:" + e.stackTraceToString() + ",,,ip:" + ip + ",,,requestId:" + requestId
                    + ",,,pieceNum:" + pieceNum + ",,,pieceCount:" + pieceCount
                    + ",,,range:" + range + ",,,filePath:" + filePath)
            return
        }
        downloadResponse
            .apply {
                try {
                    val code: Int = this.code()
                    XLogUtil.d(
                        TAG + "doDownloadFile onResponse code:" + code + ",,,requestId:" + requestId
                                + ",,,range:" + range + ",,,pieceCount:" + pieceCount + ",,,pieceNum:" + pieceNum + ",,,filePath:" +
                                filePath + ",,,ip:" + ip
                    )
                    // 206 Partial Content is the only accepted status, since each request asks for
                    // a byte range; a plain 200 counts as failure.
                    if (206 == code) {
                        val responseBody = this.body()
                        if (null != responseBody) {
                            val downLoadFolderFile = File(DOWNLOAD_FOLDER_PATH)
                            if (!downLoadFolderFile.exists()) {
                                downLoadFolderFile.mkdirs()
                            }
                            // Every piece resolves to the same local name, so all pieces write
                            // into one file.
                            val fileName = getFileNameWithPath(filePath)
                            val localFile = File(
                                DOWNLOAD_FOLDER_PATH + File.separator
                                        + fileName
                            )
                            // createNewFile does nothing when the file already exists, so later
                            // pieces reuse the file that earlier pieces wrote.
                            if (!localFile.exists()) {
                                localFile.createNewFile()
                            }
                            val `is`: InputStream = responseBody.byteStream()
                            var randomAccessFile: RandomAccessFile? = null
                            try {
                                randomAccessFile = RandomAccessFile(localFile, "rw")
                                // Only the first piece truncates the file, dropping any bytes left
                                // over from an earlier file with the same name; later pieces keep
                                // what the earlier ones wrote.
                                if (pieceNum == 1) {
                                    randomAccessFile.setLength(0)
                                }
                                // Writing starts at the piece's begin, so each piece lands at its
                                // own position whatever its size.
                                randomAccessFile.seek(beginSeek)
                                // Reads 4 KiB at a time from the response stream.
                                val buffer = ByteArray(1024 * 4)
                                var currentTransmission: Long = 0
                                var len: Int
                                var recordProgress = 0
                                while ((`is`.read(buffer).also { len = it }) > 0) {
                                    randomAccessFile.write(buffer, 0, len)
                                    currentTransmission += len.toLong()
                                    // Progress of this piece scaled into the overall progress of all pieces
                                    val filePercent = currentTransmission * 100.0f / fileLenInPiece
                                    // The whole-number percent of this piece becomes a fraction,
                                    // is added to the number of finished pieces and is divided by
                                    // the total. For piece 2 of 4 at 50%, this gives (0.5 + 1) / 4
                                    // × 100 = 37.5, reported as 37.
                                    val totalPercent = (filePercent.toInt() / 100.0f + (pieceNum - 1)) / pieceCount * 100
                                    val progress = totalPercent.toInt()
                                    if (recordProgress != progress) {
                                        if (null != listener) {
                                            listener.onProgress(progress)
                                        }
                                        recordProgress = progress
                                    }
                                }
                            } finally {
                                // The stream and the file are both closed before success is
                                // posted, so the handler's final success comes after the last
                                // write.
                                `is`.close()
                                randomAccessFile?.close()
                            }
                            XLogUtil.d(
                                TAG + "doDownloadFile success ,,,ip:" + ip + ",,,requestId:" + requestId + ",,,pieceNum:" + pieceNum
                                        + ",,,pieceCount:" + pieceCount + ",,,range:" + range + ",,,length:" + responseBody.contentLength()
                                        + ",,,filePath:" + filePath
                            )
                            // Posted only when a 206 body was written; mHandler compares the
                            // running count with pieceCount.
                            sendHandlerMessage(DO_SUCCESS, localFile.path)
                        }
                    } else {
                        // Any status other than 206 is logged with its mapped message and posted
                        // as a failure; mHandler then reports it at once and clears the listener.
                        val errMsg = parseDownloadErrorMsg(code)
                        XLogUtil.e(TAG_ERROR + "doDownloadFile fail ,,,ip:" + ip + ",,,requestId:" + requestId
                                + ",,,pieceNum:" + pieceNum + ",,,pieceCount:" + pieceCount
                                + ",,,range:" + range + ",,,filePath:" + filePath + ",,,errMsg:" + errMsg)
                        sendHandlerMessage(DO_FAIL, "")
                    }
                } catch (e: Exception) {
                    // Exceptions while reading or writing count as a failed piece.
                    sendHandlerMessage(DO_FAIL, "")
                    XLogUtil.e(TAG_ERROR + "doDownloadFile Exception:" + e.stackTraceToString() + ",,,ip:" + ip + ",,,requestId:" + requestId
                            + ",,,pieceNum:" + pieceNum + ",,,pieceCount:" + pieceCount
                            + ",,,range:" + range + ",,,filePath:" + filePath)
                }
            }
    }

    /**
     * Message.obtain takes a message from the shared pool. what carries DO_SUCCESS or DO_FAIL, and
     * obj carries the local path, which is empty for failures.
     */
    private fun sendHandlerMessage(result: Int, filePath: String?) {
        val msg = Message.obtain()
        msg.what = result
        msg.obj = filePath
        mHandler.sendMessage(msg)
    }

    /**
     * Reads blockFileLen bytes starting at position by mapping that region read-only and copying
     * it into a new array. Any exception yields null, which the block uploaders treat as failure,
     * and the file is closed in every case.
     */
    private fun getFileData(
        filePath: String,
        position: Long,
        blockFileLen: Int
    ): ByteArray? {
        var bytes: ByteArray?
        var raf: RandomAccessFile? = null
        try {
            raf = RandomAccessFile(filePath, "r")

            // FileChannel.map with this position and length maps exactly this block's bytes.
            val buffer: ByteBuffer = raf.getChannel()
                .map(FileChannel.MapMode.READ_ONLY, position, blockFileLen.toLong())
            bytes = ByteArray(blockFileLen)
            // Copies the mapped bytes into the array, so the returned data no longer depends on
            // the closed file.
            buffer.get(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            bytes = null
        } finally {
            // A failure while closing is only printed and does not change the result.
            try {
                if (null != raf) {
                    raf.close()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return bytes
    }


    /**
     * Returns the last path segment, so "a/b/c.png" gives "c.png". Empty input gives an empty
     * name, and a path without "/" gives "DEFAULT_NAME", so a bare name such as "c.png" is not
     * kept.
     */
    private fun getFileNameWithPath(path: String): String {
        var fileName = ""
        if (TextUtils.isEmpty(path)) {
            return fileName
        }
        // A path ending in "/" gives an empty name, because nothing follows the last slash.
        val lastIndex = path.lastIndexOf("/")
        fileName = if (lastIndex != -1) {
            path.substring(lastIndex + 1)
        } else {
            "DEFAULT_NAME"
        }
        return fileName
    }

    /**
     * Copies the bytes into a new temp file in the default temp directory, 1 KiB at a time. On
     * error, the partial file is deleted and null is returned. The caller owns the returned file
     * and must delete it.
     */
    private fun convertStreamToTempFile(byteArray: ByteArray): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var tempFile: File? = null
        try {
            inputStream = ByteArrayInputStream(byteArray)
            // Each call creates a new, uniquely named file with the prefix "temp" and the suffix
            // ".tmp".
            tempFile = File.createTempFile("temp", ".tmp")
            outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partly written file before returning null.
            if (null != tempFile) {
                tempFile.delete()
            }
            tempFile = null
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return tempFile
    }

    /**
     * Appends the code to a fixed message, with a generic prefix for codes not listed. For
     * example, 401 gives the token message followed by 401, and 418 gives the generic prefix
     * followed by 418.
     */
    private fun parseUploadErrorMsg(code: Int): String {
        var errorMsg = "未知异常,code:"
        when (code) {
            400 -> errorMsg = "请求参数不完整或无效,code:"
            401 -> errorMsg = "token校验失败,code:"
            404 -> errorMsg = "文件上传进度记录未找到,code:"
            405 -> errorMsg = "请求方法不允许,code:"
            413 -> errorMsg = "请求的范围超出文件大小范围,code:"
            500 -> errorMsg = "服务器内部错误,code:"
        }
        return errorMsg + code
    }

    /**
     * Unlike getFileNameWithPath, a path without "/" is returned unchanged: "c.png" stays "c.png",
     * "a/c.png" gives "c.png", and a path ending in "/" gives an empty string.
     */
    internal fun getFileNameFromPath(path: String): String {
        var returnPath = path
        val lastIndex = path.lastIndexOf('/')
        if (lastIndex != -1) {
            returnPath = path.substring(lastIndex + 1)
        }
        return returnPath
    }

    /**
     * Follows the same pattern as parseUploadErrorMsg but uses the download table, which also
     * covers 403, 416 and 422 but not 405 or 413.
     */
    private fun parseDownloadErrorMsg(code: Int): String {
        var errorMsg = "未知异常,code:"
        when (code) {
            400 -> errorMsg = "请求无效,缺少参数或参数错误,code:"
            401 -> errorMsg = "token校验失败,code:"
            403 -> errorMsg = "文件路径不在允许范围内,code:"
            404 -> errorMsg = "文件不存在,code:"
            416 -> errorMsg = "请求的范围超出文件大小范围,code:"
            422 -> errorMsg = "下载的路径是目录，或者文件有问题,code:"
            500 -> errorMsg = "服务器错误,code:"
        }
        return errorMsg + code
    }

}
