/*
 * Part of the stand-in for the game store's API server (see ApiServer): the answer of every path
 * the app requests, computed from the request and the store's data. Field names are the ones the
 * app's beans read with Gson. Image and page addresses are kept relative ("files/...") in the data
 * and made absolute with the server's own url when answering.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Request;

public final class Routes {

    private final ApiServer server;
    private final Store store;
    private final Random random = new Random();

    private Routes(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    public static void register(ApiServer server, Store store) {
        Routes r = new Routes(server, store);
        r.admin();
        r.cards();
        r.comments();
        r.common();
        r.dynamics();
        r.games();
        r.index();
        r.news();
        r.rebate();
        r.search();
        r.misc();
        r.users();
        r.records();
        r.xiaohao();
        r.zhuanyou();
        r.pages();
        r.uploads();
    }

    // ---------------------------------------------------------------------------------------
    // helpers
    // ---------------------------------------------------------------------------------------

    /** Registers a handler whose answer gets its relative "files/..." addresses made absolute. */
    private void on(String path, ApiServer.Handler handler) {
        server.on(path, request -> absolute(handler.handle(request)));
    }

    private Object absolute(Object data) {
        if (!(data instanceof JsonElement)) {
            return data;
        }
        return absolute((JsonElement) data, server.url());
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && p.getAsString().startsWith("files/")) {
                return new JsonPrimitive(base + p.getAsString());
            }
            return p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement c : e.getAsJsonArray()) {
                out.add(absolute(c, base));
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            out.add(en.getKey(), absolute(en.getValue(), base));
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsJsonPrimitive().isBoolean()
                ? o.get(key).getAsBoolean() : "1".equals(str(o, key)) || "true".equals(str(o, key));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    /** A required field: answers the error form when it is missing. */
    private static String need(Request r, String key, String msg) {
        String v = r.get(key);
        if (empty(v)) {
            throw new ApiError(msg);
        }
        return v.trim();
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new ApiError(msg);
        }
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    private List<JsonObject> all(String table) {
        return store.filter(table, null, null);
    }

    /** {"list": page of items} as most list beans read it. */
    private static JsonObject listData(List<JsonObject> items, Request r) {
        return obj("list", Store.page(items, r));
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** A JSON array of strings sent as one form field ("null" or garbage gives an empty list). */
    private static List<String> jsonStrings(String text) {
        List<String> out = new ArrayList<>();
        if (empty(text)) {
            return out;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonNull()) {
                        out.add(x.getAsString());
                    }
                }
            }
        } catch (Exception ignored) {
            // not a JSON array
        }
        return out;
    }

    /** The first matching row of a keyed relation table (userId + other keys), or null. */
    private JsonObject relation(String table, String... kv) {
        for (JsonObject o : all(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < kv.length; i += 2) {
                if (!kv[i + 1].equals(str(o, kv[i]))) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                return o;
            }
        }
        return null;
    }

    private void removeRow(String table, JsonObject row) {
        store.table(table).remove(row);
    }

    private JsonObject addRow(String table, JsonObject row) {
        store.table(table).add(row);
        return row;
    }

    private static String userId(JsonObject user) {
        return user == null ? "" : str(user, "userId");
    }

    /** The identity used for writes that don't need a sign-in: the user, else the device uuid. */
    private static String who(Request r, JsonObject user) {
        return user != null ? "u" + userId(user) : "d" + r.get("uuid", "");
    }

    private static JsonObject status(String text, String color, int code) {
        return obj("str", text, "color", color, "codeX", code);
    }

    // ---------------------------------------------------------------------------------------
    // games
    // ---------------------------------------------------------------------------------------

    private JsonObject rawGame(String id) {
        return store.find("games", "id", id);
    }

    private JsonObject requireGame(Request r, String key) {
        JsonObject g = rawGame(need(r, key, "缺少游戏"));
        check(g != null, "游戏不存在");
        return g;
    }

    /** Opening time of a game still to come (seconds), 0 for one already out. */
    private long startTime(JsonObject g) {
        if (!g.has("startOffsetHours")) {
            return 0;
        }
        return (store.startedAt() + num(g, "startOffsetHours") * 3600L);
    }

    private boolean online(JsonObject g) {
        return "1".equals(str(g, "state"));
    }

    /** When a game came out (seconds): its newsTimeStamp, or for a game of "daysAgo" that many days before the server's clock. */
    private static long newsTime(JsonObject g) {
        return g.has("daysAgo") ? now() - num(g, "daysAgo") * 86400L : num(g, "newsTimeStamp");
    }

    private static String dayOf(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** A game as BeanGame reads it, with the per-user and counted fields filled in. */
    private JsonObject gameOut(JsonObject g, JsonObject user) {
        JsonObject o = g.deepCopy();
        o.remove("startOffsetHours");
        o.remove("daysAgo");
        o.addProperty("newsTimeStamp", newsTime(g));
        String id = str(g, "id");
        o.addProperty("startTime", startTime(g));
        o.addProperty("cardCount", store.filter("cards", "gameId", id).size());
        int cmt = 0;
        for (JsonObject c : store.filter("comments", "source_id", id)) {
            if ("0".equals(str(c, "parent"))) {
                cmt++;
            }
        }
        o.addProperty("cmtSum", cmt);
        o.addProperty("subscribeNum", num(g, "subscribeNum") + store.filter("subscriptions", "gameId", id).size());
        String uid = userId(user);
        o.addProperty("favorite", user != null && relation("favorites", "userId", uid, "gameId", id) != null);
        o.addProperty("subscribed", user != null && relation("subscriptions", "userId", uid, "gameId", id) != null ? 1 : 0);
        o.addProperty("newGame", num(g, "id") > 20);
        o.addProperty("canRebate", bool(g, "canRebate"));
        o.addProperty("md5", ApkFiles.md5(g));
        // the lists show newstime as the day the game came out
        o.addProperty("newstime", dayOf(newsTime(g)));
        // The newer game rows read the game's tags as extraTag, one name each.
        JsonArray extraTag = new JsonArray();
        if (g.has("appTag")) {
            for (JsonElement t : g.getAsJsonArray("appTag")) {
                JsonObject tag = new JsonObject();
                tag.addProperty("name", str(t.getAsJsonObject(), "title"));
                extraTag.add(tag);
            }
        }
        o.add("extraTag", extraTag);
        return o;
    }

    private JsonArray gamesOut(List<JsonObject> games, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject g : games) {
            a.add(gameOut(g, user));
        }
        return a;
    }

    /** JBeanGameList's data: one page of games and the total count. */
    private JsonObject gameList(List<JsonObject> games, Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> page = new ArrayList<>();
        for (JsonElement e : Store.page(games, r)) {
            page.add(e.getAsJsonObject());
        }
        return obj("list", gamesOut(page, user), "count", String.valueOf(games.size()));
    }

    private boolean inClass(JsonObject g, String classId) {
        return classId.equals(str(g, "classid")) || classId.equals(str(g, "cateId")) || classId.equals(str(g, "themeId"));
    }

    private boolean isClassId(String id) {
        for (String t : new String[]{"classCate", "gameCate", "themeCate"}) {
            if (store.find(t, "id", id) != null) {
                return true;
            }
        }
        return false;
    }

    /** Games filtered by the request's classId / type / cateId / sizeId / isGm / keyword, sorted by order. */
    private List<JsonObject> queryGames(Request r) {
        List<JsonObject> out = new ArrayList<>();
        String classId = r.get("classId");
        String type = r.get("type");
        String cateId = r.get("cateId");
        String themeId = r.get("themeId");
        String sizeId = r.get("sizeId");
        String keyword = r.get("keyword");
        boolean gm = "1".equals(r.get("isGm"));
        for (JsonObject g : all("games")) {
            if (!empty(classId) && !"0".equals(classId) && !inClass(g, classId)) {
                continue;
            }
            if (!empty(type) && !"0".equals(type) && isClassId(type) && !inClass(g, type)) {
                continue;
            }
            if (!empty(cateId) && !"0".equals(cateId) && !inClass(g, cateId)) {
                continue;
            }
            if (!empty(themeId) && !"0".equals(themeId) && !inClass(g, themeId)) {
                continue;
            }
            if (!empty(sizeId) && !"0".equals(sizeId) && !sizeId.equals(str(g, "sizeId"))) {
                continue;
            }
            if (gm && !"43".equals(str(g, "classid"))) {
                continue;
            }
            if (!empty(keyword) && !matches(g, keyword.trim())) {
                continue;
            }
            out.add(g);
        }
        sortGames(out, r.get("order", r.get("sortId", "")));
        return out;
    }

    private boolean matches(JsonObject g, String keyword) {
        return contains(str(g, "title"), keyword) || contains(str(g, "type"), keyword) || contains(str(g, "yxftitle"), keyword);
    }

    /** order "1" and "5" (the download ranking) most downloaded, "2" best rated, "3" newest; anything else keeps the data order. */
    private void sortGames(List<JsonObject> games, String order) {
        if ("1".equals(order) || "5".equals(order)) {
            games.sort(Comparator.comparingInt((JsonObject g) -> num(g, "totaldown")).reversed());
        } else if ("2".equals(order)) {
            games.sort(Comparator.comparingDouble((JsonObject g) -> g.getAsJsonObject("rating").get("rating").getAsDouble()).reversed());
        } else if ("3".equals(order)) {
            games.sort(Comparator.comparingLong(Routes::newsTime).reversed());
        }
    }

    private List<JsonObject> gamesWhere(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : all("games")) {
            if (p.test(g)) {
                out.add(g);
            }
        }
        return out;
    }

    private List<JsonObject> gamesByIds(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject g = rawGame(id);
            if (g != null) {
                out.add(g);
            }
        }
        return out;
    }

    private List<JsonObject> gamesOfRelation(String table, JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : store.filter(table, "userId", userId(user))) {
            if (!ids.contains(str(o, "gameId"))) {
                ids.add(0, str(o, "gameId"));
            }
        }
        return gamesByIds(ids);
    }

    private JsonArray cateList(String table) {
        return arr(all(table));
    }

    /** A filter row headed by the entry that means no filter (全部, id 0), the one the category panel ticks first. */
    private static JsonArray withAll(JsonArray entries) {
        JsonArray out = new JsonArray();
        out.add(obj("id", "0", "title", "全部"));
        out.addAll(entries);
        return out;
    }

    private void games() {
        on("game/index", r -> gameList(queryGames(r), r));
        on("game/related", r -> {
            JsonObject g = requireGame(r, "gameId");
            List<JsonObject> out = gamesWhere(x -> !str(x, "id").equals(str(g, "id"))
                    && (str(x, "cateId").equals(str(g, "cateId")) || str(x, "classid").equals(str(g, "classid"))));
            sortGames(out, r.get("order", ""));
            return gameList(out, r);
        });
        on("game/cateGameList", r -> gameList(queryGames(r), r));
        on("game/newList", r -> {
            List<JsonObject> out = gamesWhere(this::online);
            sortGames(out, "3");
            // the games out today and yesterday (by the server's clock) head the first page in their own sections
            List<JsonObject> todays = new ArrayList<>();
            List<JsonObject> yesterdays = new ArrayList<>();
            for (JsonObject g : out) {
                String day = dayOf(newsTime(g));
                if (day.equals(today())) {
                    todays.add(g);
                } else if (day.equals(dayOf(now() - 86400L))) {
                    yesterdays.add(g);
                }
            }
            out.removeAll(todays);
            out.removeAll(yesterdays);
            JsonObject data = gameList(out, r);
            boolean first = r.getInt("page", 1) == 1;
            data.add("today_list", first ? gamesOut(todays, store.user(r)) : new JsonArray());
            data.add("yesterday_list", first ? gamesOut(yesterdays, store.user(r)) : new JsonArray());
            // the upcoming games, to reserve, head the first page
            data.add("subscribe_list", first ? gamesOut(gamesWhere(g -> !online(g)), store.user(r)) : new JsonArray());
            return data;
        });
        on("game/tuijian", r -> gameList(gamesWhere(g -> bool(g, "tuijian")), r));
        on("game/tpList", r -> gameList(gamesWhere(g -> !empty(str(g, "discount"))), r));
        on("game/ucList", r -> gameList(gamesWhere(this::online), r));
        on("game/speedUpList", r -> {
            List<JsonObject> out = gamesWhere(g -> bool(g, "canSpeedup"));
            String sizeId = r.get("sizeId");
            if (!empty(sizeId) && !"0".equals(sizeId)) {
                out.removeIf(g -> !sizeId.equals(str(g, "sizeId")));
            }
            sortGames(out, r.get("order", ""));
            return gameList(out, r);
        });
        on("game/titleHints", r -> {
            String keyword = need(r, "keyword", "请输入游戏名");
            return gameList(gamesWhere(g -> contains(str(g, "title"), keyword)), r);
        });
        on("game/subscribeGames", r -> {
            List<JsonObject> out = gamesWhere(g -> !online(g));
            JsonObject data = gameList(out, r);
            JsonObject user = store.user(r);
            data.add("subscribe_list", user == null ? new JsonArray() : gamesOut(gamesOfRelation("subscriptions", user), user));
            return data;
        });
        on("game/h5Games", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : gamesWhere(x -> !empty(str(x, "h5Url")))) {
                out.add(obj("titlepic", str(g, "titlepic"), "title", str(g, "title"), "yxftitle", str(g, "yxftitle"), "h5Url", str(g, "h5Url")));
            }
            return listData(out, r);
        });
        on("game/read", r -> {
            JsonObject g = !empty(r.get("id")) ? rawGame(r.get("id")) : store.find("games", "packageName", r.get("packageName"));
            check(g != null, "游戏不存在");
            JsonObject user = store.user(r);
            JsonObject detail = gameOut(g, user);
            detail.add("notices", new JsonArray());
            detail.add("newsGroups", newsGroups(g, r));
            List<JsonObject> liked = gamesWhere(x -> !str(x, "id").equals(str(g, "id")) && str(x, "cateId").equals(str(g, "cateId")));
            return obj("detail", detail, "liked", gamesOut(liked.subList(0, Math.min(4, liked.size())), user), "extra_info", extraInfo(g), "tag_information", tagInformation(g));
        });
        on("game/cate", r -> {
            if ("1".equals(r.get("isNav"))) {
                JsonArray hot = new JsonArray();
                JsonArray groups = new JsonArray();
                for (JsonObject c : all("classCate")) {
                    List<JsonObject> games = gamesWhere(g -> str(g, "classid").equals(str(c, "id")));
                    JsonArray cates = new JsonArray();
                    for (JsonObject gc : all("gameCate")) {
                        cates.add(obj("id", str(gc, "id"), "title", str(gc, "title"), "gameClassId", str(c, "id"), "gameClassName", str(c, "title")));
                    }
                    groups.add(obj("game_class_id", str(c, "id"), "game_class_name", str(c, "title"), "cate_list", cates,
                            "game_list", gamesOut(games.subList(0, Math.min(3, games.size())), store.user(r)),
                            "newest_game_icon", games.isEmpty() ? "" : str(games.get(games.size() - 1), "titlepic"),
                            "cate_id", num(c, "id"), "nav_title", str(c, "title"), "total_count", games.size(), "title_color", "#323232"));
                }
                for (JsonObject gc : all("gameCate")) {
                    hot.add(obj("id", str(gc, "id"), "title", str(gc, "title"), "color", "#13b6f5"));
                }
                return obj("hot_cate", hot, "game_cate", groups);
            }
            String classId = r.get("classId");
            JsonArray gameCate = new JsonArray();
            for (JsonObject gc : all("gameCate")) {
                if (empty(classId) || "0".equals(classId) || !gamesWhere(g -> str(g, "cateId").equals(str(gc, "id")) && inClass(g, classId)).isEmpty()) {
                    gameCate.add(gc);
                }
            }
            // a class's lists add their own 全部 entry to its types; the whole catalogue's rows get it here
            boolean whole = empty(classId) || "0".equals(classId);
            return obj("size_cate", cateList("sizeCate"), "game_cate", whole ? withAll(gameCate) : gameCate,
                    "class_cate", withAll(cateList("classCate")), "theme_cate", withAll(cateList("themeCate")));
        });
        on("game/downloadAdded", r -> {
            JsonObject g = requireGame(r, "gameId");
            JsonObject user = store.user(r);
            addRow("downloads", obj("who", who(r, user), "userId", userId(user), "gameId", str(g, "id"), "time", now(), "done", false));
            return null;
        });
        on("game/downloadDone", r -> {
            JsonObject g = requireGame(r, "gameId");
            JsonObject user = store.user(r);
            JsonObject d = relation("downloads", "who", who(r, user), "gameId", str(g, "id"));
            if (d == null) {
                d = addRow("downloads", obj("who", who(r, user), "userId", userId(user), "gameId", str(g, "id"), "time", now()));
            }
            d.addProperty("done", true);
            g.addProperty("totaldown", String.valueOf(num(g, "totaldown") + 1));
            return null;
        });
        on("game/subscribe", r -> {
            JsonObject user = store.requireUser(r);
            JsonObject g = requireGame(r, "gameId");
            check(!online(g), "游戏已上线，可直接下载");
            check(relation("subscriptions", "userId", userId(user), "gameId", str(g, "id")) == null, "您已经预约过了");
            addRow("subscriptions", obj("userId", userId(user), "gameId", str(g, "id"), "time", now()));
            return null;
        });
        on("game/videoViewRecord", r -> {
            JsonObject g = requireGame(r, "gameId");
            JsonObject user = store.user(r);
            addRow("videoViews", obj("who", who(r, user), "gameId", str(g, "id"), "time", now()));
            return true;
        });
        on("game/wish", r -> {
            String name = need(r, "gameName", "请填写游戏名称");
            JsonObject user = store.user(r);
            addRow("wishes", obj("who", who(r, user), "gameName", name, "gameLink", r.get("gameLink", ""), "remark", r.get("remark", ""), "time", now()));
            return null;
        });
        on("game/upgrade", r -> {
            List<JsonObject> out = new ArrayList<>();
            String text = r.get("gameJson");
            if (!empty(text)) {
                try {
                    for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                        JsonObject app = e.getAsJsonObject();
                        JsonObject g = store.find("games", "packageName", str(app, "packageName"));
                        if (g != null && num(g, "versionCode") > num(app, "versionCode")) {
                            out.add(g);
                        }
                    }
                } catch (Exception e) {
                    throw new ApiError("参数错误");
                }
            }
            return gameList(out, r);
        });
        on("integral/apps", r -> {
            JsonObject data = gameList(gamesWhere(this::online), r);
            data.addProperty("notice", str(store.object("config"), "makeGoldNotice"));
            return data;
        });
        on("integral/installedApps", r -> {
            JsonObject user = store.requireUser(r);
            addRow("installedApps", obj("userId", userId(user), "apps", r.get("apps", "[]"), "time", now()));
            return null;
        });
        on("subject/index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : all("subjects")) {
                out.add(zhuanti(s, r));
            }
            return listData(out, r);
        });
        on("subject/gameList", r -> gameList(gamesByIds(strings(requireSubject(r), "gameIds")), r));
        on("subject/items", r -> {
            JsonObject s = requireSubject(r);
            JsonObject data = gameList(gamesByIds(strings(s, "gameIds")), r);
            data.add("info", subjectInfo(s));
            return data;
        });
        on("game/classifyCateAll", r -> {
            // every version, type and theme category is one entry; its id is what game/classifyCateGames filters by
            JsonArray cats = new JsonArray();
            String[][] groups = {{"classCate", "class"}, {"gameCate", "cate"}, {"themeCate", "theme"}};
            for (String[] grp : groups) {
                for (JsonObject c : all(grp[0])) {
                    cats.add(obj("id", num(c, "id"), "name", str(c, "title"), "list", new JsonArray(), "key", grp[1],
                            "not_selected_img", "", "selected_img", "", "title", str(c, "title")));
                }
            }
            // the first size entry, id "0", is no size limit
            JsonArray sizes = new JsonArray();
            sizes.add(obj("id", "0", "title", "不限"));
            sizes.addAll(cateList("sizeCate"));
            JsonArray sorts = new JsonArray();
            sorts.add(obj("id", "1", "title", "最热"));
            sorts.add(obj("id", "3", "title", "最新"));
            sorts.add(obj("id", "2", "title", "好评"));
            JsonObject data = obj("list", cats, "sort_list", sorts, "size_list", sizes);
            if ("0".equals(r.get("type", "0"))) {
                JsonArray banner = new JsonArray();
                for (JsonObject b : all("banners")) {
                    banner.add(obj("id", num(b, "id"), "title", str(b, "title"), "image_url", str(b, "imgUrl"), "icon_url", str(b, "imgUrl"),
                            "action_code", empty(str(b, "gameId")) ? 0 : 1, "extra_id", str(b, "gameId"), "web_url", str(b, "url")));
                }
                data.add("banner", obj("scale", 2.5, "list", banner));
            }
            return data;
        });
        on("game/classifyCateGames", r -> {
            List<JsonObject> out = queryGames(r);
            for (String id : r.get("ids", "").split(",")) {
                if (!empty(id) && !"0".equals(id.trim())) {
                    out.removeIf(g -> !inClass(g, id.trim()));
                }
            }
            return gameList(out, r);
        });
    }

    private JsonObject requireSubject(Request r) {
        JsonObject s = store.find("subjects", "id", need(r, "id", "缺少专题"));
        check(s != null, "专题不存在");
        return s;
    }

    private static JsonObject subjectInfo(JsonObject s) {
        return obj("id", str(s, "id"), "titlepic", str(s, "titlepic"), "title", str(s, "title"), "scale", dbl(str(s, "scale")), "subjectDesc", str(s, "subjectDesc"));
    }

    private JsonObject zhuanti(JsonObject s, Request r) {
        List<JsonObject> games = gamesByIds(strings(s, "gameIds"));
        return obj("info", subjectInfo(s), "game", gamesOut(games.subList(0, Math.min(4, games.size())), store.user(r)));
    }

    // ---------------------------------------------------------------------------------------
    // index, search
    // ---------------------------------------------------------------------------------------

    private JsonArray banners(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : all("banners")) {
            JsonObject g = rawGame(str(b, "gameId"));
            out.add(obj("imgUrl", str(b, "imgUrl"), "game", g == null ? null : gameOut(g, store.user(r)), "url", str(b, "url"),
                    "title", str(b, "title"), "scale", dbl(str(b, "scale")), "bannerName", str(b, "bannerName")));
        }
        return out;
    }

    /**
     * The home index sections of the data's "homeSections" (UpHomeSelectIndex.DataBean): banners
     * (bannerIds of "banners"), topic games (topics), the device's or user's recently played games
     * (recent: the games of its downloads, newest first) and tool entries (tools, each opening a
     * help page).
     */
    private JsonArray homeSections(Request r) {
        JsonObject user = store.user(r);
        JsonArray out = new JsonArray();
        for (JsonObject sec : all("homeSections")) {
            JsonObject o = obj("id", str(sec, "id"), "viewType", num(sec, "viewType"), "headerTitle", str(sec, "headerTitle"),
                    "subTitle", str(sec, "subTitle"), "actionCode", num(sec, "actionCode"), "showBtn", true);
            if (sec.has("bannerIds")) {
                JsonArray banners = new JsonArray();
                for (String id : strings(sec, "bannerIds")) {
                    JsonObject b = store.find("banners", "id", id);
                    if (b == null) {
                        continue;
                    }
                    JsonObject g = rawGame(str(b, "gameId"));
                    banners.add(obj("imgUrl", str(b, "imgUrl"), "game", g == null ? null : gameOut(g, user), "url", str(b, "url"),
                            "title", str(b, "title"), "scale", dbl(str(b, "scale")), "bannerName", str(b, "bannerName"),
                            "type", g == null ? "0" : "1", "colorValue", str(b, "colorValue"), "click_id", "banner_" + id));
                }
                o.add("bannerList", banners);
            }
            JsonArray actions = new JsonArray();
            for (JsonElement e : sec.has("topics") ? sec.getAsJsonArray("topics") : new JsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject g = rawGame(str(t, "gameId"));
                if (g != null) {
                    actions.add(obj("title", str(t, "title"), "text1", str(t, "text1"), "text2", str(t, "text2"),
                            "bg_img_url", str(t, "bgImgUrl"), "bg_color", str(t, "bgColor"), "icon_url", str(g, "titlepic"),
                            "scale", 0.5, "game", gameOut(g, user), "click_id", "topic_" + str(g, "id")));
                }
            }
            for (JsonElement e : sec.has("tools") ? sec.getAsJsonArray("tools") : new JsonArray()) {
                JsonObject t = e.getAsJsonObject();
                actions.add(obj("text1", str(t, "text1"), "icon_url", str(t, "iconUrl"), "title", str(t, "text1"),
                        "web_url", server.url() + "html/" + str(t, "page"), "click_id", "tool_" + str(t, "page")));
            }
            o.add("tabActionList", actions);
            if ("1".equals(str(sec, "recent"))) {
                List<String> ids = new ArrayList<>();
                for (JsonObject d : store.filter("downloads", "who", who(r, user))) {
                    ids.remove(str(d, "gameId"));
                    ids.add(0, str(d, "gameId"));
                }
                o.add("gameList", gamesOut(gamesByIds(ids), user));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * The featured feed's rows other than plain games (IndexAdapter): a banner row (the banner's
     * picture over its game) for each banner of a game, and a topic row (its games) for each topic.
     */
    private List<JsonObject> feedRows(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : all("banners")) {
            JsonObject g = rawGame(str(b, "gameId"));
            if (g != null) {
                JsonObject o = gameOut(g, store.user(r));
                o.addProperty("thumb", str(b, "imgUrl"));
                o.addProperty("scale", dbl(str(b, "scale")));
                o.addProperty("headerTitle", str(b, "title"));
                rows.add(o);
            }
        }
        for (JsonObject s : all("subjects")) {
            JsonObject z = zhuanti(s, r);
            rows.add(obj("viewType", 11, "beanZhuanti", z, "gameList", z.get("game")));
        }
        return rows;
    }

    private void index() {
        on("index/rsaKey", r -> obj("rsaPublicKey", store.publicKey()));
        on("index/extra", r -> {
            JsonObject c = store.object("config").deepCopy();
            List<String> hotIds = strings(c, "hot_search_game_ids");
            c.remove("hot_search_game_ids");
            c.addProperty("channel", r.get("channel", ""));
            c.add("hot_search_game", gamesOut(gamesByIds(hotIds), store.user(r)));
            c.addProperty("rsa_public_key", store.publicKey());
            return obj("notice", store.object("notice"), "configs", c);
        });
        on("index/banner", r -> obj("banner", banners(r), "adBanner", new JsonArray(), "list", new JsonArray()));
        on("index/index", r -> {
            List<JsonObject> games = gamesWhere(this::online);
            sortGames(games, "1");
            JsonObject data = gameList(games, r);
            data.remove("count");
            if (r.getInt("page", 1) == 1) {
                // the feed's other rows go among the first page's games, one after every fourth game
                List<JsonObject> rows = feedRows(r);
                JsonArray mixed = new JsonArray();
                JsonArray list = data.getAsJsonArray("list");
                for (int i = 0; i < list.size(); i++) {
                    mixed.add(list.get(i));
                    if (i % 4 == 3 && !rows.isEmpty()) {
                        mixed.add(rows.remove(0));
                    }
                }
                rows.forEach(mixed::add);
                data.add("list", mixed);
            }
            data.add("banner", r.getInt("page", 1) == 1 ? banners(r) : new JsonArray());
            data.add("adBanner", new JsonArray());
            data.add("sections", r.getInt("page", 1) == 1 ? homeSections(r) : new JsonArray());
            return data;
        });
        on("index/ad", r -> store.object("pushAd"));
        on("index/adConfig", r -> obj("list", store.table("adConfig")));
        on("search/result", r -> {
            need(r, "keyword", "请输入关键词");
            return gameList(queryGames(r), r);
        });
        on("search/index", r -> {
            need(r, "keyword", "请输入关键词");
            JsonObject user = store.user(r);
            addRow("searches", obj("who", who(r, user), "keyword", r.get("keyword"), "from", r.get("from", ""), "time", now()));
            return gameList(queryGames(r), r);
        });
        on("search/quick", r -> {
            String keyword = need(r, "keyword", "请输入关键词");
            List<JsonObject> games = gamesWhere(g -> matches(g, keyword.trim()));
            JsonArray items = new JsonArray();
            for (JsonElement e : Store.page(games, r)) {
                JsonObject g = gameOut(e.getAsJsonObject(), store.user(r));
                if ("0".equals(r.get("withGames"))) {
                    items.add(obj("id", str(g, "id"), "title", str(g, "title"), "titlepic", str(g, "titlepic")));
                } else {
                    items.add(g);
                }
            }
            return obj("items", items);
        });
    }

    private void search() {
        on("rebate/gameList", r -> {
            String keyword = r.get("keyword");
            return gameList(gamesWhere(g -> bool(g, "canRebate") && (empty(keyword) || matches(g, keyword.trim()))), r);
        });
        on("xiaohao/gameList", r -> {
            String keyword = r.get("keyword");
            return gameList(gamesWhere(g -> online(g) && (empty(keyword) || matches(g, keyword.trim()))), r);
        });
        on("zhuanyou/gameList", r -> {
            String keyword = r.get("keyword");
            return gameList(gamesWhere(g -> !store.filter("zhuanyouRules", "gameId", str(g, "id")).isEmpty()
                    && (empty(keyword) || matches(g, keyword.trim()))), r);
        });
    }

    // ---------------------------------------------------------------------------------------
    // news
    // ---------------------------------------------------------------------------------------

    /** A game's news and guides, one group per news class, as the detail's news card reads them. */
    private JsonArray newsGroups(JsonObject g, Request r) {
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (JsonObject n : store.filter("news", "gameId", str(g, "id"))) {
            groups.computeIfAbsent(str(n, "classId"), k -> new JsonArray()).add(newsOut(n, false, r));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private JsonObject newsOut(JsonObject n, boolean full, Request r) {
        JsonObject o = n.deepCopy();
        JsonObject g = rawGame(str(n, "gameId"));
        o.remove("gameId");
        o.remove("classId");
        if (!full) {
            o.remove("newstext");
        }
        if (g != null) {
            JsonObject go = gameOut(g, store.user(r));
            o.add("game", go);
            o.add("appDetail", go);
        }
        o.addProperty("shareUrl", "files/share.html");
        return o;
    }

    private void news() {
        on("news/index", r -> {
            String title = r.get("gameTitle");
            String classId = r.get("classId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : all("news")) {
                JsonObject g = rawGame(str(n, "gameId"));
                if (!empty(title) && (g == null || !contains(str(g, "title"), title.trim()))) {
                    continue;
                }
                if (!empty(classId) && !"0".equals(classId) && !classId.equals(str(n, "classId"))) {
                    continue;
                }
                out.add(n);
            }
            out.sort(Comparator.comparingLong((JsonObject n) -> Long.parseLong(str(n, "newstime"))).reversed());
            JsonArray a = new JsonArray();
            for (JsonElement e : Store.page(out, r)) {
                a.add(newsOut(e.getAsJsonObject(), false, r));
            }
            return a;
        });
        on("news/read", r -> {
            JsonObject n = store.find("news", "id", need(r, "id", "缺少文章"));
            check(n != null, "文章不存在");
            n.addProperty("hits", num(n, "hits") + 1);
            return newsOut(n, true, r);
        });
        on("news/upvote", r -> {
            JsonObject n = store.find("news", "id", need(r, "id", "缺少文章"));
            check(n != null, "文章不存在");
            JsonObject user = store.user(r);
            check(relation("upvotes", "who", who(r, user), "id", str(n, "id")) == null, "您已经表过态了");
            addRow("upvotes", obj("who", who(r, user), "id", str(n, "id"), "type", r.get("type", "1")));
            String key = "2".equals(r.get("type")) ? "hitsDown" : "hitsUp";
            n.addProperty(key, num(n, key) + 1);
            return null;
        });
    }

    // ---------------------------------------------------------------------------------------
    // gifts (cards) and coupons
    // ---------------------------------------------------------------------------------------

    private JsonObject requireCard(Request r) {
        JsonObject c = store.find("cards", "id", need(r, "cardId", "缺少礼包"));
        check(c != null, "礼包不存在");
        return c;
    }

    private JsonObject cardOut(JsonObject c, JsonObject user) {
        JsonObject g = rawGame(str(c, "gameId"));
        int total = strings(c, "codes").size();
        int taken = store.filter("cardTaken", "cardId", str(c, "id")).size();
        JsonObject mine = user == null ? null : relation("cardTaken", "cardId", str(c, "id"), "userId", userId(user));
        return obj("id", str(c, "id"), "title", (g == null ? "" : str(g, "title")) + str(c, "title"),
                "titlepic", g == null ? "" : str(g, "titlepic"), "cardbody", str(c, "cardbody"), "cardtext", str(c, "cardtext"),
                "cardpass", mine == null ? "" : str(mine, "code"), "starttime", num(c, "starttime"), "endtime", num(c, "endtime"),
                "yi_ling_qu", taken, "remain", total == 0 ? 0 : (total - Math.min(taken, total)) * 100 / total,
                "integral", num(c, "integral"), "share_title", str(c, "title"), "share_url", "files/share.html",
                "game", g == null ? null : gameOut(g, user), "click_id", "card" + str(c, "id"));
    }

    /** A card's state, as the gift tabs ask for it by classId: "1" 预订号 (not begun yet), "2" 进行中, "3" 已结束. */
    private static String cardState(JsonObject c) {
        return num(c, "starttime") > now() ? "1" : num(c, "endtime") != 0 && num(c, "endtime") <= now() ? "3" : "2";
    }

    private JsonObject cardList(List<JsonObject> cards, Request r) {
        JsonObject user = store.user(r);
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.page(cards, r)) {
            a.add(cardOut(e.getAsJsonObject(), user));
        }
        return obj("list", a);
    }

    private void cards() {
        on("card/index", r -> {
            String gameId = r.get("gameId");
            String classId = r.get("classId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("cards")) {
                if ((empty(gameId) || gameId.equals(str(c, "gameId"))) && (empty(classId) || "0".equals(classId) || classId.equals(cardState(c)))) {
                    out.add(c);
                }
            }
            return cardList(out, r);
        });
        on("card/search", r -> {
            String keyword = need(r, "keyword", "请输入关键词");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("cards")) {
                JsonObject g = rawGame(str(c, "gameId"));
                if (contains(str(c, "title"), keyword) || (g != null && contains(str(g, "title"), keyword))) {
                    out.add(c);
                }
            }
            return cardList(out, r);
        });
        on("card/mine", r -> {
            JsonObject user = store.requireUser(r);
            String classId = r.get("classId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.filter("cardTaken", "userId", userId(user))) {
                JsonObject c = store.find("cards", "id", str(t, "cardId"));
                if (c != null && (empty(classId) || "0".equals(classId) || classId.equals(str(c, "classId")))) {
                    out.add(0, c);
                }
            }
            return cardList(out, r);
        });
        on("card/read", r -> cardOut(requireCard(r), store.user(r)));
        on("card/get", r -> {
            JsonObject user = store.requireUser(r);
            JsonObject c = requireCard(r);
            check(num(c, "endtime") == 0 || num(c, "endtime") > now(), "礼包已过期");
            if (relation("cardTaken", "cardId", str(c, "id"), "userId", userId(user)) == null) {
                Set<String> used = new HashSet<>();
                for (JsonObject t : store.filter("cardTaken", "cardId", str(c, "id"))) {
                    used.add(str(t, "code"));
                }
                String code = null;
                for (String s : strings(c, "codes")) {
                    if (!used.contains(s)) {
                        code = s;
                        break;
                    }
                }
                check(code != null, "礼包已领完");
                int integral = num(c, "integral");
                check(num(user, "gold") >= integral, "金币不足");
                user.addProperty("gold", num(user, "gold") - integral);
                addRow("cardTaken", obj("cardId", str(c, "id"), "userId", userId(user), "code", code, "time", now()));
            }
            return cardOut(c, user);
        });
        on("card/taohao", r -> {
            JsonObject c = requireCard(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.filter("cardTaken", "cardId", str(c, "id"))) {
                out.add(obj("carddate", num(t, "time"), "cardname", str(c, "title"), "cardpass", str(t, "code")));
            }
            return listData(out, r);
        });
        on("card/cardList", r -> {
            List<JsonObject> games = gamesWhere(g -> !store.filter("cards", "gameId", str(g, "id")).isEmpty());
            if ("2".equals(r.get("type"))) {
                sortGames(games, "3");
            }
            return gameList(games, r);
        });
        on("coupon/game", r -> {
            JsonObject g = requireGame(r, "gameId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("coupons")) {
                if (empty(str(c, "gameId")) || str(g, "id").equals(str(c, "gameId"))) {
                    out.add(couponOut(c, 0, store.startedAt()));
                }
            }
            return obj("list", arr(out));
        });
        on("coupon/mine", r -> {
            JsonObject user = store.requireUser(r);
            int type = r.getInt("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uc : store.filter("userCoupons", "userId", userId(user))) {
                JsonObject c = store.find("coupons", "id", str(uc, "couponId"));
                if (c != null && num(uc, "status") == type) {
                    JsonObject o = couponOut(c, type, store.startedAt());
                    o.addProperty("id", str(uc, "id"));
                    out.add(o);
                }
            }
            return listData(out, r);
        });
    }

    private static JsonObject couponOut(JsonObject c, int status, long from) {
        long end = from + num(c, "days") * 86400L;
        if (status == 1) {
            end = from - 86400L;
        }
        return obj("id", str(c, "id"), "title", str(c, "title"), "money", str(c, "money"), "reachMoney", str(c, "reachMoney"),
                "endTime", end, "status", status);
    }

    // ---------------------------------------------------------------------------------------
    // comments
    // ---------------------------------------------------------------------------------------

    private JsonObject publicUser(JsonObject u) {
        if (u == null) {
            return null;
        }
        return obj("userId", str(u, "userId"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "isSvip", bool(u, "isSvip"),
                "isOfficial", bool(u, "isOfficial"), "expLevel", num(u, "expLevel"), "expLevelName", str(u, "expLevelName"),
                "expLevelColor", str(u, "expLevelColor"), "userFrom", num(u, "userFrom"));
    }

    private List<JsonObject> repliesOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.filter("comments", "parent", str(c, "comment_id"))) {
            out.add(x);
        }
        return out;
    }

    private JsonObject commentOut(JsonObject c, JsonObject user, boolean withReplies) {
        JsonObject author = store.find("users", "userId", str(c, "userId"));
        List<JsonObject> replies = repliesOf(c);
        JsonObject o = obj("comment_id", str(c, "comment_id"), "source_id", str(c, "source_id"), "content", str(c, "content"),
                "create_time", num(c, "create_time"), "support_count", num(c, "support_count"), "reply_count", replies.size(),
                "images", c.has("images") ? c.get("images") : new JsonArray(), "model", str(c, "model"), "top", bool(c, "top"),
                "elite", bool(c, "elite"), "status", 1, "user", publicUser(author),
                "reply_outer_id", "0".equals(str(c, "parent")) ? 0 : num(c, "parent"), "reply_comment_id", num(c, "replyTo"),
                "is_support", user != null && strings(c, "supporters").contains(userId(user)) ? 1 : 0,
                "rating", num(c, "rating"), "html_content", esc(str(c, "content")).replace("\n", "<br>"),
                "ip_location", str(author, "ipLocation"));
        JsonObject replyTo = store.find("comments", "comment_id", str(c, "replyTo"));
        if (replyTo != null) {
            o.add("reply_user", publicUser(store.find("users", "userId", str(replyTo, "userId"))));
        }
        JsonObject g = rawGame(str(c, "source_id"));
        if (g != null) {
            o.add("game_info", obj("id", str(g, "id"), "title", str(g, "title"), "titlepic", str(g, "titlepic")));
        }
        if (withReplies) {
            JsonArray a = new JsonArray();
            for (JsonObject x : replies.subList(0, Math.min(3, replies.size()))) {
                a.add(commentOut(x, user, false));
            }
            o.add("replies", a);
        }
        return o;
    }

    private JsonArray commentsOut(List<JsonObject> items, Request r) {
        JsonObject user = store.user(r);
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.page(items, r)) {
            a.add(commentOut(e.getAsJsonObject(), user, true));
        }
        return a;
    }

    private List<JsonObject> topComments(String sourceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.filter("comments", "source_id", sourceId)) {
            if ("0".equals(str(c, "parent"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** order "hot" (or "2") by support count, otherwise newest first. */
    private static void sortComments(List<JsonObject> items, String order) {
        if ("hot".equals(order) || "2".equals(order)) {
            items.sort(Comparator.comparingInt((JsonObject c) -> num(c, "support_count")).reversed());
        } else if ("asc".equals(order) || "1".equals(order)) {
            items.sort(Comparator.comparingLong((JsonObject c) -> num(c, "create_time")));
        } else {
            items.sort(Comparator.comparingLong((JsonObject c) -> num(c, "create_time")).reversed());
        }
    }

    private JsonObject ratingOf(String sourceId, JsonObject user) {
        int[] counts = new int[6];
        int n = 0;
        double sum = 0;
        for (JsonObject c : topComments(sourceId)) {
            int v = num(c, "rating");
            if (v >= 1 && v <= 5) {
                counts[v]++;
                n++;
                sum += v;
            }
        }
        JsonObject mine = user == null ? null : relation("ratings", "userId", userId(user), "gameId", sourceId);
        JsonObject o = obj("myRating", mine == null ? 0 : num(mine, "rating"), "rating", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0,
                "user_num", String.valueOf(n));
        for (int i = 1; i <= 5; i++) {
            o.addProperty("percent" + i, n == 0 ? 0 : counts[i] * 100 / n);
        }
        return o;
    }

    private JsonObject commentList(List<JsonObject> items, Request r, String sourceId) {
        JsonObject data = obj("comments", commentsOut(items, r), "cmtSum", items.size(), "outerCmtSum", items.size());
        if (sourceId != null) {
            boolean first = r.getInt("page", 1) == 1;
            List<JsonObject> tops = new ArrayList<>();
            List<JsonObject> hots = new ArrayList<>();
            for (JsonObject c : topComments(sourceId)) {
                if (bool(c, "top")) {
                    tops.add(c);
                }
                if (num(c, "support_count") >= 5) {
                    hots.add(c);
                }
            }
            sortComments(hots, "hot");
            JsonObject user = store.user(r);
            JsonArray topArr = new JsonArray();
            JsonArray hotArr = new JsonArray();
            if (first) {
                for (JsonObject c : tops) {
                    topArr.add(commentOut(c, user, true));
                }
                for (JsonObject c : hots.subList(0, Math.min(3, hots.size()))) {
                    hotArr.add(commentOut(c, user, true));
                }
            }
            data.add("tops", topArr);
            data.add("hots", hotArr);
            data.add("rating", ratingOf(sourceId, user));
        }
        return data;
    }

    private JsonObject requireComment(Request r, String key) {
        JsonObject c = store.find("comments", "comment_id", need(r, key, "缺少评论"));
        check(c != null, "评论不存在");
        return c;
    }

    private void comments() {
        on("comment/comments", r -> {
            String sourceId = need(r, "sourceId", "缺少评论对象");
            List<JsonObject> items = topComments(sourceId);
            sortComments(items, r.get("order", ""));
            return commentList(items, r, sourceId);
        });
        on("comment/hots", r -> {
            String sourceId = need(r, "sourceId", "缺少评论对象");
            List<JsonObject> items = topComments(sourceId);
            sortComments(items, "hot");
            return commentList(items, r, null);
        });
        on("comment/mine", r -> {
            JsonObject user = store.requireUser(r);
            List<JsonObject> items = store.filter("comments", "userId", userId(user));
            sortComments(items, "");
            return commentList(items, r, null);
        });
        on("comment/someone", r -> {
            String uid = need(r, "userId", "缺少用户");
            List<JsonObject> items = store.filter("comments", "userId", uid);
            sortComments(items, "");
            return commentList(items, r, null);
        });
        on("comment/replyMe", r -> {
            JsonObject user = store.requireUser(r);
            Set<String> mine = new HashSet<>();
            for (JsonObject c : store.filter("comments", "userId", userId(user))) {
                mine.add(str(c, "comment_id"));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : all("comments")) {
                if (!userId(user).equals(str(c, "userId")) && (mine.contains(str(c, "replyTo")) || mine.contains(str(c, "parent")))) {
                    items.add(c);
                }
            }
            sortComments(items, "");
            return commentList(items, r, null);
        });
        on("comment/replyList", r -> {
            JsonObject parent = store.find("comments", "comment_id", need(r, "parentId", "缺少评论"));
            check(parent != null, "评论不存在");
            List<JsonObject> items = repliesOf(parent);
            sortComments(items, r.get("order", "asc"));
            return commentList(items, r, null);
        });
        on("comment/replies", r -> {
            JsonObject parent = requireComment(r, "commentId");
            JsonObject o = commentOut(parent, store.user(r), false);
            List<JsonObject> items = repliesOf(parent);
            sortComments(items, r.get("order", "asc"));
            o.add("replies", commentsOut(items, r));
            return o;
        });
        on("comment/submit", r -> {
            JsonObject user = store.requireUser(r);
            String sourceId = need(r, "sourceId", "缺少评论对象");
            String content = need(r, "content", "请输入评论内容");
            check(content.length() <= 1000, "评论内容过长");
            String outer = r.get("replyOuterId");
            String replyTo = r.get("replyCommentId");
            String parent = "0";
            if (!empty(outer) && !"0".equals(outer)) {
                JsonObject p = store.find("comments", "comment_id", outer);
                check(p != null, "回复的评论不存在");
                parent = str(p, "comment_id");
            }
            int rating = r.getInt("rating", 0);
            check(rating >= 0 && rating <= 5, "评分无效");
            JsonObject c = obj("comment_id", store.newId(), "source_id", sourceId, "userId", userId(user), "content", content,
                    "create_time", now(), "support_count", 0, "parent", parent, "replyTo", empty(replyTo) ? "" : replyTo,
                    "rating", "0".equals(parent) ? rating : 0, "model", r.get("model", ""),
                    "images", json(jsonStrings(r.get("images"))), "supporters", new JsonArray());
            addRow("comments", c);
            if ("0".equals(parent) && rating > 0) {
                JsonObject old = relation("ratings", "userId", userId(user), "gameId", sourceId);
                if (old != null) {
                    old.addProperty("rating", rating);
                } else {
                    addRow("ratings", obj("userId", userId(user), "gameId", sourceId, "rating", rating));
                }
            }
            return null;
        });
        on("comment/action", r -> {
            JsonObject user = store.requireUser(r);
            JsonObject c = requireComment(r, "commentId");
            String action = need(r, "action", "缺少操作");
            if (!c.has("supporters")) {
                c.add("supporters", new JsonArray());
            }
            JsonArray supporters = c.getAsJsonArray("supporters");
            if ("1".equals(action) || "ding".equalsIgnoreCase(action)) {
                check(!strings(c, "supporters").contains(userId(user)), "您已经赞过了");
                supporters.add(userId(user));
                c.addProperty("support_count", num(c, "support_count") + 1);
            } else if ("2".equals(action) || "cai".equalsIgnoreCase(action)) {
                check(strings(c, "supporters").contains(userId(user)), "您还没有赞过");
                supporters.remove(new JsonPrimitive(userId(user)));
                c.addProperty("support_count", Math.max(0, num(c, "support_count") - 1));
            } else {
                throw new ApiError("不支持的操作");
            }
            return num(c, "support_count");
        });
    }

    /**
     * The image upload (multipart): the "image" part is kept and served under files/upload/; the
     * answer's "object" is its address.
     */
    private void uploads() {
        on("upload", r -> {
            JsonObject user = store.requireUser(r);
            String type = need(r, "type", "缺少图片类型");
            Multipart.Part image = r.files.get("image");
            check(image != null && image.bytes.length > 0, "请选择图片");
            String name = image.fileName;
            String ext = name.lastIndexOf('.') < 0 ? ".jpg" : name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT);
            String path = "upload/" + type + "/" + store.newId() + ext;
            store.keepFile(path, image.bytes);
            addRow("uploads", obj("path", "files/" + path, "type", type, "userId", userId(user), "fileName", name,
                    "size", image.bytes.length, "time", now()));
            return obj("object", "files/" + path);
        });
    }

    private void admin() {
        on("admin/delComment", r -> {
            JsonObject user = store.requireUser(r);
            JsonObject c = requireComment(r, "commentId");
            check(bool(user, "isOfficial") || userId(user).equals(str(c, "userId")), "没有权限");
            for (JsonObject x : repliesOf(c)) {
                removeRow("comments", x);
            }
            removeRow("comments", c);
            return null;
        });
        on("admin/delAvatar", r -> {
            JsonObject user = store.requireUser(r);
            check(bool(user, "isOfficial"), "没有权限");
            JsonObject target = store.find("users", "userId", need(r, "userId", "缺少用户"));
            check(target != null, "用户不存在");
            target.addProperty("avatar", "files/avatar_default.png");
            return null;
        });
    }

    // ---------------------------------------------------------------------------------------
    // common
    // ---------------------------------------------------------------------------------------

    private void common() {
        on("common/aboutUs", r -> store.object("aboutUs"));
        on("common/reportCate", r -> store.table("reportCates"));
        on("common/report", r -> {
            String content = need(r, "content", "请填写反馈内容");
            String cate = need(r, "reportCate", "请选择问题类型");
            JsonObject user = store.user(r);
            addRow("reports", obj("who", who(r, user), "gameId", r.get("gameId", ""), "gameTitle", r.get("gameTitle", ""),
                    "reportCate", cate, "content", content, "contact", r.get("contact", ""), "extraJson", r.get("extraJson", ""), "time", now()));
            return null;
        });
        on("common/shareInfo", r -> {
            String type = r.get("type", "");
            String id = r.get("id", "");
            String title = "游戏盒";
            String icon = "files/share_icon.png";
            JsonObject g = rawGame(id);
            if (g != null && !"news".equals(type)) {
                title = str(g, "shareTitle");
                icon = str(g, "titlepic");
            }
            return obj("title", title, "desc", "好玩的游戏都在这里", "url", "files/share.html", "icon", icon);
        });
        on("common/shareSuccess", r -> {
            JsonObject user = store.user(r);
            addRow("shares", obj("who", who(r, user), "shareCallback", r.get("shareCallback", ""), "time", now()));
            return null;
        });
        on("event/debug", r -> {
            addRow("debugEvents", obj("typeId", r.get("typeId", ""), "detail", r.get("detail", ""), "time", now()));
            return null;
        });
        on("update/check", r -> {
            JsonObject u = store.object("update");
            return r.getInt("versionCode", 0) < num(u, "versionCode") ? u : null;
        });
        on("update/logDownload", r -> {
            addRow("updateLogs", obj("updateId", r.get("updateId", ""), "what", "download", "time", now()));
            return null;
        });
        on("update/logInstall", r -> {
            addRow("updateLogs", obj("updateId", r.get("updateId", ""), "what", "install", "time", now()));
            return null;
        });
        on("like/set", r -> {
            JsonObject user = store.requireUser(r);
            String type = need(r, "type", "缺少类型");
            String sourceId = need(r, "sourceId", "缺少对象");
            JsonObject row = relation("likes", "userId", userId(user), "type", type, "sourceId", sourceId);
            boolean like = "1".equals(r.get("like")) || "true".equals(r.get("like"));
            if (like && row == null) {
                addRow("likes", obj("userId", userId(user), "type", type, "sourceId", sourceId));
            } else if (!like && row != null) {
                removeRow("likes", row);
            }
            return like;
        });
        on("like/status", r -> {
            JsonObject user = store.user(r);
            return user != null && relation("likes", "userId", userId(user), "type", r.get("type", ""), "sourceId", r.get("sourceId", "")) != null;
        });
        on("like/share", r -> {
            JsonObject user = store.user(r);
            addRow("shares", obj("who", who(r, user), "type", r.get("type", ""), "sourceId", need(r, "sourceId", "缺少对象"), "time", now()));
            return true;
        });
    }

    // ---------------------------------------------------------------------------------------
    // dynamics (square posts)
    // ---------------------------------------------------------------------------------------

    private boolean follows(JsonObject user, String otherId) {
        return user != null && relation("follows", "userId", userId(user), "followId", otherId) != null;
    }

    private JsonObject dynamicOut(JsonObject d, JsonObject user) {
        JsonObject author = store.find("users", "userId", str(d, "userId"));
        int replies = store.filter("comments", "source_id", "dyn" + str(d, "id")).size();
        return obj("id", num(d, "id"), "content", str(d, "content"), "model", str(d, "model"), "images", d.get("images"),
                "createTime", num(d, "create_time"), "supportCount", strings(d, "supports").size(), "replyCount", replies,
                "followed", follows(user, str(d, "userId")) ? 1 : 0,
                "user", obj("avatar", str(author, "avatar"), "nickname", str(author, "nickname"), "isSvip", bool(author, "isSvip"),
                        "userId", str(author, "userId"), "userFrom", str(author, "userFrom")));
    }

    private List<JsonObject> dynamicsNewest(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : all("dynamics")) {
            if (p.test(d)) {
                out.add(d);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject d) -> num(d, "create_time")).reversed());
        return out;
    }

    private JsonArray dynamicsOut(List<JsonObject> items, Request r, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.page(items, r)) {
            a.add(dynamicOut(e.getAsJsonObject(), user));
        }
        return a;
    }

    private JsonObject requireDynamic(Request r) {
        JsonObject d = store.find("dynamics", "id", need(r, "id", "缺少动态"));
        check(d != null, "动态不存在");
        return d;
    }

    private void dynamics() {
        on("dynamic/square", r -> obj("list", dynamicsOut(dynamicsNewest(d -> true), r, store.user(r))));
        on("dynamic/followed", r -> {
            JsonObject user = store.requireUser(r);
            JsonArray recommend = new JsonArray();
            for (JsonObject u : all("users")) {
                if (!userId(u).equals(userId(user)) && !follows(user, userId(u))) {
                    recommend.add(obj("nickname", str(u, "nickname"), "userId", num(u, "userId"), "avatar", str(u, "avatar"),
                            "userFrom", num(u, "userFrom"), "followed", 0));
                }
            }
            return obj("list", dynamicsOut(dynamicsNewest(d -> follows(user, str(d, "userId"))), r, user), "recommendFollow", recommend);
        });
        on("dynamic/detail", r -> {
            JsonObject d = requireDynamic(r);
            JsonObject user = store.user(r);
            JsonObject o = dynamicOut(d, user);
            o.addProperty("id", str(d, "id"));
            JsonObject u = o.getAsJsonObject("user");
            return obj("dynamic", o, "followed", follows(user, str(u, "userId")) ? 1 : 0);
        });
        on("dynamic/support", r -> {
            JsonObject user = store.requireUser(r);
            JsonObject d = requireDynamic(r);
            check(!strings(d, "supports").contains(userId(user)), "您已经赞过了");
            d.getAsJsonArray("supports").add(userId(user));
            return strings(d, "supports").size();
        });
    }

    // ---------------------------------------------------------------------------------------
    // users
    // ---------------------------------------------------------------------------------------

    private static final String[] PRIVATE_FIELDS = {"password", "qq", "realName", "idCard", "sex", "birthday", "zyd", "lastClockIn", "invitedBy"};

    /** The signed-in user as BeanUser reads it (the password and BeanUserEx fields left out). */
    private JsonObject userOut(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        for (String k : PRIVATE_FIELDS) {
            o.remove(k);
        }
        o.addProperty("clockedIn", today().equals(str(u, "lastClockIn")));
        o.addProperty("isSign", today().equals(str(u, "lastClockIn")));
        o.addProperty("authStatus", num(u, "authStatus"));
        o.addProperty("isPwd", empty(str(u, "password")) ? 0 : 1);
        o.addProperty("coupon", store.filter("userCoupons", "userId", userId(u)).stream().filter(c -> num(c, "status") == 0).count());
        if (token != null) {
            o.addProperty("token", token);
        }
        return o;
    }

    private static String mask(String s, int keepStart, int keepEnd) {
        if (s == null || s.length() <= keepStart + keepEnd) {
            return s == null ? "" : s;
        }
        StringBuilder b = new StringBuilder(s.substring(0, keepStart));
        for (int i = keepStart; i < s.length() - keepEnd; i++) {
            b.append('*');
        }
        return b.append(s.substring(s.length() - keepEnd)).toString();
    }

    private JsonObject userEx(JsonObject u, boolean hint) {
        int auth = num(u, "authStatus");
        return obj("qq", str(u, "qq"), "hint1", hint && auth == 0 ? "根据国家规定，游戏用户需进行实名认证" : "",
                "hint2", hint && auth == 0 ? "认证信息仅用于身份核验，不会泄露" : "",
                "realName", mask(str(u, "realName"), 1, 0), "idCard", mask(str(u, "idCard"), 3, 2), "authStatus", auth,
                "birthday", String.valueOf((long) dbl(str(u, "birthday"))), "sex", num(u, "sex"));
    }

    private String password(Request r, String key) {
        String enc = need(r, key, "请输入密码");
        String plain = store.decrypt(enc);
        if (plain == null) {
            throw new ApiError(-5, "密钥已更新，请重试");
        }
        return plain;
    }

    private static void checkPassword(String p) {
        check(p.length() >= 6 && p.length() <= 20, "密码长度为6-20位");
    }

    private static void checkPhone(String phone) {
        check(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
    }

    /** Consumes the SMS code last sent to the phone; answers the error form when it doesn't match. */
    private void useSmsCode(String phone, String code) {
        JsonObject sms = null;
        for (JsonObject s : store.filter("smsCodes", "phone", phone)) {
            sms = s;
        }
        check(sms != null && str(sms, "code").equals(code) && num(sms, "time") + 600 > now(), "验证码错误或已过期");
        removeRow("smsCodes", sms);
    }

    private JsonObject newUser(String username, String phone, String password) {
        String id = store.newId();
        JsonObject u = obj("userId", id, "username", username, "password", password, "nickname", "玩家" + id,
                "avatar", "files/avatar" + id + ".png", "mobile", phone == null ? "" : phone, "email", "", "regTime", today(),
                "gold", 0, "ptb", "0.00", "coupon", 0, "expSum", 0, "expNext", 100, "expLevel", 1, "expLevelName", "LV1",
                "expLevelColor", "#999999", "paySum", 0, "payLevel", 0, "payLevelName", "普通会员", "userFrom", 1, "authStatus", 0,
                "qq", "", "sex", 0, "birthday", 0, "realName", "", "idCard", "", "isSvip", false);
        return addRow("users", u);
    }

    private void users() {
        on("user/login", r -> {
            String username = need(r, "username", "请输入用户名");
            String plain = password(r, "password");
            JsonObject u = store.find("users", "username", username);
            if (u == null && username.matches("1\\d{10}")) {
                u = store.find("users", "mobile", username);
            }
            check(u != null && plain.equals(str(u, "password")), "用户名或密码错误");
            return userOut(u, store.issueToken(u));
        });
        on("user/register", r -> {
            String plain = password(r, "password");
            checkPassword(plain);
            String username = r.get("username");
            String phone = r.get("phone");
            JsonObject u;
            if (!empty(username)) {
                check(username.matches("[A-Za-z][A-Za-z0-9_]{3,15}"), "用户名为4-16位字母、数字或下划线，以字母开头");
                check(store.find("users", "username", username) == null, "用户名已被注册");
                u = newUser(username, null, plain);
            } else {
                checkPhone(phone);
                check(store.find("users", "mobile", phone) == null, "手机号已被注册");
                useSmsCode(phone, need(r, "code", "请输入验证码"));
                u = newUser(phone, phone, plain);
            }
            return userOut(u, store.issueToken(u));
        });
        on("user/resetPassword", r -> {
            String phone = need(r, "phone", "请输入手机号");
            checkPhone(phone);
            JsonObject u = store.find("users", "mobile", phone);
            check(u != null, "该手机号未绑定账号");
            useSmsCode(phone, need(r, "code", "请输入验证码"));
            String plain = password(r, "password");
            checkPassword(plain);
            u.addProperty("password", plain);
            return null;
        });
        on("user/changePassword", r -> {
            JsonObject u = store.requireUser(r);
            String old = password(r, "password");
            String plain = password(r, "newPassword");
            check(old.equals(str(u, "password")), "原密码错误");
            checkPassword(plain);
            u.addProperty("password", plain);
            return null;
        });
        on("user/info", r -> userOut(store.requireUser(r), r.get("token")));
        on("user/infoEx", r -> userEx(store.requireUser(r), "1".equals(r.get("hint"))));
        on("user/checkCertification", r -> userEx(store.requireUser(r), "1".equals(r.get("hint"))));
        on("user/customerService", r -> {
            JsonObject ex = userEx(store.requireUser(r), false);
            ex.addProperty("qq", str(store.object("config").getAsJsonObject("kefu"), "qq"));
            return ex;
        });
        on("user/changeAvatar", r -> {
            JsonObject u = store.requireUser(r);
            u.addProperty("avatar", need(r, "avatar", "请选择头像"));
            return userOut(u, r.get("token"));
        });
        on("user/changeInfo", r -> {
            JsonObject u = store.requireUser(r);
            String nickname = need(r, "nickname", "请输入昵称");
            check(nickname.length() <= 16, "昵称不能超过16个字");
            u.addProperty("nickname", nickname);
            return userOut(u, r.get("token"));
        });
        on("user/changeInfoEx", r -> {
            JsonObject u = store.requireUser(r);
            int sex = r.getInt("sex", 0);
            check(sex >= 0 && sex <= 2, "性别无效");
            if (sex != 0) {
                // 0 is "not set": a request for the birthday or QQ alone keeps the sex
                u.addProperty("sex", sex);
            }
            String birthday = r.get("birthday");
            if (!empty(birthday)) {
                // sent as "yyyy-M-d", kept as the app reads it: seconds (0 = not set)
                try {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
                    f.setLenient(false);
                    u.addProperty("birthday", f.parse(birthday).getTime() / 1000L);
                } catch (java.text.ParseException e) {
                    throw new ApiError("生日格式不正确");
                }
            }
            String qq = r.get("qq");
            if (qq != null) {
                check(qq.isEmpty() || qq.matches("\\d{5,12}"), "QQ号格式不正确");
                u.addProperty("qq", qq);
            }
            return userEx(u, false);
        });
        on("user/certification", r -> {
            JsonObject u = store.requireUser(r);
            String name = need(r, "realName", "请输入真实姓名");
            String idCard = need(r, "idCard", "请输入身份证号");
            check(idCard.matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            check(num(u, "authStatus") == 0, "您已经实名认证过了");
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard.toUpperCase(Locale.ROOT));
            u.addProperty("authStatus", 1);
            return null;
        });
        on("user/bindPhone", r -> {
            JsonObject u = store.requireUser(r);
            String phone = need(r, "phone", "请输入手机号");
            checkPhone(phone);
            check(empty(str(u, "mobile")), "已绑定手机号");
            JsonObject other = store.find("users", "mobile", phone);
            check(other == null, "该手机号已绑定其他账号");
            useSmsCode(phone, need(r, "code", "请输入验证码"));
            u.addProperty("mobile", phone);
            return userOut(u, r.get("token"));
        });
        on("user/unbindPhone", r -> {
            JsonObject u = store.requireUser(r);
            String phone = need(r, "phone", "请输入手机号");
            check(phone.equals(str(u, "mobile")), "手机号与绑定的不一致");
            useSmsCode(phone, need(r, "code", "请输入验证码"));
            u.addProperty("mobile", "");
            return userOut(u, r.get("token"));
        });
        on("sms/send", r -> {
            String phone = need(r, "phone", "请输入手机号");
            checkPhone(phone);
            sendSms(phone, r.get("type", ""));
            return null;
        });
        on("sms/sendBound", r -> {
            JsonObject u = store.requireUser(r);
            check(!empty(str(u, "mobile")), "尚未绑定手机号");
            sendSms(str(u, "mobile"), "bound");
            return null;
        });
        on("user/balance", r -> balance(store.requireUser(r)));
        on("user/clockIn", r -> {
            JsonObject u = store.requireUser(r);
            check(!today().equals(str(u, "lastClockIn")), "今天已经签到过了");
            u.addProperty("lastClockIn", today());
            u.addProperty("totalClockDays", num(u, "totalClockDays") + 1);
            u.addProperty("gold", num(u, "gold") + 10);
            addRow("goldRecords", obj("userId", userId(u), "create_time", now(), "num", 10, "order_id", "", "result", 1, "rule_name", "每日签到"));
            addRow("expRecords", obj("userId", userId(u), "createTime", now(), "ruleName", "每日签到", "num", 5));
            u.addProperty("expSum", num(u, "expSum") + 5);
            return balance(u);
        });
        on("user/favoriteGame", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = requireGame(r, "gameId");
            JsonObject row = relation("favorites", "userId", userId(u), "gameId", str(g, "id"));
            boolean delete = "1".equals(r.get("isDelete"));
            if (delete && row != null) {
                removeRow("favorites", row);
            } else if (!delete && row == null) {
                addRow("favorites", obj("userId", userId(u), "gameId", str(g, "id"), "gameClassId", r.get("gameClassId", str(g, "classid"))));
            }
            return !delete;
        });
        on("user/favoriteGameList", r -> {
            JsonObject u = store.requireUser(r);
            String classId = r.get("gameClassId");
            List<JsonObject> games = gamesOfRelation("favorites", u);
            if (!empty(classId) && !"0".equals(classId)) {
                games.removeIf(g -> !classId.equals(str(g, "classid")));
            }
            return gameList(games, r);
        });
        on("user/subscribeGames", r -> gameList(gamesOfRelation("subscriptions", store.requireUser(r)), r));
        on("user/downloadedGame", r -> gameList(gamesOfRelation("downloads", store.requireUser(r)), r));
        on("user/ratingGame", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = requireGame(r, "gameId");
            int rating = r.getInt("rating", 0);
            check(rating >= 1 && rating <= 5, "请选择1-5星");
            JsonObject row = relation("ratings", "userId", userId(u), "gameId", str(g, "id"));
            if (row == null) {
                addRow("ratings", obj("userId", userId(u), "gameId", str(g, "id"), "rating", rating));
            } else {
                row.addProperty("rating", rating);
            }
            return obj("rating", rating);
        });
        on("user/follow", r -> {
            JsonObject u = store.requireUser(r);
            String other = need(r, "userId", "缺少用户");
            check(store.find("users", "userId", other) != null, "用户不存在");
            check(!other.equals(userId(u)), "不能关注自己");
            JsonObject row = relation("follows", "userId", userId(u), "followId", other);
            boolean follow = "1".equals(r.get("action"));
            if (follow && row == null) {
                addRow("follows", obj("userId", userId(u), "followId", other, "time", now()));
            } else if (!follow && row != null) {
                removeRow("follows", row);
            }
            return obj("followed", follow ? 1 : 0, "list", new JsonArray());
        });
        on("user/fans", r -> {
            JsonObject me = store.user(r);
            String uid = r.get("userId");
            if (empty(uid)) {
                uid = userId(store.requireUser(r));
            }
            // type "1": the user's fans (FansListActivity.startFans); else the people the user follows
            boolean following = !"1".equals(r.get("type", "1"));
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject f : all("follows")) {
                if (following && uid.equals(str(f, "userId"))) {
                    people.add(store.find("users", "userId", str(f, "followId")));
                } else if (!following && uid.equals(str(f, "followId"))) {
                    people.add(store.find("users", "userId", str(f, "userId")));
                }
            }
            people.removeIf(p -> p == null);
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.page(people, r)) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("avatar", str(p, "avatar"), "nickname", str(p, "nickname"), "followed", follows(me, userId(p)) ? 1 : 0,
                        "userId", userId(p), "userFrom", str(p, "userFrom")));
            }
            return obj("followed", follows(me, uid) ? 1 : 0, "list", list);
        });
        on("user/homePage", r -> {
            JsonObject me = store.user(r);
            String uid = r.get("userId");
            JsonObject u = empty(uid) ? store.requireUser(r) : store.find("users", "userId", uid);
            check(u != null, "用户不存在");
            JsonObject pu = publicUser(u);
            pu.addProperty("regTime", str(u, "regTime"));
            return obj("list", dynamicsOut(dynamicsNewest(d -> userId(u).equals(str(d, "userId"))), r, me), "user", pu,
                    "fansCount", store.filter("follows", "followId", userId(u)).size(),
                    "followedCount", store.filter("follows", "userId", userId(u)).size());
        });
        on("user/message", r -> {
            JsonObject u = store.user(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all("messages")) {
                if (empty(str(m, "userId")) || (u != null && userId(u).equals(str(m, "userId")))) {
                    JsonObject o = m.deepCopy();
                    o.remove("userId");
                    out.add(o);
                }
            }
            out.sort(Comparator.comparingLong((JsonObject m) -> num(m, "displayTime")).reversed());
            return Store.page(out, r);
        });
        on("user/mission", r -> {
            JsonObject u = store.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : all("missions")) {
                JsonObject o = m.deepCopy();
                o.remove("key");
                if ("clockIn".equals(str(m, "key")) && today().equals(str(u, "lastClockIn"))) {
                    o.addProperty("mMissionInfo", "已领取");
                }
                out.add(o);
            }
            return obj("list", arr(out));
        });
        on("user/inviteCount", r -> {
            JsonObject u = store.requireUser(r);
            int gold = 0;
            List<JsonObject> invites = store.filter("invites", "userId", userId(u));
            for (JsonObject i : invites) {
                gold += num(i, "gold");
            }
            return obj("goldNum", String.valueOf(gold), "userNum", String.valueOf(invites.size()));
        });
        on("user/inviteUsers", r -> {
            JsonObject u = store.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : store.filter("invites", "userId", userId(u))) {
                out.add(obj("userNickname", str(i, "userNickname"), "createTime", num(i, "createTime")));
            }
            return listData(out, r);
        });
        on("user/inviteList", r -> {
            JsonObject u = store.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : store.filter("invites", "userId", userId(u))) {
                out.add(obj("orderId", "I" + num(i, "createTime"), "createTime", num(i, "createTime"), "money", "0",
                        "ptbCnt", "0", "payway", "邀请奖励", "payType", "金币", "status", "已发放",
                        "remark", "邀请" + str(i, "userNickname") + "获得" + num(i, "gold") + "金币"));
            }
            return listData(out, r);
        });
    }

    private void sendSms(String phone, String type) {
        JsonObject last = null;
        for (JsonObject s : store.filter("smsCodes", "phone", phone)) {
            last = s;
        }
        check(last == null || num(last, "time") + 60 <= now(), "发送太频繁，请稍后再试");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        addRow("smsCodes", obj("phone", phone, "type", type, "code", code, "time", now()));
    }

    private JsonObject balance(JsonObject u) {
        return obj("gold", num(u, "gold"), "ptb", str(u, "ptb"), "svip", bool(u, "isSvip"), "clockedIn", today().equals(str(u, "lastClockIn")));
    }

    private void records() {
        on("user/goldRecord", r -> {
            // each row's result is the gold left after it: the user's gold less what the later rows added
            int left = num(store.requireUser(r), "gold");
            List<JsonObject> rows = ownRows("goldRecords", "create_time", r);
            for (JsonObject o : rows) {
                o.addProperty("result", left);
                left -= num(o, "num");
            }
            return listData(rows, r);
        });
        on("user/expRecord", r -> ownRecords("expRecords", "createTime", r));
        on("user/payRecord", r -> ownRecords("payRecords", "createTime", r));
        on("user/ptbRecord", r -> ownRecords("ptbRecords", "createTime", r));
    }

    private JsonObject ownRecords(String table, String timeKey, Request r) {
        return listData(ownRows(table, timeKey, r), r);
    }

    /** The user's rows of the table, newest first. */
    private List<JsonObject> ownRows(String table, String timeKey, Request r) {
        JsonObject u = store.requireUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.filter(table, "userId", userId(u))) {
            JsonObject c = o.deepCopy();
            c.remove("userId");
            out.add(c);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> num(o, timeKey)).reversed());
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // web pages the app opens by path: help and rules, record details, the invite page
    // ---------------------------------------------------------------------------------------

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static ApiServer.Page page(String title, String body) {
        return new ApiServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>");
    }

    /** A help or rules page of the data's "helpPages" object (title and paragraphs), under the paths the app uses. */
    private ApiServer.Page helpPage(String name) {
        return helpPage(name, "");
    }

    private ApiServer.Page helpPage(String name, String first) {
        JsonElement p = store.object("helpPages").get(name);
        if (p == null || !p.isJsonObject()) {
            throw new ApiError(404, "没有这个页面");
        }
        StringBuilder body = new StringBuilder(first);
        for (JsonElement line : p.getAsJsonObject().getAsJsonArray("text")) {
            body.append("<p>").append(esc(line.getAsString())).append("</p>");
        }
        return page(str(p.getAsJsonObject(), "title"), body.toString());
    }

    /** The user's records of a kind: the page asks the app's bridge for the token and lists the answer of path. */
    private ApiServer.Page recordsPage(String title, String path, String numKey) {
        return page(title, "<ul id=\"list\"></ul><script>"
                + "var t=window.android&&android.getToken?android.getToken():'';"
                + "fetch('" + server.url() + path + "',{method:'POST',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:'page=1&listRows=20&token='+encodeURIComponent(t)}).then(function(r){return r.json();})"
                + ".then(function(d){var l=document.getElementById('list');"
                + "if(d.code!=1){l.innerHTML='<li>'+d.msg+'</li>';return;}"
                + "(d.data.list||[]).forEach(function(o){var li=document.createElement('li');"
                + "li.textContent=(o.rule_name||o.info1||'')+' '+o." + numKey + ";l.appendChild(li);});});"
                + "</script>");
    }

    private void pages() {
        for (String name : new String[]{"expHelp", "payHelp", "goldHelp", "ptbHelp", "commentRule", "agreement"}) {
            on("api/html/" + name, r -> helpPage(name));
            on("html/" + name, r -> helpPage(name));
        }
        // the pages of api/ApiUrls
        String[][] h5 = {{"kefu/index", "kefu"}, {"gold/share", "goldShare"}, {"feedback/index", "feedback"},
                {"rebate/guide", "rebateGuide"}, {"trade/notice", "tradeNotice"}, {"zhuanyou/explain", "zhuanyouExplain"},
                {"comment/rule", "commentRule"}};
        for (String[] p : h5) {
            on("h5/" + p[0], r -> helpPage(p[1]));
        }
        // the report page names the comment that the app gives it (as a header of the page's request)
        on("h5/comment/report", r -> {
            JsonObject c = store.find("comments", "comment_id", r.get("commentId", r.headers.getFirst("commentId")));
            check(c != null, "评论不存在");
            JsonObject u = store.find("users", "userId", str(c, "userId"));
            return helpPage("commentReport", "<p>举报的评论：" + esc((u == null ? "" : str(u, "nickname") + "：") + str(c, "content")) + "</p>");
        });
        on("float.php/float/box/goldcoin_detail.html", r -> recordsPage("金币明细", "user/goldRecord", "num"));
        on("float.php/float/box/platcoin_detail.html", r -> recordsPage("平台币明细", "user/ptbRecord", "ptbCnt"));
        // the page a shared invite link opens: names the inviting user that uid gives
        on("float.php/float/box/app_invite_register", r -> {
            JsonObject inviter = store.find("users", "userId", r.get("uid", ""));
            check(inviter != null, "邀请链接无效");
            return page("注册", "<p>" + esc(str(inviter, "nickname")) + " 邀请你加入，注册即可领取新人礼包。</p>");
        });
    }

    // ---------------------------------------------------------------------------------------
    // rebate, servers
    // ---------------------------------------------------------------------------------------

    private JsonObject rebateGame(Request r) {
        JsonObject g = !empty(r.get("gameId")) ? rawGame(r.get("gameId")) : store.find("games", "appId", r.get("appId"));
        check(g != null, "游戏不存在");
        check(bool(g, "canRebate"), "该游戏暂不支持返利");
        return g;
    }

    private String daySum(JsonObject u, JsonObject g, String date) {
        for (JsonObject d : store.filter("dayPays", "userId", userId(u))) {
            if (str(d, "gameId").equals(str(g, "id")) && payDay(d).equals(day(date))) {
                return str(d, "sum");
            }
        }
        return "0.00";
    }

    /** The day of a payment row: its "date", or "daysAgo" days before today (the app offers the last week only). */
    private static String payDay(JsonObject d) {
        return d.has("daysAgo") ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
                new Date(System.currentTimeMillis() - num(d, "daysAgo") * 86400000L)) : day(str(d, "date"));
    }

    /** A date as the app sends it (the day unpadded: "2026-12-5") written yyyy-MM-dd. */
    private static String day(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return f.format(f.parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    private void rebate() {
        on("rebate/myDayPay", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = rebateGame(r);
            String sum = daySum(u, g, need(r, "date", "请选择充值日期"));
            return obj("sum", sum, "rebateContent", dbl(sum) >= 100 ? "元宝x" + (int) (dbl(sum) * 10) : "单日充值满100元可申请返利");
        });
        on("rebate/submit", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = rebateGame(r);
            String date = day(need(r, "date", "请选择充值日期"));
            String sum = daySum(u, g, date);
            check(dbl(sum) >= 100, "当日充值未达到返利标准");
            String area = need(r, "gameArea", "请填写区服");
            String role = need(r, "gameRoleName", "请填写角色名");
            for (JsonObject old : store.filter("rebates", "userId", userId(u))) {
                check(!(str(old, "gameId").equals(str(g, "id")) && str(old, "pay_date").equals(date)), "该日期已申请过返利");
            }
            addRow("rebates", obj("userId", userId(u), "gameId", str(g, "id"), "amount", (int) dbl(sum), "contact", r.get("contact", ""),
                    "create_time", now(), "editor_remark", "", "game_role_name", role, "game_role_id", r.get("gameRoleId", ""),
                    "game_area", area, "pay_date", date, "rebate_content", "元宝x" + (int) (dbl(sum) * 10), "status", 0,
                    "status_color", "#ff9900", "status_str", "审核中", "user_remark", r.get("remark", "")));
            return null;
        });
        on("rebate/mine", r -> {
            JsonObject u = store.requireUser(r);
            int status = r.getInt("status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.filter("rebates", "userId", userId(u))) {
                if (status == -1 || num(o, "status") == status) {
                    JsonObject c = o.deepCopy();
                    c.remove("userId");
                    c.addProperty("game_id", str(o, "gameId"));
                    c.remove("gameId");
                    JsonObject g = rawGame(str(o, "gameId"));
                    if (g != null) {
                        c.addProperty("title", str(g, "title"));
                        c.addProperty("titlepic", str(g, "titlepic"));
                        c.add("game", gameOut(g, u));
                    }
                    out.add(0, c);
                }
            }
            return obj("list", arr(out));
        });
    }

    private JsonObject serverOut(JsonObject s, Request r) {
        long open = store.startedAt() + num(s, "offsetHours") * 3600L;
        long t = now();
        JsonObject g = rawGame(str(s, "gameId"));
        return obj("id", str(s, "id"), "title", str(s, "title"), "newstime", open, "state", open <= t ? "已开服" : "未开服",
                "countdownSecond", (int) Math.max(0, open - t), "game", g == null ? null : gameOut(g, store.user(r)));
    }

    private void misc() {
        on("server/index", r -> {
            List<String> ids = jsonStrings(r.get("ids"));
            String gameId = r.get("gameId");
            String type = r.get("type", "");
            long t = now();
            Date d = new Date(t * 1000L);
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTime(d);
            cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
            cal.set(java.util.Calendar.MINUTE, 0);
            cal.set(java.util.Calendar.SECOND, 0);
            cal.set(java.util.Calendar.MILLISECOND, 0);
            long dayStart = cal.getTimeInMillis() / 1000L;
            long dayEnd = dayStart + 86400L;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : all("servers")) {
                long open = store.startedAt() + num(s, "offsetHours") * 3600L;
                if (!ids.isEmpty() && !ids.contains(str(s, "id"))) {
                    continue;
                }
                if (!empty(gameId) && !gameId.equals(str(s, "gameId"))) {
                    continue;
                }
                if ("1".equals(type) && (open < dayStart || open >= dayEnd)) {
                    continue;
                }
                if ("2".equals(type) && open < dayEnd) {
                    continue;
                }
                if ("3".equals(type) && open > t) {
                    continue;
                }
                out.add(s);
            }
            boolean newestFirst = "3".equals(type);
            out.sort(Comparator.comparingLong((JsonObject s) -> num(s, "offsetHours") * (newestFirst ? -1L : 1L)));
            JsonArray a = new JsonArray();
            for (JsonElement e : Store.page(out, r)) {
                a.add(serverOut(e.getAsJsonObject(), r));
            }
            return a;
        });
    }

    // ---------------------------------------------------------------------------------------
    // xiaohao (sub-account) trading
    // ---------------------------------------------------------------------------------------

    /**
     * Trade status kept in the data: 1 under review, 2 on sale, 3 cancelled, 4 taken off sale, 5 sold.
     * The app's codes (statusInfo.codeX, status, the my-trades tabs): 0 under review, 3 on sale,
     * 4 taken off sale, 5 cancelled, 7 sold.
     */
    private static JsonObject tradeStatus(int s) {
        switch (s) {
            case 1: return status("审核中", "#ff9900", 0);
            case 2: return status("出售中", "#13b6f5", 3);
            case 3: return status("已取消", "#999999", 5);
            case 4: return status("已下架", "#999999", 4);
            case 5: return status("已出售", "#34c759", 7);
            default: return status("未知", "#999999", -1);
        }
    }

    private static int tradeCode(JsonObject t) {
        return tradeStatus(num(t, "status")).get("codeX").getAsInt();
    }

    /** Order status: 0 waiting for payment, 2 cancelled. Payments never complete here. */
    private static JsonObject orderStatus(int s) {
        return s == 0 ? status("待支付", "#ff3b30", 0) : status("已取消", "#999999", s);
    }

    private JsonArray platforms() {
        JsonArray a = new JsonArray();
        a.add(obj("icon", "files/platform_android.png", "name", "安卓"));
        return a;
    }

    /** The platform a trade's account plays on: "1" Android (the default), "2" iOS. */
    private static String tradePlatform(JsonObject t) {
        return empty(str(t, "platform")) ? "1" : str(t, "platform");
    }

    private JsonArray platforms(JsonObject t) {
        if (!"2".equals(tradePlatform(t))) {
            return platforms();
        }
        JsonArray a = new JsonArray();
        a.add(obj("icon", "files/platform_ios.png", "name", "iOS"));
        return a;
    }

    private JsonObject tradeOut(JsonObject t, JsonObject user) {
        JsonObject g = rawGame(str(t, "gameId"));
        JsonObject xh = store.find("xiaohaos", "id", str(t, "xhId"));
        JsonObject seller = store.find("users", "userId", str(t, "userId"));
        boolean own = user != null && userId(user).equals(str(t, "userId"));
        int price = num(t, "price");
        return obj("id", num(t, "id"), "xhId", num(t, "xhId"), "ssId", num(t, "id"), "price", price, "title", str(t, "title"),
                "gameArea", str(t, "gameArea"), "desc", str(t, "desc"), "secret", own ? str(t, "secret") : "",
                "images", t.has("images") ? t.get("images") : new JsonArray(), "game", g == null ? null : gameOut(g, user),
                "platforms", platforms(t), "nickname", seller == null ? "" : str(seller, "nickname"),
                "paySum", String.valueOf(xh == null ? 0 : num(xh, "paySum")), "xhDays", xh == null ? 0 : num(xh, "xhDays"),
                "memId", str(t, "userId"), "statusInfo", tradeStatus(num(t, "status")), "status", tradeCode(t),
                "updateTime", num(t, "updateTime") == 0 ? num(t, "createTime") : num(t, "updateTime"), "payTime", 0,
                "gainPtb", String.valueOf(price * 95 / 100), "remark", str(t, "remark"));
    }

    private JsonObject requireTrade(Request r) {
        JsonObject t = store.find("trades", "id", need(r, "tradeId", "缺少商品"));
        check(t != null, "商品不存在");
        return t;
    }

    private JsonObject requireOwnTrade(Request r, JsonObject u) {
        JsonObject t = requireTrade(r);
        check(userId(u).equals(str(t, "userId")), "不是您的商品");
        return t;
    }

    private JsonObject orderOut(JsonObject o, JsonObject user) {
        JsonObject t = store.find("trades", "id", str(o, "tradeId"));
        JsonObject g = rawGame(str(o, "gameId"));
        JsonObject snap = obj("desc", str(o, "desc"), "gameArea", str(o, "gameArea"), "title", str(o, "title"), "secret", "",
                "price", num(o, "price"), "paySum", str(o, "paySum"), "images", o.has("images") ? o.get("images") : new JsonArray(),
                "tradeId", num(o, "tradeId"));
        long countdown = num(o, "status") == 0 ? Math.max(0, num(o, "createTime") + 900L - now()) : 0;
        return obj("orderId", str(o, "orderId"), "tradeNo", str(o, "orderId"), "game", g == null ? null : gameOut(g, user),
                "ssId", t == null ? 0 : num(t, "id"), "xhId", t == null ? 0 : num(t, "xhId"), "tradeSnapshot", snap,
                "updateTime", num(o, "createTime"), "createTime", num(o, "createTime"), "payTime", 0, "platforms", platforms(),
                "memId", str(o, "userId"), "statusInfo", orderStatus(num(o, "status")), "status", num(o, "status"),
                "countdown", countdown, "payModeStr", str(o, "payModeStr"));
    }

    private JsonObject requireOwnOrder(Request r, JsonObject u) {
        JsonObject o = store.find("orders", "orderId", need(r, "orderId", "缺少订单"));
        check(o != null && userId(u).equals(str(o, "userId")), "订单不存在");
        return o;
    }

    private JsonObject payUrl(JsonObject order) {
        return obj("payUrl", "files/pay.html?orderId=" + str(order, "orderId"));
    }

    private JsonObject xiaohaoItem(JsonObject xh, JsonObject u, String statusText) {
        JsonObject g = rawGame(str(xh, "gameId"));
        return obj("gameIcon", g == null ? "" : str(g, "titlepic"), "gameName", g == null ? "" : str(g, "title"),
                "nickname", str(xh, "nickname"), "id", num(xh, "id"), "statusInfo", status(statusText, "#13b6f5", 0), "viewType", 0);
    }

    private void xiaohao() {
        on("xiaohao/tradeList", r -> {
            String gameId = r.get("gameId");
            String keyword = r.get("keyword");
            String platform = r.get("sortType", "0");
            boolean bargain = "1".equals(r.get("isBargain"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : all("trades")) {
                if (num(t, "status") != (bargain ? 5 : 2)) {
                    continue;
                }
                if (!empty(gameId) && !"0".equals(gameId) && !gameId.equals(str(t, "gameId"))) {
                    continue;
                }
                if (!empty(platform) && !"0".equals(platform) && !platform.equals(tradePlatform(t))) {
                    continue;
                }
                JsonObject g = rawGame(str(t, "gameId"));
                if (!empty(keyword) && !contains(str(t, "title"), keyword) && (g == null || !contains(str(g, "title"), keyword))) {
                    continue;
                }
                out.add(t);
            }
            // the app sends the order as dataType (1 latest, 2 lowest price, 3 highest) and the platform as sortType
            String sort = r.get("dataType", "");
            if ("2".equals(sort)) {
                out.sort(Comparator.comparingInt((JsonObject t) -> num(t, "price")));
            } else if ("3".equals(sort)) {
                out.sort(Comparator.comparingInt((JsonObject t) -> num(t, "price")).reversed());
            } else {
                out.sort(Comparator.comparingLong((JsonObject t) -> num(t, "createTime")).reversed());
            }
            JsonObject user = store.user(r);
            JsonArray a = new JsonArray();
            for (JsonElement e : Store.page(out, r)) {
                a.add(tradeOut(e.getAsJsonObject(), user));
            }
            return obj("list", a);
        });
        on("xiaohao/tradeStatus", r -> {
            JsonObject t = requireTrade(r);
            JsonArray a = new JsonArray();
            a.add(tradeOut(t, store.user(r)));
            return obj("list", a, "statusInfo", tradeStatus(num(t, "status")));
        });
        on("xiaohao/myTrades", r -> {
            JsonObject u = store.requireUser(r);
            String st = r.get("status", r.get("type", ""));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.filter("trades", "userId", userId(u))) {
                if (empty(st) || "-1".equals(st) || st.equals(String.valueOf(tradeCode(t)))) {
                    out.add(0, t);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonElement e : Store.page(out, r)) {
                a.add(tradeOut(e.getAsJsonObject(), u));
            }
            return obj("list", a);
        });
        on("xiaohao/myOrders", r -> {
            JsonObject u = store.requireUser(r);
            String st = r.get("status", r.get("type", ""));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.filter("orders", "userId", userId(u))) {
                if (empty(st) || "-1".equals(st) || st.equals(str(o, "status"))) {
                    out.add(0, o);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonElement e : Store.page(out, r)) {
                a.add(orderOut(e.getAsJsonObject(), u));
            }
            return obj("list", a);
        });
        on("xiaohao/createOrder", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject t = requireTrade(r);
            check(num(t, "status") == 2, "商品已下架或已售出");
            check(!userId(u).equals(str(t, "userId")), "不能购买自己的商品");
            for (JsonObject o : store.filter("orders", "tradeId", str(t, "id"))) {
                check(num(o, "status") != 0 || !userId(u).equals(str(o, "userId")), "您有该商品的待支付订单");
            }
            int payWay = r.getInt("payWay", 0);
            JsonObject xh = store.find("xiaohaos", "id", str(t, "xhId"));
            JsonObject order = obj("orderId", "X" + store.newId(), "userId", userId(u), "tradeId", str(t, "id"), "gameId", str(t, "gameId"),
                    "title", str(t, "title"), "desc", str(t, "desc"), "gameArea", str(t, "gameArea"), "price", num(t, "price"),
                    "images", t.has("images") ? t.get("images") : new JsonArray(), "paySum", String.valueOf(xh == null ? 0 : num(xh, "paySum")),
                    "couponId", r.get("couponId", ""), "ptb", r.get("ptb", "0"), "payWay", payWay,
                    "payModeStr", payWay == 1 ? "支付宝" : payWay == 2 ? "微信" : "平台币", "status", 0, "createTime", now());
            addRow("orders", order);
            return payUrl(order);
        });
        on("xiaohao/payUrl", r -> {
            JsonObject o = requireOwnOrder(r, store.requireUser(r));
            check(num(o, "status") == 0, "订单已取消");
            return payUrl(o);
        });
        on("xiaohao/orderAction", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject o = requireOwnOrder(r, u);
            String action = need(r, "action", "缺少操作");
            if ("2".equals(action)) {
                check(num(o, "status") == 0, "订单不能取消");
                o.addProperty("status", 2);
            } else if ("100".equals(action)) {
                check(num(o, "status") != 0, "待支付订单请先取消");
                removeRow("orders", o);
            } else {
                throw new ApiError("不支持的操作");
            }
            return null;
        });
        on("xiaohao/deleteOrder", r -> {
            JsonObject o = requireOwnOrder(r, store.requireUser(r));
            check(num(o, "status") != 0, "待支付订单请先取消");
            removeRow("orders", o);
            return null;
        });
        on("xiaohao/tradeAction", r -> tradeChange(r, need(r, "action", "缺少操作")));
        on("xiaohao/changeTradeStatus", r -> tradeChange(r, need(r, "status", "缺少状态")));
        on("xiaohao/sell", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject xh = store.find("xiaohaos", "id", need(r, "xhId", "请选择小号"));
            check(xh != null && userId(u).equals(str(xh, "userId")), "小号不存在");
            check(!onSale(xh), "该小号已在出售中");
            int price = (int) dbl(need(r, "price", "请输入价格"));
            check(price >= 6, "售价不能低于6元");
            String title = need(r, "title", "请输入标题");
            String area = need(r, "gameArea", "请输入区服");
            addRow("trades", obj("id", store.newId(), "xhId", str(xh, "id"), "userId", userId(u), "gameId", str(xh, "gameId"),
                    "title", title, "price", price, "gameArea", area, "desc", r.get("desc", ""), "secret", r.get("secret", ""),
                    "images", json(jsonStrings(r.get("images"))), "status", 1, "createTime", now()));
            return null;
        });
        on("xiaohao/editTrade", r -> {
            JsonObject u = store.requireUser(r);
            String xhId = need(r, "xhId", "请选择小号");
            JsonObject t = null;
            for (JsonObject x : store.filter("trades", "xhId", xhId)) {
                if (userId(u).equals(str(x, "userId")) && num(x, "status") != 3 && num(x, "status") != 5) {
                    t = x;
                }
            }
            check(t != null, "商品不存在");
            int price = (int) dbl(need(r, "price", "请输入价格"));
            check(price >= 6, "售价不能低于6元");
            t.addProperty("price", price);
            t.addProperty("title", need(r, "title", "请输入标题"));
            t.addProperty("gameArea", need(r, "gameArea", "请输入区服"));
            t.addProperty("desc", r.get("desc", ""));
            t.addProperty("secret", r.get("secret", ""));
            t.add("images", json(jsonStrings(r.get("images"))));
            t.addProperty("status", 1);
            t.addProperty("updateTime", now());
            return null;
        });
        on("xiaohao/accounts", r -> {
            JsonObject u = store.requireUser(r);
            String gameId = r.get("gameId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject xh : store.filter("xiaohaos", "userId", userId(u))) {
                if ((empty(gameId) || gameId.equals(str(xh, "gameId"))) && (!"1".equals(r.get("type")) || "0".equals(str(xh, "status")))) {
                    out.add(obj("nickname", str(xh, "nickname"), "id", str(xh, "id"), "rmb", num(xh, "paySum")));
                }
            }
            return listData(out, r);
        });
        on("xiaohao/allPlayer", r -> xiaohaoList(r, "0", "可交易"));
        on("xiaohao/recycleList", r -> xiaohaoList(r, "0", "可回收"));
        on("xiaohao/paySum", r -> {
            JsonObject u = store.requireUser(r);
            int sum = 0;
            for (String id : need(r, "xhIds", "请选择小号").split(",")) {
                JsonObject xh = store.find("xiaohaos", "id", id.trim());
                check(xh != null && userId(u).equals(str(xh, "userId")), "小号不存在");
                sum += num(xh, "paySum");
            }
            return obj("feeRate", 0.05, "minFeePtb", 5, "paySum", sum, "text1", "小号累计充值" + sum + "元，手续费5%，最低5平台币");
        });
        on("xiaohao/recycle", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject xh = store.find("xiaohaos", "id", need(r, "xhId", "请选择小号"));
            check(xh != null && userId(u).equals(str(xh, "userId")) && "0".equals(str(xh, "status")), "该小号不能回收");
            useSmsCode(str(u, "mobile"), need(r, "code", "请输入验证码"));
            // recycled for 5% of its recharge, in platform coins (ten a yuan); redeemed for the same
            int ptb = num(xh, "paySum") / 2;
            u.addProperty("ptb", String.format(Locale.ROOT, "%.2f", dbl(str(u, "ptb")) + ptb));
            addRow("recycleRecords", obj("id", store.newId(), "userId", userId(u), "xhId", str(xh, "id"), "gameId", str(xh, "gameId"),
                    "nickname", str(xh, "nickname"), "paySum", num(xh, "paySum"), "recyclePtb", ptb, "redeemPrice", ptb, "status", 1, "updateTime", now()));
            xh.addProperty("userId", "0");
            xh.addProperty("status", "2");
            return null;
        });
        on("xiaohao/recycleRecord", r -> {
            JsonObject u = store.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : store.filter("recycleRecords", "userId", userId(u))) {
                JsonObject g = rawGame(str(rec, "gameId"));
                out.add(0, obj("id", str(rec, "id"), "status", num(rec, "status"), "paySum", num(rec, "paySum"), "nickname", str(rec, "nickname"),
                        "updateTime", num(rec, "updateTime"), "recyclePtb", num(rec, "recyclePtb"), "redeemPrice", num(rec, "redeemPrice"),
                        "game", g == null ? null : gameOut(g, u)));
            }
            return listData(out, r);
        });
        on("xiaohao/redeem", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject rec = store.find("recycleRecords", "id", need(r, "recycleId", "缺少记录"));
            check(rec != null && userId(u).equals(str(rec, "userId")), "记录不存在");
            check(num(rec, "status") == 1, "该小号不能赎回");
            double ptb = dbl(str(u, "ptb"));
            check(ptb >= num(rec, "redeemPrice"), "平台币余额不足");
            u.addProperty("ptb", String.format(Locale.ROOT, "%.2f", ptb - num(rec, "redeemPrice")));
            rec.addProperty("status", 2);
            rec.addProperty("updateTime", now());
            JsonObject xh = store.find("xiaohaos", "id", str(rec, "xhId"));
            if (xh != null) {
                xh.addProperty("userId", userId(u));
                xh.addProperty("status", "0");
            }
            return null;
        });
        on("xiaohao/deleteRecycleRecord", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject rec = store.find("recycleRecords", "id", need(r, "recycleId", "缺少记录"));
            check(rec != null && userId(u).equals(str(rec, "userId")), "记录不存在");
            removeRow("recycleRecords", rec);
            return null;
        });
    }

    private JsonObject xiaohaoList(Request r, String status, String text) {
        JsonObject u = store.requireUser(r);
        String keyword = r.get("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject xh : store.filter("xiaohaos", "userId", userId(u))) {
            JsonObject g = rawGame(str(xh, "gameId"));
            if (status.equals(str(xh, "status")) && !onSale(xh) && (empty(keyword) || (g != null && contains(str(g, "title"), keyword)) || contains(str(xh, "nickname"), keyword))) {
                out.add(xiaohaoItem(xh, u, text));
            }
        }
        return listData(out, r);
    }

    /** Whether the sub-account has a trade neither cancelled nor sold (as xiaohao/sell counts one on sale). */
    private boolean onSale(JsonObject xh) {
        for (JsonObject t : store.filter("trades", "xhId", str(xh, "id"))) {
            if (num(t, "status") != 3 && num(t, "status") != 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Owner's action on a trade, in the app's codes: 3 put on sale again, 4 take off sale, 5 cancel the
     * sale, 100 delete (cancelled or sold ones); others are refused.
     */
    private Object tradeChange(Request r, String action) {
        JsonObject u = store.requireUser(r);
        JsonObject t = requireOwnTrade(r, u);
        int s = num(t, "status");
        switch (action) {
            case "3":
                check(s == 4, "商品不在下架状态");
                t.addProperty("status", 2);
                break;
            case "4":
                check(s == 2, "商品不在出售中");
                t.addProperty("status", 4);
                break;
            case "5":
                check(s == 1 || s == 2 || s == 4, "商品不能取消出售");
                t.addProperty("status", 3);
                break;
            case "100":
                check(s == 3 || s == 5, "请先取消出售");
                removeRow("trades", t);
                return null;
            default:
                throw new ApiError("不支持的操作");
        }
        t.addProperty("updateTime", now());
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // zhuanyou (moving to another game)
    // ---------------------------------------------------------------------------------------

    private int zyd(JsonObject u) {
        return u.has("zyd") ? num(u, "zyd") : num(u, "paySum");
    }

    private static JsonObject zyStatus(int s) {
        return s == 0 ? status("审核中", "#ff9900", 0) : s == 1 ? status("已发放", "#34c759", 1) : status("已驳回", "#ff3b30", 2);
    }

    private void zhuanyou() {
        on("zhuanyou/games", r -> {
            List<JsonObject> games = gamesWhere(g -> !store.filter("zhuanyouRules", "gameId", str(g, "id")).isEmpty());
            if ("2".equals(r.get("type"))) {
                sortGames(games, "3");
            }
            return gameList(games, r);
        });
        on("zhuanyou/myBalance", r -> obj("bal", zyd(store.requireUser(r))));
        on("zhuanyou/rule", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = requireGame(r, "gameId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rule : store.filter("zhuanyouRules", "gameId", str(g, "id"))) {
                out.add(obj("viewType", 0, "zydStr", num(rule, "zyd") + "转游点", "content", str(rule, "content"), "rmbStr", str(rule, "rmbStr"),
                        "zyd", num(rule, "zyd"), "id", str(rule, "id")));
            }
            check(!out.isEmpty(), "该游戏暂不支持转游");
            return obj("list", arr(out), "beanGame", gameOut(g, u), "bal", zyd(u), "text1", "转游点按您在原游戏的累计充值计算");
        });
        on("zhuanyou/submit", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject g = requireGame(r, "gameId");
            JsonObject rule = store.find("zhuanyouRules", "id", need(r, "ruleId", "请选择转游档位"));
            check(rule != null && str(rule, "gameId").equals(str(g, "id")), "转游档位不存在");
            String server = need(r, "server", "请填写区服");
            String role = need(r, "roleName", "请填写角色名");
            check(zyd(u) >= num(rule, "zyd"), "转游点不足");
            u.addProperty("zyd", zyd(u) - num(rule, "zyd"));
            addRow("zhuanyouRecords", obj("id", store.newId(), "userId", userId(u), "gameId", str(g, "id"), "ruleId", str(rule, "id"),
                    "gameArea", server, "gameRoleName", role, "gameRoleId", r.get("roleId", ""), "contact", r.get("qq", ""),
                    "status", 0, "time", now()));
            return null;
        });
        on("zhuanyou/records", r -> {
            JsonObject u = store.requireUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : store.filter("zhuanyouRecords", "userId", userId(u))) {
                JsonObject g = rawGame(str(rec, "gameId"));
                JsonObject rule = store.find("zhuanyouRules", "id", str(rec, "ruleId"));
                out.add(0, obj("id", str(rec, "id"), "game", g == null ? null : gameOut(g, u), "status", zyStatus(num(rec, "status")),
                        "gameArea", str(rec, "gameArea"), "gameRoleName", str(rec, "gameRoleName"), "gameRoleId", str(rec, "gameRoleId"),
                        "contact", str(rec, "contact"), "editorRemark", "", "username", str(u, "username"),
                        "rule", rule == null ? null : obj("zyd", num(rule, "zyd"), "content", str(rule, "content"), "rmbStr", str(rule, "rmbStr"))));
            }
            return listData(out, r);
        });
        on("zhuanyou/recordDetail", r -> {
            JsonObject u = store.requireUser(r);
            JsonObject rec = store.find("zhuanyouRecords", "id", need(r, "id", "缺少记录"));
            check(rec != null && userId(u).equals(str(rec, "userId")), "记录不存在");
            JsonObject rule = store.find("zhuanyouRules", "id", str(rec, "ruleId"));
            return obj("sumStr", "消耗" + (rule == null ? 0 : num(rule, "zyd")) + "转游点，" + zyStatus(num(rec, "status")).get("str").getAsString());
        });
    }

    // ---------------------------------------------------------------------------------------
    // the Kotlin screens (com.a3733.cwbgamebox)
    // ---------------------------------------------------------------------------------------

    /** A game's tagged announcements: one for each topic (subject) that holds the game, opening that topic. */
    private JsonArray tagInformation(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonObject s : all("subjects")) {
            if (strings(s, "gameIds").contains(str(g, "id"))) {
                out.add(obj("tagName", "专题", "tagColor", "", "infomationTitle", str(s, "title"), "type", 1, "otherId", str(s, "id")));
            }
        }
        return out;
    }

    /** The rows of a game's detail information shown with its introduction: version and size. */
    private static JsonObject extraInfo(JsonObject g) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(obj("title", "版本", "content", str(g, "version")));
        rows.add(obj("title", "大小", "content", str(g, "sizeA")));
        return obj("information", arr(rows));
    }
}
