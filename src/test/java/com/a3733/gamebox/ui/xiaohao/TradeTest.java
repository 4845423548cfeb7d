/*
 * Robolectric tests that drive the sub-account trade screens of the app against an in-process API
 * server, checking both what the screens show and the rows that server's JSON store holds
 * afterwards. Each test starts with a snapshot of the trade tables and of the tester's phone and
 * coin fields, then launches the app through to MainActivity. Tests tap views, answer started
 * screens by hand and wait on request counts or on store rows, because server answers arrive
 * asynchronously. The store outlives a test, so the after-step writes the snapshot back into the
 * same arrays. Request counts are always read before the action whose request is then awaited.
 */
package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.Host.asked;
import static com.a3733.gamebox.Host.contains;
import static com.a3733.gamebox.Host.fetch;
import static com.a3733.gamebox.Host.laidOut;
import static com.a3733.gamebox.Host.loaded;
import static com.a3733.gamebox.Host.logIn;
import static com.a3733.gamebox.Host.row;
import static com.a3733.gamebox.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.newtrade.MyNewTabTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.newtrade.MyNewTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The sub-account trade: buying, selling, one's own trades and orders, recycling, from the trade tab. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    /**
     * The userId of the store's user that every logged-in test acts as; find and rows compare it
     * as a string.
     */
    private static final String TESTER = "10001";

    /** The trade data the tests change; put back after each, so that other tests find the data file's state. */
    private static final String[] TABLES = {"trades", "orders", "xiaohaos", "recycleRecords"};

    /**
     * The MainActivity reached after launch; it starts most screens under test and receives their
     * results in answer.
     */
    private MainActivity main;
    /**
     * Deep copies of each table in TABLES, keyed by table name, taken before launch so that
     * nothing a test changes reaches them.
     */
    private final java.util.Map<String, JsonArray> saved = new java.util.HashMap<>();
    /**
     * The tester's mobile value as it was before the test; logInWithPhone overwrites it, so
     * restoreData writes this back.
     */
    private String mobileBefore;
    /**
     * The tester's coin balance before the test; the recycle and redeem test changes it on the
     * server side.
     */
    private String ptbBefore;

    /**
     * The snapshot is taken before Host.launch so that any requests made at startup already change
     * data that will be put back. The permission grant and the welcome flag come before the launch
     * as well. After 2500 ms of clock, followStart gives the MainActivity that the launch flow
     * opened.
     */
    @Before
    public void openMain() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        mobileBefore = tester().get("mobile").getAsString();
        ptbBefore = tester().get("ptb").getAsString();
        for (String name : TABLES) {
            saved.put(name, server().store().table(name).deepCopy());
        }
        Host.launch();
        Host.advance(2500);
        main = (MainActivity) Host.followStart();
    }

    /**
     * Restores each table in place: the live JsonArray is emptied element by element and refilled
     * from the snapshot, rather than replaced, so the store keeps the same array object. Rows a
     * test added, such as new orders, disappear, and removed rows, such as a deleted trade, come
     * back.
     */
    @After
    public void restoreData() {
        tester().addProperty("mobile", mobileBefore);
        tester().addProperty("ptb", ptbBefore);
        for (String name : TABLES) {
            JsonArray live = server().store().table(name);
            while (live.size() > 0) {
                live.remove(0);
            }
            live.addAll(saved.get(name));
        }
    }

    // ---- helpers ----

    private static ApiServer server() {
        // Every helper reaches the store through this call rather than holding a field, so all of
        // them read the store that ApiServer.start returns.
        return ApiServer.start();
    }

    private static JsonObject tester() {
        // Looks the tester up afresh on each call; because the result is the store's own object,
        // addProperty on it changes the server's data directly.
        return find("users", "userId", TESTER);
    }

    /**
     * Returns the first row of the table, in array order, whose key field has the given text, or
     * null if none does. Rows without the key are skipped, and the field is read with getAsString,
     * so a numeric status 2 matches "2". The row returned is the live store object, so later reads
     * of its fields see server-side changes; the tests wait on such reads.
     */
    private static JsonObject find(String table, String key, String value) {
        JsonArray rows = server().store().table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * Same match as find, but collects every matching row in table order; an empty list means no
     * match. Tests use its size before and after an action to see whether a row was added.
     */
    private static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = server().store().table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** Waits until the app asked the path once more than before (its answer is then on its way). */
    private static void waitForRequest(String path, int before) {
        // The caller passes the count it read before the action; waiting for any count above it
        // means at least one new request went out.
        Host.waitUntil(() -> asked(path) > before);
    }

    /** The tester with a bound phone, as the account screens would have left it, then logged in. */
    private void logInWithPhone() {
        // Writing the phone into the store before logIn means the login answer already carries a
        // bound phone, which the sell and recycle flows require.
        tester().addProperty("mobile", "13800000001");
        logIn(main);
    }

    /**
     * Checking the third bottom tab switches MainActivity to the trade tab; idle lets the fragment
     * transaction run. The first MainXiaoHaoFragment among the current fragments is returned, and
     * the test fails at once if there is none.
     */
    private MainXiaoHaoFragment tradeTab() {
        ((RadioButton) main.findViewById(R.id.rb_tab_2)).setChecked(true);
        Host.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainXiaoHaoFragment) {
                return (MainXiaoHaoFragment) f;
            }
        }
        throw new AssertionError("no trade tab");
    }

    /**
     * Jumps the host's pager to index without animation and idles so the page is created; the
     * fragment returned is the one the pager adapter gives for that index.
     */
    private static Fragment page(Fragment host, int index) {
        ViewPager pager = host.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(index, false);
        Host.idle();
        return ((HMFragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * Each adapter item is cast to BeanXiaoHaoTrade, so this only works on adapters that list
     * trades; the order is the adapter's own.
     */
    private static List<String> titles(HMBaseAdapter<?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            out.add(((BeanXiaoHaoTrade) item).getTitle());
        }
        return out;
    }

    /** A tap: the click, then the main looper runs what it posted (ButterKnife re-enables clicks there). */
    private static void click(View v) {
        // performClick returns false when the view has no click listener, so this assert also
        // fails a tap on a view that would ignore it.
        assertTrue(v.performClick());
        Host.idle();
    }

    /**
     * Same walk as titles, collecting each trade's price in list order, so a sort order can be
     * compared element by element.
     */
    private static List<Integer> prices(HMBaseAdapter<?> adapter) {
        List<Integer> out = new ArrayList<>();
        for (Object item : adapter.getItems()) {
            out.add(((BeanXiaoHaoTrade) item).getPrice());
        }
        return out;
    }

    /**
     * The expected order for the highest-price-first filter: the prices of every status 2 trade in
     * the store, sorted descending. For example, prices 88, 120 and 30 give 120, 88, 30.
     */
    private static List<Integer> onSalePricesHighestFirst() {
        List<Integer> out = new ArrayList<>();
        for (JsonObject t : rows("trades", "status", "2")) {
            out.add(t.get("price").getAsInt());
        }
        out.sort(java.util.Collections.reverseOrder());
        return out;
    }

    /** A tap after a pause: list rows drop taps that come within half a second of the one before. */
    private static void tap(View v) {
        // 600 ms of clock is enough to clear the 500 ms window the doc comment describes.
        Host.advance(600);
        click(v);
    }

    /** Chooses an option of a drop-down filter. */
    private static void choose(View option) {
        // Unlike click, the return of performClick is not asserted; the check that the radio
        // button became checked stands in for it.
        option.performClick();
        Host.idle();
        assertTrue(((RadioButton) option).isChecked());
    }

    /**
     * Uses the most recently created dialog and asserts that one exists and is still showing, so a
     * test cannot act on a dialog that was already dismissed.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", d);
        assertTrue(d.isShowing());
        return d;
    }

    /** The OK of the confirm dialog on screen, after checking its question. */
    private static void confirm(String question) {
        // Fails if the dialog on screen is not an AlertDialog or does not contain the expected
        // question anywhere in its window, before pressing the positive button.
        AlertDialog d = (AlertDialog) shownDialog();
        assertTrue(contains(d.getWindow().getDecorView(), question));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the activity that caller started for a result with what the started screen set. */
    private static void answer(Activity caller, Intent request, Activity started) {
        // The started screen must already be finishing, so the result code and intent read from it
        // are the final ones; they are then delivered to caller as the answer to request.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        Host.idle();
    }

    /** The gallery's answer with the given picture files, as the system picker gives it. */
    private static Intent picked(File... files) {
        // The first file creates the ClipData and each further file is added as one more item, so
        // a single pick carries every file; at least one file is required.
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private static File picture(String name) throws Exception {
        // Writes a few bytes into the app's cache directory under the given name, replacing any
        // file of that name, so a test can call it again for the same path.
        File f = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return f;
    }

    private static String smsCode(String phone) {
        // Takes the last code stored for the phone, which is the newest when the store appends
        // rows. It throws if there is none, so callers first wait until one exists.
        List<JsonObject> codes = rows("smsCodes", "phone", phone);
        return codes.get(codes.size() - 1).get("code").getAsString();
    }

    // ---- jobs ----

    @Test
    public void browseFiltersByGameTypeAndPlatform() {
        // The buy page lists every on-sale trade (status 2) before any filter is applied; the
        // count check at the end of this block relies on that.
        MainXiaoHaoFragment trade = tradeTab();
        BuyXiaoHaoFragment buy = (BuyXiaoHaoFragment) page(trade, 0);
        HMBaseAdapter<?> adapter = loaded(buy);
        View root = buy.getView();
        assertEquals(rows("trades", "status", "2").size(), adapter.getDataCount());

        // by game: the choose-game screen searches and hands its game back
        click(root.findViewById(R.id.ll_chooseGame));
        Intent request = Host.nextStarted();
        assertEquals(XiaoHaoChooseGameActivity.class.getName(), request.getComponent().getClassName());
        XiaoHaoChooseGameActivity chooser = (XiaoHaoChooseGameActivity) Host.start(request);
        // The search count is read before the text is typed, because typing is what sends the
        // search.
        int searches = asked("xiaohao/gameList");
        ((EditText) chooser.findViewById(R.id.etSearch)).setText("剑侠");
        waitForRequest("xiaohao/gameList", searches);
        loaded(chooser.recyclerView);
        int lists = asked("xiaohao/tradeList");
        // The list request count is read before the game is picked, so the wait below sees the
        // list reload that the picked game causes.
        tap(row(chooser.recyclerView, "剑侠奇缘"));
        answer(main, request, chooser);
        waitForRequest("xiaohao/tradeList", lists);
        // The game picked in the chooser reaches the trade list request as gameId 1, and only the
        // one matching trade remains.
        assertEquals("1", server().store().lastRequest("xiaohao/tradeList").get("gameId"));
        Host.waitUntil(() -> titles(adapter).equals(java.util.Arrays.asList("满V剑侠号转让")));
        assertEquals("剑侠奇缘", text(root, R.id.tvChooseGameGreen));

        // dropping the game, then the order: highest price first
        click(root.findViewById(R.id.llChooseGameGreen));
        // Tapping the chosen-game chip drops that filter; the list grows back to every on-sale
        // trade.
        Host.waitUntil(() -> adapter.getDataCount() == rows("trades", "status", "2").size());
        click(root.findViewById(R.id.ll_latestRelease));
        View types = root.findViewById(R.id.flDataType);
        assertEquals(View.VISIBLE, types.getVisibility());
        lists = asked("xiaohao/tradeList");
        choose(types.findViewById(R.id.rbType3));
        waitForRequest("xiaohao/tradeList", lists);
        // The third order option is sent as dataType 3; the store's prices sorted descending must
        // then match the list.
        assertEquals("3", server().store().lastRequest("xiaohao/tradeList").get("dataType"));
        Host.waitUntil(() -> prices(adapter).equals(onSalePricesHighestFirst()));

        // platform: iOS only
        click(root.findViewById(R.id.ll_allPlatForm));
        View platforms = root.findViewById(R.id.flPlatFormType);
        lists = asked("xiaohao/tradeList");
        choose(platforms.findViewById(R.id.rbType2));
        waitForRequest("xiaohao/tradeList", lists);
        // The platform choice travels as sortType, not as a platform field: option 2 is sent as
        // "2", and the list is left with the single trade the store has for it.
        assertEquals("2", server().store().lastRequest("xiaohao/tradeList").get("sortType"));
        Host.waitUntil(() -> titles(adapter).equals(java.util.Arrays.asList("龙城霸业高战号")));
        Host.settle();
    }

    @Test
    public void buyReadsTheNoticeCreatesAnOrderAndThePaymentPageAnswersUnpaid() throws Exception {
        // A logged-in user without a bound phone is enough for buying; only selling and recycling
        // ask for the phone.
        logIn(main);
        BuyXiaoHaoFragment buy = (BuyXiaoHaoFragment) page(tradeTab(), 0);
        loaded(buy);
        tap(row(buy.recyclerView, "满V剑侠号转让"));
        XiaoHaoDetailActivity detail = (XiaoHaoDetailActivity) Host.followStart();
        // Drains any activities started for a result before this point, so the pay page read later
        // is the first start that remains.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // the list's own start of this screen is not under test here
        }
        assertEquals("￥88", text(detail, R.id.tvPrice));
        assertEquals("区服: 双线11服", text(detail, R.id.tvGameArea));
        Host.waitUntil(() -> "立即购买".equals(text(detail, R.id.btnBuySell)));

        // the notice must be ticked before going on
        click(detail.findViewById(R.id.btnBuySell));
        TradeBuyToKnowDialog notice = (TradeBuyToKnowDialog) shownDialog();
        assertTrue(contains(notice.getWindow().getDecorView(), "该账号仅限安卓平台可玩"));
        // The confirm button of the notice stays disabled until its checkbox is ticked.
        assertFalse(notice.findViewById(R.id.tvSure).isEnabled());
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        int orders = rows("orders", "userId", TESTER).size();
        click(notice.findViewById(R.id.tvSure));
        assertFalse(notice.isShowing());
        // One tap on confirm adds exactly one order for the tester; that order count is read
        // before the tap.
        Host.waitUntil(() -> rows("orders", "userId", TESTER).size() == orders + 1);

        // The new order is expected at the end, at the index equal to the earlier count, because
        // the store appends rows.
        JsonObject order = rows("orders", "userId", TESTER).get(orders);
        assertEquals("701", order.get("tradeId").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        Host.waitUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        Activity page = Host.start(pay);
        String payUrl = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The payment screen is a WebView loading the server's pay page with the new order's
        // orderId as its query.
        assertTrue(payUrl.endsWith("files/pay.html?orderId=" + order.get("orderId").getAsString()));
        // The page is fetched from the server to check what it says, without running it in the
        // WebView.
        assertTrue(fetch(payUrl).contains("订单未支付"));

        // back from the page the trade is reloaded: still on sale, the order still unpaid
        page.finish();
        int statuses = asked("xiaohao/tradeStatus");
        // Returning RESULT_CANCELED with no data acts like the user pressing back on the pay page;
        // the detail screen reloads the trade status in response.
        shadowOf(detail).receiveResult(pay, Activity.RESULT_CANCELED, null);
        waitForRequest("xiaohao/tradeStatus", statuses);
        Host.settle();
        assertEquals("立即购买", text(detail, R.id.btnBuySell));
        // order is the store's live row, so this reads the server's current status: 0 means still
        // unpaid.
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void sellPicksAnAccountAddsScreenshotsSetsAPriceAndSubmits() throws Exception {
        // Selling needs a bound phone; without one, the submit asks to bind it, which the rule
        // test near the end covers.
        logInWithPhone();
        SellXiaoHaoFragment sell = (SellXiaoHaoFragment) page(tradeTab(), 1);
        View root = sell.getView();

        // the account, from all of the user's games
        chooseAccount(root, "剑侠小号1");
        assertEquals("剑侠小号1", text(root, R.id.tv_choose_xiao_hao));
        assertEquals("剑侠奇缘", text(root, R.id.tv_choose_game));

        // three screenshots from the gallery
        addScreenshots(main, sell.recyclerView, picture("s1.png"), picture("s2.png"), picture("s3.png"));
        assertEquals(3, sell.selectedMedia.size());

        // a price being typed that is not a number yet gives no income line
        ((EditText) root.findViewById(R.id.et_price)).setText(".");
        assertEquals(View.GONE, root.findViewById(R.id.tv_price_tips).getVisibility());
        ((EditText) root.findViewById(R.id.et_price)).setText("100");
        // the fee settings the server gave for this account: 5%, at least 5 coins, ten coins a yuan
        assertEquals("501", server().store().lastRequest("xiaohao/paySum").get("xhIds"));
        assertEquals("120元", text(root, R.id.tv_pay_sum));
        // Worked example: price 100 at 5% is a fee of 5 yuan, or 50 coins, above the 5-coin
        // minimum, so the seller gets 95 yuan, which at ten coins a yuan is 950 coins.
        assertEquals("小号累计充值120元，手续费5%，最低5平台币,售出可得95元(950平台币)", text(root, R.id.tv_price_tips));
        // Read before the submit so that exactly one upload per screenshot can be counted
        // afterwards.
        int uploads = asked("upload");
        submit(root, "剑侠小号带坐骑出售");
        Host.waitUntil(() -> asked("xiaohao/sell") > 0 && find("trades", "xhId", "501") != null);

        JsonObject sold = find("trades", "xhId", "501");
        // One upload request per screenshot: three pictures mean three more uploads.
        assertEquals(uploads + 3, asked("upload"));
        assertEquals("剑侠小号带坐骑出售", sold.get("title").getAsString());
        assertEquals(100, sold.get("price").getAsInt());
        assertEquals(3, sold.getAsJsonArray("images").size());
        // A newly sold trade is stored with status 1, the review state, and not as on sale (status
        // 2).
        assertEquals(1, sold.get("status").getAsInt());
        // the form is cleared once the server took it
        Host.waitUntil(() -> sell.selectedMedia.isEmpty());
        assertEquals("", text(root, R.id.et_price));
        assertEquals("请选择游戏", text(root, R.id.tv_choose_game));
        assertEquals("选择游戏中的小号", text(root, R.id.tv_choose_xiao_hao));

        // a second account right after: its own three screenshots are all uploaded and sent
        chooseAccount(root, "星辰小号");
        addScreenshots(main, sell.recyclerView, picture("t1.png"), picture("t2.png"), picture("t3.png"));
        ((EditText) root.findViewById(R.id.et_price)).setText("50");
        int before = asked("upload");
        // Real time, not clock time, since the button's half-second window is measured in real
        // time.
        Thread.sleep(600); // the send button drops a tap within half a second of the one before
        submit(root, "星辰小号低价出售");
        Host.waitUntil(() -> find("trades", "xhId", "502") != null);
        assertEquals(before + 3, asked("upload"));
        assertEquals(3, find("trades", "xhId", "502").getAsJsonArray("images").size());
        Host.settle();
    }

    @Test
    public void screenshotsAddedTwiceKeepTheFirstOnesUpToNine() throws Exception {
        SellXiaoHaoFragment sell = (SellXiaoHaoFragment) page(tradeTab(), 1);
        File first = picture("a1.png");
        addScreenshots(main, sell.recyclerView, first, picture("a2.png"));
        File[] more = new File[8];
        for (int i = 0; i < more.length; i++) {
            more[i] = picture("b" + i + ".png");
        }
        addScreenshots(main, sell.recyclerView, more);
        // Worked example: 2 + 8 = 10 pictures, capped at 9, so slots 0 and 1 hold the first pick
        // and slots 2 to 8 hold more[0] to more[6], which is why the last slot holds more[6].
        assertEquals(9, sell.selectedMedia.size());
        assertEquals(first.getAbsolutePath(), sell.selectedMedia.get(0).getOriginalPath());
        assertEquals(more[6].getAbsolutePath(), sell.selectedMedia.get(8).getOriginalPath());
        // nine cells and no add tile: the picker offers no more
        assertEquals(9, laidOut(sell.recyclerView).getChildCount());
        assertNull(sell.recyclerView.findViewById(R.id.plus_add_pic));
    }

    /** Screenshots picked in the gallery that the grid's add tile opens, as the system picker answers the screen. */
    private static void addScreenshots(Activity screen, RecyclerView grid, File... files) {
        // The add tile sits in the grid's last laid-out cell, so the grid must have room for at
        // least one more picture when this is called.
        RecyclerView cells = laidOut(grid);
        click(cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.plus_add_pic));
        // The gallery is started for a result; answering that very intent with RESULT_OK and the
        // clip data is how the screen receives the files.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, picked(files));
        Host.idle();
    }

    /** Fills the area, title and detail of the sell form and sends it with the SMS code of the sell notice. */
    private void submit(View root, String title) {
        ((EditText) root.findViewById(R.id.et_choose_game_area)).setText("双线11服");
        ((EditText) root.findViewById(R.id.et_game_title)).setText(title);
        ((EditText) root.findViewById(R.id.et_game_detail)).setText("坐骑两只。");
        click(root.findViewById(R.id.btn_buy));
        // Submitting opens the sell notice; the SMS code is requested from inside it, and the
        // count is read before the tap so the wait sees the new request.
        TradeSellToKnowDialog notice = (TradeSellToKnowDialog) shownDialog();
        int sms = asked("sms/send");
        click(notice.findViewById(R.id.btn_get_code));
        waitForRequest("sms/send", sms);
        Host.waitUntil(() -> !rows("smsCodes", "phone", "13800000001").isEmpty());
        ((EditText) notice.findViewById(R.id.et_security_code)).setText(smsCode("13800000001"));
        ((CheckBox) notice.findViewById(R.id.cb_check)).setChecked(true);
        // Confirm needs a code and the ticked checkbox; the test then waits on store rows, since
        // the upload and sale requests answer later.
        click(notice.findViewById(R.id.tv_sure));
    }

    @Test
    public void takeOffPutOnSaleEditCancelAndDeleteATrade() throws Exception {
        // A bound phone is needed because the edit flow ends in the sell notice.
        logInWithPhone();
        click(tradeTab().getView().findViewById(R.id.tvMyTrading));
        MyNewTradeActivity mine = (MyNewTradeActivity) Host.followStart();
        MyNewTabTradeChildFragment all = (MyNewTabTradeChildFragment) page(myPage(mine, 1), 0);
        loaded(all);
        // Trade 705 is the tester's on-sale trade shown as 龙城霸业; t is its live row, so the waits
        // below watch the server's own status changes.
        JsonObject t = find("trades", "id", "705");

        // take it off sale, put it on sale again, take it off again: each from the row's own buttons
        Host.waitUntil(() -> "下架".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_action)));
        // Worked trace of t's status: 2 on sale, 4 after the first take-off, 2 after putting it on
        // sale again, 4 after the second take-off, 1 after the edit is submitted, 3 after the
        // cancel, then the row is gone after the delete.
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_action));
        click(shownDialog().findViewById(R.id.tv_sure));
        Host.waitUntil(() -> t.get("status").getAsInt() == 4);
        Host.waitUntil(() -> "上架".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_action)));
        assertEquals("已下架", text(row(all.recyclerView, "龙城霸业"), R.id.tv_result));
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_action));
        confirm("确定上架？");
        Host.waitUntil(() -> t.get("status").getAsInt() == 2);
        Host.waitUntil(() -> "下架".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_action)));
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_action));
        click(shownDialog().findViewById(R.id.tv_sure));
        // The edit button only shows for a trade that is off sale, so the test waits for both its
        // text and its visibility.
        Host.waitUntil(() -> "编辑".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_edit))
                && row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_edit).getVisibility() == View.VISIBLE);

        // edit: the form comes filled; the new price goes back for review
        int checks = asked("xiaohao/paySum");
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_edit));
        XiaoHaoEditTradeActivity edit = (XiaoHaoEditTradeActivity) Host.followStart();
        waitForRequest("xiaohao/paySum", checks);
        Host.settle();
        assertEquals("200元", text(edit, R.id.tvPaySum));
        assertEquals("120", text(edit, R.id.etPrice));
        assertEquals("龙城小号急售", text(edit, R.id.etGameTitle));
        // screenshots added twice follow the trade's own one, up to nine in all
        String own = edit.mediaList.get(0).getOriginalPath();
        addScreenshots(edit, edit.recyclerView, picture("e1.png"));
        // Worked example: 1 stored + 1 + 8 picked = 10, capped at 9, so the stored one stays at
        // slot 0 and e1 at slot 1.
        addScreenshots(edit, edit.recyclerView, picture("e2.png"), picture("e3.png"), picture("e4.png"),
                picture("e5.png"), picture("e6.png"), picture("e7.png"), picture("e8.png"), picture("e9.png"));
        assertEquals(9, edit.mediaList.size());
        assertEquals(own, edit.mediaList.get(0).getOriginalPath());
        assertEquals(picture("e1.png").getAbsolutePath(), edit.mediaList.get(1).getOriginalPath());
        ((EditText) edit.findViewById(R.id.etPrice)).setText("100");
        // the fee as the server sets it: 5%, at least 5 coins
        assertEquals("小号累计充值200元，手续费5%，最低5平台币,售出可得95元(950平台币)", text(edit, R.id.tvPriceTips));
        click(edit.findViewById(R.id.btnBuy));
        TradeSellToKnowDialog notice = (TradeSellToKnowDialog) shownDialog();
        ((EditText) notice.findViewById(R.id.et_security_code)).setText("1234");
        ((CheckBox) notice.findViewById(R.id.cb_check)).setChecked(true);
        click(notice.findViewById(R.id.tv_sure));
        Host.waitUntil(() -> t.get("price").getAsInt() == 100);
        assertEquals(1, t.get("status").getAsInt());
        // The server keeps the stored screenshot as the first image and receives nine in all.
        assertEquals(own, t.getAsJsonArray("images").get(0).getAsString());
        assertEquals(9, t.getAsJsonArray("images").size());
        Host.waitUntil(edit::isFinishing);

        // cancel the sale, then delete it
        all.onRefresh();
        Host.waitUntil(() -> "审核中".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_result)));
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_change));
        // Cancelling uses a dialog whose confirm button has a different id, tvSure, from the
        // take-off dialog's tv_sure.
        click(shownDialog().findViewById(R.id.tvSure));
        Host.waitUntil(() -> t.get("status").getAsInt() == 3);
        Host.waitUntil(() -> "删除".equals(text(row(all.recyclerView, "龙城霸业"), R.id.tv_change)));
        click(row(all.recyclerView, "龙城霸业").findViewById(R.id.tv_change));
        confirm("删除后无法恢复");
        // After the delete, find returns null because the trade's row has left the table.
        Host.waitUntil(() -> find("trades", "id", "705") == null);
        Host.settle();
    }

    /** Picks the sub-account on the sell page through the screen that lists all of the user's. */
    private void chooseAccount(View sellPage, String nickname) {
        // Starts the all-accounts chooser and runs it by hand. The tap closes it, and its result
        // is delivered to main as the answer to the start, which fills the sell form.
        click(sellPage.findViewById(R.id.rl_choose_xiao_hao));
        Intent request = Host.nextStarted();
        XiaoHaoAllPayerChooseAccountActivity accounts = (XiaoHaoAllPayerChooseAccountActivity) Host.start(request);
        loaded(accounts.recyclerView);
        tap(row(accounts.recyclerView, nickname));
        Host.waitUntil(accounts::isFinishing);
        answer(main, request, accounts);
    }

    /** A page of My trades: 0 my orders, 1 my sales. */
    private static Fragment myPage(MyNewTradeActivity mine, int index) {
        // Same as page, but the pager lives in the activity rather than in a fragment's view.
        ViewPager pager = mine.findViewById(R.id.viewPager);
        pager.setCurrentItem(index, false);
        Host.idle();
        return ((HMFragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The tester's unpaid order of the trade, made as the detail screen's buy makes it when there is none. */
    private JsonObject unpaidOrder(String tradeId, String gameId) {
        // Reuses an unpaid order (status 0) of the tester for the trade if one exists, so two
        // calls for the same trade give the same order.
        for (JsonObject o : rows("orders", "tradeId", tradeId)) {
            if (TESTER.equals(o.get("userId").getAsString()) && o.get("status").getAsInt() == 0) {
                return o;
            }
        }
        int before = rows("orders", "userId", TESTER).size();
        // Otherwise the order is created through the same API call the detail screen's buy makes;
        // any error fails the test from inside the callback.
        GameBoxApi.getInstance().createTradeOrder(main, 1, "0", "1", "0", gameId, tradeId,
                new com.a3733.gamebox.api.ApiCallback<com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl>() {
                    @Override
                    public void onSuccess(com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl data) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                });
        // After the new row appears, the method calls itself, and the second pass finds the order
        // just created among the tester's unpaid orders.
        Host.waitUntil(() -> rows("orders", "userId", TESTER).size() == before + 1);
        return unpaidOrder(tradeId, gameId);
    }

    @Test
    public void myOrdersByStatusCancelDeleteAndDetail() {
        logIn(main);
        // Two unpaid orders, for trades 701 and 702, so cancelling one can be checked not to touch
        // the other.
        JsonObject first = unpaidOrder("701", "1");
        JsonObject second = unpaidOrder("702", "3");
        click(tradeTab().getView().findViewById(R.id.tvMyTrading));
        MyNewTradeActivity mine = (MyNewTradeActivity) Host.followStart();
        Fragment orders = myPage(mine, 0);

        // waiting for payment: both, with pay and cancel
        MyNewTabTradeChildFragment waiting = (MyNewTabTradeChildFragment) page(orders, 1);
        Host.settle(); // the page's own first load has answered: a refresh over it would add its rows twice
        waiting.onRefresh();
        HMBaseAdapter<?> adapter = loaded(waiting);
        // The waiting-for-payment page asks for orders with status "0"; the wait makes sure this
        // refresh's request is the last one counted.
        Host.waitUntil(() -> "0".equals(server().store().lastRequest("xiaohao/myOrders").get("status")));
        Host.settle();
        // The list must hold exactly the tester's unpaid orders: both orders made above plus any
        // unpaid ones already in the data.
        assertEquals(rows("orders", "userId", TESTER).stream().filter(o -> o.get("status").getAsInt() == 0).count(),
                adapter.getDataCount());
        View row = row(waiting.recyclerView, "剑侠奇缘");
        assertEquals("立即付款", text(row, R.id.tvAction));
        assertEquals("取消支付", text(row, R.id.tvChange));

        // the order's detail
        click(row.findViewById(R.id.rlGame));
        XiaoHaoOrderDetailActivity detail = (XiaoHaoOrderDetailActivity) Host.followStart();
        assertEquals(first.get("orderId").getAsString(), text(detail, R.id.tvOrderId));
        assertEquals("待支付", text(detail, R.id.tvCurrentState));
        assertEquals("￥88", text(detail, R.id.tvPrice));

        // cancel it, then delete it, from the list of all orders
        MyNewTabTradeChildFragment all = (MyNewTabTradeChildFragment) page(orders, 0);
        all.onRefresh();
        loaded(all);
        Host.waitUntil(() -> "取消支付".equals(text(row(all.recyclerView, "剑侠奇缘"), R.id.tvChange)));
        click(row(all.recyclerView, "剑侠奇缘").findViewById(R.id.tvChange));
        // Cancel pay is confirmed from the dialog's cancel-pay button; the server then sets the
        // order to status 2.
        click(shownDialog().findViewById(R.id.tvCancelPay));
        Host.waitUntil(() -> first.get("status").getAsInt() == 2);
        // A cancelled order's change button turns into delete.
        Host.waitUntil(() -> "删除".equals(text(row(all.recyclerView, "剑侠奇缘"), R.id.tvChange)));
        click(row(all.recyclerView, "剑侠奇缘").findViewById(R.id.tvChange));
        confirm("删除后无法恢复");
        Host.waitUntil(() -> find("orders", "orderId", first.get("orderId").getAsString()) == null);
        // second is still the live row of the other order; status 0 shows that cancelling and
        // deleting the first left it unpaid.
        assertEquals(0, second.get("status").getAsInt());
        Host.settle();
    }

    @Test
    public void recycleWithSmsCodeRedeemAndRecords() {
        logInWithPhone();
        // Opened directly, without the trade tab, as a screen of its own.
        XiaoHaoRecycleActivity recycle = (XiaoHaoRecycleActivity) Host.start(new Intent(Host.app(), XiaoHaoRecycleActivity.class));
        HMBaseAdapter<?> adapter = loaded(recycle.recyclerView);
        // The recycle list asks with type "2".
        assertEquals("2", server().store().lastRequest("xiaohao/recycleList").get("type"));
        // the tester's accounts but the one on sale (龙城小号, trade 705)
        assertEquals(rows("xiaohaos", "userId", TESTER).stream().filter(x -> "0".equals(x.get("status").getAsString())).count() - 1,
                adapter.getDataCount());
        assertEquals(2, find("trades", "id", "705").get("status").getAsInt());
        assertFalse(contains(laidOut(recycle.recyclerView), "龙城小号"));

        tap(row(recycle.recyclerView, "剑侠小号1"));
        TradeRecycleDialog dialog = (TradeRecycleDialog) shownDialog();
        assertEquals("剑侠奇缘", text(dialog.getWindow().getDecorView(), R.id.tv_game_name));
        // the code is required, then sent to the bound phone
        click(dialog.findViewById(R.id.tv_sure));
        // Confirming with an empty code sets an error on the code field instead of sending.
        assertEquals("请输入验证码", ((EditText) dialog.findViewById(R.id.et_security_code)).getError().toString());
        int sms = asked("sms/send");
        click(dialog.findViewById(R.id.btn_get_code));
        waitForRequest("sms/send", sms);
        // The code for a recycle is requested with SMS type 7.
        assertEquals("7", server().store().lastRequest("sms/send").get("type"));
        Host.waitUntil(() -> !rows("smsCodes", "phone", "13800000001").isEmpty());
        ((EditText) dialog.findViewById(R.id.et_security_code)).setText(smsCode("13800000001"));
        int lists = asked("xiaohao/recycleList");
        // Host.tap is used here rather than the local tap or click.
        Host.tap(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());
        // recycled: it leaves the list, and shows in the records with the coins it brought
        waitForRequest("xiaohao/recycleList", lists);
        Host.waitUntil(() -> !contains(laidOut(recycle.recyclerView), "剑侠小号1"));
        // A recycled account's status is "2" in the store.
        assertEquals("2", find("xiaohaos", "id", "501").get("status").getAsString());

        // records, and redeeming one for platform coins
        XiaoHaoRecycleRecordActivity records = (XiaoHaoRecycleRecordActivity) Host.start(
                new Intent(Host.app(), XiaoHaoRecycleRecordActivity.class));
        loaded(records.recyclerView);
        // The records show the coins the recycle brought: 60 for this account.
        assertEquals("60", text(row(records.recyclerView, "剑侠小号1"), R.id.tvPtbNum));
        tap(row(records.recyclerView, "回收的龙城号").findViewById(R.id.tvRedeem));
        TradeRedeemDialog redeem = (TradeRedeemDialog) shownDialog();
        // Redeeming the earlier recycled account costs 20 coins, as the dialog's question states.
        assertTrue(contains(redeem.getWindow().getDecorView(), "是否花费20个平台币赎回当前小号?"));
        click(redeem.findViewById(R.id.tv_sure));
        // record is the live row of recycle record 901, read before the redeem answers so its
        // status change can be seen.
        JsonObject record = find("recycleRecords", "id", "901");
        // the answer's toast: the server has finished the redeem
        Host.waitUntil(() -> "赎回成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A redeemed record has status 2.
        assertEquals(2, record.get("status").getAsInt());
        // 30 coins, 60 more for the recycle, 20 spent on the redeem
        assertEquals("70.00", tester().get("ptb").getAsString());
        // Redeeming hands account 506 back to the tester.
        assertEquals(TESTER, find("xiaohaos", "id", "506").get("userId").getAsString());
        Host.settle();
    }

    @Test
    public void recycleSearchListsTheAccountsMatchingTheTypedNameAndRecyclesOne() {
        logInWithPhone();
        XiaoHaoRecycleActivity recycle = (XiaoHaoRecycleActivity) Host.start(new Intent(Host.app(), XiaoHaoRecycleActivity.class));
        // The search opens a screen of its own; typing there sends the keyword with the recycle
        // list request.
        Host.tap(recycle.findViewById(R.id.llRecycleSearch));
        XiaoHaoRecycleSearchActivity search = (XiaoHaoRecycleSearchActivity) Host.followStart();
        ((EditText) search.findViewById(R.id.etSearch)).setText("剑侠小号");
        // The wait needs both the keyword in the last request and a single result, since the list
        // of results fills only after the answer arrives.
        Host.waitUntil(() -> "剑侠小号".equals(server().store().lastRequest("xiaohao/recycleList").get("keyword"))
                && search.adapter.getDataCount() == 1);
        assertTrue(contains(row(search.recyclerView, "小号: 剑侠小号1"), "剑侠奇缘"));
        // recycled from the results: sent with the code, then it leaves them
        tap(row(search.recyclerView, "小号: 剑侠小号1"));
        TradeRecycleDialog dialog = (TradeRecycleDialog) shownDialog();
        click(dialog.findViewById(R.id.btn_get_code));
        Host.waitUntil(() -> !rows("smsCodes", "phone", "13800000001").isEmpty());
        ((EditText) dialog.findViewById(R.id.et_security_code)).setText(smsCode("13800000001"));
        Host.tap(dialog.findViewById(R.id.tv_sure));
        // The recycled account leaves the search results, which drop to none.
        Host.waitUntil(() -> search.adapter.getDataCount() == 0);
        assertEquals("2", find("xiaohaos", "id", "501").get("status").getAsString());
        Host.settle();
    }

    @Test
    public void chooseAnAccountOfOneGame() {
        logIn(main);
        // The extra game_Id limits the chooser to one game's accounts; it is sent as gameId.
        Intent intent = new Intent(Host.app(), XiaoHaoChooseAccountActivity.class).putExtra("game_Id", "1");
        XiaoHaoChooseAccountActivity choose = (XiaoHaoChooseAccountActivity) Host.start(intent);
        HMBaseAdapter<?> adapter = loaded(choose.recyclerView);
        assertEquals("1", server().store().lastRequest("xiaohao/accounts").get("gameId"));
        assertEquals(1, adapter.getDataCount());
        tap(row(choose.recyclerView, "剑侠小号1"));
        assertTrue(choose.isFinishing());
        // The chooser closes with result code 2.
        assertEquals(2, shadowOf(choose).getResultCode());
        Host.settle();
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void sellRefusesAPriceUnderSixAndAsksToBindAPhoneFirst() throws Exception {
        logIn(main);
        SellXiaoHaoFragment sell = (SellXiaoHaoFragment) page(tradeTab(), 1);
        View root = sell.getView();
        chooseAccount(root, "剑侠小号1");
        ((EditText) root.findViewById(R.id.et_choose_game_area)).setText("双线11服");
        ((EditText) root.findViewById(R.id.et_game_title)).setText("剑侠小号带坐骑出售");
        // The dialog and sell counts are read before any submit so the test can show nothing was
        // opened or sent.
        int dialogs = ShadowDialog.getShownDialogs().size();
        int sells = asked("xiaohao/sell");

        ((EditText) root.findViewById(R.id.et_price)).setText("5");
        click(root.findViewById(R.id.btn_buy));
        // A price of 5 is refused with a toast and opens no dialog.
        assertEquals("售价不能低于6元!", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // a good price, but the account has no phone: binding one comes first
        ((EditText) root.findViewById(R.id.et_price)).setText("6");
        Thread.sleep(600); // the submit button drops a tap within half a second (of real time) of the last
        click(root.findViewById(R.id.btn_buy));
        // The tester has no phone here because logIn is used instead of logInWithPhone, so the
        // submit asks to bind one and starts the bind screen after the OK.
        confirm("当前账号未绑定手机号，是否绑定？");
        Intent next = Host.nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // No sale request was sent in either case.
        assertEquals(sells, asked("xiaohao/sell"));
    }

    @Test
    public void recycleWithoutABoundPhoneSendsToBindingIt() {
        logIn(main);
        Host.start(new Intent(Host.app(), XiaoHaoRecycleActivity.class));
        // Opening recycle without a bound phone shows this toast at once.
        assertEquals("该账号尚未绑定手机号，请先绑定！", ShadowToast.getTextOfLatestToast());
        // The bind screen is started only after the clock has moved on, so the test advances 1500
        // ms before looking for it.
        Host.advance(1500);
        Intent next = Host.nextStarted();
        assertNotNull(next);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        Host.settle();
    }
}
