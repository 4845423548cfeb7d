/*
 * Lists games as single-type choice rows and decides for each icon whether to load it. It also
 * holds a Handler and a timeout task that are used when a list request is issued.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;

public class ZhuanyouGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * The Handler is created with the adapter, so it posts to the Looper of the thread that builds
     * the adapter, and that thread must have one.
     */
    Handler handler = new Handler();
    Runnable timeoutTask = new TimeoutRunnable(this);

    public ZhuanyouGameAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuanyouGameAdapter$GameIntoViewHolder(this, inflate(parent, 2131427573));
    }

    /**
     * Icons that are empty are not loaded, so the row keeps its placeholder.
     */
    boolean shouldSkipImage(String icon) {
        return isEmpty(icon);
    }

    private void requestList(String type) {
        // Each call queues another run of timeoutTask. The Handler keeps it until it runs or is
        // removed.
        handler.postDelayed(timeoutTask, 300L);
        GameBoxApi.getInstance().requestGame(context, type, new GameListCallback(this));
    }

}
