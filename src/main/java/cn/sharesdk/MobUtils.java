/*
 * Opens a one-key share panel filled from a ShareInfo, using its URL for both the title link and
 * the shared link, with SSO disabled and a fixed site name and link.
 */
package cn.sharesdk;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class MobUtils {
    public static void showShare(Context context, ShareInfo data) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(data.getTitle());
        oks.setTitleUrl(data.getUrl());
        oks.setUrl(data.getUrl());
        oks.setText(data.getText());
        oks.setImageUrl(data.getIcon());
        oks.setSite("示例应用");
        oks.setSiteUrl("http://app.example");
        oks.show(context);
    }
}
