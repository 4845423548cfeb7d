/*
 * Stamps four header values, all fixed when the interceptor is built, onto each outgoing request
 * before handing it on down the OkHttp chain.
 */
package com.vc.videosdk.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the upload headers to every request of one upload client.
 */
class RequestInterceptor(
    private val authorization: String,
    private val requestId: String,
    private val offset: String,
    private val uploadType: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value of the same name, so each request carries one of
        // each header.
        val request = chain.request().newBuilder()
            .header("Authorization", authorization)
            .header("X-Request-ID", requestId)
            .header("Upload-Offset", offset)
            .header("Upload-Type", uploadType)
            .build()
        return chain.proceed(request)
    }
}
