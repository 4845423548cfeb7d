/*
 * Checks three game-row adapters against games fetched from the test server. Each test loads a
 * page of games through a GameBoxApi call in load, which blocks in Host.waitUntil until the
 * callback fills a one-slot array. It then hands the games to the adapter, attaches the adapter
 * with show and reads the bound row through its holder's binding. Taps are checked through the
 * intent that Host.nextStarted returns, and each test ends with Host.settle. openMain runs before
 * every test: it starts the server, calls Host.openMain and creates the fresh activity that show
 * later fills with the list.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.databinding.ItemRecentlyPlayOneGame662Binding;
import com.a3733.gamebox.databinding.ItemUpGameListBinding;
import com.a3733.gamebox.databinding.ItemUpSearchListBinding;
import com.a3733.gamebox.ui.coupon.CouponListActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * The game-row adapters of com.a3733.cwbgamebox, each bound in a list of a plain activity from what
 * the app's API calls bring from the server: the game list, the search result list, the recently
 * played card.
 */
@RunWith(RobolectricTestRunner.class)
public class UpGameListAdapterTest {

    private AppCompatActivity screen;
    private Store store;

    @Before
    public void openMain() {
        // The store is kept so tests can read the server's own rows and logged requests, such as
        // game 1's title and the last search keyword.
        store = ApiServer.start().store();
        Host.openMain();
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A page of games that the API call delivers, waited for. */
    private static List<BeanGame> load(java.util.function.Consumer<ApiCallback<JBeanGameList>> call) {
        // A one-element array lets the anonymous callback hand back its result, since a captured
        // local must be effectively final; null in the slot means nothing has been delivered yet.
        Object[] got = new Object[1];
        call.accept(new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList data) {
                got[0] = data.getData().getList();
            }

            @Override
            public void onError(int code, String msg) {
                // A server error is raised as an AssertionError rather than leaving the slot null.
                throw new AssertionError(msg);
            }
        });
        // Only null is waited on, so an empty page still counts as delivered and ends the wait.
        Host.waitUntil(() -> got[0] != null);
        @SuppressWarnings("unchecked")
        List<BeanGame> games = (List<BeanGame>) got[0];
        return games;
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // The list becomes the content view and Host.idle runs before any holder is looked up, so
        // the tests can reach rows by position.
        screen.setContentView(list);
        Host.idle();
        return list;
    }

    /**
     * Casts every direct child to TextView, so it suits only groups whose children are all labels,
     * like the tag row; any other child type throws ClassCastException.
     */
    private static List<String> texts(android.view.ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void gameListShowsTheServersGamesAndOpensADetail() {
        List<BeanGame> games = load(cb -> GameBoxApi.getInstance().getNewGames(1, screen, cb));
        UpGameListAdapter adapter = new UpGameListAdapter(screen);
        adapter.addItems(games, true);
        RecyclerView list = show(adapter);

        BeanGame game = games.get(0);
        ItemUpGameListBinding row = ((UpGameListAdapter.GameHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        // The name falls back to the main title when the title is empty; for example, title ""
        // with main title "X" expects "X".
        assertEquals(TextUtils.isEmpty(game.getTitle()) ? game.getMainTitle() : game.getTitle(), row.tvName.getText().toString());
        assertNotNull(row.ivIcon.getDrawable());
        // the tags: the discount or accelerate label first when there is one, then the game's own tags
        List<String> tags = texts(row.layoutTag);
        assertFalse(tags.isEmpty());
        // Only the first extra tag is checked by name, because a discount or accelerate label may
        // come before the game's own tags.
        assertTrue(tags.contains(game.getExtraTag().get(0).getName()));
        // At most two types are joined with " | ": types [a, b, c] expect "a | b", and a single
        // type [a] expects "a".
        assertEquals(String.join(" | ", game.getType().subList(0, Math.min(2, game.getType().size()))),
                row.tvType.getText().toString());

        row.getRoot().performClick();
        Intent opened = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen receives the whole game as the serializable "item" extra; the matching
        // id shows it is the tapped row's game.
        assertEquals(game.getId(), ((BeanGame) opened.getSerializableExtra("item")).getId());
        Host.settle();
    }

    @Test
    public void searchListShowsTheResultsAndOpensACouponEntrance() {
        // a word of a game's title, searched for as the search screen asks
        String title = store.find("games", "id", "1").get("title").getAsString();
        // The first two characters of game 1's title serve as the keyword, so the search must
        // match part of a title; a title shorter than two characters would throw here.
        String word = title.substring(0, 2);
        List<BeanGame> found = load(cb -> GameBoxApi.getInstance().search("0", word, "20", 1, screen, cb));
        assertFalse(found.isEmpty());
        UpGameSearchListAdapter adapter = new UpGameSearchListAdapter(screen);
        adapter.addItems(found, true);
        RecyclerView list = show(adapter);

        // The keyword must reach the server unchanged in the search/result request.
        assertEquals(word, store.lastRequest("search/result").get("keyword"));
        List<String> names = new ArrayList<>();
        // Only children that are laid out are read, so the title has to be on a visible row, not
        // merely somewhere in found.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((UpGameSearchListAdapter.GameHolder) list.getChildViewHolder(list.getChildAt(i))).getBinding().tvName.getText().toString());
        }
        assertTrue(names.contains(title));
        BeanGame first = found.get(0);
        ItemUpSearchListBinding row = ((UpGameSearchListAdapter.GameHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        // A coupon entrance of 0 hides the coupon row; any other value shows it, and a tap on it
        // opens CouponListActivity.
        assertEquals(first.getCouponEntrance() == 0 ? android.view.View.GONE : android.view.View.VISIBLE, row.llCoupon.getVisibility());
        if (first.getCouponEntrance() != 0) {
            row.llCoupon.performClick();
            Intent opened = Host.nextStarted();
            assertEquals(CouponListActivity.class.getName(), opened.getComponent().getClassName());
        }
        Host.settle();
    }

    @Test
    public void recentlyPlayedCardShowsTheGameAndOpensIt() {
        BeanGame game = load(cb -> GameBoxApi.getInstance().getNewGames(1, screen, cb)).get(0);
        RecentlyPlay662Adapter adapter = new RecentlyPlay662Adapter(screen);
        List<BeanGame> one = new ArrayList<>();
        one.add(game);
        adapter.addItems(one, true);
        RecyclerView list = show(adapter);

        ItemRecentlyPlayOneGame662Binding card = ((RecentlyPlay662Adapter.OneHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        // With a subtitle the card shows main title, " - " and subtitle, for example "A - B";
        // without one it shows the plain title.
        String name = TextUtils.isEmpty(game.getSubtitle()) ? game.getTitle() : game.getMainTitle() + " - " + game.getSubtitle();
        assertEquals(name, card.includeGame.tvName.getText().toString());
        assertEquals(android.view.View.GONE, card.includeGame.llDownload.getVisibility());

        // The tap target here is tvRecentlyPlay; the detail screen gets the game as "item", the
        // same way as in the game list test.
        card.tvRecentlyPlay.performClick();
        Intent opened = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(game.getId(), ((BeanGame) opened.getSerializableExtra("item")).getId());
        Host.settle();
    }
}
