package com.a3733.gamebox.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * History of scanned QR codes, newest first, at most {@link #MAX_HISTORY} entries (a repeat scan
 * moves to the top). Kept in SharedPreferences.
 */
public class QRCodeManager {

    public static final int MAX_HISTORY = 20;

    private static final String PREFS_NAME = "qr_code";
    private static final String KEY_PREFIX = "code_";
    private static final String KEY_COUNT = "count";

    private static final QRCodeManager INSTANCE = new QRCodeManager();

    private QRCodeManager() {
    }

    public static QRCodeManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppSettings.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized List<String> getHistory() {
        SharedPreferences prefs = prefs();
        int count = prefs.getInt(KEY_COUNT, 0);
        List<String> history = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            String code = prefs.getString(KEY_PREFIX + i, null);
            if (code != null) {
                history.add(code);
            }
        }
        return history;
    }

    public synchronized void saveQRCode(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<String> history = getHistory();
        history.remove(text);
        history.add(0, text);
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (int i = 0; i < history.size(); i++) {
            editor.putString(KEY_PREFIX + i, history.get(i));
        }
        editor.putInt(KEY_COUNT, history.size()).apply();
    }

    public synchronized void clear() {
        prefs().edit().clear().apply();
    }
}
