// Stand-in for JieCao video player fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (not served by any Maven
// registry): a FrameLayout with a VideoView, a title line and the address line; setUp gives it the
// video, startVideo plays it, and only one player plays at a time (releaseAllVideos stops it).
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.lang.ref.WeakReference;

public class JCVideoPlayer extends FrameLayout implements View.OnClickListener {

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int SCREEN_WINDOW_TINY = 3;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static WeakReference<JCVideoPlayer> current;

    protected final VideoView videoView;
    protected final TextView titleTextView;
    protected final TextView urlTextView;
    public String url = "";
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public int currentState = CURRENT_STATE_NORMAL;
    public Object[] objects;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.VERTICAL);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        urlTextView = new TextView(context);
        urlTextView.setTextColor(0xffcccccc);
        urlTextView.setTextSize(11);
        info.addView(titleTextView);
        info.addView(urlTextView);
        addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(this);
        videoView.setOnCompletionListener(mp -> currentState = CURRENT_STATE_AUTO_COMPLETE);
        videoView.setOnErrorListener((mp, what, extra) -> {
            currentState = CURRENT_STATE_ERROR;
            return true;
        });
    }

    /** objects[0], when given, is the title shown above the video. */
    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects;
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        urlTextView.setText(this.url);
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startVideo() {
        JCVideoPlayer other = current == null ? null : current.get();
        if (other != null && other != this) other.release();
        current = new WeakReference<>(this);
        if (url.isEmpty()) {
            currentState = CURRENT_STATE_ERROR;
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        currentState = CURRENT_STATE_PLAYING;
    }

    @Override
    public void onClick(View v) {
        if (currentState == CURRENT_STATE_PLAYING) {
            videoView.pause();
            currentState = CURRENT_STATE_PAUSE;
        } else if (currentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            currentState = CURRENT_STATE_PLAYING;
        } else {
            startVideo();
        }
    }

    public void release() {
        videoView.stopPlayback();
        currentState = CURRENT_STATE_NORMAL;
    }

    public static void releaseAllVideos() {
        JCVideoPlayer p = current == null ? null : current.get();
        if (p != null) p.release();
        current = null;
    }

    /** Back press while full screen; nothing is full screen here. */
    public static boolean backPress() {
        // JieCao's backPress leaves a full-screen or tiny player window and returns true when it
        // did so. Because this stub has no such windows, a back press is never consumed here.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        JCVideoPlayer p = current == null ? null : current.get();
        if (p == this) releaseAllVideos();
        super.onDetachedFromWindow();
    }
}
