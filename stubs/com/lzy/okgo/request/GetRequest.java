// Stand-in for jeasonlzy OkGo 2.x com.lzy.okgo.request.GetRequest (not served by any Maven
// registry): a GET request description that builds and runs an OkHttp call.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest implements Serializable {

    private final String url;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public GetRequest writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public GetRequest connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public long getReadTimeOut() {
        return readTimeOut;
    }

    /** The request with the given extra headers (e.g. a Range header for resuming). */
    public Request generateRequest(Map<String, String> extraHeaders) {
        Request.Builder b = new Request.Builder().url(url).get();
        if (tag != null) b.tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        if (extraHeaders != null) {
            for (Map.Entry<String, String> e : extraHeaders.entrySet()) b.header(e.getKey(), e.getValue());
        }
        return b.build();
    }

    public Call getCall(Request request) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        return client.newCall(request);
    }

    /** Runs the request on the calling thread. */
    public Response execute() throws IOException {
        return getCall(generateRequest(null)).execute();
    }
}
