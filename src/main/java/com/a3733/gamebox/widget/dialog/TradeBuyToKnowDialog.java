/*
 * Shows the purchase notice before a trade account is bought. The constructor inflates and binds
 * the layout and builds a platform name from game and subGame into a red HTML warning line. It
 * then queues a runnable on ivBuyOne and attaches a checkbox listener and a confirm listener, each
 * given this dialog. The caller registers its handler with setUserCheck, which returns the dialog
 * so the calls can be chained.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

public class TradeBuyToKnowDialog extends Dialog {

    @BindView(R.id.buyLine)
    View buyLine;
    @BindView(R.id.ivBuyOne)
    ImageView ivBuyOne;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvBuyTips)
    TextView tvBuyTips;

    /**
     * Stays null until setUserCheck is called.
     */
    UserCheckCallback userCheckCallback;

    public TradeBuyToKnowDialog(@NonNull Context context, String game, String subGame) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427658, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // Both names present gives "game/subGame", so "A" and "B" become "A/B". If only one is
        // present, that one is used. If neither is present, the string stays empty and the warning
        // names no platform.
        String subGames = "";
        if (!TextUtils.isEmpty(game)) {
            subGames = game;
        }
        if (!TextUtils.isEmpty(subGame)) {
            subGames = TextUtils.isEmpty(game) ? subGame : game+"/"+subGame;
        }

        tvBuyTips.setText(Html.fromHtml("4、<font color=#FF2424>该账号仅限"+subGames+"平台可玩,购买后不可退货!</font>"));
        // post queues the runnable to run later on the UI thread, after the current constructor
        // work has finished.
        ivBuyOne.post(new BuyOneShowRunnable(this));
        cbCheck.setOnCheckedChangeListener(new CheckChangeListener(this));
        tvSure.setOnClickListener(new BuySureClickListener(this));
    }

    /**
     * Returns this so a caller can write new TradeBuyToKnowDialog(ctx, g,
     * s).setUserCheck(cb).show().
     */
    public TradeBuyToKnowDialog setUserCheck(UserCheckCallback userCheckCallback) {
        this.userCheckCallback = userCheckCallback;
        return this;
    }
}
