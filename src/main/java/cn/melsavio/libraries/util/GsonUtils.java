/*
 * Hands out one shared Gson, built on the first call, that reads booleans through
 * BooleanTypeAdapter.
 */
package cn.melsavio.libraries.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

public class GsonUtils {
    // 兼容以数字或字符串表示的布尔值
    private static final TypeAdapter<Boolean> booleanAdapter = new BooleanTypeAdapter();
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            // Registered for both Boolean and primitive boolean because Gson looks adapters up by
            // the exact declared type, so both field kinds accept numbers and strings.
            builder.registerTypeAdapter(Boolean.class, booleanAdapter).registerTypeAdapter(boolean.class, booleanAdapter);
            gson = builder.create();
        }
        return gson;
    }

}
