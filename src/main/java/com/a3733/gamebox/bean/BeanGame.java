/*
 * Models a game, or a section row of a list, as a flat set of server fields, mostly with one
 * getter and one setter each, and it extends BeanStatistics. Nothing here checks or derives fields
 * apart from two helpers: getTypeStr joins the type list into one string, and getNotNullTitle
 * replaces a null title with an empty one. Fields a response leaves out keep the Java defaults
 * (null, 0, false), except real_position, which starts at -1. Static nested beans hold the
 * sub-objects: tags, a video, VIP price tiers, pictures, uploader info and a rating.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A game as the lists, detail page and download code see it. Index rows reuse it as a
 * section holder (headerTitle, gameList, toutiao, recentDl, ...), told apart by viewType.
 */
public class BeanGame extends BeanStatistics {

    /**
     * A string, as is classid; compare these values with equals, not ==.
     */
    private String id;
    /**
     * Stays 0 when not set, so an unset row and a row of view type 0 look the same here.
     */
    private int viewType;
    private String title;
    private String titlepic;
    private String yxftitle;
    private String packageName;
    private int ucDl;
    private String shareUrl;
    private String shareTitle;
    private String classid;
    private boolean favorite;
    private int cardCount;
    private String state;
    /**
     * subscribeNum and subscribed are two separate ints with separate setters; changing one leaves
     * the other as it was.
     */
    private int subscribeNum;
    /**
     * A long, so values beyond the int range survive; no code here converts its unit.
     */
    private long startTime;
    /**
     * totaldown and sizeA are strings, and nothing here parses them into numbers.
     */
    private String totaldown;
    private String newstime;
    private String sizeA;
    /**
     * extraTag further down is a second list of the same AppTagBean type; the two lists are set
     * independently.
     */
    private List<AppTagBean> appTag;
    /**
     * canSpeedup is a boolean and isAccelerate below is an int; they are separate fields, and
     * nothing here keeps them in agreement.
     */
    private boolean canSpeedup;
    private String gmUrl;
    private String downA;
    private int dlConfig;
    private int subscribed;
    /**
     * Defaults to 0 when absent; version below holds a separate string, and nothing checks that
     * the two match.
     */
    private int versionCode;
    private String licenseMd5;
    private String md5;
    private List<BeanNotice> notices;
    private String newstext;
    private String smalltext;
    /**
     * Despite its name this is a plain String and holds no Android Activity.
     */
    private String activity;
    private List<BeanVipPrice> vipPrice;
    private List<String> type;
    /**
     * A list of groups, each inner list holding BeanNews items; null when the response has none.
     */
    private List<List<BeanNews>> newsGroups;
    private VideoBean video;
    private MorepicBean morepic;
    private boolean canRebate;
    /**
     * The game's own string, separate from the static appId field of GdtAdManager.
     */
    private String appId;
    private boolean tuijian;
    /**
     * 0 stands both for an absent value and for a real zero; the bean cannot tell them apart.
     */
    private double scale;
    private String titleimg;
    /**
     * zhuanti holds a list of BeanZhuanti.InfoBean entries, while beanZhuanti below holds one
     * whole BeanZhuanti; each is set on its own.
     */
    private List<BeanZhuanti.InfoBean> zhuanti;
    private BeanZhuanti beanZhuanti;
    private String thumb;
    private String addGold;
    /**
     * Section rows keep their games here. Because the element type is BeanGame, a nested entry can
     * itself carry a gameList.
     */
    private List<BeanGame> gameList;
    private boolean ad;
    private String headerTitle;
    private String headerColor;
    /**
     * videoUrl and videoThumb are fields of the game itself, apart from the VideoBean in video;
     * setting one does not fill the other.
     */
    private String videoUrl;
    private String videoThumb;
    private List<BeanRecentDl> recentDl;
    private String version;
    private List<BeanAction> hotActivity;
    private List<BeanToutiao> toutiao;
    private String h5Url;
    private String text2;
    private String text1;
    private int cmtSum;
    /**
     * gridAction, tabAction and hotActivity are three independent lists of the same BeanAction
     * type.
     */
    private List<BeanAction> gridAction;
    private List<BeanAction> tabAction;
    /**
     * Stored per game, apart from the contact fields of BeanConfigKefu.
     */
    private String kefuQq;
    private String qqQun;
    private String likeCount;
    private String subtitle;
    private String mainTitle;
    /** 1 when the game comes from an UP master's upload list (its date row shows the day only). */
    private int from;
    /** The cloud game's button text (on-hook), when the server gives one. */
    private String cloudTxt;
    /**
     * Like from, cloudTxt and verticalPic, the fields onlineTime, trueTime and trueTimeFormat have
     * getters but no setters in this class. Only code that writes fields directly, such as
     * reflection, can fill them; otherwise they keep their defaults.
     */
    private String onlineTime;
    /**
     * trueTime and trueTimeFormat are stored separately; no code here formats the one into the
     * other.
     */
    private long trueTime;
    private String trueTimeFormat;
    /** The upright cover of a PC cloud game. */
    private String verticalPic;
    private List<RowBean> row1;
    private List<RowBean> row2;
    private List<BeanIdTitle> newCateList;
    private String serverDateStr;
    /**
     * discount, goldDiscount and goldDiscountText are strings; no arithmetic is done on them here.
     */
    private String discount;
    private List<AppTagBean> extraTag;
    private String newsTimeString;
    private UpInfoBean upInfo;
    private RatingBean rating;
    private String section_id;
    private String section_name;
    private String emptyMsg;
    private String goldDiscount;
    private String goldDiscountText;
    private String gameServer;
    /**
     * newsTimeStamp and newsTimeString are independent, like trueTime and its formatted string;
     * neither is derived from the other.
     */
    private long newsTimeStamp;
    private String heatDegree;
    /**
     * Reuses the nested RankBean type of RowBean instead of a type of its own.
     */
    private RowBean.RankBean rank;
    /**
     * The three entrance values are ints that stay 0 when absent.
     */
    private int toolboxEntrance;
    private int cardEntrance;
    private int couponEntrance;
    private String play_time;
    private String label;
    private int isAccelerate;
    private boolean newGame;
    private boolean is648;
    /** Position in the full list when the shown list is a slice; -1 when unknown. */
    private int real_position = -1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Despite the "is" prefix, this returns the stored int, not a boolean, so callers compare it
     * with a number.
     */
    public int isUcDl() {
        return ucDl;
    }

