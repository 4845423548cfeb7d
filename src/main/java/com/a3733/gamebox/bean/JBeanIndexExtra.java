/*
 * Holds the decoded home-page extras response: data carries a notice and a ConfigsBean of client
 * settings. ConfigsBean groups the channel, card and ranking tab lists, hot search words and
 * games, a third tab name, a download setting, several page addresses, an RSA public key text, the
 * rebate button, the top invite prize and the kefu settings. Gson fills all of it from the
 * SerializedName keys, and it is only read back through getters and setters. Nothing here checks
 * or converts the values.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页额外内容的Bean(配置、公告、热词等)
 */
public class JBeanIndexExtra extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both parts of data are nested objects and stay null when their key is absent.
         */
        @SerializedName("notice")
        private BeanNotice notice;

        @SerializedName("configs")
        private ConfigsBean configs;

        public ConfigsBean getConfigs() {
            return configs;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }
    }

    /**
     * Each field is independent of the others and comes straight from its own key, so one missing
     * key leaves only that field null or 0.
     */
    public static class ConfigsBean {
        @SerializedName("channel")
        private String channel;

        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;

        /**
         * The key "hot_search_game" maps to hotGame, whose Java name differs from the key.
         * Renaming the field keeps parsing intact as long as the annotation stays.
         */
        @SerializedName("hot_search_game")
        private List<BeanGame> hotGame;

        /**
         * Search words come as BeanConfigHotSearch entries, kept apart from the game list read
         * from "hot_search_game".
         */
        @SerializedName("hot_search")
        private List<BeanConfigHotSearch> hotSearch;

        /**
         * Only a third tab name is sent here; it stays null if the key is absent.
         */
        @SerializedName("index_tab_name3")
        private String indexTabName3;

        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab;

        /**
         * An int from "dl_config" that this class does not interpret. A missing key leaves 0.
         */
        @SerializedName("dl_config")
        private int dlConfig;

        /**
         * The ptb, gold, svip and vip addresses below are kept as plain strings, not parsed or
         * checked as URLs.
         */
        @SerializedName("ptb_url")
        private String ptbUrl;

        @SerializedName("ptb_charge_url")
        private String ptbChargeUrl;

        @SerializedName("gold_url")
        private String goldUrl;

        /**
         * Kept exactly as the server sends it; nothing here parses it into a key object.
         */
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;

        @SerializedName("svip_renew_url")
        private String svipRenewUrl;

        @SerializedName("svip_url")
        private String svipUrl;

        /**
         * The key "rebate_btn" is read into rebateIcon, and the getter and setter use the field's
         * name.
         */
        @SerializedName("rebate_btn")
        private String rebateIcon;

        /**
         * Kept as a string, not a number, so it can be shown exactly as sent.
         */
        @SerializedName("invite_max_prize")
        private String inviteMaxPrize;

        @SerializedName("vip_charge_url")
        private String vipChargeUrl;

        /**
         * A nested object from the "kefu" key, null when the response leaves it out.
         */
        @SerializedName("kefu")
        private BeanConfigKefu kefu;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public List<BeanGame> getHotGame() {
            return hotGame;
        }

        public void setHotGame(List<BeanGame> hotGame) {
            this.hotGame = hotGame;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public String getIndexTabName3() {
            return indexTabName3;
        }

        public void setIndexTabName3(String indexTabName3) {
            this.indexTabName3 = indexTabName3;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public String getRebateIcon() {
            return rebateIcon;
        }

        public void setRebateIcon(String rebateIcon) {
            this.rebateIcon = rebateIcon;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public String getVipChargeUrl() {
            return vipChargeUrl;
        }

        public void setVipChargeUrl(String vipChargeUrl) {
            this.vipChargeUrl = vipChargeUrl;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }
    }

}
