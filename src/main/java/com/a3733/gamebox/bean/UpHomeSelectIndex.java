/*
 * Holds the home page sections as a list of DataBean objects, one per section. Each DataBean
 * extends BeanStatistics and carries many optional parts, such as banners, games, actions, news,
 * zones, collections, cards, categories, update rows and sandbox info; every one of them is null
 * or 0 until set. getGameList(String) is the one method with logic: it stamps each non-null game
 * with a section id and the section's headerTitle before returning the list. BigUpdateBean pairs a
 * game with date and update texts, and UpdateInfoBean holds a title, info, versionName, sizeMb and
 * downloadUrl.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the home "selected" tab; each DataBean is one section, drawn by its viewType.
 */
public class UpHomeSelectIndex extends JBeanBase {

    /**
     * The list is the data itself, with no wrapper; getData returns it by reference, and it is
     * null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Inherits from BeanStatistics, the same base as BigUpdateBean below.
     */
    public static class DataBean extends BeanStatistics {

        private String id;
        private String title;
        /**
         * Primitive int, 0 when the section was never given one.
         */
        private int viewType;
        /**
         * Banner items use the nested BannerBean type of JBeanIndexIndex, so a change there
         * changes what this field holds.
         */
        private List<JBeanIndexIndex.BannerBean> bannerList;
        /**
         * Read it through getGameList() as it is, or through getGameList(String), which also tags
         * each game.
         */
        private List<BeanGame> gameList;
        private int actionCode;
        /**
         * A primitive boolean, so a section without this flag reads false.
         */
        private boolean showBtn;
        private String headerTitle;
        private String subTitle;
        private String moreText;
        private String bottomText;
        /**
         * Stored as a String, so it is compared as text, not as a number or a boolean.
         */
        private String bgColorOpen;
        private List<BeanAction> tabActionList;
        private List<BeanAction> topList;
        /**
         * extractId through homeCateId are independent String ids, each null unless set; nothing
         * here checks that they agree with one another.
         */
        private String extractId;
        private String spMoreId;
        private String cateId;
        private String tabId;
        private String basisId;
        private String homeCateId;
        /**
         * tabPos and isFilter are ints that read 0 when unset, so 0 can't be told apart from a
         * missing value.
         */
        private int tabPos;
        private int isFilter;
        private String webUrl;
        private String nextPageTitle;
        /**
         * spanCount is 0 when unset, so check it before dividing by it or using it as a column
         * count.
         */
        private int spanCount;
        private String guideImg;
        private String thumbUrl;
        private String note;
        /**
         * The items are the BigUpdateBean type defined below, each holding its own game.
         */
        private List<BigUpdateBean> bigUpdateList;
        private List<BeanZhuanti> collectList;
        /**
         * list and news both hold BeanNews; they are separate fields with separate setters.
         */
        private List<BeanNews> list;
        private List<BeanNews> news;
        private List<BeanGameSpecialZone> txzqList;
        /**
         * A single UpdateInfoBean, null for sections that don't have one.
         */
        private UpdateInfoBean updateInfo;
        /**
         * sandboxSdkInfo and cateList use types from the com.a3733.cwbgamebox.bean package
         * imported above.
         */
        private BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo;
        /**
         * searchList and qqMiniGameBgs are plain String lists, returned by reference and null
         * until set.
         */
        private List<String> searchList;
        private List<String> qqMiniGameBgs;
        /**
         * A single BeanAction rather than a list, unlike tabActionList and topList.
         */
        private BeanAction floatWindow;
        private List<BeanClassifyCate.Item> cateList;
        /**
         * A list of BeanCard, returned by reference, so edits made through the getter change this
         * section.
         */
        private List<BeanCard> cardList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            // Replaces the list reference, so games stamped by an earlier getGameList(String) call
            // are not carried over to the new list.
            this.gameList = gameList;
        }

        /**
         * The section's games, each marked with sectionId and this section's title (for tracking);
         * an empty list when there are none.
         */
        public List<BeanGame> getGameList(String sectionId) {
            // A null gameList yields a fresh empty ArrayList that is not stored, so adding to it
            // leaves this section without games.
            if (gameList == null) {
                return new ArrayList<>();
            }
            // Writes into the shared game objects in place, and each call overwrites the section
            // id and name from any earlier call: calling with "a" and then with "b" leaves every
            // game with section_id "b".
            for (BeanGame game : gameList) {
                // Null entries are skipped but stay in the list, so callers iterating the result
                // still need to handle null.
                if (game != null) {
                    game.setSection_id(sectionId);
                    // The name comes from headerTitle, not title; a section whose headerTitle is
                    // null sets every game's section name to null.
                    game.setSection_name(headerTitle);
                }
            }
            // Returns the same list object that getGameList() returns, not a copy.
            return gameList;
        }

        /**
         * Section action: what its "more" link opens (0 for none).
         */
        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public boolean isShowBtn() {
            return showBtn;
        }