    public void setUcDl(int ucDl) {
        this.ucDl = ucDl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }

    public String getNewstime() {
        return newstime;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public String getSizeA() {
        return sizeA;
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public void setAppTag(List<AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    public void setCanSpeedup(boolean canSpeedup) {
        this.canSpeedup = canSpeedup;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public void setGmUrl(String gmUrl) {
        this.gmUrl = gmUrl;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /** MD5 of the game's APK file, which a finished download is checked against. */
    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * A hash held apart from md5; getLicenseMd5 and getMd5 read different fields.
     */
    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public List<BeanNotice> getNotices() {
        return notices;
    }

    public void setNotices(List<BeanNotice> notices) {
        this.notices = notices;
    }

    public String getNewstext() {
        return newstext;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(List<BeanVipPrice> vipPrice) {
        this.vipPrice = vipPrice;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<List<BeanNews>> getNewsGroups() {
        return newsGroups;
    }

    public void setNewsGroups(List<List<BeanNews>> newsGroups) {
        this.newsGroups = newsGroups;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public MorepicBean getMorepic() {
        return morepic;
    }

    public void setMorepic(MorepicBean morepic) {
        this.morepic = morepic;
    }

    public boolean isCanRebate() {
        return canRebate;
    }

    public void setCanRebate(boolean canRebate) {
        this.canRebate = canRebate;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isTuijian() {
        return tuijian;
    }

    public void setTuijian(boolean tuijian) {
        this.tuijian = tuijian;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public List<BeanZhuanti.InfoBean> getZhuanti() {
        return zhuanti;
    }

    public void setZhuanti(List<BeanZhuanti.InfoBean> zhuanti) {
        this.zhuanti = zhuanti;
    }

    public BeanZhuanti getBeanZhuanti() {
        return beanZhuanti;
    }

    public void setBeanZhuanti(BeanZhuanti beanZhuanti) {
        this.beanZhuanti = beanZhuanti;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAddGold() {
        return addGold;
    }

    public void setAddGold(String addGold) {
        this.addGold = addGold;
    }

    /**
     * Returns the stored list itself, or null when none was set; changes made through it show up
     * in this bean.
     */
    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public List<BeanRecentDl> getRecentDl() {
        return recentDl;
    }

    public void setRecentDl(List<BeanRecentDl> recentDl) {
        this.recentDl = recentDl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<BeanAction> getHotActivity() {
        return hotActivity;
    }

    public void setHotActivity(List<BeanAction> hotActivity) {
        this.hotActivity = hotActivity;
    }

    public List<BeanToutiao> getToutiao() {
        return toutiao;
    }

    public void setToutiao(List<BeanToutiao> toutiao) {
        this.toutiao = toutiao;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public int getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(int cmtSum) {
        this.cmtSum = cmtSum;
    }

    public List<BeanAction> getGridAction() {
        return gridAction;
    }

    public void setGridAction(List<BeanAction> gridAction) {
        this.gridAction = gridAction;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    public void setTabAction(List<BeanAction> tabAction) {
        this.tabAction = tabAction;
    }

    public String getKefuQq() {
        return kefuQq;
    }

    public void setKefuQq(String kefuQq) {
        this.kefuQq = kefuQq;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getFrom() {
        return from;
    }

    public String getCloudTxt() {
        return cloudTxt;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public long getTrueTime() {
        return trueTime;
    }

    public String getTrueTimeFormat() {
        return trueTimeFormat;
    }

    public String getVerticalPic() {
        return verticalPic;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public List<RowBean> getRow1() {
        return row1;
    }

    public void setRow1(List<RowBean> row1) {
        this.row1 = row1;
    }

    public List<RowBean> getRow2() {
        return row2;
    }

    public void setRow2(List<RowBean> row2) {
        this.row2 = row2;
    }

    public List<BeanIdTitle> getNewCateList() {
        return newCateList;
    }

    public void setNewCateList(List<BeanIdTitle> newCateList) {
        this.newCateList = newCateList;
    }

    public String getServerDateStr() {
        return serverDateStr;
    }

    public void setServerDateStr(String serverDateStr) {
        this.serverDateStr = serverDateStr;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public List<AppTagBean> getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(List<AppTagBean> extraTag) {
        this.extraTag = extraTag;
    }

    public String getNewsTimeString() {
        return newsTimeString;
    }

    public void setNewsTimeString(String newsTimeString) {
        this.newsTimeString = newsTimeString;
    }

    public UpInfoBean getUpInfo() {
        return upInfo;
    }

    public void setUpInfo(UpInfoBean upInfo) {
        this.upInfo = upInfo;
    }

    public RatingBean getRating() {
        return rating;
    }

    public void setRating(RatingBean rating) {
        this.rating = rating;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public String getEmptyMsg() {
        return emptyMsg;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public String getGoldDiscount() {
        return goldDiscount;
    }

    public void setGoldDiscount(String goldDiscount) {
        this.goldDiscount = goldDiscount;
    }

    public String getGoldDiscountText() {
        return goldDiscountText;
    }

    public void setGoldDiscountText(String goldDiscountText) {
        this.goldDiscountText = goldDiscountText;
    }

    public String getGameServer() {
        return gameServer;
    }

    public void setGameServer(String gameServer) {
        this.gameServer = gameServer;
    }

    public long getNewsTimeStamp() {
        return newsTimeStamp;
    }

    public void setNewsTimeStamp(long newsTimeStamp) {
        this.newsTimeStamp = newsTimeStamp;
    }

    public String getHeatDegree() {
        return heatDegree;
    }

    public void setHeatDegree(String heatDegree) {
        this.heatDegree = heatDegree;
    }

    public RowBean.RankBean getRank() {
        return rank;
    }

    public void setRank(RowBean.RankBean rank) {
        this.rank = rank;
    }

    public int getToolboxEntrance() {
        return toolboxEntrance;
    }

    public void setToolboxEntrance(int toolboxEntrance) {
        this.toolboxEntrance = toolboxEntrance;
    }

    public int getCardEntrance() {
        return cardEntrance;
    }

    public void setCardEntrance(int cardEntrance) {
        this.cardEntrance = cardEntrance;
    }

    public int getCouponEntrance() {
        return couponEntrance;
    }

    public void setCouponEntrance(int couponEntrance) {
        this.couponEntrance = couponEntrance;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIsAccelerate() {
        return isAccelerate;
    }

    public void setIsAccelerate(int isAccelerate) {
        this.isAccelerate = isAccelerate;
    }

    public boolean isNewGame() {
        return newGame;
    }

    public void setNewGame(boolean newGame) {
        this.newGame = newGame;
    }

    public boolean is648() {
        return is648;
    }

    public void setIs648(boolean is648) {
        this.is648 = is648;
    }

    /**
     * Gives -1 until setReal_position is called, so a negative result must not be used as an
     * index.
     */
    public int getReal_position() {
        return real_position;
    }

    public void setReal_position(int real_position) {
        this.real_position = real_position;
    }

    /**
     * The first {@code count} category tags (from "type") joined by spaces, e.g. "角色 动作" for
     * count 2; empty when there are none.
     */
    public String getTypeStr(int count) {
        // Appends at most count entries. For type ["RPG", "Action"] and count 5, the loop stops at
        // the list size and gives "RPG Action"; a count of 0 or less never enters the loop and
        // gives "".
        StringBuilder sb = new StringBuilder();
        // A null list skips the loop, which leaves the builder empty.
        if (type != null) {
            for (int i = 0; i < type.size() && i < count; i++) {
                // The space is written only once something is already in the builder, so it goes
                // between entries and never at the start or end.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(type.get(i));
            }
        }
        return sb.toString();
    }

    /** The title, or "" when there is none. */
    public String getNotNullTitle() {
        // Lets callers use the title in string operations without a null check.
        return title == null ? "" : title;
    }

    /**
     * One game tag: title, colour, name, discount and tag strings. All of them have setters except
     * tag, which has only a getter.
     */
    public static class AppTagBean implements Serializable {

        private String title;
        /**
         * A colour kept as text; turning it into a colour value is left to the caller.
         */
        private String color;
        private String name;
        private String discount;
        /** The tag's kind. */
        private String tag;

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * A game's video as three strings: url, title and thumb, each null until set.
     */
    public static class VideoBean implements Serializable {

        private String url;
        private String title;
        private String thumb;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * One vipPrice entry, pairing a levelTitle string with a recharge string.
     */
    public static class BeanVipPrice implements Serializable {

        private String levelTitle;
        private String recharge;

        public String getLevelTitle() {
            return levelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }
    }

    /**
     * Wraps only the string list under big; getBig returns null when it was never set.
     */
    public static class MorepicBean implements Serializable {

        private List<String> big;

        public List<String> getBig() {
            return big;
        }

        public void setBig(List<String> big) {
            this.big = big;
        }
    }

    /**
     * A user's id, nickname and avatar as strings, carried in the game's upInfo.
     */
    public static class UpInfoBean implements Serializable {

        private String userId;
        private String nickname;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Wraps a single float that stays 0 when absent, so 0 can mean no rating as well as a real
     * zero.
     */
    public static class RatingBean implements Serializable {

        private float rating;

        public float getRating() {
            return rating;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }
    }
}
