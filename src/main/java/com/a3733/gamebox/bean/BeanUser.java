/*
 * Holds the account and profile state of one user as plain fields: identity, contact and token
 * values, balances, experience and pay levels with their display strings, membership flags and
 * counters. There is no logic beyond constructors, getters and setters. An instance is filled
 * either through the no-argument constructor and setters, or in one step through the all-fields
 * constructor, whose parameter order follows the field order. A field added here needs a matching
 * constructor parameter and assignment, or it stays at its default whenever the full constructor
 * is used.
 */
package com.a3733.gamebox.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Signed-in user, as sent in the "data" of user responses and kept as the single row of table
 * BEAN_USER. Booleans keep the getIsXxx accessor form that BeanUserDao binds with.
 */
@Entity
public class BeanUser implements Serializable {

    /**
     * A boxed Long, so the key can be null on an instance not yet stored; the userId string below
     * is a separate value.
     */
    @Id
    private Long id;
    private String userId;
    private String username;
    private String nickname;
    private String email;
    private String mobile;
    private String avatar;
    /**
     * A plain flag stored beside avatar; nothing here changes one when the other is set.
     */
    private boolean avatarReview;
    /**
     * Kept in the same object as the profile, so replacing the whole bean also replaces the token.
     */
    private String token;
    private String regTime;
    private boolean isOfficial;
    private boolean isSvip;
    private boolean clockedIn;
    /**
     * Gold, lijin and coupon are ints, while ptb and ptb_fake below are strings, so those two have
     * to be parsed before any arithmetic or comparison with the others.
     */
    private int gold;
    private String ptb;
    private String ptb_fake;
    private int lijin;
    private int coupon;
    /**
     * Three values of the experience track. Nothing here ties expSum, expNext and expLevel
     * together, so each is only as current as its last set call.
     */
    private int expSum;
    private int expNext;
    private int expLevel;
    /**
     * The name, colour and image strings for the experience level are stored next to the number
     * and are not looked up from it.
     */
    private String expLevelName;
    private String expLevelColor;
    private String expLevelImg;
    /**
     * The pay track repeats the experience layout: sum, next and level ints, with name, colour and
     * image strings, plus payLevelIcon at the end of the class.
     */
    private int paySum;
    private int payNext;
    private int payLevel;
    private String payLevelName;
    private String payLevelColor;
    private String payLevelImg;
    private String playTime;
    private int userFrom;
    /**
     * As an int, a country code loses any leading zeros: text "086" would be stored as 86.
     */
    private int countryCode;
    /**
     * A long with no unit fixed here, unlike regTime and playTime, which are kept as text.
     */
    private long svipTime;
    /**
     * isVisitor and isSign are primitive booleans, so they read false on an instance that never
     * had them set.
     */
    private boolean isVisitor;
    private boolean isSign;
    /**
     * Counts such as totalClockDays and extraGetGold are plain ints, and no range is checked here.
     */
    private int totalClockDays;
    private int extraGetGold;
    private int authStatus;
    private String wxNickname;
    private String priceInfo;
    private String agentId;
    private String agentName;
    private String wxInfoId;
    private String msg;
    /**
     * These flags are ints rather than booleans, unlike isVisitor or isHw, so callers test them
     * against numbers whose meanings this class does not define.
     */
    private int isCwkMember;
    private int cwkRemainDays;
    private int sqkRemainDays;
    private int is_sqk_member;
    private int isSecurity;
    private String security_pwd_msg;
    private int isPwd;
    private boolean isHw;
    private int smsLogin;
    private boolean bangEmail;
    private boolean isNewBackUser;
    private boolean isHmyVip;
    /**
     * avatarPendant and nicknameChange are text fields beside avatar and nickname, but they are
     * set independently of them.
     */
    private String avatarPendant;
    private String nicknameChange;
    private String payLevelIcon;

    /**
     * Leaves every field at its default: null for references and id, false for flags, zero for
     * numbers.
     */
    public BeanUser() {
    }

