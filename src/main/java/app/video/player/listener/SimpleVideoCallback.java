package app.video.player.listener;

/**
 * Playback events of a video player; every method is an empty hook, override the ones needed.
 * objects holds what the player was set up with (e.g. the title).
 */
public class SimpleVideoCallback {

    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
