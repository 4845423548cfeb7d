package com.a3733.gamebox.api;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.melsavio.libraries.util.AppInfo;
import cn.melsavio.libraries.util.RsaUtils;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanPayRecord;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.bean.JBeanRating;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.bean.JBeanRsaKey;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.RBeanReportExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Singleton client for the game box endpoints. Every call starts from commonParams() and then adds
 * its own fields. The LinkedHashMap keeps fields in insertion order, so the request carries the
 * common fields first and the call's fields after them, in the order they are put.
 */
public class GameBoxApi extends RetrofitApi {

    /**
     * Created eagerly when the class loads, so getInstance() needs no locking and always returns
     * this same object.
     */
    private static final GameBoxApi instance = new GameBoxApi();

    /**
     * Private so that the static instance is the only one; callers go through getInstance().
     */
    private GameBoxApi() {
    }

    /**
     * Every password field goes through here before it is sent: login, register, reset and change.
     * The result depends on the RSA public key stored in AppSettings at the moment of the
     * call. That key therefore has to be present before any of these calls is made.
     */
    private String encryptPassword(String password) {
        return RsaUtils.encryptToBase64(password, AppSettings.getInstance().getRsaPublicKey());
    }

    /**
     * Shared body of both registration flows, which post to the same user/register endpoint. The
     * flow that doesn't apply passes null for its fields: username for phone sign-up, phone and
     * code for username sign-up. Those keys are still put into the map, with null values.
     */
    private void submitRegister(String phone, String code, String username, String password,
                                Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("username", username);
        // The plain password is never placed in the map; only the RSA-encrypted Base64 text is
        // sent.
        params.put("password", encryptPassword(password));
        subscribeWithLifecycle(activity, callback, JBeanUser.class, request("user/register", params), false);
    }

    public static GameBoxApi getInstance() {
        return instance;
    }

