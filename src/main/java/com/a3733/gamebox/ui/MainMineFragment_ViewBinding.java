/*
 * Connects MainMineFragment's annotated fields to the views in a laid-out hierarchy and later
 * disconnects them. The constructor looks up each id in source and writes the view straight into
 * the fragment's package-visible fields. Utils reports a missing view or a wrong type with the
 * given description. It also resolves the red_normal colour once. unbind reverses the field
 * assignments and makes the binder single-use.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null to detect a second
     * call.
     */
    private MainMineFragment target;

    /**
     * Must run on the UI thread, after the layout containing every listed id has been inflated.
     */
    @UiThread
    public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
        this.target = target;

        // The quoted description only names the field in the error raised when the id is missing
        // or has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ViewGroup.class);
        target.tvSvipMark = Utils.findRequiredViewAsType(source, R.id.tvSvipMark, "field 'tvSvipMark'", TextView.class);
        target.itemMessage = Utils.findRequiredViewAsType(source, R.id.itemMessage, "field 'itemMessage'", SettingItem.class);
        target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
        target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
        target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
        target.itemInviteFriends = Utils.findRequiredViewAsType(source, R.id.itemInviteFriends, "field 'itemInviteFriends'", SettingItem.class);
        target.itemAppManager = Utils.findRequiredViewAsType(source, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
        target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
        target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
        target.dynamicItems = Utils.findRequiredViewAsType(source, R.id.dynamicItems, "field 'dynamicItems'", DynamicItems.class);
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        // These four fields are declared as plain View, so no cast is needed and findRequiredView
        // is enough.
        target.layoutGold = Utils.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
        target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
        target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
        target.btnPtbCharge = Utils.findRequiredView(source, R.id.btnPtbCharge, "field 'btnPtbCharge'");
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);

        // The colour is resolved from the source view's context through ContextCompat, which also
        // works below API 23. The value is a plain int, so unbind has nothing to clear for it.
        target.red_normal = ContextCompat.getColor(source.getContext(), R.color.red_normal);
    }

    /**
     * Subclasses overriding this must call super so the fields are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainMineFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its fragment reference before clearing the fields.
        this.target = null;

        // Nulling each view field lets the destroyed view hierarchy be garbage-collected while the
        // fragment object itself lives on.
        target.refreshLayout = null;
        target.ivAvatar = null;
        target.ivQrCode = null;
        target.tvNickname = null;
        target.layoutTop = null;
        target.tvSvipMark = null;
        target.itemMessage = null;
        target.itemService = null;
        target.itemMyGame = null;
        target.itemMyGift = null;
        target.itemInviteFriends = null;
        target.itemAppManager = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;
        target.itemFeedback = null;
        target.itemSettings = null;
        target.dynamicItems = null;
        target.expIcon = null;
        target.richIcon = null;
        target.tvGoldNum = null;
        target.tvPtbNum = null;
        target.btnClockIn = null;
        target.layoutGold = null;
        target.layoutPay = null;
        target.layoutPtb = null;
        target.btnPtbCharge = null;
        target.btnDebug = null;
    }
}
