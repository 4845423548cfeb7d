package com.a3733.gamebox.api;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The two raw calls every client is built on. Bodies are returned unparsed; BaseApi turns them
 * into beans.
 */
public interface ApiService {

    /**
     * Form POST of the given fields to a path relative to the base URL (or an absolute URL).
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> execute(@Url String url, @FieldMap Map<String, String> params);

    /**
     * POST of a prebuilt body (multipart upload, JSON) to an absolute or relative URL.
     */
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @Body RequestBody body);
}
