/*
 * Builds Retrofit services over OkHttp clients for file downloads and uploads. The download
 * service is created once with the first base URL and stays cached in downloadFileService until
 * resetDownloadFileService clears it. Each upload call builds a fresh client whose
 * RequestInterceptor is given that call's authorization, request id, offset and upload type.
 */
package com.vc.videosdk.net

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    var downloadFileService: DownloadFileService? = null
    private const val BASE_URL = "http://203.0.113.64:44912"


    fun resetDownloadFileService(){
        downloadFileService = null
    }
    /**
     * baseUrl is only read when nothing is cached, so to reach a different host call
     * resetDownloadFileService first.
     */
    fun getDownloadService(baseUrl: String): DownloadFileService {
        if(downloadFileService == null){
            val dispatcher = Dispatcher()
            // Allows up to 10 concurrent calls on this client, and the pool below keeps up to 10
            // idle connections alive for 5 minutes.
            dispatcher.maxRequests = 10

            // A call timeout of 0 sets no overall limit, so long transfers are bounded only by the
            // 60-second connect, read and write timeouts.
            val client = OkHttpClient.Builder()
                .callTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(false)
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                .dispatcher(dispatcher)
                .build()

            //创建Retrofit实例
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            downloadFileService = retrofit.create(DownloadFileService::class.java)
        }

        return downloadFileService!!
    }

    fun getUploadFileService(
        baseUrl: String,
        authorization: String,
        requestId: String,
        offset: String,
        uploadType: String
    ): UploadFileService {
        // Not cached: each call gets a client bound to its own interceptor values, using OkHttp's
        // default dispatcher and connection pool.
        val client = OkHttpClient.Builder()
            .callTimeout(0, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(false)
            .addInterceptor(
                RequestInterceptor(
                    authorization,
                    requestId,
                    offset,
                    uploadType
                )
            )
            .build()

        //创建Retrofit实例
        val retrofit1 = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        return retrofit1.create(UploadFileService::class.java)
    }
}
