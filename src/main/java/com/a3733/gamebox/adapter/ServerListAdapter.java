/*
 * Adapter for the game server-opening list. On a refresh with showTip on, it puts a blank
 * BeanServer at the front of the incoming list and remembers it by reference. getViewType then
 * reports that item as type 1, and onCreate gives it a ServerListFooterHolder in an empty
 * FrameLayout. Every other row uses ServerListAdapter$ViewHolder, which reads showDownloadButton
 * from this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanServer;

import java.util.List;

/**
 * 游戏开服列表
 */
public class ServerListAdapter extends HMBaseAdapter<BeanServer> {

    /**
     * Stays null when the context is not a BasicActivity. The row holder uses mActivity, not this
     * field.
     */
    BasicActivity activity;
    boolean showDownloadButton = true;
    private boolean showTip = true;
    private int type;
    /**
     * Compared by reference, not by equals, so only the exact object inserted by the latest
     * refresh is treated as the tip.
     */
    private BeanServer tipItem;

    public ServerListAdapter(Activity context) {
        super(context);
        if (context instanceof BasicActivity) {
            activity = (BasicActivity) context;
        }
    }

    /**
     * type is the server list kind the rows come from (1 opening today, 2 opening soon, 3 already
     * opened), as sent to the server list request.
     */
    public ServerListAdapter(Activity context, int type) {
        this(context);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected int getViewType(int position, BeanServer item) {
        // The tip row added in addItems gets view type 1 (placeholder).
        return item == tipItem ? 1 : super.getViewType(position, item);
    }

    @Override
    public void addItems(List<BeanServer> items, boolean isRefresh) {
        // The caller's list is changed in place, so it must accept add. Each refresh replaces
        // tipItem, so a tip row from an earlier refresh no longer gets type 1.
        if (isRefresh && showTip && items != null) {
            BeanServer tip = new BeanServer();
            tipItem = tip;
            items.add(0, tip);
        }
        super.addItems(items, isRefresh);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Matches the type 1 that getViewType returns for the tip item.
        if (viewType == 1) {
            return new ServerListFooterHolder(this, new FrameLayout(context));
        }
        return new ServerListAdapter$ViewHolder(this, inflate(parent, 2131427567));
    }

    public void setShowDownloadButton(boolean showDownloadButton) {
        this.showDownloadButton = showDownloadButton;
    }

    /**
     * Takes effect only on the next refreshing addItems. A tip row already in the list stays.
     */
    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }
}
