/*
 * Holds one action entry described by the server: Gson fills its fields from the JSON keys named
 * in the @SerializedName annotations, and code can also build instances through the constructors.
 * Most getters return their field untouched. getBasisId and getExtraId overwrite their stored
 * field with an empty string when StringUtil.a accepts it. getClassId and getText2 swap null for
 * an empty string in the returned value only. The class also inherits whatever BeanStatistics
 * carries and is Serializable.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.cyan.util.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanAction extends BeanStatistics implements Serializable {

    /**
     * Read through getActionCode. Every constructor except the no-argument one sets it, and a JSON
     * payload without action_code leaves it at 0.
     */
    @SerializedName("action_code")
    private int actionCode; // 跳转Code

    @SerializedName("extra_id")
    private String extraId;

    @SerializedName("icon_url")
    private String iconUrl; // 跳转图标Url
    @SerializedName("text1")
    private String text1; // 显示文字1
    @SerializedName("text2")
    private String text2; // 显示文字2
    @SerializedName("bg_color")
    private String bgColor; // 背景颜色

    @SerializedName("title")
    private String title;
    @SerializedName("describe")
    private String describe;

    @SerializedName("web_url")
    private String webUrl; // 跳转链接

    @SerializedName("update_time")
    private long updateTime;  // 更新时间

    @SerializedName("id")
    private int id;

    @SerializedName("radius")
    private int radius;

    /**
     * Starts at 2.7 and keeps that value unless the JSON supplies scale, setScale is called, or
     * the five-argument constructor passes another value. Gson keeps this initializer because the
     * class has a no-argument constructor it can run.
     */
    @SerializedName("scale")
    private double scale = 2.7;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("detailid")
    private int detailid;

    @SerializedName("source_id")
    private String sourceId;

    @SerializedName("name")
    private String name;

    @SerializedName("basis_id")
    private String basisId;

    @SerializedName("count")
    private String count;

    @SerializedName("type")
    private int type;

    @SerializedName("type_id")
    private String typeId;

    @SerializedName("tab_id")
    private String tabId;

    @SerializedName("cate_id")
    private String cateId;

    @SerializedName("next_page_title")
    private String nextPageTitle;

    @SerializedName("app_package_name")
    private String appPackageName;

    /**
     * Nested objects decoded by Gson from the game and game_list keys. Each stays null when its
     * key is absent or null in the JSON.
     */
    @SerializedName("game")
    private BeanGame game;

    @SerializedName("game_list")
    private List<BeanGame> gameList;

    @SerializedName("classid")
    private String classId;

    @SerializedName("heji_id")
    private String hejiId; // 合集ID

    @SerializedName("home_cate_id")
    private String homeCateId;

    @SerializedName("is_guide")
    private int is_guide;

    @SerializedName("tab_pos")
    private int tabPos; // 第几个Tab

    @SerializedName("pop_type")
    private int popType;

    @SerializedName("icon_lottie_zip")
    private String iconLottieZip;

    @SerializedName("style")
    private int style;

    @SerializedName("is_filter")
    private int isFilter;

    @SerializedName("bg_img_url")
    private String bgImgUrl;

    /**
     * Gson uses this constructor when deserializing, which is why field initializers such as scale
     * take effect on parsed objects.
     */
    public BeanAction() {
    }

    public BeanAction(int actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * Leaves webUrl, extraId and every other field at its default, so scale stays 2.7.
     */
    public BeanAction(int actionCode, String iconUrl, String text1, String bgColor) {
        this.actionCode = actionCode;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.bgColor = bgColor;
    }

    /**
     * Sets only the code, the link and the icon. text1 remains null, but getText2 still returns an
     * empty string.
     */
    public BeanAction(int actionCode, String webUrl, String iconUrl) {
        this.actionCode = actionCode;
        this.webUrl = webUrl;
        this.iconUrl = iconUrl;
    }

    /**
     * The only constructor that overrides the default scale; for example, passing 1.5 makes
     * getScale return 1.5 instead of 2.7.
     */
    public BeanAction(int actionCode, String extraId, String iconUrl, String text1, double scale) {
        this.actionCode = actionCode;
        this.extraId = extraId;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.scale = scale;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getBasisId() {
        // When StringUtil.a returns true for the stored value, the field itself is overwritten
        // with an empty string. The getter therefore changes the object, and every later call sees
        // that empty string.
        if (StringUtil.a(basisId)) {
            basisId = "";
        }
        return basisId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public String getClassId() {
        // Null becomes an empty string only in the returned value and the field keeps null, unlike
        // getBasisId and getExtraId, which store their replacement.
        return classId == null ? "" : classId;
    }

    public String getCount() {
        return count;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDetailid() {
        return detailid;
    }

    public String getExtraId() {
        // Same rewrite as getBasisId: a value for which StringUtil.a returns true is replaced in
        // the field by an empty string before it is returned.
        if (StringUtil.a(extraId)) {
            extraId = "";
        }
        return extraId;
    }

    public BeanGame getGame() {
        return game;
    }

    public List<BeanGame> getGameList() {
        // Returns the stored list itself, so changes the caller makes are visible through this
        // object. Returns null when no list was parsed or set.
        return gameList;
    }

    public String getHejiId() {
        return hejiId;
    }

    public String getHomeCateId() {
        return homeCateId;
    }

    public String getIconLottieZip() {
        return iconLottieZip;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsFilter() {
        return isFilter;
    }

    public int getIs_guide() {
        return is_guide;
    }

    public String getName() {
        return name;
    }

    public String getNextPageTitle() {
        return nextPageTitle;
    }

    public int getPopType() {
        return popType;
    }

    public int getRadius() {
        return radius;
    }

    public double getScale() {
        return scale;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStyle() {
        return style;
    }

    public String getTabId() {
        return tabId;
    }

    public int getTabPos() {
        return tabPos;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        // Null is reported as an empty string, so callers can use the result without a null check;
        // text1 has no such fallback.
        return text2 == null ? "" : text2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    /**
     * Stores the argument as given, null included, and normalization happens only on the next
     * getBasisId call.
     */
    public void setBasisId(String basisId) {
        this.basisId = basisId;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    /**
     * Stores the value unchanged; getExtraId applies the StringUtil.a rewrite when it is next
     * read.
     */
    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setHejiId(String hejiId) {
        this.hejiId = hejiId;
    }

    public void setHomeCateId(String homeCateId) {
        this.homeCateId = homeCateId;
    }

    public void setIconLottieZip(String iconLottieZip) {
        this.iconLottieZip = iconLottieZip;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFilter(int isFilter) {
        this.isFilter = isFilter;
    }

    public void setIs_guide(int is_guide) {
        this.is_guide = is_guide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPageTitle(String nextPageTitle) {
        this.nextPageTitle = nextPageTitle;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Replaces the 2.7 default with no range check, so zero or negative values are stored exactly
     * as passed.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    /**
     * Null is acceptable here because getText2 turns it into an empty string.
     */
    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
