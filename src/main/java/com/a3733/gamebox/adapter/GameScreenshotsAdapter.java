/*
 * Feeds a horizontal strip of game screenshots, optionally led by a video row. setData takes the
 * game's video and its large picture URLs. hasVideo then decides whether position 0 is the video,
 * and getViewType, getItem and getItemCount all shift by one together, so later positions map onto
 * items. Both holders size themselves from screenSize, which is read once in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class GameScreenshotsAdapter extends HMBaseAdapter<PhotoItem> {

    BeanGame.VideoBean video;
    final int[] screenSize;
    /**
     * Read by the screenshot holder; only while this is false does the holder set the right spacer
     * itself.
     */
    boolean enablePadding = false;

    public GameScreenshotsAdapter(Activity context) {
        super(context);
        setFooterEnabled(false);
        screenSize = ScreenUtils.getScreenSize(this.context);
    }

    final boolean hasVideo() {
        // A video object without a URL counts as no video, so no video row is added for it.
        return video != null && !isEmpty(video.getUrl());
    }

    @Override
    protected int getViewType(int position, PhotoItem item) {
        if (position == 0 && hasVideo()) {
            return 1;
        }
        return 2;
    }

    @Override
    public PhotoItem getItem(int position) {
        // With a video, position 0 has no PhotoItem and returns null, and later positions step
        // back by one. For example, with a video and screenshots A and B, position 1 returns A and
        // position 2 returns B.
        if (hasVideo()) {
            if (position == 0) {
                return null;
            }
            position--;
        }
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        if (hasVideo()) {
            // One extra row for the video, matching the shift in getItem.
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GameScreenshotsAdapter$VideoPlayerHolder(this, inflate(parent, R.layout.item_game_screenshot_video));
        }
        return new GameScreenshotsAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_screenshot));
    }

    /**
     * Replaces all content and refreshes the list, copying the game's title onto its video. Only
     * non-empty URLs from morepic's big list become items; a null morepic or a null list gives no
     * screenshots.
     */
    public void setData(BeanGame bean) {
        this.video = bean.getVideo();
        if (video != null) {
            video.setTitle(bean.getTitle());
        }

        items.clear();
        BeanGame.MorepicBean morepic = bean.getMorepic();
        if (morepic != null) {
            final List<String> big = morepic.getBig();
            if (big != null) {
                for (String url : big) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new PhotoItem(url));
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }
}
