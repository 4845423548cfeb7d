/*
 * Binds one game's recommended-video item in a list. onBind resets the player and configures it
 * through a builder the holder keeps, fills the game card, and attaches throttled click streams
 * for game detail, like, share and comments. A non-empty H5 URL picks one of two card layouts. The
 * static helpers take the holder as a parameter so callers outside it can drive the same actions,
 * and the like and share callbacks receive the holder. The context is cast to Activity everywhere,
 * so a holder built with any other Context fails with ClassCastException on first use.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.jakewharton.rxbinding2.view.RxView;
import com.like.LikeButton;

import app.main.core.adapter.holder.VideoLikeCallback;
import app.main.core.adapter.holder.VideoLikeStatusCallback;
import app.main.core.adapter.holder.VideoShareCallback;
import com.a3733.gamebox.api.GameBoxApi;
import app.main.core.base.NumberUtils;
import com.a3733.gamebox.helper.UserManager;
import app.video.player.builder.VideoOptionBuilder;
import app.video.player.listener.SimpleVideoCallback;
import cn.melsavio.libraries.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class VideoRecommendRecyclerItemHolder extends RecyclerItemVideoBaseHolder {

    /**
     * Passed to the player builder as the play tag in onBind.
     */
    public static final String TAG = "VideoRecommendRecyclerItemHolder";
    @BindView(R.id.gsyVideoPlayer)
    public RecommendVideo gsyVideoPlayer;
    @BindView(R.id.likeLayout)
    public LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    public LikeButton likeBtn;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.layoutItem)
    public LinearLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    public TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    public DownloadButton downloadButton;
    @BindView(R.id.layoutBtn)
    public LinearLayout layoutBtn;
    @BindView(R.id.llH5)
    public RelativeLayout llH5;
    @BindView(R.id.ivGameH5)
    public ImageView ivGameH5;
    @BindView(R.id.tvTitleH5)
    public TextView tvTitleH5;
    @BindView(R.id.tvBriefH5)
    public TextView tvBriefH5;
    @BindView(R.id.downloadButtonH5)
    public DownloadButton downloadButtonH5;

    /**
     * Kept for the Activity casts used by image loading, the download buttons, navigation and
     * every API call.
     */
    public Context context;
    /**
     * Each showBottomSheet call replaces this with a new dialog, so only the latest one is
     * referenced.
     */
    public VideoBottomSheetDialog bottomSheetDialog;
    /**
     * Created once per holder and reconfigured on every onBind before build is applied to the
     * player.
     */
    public VideoOptionBuilder helper;

    public VideoRecommendRecyclerItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Fills the @BindView fields; none of them may be touched before this call.
        ButterKnife.bind(this, itemView);
        ImageView imageView = new ImageView(context);
        helper = new VideoOptionBuilder();
    }


    /**
     * A recycled holder arrives still showing a previous game, so each optional view here is set
     * both visible and gone in its branches to overwrite the old state.
     */
    public void onBind(final int position, final BeanGame game) {
        // An empty map, so the builder is given no extra request headers.
        HashMap<String, String> header = new HashMap<>();
        // Resets the player's UI before the builder applies the new game's URL and options.
        gsyVideoPlayer.initUIState();
        helper.setIsTouchWiget(false)
                .setUrl(game.getVideoUrl())
                .setVideoTitle(game.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setLooping(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position).setVideoAllCallBack(new SimpleVideoCallback() {
            @Override
            public void onPrepared(String url, Object... objects) {

            }
        }).build(gsyVideoPlayer);

        // Shows the game's video thumbnail as the player's cover image.
        gsyVideoPlayer.loadCoverImage(game.getVideoThumb(), 2131165800);

        // With an H5 URL the H5 card and its own download button are shown and layoutBtn is
        // hidden; otherwise the H5 card is hidden and the regular download button is initialised.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage((Activity) context, game.getTitlepic(), ivGameH5, 6, 2131165800, 100);
            tvTitleH5.setText(game.getTitle());
            // A null or empty text2 hides the brief line rather than showing a blank one.
            if (!TextUtils.isEmpty(game.getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(game.getText2());
            }else {
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init((Activity) context, game);
            layoutBtn.setVisibility(View.GONE);
        }else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init((Activity) context, game);
        }
        ImageLoader.loadImage((Activity) context, game.getTitlepic(), ivGameIcon);
        tvTitle.setText("@" + game.getTitle());

        // text1 is rendered as HTML; a null or empty value hides the view.
        if (!TextUtils.isEmpty(game.getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            tvBriefContent.setText(Html.fromHtml(game.getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);
        }

        // The icon, the item row and the H5 card all open the game detail with ivGameIcon as the
        // passed view; throttleFirst keeps only the first tap in each 500 ms window.
        RxView.clicks(ivGameIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });
        RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });
        RxView.clicks(llH5).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        likeLayout.setOnListener(new LikeLayout.OnLikeListener() {
            
        });

        // Zero or negative counts show a label in place of a number, 1 to 9999 show the number
        // itself, and 10000 or more are divided by 10000.0 to one decimal with a suffix appended,
        // e.g. 12345 shows as about 1.2 plus the suffix.
        int cmtSum = game.getCmtSum();
        if (cmtSum <= 0) {
            tvMessage.setText("评论");
        } else if (cmtSum > 0 && cmtSum < 10000) {
            tvMessage.setText(String.valueOf(cmtSum));
        } else {
            tvMessage.setText(NumberUtils.divide(cmtSum, 10000.0, 1) + "万");
        }
        // Like status is fetched only for a logged-in user; the callback gets this holder so it
        // can update its views.
        if (UserManager.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getLikeStatus(String.valueOf(3), game.getId(), (Activity) context,
                    new VideoLikeStatusCallback(this));
        }

        // 记录视频浏览
        if (UserManager.getInstance().isLoggedIn()){
            // A view record is sent only when a user is logged in.
            GameBoxApi.getInstance().videoViewRecord(game.getId());
        }

        // Like, share and comment taps are throttled to the first in each 1000 ms window.
        RxView.clicks(likeBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        toggleLike(VideoRecommendRecyclerItemHolder.this, game);
                    }
                });
        RxView.clicks(tvShare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        share(VideoRecommendRecyclerItemHolder.this, game);
                    }
                });
        RxView.clicks(tvMessage).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showBottomSheet(VideoRecommendRecyclerItemHolder.this, game);
                    }
                });
    }

    /**
     * Returns the bound player view, which is null once the bindings have been cleared.
     */
    public RecommendVideo getPlayer() {
        return gsyVideoPlayer != null ? gsyVideoPlayer : null;
    }

    /**
     * Does nothing when the player view is null; otherwise toggles based on whether the video
     * manager reports playback.
     */
    public static void togglePlay(VideoRecommendRecyclerItemHolder holder) {
        if (holder.getPlayer() != null) {
            if (holder.getPlayer().getGSYVideoManager().isPlaying()) {
                holder.getPlayer().onVideoPause();
            } else {//不在播放时：未开始则开始播放，否则继续播放
                int state = holder.getPlayer().getCurrentState();
                if (state == 0) {
                    holder.getPlayer().startPlayLogic();
                } else {
                    holder.getPlayer().onVideoResume(false);
                }
            }
        }
    }

    /**
     * A logged-out user is sent to login with no request; otherwise the requested state is the
     * inverse of likeBtn's current state, e.g. liked true sends false.
     */
    public static void toggleLike(VideoRecommendRecyclerItemHolder holder, BeanGame game) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult((Activity) holder.context);
        } else {
            GameBoxApi.getInstance().setLike("3", game.getId(), !holder.likeBtn.isLiked(), (Activity) holder.context,
                    new VideoLikeCallback(holder));
        }
    }

    /**
     * The callback receives the holder so the share result can be applied to its views.
     */
    public static void share(VideoRecommendRecyclerItemHolder holder, BeanGame game) {
        GameBoxApi.getInstance().share((Activity) holder.context, "1", game.getId(),
                new VideoShareCallback(holder));
    }

    /**
     * Each call builds a new dialog for this game and shows it at once.
     */
    public static void showBottomSheet(VideoRecommendRecyclerItemHolder holder, BeanGame game) {
        holder.bottomSheetDialog = new VideoBottomSheetDialog(
                holder.context, game, 2131821339);
        holder.bottomSheetDialog.show();
    }

}
