// Stand-in for the ShareSDK sample's cn.sharesdk.ShareInfo bean (not served by any Maven registry):
// what one share carries. Filled by Gson from web pages too, so the field names are the JSON keys.
package cn.sharesdk;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    private String title;
    private String text;
    private String url;
    private String icon;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
