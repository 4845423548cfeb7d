/*
 * Data holder for an article, extending BeanStatistics. It holds text, author, source, timestamps,
 * counters, two game references and several URL strings. Most members are plain get/set. The
 * exception is tagColor, which is stored as a String but converted when read, so getTagColor
 * returns an int while setTagColor takes a String. Because the types differ, the two do not form a
 * matching String property pair.
 */
package com.a3733.gamebox.bean;

/**
 * A news/article entry (list row and detail).
 */
public class BeanNews extends BeanStatistics {

    private String title;
    private String className;
    /**
     * Raw colour text as received. It is parsed on every getTagColor call, and the result is never
     * cached.
     */
    private String tagColor;
    private String writer;
    private String befrom;
    /**
     * Kept as a long with no unit conversion here. The unit is whatever the setter is given, and
     * the default is 0.
     */
    private long newstime;
    /**
     * Two separate BeanGame references, game and appDetail. Nothing here keeps them in sync, and
     * either may be null.
     */
    private BeanGame game;
    private String newstext;
    /**
     * Plain int counters that default to 0. Nothing here bounds them, increments them or keeps
     * them non-negative.
     */
    private int hits;
    private int hitsUp;
    private int hitsDown;
    private String id;
    private BeanGame appDetail;
    private String titlepic;
    private String smalltext;
    private String shareUrl;
    private String onclick;
    private String titleurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getBefrom() {
        return befrom;
    }

    public void setBefrom(String befrom) {
        this.befrom = befrom;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public String getNewstext() {
        return newstext;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getHitsUp() {
        return hitsUp;
    }

    public void setHitsUp(int hitsUp) {
        this.hitsUp = hitsUp;
    }

    public int getHitsDown() {
        return hitsDown;
    }

    public void setHitsDown(int hitsDown) {
        this.hitsDown = hitsDown;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BeanGame getAppDetail() {
        return appDetail;
    }

    public void setAppDetail(BeanGame appDetail) {
        this.appDetail = appDetail;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    /** The tag colour ("#RRGGBB") as a colour int; black when missing or malformed. */
    public int getTagColor() {
        // Uses the package-private helper in BeanNotice, which trims spaces first, so " #FF0000 "
        // still parses. For example, "#FF0000" gives 0xFFFF0000, which is opaque red.
        return BeanNotice.parseColor(tagColor);
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }
}
