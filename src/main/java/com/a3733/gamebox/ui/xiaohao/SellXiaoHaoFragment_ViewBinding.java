/*
 * Connects SellXiaoHaoFragment's annotated fields to views in the inflated layout and routes
 * clicks on the two choice rows and the buy button to its onClick. The constructor looks up each
 * view by id and casts it to the field's type. unbind then sets every field back to null and
 * removes the three click listeners. Binding has to run before the fragment touches any of these
 * views, and unbind can run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SellXiaoHaoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private SellXiaoHaoFragment target;
    /**
     * The three clickable views are kept here only so unbind can detach their listeners.
     */
    private View rlChooseGameView;
    private View rlChooseXiaoHaoView;
    private View btnBuyView;

    @UiThread
    public SellXiaoHaoFragment_ViewBinding(final SellXiaoHaoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if no view has that id or the
        // view has another type, so a layout change that breaks a field shows up at binding time.
        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tv_choose_game, "field 'tvChooseGame'", TextView.class);
        // Clickable views are fetched once and then cast, because the same view is both stored in
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_choose_game, "field 'rlChooseGame' and method 'onClick'");
        target.rlChooseGame = Utils.castView(view, R.id.rl_choose_game, "field 'rlChooseGame'", RelativeLayout.class);
        rlChooseGameView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before the fragment's onClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tv_choose_xiao_hao, "field 'tvChooseXiaoHao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_xiao_hao, "field 'rlChooseXiaoHao' and method 'onClick'");
        target.rlChooseXiaoHao = Utils.castView(view, R.id.rl_choose_xiao_hao, "field 'rlChooseXiaoHao'", RelativeLayout.class);
        rlChooseXiaoHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.et_choose_game_area, "field 'etChooseGameArea'", EditText.class);
        target.rlChooseGameArea = Utils.findRequiredViewAsType(source, R.id.rl_choose_game_area, "field 'rlChooseGameArea'", RelativeLayout.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_price_tips, "field 'tvPriceTips'", TextView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.et_game_title, "field 'etGameTitle'", EditText.class);
        target.rlGameTitle = Utils.findRequiredViewAsType(source, R.id.rl_game_title, "field 'rlGameTitle'", RelativeLayout.class);
        target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.et_game_detail, "field 'etGameDetail'", EditText.class);
        target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.ll_game_detail, "field 'llGameDetail'", LinearLayout.class);
        target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.et_game_pass_word, "field 'etGamePassWord'", EditText.class);
        target.llGamePassWord = Utils.findRequiredViewAsType(source, R.id.ll_game_pass_word, "field 'llGamePassWord'", LinearLayout.class);
        target.tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tv_game_screen, "field 'tvGameScreen'", TextView.class);
        target.tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tv_game_screen_tips, "field 'tvGameScreenTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The buy button is wired the same way, and its clicks reach submit through onClick.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellXiaoHaoFragment target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree.
        target.tvChooseGame = null;
        target.rlChooseGame = null;
        target.tvChooseXiaoHao = null;
        target.rlChooseXiaoHao = null;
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
        target.tvPaySum = null;

        // Listeners are removed from the views as well, since each one holds the fragment through
        // target.
        rlChooseGameView.setOnClickListener(null);
        rlChooseGameView = null;
        rlChooseXiaoHaoView.setOnClickListener(null);
        rlChooseXiaoHaoView = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
    }
}
