package com.vc.videosdk.net

import com.vc.videosdk.net.bean.FileMessageBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * File download from a cloud phone through the forward server. getDownloadFileMsg gives the
 * file's md5 and its pieces; downloadFile fetches one piece by its Range header (206);
 * downloadSmallFile fetches a whole file at once (200).
 */
interface DownloadFileService {
    @GET("file/info")
    fun getDownloadFileMsg(
        @HeaderMap headers: Map<String, String>,
        @Query("ip") ip: String,
        @Query("file_path") filePath: String
    ): Call<FileMessageBean>

    @Streaming
    @POST("file/download")
    fun downloadFile(
        @HeaderMap headers: Map<String, String>,
        @Query("ip") ip: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Call<ResponseBody>

    @Streaming
    @POST("file/download")
    fun downloadSmallFile(
        @HeaderMap headers: Map<String, String>,
        @Query("ip") ip: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Call<ResponseBody>
}
