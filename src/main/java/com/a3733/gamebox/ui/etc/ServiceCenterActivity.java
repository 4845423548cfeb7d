/*
 * Customer-service screen that fills its QQ and QQ-group labels from HotDataManager's kefu config
 * and turns taps into contact actions. Taps contact service through ContactUtils, join the QQ
 * group, or dial the number shown in tvKefuTelNum. The static start does not open this activity.
 * It loads the URL from ApiUrls in WebViewActivity and sends the channel's agent id as an agent_id
 * header.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.SystemUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.ContactUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceCenterActivity extends BaseActivity {

    @BindView(R.id.tvKefuQQNum)
    TextView tvKefuQQNum;
    @BindView(R.id.tvContactMe)
    TextView tvContactMe;
    @BindView(R.id.tvQQGroupNum)
    TextView tvQQGroupNum;
    @BindView(R.id.tvJoinGroup)
    TextView tvJoinGroup;
    @BindView(R.id.tvKefuTelNum)
    TextView tvKefuTelNum;
    @BindView(R.id.tvCall)
    TextView tvCall;

    public static void start(Context context) {
        String url = ApiUrls.getServiceCenterUrl();

        Map<String, String> header = new HashMap<>();
        header.put("agent_id", ChannelManager.getInstance().getAgentId());
        WebViewActivity.start(context, "客服中心", url, header);
    }

    @OnClick({R.id.tvContactMe, R.id.tvJoinGroup, R.id.tvCall})
    public void onClick(View v) {
        // Switching on the view id lets one method serve all three clickable labels that the
        // binding routes here.
        switch (v.getId()) {
            case R.id.tvContactMe: {
                ContactUtils.contactService(activity);
                break;
            }
            case R.id.tvJoinGroup: {
                // The group number is read from the config at tap time, not from the label; with
                // no config or an empty number the tap does nothing.
                BeanConfigKefu kefu = HotDataManager.getInstance().getKefuConfig();
                if (kefu != null) {
                    String qqQun = kefu.getQqQun();
                    if (!isEmpty(qqQun)) {
                        SystemUtils.joinQQGroup(activity, qqQun);
                    }
                }
                break;
            }
            case R.id.tvCall: {
                // Dials whatever text the label holds at the moment of the tap.
                SystemUtils.callPhone(activity, getViewText(tvKefuTelNum));
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("客服中心");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the config is missing or a value is empty, the label keeps its layout text.
        BeanConfigKefu kefu = HotDataManager.getInstance().getKefuConfig();
        if (kefu != null) {
            String qq = kefu.getQq();
            if (!TextUtils.isEmpty(qq)) {
                tvKefuQQNum.setText("QQ:" + qq);
            }

            String qqQun = kefu.getQqQun();
            if (!TextUtils.isEmpty(qqQun)) {
                tvQQGroupNum.setText("QQ:" + qqQun);
            }
        }
    }

}
