/*
 * Shows one game's scheme options from a JBeanZhuanyouRule passed in the launching intent. start
 * puts the rule into the intent, initData reads it back, and onCreate fills the game header,
 * passes the balance, text and game to ZhuanyouRuleAdapter, and adds the rule list. Later
 * refreshes either fetch the balance through BalanceCallback or refetch the rule through
 * RuleCallback, chosen by balanceReady. A RESULT_OK from any activity started here closes this
 * screen.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRuleAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import java.util.List;

public class ZhuanyouChooseSchemeActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvGameDetail)
    TextView tvGameDetail;

    private JBeanZhuanyouRule rule;
    ZhuanyouRuleAdapter ruleAdapter;

    BeanGame game;

    /**
     * Set at the end of onCreate unless the rule's list was empty. onRefresh reads it once and
     * then clears it.
     */
    private boolean balanceReady;

    private void loadRuleDetail() {
        // game must already have been set from the rule in onCreate before this runs.
        GameBoxApi.getInstance().getZhuanyouRule(context, game.getId(), new RuleCallback(this));
    }

    public static void start(Context c, JBeanZhuanyouRule rule) {
        // A null rule stops here with a toast, and no activity is started.
        if (null == rule) {
            ToastUtils.show(c, "缺少参数");
            return;
        }

        Intent i = new Intent(c, ZhuanyouChooseSchemeActivity.class);
        i.putExtra("GAME_BEAN", rule);

        ActivityUtils.startActivity(c, i);
    }


    @OnClick({R.id.tvDetail, R.id.tvGameDetail, R.id.action})
    public void OnClick(View view) {
        // All three views share one action: opening the game's detail page, with ivIcon passed
        // along.
        switch (view.getId()) {
            case R.id.tvDetail:
            case R.id.tvGameDetail:
            case R.id.action:
                GameDetailActivity.start(context, game, ivIcon);
                break;

        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游方案选择");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        if (i != null) {
            rule = (JBeanZhuanyouRule) i.getSerializableExtra("GAME_BEAN");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanyou_choose_scheme;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ruleAdapter = new ZhuanyouRuleAdapter(mActivity);
        recyclerView.setAdapter(ruleAdapter);

        if (rule != null) {
            JBeanZhuanyouRule.DataBean data = rule.getData();
            // The balance is an int handed to the adapter as a string, so 120 becomes "120".
            int bal = rule.getData().getBal();
            ruleAdapter.setData(String.valueOf(bal));
            ruleAdapter.setDescribe(rule.getData().getText1());
            List<JBeanZhuanyouRule.DataBean.ListBean> list = data.getList();
            game = data.getBeanGame();
            // The header views and the adapter's submit target are filled only when the rule
            // carries a game.
            if (game != null) {
                ImageLoader.load(context, game.getTitlepic(), ivIcon);
                tvTitle.setText(game.getTitle());
                tvSubTitle.setText(game.getYxftitle());
                ruleAdapter.setSubmit(game);
            }
            // A missing or empty list shows the error state and returns early, so balanceReady
            // stays false and the next refresh reloads the rule.
            if (list == null || list.isEmpty()) {
                recyclerView.onNg(-1, null);
                return;
            }
            ruleAdapter.addItem(list, 1);

        }
        balanceReady = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item_text, menu);
        // The cast expects the menu_item_text item to declare a TextActionProvider. Its button is
        // labelled 客服中心 and its clicks go to ServiceCenterClickListener.
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_text));
        textActionProvider.setText("客服中心");
        textActionProvider.setOnClickListener(new ServiceCenterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        loadRuleDetail();
    }

    @Override
    public void onRefresh() {
        // For example, after a normal onCreate the first pull refreshes only the balance.
        // balanceReady is then false, so every later pull refetches the rule.
        if (balanceReady) {
            refreshBal();
        } else {
            loadRuleDetail();
        }
        balanceReady = false;
    }

    public void refreshBal() {
        GameBoxApi.getInstance().getBalance(context, true, new BalanceCallback(this));
    }
}
