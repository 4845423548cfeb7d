/*
 * Binds small adapters in a plain activity, filled with what real API calls return from a local
 * server, and checks both their views and their effects. The store is read for expected values and
 * for the request log. count and reported scan the log for a path or for a debug event carrying a
 * click id. load turns an asynchronous API callback into a returned value by polling, and show
 * attaches an adapter to a laid-out list so each row's holder can be fetched. Tests cover row
 * text, local saves, server writes, the activities that taps start, and selection state.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.cwbgamebox.bean.BeanToolbox;
import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.databinding.ItemBadgeDetailSelectBinding;
import com.a3733.gamebox.databinding.ItemRemindList2Binding;
import com.a3733.gamebox.databinding.ItemToolboxBinding;
import com.a3733.gamebox.databinding.ItemToolboxListBinding;
import com.a3733.gamebox.databinding.ItemUpAnnouncementBinding;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648Binding;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * The small Kotlin adapters of com.a3733.cwbgamebox, each bound in a list of a plain activity from
 * what the app's API call brings from the server: the reminder list, the 648 gift bags, a game's
 * announcements, the badge picker, a toolbox section.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallAdaptersTest {

    /**
     * Plain activity used as context and host for most adapters; created after main so the app is
     * already running.
     */
    private AppCompatActivity screen;
    /**
     * The server's tables and request log, fresh from setup.
     */
    private Store store;

    @Before
    public void openMain() {
        store = ApiServer.start().store();
        Host.openMain();
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The data an API call delivers, waited for. */
    private static <T> T load(java.util.function.Consumer<ApiCallback<T>> call) {
        // A one-element Object array, since a generic T[] cannot be created; the callback stores
        // the result and the wait polls it.
        Object[] got = new Object[1];
        call.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                got[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
                // Any API error fails the test at once rather than leaving the wait to poll
                // forever.
                throw new AssertionError(msg);
            }
        });
        Host.waitUntil(() -> got[0] != null);
        // The cast is unchecked, but the slot is only ever written by onSuccess with a T.
        @SuppressWarnings("unchecked")
        T data = (T) got[0];
        return data;
    }

    /** The adapter shown in a list of the plain activity. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // show: attaches the adapter, runs pending work, then measures and lays out at a fixed
        // size so findViewHolderForAdapterPosition finds every row.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        Host.idle();
        // laid out tall, as a screen showing all its rows would
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /**
     * Number of logged requests whose _path equals path; compared before and after an action to
     * prove one was sent.
     */
    private int count(String path) {
        int n = 0;
        for (Map<String, String> r : store.requests()) {
            if (path.equals(r.get("_path"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * True once an event/debug request carries the given click id as its detail parameter.
     */
    private boolean reported(String clickId) {
        for (Map<String, String> r : store.requests()) {
            if ("event/debug".equals(r.get("_path")) && clickId.equals(r.get("detail"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void remindListKeepsAReminderForAServerYetToOpen() {
        // the servers yet to open (type 2), as the server list screens load them
        JBeanServerList got = load(cb -> GameBoxApi.getInstance().getServerList("2", 1, screen, cb));
        List<BeanServer> servers = got.getData();
        RemindList2Adapter adapter = new RemindList2Adapter(screen);
        // The first page is added with true.
        adapter.addItems(servers, true);
        RecyclerView list = show(adapter);

        ItemRemindList2Binding row = ((RemindList2Adapter.ItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        BeanServer first = servers.get(0);
        // A row is named after its game when the server entry has one, otherwise after the server
        // entry's own title.
        assertEquals(first.getGame() != null ? first.getGame().getTitle() : first.getTitle(), row.tvGameName.getText().toString());
        // The server text ends with the entry's state in parentheses.
        assertTrue(row.tvServer.getText().toString().endsWith("(" + first.getState() + ")"));
        TextView label = row.btnRemindMe.findViewById(R.id.tvText);
        assertEquals("提醒我", label.getText().toString());

        // Saved servers before the tap; the tap must add exactly this one, loadable by its id, and
        // switch the button's label.
        long kept = DaoManager.getInstance().getDaoSession().getBeanServerDao().count();
        row.btnRemindMe.performClick();
        assertEquals("取消提醒", label.getText().toString());
        assertEquals(kept + 1, DaoManager.getInstance().getDaoSession().getBeanServerDao().count());
        assertNotNull(DaoManager.getInstance().getDaoSession().getBeanServerDao().load(first.getId()));
        Host.settle();
    }

    @Test
    public void giftBagClaimsACodeAndOpensItsGame() {
        // a new account of the server's, which has received no gift yet
        JsonObject user;
        // A copy of the tester with a fresh id and username is built and added while the store's
        // lock is held.
        synchronized (store) {
            user = store.find("users", "username", "tester").deepCopy();
            String id = store.newId();
            user.addProperty("userId", id);
            user.addProperty("username", "bags" + id);
            store.table("users").add(user);
        }
        // No login callback; the wait below polls isLogin instead.
        UserManager.getInstance().login(screen, user.get("username").getAsString(), "123456", false, null);
        Host.waitUntil(() -> UserManager.getInstance().isLogin());
        JBeanCardList cards = load(cb -> GameBoxApi.getInstance().requestCardList(null, null, 1, screen, cb));
        List<BeanCard> bags = cards.getData().getList();
        // Finds the first bag with some remain left, since only such a bag can be claimed; if none
        // has any, the loop throws IndexOutOfBoundsException.
        int at = 0;
        while (bags.get(at).getRemain() <= 0) {
            at++;
        }
        BeanCard card = bags.get(at);
        Up648GiftBagAdapter adapter = new Up648GiftBagAdapter(screen);
        adapter.addItems(bags, true);
        RecyclerView list = show(adapter);

        // The adapter holds the whole list, so the chosen bag's row is at the same position.
        ItemUpWelfareCenter648Binding row = ((Up648GiftBagAdapter.CardHolder) list.findViewHolderForAdapterPosition(at)).getBinding();
        assertEquals(card.getGame().getTitle(), row.tvTitle.getText().toString());
        // The game's type names are shown joined with dots.
        assertEquals(String.join(".", card.getGame().getType()), row.tvType.getText().toString());
        assertEquals("剩余" + card.getRemain() + "%", row.tvRemain.getText().toString());
        assertEquals("领取", row.btnGet.getText().toString());

        int asked = count("card/get");
        row.btnGet.performClick();
        // Exactly one card/get request per tap; the label then switches once the response is
        // bound.
        Host.waitUntil(() -> count("card/get") == asked + 1);
        Host.waitUntil(() -> "复制".contentEquals(row.btnGet.getText()));
        // The store's cardTaken row for this new user names the claimed card.
        JsonObject taken = store.find("cardTaken", "userId", user.get("userId").getAsString());
        assertEquals(card.getId(), taken.get("cardId").getAsString());

        // a tap on the row reports its click id and opens its game
        assertFalse(reported(card.getClick_id()));
        row.getRoot().performClick();
        Intent opened = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        Host.waitUntil(() -> reported(card.getClick_id()));
        Host.settle();
    }

    @Test
    public void announcementOfAGameOpensItsTopic() {
        // Game 1's detail; its first tag's other id names a subject in the store.
        JBeanGameDetail detail = load(cb -> GameBoxApi.getInstance().getGameDetail("1", null, screen, cb));
        List<JBeanGameDetail.TagInformationBean> tags = detail.getData().getTagInformation();
        JsonObject topic = store.find("subjects", "id", tags.get(0).getOtherId());
        // Searching the array's JSON text for the quoted "1" matches the id as a whole string
        // element, not as part of "10".
        assertTrue(topic.getAsJsonArray("gameIds").toString().contains("\"1\""));
        UpAnnouncementAdapter adapter = new UpAnnouncementAdapter(screen);
        adapter.addItems(tags, true);
        RecyclerView list = show(adapter);

        ItemUpAnnouncementBinding row = ((UpAnnouncementAdapter.AnnouncementHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(topic.get("title").getAsString(), row.tvContent.getText().toString());
        assertEquals(tags.get(0).getTagName(), row.tvName.getText().toString());
        // The tag name is drawn in this fixed color.
        assertEquals(0xFFFF7A00, row.tvName.getCurrentTextColor());

        row.getRoot().performClick();
        Intent opened = Host.nextStarted();
        assertEquals(TabZhuantiGameActivity.class.getName(), opened.getComponent().getClassName());
        // The topic is passed as a serializable InfoBean under the item extra and must carry the
        // subject's id.
        assertEquals(topic.get("id").getAsString(), ((BeanZhuanti.InfoBean) opened.getSerializableExtra("item")).getId());
        Host.settle();
    }

    @Test
    public void badgePickerKeepsOneBadgeSelected() {
        // Two badges: the first owned, the second not.
        List<BeanBadge.BeanBadgeItem> badges = new Gson().fromJson(
                "[{\"name\":\"a\",\"is_have\":true},{\"name\":\"b\",\"is_have\":false}]",
                new TypeToken<List<BeanBadge.BeanBadgeItem>>() { }.getType());
        BadgeDetailSelectAdapter adapter = new BadgeDetailSelectAdapter(screen);
        adapter.setItems(badges);
        // This adapter is set on the support-library RecyclerView and layout manager, not the
        // androidx ones used elsewhere.
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(screen);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(screen, 0, false));
        list.setAdapter(adapter);
        screen.setContentView(list);
        Host.idle();
        // The first badge is selected through the adapter's select manager before any tap.
        adapter.getSelectManager().setSelected(0, true);
        Host.idle();

        ItemBadgeDetailSelectBinding second = ((BadgeDetailSelectAdapter.ItemHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        // The selected first badge hides its link icon; the second shows it and its icon is drawn
        // at alpha 0.3.
        assertEquals(View.GONE, ((BadgeDetailSelectAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding().ivLink.getVisibility());
        assertEquals(View.VISIBLE, second.ivLink.getVisibility());
        assertEquals(0.3f, second.ivIcon.getAlpha(), 0.001f);
        // Tapping the second icon moves the selection: it becomes selected and the first is
        // cleared, leaving one badge selected.
        second.ivIcon.performClick();
        Host.idle();
        assertTrue(badges.get(1).isSelected());
        assertFalse(badges.get(0).isSelected());
        // The holder is fetched again after the rebind to check its selected state.
        ItemBadgeDetailSelectBinding picked = ((BadgeDetailSelectAdapter.ItemHolder) list.findViewHolderForAdapterPosition(1)).getBinding();
        assertTrue(picked.llIcon.isSelected());
    }

    @Test
    public void toolboxSectionShowsItsToolsAndBanner() {
        // a section of the store's games, with the index banners below them
        List<BeanGame> tools = load((ApiCallback<JBeanGameList> cb) -> GameBoxApi.getInstance().getNewGames(1, screen, cb)).getData().getList();
        List<JBeanIndexIndex.BannerBean> banners = load((ApiCallback<JBeanIndexIndex> cb) -> GameBoxApi.getInstance().getBannerList(screen, cb)).getData().getBanner();
        // A FragmentActivity is used as owner, since this adapter's constructor takes one.
        androidx.fragment.app.FragmentActivity owner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ToolboxListAdapter adapter = new ToolboxListAdapter(owner);
        // A single section named by the label, holding all tools and banners.
        adapter.addItems(java.util.Collections.singletonList(new BeanToolbox.BeanToolboxList("常用工具", tools, banners)), true);
        RecyclerView list = new RecyclerView(owner);
        list.setLayoutManager(new LinearLayoutManager(owner));
        list.setAdapter(adapter);
        owner.setContentView(list);
        Host.idle();

        ItemToolboxListBinding section = ((ToolboxListAdapter.ItemHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("常用工具", section.tvClassify.getText().toString());
        assertEquals(tools.size(), section.rvTool.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, section.flBanner.getVisibility());
        // The indicator is shown only when there is more than one banner.
        assertEquals(banners.size() > 1 ? View.VISIBLE : View.GONE, section.indicator.getVisibility());

        ItemToolboxBinding tool = ((ToolboxAdapter.ToolHolder) section.rvTool.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(tools.get(0).getTitle(), tool.tvTitle.getText().toString());
        tool.getRoot().performClick();
        // The Robolectric shadow of the owner gives the intent the tool's tap started.
        Intent opened = shadowOf(owner).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        Host.settle();
    }
}
