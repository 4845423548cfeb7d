/*
 * Fills ZhuanyouChooseSchemeActivity from a rule response. It first ends the list's loading state
 * and passes the balance and describe text to the rule adapter. When the response includes a game,
 * it stores the game on the activity, shows its icon and titles and gives it to the adapter. A
 * missing or empty rule list becomes an error state with code -1; otherwise the rules are added to
 * the adapter.
 */
package com.a3733.gamebox.ui.zhuanyou;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;

import java.util.List;

class RuleCallback extends ApiCallback<JBeanZhuanyouRule> {
    final ZhuanyouChooseSchemeActivity activity;

    RuleCallback(ZhuanyouChooseSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanZhuanyouRule result) {
        // Called before any check, so the loading state ends even when the rule list turns out to
        // be empty.
        this.activity.recyclerView.onOk(false, null);
        this.activity.ruleAdapter.setData(String.valueOf(result.getData().getBal()));
        this.activity.ruleAdapter.setDescribe(result.getData().getText1());
        List<JBeanZhuanyouRule.DataBean.ListBean> rules = result.getData().getList();
        BeanGame game = result.getData().getBeanGame();
        if (game != null) {
            this.activity.game = game;
            ImageLoader.load(this.activity.context, game.getTitlepic(), this.activity.ivIcon);
            this.activity.tvTitle.setText(game.getTitle());
            this.activity.tvSubTitle.setText(game.getYxftitle());
            this.activity.ruleAdapter.setSubmit(this.activity.game);
        }
        // Checked after the game header is filled, so the header still shows when no rules come
        // back.
        if (rules == null || rules.isEmpty()) {
            this.activity.recyclerView.onNg(-1, null);
            return;
        }
        this.activity.ruleAdapter.addItem(rules, 1);
    }

    @Override
    public void onError(int code, String msg) {
        this.activity.recyclerView.onNg(code, msg);
    }

}
