/*
 * Drives the app's GameBoxApi singleton against the shared server replacement and checks what
 * reaches the callbacks against the Store's rows and its log of received requests. call hands a
 * recording callback to one request and runs the main looper until either callback fires. Tests
 * then compare the recorded fields with store rows or with the last request recorded for a path.
 * The API base URL, the login state and the request log are shared across tests, so the tests
 * restore the base URL and count requests from a snapshot taken first.
 */
package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;

/** The API layer: answers reach the callbacks, the user's token, the password's encryption, paging. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private final GameBoxApi api = GameBoxApi.getInstance();
    /**
     * The store serves both the data rows the answers are built from and the log of requests the
     * server received.
     */
    private final Store store = ApiServer.start().store();

    /** Keeps what a request's callback was told. */
    private static final class Result<T> extends ApiCallback<T> {
        T data;
        int err;
        String msg;
        /**
         * Volatile so the poll in Host.waitUntil sees the write whichever thread the callback runs
         * on.
         */
        volatile boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(int err, String msg) {
            this.err = err;
            this.msg = msg;
            done = true;
        }
    }

    /**
     * Fails with an AssertionError after Host.waitUntil's ten-second limit if neither callback is
     * ever called.
     */
    private static <T> Result<T> call(Consumer<Result<T>> request) {
        Result<T> result = new Result<>();
        request.accept(result);
        Host.waitUntil(() -> result.done);
        return result;
    }

    /** Logs in as the data file's user on the login screen, as a user does. */
    private static Activity logIn() {
        // The app fetches the RSA key at its start, and again as the server asks (-5).
        Host.waitUntil(() -> {
            // The key is requested again on each poll, so the wait ends as soon as any fetch has
            // stored it.
            UserManager.fetchRsaKey(null);
            return !TextUtils.isEmpty(AppSettings.getInstance().getRsaPublicKey());
        });
        LoginActivity.start(Host.app());
        // LoginActivity.start only records an intent; followStart builds that activity as the
        // system would.
        Activity login = Host.followStart();
        ((EditText) login.findViewById(R.id.etUsername)).setText("tester");
        ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        return login;
    }

    @Test
    public void answersReachTheCallbacks() throws Exception {
        Result<JBeanGameDetail> ok = call(c -> api.getGameDetail("1", null, Host.app(), c));
        assertEquals(store.find("games", "id", "1").get("title").getAsString(), ok.data.getData().getDetail().getTitle());

        // The unknown id reaches onError, because msg is set, with code 0, so err alone can't tell
        // success from failure.
        Result<JBeanGameDetail> missing = call(c -> api.getGameDetail("9999", null, Host.app(), c));
        assertNull(missing.data);
        assertEquals(0, missing.err);
        assertEquals("游戏不存在", missing.msg);

        // a server that answers an empty body, then a body that is not JSON
        String[] body = {""};
        // Port 0 picks a free loopback port. The handler answers whatever body[0] holds, and the
        // array lets the test change it between calls.
        HttpServer odd = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        odd.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body at all, rather than a chunked one.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        odd.start();
        try {
            api.setBaseUrl(Host.app(), "http://" + odd.getAddress().getAddress().getHostAddress() + ":" + odd.getAddress().getPort());
            Result<JBeanAboutUs> empty = call(c -> api.getAboutUs(Host.app(), c));
            assertEquals(-10005, empty.err);
            assertEquals("未获取到数据", empty.msg);
            body[0] = "<html>502</html>";
            Result<JBeanAboutUs> notJson = call(c -> api.getAboutUs(Host.app(), c));
            assertEquals(-10003, notJson.err);
            assertEquals("JSON解析异常", notJson.msg);
        } finally {
            // Restored in finally so that later tests, which share the singleton, reach the server
            // replacement even when an assertion here fails.
            api.setBaseUrl(Host.app(), ApiServer.start().url());
            odd.stop(0);
        }
    }

    @Test
    public void theUsersTokenGoesWithEachRequestAndNoneAfterLogout() {
        logIn();
        String token = UserManager.getInstance().getToken();
        assertNotNull(token);
        Result<JBeanGameList> list = call(c -> api.getGameIndex(null, null, null, null, 1, Host.app(), c));
        assertNotNull(list.data);
        // The token travels as a "token" request parameter. After logout, the key is absent
        // altogether, not merely empty.
        assertEquals(token, store.lastRequest("game/index").get("token"));
        Result<JBeanUser> info = call(c -> api.getUserInfo(false, Host.app(), c));
        assertEquals(token, store.lastRequest("user/info").get("token"));
        assertEquals("tester", info.data.getData().getUsername());

        UserManager.getInstance().logout(Host.app(), null);
        list = call(c -> api.getGameIndex(null, null, null, null, 1, Host.app(), c));
        assertNotNull(list.data);
        assertFalse(store.lastRequest("game/index").containsKey("token"));
        Result<JBeanUser> anonymous = call(c -> api.getUserInfo(false, Host.app(), c));
        assertFalse(store.lastRequest("user/info").containsKey("token"));
        assertNull(anonymous.data);
    }

    @Test
    public void thePasswordIsSentRsaEncryptedNeverInPlainText() {
        // The snapshot limits the scan below to this test's own requests, because the log holds
        // every earlier test's requests too.
        int before = store.requests().size();
        logIn();
        String sent = store.lastRequest("user/login").get("password");
        assertNotEquals("123456", sent);
        // The store can decrypt what was sent, so the app encrypted it with the key that the store
        // handed out.
        assertEquals("123456", store.decrypt(sent));
        List<Map<String, String>> requests = store.requests();
        for (Map<String, String> request : requests.subList(before, requests.size())) {
            for (String value : request.values()) {
                // The request's path is the failure message, naming the request that carried the
                // plain password.
                assertFalse(request.get("_path"), value.contains("123456"));
            }
        }
    }

    @Test
    public void oneRsaKeyRequestAtATime() {
        // the start's own request answered, a second and a third call while the second is on its way
        Host.waitUntil(() -> !TextUtils.isEmpty(AppSettings.getInstance().getRsaPublicKey()));
        int before = Host.asked("index/rsaKey");
        UserManager.fetchRsaKey(null);
        UserManager.fetchRsaKey(null);
        // Two calls in a row must yield one request while the first is in flight. settle then
        // waits out the looper, so a late second request would still be counted.
        Host.waitUntil(() -> Host.asked("index/rsaKey") == before + 1);
        Host.settle();
        assertEquals(before + 1, Host.asked("index/rsaKey"));
        // answered: the next call asks again
        UserManager.fetchRsaKey(null);
        // Once the answer has arrived, a new call sends a request again.
        Host.waitUntil(() -> Host.asked("index/rsaKey") == before + 2);
    }

    @Test
    public void pageTwoHoldsItems21To40() {
        Result<JBeanGameList> page2 = call(c -> api.getGameIndex(null, null, null, null, 2, Host.app(), c));
        assertEquals("2", store.lastRequest("game/index").get("page"));
        List<BeanGame> list = page2.data.getData().getList();
        JsonArray games = store.table("games");
        // More than 40 rows guarantee a full second page. With 20 rows per page, page 2 holds
        // table indices 20 to 39 (items 21 to 40), in table order.
        assertTrue(games.size() > 40);
        assertEquals(20, list.size());
        for (int i = 0; i < 20; i++) {
            assertEquals(games.get(20 + i).getAsJsonObject().get("id").getAsString(), list.get(i).getId());
        }
    }
}