        public void setShowBtn(boolean showBtn) {
            this.showBtn = showBtn;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getMoreText() {
            return moreText;
        }

        public void setMoreText(String moreText) {
            this.moreText = moreText;
        }

        public String getBottomText() {
            return bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        /**
         * "1": the section is tinted with its banners' colours.
         */
        public String getBgColorOpen() {
            return bgColorOpen;
        }

        public void setBgColorOpen(String bgColorOpen) {
            this.bgColorOpen = bgColorOpen;
        }

        public List<BeanAction> getTabActionList() {
            return tabActionList;
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }

        public List<BeanAction> getTopList() {
            return topList;
        }

        public void setTopList(List<BeanAction> topList) {
            this.topList = topList;
        }

        public String getExtractId() {
            return extractId;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public String getSpMoreId() {
            return spMoreId;
        }

        public void setSpMoreId(String spMoreId) {
            this.spMoreId = spMoreId;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public String getBasisId() {
            return basisId;
        }

        public void setBasisId(String basisId) {
            this.basisId = basisId;
        }

        public String getHomeCateId() {
            return homeCateId;
        }

        public void setHomeCateId(String homeCateId) {
            this.homeCateId = homeCateId;
        }

        public int getTabPos() {
            return tabPos;
        }

        public void setTabPos(int tabPos) {
            this.tabPos = tabPos;
        }

        public int getIsFilter() {
            return isFilter;
        }

        public void setIsFilter(int isFilter) {
            this.isFilter = isFilter;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getNextPageTitle() {
            return nextPageTitle;
        }

        public void setNextPageTitle(String nextPageTitle) {
            this.nextPageTitle = nextPageTitle;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public String getGuideImg() {
            return guideImg;
        }

        public void setGuideImg(String guideImg) {
            this.guideImg = guideImg;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public List<BigUpdateBean> getBigUpdateList() {
            return bigUpdateList;
        }

        public void setBigUpdateList(List<BigUpdateBean> bigUpdateList) {
            this.bigUpdateList = bigUpdateList;
        }

        public List<BeanZhuanti> getCollectList() {
            return collectList;
        }

        public void setCollectList(List<BeanZhuanti> collectList) {
            this.collectList = collectList;
        }

        /**
         * Returns the list field, which holds BeanNews, not games; getGameList is the accessor for
         * games.
         */
        public List<BeanNews> getList() {
            return list;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

        public List<BeanNews> getNews() {
            return news;
        }

        public void setNews(List<BeanNews> news) {
            this.news = news;
        }

        public List<BeanGameSpecialZone> getTxzqList() {
            return txzqList;
        }

        public void setTxzqList(List<BeanGameSpecialZone> txzqList) {
            this.txzqList = txzqList;
        }

        public UpdateInfoBean getUpdateInfo() {
            return updateInfo;
        }

        public void setUpdateInfo(UpdateInfoBean updateInfo) {
            this.updateInfo = updateInfo;
        }

        public BeanSandboxSdkInfo.BeanInfo getSandboxSdkInfo() {
            return sandboxSdkInfo;
        }

        public void setSandboxSdkInfo(BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo) {
            this.sandboxSdkInfo = sandboxSdkInfo;
        }

        public List<String> getSearchList() {
            return searchList;
        }

        public void setSearchList(List<String> searchList) {
            this.searchList = searchList;
        }

        public List<String> getQqMiniGameBgs() {
            return qqMiniGameBgs;
        }

        public void setQqMiniGameBgs(List<String> qqMiniGameBgs) {
            this.qqMiniGameBgs = qqMiniGameBgs;
        }

        public BeanAction getFloatWindow() {
            return floatWindow;
        }

        public void setFloatWindow(BeanAction floatWindow) {
            this.floatWindow = floatWindow;
        }

        public List<BeanClassifyCate.Item> getCateList() {
            return cateList;
        }

        public void setCateList(List<BeanClassifyCate.Item> cateList) {
            this.cateList = cateList;
        }

        public List<BeanCard> getCardList() {
            return cardList;
        }

        public void setCardList(List<BeanCard> cardList) {
            this.cardList = cardList;
        }

        /**
         * One game of the big-update list, with the date and note of its update.
         */
        public static class BigUpdateBean extends BeanStatistics {
            /**
             * The game may be null; dateText and updateText are plain text returned as set.
             */
            private BeanGame game;
            private String dateText;
            private String updateText;

            public BeanGame getGame() {
                return game;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public String getDateText() {
                return dateText;
            }

            public void setDateText(String dateText) {
                this.dateText = dateText;
            }

            public String getUpdateText() {
                return updateText;
            }

            public void setUpdateText(String updateText) {
                this.updateText = updateText;
            }
        }

        /**
         * A new version of the app offered on the home page.
         */
        public static class UpdateInfoBean implements Serializable {
            /**
             * All five fields are Strings, including sizeMb and versionName, so size and version
             * are kept as text and need parsing for any numeric comparison.
             */
            private String title;
            private String info;
            private String versionName;
            private String sizeMb;
            private String downloadUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            public String getSizeMb() {
                return sizeMb;
            }

            public void setSizeMb(String sizeMb) {
                this.sizeMb = sizeMb;
            }

            /**
             * Returned as stored, with no check that it is a valid URL.
             */
            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
