/*
 * Connects the edit activity's view fields to the layout and wires the buy button, then undoes
 * both on unbind. The constructor looks up each view by id through Butterknife's required-view
 * helpers, which throw if a view is missing or of the wrong type, and stores it into the
 * activity's package-visible fields. The buy button's view is also kept here so unbind can remove
 * the click listener the constructor set. unbind works once; a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoEditTradeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null in unbind, which marks the binding as cleared.
     */
    private XiaoHaoEditTradeActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View btnBuyView;

    @UiThread
    public XiaoHaoEditTradeActivity_ViewBinding(final XiaoHaoEditTradeActivity target, View source) {
        this.target = target;

        View view;
        target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
        target.rlChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.rlChooseXiaoHao, "field 'rlChooseXiaoHao'", RelativeLayout.class);
        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
        target.rlChooseGame = Utils.findRequiredViewAsType(source, R.id.rlChooseGame, "field 'rlChooseGame'", RelativeLayout.class);
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
        target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
        target.rlChooseGameArea = Utils.findRequiredViewAsType(source, R.id.rlChooseGameArea, "field 'rlChooseGameArea'", RelativeLayout.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
        target.rlGameTitle = Utils.findRequiredViewAsType(source, R.id.rlGameTitle, "field 'rlGameTitle'", RelativeLayout.class);
        target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
        target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", LinearLayout.class);
        target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
        target.llGamePassWord = Utils.findRequiredViewAsType(source, R.id.llGamePassWord, "field 'llGamePassWord'", LinearLayout.class);
        target.tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tvGameScreen, "field 'tvGameScreen'", TextView.class);
        target.tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tvGameScreenTips, "field 'tvGameScreenTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up as a plain View first so the same reference can hold the
        // listener and also be cast to Button for the field; the message names both the field and
        // the onClick method it feeds.
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        // BtnBuyClickListener receives both this binding and the activity.
        view.setOnClickListener(new BtnBuyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoEditTradeActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind fail at
        // once with this exception rather than act on cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is cleared so the activity keeps no references to the views after
        // unbinding.
        target.tvChooseXiaoHao = null;
        target.rlChooseXiaoHao = null;
        target.tvChooseGame = null;
        target.rlChooseGame = null;
        target.tvPaySum = null;
        target.etChooseGameArea = null;
        target.rlChooseGameArea = null;
        target.etPrice = null;
        target.tvPriceTips = null;
        target.rlPrice = null;
        target.etGameTitle = null;
        target.rlGameTitle = null;
        target.etGameDetail = null;
        target.llGameDetail = null;
        target.etGamePassWord = null;
        target.llGamePassWord = null;
        target.tvGameScreen = null;
        target.tvGameScreenTips = null;
        target.recyclerView = null;
        target.btnBuy = null;

        // The listener is removed from the button before the stored view is dropped.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
    }
}
