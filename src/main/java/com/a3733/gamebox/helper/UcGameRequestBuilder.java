package com.a3733.gamebox.helper;

import android.content.Context;
import android.os.Build;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanGameList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UC game centre data: the JSON request body of the UC data-sync interface, and the paged UC
 * game list as served (already converted to the app's game list) by our own server.
 */
public class UcGameRequestBuilder {

    private static final UcGameRequestBuilder INSTANCE = new UcGameRequestBuilder();

    private long requestId;

    private UcGameRequestBuilder() {
    }

    public static UcGameRequestBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * The data-sync body for one list type: request id, client description and the wanted
     * data type.
     */
    public synchronized JSONObject buildRequest(int type) {
        JSONObject request = new JSONObject();
        try {
            request.put("id", ++requestId);
            JSONObject client = new JSONObject();
            client.put("os", "android");
            client.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            client.put("model", Build.MODEL);
            request.put("client", client);
            JSONObject data = new JSONObject();
            data.put("type", type);
            request.put("data", data);
        } catch (JSONException e) {
            // Values are plain strings and numbers; this does not happen.
        }
        return request;
    }

    /**
     * One page of UC games.
     */
    public void requestUcGames(Context context, int page, ApiCallback<JBeanGameList> callback) {
        GameBoxApi.getInstance().getUcPageGames(page, context, callback);
    }
}
