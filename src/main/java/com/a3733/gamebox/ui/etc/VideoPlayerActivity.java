/*
 * Plays one game video full-screen. start asks for confirmation when the device is not on Wi-Fi
 * and otherwise opens the player directly. startWithAnimation passes the VideoBean as the "video"
 * extra and, when it can, scales the new screen up from the tapped view. initData reads that extra
 * back, and onCreate closes the screen if it is missing or hands URL and title to the player. The
 * player starts in onResume and is released in onPause.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import butterknife.BindView;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM;

public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.videoPlayer)
    JCVideoPlayerHM videoPlayer;

    private BeanGame.VideoBean video;

    static void startWithAnimation(Activity activity, View view, BeanGame.VideoBean video) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("video", video);

        // A null source view falls back to a plain start; the scale-up begins at the view's own
        // origin (0, 0) and spans its full width and height.
        if (view != null && Build.VERSION.SDK_INT >= 16) {
            // API 16 及以上从来源视图缩放打开
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                    view,
                    0,
                    0,
                    view.getWidth(),
                    view.getHeight());
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(final Activity activity, final View view, final BeanGame.VideoBean video) {
        if (NetworkUtils.isWifi(activity)) {
            startWithAnimation(activity, view, video);
        } else {
            // Only the confirm button opens the player; declining leaves the caller on its current
            // screen.
            DialogUtils.showConfirm(activity, "您未使用WIFI网络连接，继续观看视频会产生流量费用",
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startWithAnimation(activity, view, video);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {
        // Null when the extra is absent, which onCreate treats as nothing to play.
        video = (BeanGame.VideoBean) getIntent().getSerializableExtra("video");
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no video, the activity finishes before setUp, so the player is never given a null
        // bean.
        if (video == null) {
            finish();
            return;
        }
        videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player, not only this one, when the screen leaves the foreground;
        // onResume starts this one again.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.startVideo();
    }
}