    /**
     * Only the RxJava2 call adapter is registered, so service methods must return RxJava2 types.
     * No converter factory is added, so response bodies must use types Retrofit handles without
     * one, such as ResponseBody.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Fire-and-forget report. No activity and no callback are passed, so the caller never learns
     * whether it arrived.
     */
    public void debugEvent(int typeId, String detail) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        subscribeWithLifecycle(null, null, JBeanBase.class, request("event/debug", params), false);
    }

    public void getSpeedUpList(int page, String order, String sizeId, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        // Every paged list call in this class sends a fixed page size of 20. Callers computing
        // offsets can assume page n covers items 20·(n−1)+1 to 20·n, for example page 3 covers
        // items 41 to 60.
        params.put("listRows", String.valueOf(20));
        params.put("order", order);
        params.put("sizeId", sizeId);
        subscribe(activity, callback, JBeanGameList.class, request("game/speedUpList", params));
    }

    /**
     * replyOuterId and replyCommentId are sent as given; pass null for both when posting a
     * top-level comment rather than a reply.
     */
    public void submitComment(int rating, String sourceId, String replyOuterId, String replyCommentId, String content,
                              List<String> images, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("rating", String.valueOf(rating));
        params.put("sourceId", sourceId);
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        params.put("content", content);
        // The images key is left out entirely when the list is null or empty. It is only present
        // when there is at least one image, as a JSON array string.
        if (images != null && !images.isEmpty())
            params.put("images", gson.toJson(images));
        subscribe(activity, callback, JBeanBase.class, request("comment/submit", params));
    }

    public void getIntegralApps(Activity activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("integral/apps", params));
    }

    public void clockIn(Activity activity, ApiCallback<JBeanBalance> callback) {
        subscribe(activity, callback, JBeanBalance.class, request("user/clockIn", commonParams()));
    }

    public void getShareInfo(Activity activity, String type, String id, ApiCallback<JBeanShareInfo> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("id", id);
        subscribe(activity, callback, JBeanShareInfo.class, request("common/shareInfo", params));
    }

    /**
     * gameId and appId are alternatives, never both sent. gameId wins whenever it is non-empty.
     */
    public void getDayPay(Activity activity, String gameId, String appId, String date, ApiCallback<JBeanDayPay> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // TextUtils.isEmpty treats both null and "" as empty, so appId is sent in either case,
        // even if appId itself is null.
        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        } else {
            params.put("appId", appId);
        }
        params.put("date", date);
        subscribe(activity, callback, JBeanDayPay.class, request("rebate/myDayPay", params));
    }

    /**
     * The game is identified the same way as in getDayPay: gameId if non-empty, otherwise appId.
     * The date and role fields then describe the claim being submitted.
     */
    public void submitRebate(Activity activity, String gameId, String appId, String date, String gameArea,
                             String gameRoleName, String gameRoleId, String contact, String remark, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // Same precedence as getDayPay: a non-empty gameId suppresses appId.
        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        } else {
            params.put("appId", appId);
        }
        params.put("date", date);
        params.put("gameArea", gameArea);
        params.put("gameRoleName", gameRoleName);
        params.put("gameRoleId", gameRoleId);
        params.put("contact", contact);
        params.put("remark", remark);
        subscribe(activity, callback, JBeanBase.class, request("rebate/submit", params));
    }

    /**
     * The whole list is serialized with Gson into one apps field rather than sent as repeated
     * parameters.
     */
    public void submitInstalledApps(Activity activity, List<BeanMakeGold> apps, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("apps", gson.toJson(apps));
        subscribe(activity, callback, JBeanBase.class, request("integral/installedApps", params));
    }

    /**
     * Sex and birthday are turned into text with String.valueOf; qq is sent as returned by the
     * bean.
     */
    public void changeUserInfoEx(BeanUserEx beanUserEx, Activity activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sex", String.valueOf(beanUserEx.getSex()));
        params.put("birthday", String.valueOf(beanUserEx.getBirthday()));
        params.put("qq", beanUserEx.getQq());
        subscribe(activity, callback, JBeanUserEx.class, request("user/changeInfoEx", params));
    }

    /**
     * Does nothing when there is no update bean, so callers may pass the result of an update check
     * directly.
     */
    public void logDownload(JBeanUpdateCheck.DataBean beanUpdateCheck) {
        if (beanUpdateCheck == null) return;
        LinkedHashMap<String, String> params = commonParams();
        params.put("updateId", String.valueOf(beanUpdateCheck.getUpdateId()));
        subscribeWithLifecycle(null, null, JBeanBase.class, request("update/logDownload", params), false);
    }

    /**
     * Identifies the comment by the bean's sourceId and commentId; bean must not be null. The
     * action string is passed through unchanged.
     */
    public void commentAction(BeanComment bean, String action, Activity activity, ApiCallback<JBeanInt> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", bean.getSourceId());
        params.put("commentId", bean.getCommentId());
        params.put("action", action);
        subscribe(activity, callback, JBeanInt.class, request("comment/action", params));
    }

    public void getHotComments(String sourceId, int page, int pageSize, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/hots", params));
    }

    /**
     * gameClassId may be null, in which case the key is still put with a null value.
     */
    public void getFavoriteGameList(@Nullable String gameClassId, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameClassId", gameClassId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanGameList.class, request("user/favoriteGameList", params), false);
    }

    public void changeNickname(String nickname, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("nickname", nickname);
        subscribe(activity, callback, JBeanUser.class, request("user/changeInfo", params));
    }

    /**
     * Fire-and-forget, like downloadDone; there is no callback to report failure.
     */
    public void downloadAdded(String gameId, String classId) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        subscribeWithLifecycle(null, null, JBeanBase.class, request("game/downloadAdded", params), false);
    }

    public void getComments(String sourceId, String order, int page, int pageSize, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        params.put("order", order);
        subscribe(activity, callback, JBeanCommentList.class, request("comment/comments", params));
    }

    /**
     * isHot is "1" only for the first page. For every later page the key is put with a null value,
     * so the hot flag rides only on page 1.
     */
    public void getCardIndex(String gameId, String classId, int page, Activity activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        params.put("isHot", (page == 1 ? "1" : null));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardList.class, request("card/index", params));
    }

    /**
     * parentId goes out under the key commentId. No listRows is sent here, unlike getComments and
     * getHotComments, which take a page size from the caller.
     */
    public void getReplies(String sourceId, String parentId, int page, String order, Activity activity, ApiCallback<JBeanComment> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("commentId", parentId);
        params.put("order", order);
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanComment.class, request("comment/replies", params));
    }

    /**
     * 用户名注册
     */
    public void registerWithUsername(String username, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        // Phone and code are null here, so only username and the encrypted password identify the
        // new account.
        submitRegister(null, null, username, password, activity, callback);
    }

    /**
     * 手机号注册
     */
    public void registerWithPhone(String phone, String code, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        // Username is null here; the account is identified by phone, with the SMS code as proof.
        submitRegister(phone, code, null, password, activity, callback);
    }

    /**
     * Same as getGameIndex with sizeId set to null.
     */
    public void getGameListByClass(String type, String order, String classId, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        getGameIndex(type, order, classId, null, page, activity, callback);
    }

    /**
     * Shared game/index list query; type, order, classId and sizeId are each put even when null.
     */
    public void getGameIndex(String type, String order, String classId, String sizeId, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("order", order);
        params.put("classId", classId);
        params.put("sizeId", sizeId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/index", params));
    }

    /**
     * extraJson is always present: a freshly constructed RBeanReportExtra serialized with Gson.
     * Its content comes only from that constructor, not from any argument here.
     */
    public void submitReport(String gameId, String gameTitle, String reportCate,
                             String content, String contact, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("gameTitle", gameTitle);
        params.put("reportCate", reportCate);
        params.put("content", content);
        params.put("contact", contact);
        params.put("extraJson", gson.toJson(new RBeanReportExtra()));
        subscribe(activity, callback, JBeanBase.class, request("common/report", params));
    }

    /**
     * isDelete picks between adding and removing the favourite on the same endpoint; it is sent as
     * "1" or "0".
     */
    public void setFavoriteGame(String gameClassId, String gameId, boolean isDelete, Activity activity,
                                ApiCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameClassId", gameClassId);
        params.put("gameId", gameId);
        params.put("isDelete", isDelete ? "1" : "0");
        subscribeWithLifecycle(activity, callback, JBeanBaseBoolean.class, request("user/favoriteGame", params), false);
    }

    /**
     * App infos are sent as one JSON string under gameJson.
     */
    public void upgradeGames(List<AppInfo> appInfos, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // If Gson throws while serializing, the stack trace is printed and the request is still
        // sent, just without gameJson.
        try {
            params.put("gameJson", gson.toJson(appInfos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe(activity, callback, JBeanGameList.class, request("game/upgrade", params));
    }

    /**
     * ids is serialized as a JSON array. A null list is not skipped: Gson turns null into the text
     * "null".
     */
    public void getServerList(List<String> ids, String gameId, String type, int page, Activity activity, ApiCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("ids", gson.toJson(ids));
        params.put("gameId", gameId);
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanServerList.class, request("server/index", params));
    }

    /**
     * Booleans in this class are always sent as "1" or "0", never "true" or "false".
     */
    public void getUserInfo(boolean returnErr, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("returnErr", returnErr ? "1" : "0");
        subscribe(activity, callback, JBeanUser.class, request("user/info", params));
    }

    public void getMessages(int page, Activity activity, ApiCallback<JBeanMsgList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanMsgList.class, request("user/message", params));
    }

    /**
     * rating is sent as its decimal text; no range check is made here.
     */
    public void rateGame(int rating, String gameId, Activity activity, ApiCallback<JBeanRating> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("rating", String.valueOf(rating));
        subscribe(activity, callback, JBeanRating.class, request("user/ratingGame", params));
    }

    public void getRebateGameList(Activity activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("rebate/gameList", params));
    }

    public void getInviteCount(Activity activity, ApiCallback<JBeanInviteCount> callback) {
        subscribeWithLifecycle(activity, callback, JBeanInviteCount.class, request("user/inviteCount", commonParams()), false);
    }

    /**
     * Same guard as logDownload: a null bean means nothing is sent.
     */
    public void logInstall(JBeanUpdateCheck.DataBean beanUpdateCheck) {
        if (beanUpdateCheck == null) return;
        LinkedHashMap<String, String> params = commonParams();
        params.put("updateId", String.valueOf(beanUpdateCheck.getUpdateId()));
        subscribeWithLifecycle(null, null, JBeanBase.class, request("update/logInstall", params), false);
    }

    /**
     * The title text is sent under the key keyword, the same name searchIndex uses.
     */
    public void getTitleHints(String title, int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", title);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/titleHints", params));
    }

    public void changeAvatar(String avatar, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("avatar", avatar);
        subscribe(activity, callback, JBeanUser.class, request("user/changeAvatar", params));
    }

    /**
     * Fire-and-forget counterpart to downloadAdded, with the same gameId and classId fields.
     */
    public void downloadDone(String gameId, String classId) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        subscribeWithLifecycle(null, null, JBeanBase.class, request("game/downloadDone", params), false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // news
    ///////////////////////////////////////////////////////////////////////////
    public void getNewsList(String gameTitle, String classId, int page, Activity activity, ApiCallback<JBeanNewsList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameTitle", gameTitle);
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanNewsList.class, request("news/index", params));
    }

    /**
     * Username goes as given; the password is RSA-encrypted first, so a missing or stale public
     * key affects only the password field.
     */
    public void login(String username, String password, Activity activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("username", username);
        params.put("password", encryptPassword(password));
        subscribeWithLifecycle(activity, callback, JBeanUser.class, request("user/login", params), false);
    }

    /**
     * Paged like the other lists, 20 per page. type and from are passed through unchanged and may
     * be null.
     */
    public void searchIndex(String type, String keyword, String from, int page, Activity activity, ApiCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("from", from);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanSearchIndex.class, request("search/index", params));
    }

    /**
     * Phone and SMS code prove ownership; only the new password is encrypted.
     */
    public void resetPassword(String phone, String code, String password, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", encryptPassword(password));
        subscribe(activity, callback, JBeanBase.class, request("user/resetPassword", params));
    }

    /**
     * hint is sent as "1" or "0"; getUserInfoExDefault always uses "0".
     */
    public void getUserInfoEx(boolean hint, Activity activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("hint", hint ? "1" : "0");
        subscribe(activity, callback, JBeanUserEx.class, request("user/infoEx", params));
    }

    public void getInviteList(int page, Activity activity, ApiCallback<JBeanUserInvite> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanUserInvite.class, request("user/inviteList", params), false);
    }

    public void getBalance(Activity activity, ApiCallback<JBeanBalance> callback) {
        subscribeWithLifecycle(activity, callback, JBeanBalance.class, request("user/balance", commonParams()), false);
    }

    /**
     * id selects the subject, and its items come back in pages of 20.
     */
    public void getSubjectItems(String id, int page, Activity activity, ApiCallback<JBeanZhuantiContent> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanZhuantiContent.class, request("subject/items", params));
    }

    /**
     * Same game/cate endpoint as the deprecated getGameCateNav, but filtered by classId instead of
     * isNav.
     */
    public void getGameCate(String classId, Activity activity, ApiCallback<JBeanGameCateSimple> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("classId", classId);
        subscribe(activity, callback, JBeanGameCateSimple.class, request("game/cate", params));
    }

    /**
     * Both the current and the new password are encrypted separately with the same stored key
     * before sending.
     */
    public void changePassword(String password, String newPassword, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("password", encryptPassword(password));
        params.put("newPassword", encryptPassword(newPassword));
        subscribeWithLifecycle(activity, callback, JBeanBase.class, request("user/changePassword", params), false);
    }

    /**
     * isManual tells the server whether the check was started by the user; it is sent as "1" or
     * "0".
     */
    public void checkUpdate(boolean isManual, Activity activity, ApiCallback<JBeanUpdateCheck> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("isManual", isManual ? "1" : "0");
        subscribeWithLifecycle(activity, callback, JBeanUpdateCheck.class, request("update/check", params), false);
    }

    public void getInvitedUsers(int page, Activity activity, ApiCallback<JBeanInvitedUsers> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanInvitedUsers.class, request("user/inviteUsers", params), false);
    }

    /**
     * Shorthand for getUserInfoEx with hint false.
     */
    public void getUserInfoExDefault(Activity activity, ApiCallback<JBeanUserEx> callback) {
        getUserInfoEx(false, activity, callback);
    }

    public void getTaohaoList(String cardId, int page, Activity activity, ApiCallback<JBeanCardTaoList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardTaoList.class, request("card/taohao", params));
    }

    public void subscribeGame(String gameId, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        subscribe(activity, callback, JBeanBase.class, request("game/subscribe", params));
    }

    /**
     * The same phone and code pair is used by bindPhone and unbindPhone; only the endpoint
     * differs.
     */
    public void bindPhone(String phone, String code, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        subscribe(activity, callback, JBeanBase.class, request("user/bindPhone", params));
    }

    public void getGoldRecords(int page, Activity activity, ApiCallback<JBeanGoldRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanGoldRecord.class, request("user/goldRecord", params), false);
    }

    public void getPushAd(Activity activity, ApiCallback<JBeanPushAd> callback) {
        subscribeWithLifecycle(activity, callback, JBeanPushAd.class, request("index/ad", commonParams()), false);
    }

    public void getMyCards(String classId, int page, Activity activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardList.class, request("card/mine", params));
    }

    public void getCardDetail(String cardId, Activity activity, ApiCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        subscribe(activity, callback, JBeanCardDetail.class, request("card/read", params));
    }

    public void unbindPhone(String phone, String code, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        subscribe(activity, callback, JBeanBase.class, request("user/unbindPhone", params));
    }

    public void getExpRecords(int page, Activity activity, ApiCallback<JBeanExpRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanExpRecord.class, request("user/expRecord", params), false);
    }

    /**
     * Requested with only the common fields, since no password is sent here.
     */
    public void getRsaKey(Activity activity, ApiCallback<JBeanRsaKey> callback) {
        subscribeWithLifecycle(activity, callback, JBeanRsaKey.class, request("index/rsaKey", commonParams()), false);
    }

    /**
     * No listRows is sent here, unlike most paged calls in this class.
     */
    public void getUserComments(String userId, int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/someone", params));
    }

    public void getCardNumber(String cardId, Activity activity, ApiCallback<JBeanGetCardNumber> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        subscribe(activity, callback, JBeanGetCardNumber.class, request("card/get", params));
    }

    /**
     * Real name and ID number are sent as given, without encryption, unlike passwords.
     */
    public void certifyUser(String realName, String idCard, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("realName", realName);
        params.put("idCard", idCard);
        subscribe(activity, callback, JBeanBase.class, request("user/certification", params));
    }

    public void getPayRecords(int page, Activity activity, ApiCallback<JBeanPayRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanPayRecord.class, request("user/payRecord", params), false);
    }

    public void getIndexExtra(Activity activity, ApiCallback<JBeanIndexExtra> callback) {
        subscribe(activity, callback, JBeanIndexExtra.class, request("index/extra", commonParams()));
    }

    // 获取某一条新闻详情
    public void getNewsDetail(String id, Activity activity, ApiCallback<JBeanNewsDetail> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        subscribe(activity, callback, JBeanNewsDetail.class, request("news/read", params));
    }

    /**
     * type is passed through unchanged and selects which SMS flow the code is for.
     */
    public void sendSms(String phone, String type, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("type", type);
        subscribe(activity, callback, JBeanBase.class, request("sms/send", params));
    }

    public void getPtbRecords(int page, Activity activity, ApiCallback<JBeanPtbRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanPtbRecord.class, request("user/ptbRecord", params), false);
    }

    public void getReportCates(Activity activity, ApiCallback<JBeanReportCate> callback) {
        subscribe(activity, callback, JBeanReportCate.class, request("common/reportCate", commonParams()));
    }

    public void deleteAvatar(String userId, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", String.valueOf(userId));
        subscribe(activity, callback, JBeanBase.class, request("admin/delAvatar", params));
    }

    /**
     * Looks a game up by id when one is given, otherwise by package name. Only one of the two keys
     * is ever sent.
     */
    public void getGameDetail(String id, String packageName, Activity activity, ApiCallback<JBeanGameDetail> callback) {
        LinkedHashMap<String, String> params = commonParams();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        subscribe(activity, callback, JBeanGameDetail.class, request("game/read", params));
    }

    public void getDownloadedGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanGameList.class, request("user/downloadedGame", params), false);
    }

    public void getAboutUs(Activity activity, ApiCallback<JBeanAboutUs> callback) {
        subscribe(activity, callback, JBeanAboutUs.class, request("common/aboutUs", commonParams()));
    }

    public void deleteComment(String commentId, Activity activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("commentId", String.valueOf(commentId));
        subscribe(activity, callback, JBeanBase.class, request("admin/delComment", params));
    }

    public void getUserSubscribeGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("user/subscribeGames", params));
    }

    /**
     * Kept for existing callers. It hits game/cate with isNav fixed to "1" instead of a classId.
     */
    @Deprecated
    public void getGameCateNav(Activity activity, ApiCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("isNav", "1");
        subscribe(activity, callback, JBeanGameCateNav.class, request("game/cate", params));
    }

    /**
     * Only page is sent; page size is not set by the client for this call.
     */
    public void getIndexIndex(int page, Activity activity, ApiCallback<JBeanIndexIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanIndexIndex.class, request("index/index", params));
    }

    /**
     * status is always sent as "-1" for this call; callers cannot choose it.
     */
    public void getRebateMine(Activity activity, ApiCallback<JBeanFanli> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("status", String.valueOf(-1));
        subscribe(activity, callback, JBeanFanli.class, request("rebate/mine", params));
    }

    public void getNewGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/newList", params));
    }

    public void getRecommendedGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/tuijian", params));
    }

    public void getGameSubscribeList(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/subscribeGames", params));
    }

    public void getH5Games(int page, Activity activity, ApiCallback<JBeanH5Game> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanH5Game.class, request("game/h5Games", params));
    }

    public void getTpGames(int page, Activity activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/tpList", params));
    }

    public void getZhuantiIndex(int page, Activity activity, ApiCallback<JBeanZhuantiIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanZhuantiIndex.class, request("subject/index", params));
    }

    /**
     * Like getReplyMe and getUserComments, this sends no listRows.
     */
    public void getMyComments(int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/mine", params));
    }

    public void getReplyMe(int page, Activity activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/replyMe", params));
    }

}
