/*
 * Walks a rebate claim end to end from a logged-in main screen, checking both the views and the
 * rows kept by the local ApiServer's store. The helpers build on each other: rebateGames opens the
 * centre and waits for its games; formForPaidGame taps another game's row, then switches to the
 * paid game through the chooser; pickDay sets a date and waits for the server to be asked for that
 * day's pay. Request counts are taken through asked before each action, so every wait ends only
 * when a new request has arrived.
 */
package com.a3733.gamebox.ui.fanli;

import static com.a3733.gamebox.Host.asked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.BaseWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

/**
 * Claiming a rebate as the data file's user, who paid 150.00 in 仙境传说 yesterday and nothing today:
 * the form from the rebate centre, the game chooser, the pay-date dialog, the check screen and a claim's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RebateClaimTest {

    /**
     * Title of the game with a recorded payment. The forms are switched to it so the pay-day
     * lookup returns an amount.
     */
    private static final String PAID_GAME = "仙境传说";

    private MainActivity main;

    @Before
    public void openMainLoggedIn() throws ReflectiveOperationException {
        main = Host.openMain();
        Host.logIn(main);
        // Starts made while logging in are dropped so that later nextStarted and followStart calls
        // see only the test's own starts.
        Host.dropStarted();
    }

    private static Store store() {
        return ApiServer.start().store();
    }

    /** The rebate centre from the main screen's panel, its games loaded. */
    private HMBaseAdapter<BeanGame> rebateGames() {
        main.findViewById(R.id.iv_menu).performClick();
        // The clock is advanced a second after each tap so that delayed work from the tap runs
        // before the next step.
        Host.advance(1000);
        main.findViewById(R.id.itemRebate).performClick();
        Host.advance(1000);
        FanliMainActivity centre = (FanliMainActivity) Host.followStart();
        // The pager's first page holds the rebate games.
        HMBaseRecyclerFragment games = (HMBaseRecyclerFragment) centre.pagerAdapter.getItem(0);
        // The list fills asynchronously, so the wait covers the view, the adapter and at least one
        // loaded row.
        Host.waitUntil(() -> games.recyclerView != null && games.recyclerView.getAdapter() != null
                && ((HMBaseAdapter<?>) games.recyclerView.getAdapter()).getDataCount() > 0);
        @SuppressWarnings("unchecked")
        HMBaseAdapter<BeanGame> adapter = (HMBaseAdapter<BeanGame>) games.recyclerView.getAdapter();
        return adapter;
    }

    /** Taps the list's row with the title, as a user does. */
    private static void tapRow(RecyclerView list, String title, java.util.function.Function<Object, String> titleOf) {
        List<?> items = ((HMBaseAdapter<?>) list.getAdapter()).getItems();
        // The loop keeps the last match, so with duplicate titles the lowest row is tapped. With
        // no match, position stays -1 and the assertion fails.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(titleOf.apply(items.get(i)))) {
                position = i;
            }
        }
        assertTrue(title + " listed", position >= 0);
        // Scrolling first creates the row's view holder; a row off screen has none, and the lookup
        // below would return null.
        list.scrollToPosition(position);
        Host.advance(100);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Checking the bound title makes sure the holder at that position shows the intended item
        // before it is clicked.
        assertEquals(title, ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        Host.advance(1000);
        row.performClick();
        Host.idle();
    }

    private static void tapGame(RecyclerView list, String title) {
        tapRow(list, title, g -> ((BeanGame) g).getTitle());
    }

    /** Opens the form's pay-date dialog, sets the day that many days back and confirms it. */
    private static void pickDay(Activity screen, int inputId, int daysAgo) {
        // The count is taken before the dialog opens so the wait ends on the request that this
        // pick triggers.
        long before = asked("rebate/myDayPay");
        screen.findViewById(inputId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Calendar day = Calendar.getInstance();
        // Negative days step back across month and year ends as Calendar.add carries them: one day
        // back from 1 March gives the last day of February.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        // Confirming is what makes the form ask rebate/myDayPay for the chosen day.
        dialog.findViewById(R.id.btnOK).performClick();
        Host.waitUntil(() -> asked("rebate/myDayPay") > before);
    }

    private static String dayText(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Matches how the form shows a day: a two-digit month but an unpadded day, so the 5th of
        // March ends in "-03-5".
        return String.format(java.util.Locale.ROOT, "%d-%02d-%d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static InputLayout input(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The form for the paid game: opened from another game's row, the game then changed through the chooser. */
    private SubmitFanliActivity formForPaidGame() {
        HMBaseAdapter<BeanGame> games = rebateGames();
        // The form is opened from a game other than the paid one, so the chooser must really
        // change it. The first row is used unless it is the paid game, in which case the second
        // is.
        String other = games.getItem(0).getTitle().equals(PAID_GAME) ? games.getItem(1).getTitle() : games.getItem(0).getTitle();
        tapGame(((HMBaseRecyclerFragment) ((FanliMainActivity) games.activity).pagerAdapter.getItem(0)).recyclerView, other);
        SubmitFanliActivity form = (SubmitFanliActivity) Host.followStart();
        assertEquals(other, input(form, R.id.input_game).getText());

        Host.advance(1000);
        form.findViewById(R.id.input_game).performClick();
        // The game field's start is caught and opened by hand so that the chooser's result can
        // later be handed back to the form.
        Intent choose = Host.nextStarted();
        ChooseGameActivity chooser = (ChooseGameActivity) Host.start(choose);
        Host.advance(600);
        // The chooser loads its list by searching. Waiting for the search to end and for rows to
        // exist avoids tapping an empty list.
        Host.waitUntil(() -> !chooser.searching && chooser.adapter.getDataCount() > 0);
        tapGame(chooser.recyclerView, PAID_GAME);
        assertTrue(chooser.isFinishing());
        // Tapping a row finishes the chooser with a result, and Robolectric does not pass that
        // back by itself, so the chooser's result code and intent are given to the form.
        shadowOf(form).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Host.idle();
        assertEquals(PAID_GAME, input(form, R.id.input_game).getText());
        return form;
    }

    private static int claims(String gameId, String day) {
        int n = 0;
        // Counts user 10001's rebate rows whose gameId and pay_date both match; the day must be in
        // isoDay's padded form.
        for (JsonObject c : store().filter("rebates", "userId", "10001")) {
            if (gameId.equals(c.get("gameId").getAsString()) && day.equals(c.get("pay_date").getAsString())) {
                n++;
            }
        }
        return n;
    }

    private static String isoDay(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Unlike dayText, the day is zero-padded: the 5th of March ends in "-03-05", the form
        // compared with pay_date.
        return String.format(java.util.Locale.ROOT, "%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void theFormsServiceEntryOpensTheServicePage() {
        SubmitFanliActivity form = formForPaidGame();
        // The service entry is found by its visible text.
        Host.tapText(form.getWindow().getDecorView(), "客服中心");
        Intent page = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiUrls.getServiceCenterUrl(), page.getStringExtra(BaseWebViewActivity.EXTRA_URL));
    }

    @Test
    public void claimARebateForAPaidDay() {
        SubmitFanliActivity form = formForPaidGame();
        // Yesterday holds the 150.00 payment, so the form shows that amount and the reward for it.
        pickDay(form, R.id.input_time, 1);
        Host.waitUntil(() -> text(form, R.id.tv_amount).equals("充值金额：150.00"));
        assertEquals(dayText(1), input(form, R.id.input_time).getText());
        // The reward asserted, 1500, is ten times the 150 paid.
        assertEquals("可返利：元宝x1500", text(form, R.id.tv_fanli_content));

        input(form, R.id.input_role_name).setText("云游侠");
        input(form, R.id.input_server).setText("双线3服");
        input(form, R.id.input_qq).setText("10086");
        // Claims for game "4" on yesterday's date are counted before and after submitting, so
        // exactly one new row is required.
        int before = claims("4", isoDay(1));
        form.findViewById(R.id.btnSubmit).performClick();
        Host.waitUntil(form::isFinishing);
        assertEquals(before + 1, claims("4", isoDay(1)));
        // The new row is found by role name; its amount, read as an integer, must be 150.
        JsonObject kept = store().filter("rebates", "userId", "10001").stream()
                .filter(c -> "云游侠".equals(c.get("game_role_name").getAsString())).findFirst().get();
        assertEquals("双线3服", kept.get("game_area").getAsString());
        assertEquals("10086", kept.get("contact").getAsString());
        assertEquals(150, kept.get("amount").getAsInt());
    }

    @Test
    public void aDayWithoutPaymentsIsRefused() {
        SubmitFanliActivity form = formForPaidGame();
        // Today has no payment, so the amount shown is 0.00.
        pickDay(form, R.id.input_time, 0);
        Host.waitUntil(() -> text(form, R.id.tv_amount).equals("充值金额：0.00"));
        input(form, R.id.input_role_name).setText("云游侠");
        input(form, R.id.input_server).setText("双线3服");
        input(form, R.id.input_qq).setText("10086");
        long before = asked("rebate/submit");
        form.findViewById(R.id.btnSubmit).performClick();
        // The submit request does reach the server, which refuses it: the toast carries the
        // refusal, the form stays open and no row is added.
        Host.waitUntil(() -> asked("rebate/submit") > before);
        Host.waitUntil(() -> "当日充值未达到返利标准".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(0, claims("4", isoDay(0)));
    }

    @Test
    public void checkAClaimsDayThenFillTheForm() {
        // The paid game's bean is taken from the centre's list, so it carries the fields the check
        // screen reads.
        BeanGame paid = rebateGames().getItems().stream().filter(g -> PAID_GAME.equals(g.getTitle())).findFirst().get();
        // as the game detail's rebate button opens it
        CheckRebateActivity.start(main, paid);
        CheckRebateActivity check = (CheckRebateActivity) Host.followStart();
        assertEquals(PAID_GAME, input(check, R.id.inputGame).getText());
        // The account field is filled from the logged-in user.
        assertEquals("tester", input(check, R.id.inputAccount).getText());

        pickDay(check, R.id.inputTime, 1);
        // This screen's amount ends with 元, unlike the form's.
        Host.waitUntil(() -> text(check, R.id.tvAmount).equals("充值金额：150.00元"));
        assertTrue(check.findViewById(R.id.tvAmount).isShown());
        assertEquals("可返利：元宝x1500", text(check, R.id.tvFanliContent));

        input(check, R.id.inputQQ).setText("10086");
        // Taken before the hand-off so the final wait passes only on a fresh lookup made by the
        // form.
        long before = asked("rebate/myDayPay");
        check.findViewById(R.id.btnSubmit).performClick();
        SubmitFanliActivity form = (SubmitFanliActivity) Host.followStart();
        // Game, day and QQ are carried across from the check screen to the form.
        assertEquals(PAID_GAME, input(form, R.id.input_game).getText());
        assertEquals(dayText(1), input(form, R.id.input_time).getText());
        assertEquals("10086", input(form, R.id.input_qq).getText());
        // the form asks again for the day it was given
        Host.waitUntil(() -> asked("rebate/myDayPay") > before && text(form, R.id.tv_amount).equals("充值金额：150.00"));
    }

    @Test
    public void myClaimsOpenAClaimsDetail() {
        FanliMainActivity centre = (FanliMainActivity) rebateGames().activity;
        // Page 1 of the pager holds the user's claims; false skips the scroll animation.
        centre.viewPager.setCurrentItem(1, false);
        Host.idle();
        HMBaseRecyclerFragment records = (HMBaseRecyclerFragment) centre.pagerAdapter.getItem(1);
        // The list must end up holding exactly as many rows as the store keeps for this user.
        int claims = store().filter("rebates", "userId", "10001").size();
        Host.waitUntil(() -> records.recyclerView != null && records.recyclerView.getAdapter() != null
                && ((HMBaseAdapter<?>) records.recyclerView.getAdapter()).getDataCount() == claims);
        // the data file's claim: 100 yuan paid in 剑侠奇缘 on 2025-12-01, already paid out
        tapRow(records.recyclerView, "剑侠奇缘", c -> ((com.a3733.gamebox.bean.JBeanFanli.BeanFanli) c).getTitle());
        BtnFanliDetailActivity detail = (BtnFanliDetailActivity) Host.followStart();
        assertEquals("剑侠奇缘", text(detail, R.id.tvTitle));
        assertEquals("已发放", text(detail, R.id.tvState));
        assertEquals("双线11服", text(detail, R.id.tvServer));
        assertEquals("tester", text(detail, R.id.tvAccount));
        assertEquals("剑侠", text(detail, R.id.tvRoleName));
        assertEquals("100元", text(detail, R.id.tvAmount));
        assertEquals("2025-12-01", text(detail, R.id.tvTime));
        assertEquals("元宝x1000", text(detail, R.id.tvItem));
        // The error box is shown for this claim, carrying the same state text.
        assertTrue(detail.findViewById(R.id.layoutError).isShown());
        assertEquals("已发放", text(detail, R.id.tvErrorMsg));
    }

    /** The error the form put on a field's text box. */
    private static CharSequence error(View field) {
        // Searches depth first through view groups and returns the first non-null EditText error.
        // It returns null when none is set, which makes the callers' toString throw.
        if (field instanceof android.widget.EditText) {
            return ((android.widget.EditText) field).getError();
        }
        if (field instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) {
                CharSequence e = error(group.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void rebateGuideListsItsQuestionsAndOpensAnAnswer() {
        // the rebate centre's guide listener starts it with a plain intent
        FanliGuideActivity guide = (FanliGuideActivity) Host.start(new Intent(main, FanliGuideActivity.class));
        ViewGroup rows = guide.findViewById(R.id.layoutContainer);
        // There is one row per guide entry.
        assertEquals(guide.guides.size(), rows.getChildCount());
        View row = rows.getChildAt(1);
        assertEquals("2", Host.text(row, R.id.tvNum));
        assertEquals("怎么知道返利会送多少元宝？", Host.text(row, R.id.tvTitle));
        // The second row, numbered 2, starts collapsed; tapping it reveals its answer.
        assertFalse(row.findViewById(R.id.tvContent).isShown());
        Host.tap(row);
        assertTrue(row.findViewById(R.id.tvContent).isShown());
        assertTrue(Host.text(row, R.id.tvContent).startsWith("返利元宝="));
    }

    @Test
    public void theFormAsksForWhatIsMissingBeforeSending() {
        HMBaseAdapter<BeanGame> games = rebateGames();
        // The form is opened straight on the paid game, and no day is picked.
        tapGame(((HMBaseRecyclerFragment) ((FanliMainActivity) games.activity).pagerAdapter.getItem(0)).recyclerView, PAID_GAME);
        SubmitFanliActivity form = (SubmitFanliActivity) Host.followStart();
        long before = asked("rebate/submit");
        View submit = form.findViewById(R.id.btnSubmit);

        // Each press reports only the first thing missing: the role name, then the server, then
        // the date. The date is reported by a toast rather than a field error.
        submit.performClick();
        Host.idle();
        assertEquals("请输入角色名", error(input(form, R.id.input_role_name)).toString());
        input(form, R.id.input_role_name).setText("云游侠");
        submit.performClick();
        Host.idle();
        assertEquals("请输入区服名", error(input(form, R.id.input_server)).toString());
        input(form, R.id.input_server).setText("双线3服");
        submit.performClick();
        Host.idle();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // No submit request was sent across the three presses.
        assertEquals(before, asked("rebate/submit"));
        assertFalse(form.isFinishing());
    }
}
