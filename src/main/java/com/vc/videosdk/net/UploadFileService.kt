package com.vc.videosdk.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * File upload to a cloud phone through the forward server. Authorization, request id, the byte
 * offset of the piece and the upload type travel as headers (see RequestInterceptor). The server
 * answers 201 for every accepted piece.
 */
interface UploadFileService {
    @POST("file/upload")
    fun uploadFile(
        @Query("ip") ip: String,
        @Query("file_name") fileName: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    @POST("file/upload/complete")
    fun uploadComplete(@Query("file_name") fileName: String): Call<ResponseBody>
}
