/*
 * Sends multipart image uploads through a single eagerly created instance built on RetrofitApi.
 * uploadImage fills a form with version, channel, device, token, type, user and time fields. It
 * adds the image file when that file exists, shrinking large files first. It then passes the post
 * call to subscribe with JBeanImageUpload as the result class and the caller's callback.
 */
package com.a3733.gamebox.api;

import android.content.Context;
import android.text.TextUtils;

import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.util.ImageCompressor;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Upload client for images. Form fields go to the production upload host, or, once an app URL is
 * set (the debug screen's setting in AppSettings), to that server's "upload" path.
 */
public class ImageUploadApi extends RetrofitApi {

    /** The production upload host, used while no app URL is set. */
    static final String DEFAULT_UPLOAD_URL = "http://image.example/upload";

    private static final ImageUploadApi instance = new ImageUploadApi();

    private ImageUploadApi() {}

    public static ImageUploadApi getInstance() {
        return instance;
    }

    /**
     * Builds on the given client and base URL with only the RxJava2 call adapter added.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {

        return new Retrofit.Builder().baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public void uploadImage(String type, File imageFile, Context activity, ApiCallback<JBeanImageUpload> callback) {
        // Uses the signed-in user's id from UserManager. A null id becomes an empty field in the
        // other overload.
        uploadImage(type, UserManager.getInstance().getUserId(), imageFile, activity, callback);
    }

    /**
     * Uploads on behalf of the given user id (normally the signed-in user's).
     */
    public void uploadImage(String type, String userId, File imageFile, Context activity,
                            ApiCallback<JBeanImageUpload> callback) {

        // 创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型

        builder.addFormDataPart("versionCode", String.valueOf(versionCode));
        builder.addFormDataPart("channel", ChannelManager.getInstance().getChannel());
        builder.addFormDataPart("uuid", AppSettings.getInstance().getUuid());
        builder.addFormDataPart("token", UserManager.getInstance().getToken());
        // When the inherited baseUrl is exactly this address, the caller's type is replaced by
        // "test".
        if ("http://api.example/".equals(baseUrl)) {
            type = "test";
        }
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("userId", userId == null ? "" : userId);
        // The value is in seconds, not milliseconds; for example, 1,234,567 ms gives "1234".
        long time =  System.currentTimeMillis() / 1000;
        builder.addFormDataPart("time", String.valueOf(time));
        builder.addFormDataPart("auth_key", "test");

        // A null or missing file still sends the form, just without an image part.
        if (imageFile != null && imageFile.exists()) {

            // 过大的图片先压缩到临时文件再上传
            if (imageFile.length() > 7168000L){
                String newPath = FileUtils.getTempDir() + "/" + "temp" +".jpg";
                if (ImageCompressor.compress(imageFile.getAbsolutePath(), 1080, newPath))
                    imageFile = new File(newPath);
            }

            String fileName = imageFile.getName();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
            builder.addFormDataPart("image", fileName, requestBody);
        }

        subscribe(activity, callback, JBeanImageUpload.class,
                service.post(TextUtils.isEmpty(AppSettings.getInstance().getAppUrl()) ? DEFAULT_UPLOAD_URL : "upload",
                        builder.build()));

    }

}
