/*
 * Shows the details of one record passed in through start. initData reads the record from the
 * intent. onCreate binds the views, starts a getZhuanyouRecordDetail request answered by
 * RecordSumCallback, and then fills the screen from the record already held, without waiting for
 * that answer.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.BaseActivity;

public class ZhuanyouDetailActivity extends BaseActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvAreaServer)
    TextView tvAreaServer;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvRoleId)
    TextView tvRoleId;
    @BindView(R.id.tvQq)
    TextView tvQq;
    @BindView(R.id.tvConsumeChargePoint)
    TextView tvConsumeChargePoint;
    @BindView(R.id.tvEncourageMent)
    TextView tvEncourageMent;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @BindView(R.id.ll_sumCount)
    LinearLayout ll_sumCount;
    @BindView(R.id.tvSumCount)
    TextView tvSumCount;

    /**
     * Comes from the TRANS_FORM_DETAIL extra. It must be non-null by onCreate, because both
     * loadRecordDetail and showRecordDetail read it.
     */
    private JBeanZhuanyouRecord.DataBean.ListBean record;

    private void loadRecordDetail() {
        GameBoxApi.getInstance().getZhuanyouRecordDetail(context, String.valueOf(record.getId()), new RecordSumCallback(this));
    }

    private void showRecordDetail() {
        String areaAndServer = record.getGameArea();
        String roleName = record.getGameRoleName();
        String roleId = record.getGameRoleId();
        String qq = record.getContact();
        String editorRemark = record.getEditorRemark();

        // With no editor remark, the description view is hidden rather than left blank.
        if (!isEmpty(editorRemark)) {
            tvDescribe.setText(editorRemark);
        } else {
            tvDescribe.setVisibility(View.GONE);
        }
        tvAccount.setText(record.getUsername());
        tvAreaServer.setText(areaAndServer);
        tvRoleName.setText(roleName);
        // A null role id is shown as 无; the other fields are set as given.
        tvRoleId.setText(roleId == null ? "无" : roleId);
        tvQq.setText(qq);

        BeanGame game = record.getGame();
        if (game != null) {
            String title = game.getTitle();
            String sTitlepic = game.getTitlepic();
            tvTitle.setText(title);
            // The icon is requested only when a picture URL is present.
            if (sTitlepic != null) {
                ImageLoader.load(context, sTitlepic, ivIcon);
            }
        }

        // Status text and colour come only from a non-null status, and a null text is shown as an
        // empty string.
        BeanStatus status = record.getStatus();
        if (status != null) {
            String sStatus = status.getStr();
            String sStatusTextColor = status.getColor();
            tvStatus.setText(sStatus == null ? "" : sStatus);
            // Color.parseColor accepts strings such as #FF0000 and throws IllegalArgumentException
            // for anything it cannot parse, so the colour must arrive in such a form.
            if (sStatusTextColor != null) {
                tvStatus.setTextColor(Color.parseColor(sStatusTextColor));
            }
        }

        JBeanZhuanyouRecord.DataBean.ListBean.RuleBean rule = record.getRule();
        if (rule != null) {
            int sumCharge = rule.getZyd();
            String information = rule.getContent();
            String condition = rule.getRmbStr();
            // The point count has 点 appended, so a zyd of 30 shows as 30点.
            tvConsumeChargePoint.setText(String.valueOf(sumCharge) + "点");
            // Null texts are shown as empty strings.
            tvEncourageMent.setText(information == null ? "" : information);
            tvCondition.setText(condition == null ? "" : condition);
        }

    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent i = getIntent();
        if (i != null) {
            record = (JBeanZhuanyouRecord.DataBean.ListBean) i.getSerializableExtra("TRANS_FORM_DETAIL");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanyou_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields before showRecordDetail writes to them.
        ButterKnife.bind(this);

        loadRecordDetail();
        showRecordDetail();
    }

    public static void start(Context c, JBeanZhuanyouRecord.DataBean.ListBean b) {
        Intent i = new Intent(c, ZhuanyouDetailActivity.class);
        // This key must match the one initData reads.
        i.putExtra("TRANS_FORM_DETAIL", b);
        ActivityUtils.startActivity(c, i);
    }
}
