package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import cn.melsavio.libraries.image.ImageLoader;

/**
 * Player of a recommended-video card: a cover picture with a play button over a VideoView. A tap
 * on the play button starts the video set with {@link #setUp(String)}; it loops while shown.
 */
public class RecommendVideo extends FrameLayout {

    /** Not started (or stopped): the cover and the play button show. */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final VideoView videoView;
    private final ImageView coverView;
    private final ImageView playButton;
    private String videoUrl;
    private int currentState = CURRENT_STATE_NORMAL;

    public RecommendVideo(Context context) {
        this(context, null);
    }

    public RecommendVideo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(playButton, new LayoutParams(size, size, Gravity.CENTER));
        playButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PAUSE) {
                onVideoResume(false);
            } else {
                startPlay();
            }
        });

        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            coverView.setVisibility(View.GONE);
        });
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            initUIState();
            return true;
        });
    }

    /** The video to play. */
    public void setUp(String url) {
        videoUrl = url;
    }

    public void startPlay() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        playButton.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
        currentState = CURRENT_STATE_PLAYING;
    }

    /** Starts the video from the beginning. */
    public void startPlayLogic() {
        startPlay();
    }

    /** Pauses a playing video; the frame stays and the play button shows again. */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            currentState = CURRENT_STATE_PAUSE;
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Continues a paused video; with seek it first goes back to where it was paused (VideoView
     * keeps the position itself, so both resume there).
     */
    public void onVideoResume(boolean seek) {
        if (currentState != CURRENT_STATE_PAUSE) {
            return;
        }
        playButton.setVisibility(View.GONE);
        videoView.start();
        currentState = CURRENT_STATE_PLAYING;
    }

    /** One of CURRENT_STATE_NORMAL, CURRENT_STATE_PLAYING, CURRENT_STATE_PAUSE. */
    public int getCurrentState() {
        return currentState;
    }

    /** The playback control of this player (isPlaying, position, pause, ...). */
    public MediaController.MediaPlayerControl getGSYVideoManager() {
        return videoView;
    }

    /** Back to the idle state: playback stopped, cover and play button shown. */
    public void initUIState() {
        videoView.stopPlayback();
        currentState = CURRENT_STATE_NORMAL;
        coverView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }

    /** Shows the cover picture, or the placeholder when there is no URL. */
    public void loadCoverImage(String url, @DrawableRes int placeholder) {
        coverView.setImageResource(placeholder);
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.load(getContext(), url, coverView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        videoView.stopPlayback();
        currentState = CURRENT_STATE_NORMAL;
        coverView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }
}
