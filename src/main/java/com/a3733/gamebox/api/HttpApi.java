package com.a3733.gamebox.api;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Requests of the newer screens, answered through ResponseListener. They go to the same server
 * and with the same common fields as GameBoxApi, whose connection they use.
 */
public class HttpApi {

    private static final HttpApi INSTANCE = new HttpApi();

    private HttpApi() {
    }

    public static HttpApi getInstance() {
        return INSTANCE;
    }

    /** Short name of getInstance(). */
    public static HttpApi gd() {
        return INSTANCE;
    }

    private <T> void post(Context context, String path, LinkedHashMap<String, String> params,
                          ResponseListener<T> listener) {
        GameBoxApi api = GameBoxApi.getInstance();
        // A quiet listener gets no context, so errors are neither toasted nor acted upon.
        Context target = listener.isShowErrToast() ? context : null;
        api.subscribeWithLifecycle(target, listener.toCallback(), listener.getResponseType(),
                api.request(path, params), target != null);
    }

    /**
     * Ad placements (which ad network serves which slot).
     */
    public <T> void getIndexAdConfig(Context context, ResponseListener<T> listener) {
        post(context, "index/adConfig", GameBoxApi.getInstance().commonParams(), listener);
    }

    /**
     * Category tree with the sort and size filters of the game library; type 0 for the library
     * tab, 1 for the second-level classify screen.
     */
    public <T> void getClassifyCateAll(Context context, int type, ResponseListener<T> listener) {
        LinkedHashMap<String, String> params = GameBoxApi.getInstance().commonParams();
        params.put("type", String.valueOf(type));
        post(context, "game/classifyCateAll", params, listener);
    }

    public <T> void getCateAll(Context context, int type, ResponseListener<T> listener) {
        getClassifyCateAll(context, type, listener);
    }

    /**
     * Games of the chosen categories (comma-separated ids) with a sort and size filter, in pages
     * of 20.
     */
    public <T> void getClassifyCateGames(Context context, String sortId, String sizeId, String ids, int page,
                                         ResponseListener<T> listener) {
        LinkedHashMap<String, String> params = GameBoxApi.getInstance().commonParams();
        params.put("sortId", sortId);
        params.put("sizeId", sizeId);
        params.put("ids", ids);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        post(context, "game/classifyCateGames", params, listener);
    }
}