    /**
     * Assigns each of the sixty parameters to the field of the same name, in declaration order. If
     * two parameters of the same type are swapped at a call site, the code still compiles, but the
     * values land in the wrong fields.
     */
    public BeanUser(Long id, String userId, String username, String nickname, String email, String mobile, String avatar, boolean avatarReview, String token, String regTime, boolean isOfficial, boolean isSvip, boolean clockedIn, int gold, String ptb, String ptb_fake, int lijin, int coupon, int expSum, int expNext, int expLevel, String expLevelName, String expLevelColor, String expLevelImg, int paySum, int payNext, int payLevel, String payLevelName, String payLevelColor, String payLevelImg, String playTime, int userFrom, int countryCode, long svipTime, boolean isVisitor, boolean isSign, int totalClockDays, int extraGetGold, int authStatus, String wxNickname, String priceInfo, String agentId, String agentName, String wxInfoId, String msg, int isCwkMember, int cwkRemainDays, int sqkRemainDays, int is_sqk_member, int isSecurity, String security_pwd_msg, int isPwd, boolean isHw, int smsLogin, boolean bangEmail, boolean isNewBackUser, boolean isHmyVip, String avatarPendant, String nicknameChange, String payLevelIcon) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.mobile = mobile;
        this.avatar = avatar;
        this.avatarReview = avatarReview;
        this.token = token;
        this.regTime = regTime;
        this.isOfficial = isOfficial;
        this.isSvip = isSvip;
        this.clockedIn = clockedIn;
        this.gold = gold;
        this.ptb = ptb;
        this.ptb_fake = ptb_fake;
        this.lijin = lijin;
        this.coupon = coupon;
        this.expSum = expSum;
        this.expNext = expNext;
        this.expLevel = expLevel;
        this.expLevelName = expLevelName;
        this.expLevelColor = expLevelColor;
        this.expLevelImg = expLevelImg;
        this.paySum = paySum;
        this.payNext = payNext;
        this.payLevel = payLevel;
        this.payLevelName = payLevelName;
        this.payLevelColor = payLevelColor;
        this.payLevelImg = payLevelImg;
        this.playTime = playTime;
        this.userFrom = userFrom;
        this.countryCode = countryCode;
        this.svipTime = svipTime;
        this.isVisitor = isVisitor;
        this.isSign = isSign;
        this.totalClockDays = totalClockDays;
        this.extraGetGold = extraGetGold;
        this.authStatus = authStatus;
        this.wxNickname = wxNickname;
        this.priceInfo = priceInfo;
        this.agentId = agentId;
        this.agentName = agentName;
        this.wxInfoId = wxInfoId;
        this.msg = msg;
        this.isCwkMember = isCwkMember;
        this.cwkRemainDays = cwkRemainDays;
        this.sqkRemainDays = sqkRemainDays;
        this.is_sqk_member = is_sqk_member;
        this.isSecurity = isSecurity;
        this.security_pwd_msg = security_pwd_msg;
        this.isPwd = isPwd;
        this.isHw = isHw;
        this.smsLogin = smsLogin;
        this.bangEmail = bangEmail;
        this.isNewBackUser = isNewBackUser;
        this.isHmyVip = isHmyVip;
        this.avatarPendant = avatarPendant;
        this.nicknameChange = nicknameChange;
        this.payLevelIcon = payLevelIcon;
    }

    /**
     * Null until the object is given a key; the primitive fields have no such unset state.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getAvatarReview() {
        return avatarReview;
    }

    public void setAvatarReview(boolean avatarReview) {
        this.avatarReview = avatarReview;
    }

    /**
     * Returns the stored token as is, or null when none was set.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public boolean getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(boolean isSvip) {
        this.isSvip = isSvip;
    }

    public boolean getClockedIn() {
        return clockedIn;
    }

    public void setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    public int getGold() {
        return gold;
    }

    /**
     * There is no range check, so negative or zero amounts are stored as given; the same holds for
     * every setter in this class.
     */
    public void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * Returns the text form as stored. A caller that needs a number has to convert it and handle a
     * null or non-numeric value.
     */
    public String getPtb() {
        return ptb;
    }

    /**
     * Any string is accepted, including null or text that is not a number.
     */
    public void setPtb(String ptb) {
        this.ptb = ptb;
    }

    public String getPtb_fake() {
        return ptb_fake;
    }

    public void setPtb_fake(String ptb_fake) {
        this.ptb_fake = ptb_fake;
    }

    public int getLijin() {
        return lijin;
    }

    public void setLijin(int lijin) {
        this.lijin = lijin;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getExpSum() {
        return expSum;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public int getExpNext() {
        return expNext;
    }

    public void setExpNext(int expNext) {
        this.expNext = expNext;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public int getPaySum() {
        return paySum;
    }

    public void setPaySum(int paySum) {
        this.paySum = paySum;
    }

    public int getPayNext() {
        return payNext;
    }

    public void setPayNext(int payNext) {
        this.payNext = payNext;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the raw long; any date or remaining-time display has to be computed by the caller.
     */
    public long getSvipTime() {
        return svipTime;
    }

    public void setSvipTime(long svipTime) {
        this.svipTime = svipTime;
    }

    public boolean getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor;
    }

    public boolean getIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public int getTotalClockDays() {
        return totalClockDays;
    }

    public void setTotalClockDays(int totalClockDays) {
        this.totalClockDays = totalClockDays;
    }

    public int getExtraGetGold() {
        return extraGetGold;
    }

    public void setExtraGetGold(int extraGetGold) {
        this.extraGetGold = extraGetGold;
    }

    /**
     * Returns the raw status int; this class attaches no meaning to its values.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getWxInfoId() {
        return wxInfoId;
    }

    public void setWxInfoId(String wxInfoId) {
        this.wxInfoId = wxInfoId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsCwkMember() {
        return isCwkMember;
    }

    /**
     * Accepts any int; nothing here limits it to particular values or keeps it in step with
     * cwkRemainDays.
     */
    public void setIsCwkMember(int isCwkMember) {
        this.isCwkMember = isCwkMember;
    }

    public int getCwkRemainDays() {
        return cwkRemainDays;
    }

    public void setCwkRemainDays(int cwkRemainDays) {
        this.cwkRemainDays = cwkRemainDays;
    }

    public int getSqkRemainDays() {
        return sqkRemainDays;
    }

    public void setSqkRemainDays(int sqkRemainDays) {
        this.sqkRemainDays = sqkRemainDays;
    }

    /**
     * The accessors keep the underscore form of the field name, as getPtb_fake and
     * getSecurity_pwd_msg do.
     */
    public int getIs_sqk_member() {
        return is_sqk_member;
    }

    public void setIs_sqk_member(int is_sqk_member) {
        this.is_sqk_member = is_sqk_member;
    }

    public int getIsSecurity() {
        return isSecurity;
    }

    public void setIsSecurity(int isSecurity) {
        this.isSecurity = isSecurity;
    }

    public String getSecurity_pwd_msg() {
        return security_pwd_msg;
    }

    public void setSecurity_pwd_msg(String security_pwd_msg) {
        this.security_pwd_msg = security_pwd_msg;
    }

    /**
     * isPwd and isSecurity are separate ints. Setting one leaves the other untouched, and
     * security_pwd_msg is not updated by either.
     */
    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    public boolean getIsHw() {
        return isHw;
    }

    public void setIsHw(boolean isHw) {
        this.isHw = isHw;
    }

    /**
     * smsLogin is an int like isPwd, while bangEmail and the flags after it are booleans.
     */
    public int getSmsLogin() {
        return smsLogin;
    }

    public void setSmsLogin(int smsLogin) {
        this.smsLogin = smsLogin;
    }

    public boolean getBangEmail() {
        return bangEmail;
    }

    public void setBangEmail(boolean bangEmail) {
        this.bangEmail = bangEmail;
    }

    public boolean getIsNewBackUser() {
        return isNewBackUser;
    }

    public void setIsNewBackUser(boolean isNewBackUser) {
        this.isNewBackUser = isNewBackUser;
    }

    public boolean getIsHmyVip() {
        return isHmyVip;
    }

    /**
     * Like the other boolean setters, this takes a primitive, so the flag can be true or false but
     * never unset.
     */
    public void setIsHmyVip(boolean isHmyVip) {
        this.isHmyVip = isHmyVip;
    }

    public String getAvatarPendant() {
        return avatarPendant;
    }

    public void setAvatarPendant(String avatarPendant) {
        this.avatarPendant = avatarPendant;
    }

    public String getNicknameChange() {
        return nicknameChange;
    }

    public void setNicknameChange(String nicknameChange) {
        this.nicknameChange = nicknameChange;
    }

    public String getPayLevelIcon() {
        return payLevelIcon;
    }

    /**
     * payLevelIcon is the last field and the last constructor parameter, so a new field appended
     * after it belongs at the end of both.
     */
    public void setPayLevelIcon(String payLevelIcon) {
        this.payLevelIcon = payLevelIcon;
    }
}
