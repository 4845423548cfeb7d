/*
 * Builds the app's calls to its game-box server. Each request method takes a map from
 * commonParams(), puts its own form fields into it as strings, and passes the map with an endpoint
 * path to request(). The result goes to subscribe or subscribeWithLifecycle together with the bean
 * class the reply is read as and the caller's ApiCallback. Many public methods only forward to
 * another method here, so one endpoint can have several entry points, sometimes with different
 * argument orders. There is one shared instance, and init must run before any request because it
 * sets the debug flag, the base URL and that URL's static copies in AppConfig and HttpConfig.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.melsavio.libraries.util.AppInfo;
import cn.melsavio.libraries.util.RsaUtils;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.bean.JBeanMission;
import com.a3733.gamebox.bean.JBeanCouponList;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeanSearchResult;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.manager.AppConfig;
import com.a3733.gamebox.net.HttpConfig;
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
 * All request plumbing used below comes from RetrofitApi: commonParams, request, subscribe,
 * subscribeWithLifecycle, gson, getBaseUrl, setDebug and the base init. This subclass adds how
 * Retrofit is built and the endpoint methods, and keeps no per-request state of its own.
 */
public class GameBoxApi extends RetrofitApi {

    /**
     * Created eagerly when the class is loaded. With the private constructor it is the only
     * instance, and getInstance() and getService() both return this same object, so base URL
     * changes made through init or setBaseUrl are seen by every caller.
     */
    public static final GameBoxApi instance = new GameBoxApi();

    /**
     * Does no setup at all. The base URL, the debug flag and the companion upload and UC clients
     * are only configured by init, so init has to be called before the first request.
     */
    private GameBoxApi() {
    }

    /**
     * Every password field goes through here before it is sent: login, register, reset and change.
     * The result depends on the RSA public key stored in AppSettings at the moment of the
     * call. That key therefore has to be present before any of these calls is made.
     */
    private String encryptPassword(String password) {
        // Reads the key on every call rather than caching it, so a key stored into AppSettings
        // later is used by the next login, registration or password change. Nothing in this class
        // stores the key; getRsaKey only requests it.
        return RsaUtils.encryptToBase64(password, AppSettings.getInstance().getRsaPublicKey());
    }

    /**
     * Both registration entry points end here: registerWithUsername passes null phone and code,
     * and registerWithPhone passes a null username. The reply is read as JBeanUser through
     * subscribeWithLifecycle with false, the same path that login and changePassword use.
     */
    private void submitRegister(String phone, String code, String username, String password,
                                Context activity, ApiCallback<JBeanUser> callback) {
        // A LinkedHashMap keeps insertion order, so these fields follow whatever commonParams()
        // put first, in the order written below. It also accepts null values, so the unused fields
        // of a registration are put as null entries rather than left out.
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("username", username);
        // Encrypted here, before the map is passed on, so a registration depends on the RSA key in
        // AppSettings exactly as login does.
        params.put("password", encryptPassword(password));
        subscribeWithLifecycle(activity, callback, JBeanUser.class, request("user/register", params), false);
    }

    /**
     * Returns the same object as the instance field and getService(), so callers may use any of
     * the three.
     */
    public static GameBoxApi getInstance() {
        return instance;
    }

