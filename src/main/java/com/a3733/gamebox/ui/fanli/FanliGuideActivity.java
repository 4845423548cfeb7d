/*
 * Shows a fixed list of rebate guide questions as rows that expand one at a time, plus static
 * launchers that open the web version of the guide instead of this screen. initData fills guides,
 * then onCreate inflates one row per guide into layoutContainer and stores each row's ViewHolder
 * as the view tag. selectedIndex is shared state: ViewHolder reads it while binding, and a row tap
 * goes through onItemClick to updateSelection, which changes it and rebinds every row so only the
 * chosen one shows its content.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.BeanFanliGuide;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FanliGuideActivity extends BaseActivity {

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    /**
     * -1 means no row is open; any other value is an index into guides.
     */
    int selectedIndex = -1;
    List<BeanFanliGuide> guides;

    // Expands the guide at the given index and rebinds every item.
    private void updateSelection(int index) {
        // Tapping the row that is already open returns here, so it stays open rather than
        // collapsing.
        if (selectedIndex == index) {
            return;
        }
        selectedIndex = index;

        int count = layoutContainer.getChildCount();
        // Child i holds guide i because buildGuideViews adds rows in list order and tags each one,
        // and a child without a ViewHolder tag would fail the cast. Example: with row 1 open,
        // tapping row 4 sets selectedIndex to 4, and the rebinding hides row 1's content and shows
        // row 4's.
        for (int i = 0; i < count; i++) {
            View child = layoutContainer.getChildAt(i);
            ViewHolder holder = (ViewHolder) child.getTag();
            holder.bindGuide(i);
        }
    }

    /**
     * A tapped guide row expands; the one open before collapses.
     */
    void onItemClick(int position) {
        updateSelection(position);
    }

    private void buildGuideViews() {
        // Clearing first keeps rows from piling up if this runs again.
        layoutContainer.removeAllViews();
        View child;
        ViewHolder holder;
        int count = guides.size();
        for (int i = 0; i < count; i++) {
            child = View.inflate(mActivity, R.layout.item_fanli_guide, null);
            holder = new ViewHolder(this, child);
            holder.bindGuide(i);
            child.setTag(holder);
            layoutContainer.addView(child);
        }
    }

    public static void start(Context context) {
        // Passing -1 leaves out the show_num parameter.
        start(context, -1);
    }

    public static void start(Context context, int index) {
        Map<String, String> params = new HashMap<>();
        if (index != -1) {
            // The index travels as a string parameter to the guide page, not as an intent extra
            // for this activity.
            params.put("show_num", "" + index);
        }
        WebViewActivity.start(context, "返利指南", ApiUrls.getFanliGuideUrl(), params);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利指南");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanli_guide;
    }

    @Override
    protected void initData() {
        Intent it = getIntent();
        if (it != null) {
            // Without an "index" extra, no row starts open.
            selectedIndex = it.getIntExtra("index", -1);
        }

        guides = new ArrayList<>();
        guides.add(new BeanFanliGuide("什么是充值返利？",
                "充值返利是我们为玩家提供的一个充值回馈功能，既您在我们平台上任意一款游戏中充值成功以后，即可向我们申请返还游戏代币（如元宝、钻石）奖励或道具奖励。"));
        guides.add(new BeanFanliGuide("怎么知道返利会送多少元宝？",
                "返利元宝=充值金额*游戏充值比例*返利奖励（如：A游戏充值比例为1:200，您充值100元，返利奖励为20%，那么本次返利的元宝=100*200*20%=4000元宝）"));
        guides.add(new BeanFanliGuide("充值了但是“返利申请”没有可以申请的东西？",
                "1、APP登录账户和游戏充值账户需要保持一致；\n" +
                        "2、单日充值金额需要满足游戏返利的活动要求（查看游戏详情“充值返利”内容介绍）\n" +
                        "3、部分游戏的返利仅限充值后48小时内申请，逾期无法申请，请联系客服"));
        guides.add(new BeanFanliGuide("返利多久到账？",
                "建议当日的返利申请，确定总金额后再提交申请，避免错过更高额的返还比例。\n" +
                        "返利的发放，一般是在两个工作日内就会发放，节假日&周末部分游戏有延迟（到工作日后就会安排发放了，无需担心）\n" +
                        " 若有延期还是确定自己没有收到返利，请及时联系客服人员进行核实发放情况。"));
        guides.add(new BeanFanliGuide("返利的奖励内容是发到哪里？",
                "不同的游戏发放形式会略有差异：\n" +
                        "1、邮件领取（常见方式）；\n" +
                        "2、直接发放到角色上，需仔细注意代币金额变化；\n" +
                        "3、发放到背包里，需要使用后才能获得代币等（类似元宝卡钻石卡之类）；\n" +
                        "4、在游戏界面的某个【领奖】图标上点击领取；\n" +
                        "5、激活码形式发放，复制激活码后再游戏内进行兑换获得奖励；"));
        guides.add(new BeanFanliGuide("角色ID怎么查看？",
                "不同的游戏角色ID查看位置不同，但基本可归纳为：\n" +
                        "1、点开头像可查看到角色ID；\n" +
                        "2、游戏内的系统-设置里，查找角色ID；"));
        guides.add(new BeanFanliGuide("道具奖励怎么申请？",
                "部分游戏会有道具返利内容，申请返利时，需要在备注里面特殊说明您所需的道具奖励。"));
        guides.add(new BeanFanliGuide("什么情况下返利申请会被驳回？",
                "1、您提供的返利申请信息有误，例如角色名错误、区分不对ID有误等，导致返利无法发放。请确保您所提及的信息与您游戏内角色信息一致；\n" +
                        "2、刚刚申请了返利，还未发放，您就在游戏内修改了角色名，会导致对不上角色信息而奖励无法发放；\n" +
                        "3、没有提及返利申请；"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs guides already filled by initData. The rows bound here already reflect the
        // index read from the intent, so the following call finds it unchanged and returns at
        // once.
        buildGuideViews();
        updateSelection(selectedIndex);
    }
}
