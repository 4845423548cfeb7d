/*
 * Shows a read-only summary of one rebate application that is passed in through the intent.
 * start() stores the record under "item", initData() reads it back into fanli, and onCreate() then
 * calls fillViews(), which needs both the bound views and fanli. fillViews() copies the record's
 * fields into labels and decides from the state and the editor remark whether the error panel
 * shows. It keeps the submit button hidden but still attaches a click listener to it.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * 返利详情
 */
public class BtnFanliDetailActivity extends BaseActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.layoutError)
    View layoutError;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvRoleId)
    TextView tvRoleId;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvItem)
    TextView tvItem;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvExtra)
    TextView tvExtra;
    @BindView(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * The key "item" must match the one initData() reads, and the record is read back with
     * getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void start(Context context, JBeanFanli.BeanFanli item) {
        Intent intent = new Intent(context, BtnFanliDetailActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    JBeanFanli.BeanFanli fanli;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("申请详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // fillViews() reads fanli with no null check, so every caller must supply this extra.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_fanli_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fillViews() has to run after super.onCreate(), because it writes into the bound views
        // and reads the fanli loaded by initData().
        super.onCreate(savedInstanceState);
        fillViews();
    }

    private void fillViews() {
        ImageLoader.load(activity, fanli.getTitlepic(), ivIcon);
        tvTitle.setText(fanli.getTitle());
        // append keeps whatever text the layout gives tvTip and adds the support QQ after it.
        tvTip.append(HotDataManager.getInstance().getServiceInfo().getQq());

        // 错误信息只在状态为 3 或 4 时显示
        layoutError.setVisibility(fanli.getState() != 4 && fanli.getState() != 3 ? View.GONE : View.VISIBLE);
        // The submit button stays hidden whatever the state, even though a click listener is
        // attached at the end of this method.
        btnSubmit.setVisibility(View.GONE);
        tvState.setText(fanli.getStatusStr());
        // A non-empty editor remark overrides the state rule above and always shows the panel with
        // that remark. Without one, state 1 shows a fixed waiting message in the divider2 colour.
        // For other states the state rule stands, so state 3 or 4 shows the panel with
        // tvErrorMsg's layout text.
        if (!isEmpty(fanli.getEditorRemark())) {
            tvErrorMsg.setText(fanli.getEditorRemark());
            layoutError.setVisibility(View.VISIBLE);
        } else if (1 == fanli.getState()) {
            layoutError.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("当前申请客服正在审核中，请您耐心等待！");
            tvErrorMsg.setTextColor(getResources().getColor(R.color.divider2));
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // server must send a colour such as "#F00000".
        if (!isEmpty(fanli.getStatusColor())) {
            tvState.setTextColor(Color.parseColor(fanli.getStatusColor()));
        }

        tvServer.setText(fanli.getGameArea());
        // The account shown is the logged-in user's name, not a field of the record.
        tvAccount.setText(UserManager.getInstance().getUsername());
        tvRoleName.setText(fanli.getGameRoleName());
        tvRoleId.setText(fanli.getGameRoleid());

        // The unit 元 is appended to whatever string the amount converts to.
        tvAmount.setText(fanli.getAmount() + "元");
        tvTime.setText(fanli.getPayDate());
        tvItem.setText(fanli.getRebateContent());

        tvQQ.setText(fanli.getContact());
        tvExtra.setText(fanli.getUserRemark());
        // The creation time is formatted with the library's default pattern rather than shown raw.
        tvSubmitTime.setText(DateTimeUtils.format(fanli.getCreateTime(), DateTimeUtils.DEFAULT_PATTERN));
        btnSubmit.setOnClickListener(new FanliDetailSubmitListener(this));
    }

}
