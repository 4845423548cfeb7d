// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (share service SDK, not served by any
// Maven registry). Instead of the SDK's platform grid it opens the system share sheet with the
// title, text and link, then, once show() has returned, reports the share as done to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class OnekeyShare {

    /** Told when the share sheet was handed the content. */
    public interface ShareCallback {
        void onComplete(OnekeyShare share);

        void onError(OnekeyShare share, Throwable t);
    }

    private static ShareCallback defaultCallback;
    private ShareCallback callback;
    private String title;
    private String titleUrl;
    private String url;
    private String text;
    private String imageUrl;
    private String site;
    private String siteUrl;
    private boolean disableSSO;

    /** A callback used by every share that sets none of its own. */
    public static void setDefaultCallback(ShareCallback callback) {
        defaultCallback = callback;
    }

    public void setCallback(ShareCallback callback) { this.callback = callback; }
    public void disableSSOWhenAuthorize() { disableSSO = true; }
    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setUrl(String url) { this.url = url; }
    public void setText(String text) { this.text = text; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setSite(String site) { this.site = site; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getUrl() { return url; }
    public String getImageUrl() { return imageUrl; }

    /** The message put on the share sheet: text (or title) followed by the link. */
    public String buildMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(!TextUtils.isEmpty(text) ? text : (title == null ? "" : title));
        String link = !TextUtils.isEmpty(url) ? url : titleUrl;
        if (!TextUtils.isEmpty(link)) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(link);
        }
        return sb.toString();
    }

    public void show(Context context) {
        ShareCallback cb = callback != null ? callback : defaultCallback;
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, buildMessage());
            Intent chooser = Intent.createChooser(send, title);
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
            if (cb != null) new Handler(Looper.getMainLooper()).post(() -> cb.onComplete(this));
        } catch (RuntimeException e) {
            if (cb != null) cb.onError(this, e);
        }
    }
}