    /**
     * Overrides the parent's factory method. It receives the OkHttp client and the base URL as
     * arguments and keeps no reference to either itself.
     */
    @Override
    protected Retrofit createRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        // Only the RxJava 2 call adapter is registered, so service methods on this Retrofit can
        // return RxJava 2 types. No converter factory is added here, and the bean class that each
        // reply is read as is passed separately to subscribe in the methods below.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Fire-and-forget diagnostic event. typeId goes out as decimal text, so 7 becomes "7", and
     * detail is sent as given. Context and callback are both null, so no reply reaches any caller.
     */
    public void debugEvent(int typeId, String detail) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        subscribeWithLifecycle(null, null, JBeanBase.class, request("event/debug", params), false);
    }

    /**
     * Speed-up game list. order and sizeId are put as given, null included. getSpeedupGames and
     * getSpeedupGameList forward here unchanged.
     */
    public void getSpeedUpList(int page, String order, String sizeId, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        // The page size is fixed at 20 by hand, which is the same pair of keys and values that
        // putPage writes for the newer methods.
        params.put("listRows", String.valueOf(20));
        params.put("order", order);
        params.put("sizeId", sizeId);
        subscribe(activity, callback, JBeanGameList.class, request("game/speedUpList", params));
    }

    /**
     * Overload without a category. It forwards with classId null, so the full method still puts a
     * classId entry holding null.
     */
    public void submitComment(int rating, String sourceId, String replyOuterId, String replyCommentId, String content,
                              List<String> images, Context activity, ApiCallback<JBeanBase> callback) {
        submitComment(rating, sourceId, replyOuterId, replyCommentId, content, images, null, activity, callback);
    }

    /**
     * Posts a rating with text, optionally as a reply. replyOuterId and replyCommentId are put as
     * given even when they are null. rating is sent as decimal text, so 5 becomes "5".
     */
    public void submitComment(int rating, String sourceId, String replyOuterId, String replyCommentId, String content,
                              List<String> images, String classId, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("rating", String.valueOf(rating));
        params.put("sourceId", sourceId);
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        params.put("content", content);
        params.put("classId", classId);
        // The images entry exists only for a non-empty list, serialized with gson. A null or empty
        // list leaves the key out entirely. sellXiaoHao and editTrade behave differently: they
        // always serialize their images.
        if (images != null && !images.isEmpty())
            params.put("images", gson.toJson(images));
        subscribe(activity, callback, JBeanBase.class, request("comment/submit", params));
    }

    /**
     * The argument order here is (context, page, callback), which differs from most list methods
     * in this class. getMakeGoldList forwards here. The page size is fixed at 20.
     */
    public void getIntegralApps(Context activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("integral/apps", params));
    }

    /**
     * Daily check-in. It sends only the common parameters, and the reply is read as JBeanBalance,
     * the same bean type that getBalance uses.
     */
    public void clockIn(Context activity, ApiCallback<JBeanBalance> callback) {
        subscribe(activity, callback, JBeanBalance.class, request("user/clockIn", commonParams()));
    }

    /**
     * type and id are sent as given, and the reply is read as JBeanShareInfo. upvote sends the
     * same two keys to a different endpoint.
     */
    public void getShareInfo(Context activity, String type, String id, ApiCallback<JBeanShareInfo> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("id", id);
        subscribe(activity, callback, JBeanShareInfo.class, request("common/shareInfo", params));
    }

    /**
     * Looks up a payment for one date. Exactly one identifier is sent: gameId when it is
     * non-empty, otherwise appId. TextUtils.isEmpty treats null and "" alike, so gameId "" with
     * appId "a1" sends appId "a1", while gameId "g9" sends only gameId even when appId is also
     * set.
     */
    public void getDayPay(Context activity, String gameId, String appId, String date, ApiCallback<JBeanDayPay> callback) {
        LinkedHashMap<String, String> params = commonParams();
        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        } else {
            params.put("appId", appId);
        }
        // date is sent in whatever text form the caller passes; no parsing or checking happens
        // here.
        params.put("date", date);
        subscribe(activity, callback, JBeanDayPay.class, request("rebate/myDayPay", params));
    }

    /**
     * Files a rebate claim. The game is identified the same way as in getDayPay, and the role,
     * area, contact and remark fields are put as given, null included.
     */
    public void submitRebate(Context activity, String gameId, String appId, String date, String gameArea,
                             String gameRoleName, String gameRoleId, String contact, String remark, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // Same rule as getDayPay: a non-empty gameId wins and appId is then dropped. A claim and
        // its earlier lookup therefore identify the game alike only when the caller passes the
        // same pair.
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
     * Reports installed apps. The whole list is serialized with gson into one apps field. List<?>
     * lets callers pass any element type, so the shape of the JSON depends on that type.
     */
    public void submitInstalledApps(Context activity, List<?> apps, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("apps", gson.toJson(apps));
        subscribe(activity, callback, JBeanBase.class, request("integral/installedApps", params));
    }

    /**
     * beanUserEx must be non-null, because its getters are called directly. sex and birthday go
     * through String.valueOf, so numeric values become decimal text; qq is put exactly as
     * returned.
     */
    public void changeUserInfoEx(BeanUserEx beanUserEx, Context activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sex", String.valueOf(beanUserEx.getSex()));
        params.put("birthday", String.valueOf(beanUserEx.getBirthday()));
        params.put("qq", beanUserEx.getQq());
        subscribe(activity, callback, JBeanUserEx.class, request("user/changeInfoEx", params));
    }

    /**
     * Records that an update package was downloaded; reportUpdate forwards here.
     */
    public void logDownload(JBeanUpdateCheck.DataBean beanUpdateCheck) {
        // A null update bean ends the call before any request is built, so callers may pass the
        // result of a failed update check without checking it first.
        if (beanUpdateCheck == null) return;
        LinkedHashMap<String, String> params = commonParams();
        params.put("updateId", String.valueOf(beanUpdateCheck.getUpdateId()));
        // There is no context and no callback: the request is made, but nothing receives its
        // reply.
        subscribeWithLifecycle(null, null, JBeanBase.class, request("update/logDownload", params), false);
    }

    /**
     * Convenience overload that takes sourceId and commentId from the bean; the bean must be
     * non-null.
     */
    public void commentAction(BeanComment bean, String action, Context activity, ApiCallback<JBeanInt> callback) {
        commentAction(bean.getSourceId(), bean.getCommentId(), action, activity, callback);
    }

    /**
     * action is sent unchanged, and the reply is read as JBeanInt.
     */
    public void commentAction(String sourceId, String commentId, String action, Context activity,
                              ApiCallback<JBeanInt> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("commentId", commentId);
        // All three keys are put even when a value is null, so the server always receives
        // sourceId, commentId and action.
        params.put("action", action);
        subscribe(activity, callback, JBeanInt.class, request("comment/action", params));
    }

    /**
     * Hot comments with a page size chosen by the caller, unlike the fixed 20 of most lists. For
     * example, pageSize 5 sends listRows "5".
     */
    public void getHotComments(String sourceId, int page, int pageSize, Context activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/hots", params));
    }

    /**
     * gameClassId may be null, as the annotation says, and is then put as a null entry.
     * getFavoriteGames forwards here.
     */
    public void getFavoriteGameList(@Nullable String gameClassId, int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameClassId", gameClassId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        // Goes through subscribeWithLifecycle with false, like setFavoriteGame, so reading and
        // changing favourites share the same subscribe path.
        subscribeWithLifecycle(activity, callback, JBeanGameList.class, request("user/favoriteGameList", params), false);
    }

    /**
     * Nickname changes use the general user/changeInfo endpoint. updateNickname forwards here, and
     * the reply is read as the full JBeanUser.
     */
    public void changeNickname(String nickname, Context activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("nickname", nickname);
        subscribe(activity, callback, JBeanUser.class, request("user/changeInfo", params));
    }

    /**
     * Fire-and-forget with no context or callback. downloadDone sends the same gameId and classId
     * keys to a different endpoint.
     */
    public void downloadAdded(String gameId, String classId) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        subscribeWithLifecycle(null, null, JBeanBase.class, request("game/downloadAdded", params), false);
    }

    /**
     * Comment list with an order and page size set by the caller; getCommentList forwards here.
     * order is put after listRows, whereas getHotComments sends no order at all.
     */
    public void getComments(String sourceId, String order, int page, int pageSize, Context activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        params.put("order", order);
        subscribe(activity, callback, JBeanCommentList.class, request("comment/comments", params));
    }

    /**
     * Card list for one game or class, 20 per page. getGiftList and requestCardList forward here.
     */
    public void getCardIndex(String gameId, String classId, int page, Context activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        // isHot is "1" only on the first page and a null entry on every later page: page 1 puts
        // "1", page 2 puts null.
        params.put("isHot", (page == 1 ? "1" : null));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardList.class, request("card/index", params));
    }

    /**
     * Replies under one comment, read as a single JBeanComment. getCommentReplies sends the
     * parent's id under parentId to a different endpoint and reads a list bean, so the two methods
     * are not interchangeable.
     */
    public void getReplies(String sourceId, String parentId, int page, String order, Context activity, ApiCallback<JBeanComment> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("sourceId", sourceId);
        // The parent comment's id travels under the key commentId. No listRows is put, so the
        // server decides the page size for this endpoint.
        params.put("commentId", parentId);
        params.put("order", order);
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanComment.class, request("comment/replies", params));
    }

    /**
     * 用户名注册
     */
    public void registerWithUsername(String username, String password, Context activity, ApiCallback<JBeanUser> callback) {
        // Username registration: phone and code are null, so only username and the encrypted
        // password carry values. register forwards here.
        submitRegister(null, null, username, password, activity, callback);
    }

    /**
     * 手机号注册
     */
    public void registerWithPhone(String phone, String code, String password, Context activity, ApiCallback<JBeanUser> callback) {
        // Phone registration: phone and code carry values and username is null. The password is
        // still encrypted in submitRegister.
        submitRegister(phone, code, null, password, activity, callback);
    }

    /**
     * Makes the same request as getGameIndex with sizeId null, which still puts a null sizeId
     * entry. getGameList and the four-filter requestGameList forward here.
     */
    public void getGameListByClass(String type, String order, String classId, int page, Context activity, ApiCallback<JBeanGameList> callback) {
        getGameIndex(type, order, classId, null, page, activity, callback);
    }

    /**
     * The general game list at game/index, 20 per page. getGameListByType uses the same endpoint
     * but sends isGm instead of sizeId.
     */
    public void getGameIndex(String type, String order, String classId, String sizeId, int page, Context activity, ApiCallback<JBeanGameList> callback) {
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
     * Report for one game, with every text field put as given. submitFeedback forwards here and
     * passes its gameName as gameTitle.
     */
    public void submitReport(String gameId, String gameTitle, String reportCate,
                             String content, String contact, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("gameTitle", gameTitle);
        params.put("reportCate", reportCate);
        params.put("content", content);
        params.put("contact", contact);
        // extraJson serializes a new RBeanReportExtra on every call, so whatever its constructor
        // gathers is taken at the moment the report is sent.
        params.put("extraJson", gson.toJson(new RBeanReportExtra()));
        subscribe(activity, callback, JBeanBase.class, request("common/report", params));
    }

    /**
     * Adds or removes one favourite. Only isDelete decides which, and nothing here first asks the
     * server whether the game is already saved.
     */
    public void setFavoriteGame(String gameClassId, String gameId, boolean isDelete, Context activity,
                                ApiCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameClassId", gameClassId);
        params.put("gameId", gameId);
        // isDelete true sends "1" and false sends "0". requestFavorite passes its isFavorite flag
        // into this parameter.
        params.put("isDelete", isDelete ? "1" : "0");
        subscribeWithLifecycle(activity, callback, JBeanBaseBoolean.class, request("user/favoriteGame", params), false);
    }

    /**
     * Sends the installed apps as JSON and reads the reply as a game list; checkUpdate(List, ...)
     * forwards here.
     */
    public void upgradeGames(List<? extends AppInfo> appInfos, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // If serialization throws, the stack trace is printed and the request is still sent, only
        // without a gameJson entry.
        try {
            params.put("gameJson", gson.toJson(appInfos));
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe(activity, callback, JBeanGameList.class, request("game/upgrade", params));
    }

    /**
     * ids is serialized with gson, and the type-only overload passes null for both ids and gameId.
     * The page size is 20.
     */
    public void getServerList(List<String> ids, String gameId, String type, int page, Context activity, ApiCallback<JBeanServerList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("ids", gson.toJson(ids));
        params.put("gameId", gameId);
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanServerList.class, request("server/index", params));
    }

    /**
     * returnErr true sends "1" and false sends "0". requestStartupData forwards its flag here
     * unchanged.
     */
    public void getUserInfo(boolean returnErr, Context activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("returnErr", returnErr ? "1" : "0");
        subscribe(activity, callback, JBeanUser.class, request("user/info", params));
    }

    /**
     * Message list, 20 per page.
     */
    public void getMessages(int page, Context activity, ApiCallback<JBeanMsgList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanMsgList.class, request("user/message", params));
    }

    /**
     * rating goes out as decimal text, with gameId put before it. submitRating forwards here.
     */
    public void rateGame(int rating, String gameId, Context activity, ApiCallback<JBeanRating> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("rating", String.valueOf(rating));
        subscribe(activity, callback, JBeanRating.class, request("user/ratingGame", params));
    }

    /**
     * Rebate game list, 20 per page. searchRebateGames calls the same endpoint with a keyword
     * added.
     */
    public void getRebateGameList(Context activity, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("rebate/gameList", params));
    }

    /**
     * Sends nothing beyond the common parameters; getInviteInfo forwards here.
     */
    public void getInviteCount(Context activity, ApiCallback<JBeanInviteCount> callback) {
        subscribeWithLifecycle(activity, callback, JBeanInviteCount.class, request("user/inviteCount", commonParams()), false);
    }

    /**
     * Install counterpart of logDownload, with the same null guard and the same updateId field.
     * reportUpdate forwards only to logDownload, never here.
     */
    public void logInstall(JBeanUpdateCheck.DataBean beanUpdateCheck) {
        if (beanUpdateCheck == null) return;
        LinkedHashMap<String, String> params = commonParams();
        params.put("updateId", String.valueOf(beanUpdateCheck.getUpdateId()));
        subscribeWithLifecycle(null, null, JBeanBase.class, request("update/logInstall", params), false);
    }

    /**
     * The typed title is sent under the key keyword, 20 hints per page.
     */
    public void getTitleHints(String title, int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", title);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/titleHints", params));
    }

    /**
     * avatar is sent exactly as the caller gives it. updateAvatar forwards here, and the reply is
     * read as the full JBeanUser.
     */
    public void changeAvatar(String avatar, Context activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("avatar", avatar);
        subscribe(activity, callback, JBeanUser.class, request("user/changeAvatar", params));
    }

    /**
     * Fire-and-forget counterpart of downloadAdded: same gameId and classId keys, different
     * endpoint.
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
    public void getNewsList(String gameTitle, String classId, int page, Context activity, ApiCallback<JBeanNewsList> callback) {
        // News list filtered by game title and class, 20 per page. getInfoList forwards here with
        // gameTitle null.
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameTitle", gameTitle);
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanNewsList.class, request("news/index", params));
    }

    public void login(String username, String password, Context activity, ApiCallback<JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("username", username);
        // The username is sent as typed, and only the password goes through encryptPassword.
        params.put("password", encryptPassword(password));
        // The reply is read as JBeanUser through subscribeWithLifecycle with false, the same path
        // as registration.
        subscribeWithLifecycle(activity, callback, JBeanUser.class, request("user/login", params), false);
    }

    /**
     * Search results of one type, with from put as given. listRows is fixed at 20 here, while
     * search and quickSearch take the page size from the caller.
     */
    public void searchIndex(String type, String keyword, String from, int page, Context activity, ApiCallback<JBeanSearchIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("from", from);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanSearchIndex.class, request("search/index", params));
    }

    /**
     * Password reset by phone and SMS code. Only the new password is encrypted; phone and code go
     * out as typed.
     */
    public void resetPassword(String phone, String code, String password, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", encryptPassword(password));
        // Uses subscribe, whereas changePassword goes through subscribeWithLifecycle with false.
        subscribe(activity, callback, JBeanBase.class, request("user/resetPassword", params));
    }

    /**
     * hint true sends "1" and false sends "0". getUserInfoExDefault, and through it both
     * two-argument profile methods, always pass false.
     */
    public void getUserInfoEx(boolean hint, Context activity, ApiCallback<JBeanUserEx> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("hint", hint ? "1" : "0");
        subscribe(activity, callback, JBeanUserEx.class, request("user/infoEx", params));
    }

    /**
     * Invite list, 20 per page; getInviteRewards forwards here.
     */
    public void getInviteList(int page, Context activity, ApiCallback<JBeanUserInvite> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanUserInvite.class, request("user/inviteList", params), false);
    }

    /**
     * Account balance from user/balance. The overload that takes a boolean asks zhuanyou/myBalance
     * instead and reads a different bean.
     */
    public void getBalance(Context activity, ApiCallback<JBeanBalance> callback) {
        subscribeWithLifecycle(activity, callback, JBeanBalance.class, request("user/balance", commonParams()), false);
    }

    /**
     * Items of one subject by id, 20 per page.
     */
    public void getSubjectItems(String id, int page, Context activity, ApiCallback<JBeanZhuantiContent> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanZhuantiContent.class, request("subject/items", params));
    }

    /**
     * Category data for one class. getCategoryList passes null, while getGameClassTabs,
     * requestGameClassInfo and getSpeedupTabs pass their classId through, so all four share this
     * request.
     */
    public void getGameCate(String classId, Context activity, ApiCallback<JBeanGameCateSimple> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("classId", classId);
        subscribe(activity, callback, JBeanGameCateSimple.class, request("game/cate", params));
    }

    public void changePassword(String password, String newPassword, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // Both the current and the new password are encrypted with the same key read from
        // AppSettings.
        params.put("password", encryptPassword(password));
        params.put("newPassword", encryptPassword(newPassword));
        // Uses subscribeWithLifecycle with false, like login and registration, while resetPassword
        // uses subscribe.
        subscribeWithLifecycle(activity, callback, JBeanBase.class, request("user/changePassword", params), false);
    }

    /**
     * isManual true sends "1" and false sends "0". The List overload of checkUpdate goes to a
     * different endpoint, game/upgrade, and reads a different reply bean.
     */
    public void checkUpdate(boolean isManual, Context activity, ApiCallback<JBeanUpdateCheck> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("isManual", isManual ? "1" : "0");
        subscribeWithLifecycle(activity, callback, JBeanUpdateCheck.class, request("update/check", params), false);
    }

    /**
     * Invited users, 20 per page. This is a separate endpoint from the one getInviteList uses.
     */
    public void getInvitedUsers(int page, Context activity, ApiCallback<JBeanInvitedUsers> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanInvitedUsers.class, request("user/inviteUsers", params), false);
    }

    public void getUserInfoExDefault(Context activity, ApiCallback<JBeanUserEx> callback) {
        // hint is always false on this path.
        getUserInfoEx(false, activity, callback);
    }

    /**
     * Taohao list for one card id, 20 per page.
     */
    public void getTaohaoList(String cardId, int page, Context activity, ApiCallback<JBeanCardTaoList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardTaoList.class, request("card/taohao", params));
    }

    /**
     * Single-key request. The three-argument subscribe(String, Context, ApiCallback) overload
     * forwards here.
     */
    public void subscribeGame(String gameId, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        subscribe(activity, callback, JBeanBase.class, request("game/subscribe", params));
    }

    /**
     * The reply carries the updated user; a callback typed for JBeanBase gets it as such.
     */
    @SuppressWarnings("unchecked")
    public void bindPhone(String phone, String code, Context activity, ApiCallback<? super JBeanUser> callback) {
        // phone and code are put as typed. The reply is read as JBeanUser, whatever bean type the
        // callback declares.
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        // The cast is unchecked because generics are erased at runtime. The callback is declared
        // for JBeanUser or a supertype, so the JBeanUser it receives fits every such declaration.
        subscribe(activity, (ApiCallback<JBeanUser>) callback, JBeanUser.class, request("user/bindPhone", params));
    }

    /**
     * Gold record list, 20 per page, through subscribeWithLifecycle with false, like the exp, pay
     * and ptb record lists.
     */
    public void getGoldRecords(int page, Context activity, ApiCallback<JBeanGoldRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanGoldRecord.class, request("user/goldRecord", params), false);
    }

    /**
     * Common parameters only; the reply is read as JBeanPushAd.
     */
    public void getPushAd(Context activity, ApiCallback<JBeanPushAd> callback) {
        subscribeWithLifecycle(activity, callback, JBeanPushAd.class, request("index/ad", commonParams()), false);
    }

    /**
     * Cards from card/mine. classId may be null, which is what the page-only getMyGiftList passes.
     */
    public void getMyCards(String classId, int page, Context activity, ApiCallback<JBeanCardList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanCardList.class, request("card/mine", params));
    }

    /**
     * Card detail by card id.
     */
    public void getCardDetail(String cardId, Context activity, ApiCallback<JBeanCardDetail> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        subscribe(activity, callback, JBeanCardDetail.class, request("card/read", params));
    }

    /**
     * Mirror of bindPhone, with the same phone and code keys and the same unchecked cast.
     */
    @SuppressWarnings("unchecked")
    public void unbindPhone(String phone, String code, Context activity, ApiCallback<? super JBeanUser> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("code", code);
        // Same erasure reasoning as bindPhone: the reply is read as JBeanUser and handed to a
        // callback typed for it or for a supertype.
        subscribe(activity, (ApiCallback<JBeanUser>) callback, JBeanUser.class, request("user/unbindPhone", params));
    }

    /**
     * Experience record list, 20 per page.
     */
    public void getExpRecords(int page, Context activity, ApiCallback<JBeanExpRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanExpRecord.class, request("user/expRecord", params), false);
    }

    /**
     * Only requests the key and hands the reply to the callback. encryptPassword reads the key
     * from AppSettings, not from this reply.
     */
    public void getRsaKey(Context activity, ApiCallback<JBeanRsaKey> callback) {
        subscribeWithLifecycle(activity, callback, JBeanRsaKey.class, request("index/rsaKey", commonParams()), false);
    }

    /**
     * Another user's comments. Only page is sent, so the server chooses the page size.
     */
    public void getUserComments(String userId, int page, Context activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/someone", params));
    }

    /**
     * Asks for a card's number; receiveCard forwards here.
     */
    public void getCardNumber(String cardId, Context activity, ApiCallback<JBeanGetCardNumber> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cardId", cardId);
        subscribe(activity, callback, JBeanGetCardNumber.class, request("card/get", params));
    }

    /**
     * realName and idCard are sent as typed; submitCertification forwards here.
     */
    public void certifyUser(String realName, String idCard, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("realName", realName);
        params.put("idCard", idCard);
        subscribe(activity, callback, JBeanBase.class, request("user/certification", params));
    }

    /**
     * Payment record list, 20 per page.
     */
    public void getPayRecords(int page, Context activity, ApiCallback<JBeanPayRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanPayRecord.class, request("user/payRecord", params), false);
    }

    /**
     * Common parameters only; the reply is read as JBeanIndexExtra.
     */
    public void getIndexExtra(Context activity, ApiCallback<JBeanIndexExtra> callback) {
        subscribe(activity, callback, JBeanIndexExtra.class, request("index/extra", commonParams()));
    }

    // 获取某一条新闻详情
    public void getNewsDetail(String id, Context activity, ApiCallback<JBeanNewsDetail> callback) {
        // Single news item by id.
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        subscribe(activity, callback, JBeanNewsDetail.class, request("news/read", params));
    }

    /**
     * type is sent unchanged alongside the phone. sendSecurityCode uses a different endpoint and
     * sends no phone.
     */
    public void sendSms(String phone, String type, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("phone", phone);
        params.put("type", type);
        subscribe(activity, callback, JBeanBase.class, request("sms/send", params));
    }

    /**
     * Ptb record list, 20 per page.
     */
    public void getPtbRecords(int page, Context activity, ApiCallback<JBeanPtbRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanPtbRecord.class, request("user/ptbRecord", params), false);
    }

    /**
     * Report categories, with common parameters only.
     */
    public void getReportCates(Context activity, ApiCallback<JBeanReportCate> callback) {
        subscribe(activity, callback, JBeanReportCate.class, request("common/reportCate", commonParams()));
    }

    /**
     * Sends to the admin/delAvatar path, and userId goes through String.valueOf before it is put.
     */
    public void deleteAvatar(String userId, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", String.valueOf(userId));
        subscribe(activity, callback, JBeanBase.class, request("admin/delAvatar", params));
    }

    /**
     * Game detail, looked up by id or by package name.
     */
    public void getGameDetail(String id, String packageName, Context activity, ApiCallback<JBeanGameDetail> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // A non-empty id wins, and packageName is then not sent. With id null or "", the package
        // name alone identifies the game: id "" with "com.x.y" sends packageName "com.x.y".
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        subscribe(activity, callback, JBeanGameDetail.class, request("game/read", params));
    }

    /**
     * Downloaded games, 20 per page; getInstalledGames forwards here.
     */
    public void getDownloadedGames(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribeWithLifecycle(activity, callback, JBeanGameList.class, request("user/downloadedGame", params), false);
    }

    /**
     * Common parameters only; the reply is read as JBeanAboutUs.
     */
    public void getAboutUs(Context activity, ApiCallback<JBeanAboutUs> callback) {
        subscribe(activity, callback, JBeanAboutUs.class, request("common/aboutUs", commonParams()));
    }

    /**
     * An admin path like deleteAvatar, and commentId also goes through String.valueOf.
     */
    public void deleteComment(String commentId, Context activity, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("commentId", String.valueOf(commentId));
        subscribe(activity, callback, JBeanBase.class, request("admin/delComment", params));
    }

    /**
     * Calls user/subscribeGames, which differs from the game/subscribeGames used by
     * getGameSubscribeList. getSubscribeGames, getMySubscribedGames and requestAppointmentGames
     * all forward here.
     */
    public void getUserSubscribeGames(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("user/subscribeGames", params));
    }

    /**
     * Marked deprecated but still reached through getGameCategories. It calls the same game/cate
     * endpoint as getGameCate, with isNav "1" and no classId, and reads the reply as
     * JBeanGameCateNav instead of JBeanGameCateSimple.
     */
    @Deprecated
    public void getGameCateNav(Context activity, ApiCallback<JBeanGameCateNav> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("isNav", "1");
        subscribe(activity, callback, JBeanGameCateNav.class, request("game/cate", params));
    }

    /**
     * Home page content, with only page sent. getIndexList forwards here, and getBannerList reads
     * index/banner into the same bean type.
     */
    public void getIndexIndex(int page, Context activity, ApiCallback<JBeanIndexIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanIndexIndex.class, request("index/index", params));
    }

    public void getRebateMine(Context activity, ApiCallback<JBeanFanli> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // status is fixed and sent as the text "-1"; callers cannot choose another value.
        params.put("status", String.valueOf(-1));
        subscribe(activity, callback, JBeanFanli.class, request("rebate/mine", params));
    }

    /**
     * New games, 20 per page; getNewGameList forwards here.
     */
    public void getNewGames(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/newList", params));
    }

    /**
     * Calls game/tuijian, 20 per page. getRecommendGames and getRecommendList both forward here.
     */
    public void getRecommendedGames(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/tuijian", params));
    }

    /**
     * Calls game/subscribeGames, 20 per page; getSubscribeGameList forwards here.
     */
    public void getGameSubscribeList(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/subscribeGames", params));
    }

    /**
     * H5 games read as JBeanH5Game, 20 per page; getH5GameList forwards here.
     */
    public void getH5Games(int page, Context activity, ApiCallback<JBeanH5Game> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanH5Game.class, request("game/h5Games", params));
    }

    /**
     * Calls game/tpList, 20 per page, and reads a plain game list.
     */
    public void getTpGames(int page, Context activity, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanGameList.class, request("game/tpList", params));
    }

    /**
     * Subject index, 20 per page. Both getZhuantiList and the page-only getZhuantiGames forward
     * here.
     */
    public void getZhuantiIndex(int page, Context activity, ApiCallback<JBeanZhuantiIndex> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        subscribe(activity, callback, JBeanZhuantiIndex.class, request("subject/index", params));
    }

    /**
     * Only page is sent, so the server decides the page size.
     */
    public void getMyComments(int page, Context activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/mine", params));
    }

    /**
     * Same shape as getMyComments against comment/replyMe; getMyCommentReplies forwards here.
     */
    public void getReplyMe(int page, Context activity, ApiCallback<JBeanCommentList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("page", String.valueOf(page));
        subscribe(activity, callback, JBeanCommentList.class, request("comment/replyMe", params));
    }

    // ---------------------------------------------------------------------------------------
    // Startup and base URL
    // ---------------------------------------------------------------------------------------

    /**
     * Called once from AppLike. The server comes from AppSettings.getAppUrl() (set by the debug
     * screen, or by tests pointing the app at a local server) and falls back to
     * ApiUrls.DEFAULT_BASE_URL. The upload and UC clients and the static URL holders are set up
     * from the same value. The channel is sent with every request through ChannelManager, which
     * is set up before this.
     */
    public void init(Application application, String channel) {
        // AppSettings is read at this point only. Changing its URLs later does not affect this
        // object unless setBaseUrl is called, and nothing in this class updates ApiUrls.sdkBaseUrl
        // afterwards.
        AppSettings settings = AppSettings.getInstance();
        // The debug flag is set before super.init, so it is already in place while the parent is
        // set up with the base URL.
        setDebug(AppConfig.getInstance().isDebug());
        // The parent takes the stored app URL. From here on, getBaseUrl() is the value the rest of
        // init copies.
        super.init(application, settings.getAppUrl());
        // The upload client gets getBaseUrl() after super.init rather than the raw setting, so it
        // starts on the same URL as this object. setBaseUrl does not re-initialize it or the UC
        // client, so both keep this value after later base URL changes.
        ImageUploadApi.getInstance().init(application, getBaseUrl());
        UcGameApi.getInstance().init(application, getBaseUrl());
        // The SDK URL comes straight from AppSettings and is independent of the base URL.
        ApiUrls.sdkBaseUrl = settings.getSdkUrl();
        // Runs last so that the static copies take the URL the parent settled on.
        syncBaseUrl();
    }

    /**
     * Every base URL change after init comes through here, which keeps AppConfig.baseUrl and
     * HttpConfig.baseUrl equal to getBaseUrl().
     */
    @Override
    public void setBaseUrl(Context context, String baseUrl) {
        super.setBaseUrl(context, baseUrl);
        // Synced after super.setBaseUrl so that the copies receive the new value rather than the
        // old one.
        syncBaseUrl();
    }

    /**
     * Copies the current base URL into the two static fields that other classes read; only init
     * and setBaseUrl call it.
     */
    private void syncBaseUrl() {
        AppConfig.baseUrl = getBaseUrl();
        HttpConfig.baseUrl = getBaseUrl();
    }

    /**
     * Paged lists all use a fixed page size of 20.
     */
    private static void putPage(LinkedHashMap<String, String> params, int page) {
        // page goes in before listRows, the same order the hand-written methods use. Methods that
        // take a caller's page size (search, searchCards, quickSearch, getComments,
        // getHotComments) do not use this helper.
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
    }

    // ---------------------------------------------------------------------------------------
    // Account
    // ---------------------------------------------------------------------------------------

    /**
     * Startup refresh of the signed-in user; same endpoint as getUserInfo.
     */
    public void requestStartupData(boolean returnErr, Context context, ApiCallback<JBeanUser> callback) {
        // A pure forward; returnErr keeps the meaning it has in getUserInfo.
        getUserInfo(returnErr, context, callback);
    }

    /**
     * Username registration only; no phone variant exists under this name.
     */
    public void register(String username, String password, Context context, ApiCallback<JBeanUser> callback) {
        registerWithUsername(username, password, context, callback);
    }

    /**
     * Forwards to changeNickname.
     */
    public void updateNickname(String nickname, Context context, ApiCallback<JBeanUser> callback) {
        changeNickname(nickname, context, callback);
    }

    /**
     * Forwards to changeAvatar.
     */
    public void updateAvatar(String avatar, Context context, ApiCallback<JBeanUser> callback) {
        changeAvatar(avatar, context, callback);
    }

    /**
     * Forwards to changeUserInfoEx, where beanUserEx must be non-null.
     */
    public void updateUserEx(BeanUserEx beanUserEx, Context context, ApiCallback<JBeanUserEx> callback) {
        changeUserInfoEx(beanUserEx, context, callback);
    }

    /**
     * Same as getUserInfoExDefault, so hint is false.
     */
    public void getUserEx(Context context, ApiCallback<JBeanUserEx> callback) {
        getUserInfoExDefault(context, callback);
    }

    /**
     * Two-argument overload of getUserInfoEx. It goes through getUserInfoExDefault, so hint is
     * false.
     */
    public void getUserInfoEx(Context context, ApiCallback<JBeanUserEx> callback) {
        getUserInfoExDefault(context, callback);
    }

    /**
     * Real-name status of the signed-in user; hint asks the server to word its message for display.
     */
    public void checkCertification(boolean hint, Context context, ApiCallback<JBeanUserEx> callback) {
        // Calls user/checkCertification and reads the reply as JBeanUserEx, the same bean that
        // getUserInfoEx returns.
        LinkedHashMap<String, String> params = commonParams();
        // hint true sends "1" and false sends "0".
        params.put("hint", hint ? "1" : "0");
        subscribe(context, callback, JBeanUserEx.class, request("user/checkCertification", params));
    }

    /**
     * Forwards to certifyUser.
     */
    public void submitCertification(String realName, String idCard, Context context, ApiCallback<JBeanBase> callback) {
        certifyUser(realName, idCard, context, callback);
    }

    /**
     * Sends an SMS code to the phone already bound to the signed-in account (used before
     * unbinding it).
     */
    public void sendSecurityCode(boolean hint, Context context, ApiCallback<JBeanBase> callback) {
        // No phone is sent, only hint as "1" or "0". The endpoint is sms/sendBound, distinct from
        // the sms/send that sendSms uses.
        LinkedHashMap<String, String> params = commonParams();
        params.put("hint", hint ? "1" : "0");
        subscribe(context, callback, JBeanBase.class, request("sms/sendBound", params));
    }

    /**
     * Common parameters only; the reply is read as JBeanMission.
     */
    public void getMissionStatus(Context context, ApiCallback<JBeanMission> callback) {
        subscribe(context, callback, JBeanMission.class, request("user/mission", commonParams()));
    }

    /**
     * Forwards to getInviteCount.
     */
    public void getInviteInfo(Context context, ApiCallback<JBeanInviteCount> callback) {
        getInviteCount(context, callback);
    }

    /**
     * Forwards to getInviteList.
     */
    public void getInviteRewards(int page, Context context, ApiCallback<JBeanUserInvite> callback) {
        getInviteList(page, context, callback);
    }

    /**
     * Users following (type "1") or followed by (type "2") a user. userFrom tells the server
     * which user system the id belongs to.
     */
    public void getFans(String userId, String userFrom, int page, String type, Context context,
                        ApiCallback<JBeanUserFollow> callback) {
        // userId, userFrom and type are put as given, followed by page with a fixed size of 20.
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        params.put("type", type);
        putPage(params, page);
        subscribe(context, callback, JBeanUserFollow.class, request("user/fans", params));
    }

    /**
     * One user's home page, using the same userId and userFrom pair as getFans, 20 per page.
     */
    public void getUserHomePage(String userId, String userFrom, int page, Context context,
                                ApiCallback<JBeanUserHomePage> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        putPage(params, page);
        subscribe(context, callback, JBeanUserHomePage.class, request("user/homePage", params));
    }

    /**
     * Support contact data for the signed-in user's rebate screen (the user's QQ among others).
     */
    public void getCustomerService(Context context, ApiCallback<JBeanUserEx> callback) {
        // Common parameters only; the reply is read as JBeanUserEx.
        subscribe(context, callback, JBeanUserEx.class, request("user/customerService", commonParams()));
    }

    // ---------------------------------------------------------------------------------------
    // Game lists
    // ---------------------------------------------------------------------------------------

    public void getGameList(String type, String order, String classId, int page, Context context,
                            ApiCallback<JBeanGameList> callback) {
        // Reaches game/index through getGameListByClass and getGameIndex, with sizeId null.
        getGameListByClass(type, order, classId, page, context, callback);
    }

    /**
     * Games related to one game (the detail screen's "similar games" row).
     */
    public void getGameList(Context context, int page, String type, String order, String classId, String gameId,
                            String sizeId, ApiCallback<JBeanGameList> callback) {
        // Overload of getGameList with a different argument order and a different endpoint,
        // game/related. gameId and sizeId are put as given.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("order", order);
        params.put("classId", classId);
        params.put("gameId", gameId);
        params.put("sizeId", sizeId);
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("game/related", params));
    }

    /**
     * Like getGameList, with gmMode asking for GM (admin-perk) games only.
     */
    public void getGameListByType(String type, String order, String classId, boolean gmMode, int page,
                                  Context context, ApiCallback<JBeanGameList> callback) {
        // Same endpoint as getGameIndex, but it sends isGm instead of sizeId and puts no sizeId
        // key at all.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("order", order);
        params.put("classId", classId);
        // gmMode true sends "1" and false sends "0", so the flag is always present.
        params.put("isGm", gmMode ? "1" : "0");
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("game/index", params));
    }

    /**
     * Four-filter form, identical to getGameList(type, order, classId, page, ...).
     */
    public void requestGameList(String type, String order, String classId, int page, Context context,
                                ApiCallback<JBeanGameList> callback) {
        getGameListByClass(type, order, classId, page, context, callback);
    }

    /**
     * Adds sizeId and forwards to getGameIndex. Overload resolution picks this one when a sizeId
     * String is passed before page.
     */
    public void requestGameList(String type, String order, String classId, String sizeId, int page,
                                Context context, ApiCallback<JBeanGameList> callback) {
        getGameIndex(type, order, classId, sizeId, page, context, callback);
    }

    /**
     * Category game list with cateId, order, classId, themeId and sizeId all put as given, 20 per
     * page.
     */
    public void getCategoryGameList(String cateId, String order, String classId, String themeId, String sizeId, int page,
                                    Context context, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("cateId", cateId);
        params.put("order", order);
        params.put("classId", classId);
        params.put("themeId", themeId);
        params.put("sizeId", sizeId);
        // Filters go in first and paging last, the same order as the other putPage users.
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("game/cateGameList", params));
    }

    /**
     * Calls getGameCate with classId null, which still puts a null classId entry.
     */
    public void getCategoryList(Context context, ApiCallback<JBeanGameCateSimple> callback) {
        getGameCate(null, context, callback);
    }

    /**
     * Forwards to getGameCateNav, which is marked deprecated.
     */
    public void getGameCategories(Context context, ApiCallback<JBeanGameCateNav> callback) {
        getGameCateNav(context, callback);
    }

    /**
     * Makes the same request as getGameCate(classId).
     */
    public void getGameClassTabs(String classId, Context context, ApiCallback<JBeanGameCateSimple> callback) {
        getGameCate(classId, context, callback);
    }

    /**
     * Also the same request as getGameCate(classId).
     */
    public void requestGameClassInfo(String classId, Context context, ApiCallback<JBeanGameCateSimple> callback) {
        getGameCate(classId, context, callback);
    }

    /**
     * Also the same request as getGameCate(classId), read as JBeanGameCateSimple.
     */
    public void getSpeedupTabs(String classId, Context context, ApiCallback<JBeanGameCateSimple> callback) {
        getGameCate(classId, context, callback);
    }

    /**
     * Forwards to getSpeedUpList with the same argument order.
     */
    public void getSpeedupGames(int page, String order, String sizeId, Context context, ApiCallback<JBeanGameList> callback) {
        getSpeedUpList(page, order, sizeId, context, callback);
    }

    /**
     * Same forward as getSpeedupGames.
     */
    public void getSpeedupGameList(int page, String order, String sizeId, Context context, ApiCallback<JBeanGameList> callback) {
        getSpeedUpList(page, order, sizeId, context, callback);
    }

    /**
     * Forwards to getNewGames.
     */
    public void getNewGameList(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getNewGames(page, context, callback);
    }

    /**
     * Forwards to getRecommendedGames.
     */
    public void getRecommendGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getRecommendedGames(page, context, callback);
    }

    /**
     * Also forwards to getRecommendedGames.
     */
    public void getRecommendList(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getRecommendedGames(page, context, callback);
    }

    /**
     * Reaches game/subscribeGames through getGameSubscribeList, not the user/subscribeGames that
     * getSubscribeGames uses despite the similar name.
     */
    public void getSubscribeGameList(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getGameSubscribeList(page, context, callback);
    }

    /**
     * Reaches user/subscribeGames through getUserSubscribeGames.
     */
    public void getSubscribeGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getUserSubscribeGames(page, context, callback);
    }

    /**
     * Also reaches user/subscribeGames.
     */
    public void getMySubscribedGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getUserSubscribeGames(page, context, callback);
    }

    /**
     * Also reaches user/subscribeGames.
     */
    public void requestAppointmentGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getUserSubscribeGames(page, context, callback);
    }

    /**
     * Forwards to getFavoriteGameList, where gameClassId may be null.
     */
    public void getFavoriteGames(String gameClassId, int page, Context context, ApiCallback<JBeanGameList> callback) {
        getFavoriteGameList(gameClassId, page, context, callback);
    }

    /**
     * Forwards to getDownloadedGames.
     */
    public void getInstalledGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        getDownloadedGames(page, context, callback);
    }

    /**
     * Forwards to getIntegralApps and keeps its (context, page, callback) order.
     */
    public void getMakeGoldList(Context context, int page, ApiCallback<JBeanGameList> callback) {
        getIntegralApps(context, page, callback);
    }

    /**
     * Forwards to getH5Games.
     */
    public void getH5GameList(int page, Context context, ApiCallback<JBeanH5Game> callback) {
        getH5Games(page, context, callback);
    }

    /**
     * Calls game/ucList, 20 per page, and reads a plain game list.
     */
    public void getUcPageGames(int page, Context context, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("game/ucList", params));
    }

    /**
     * Forwards to getIndexIndex.
     */
    public void getIndexList(int page, Context context, ApiCallback<JBeanIndexIndex> callback) {
        getIndexIndex(page, context, callback);
    }

    /**
     * Calls index/banner with common parameters only and reads the reply into JBeanIndexIndex,
     * like the home page.
     */
    public void getBannerList(Context context, ApiCallback<JBeanIndexIndex> callback) {
        subscribe(context, callback, JBeanIndexIndex.class, request("index/banner", commonParams()));
    }

    /**
     * Forwards to getZhuantiIndex.
     */
    public void getZhuantiList(int page, Context context, ApiCallback<JBeanZhuantiIndex> callback) {
        getZhuantiIndex(page, context, callback);
    }

    /**
     * Also forwards to getZhuantiIndex. The overload that takes an id goes elsewhere.
     */
    public void getZhuantiGames(int page, Context context, ApiCallback<JBeanZhuantiIndex> callback) {
        getZhuantiIndex(page, context, callback);
    }

    /**
     * The games of one subject as a plain game list.
     */
    public void getZhuantiGames(String id, int page, Context context, ApiCallback<JBeanGameList> callback) {
        // Overload keyed by subject id. The page-only getZhuantiGames goes to subject/index and
        // returns a different bean, so the argument types decide the endpoint.
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("subject/gameList", params));
    }

    /**
     * Forwards to getGameDetail, where a non-empty id takes precedence over packageName.
     */
    public void requestGameDetail(String id, String packageName, Context context, ApiCallback<JBeanGameDetail> callback) {
        getGameDetail(id, packageName, context, callback);
    }

    /**
     * A game that is already a favourite is removed, otherwise it is added. Same endpoint as
     * setFavoriteGame; a callback typed for JBeanBase gets the reply as such.
     */
    @SuppressWarnings("unchecked")
    public void requestFavorite(String gameClassId, String gameId, boolean isFavorite, Context context,
                                ApiCallback<? super JBeanBaseBoolean> callback) {
        // isFavorite becomes setFavoriteGame's isDelete, so true sends "1" and false sends "0".
        // The unchecked cast follows the same erasure reasoning as bindPhone.
        setFavoriteGame(gameClassId, gameId, isFavorite, context, (ApiCallback<JBeanBaseBoolean>) callback);
    }

    /**
     * Shares its name with the subscribe(context, callback, class, request) calls used throughout.
     * Its three-argument signature keeps the two apart, and it forwards to subscribeGame.
     */
    public void subscribe(String gameId, Context context, ApiCallback<JBeanBase> callback) {
        subscribeGame(gameId, context, callback);
    }

    /**
     * Forwards to getServerList with the same argument order.
     */
    public void requestServerList(List<String> ids, String gameId, String type, int page, Context context,
                                  ApiCallback<JBeanServerList> callback) {
        getServerList(ids, gameId, type, page, context, callback);
    }

    /**
     * Wish list: asks for a game (with a link and a note) to be added.
     */
    public void submitWish(String gameName, String gameLink, String remark, Context context,
                           ApiCallback<JBeanBase> callback) {
        // gameName, gameLink and remark are put as given, null included.
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameName", gameName);
        params.put("gameLink", gameLink);
        params.put("remark", remark);
        subscribe(context, callback, JBeanBase.class, request("game/wish", params));
    }

    // ---------------------------------------------------------------------------------------
    // Search
    // ---------------------------------------------------------------------------------------

    /**
     * Suggestions while typing. listRows is the caller's (a short list); withGames asks for game
     * hits besides plain keywords.
     */
    public void quickSearch(String keyword, int page, int listRows, boolean withGames, Context context,
                            ApiCallback<JBeanSearchResult> callback) {
        // page and listRows come from the caller. withGames true sends "1" and false sends "0".
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // For example, listRows 8 sends "8"; the default of 20 does not apply here.
        params.put("listRows", String.valueOf(listRows));
        params.put("withGames", withGames ? "1" : "0");
        subscribe(context, callback, JBeanSearchResult.class, request("search/quick", params));
    }

    /**
     * Result list of one type; listRows is the caller's page size.
     */
    public void search(String type, String keyword, String listRows, int page, Context context,
                       ApiCallback<JBeanGameList> callback) {
        // Results are read as a game list from search/result.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // listRows is a String and is put unchanged, so "15" is sent as is and null leaves a null
        // entry.
        params.put("listRows", listRows);
        subscribe(context, callback, JBeanGameList.class, request("search/result", params));
    }

    // ---------------------------------------------------------------------------------------
    // Comments, news, likes
    // ---------------------------------------------------------------------------------------

    public void getCommentList(String sourceId, String order, int page, int pageSize, Context context,
                               ApiCallback<JBeanCommentList> callback) {
        // Forwards to getComments with the same argument order.
        getComments(sourceId, order, page, pageSize, context, callback);
    }

    /**
     * Replies under one comment as a flat comment list (the replies screen), in pages of 20.
     */
    public void getCommentReplies(String classId, String sourceId, String parentId, int page, String order,
                                  Context context, ApiCallback<JBeanCommentList> callback) {
        // classId, sourceId, parentId and order are put as given, followed by page with size 20.
        // The reply is a JBeanCommentList, not the JBeanComment of getReplies.
        LinkedHashMap<String, String> params = commonParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        // The parent comment's id travels under parentId here, not under commentId as in
        // getReplies.
        params.put("parentId", parentId);
        params.put("order", order);
        putPage(params, page);
        subscribe(context, callback, JBeanCommentList.class, request("comment/replyList", params));
    }

    /**
     * Forwards to getReplyMe.
     */
    public void getMyCommentReplies(int page, Context context, ApiCallback<JBeanCommentList> callback) {
        getReplyMe(page, context, callback);
    }

    /**
     * Forwards to rateGame.
     */
    public void submitRating(int rating, String gameId, Context context, ApiCallback<JBeanRating> callback) {
        rateGame(rating, gameId, context, callback);
    }

    public void submitFeedback(String gameId, String gameName, String reportCate, String content, String contact,
                               Context context, ApiCallback<JBeanBase> callback) {
        // gameName is passed on as gameTitle, in submitReport's argument order.
        submitReport(gameId, gameName, reportCate, content, contact, context, callback);
    }

    public void getInfoList(Context context, String classId, int page, ApiCallback<JBeanNewsList> callback) {
        // gameTitle is null, so only classId and the page filter the news.
        getNewsList(null, classId, page, context, callback);
    }

    /**
     * type and id are put as given and sent to news/upvote.
     */
    public void upvote(Context context, String type, String id, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("id", id);
        subscribe(context, callback, JBeanBase.class, request("news/upvote", params));
    }

    /**
     * Whether the signed-in user likes the item (type "3" is a game video).
     */
    public void getLikeStatus(String type, String sourceId, Context context, ApiCallback<JBeanBaseBoolean> callback) {
        // type and sourceId are put as given, and the reply is read as JBeanBaseBoolean.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("sourceId", sourceId);
        subscribe(context, callback, JBeanBaseBoolean.class, request("like/status", params));
    }

    /**
     * Calls like/set with the desired state.
     */
    public void setLike(String type, String sourceId, boolean like, Context context,
                        ApiCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("sourceId", sourceId);
        // like true sends "1" and false sends "0", so the state is set as requested rather than
        // toggled.
        params.put("like", like ? "1" : "0");
        subscribe(context, callback, JBeanBaseBoolean.class, request("like/set", params));
    }

    /**
     * Calls like/share with the same type and sourceId keys as getLikeStatus and setLike.
     */
    public void share(Context context, String type, String sourceId, ApiCallback<JBeanBaseBoolean> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("sourceId", sourceId);
        subscribe(context, callback, JBeanBaseBoolean.class, request("like/share", params));
    }

    /**
     * Fire-and-forget record that a game's video was watched.
     */
    public void videoViewRecord(String gameId) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        // The reply bean is JBeanBaseBoolean, but with a null context and callback no caller sees
        // it.
        subscribeWithLifecycle(null, null, JBeanBaseBoolean.class, request("game/videoViewRecord", params), false);
    }

    /**
     * Tells the server a web page's share went through; shareCallback is the page's own token.
     */
    public void reportShare(Context context, String shareCallback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("shareCallback", shareCallback);
        // A context is passed but the callback is null, so the caller learns nothing about the
        // outcome.
        subscribeWithLifecycle(context, null, JBeanBase.class, request("common/shareSuccess", params), false);
    }

    /**
     * Forwards only to logDownload, whose null guard also covers this path.
     */
    public void reportUpdate(JBeanUpdateCheck.DataBean beanUpdateCheck) {
        logDownload(beanUpdateCheck);
    }

    // ---------------------------------------------------------------------------------------
    // Gifts (cards) and coupons
    // ---------------------------------------------------------------------------------------

    public void getGiftList(String gameId, String classId, int page, Context context, ApiCallback<JBeanCardList> callback) {
        // Forwards to getCardIndex, so page 1 also puts isHot "1".
        getCardIndex(gameId, classId, page, context, callback);
    }

    /**
     * Same forward as getGiftList.
     */
    public void requestCardList(String gameId, String classId, int page, Context context, ApiCallback<JBeanCardList> callback) {
        getCardIndex(gameId, classId, page, context, callback);
    }

    /**
     * Forwards to getMyCards.
     */
    public void getMyGiftList(String classId, int page, Context context, ApiCallback<JBeanCardList> callback) {
        getMyCards(classId, page, context, callback);
    }

    /**
     * classId is null and is still put as a null entry.
     */
    public void getMyGiftList(int page, Context context, ApiCallback<JBeanCardList> callback) {
        getMyCards(null, page, context, callback);
    }

    /**
     * Forwards to getCardNumber.
     */
    public void receiveCard(String cardId, Context context, ApiCallback<JBeanGetCardNumber> callback) {
        getCardNumber(cardId, context, callback);
    }

    /**
     * Gift centre tab: type is the tab's card type.
     */
    public void getGiftCenterList(int type, int page, Context context, ApiCallback<JBeanGitfCenter> callback) {
        // type is an int sent as decimal text, followed by page with size 20. The reply is read as
        // JBeanGitfCenter.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", String.valueOf(type));
        putPage(params, page);
        subscribe(context, callback, JBeanGitfCenter.class, request("card/cardList", params));
    }

    /**
     * The signed-in user's coupons of one tab (type: unused, used, expired).
     */
    public void getMyCouponList(Context context, String type, int page, ApiCallback<JBeanCouponList> callback) {
        // type is put as given, followed by page with size 20.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        putPage(params, page);
        subscribe(context, callback, JBeanCouponList.class, request("coupon/mine", params));
    }

    /**
     * Coupons that can be taken for one game.
     */
    public void getGameCouponList(Context context, String gameId, ApiCallback<JBeanCouponList> callback) {
        // No page or listRows is sent, only the game id.
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        subscribe(context, callback, JBeanCouponList.class, request("coupon/game", params));
    }

    /**
     * Gift search; listRows is the caller's page size.
     */
    public void searchCards(String keyword, String listRows, int page, Context context, ApiCallback<JBeanCardList> callback) {
        // listRows is the caller's String and is put unchanged, while page is converted from an
        // int.
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        subscribe(context, callback, JBeanCardList.class, request("card/search", params));
    }

    // ---------------------------------------------------------------------------------------
    // Rebate
    // ---------------------------------------------------------------------------------------

    public void checkRebate(Context context, String gameId, String appId, String date, ApiCallback<JBeanDayPay> callback) {
        // Forwards to getDayPay, where a non-empty gameId takes precedence over appId.
        getDayPay(context, gameId, appId, date, callback);
    }

    /**
     * Same forward as checkRebate.
     */
    public void queryFanliByPayDate(Context context, String gameId, String appId, String date, ApiCallback<JBeanDayPay> callback) {
        getDayPay(context, gameId, appId, date, callback);
    }

    public void submitFanli(Context context, String gameId, String appId, String date, String gameArea,
                            String gameRoleName, String gameRoleId, String contact, String remark,
                            ApiCallback<JBeanBase> callback) {
        // Forwards every field, in the same order, to submitRebate.
        submitRebate(context, gameId, appId, date, gameArea, gameRoleName, gameRoleId, contact, remark, callback);
    }

    public void searchRebateGames(Context context, int page, String keyword, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // Same endpoint as getRebateGameList, with keyword put first. A null keyword still leaves
        // a null entry.
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("rebate/gameList", params));
    }

    // ---------------------------------------------------------------------------------------
    // Zhuanyou (moving an account to another game)
    // ---------------------------------------------------------------------------------------

    public void requestGame(Context context, String type, ApiCallback<JBeanGameList> callback) {
        // Calls zhuanyou/games filtered by type, with no paging.
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        subscribe(context, callback, JBeanGameList.class, request("zhuanyou/games", params));
    }

    /**
     * Keyword search among zhuanyou games, 20 per page.
     */
    public void searchZhuanyouGames(Context context, int page, String keyword, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("zhuanyou/gameList", params));
    }

    /**
     * Rules for one game, read as JBeanZhuanyouRule.
     */
    public void getZhuanyouRule(Context context, String gameId, ApiCallback<JBeanZhuanyouRule> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        subscribe(context, callback, JBeanZhuanyouRule.class, request("zhuanyou/rule", params));
    }

    public void submitZhuanyou(Context context, String gameId, String server, String roleName, String roleId,
                               String ruleId, String qq, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("server", server);
        params.put("roleName", roleName);
        params.put("roleId", roleId);
        params.put("ruleId", ruleId);
        params.put("qq", qq);
        // All role, rule and contact fields are put as given, null included.
        subscribe(context, callback, JBeanBase.class, request("zhuanyou/submit", params));
    }

    /**
     * Record list, 20 per page.
     */
    public void getZhuanyouRecords(Context context, int page, ApiCallback<JBeanZhuanyouRecord> callback) {
        LinkedHashMap<String, String> params = commonParams();
        putPage(params, page);
        subscribe(context, callback, JBeanZhuanyouRecord.class, request("zhuanyou/records", params));
    }

    /**
     * Detail of one record by id, read as JBeanZhuanyouRecordSum.
     */
    public void getZhuanyouRecordDetail(Context context, String id, ApiCallback<JBeanZhuanyouRecordSum> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("id", id);
        subscribe(context, callback, JBeanZhuanyouRecordSum.class, request("zhuanyou/recordDetail", params));
    }

    // ---------------------------------------------------------------------------------------
    // Xiaohao (sub-account) trading
    // ---------------------------------------------------------------------------------------

    /**
     * Market listing. isBargain "1" lists recent deals; dataType and sortType pick the tab and
     * order; gameId and keyword filter (empty for all).
     */
    public void requestTradeList(Context context, int page, String isBargain, String dataType, String sortType,
                                 String gameId, String keyword, ApiCallback<JBeanXiaoHaoTrade> callback) {
        // All filters are put as given, so an empty or null gameId or keyword still produces an
        // entry. The page size is fixed at 20.
        LinkedHashMap<String, String> params = commonParams();
        params.put("isBargain", isBargain);
        params.put("dataType", dataType);
        params.put("sortType", sortType);
        params.put("gameId", gameId);
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoTrade.class, request("xiaohao/tradeList", params));
    }

    /**
     * Current status of one trade, read into the same bean as the market list.
     */
    public void getTradeStatus(Context context, String tradeId, ApiCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("tradeId", tradeId);
        subscribe(context, callback, JBeanXiaoHaoTrade.class, request("xiaohao/tradeStatus", params));
    }

    /**
     * Creates a buy order and returns where to pay it.
     */
    public void createTradeOrder(Context context, int payWay, String couponId, String orderType, String ptb,
                                 String gameId, String tradeId, ApiCallback<JBeanXiaoHaoPayUrl> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // payWay is an int sent as decimal text. couponId, orderType, ptb, gameId and tradeId are
        // put as given.
        params.put("payWay", String.valueOf(payWay));
        params.put("couponId", couponId);
        params.put("orderType", orderType);
        params.put("ptb", ptb);
        params.put("gameId", gameId);
        params.put("tradeId", tradeId);
        subscribe(context, callback, JBeanXiaoHaoPayUrl.class, request("xiaohao/createOrder", params));
    }

    /**
     * Pay URL for an existing order id, read into the same bean as createTradeOrder.
     */
    public void getPayUrl(Context context, String orderId, ApiCallback<JBeanXiaoHaoPayUrl> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("orderId", orderId);
        subscribe(context, callback, JBeanXiaoHaoPayUrl.class, request("xiaohao/payUrl", params));
    }

    /**
     * A dedicated delete endpoint for one order id. orderAction is the general path that takes an
     * action code.
     */
    public void deleteTrade(Context context, String orderId, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("orderId", orderId);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/deleteOrder", params));
    }

    /**
     * Cancel / confirm / delete on an order; action is the server's action code.
     */
    public void orderAction(Context context, String orderId, String action, ApiCallback<JBeanBase> callback) {
        // action is sent unchanged to xiaohao/orderAction.
        LinkedHashMap<String, String> params = commonParams();
        params.put("orderId", orderId);
        params.put("action", action);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/orderAction", params));
    }

    /**
     * Action on one of the user's trades (old trade screens); action is the server's action code.
     */
    public void tradeAction(Context context, String action, String tradeId, ApiCallback<JBeanBase> callback) {
        // Sends action before tradeId. operateTrade calls the same endpoint with its arguments in
        // (tradeId, operation) order, so swapping the two String arguments between the methods
        // changes what is sent.
        LinkedHashMap<String, String> params = commonParams();
        params.put("action", action);
        params.put("tradeId", tradeId);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/tradeAction", params));
    }

    public void operateTrade(Context context, String tradeId, String operation, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("tradeId", tradeId);
        // operation is put under the key action, which makes this equivalent to tradeAction with
        // its two String arguments swapped.
        params.put("action", operation);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/tradeAction", params));
    }

    /**
     * tradeId and status are put as given.
     */
    public void changeTradeStatus(Context context, String tradeId, String status, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("tradeId", tradeId);
        params.put("status", status);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/changeTradeStatus", params));
    }

    /**
     * Forwards to changeTradeStatus.
     */
    public void updateTradeStatus(Context context, String tradeId, String status, ApiCallback<JBeanBase> callback) {
        changeTradeStatus(context, tradeId, status, callback);
    }

    /**
     * Filters the user's orders by type. getMyOrderList calls the same endpoint but filters by
     * status instead.
     */
    public void getOrderList(Context context, int page, String type, ApiCallback<JBeanXiaoHaoOrder> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoOrder.class, request("xiaohao/myOrders", params));
    }

    /**
     * Same endpoint as getOrderList, with a status key instead of type.
     */
    public void getMyOrderList(Context context, int page, String status, ApiCallback<JBeanXiaoHaoOrder> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("status", status);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoOrder.class, request("xiaohao/myOrders", params));
    }

    /**
     * Trades filtered by type. getMyTradeList filters the same endpoint by status.
     */
    public void getTradeList(Context context, int page, String type, ApiCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoTrade.class, request("xiaohao/myTrades", params));
    }

    /**
     * Uses status instead of type, against the same endpoint.
     */
    public void getMyTradeList(Context context, int page, String status, ApiCallback<JBeanXiaoHaoTrade> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("status", status);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoTrade.class, request("xiaohao/myTrades", params));
    }

    /**
     * The user's sub-accounts in one game that can be sold (type "1").
     */
    public void requestXiaoHaoAccounts(Context context, String gameId, String type, int page,
                                       ApiCallback<JBeanXiaoHaoChooseAccount> callback) {
        // gameId and type are put as given, 20 per page.
        LinkedHashMap<String, String> params = commonParams();
        params.put("gameId", gameId);
        params.put("type", type);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoChooseAccount.class, request("xiaohao/accounts", params));
    }

    /**
     * type and keyword are put as given, 20 per page. The reply is read as JBeanXiaoHaoAllPlayer,
     * the same bean that getRecycleList uses.
     */
    public void getAllPlayerXiaoHao(Context context, int page, String type, String keyword,
                                    ApiCallback<JBeanXiaoHaoAllPlayer> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoAllPlayer.class, request("xiaohao/allPlayer", params));
    }

    /**
     * Same fields and bean as getAllPlayerXiaoHao, sent to a different endpoint.
     */
    public void getRecycleList(Context context, int page, String type, String keyword,
                               ApiCallback<JBeanXiaoHaoAllPlayer> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("type", type);
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoAllPlayer.class, request("xiaohao/recycleList", params));
    }

    /**
     * Recycle records, 20 per page.
     */
    public void getRecycleRecords(Context context, int page, ApiCallback<JBeanXiaoHaoMyRecycle> callback) {
        LinkedHashMap<String, String> params = commonParams();
        putPage(params, page);
        subscribe(context, callback, JBeanXiaoHaoMyRecycle.class, request("xiaohao/recycleRecord", params));
    }

    /**
     * Total paid into the given sub-accounts (comma-separated ids), which bounds the sale price.
     */
    public void checkXiaoHao(Context context, String xhIds, String type, ApiCallback<JBeanXiaoHaoPaySum> callback) {
        // xhIds is a single string, for example "12,34" for two ids. No splitting or checking
        // happens here.
        LinkedHashMap<String, String> params = commonParams();
        params.put("xhIds", xhIds);
        params.put("type", type);
        subscribe(context, callback, JBeanXiaoHaoPaySum.class, request("xiaohao/paySum", params));
    }

    /**
     * keyword goes first, then page with size 20. Note the argument order (keyword, context, page,
     * callback).
     */
    public void searchXiaoHaoGames(String keyword, Context context, int page, ApiCallback<JBeanGameList> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("keyword", keyword);
        putPage(params, page);
        subscribe(context, callback, JBeanGameList.class, request("xiaohao/gameList", params));
    }

    /**
     * Puts a sub-account up for sale. images is sent as a JSON array of uploaded image URLs;
     * password is the in-game secondary password shown to the buyer only.
     */
    public void sellXiaoHao(Context context, String xhId, String price, String title, String area, String desc,
                            String secret, List<String> images, String tradeKey, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("xhId", xhId);
        params.put("price", price);
        params.put("title", title);
        // area is sent under the key gameArea, as in editTrade.
        params.put("gameArea", area);
        params.put("desc", desc);
        // secret is put under the key secret as typed and does not pass through encryptPassword.
        params.put("secret", secret);
        // images is always serialized, even for an empty list, unlike submitComment, which leaves
        // the key out in that case.
        params.put("images", gson.toJson(images));
        params.put("tradeKey", tradeKey);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/sell", params));
    }

    /**
     * Edits a listing with the same fields as sellXiaoHao plus config and without tradeKey. xhId
     * is put last.
     */
    public void editTrade(Context context, String price, String title, String area, String desc, String secret,
                          String config, List<String> images, String xhId, ApiCallback<JBeanBase> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", area);
        params.put("desc", desc);
        params.put("secret", secret);
        // config is put as given; sellXiaoHao has no such field.
        params.put("config", config);
        params.put("images", gson.toJson(images));
        params.put("xhId", xhId);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/editTrade", params));
    }

    /**
     * Servers of one list type ("2": opening soon...) regardless of game.
     */
    public void getServerList(String type, int page, Context context, ApiCallback<JBeanServerList> callback) {
        // ids and gameId are null, so the full method serializes null ids and puts a null gameId
        // entry.
        getServerList(null, null, type, page, context, callback);
    }

    /**
     * Balance usable for zhuanyou (moving an account); showErr lets the server word a hint.
     */
    public void getBalance(Context context, boolean showErr, ApiCallback<JBeanZhuanyouMyBalance> callback) {
        // Distinct from getBalance(Context, callback): it uses a different endpoint and a
        // different bean.
        LinkedHashMap<String, String> params = commonParams();
        // showErr is sent under the key hint, as "1" or "0".
        params.put("hint", showErr ? "1" : "0");
        subscribe(context, callback, JBeanZhuanyouMyBalance.class, request("zhuanyou/myBalance", params));
    }

    /**
     * Follow (action 1) or unfollow (action 0) a user.
     */
    public void followUser(String userId, String userFrom, int action, Context context, ApiCallback<JBeanUserFollow> callback) {
        LinkedHashMap<String, String> params = commonParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        // action is an int sent as decimal text, so 1 becomes "1" and 0 becomes "0". Other values
        // pass through unchecked.
        params.put("action", String.valueOf(action));
        subscribe(context, callback, JBeanUserFollow.class, request("user/follow", params));
    }

    /**
     * Followed dynamics, 20 per page.
     */
    public void getFollowedDynamics(int page, Context context, ApiCallback<JBeanAttention> callback) {
        LinkedHashMap<String, String> params = commonParams();
        putPage(params, page);
        subscribe(context, callback, JBeanAttention.class, request("dynamic/followed", params));
    }

    /**
     * Square dynamics, 20 per page, read as JBeandDynamic.
     */
    public void getSquareDynamics(int page, Context context, ApiCallback<JBeandDynamic> callback) {
        LinkedHashMap<String, String> params = commonParams();
        putPage(params, page);
        subscribe(context, callback, JBeandDynamic.class, request("dynamic/square", params));
    }

    public void getSquareDetail(int id, Context context, ApiCallback<BeanSquareDetailHeads> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // id is an int here and is converted to text, whereas supportDynamic takes its id as a
        // String.
        params.put("id", String.valueOf(id));
        subscribe(context, callback, BeanSquareDetailHeads.class, request("dynamic/detail", params));
    }

    /**
     * Update check for the given installed games: the reply lists those with a newer version.
     */
    public void checkUpdate(List<? extends AppInfo> packages, Context context, ApiCallback<JBeanGameList> callback) {
        // Forwards to upgradeGames. Because of the catch there, a serialization failure still
        // sends the request, without gameJson.
        upgradeGames(packages, context, callback);
    }

    /**
     * Buys back a sub-account the user had sold to the recycling service.
     */
    public void redeemRecycledXiaoHao(String recycleId, Context context, ApiCallback<JBeanBase> callback) {
        // recycleId is put as given.
        LinkedHashMap<String, String> params = commonParams();
        params.put("recycleId", recycleId);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/redeem", params));
    }

    /**
     * Sells a sub-account to the recycling service; code is the SMS code sent to the bound phone.
     */
    public void recycleXiaoHao(String xhId, String code, Context context, ApiCallback<JBeanBase> callback) {
        // xhId and code are sent as typed; the code is not encrypted.
        LinkedHashMap<String, String> params = commonParams();
        params.put("xhId", xhId);
        params.put("code", code);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/recycle", params));
    }

    public void deleteRecycleRecord(String recycleId, Context context, ApiCallback<JBeanBase> callback) {
        // Removes one recycle record by id.
        LinkedHashMap<String, String> params = commonParams();
        params.put("recycleId", recycleId);
        subscribe(context, callback, JBeanBase.class, request("xiaohao/deleteRecycleRecord", params));
    }

    /**
     * Likes (supports) a dynamic post; the reply carries the new count.
     */
    public void supportDynamic(String dynamicId, Context context, ApiCallback<JBeanDynamicSupport> callback) {
        LinkedHashMap<String, String> params = commonParams();
        // The dynamic's id is sent under the plain key id.
        params.put("id", dynamicId);
        subscribe(context, callback, JBeanDynamicSupport.class, request("dynamic/support", params));
    }

    /**
     * Older name of getInstance(), kept for the screens that still use it.
     */
    public static GameBoxApi getService() {
        // Returns the same instance as getInstance().
        return instance;
    }
}
