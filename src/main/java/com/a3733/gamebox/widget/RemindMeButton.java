/*
 * A button that stores or removes a local reminder for a server's opening time. It shows "remind
 * me", "cancel reminder" or "opened", chosen from the server's countdown and from whether its id
 * has a row in the BeanServerDao table. init() must supply the activity, server and callback
 * before the view is attached. Attaching starts a RemindCountDownTimer for the remaining seconds,
 * detaching cancels it, and clicks go to RemindMeClickListener.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationManagerCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.DaoManager;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

public class RemindMeButton extends FrameLayout {

    private TextView textView;

    BeanServer server;

    private CountDownTimer countDownTimer;
    private RemindCallback callback;
    private int textColor;

    private BeanServerDao serverDao;
    NotificationManagerCompat notificationManager;

    Activity activity;
    public static final String TAG = "RemindMeButton";
    public static final boolean DEBUG = false;

    public RemindMeButton(Context context) {
        super(context);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        textColor = context.getResources().getColor(R.color.start_service);
        View root = inflate(context, R.layout.widget_remind_me_button, this);
        textView = root.findViewById(R.id.tvText);

        // In the layout editor no DAO or notification manager is created and no click listener is
        // set.
        if (isInEditMode()) return;

        serverDao = DaoManager.getInstance().getDaoSession().getBeanServerDao();
        notificationManager = NotificationManagerCompat.from(context);

        setOnClickListener(new RemindMeClickListener(this));
    }

    /**
     * With time left, the label comes from a database lookup, so each call runs a query. At zero
     * or below, the button shows the opened state on a transparent background whether or not a
     * reminder is stored.
     */
    final void updateButtonState(int remainingSecond) {
        if (remainingSecond > 0) {
            int id;
            if (hasBeenSetRemind()) {
                textView.setText("取消提醒");
                textView.setTextColor(Color.WHITE);
                id = R.drawable.bg_card_yes;
            } else {
                textView.setText("提醒我");
                textView.setTextColor(textColor);
                id = R.drawable.bg_card_no;
            }
            setBackgroundResource(id);
        } else {
            textView.setText("已开服");
            textView.setTextColor(textColor);
            setBackgroundColor(0x00000000);
        }
    }

    /**
     * Deletes by server id without detaching cached entities, then refreshes the label from the
     * server's current countdown.
     */
    final void removeReminder() {
        serverDao.queryBuilder()
                .where(BeanServerDao.Properties.Id.eq(server.getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        updateButtonState(server.getRealCountdownSecond());
    }

    /**
     * Needs init() to have set server first; unique() returns the single row for the id, or null
     * when there is none.
     */
    public boolean hasBeenSetRemind() {
        return serverDao.queryBuilder()
                .where(BeanServerDao.Properties.Id.eq(server.getId()))
                .unique() != null;
    }

    void addReminder(int remainingSecond) {
        // With under 200 seconds left only a dialog is shown and nothing is stored, since the
        // reminder fires 180 seconds early.
        if (remainingSecond < 200) {
            DialogUtils.show(activity, "开服时间快到了哦！");
            return;
        }

        // Example: 600 seconds left puts the reminder at now + 420 s; the 1000L makes the product
        // a long.
        long remindTime = System.currentTimeMillis() + (remainingSecond - 180 /* 提前 N 秒提醒 */) * 1000L;

        server.setRemindTime(remindTime);
        server.setCreatedAt(System.currentTimeMillis());
        // Stores the server bean itself, after setting its remind time and creation time.
        serverDao.insertOrReplace(server);

        updateButtonState(remainingSecond);

        ToastUtils.show(activity, "已添加提醒");

        AnalyticsManager.getInstance().onEvent(activity, "add_remind_server");
    }

    public void init(Activity activity, BeanServer server, RemindCallback callback) {
        this.activity = activity;
        this.server = server;
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) return;

        // A timer left over from an earlier attach is cancelled before a new one is made.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // If init() has not run before attach, no state is shown and no timer runs.
        if (server == null) {
            return;
        }

        int second = server.getRealCountdownSecond();
        updateButtonState(second);

        if (second <= 0) {
            // 此时展示已开服状态，此处赋值一年
            second = 365 * 24 * 3600;
        }

        // second * 1000L is computed as a long, so the one-year value of 31,536,000 s becomes
        // 31,536,000,000 ms without int overflow.
        countDownTimer = new RemindCountDownTimer(this, second * 1000L, server, callback);
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the field lets the next attach build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

}
