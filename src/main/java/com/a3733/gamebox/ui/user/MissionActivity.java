/*
 * Mission screen. On create it fills the adapter with five built-in missions, sets the adapter on
 * the list, attaches the header to it and hides the scroll-to-top button. It then asks the API for
 * mission status through a callback holding this activity, and writes two summary lines with coin
 * figures highlighted in red. The back area finishes the activity. setMargins changes a view's
 * margins only when its layout params support margins.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MissionAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanMission;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MissionActivity extends BaseActivity {

    @BindView(R.id.rlBack)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;
    @BindView(R.id.rvContainer)
    FrameLayout rvContainer;
    @BindView(R.id.tvFinishTask)
    TextView tvFinishTask;
    @BindView(R.id.tvTodayGold)
    TextView tvTodayGold;

    MissionAdapter missionAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        missionAdapter = new MissionAdapter(mActivity);
        // The built-in missions go into the adapter before it is set on the list and before status
        // is requested, so the list has content straight away.
        missionAdapter.addItems(createMissions(), true);
        recyclerView.setAdapter(missionAdapter);
        header.attachTo(recyclerView);

        btnScrollToTop.setVisibility(View.GONE);

        loadMissionStatus();

        // Html.fromHtml turns the font tag into red text around the number. Both figures, 310 and
        // 215, are constants concatenated into the markup here; the status request above is
        // asynchronous, so it does not feed them.
        tvFinishTask.setText(Html.fromHtml("每日完成任务最高可获得 <font color=#ff1800>"
                + 310 + "</font> 个金币"));
        tvTodayGold.setText(Html.fromHtml("今日还有 <font color=#ff1800>"
                + 215 + "</font> 个金币待领取"));
    }

    private void loadMissionStatus() {
        GameBoxApi.getInstance().getMissionStatus(context, new MissionCallback(this));
    }

    // The image url field carries a local resource id for these built-in entries
    private List<JBeanMission.BeanMission> createMissions() {
        // Five entries in a fixed order. Each image field gets a resource id turned into its
        // decimal text by adding "", so whatever reads the field must parse that text back into an
        // id.
        List<JBeanMission.BeanMission> missionList = new ArrayList<>();
        // Each setter returns the bean, so every entry is built in one chained expression and
        // passed straight to add.
        missionList.add(new JBeanMission.BeanMission()
                .setmImgUrl(R.mipmap.icon_mission_sign + "")
                .setmTitle("每日签到")
                .setmSubTitle("每日签到得10金币,连续签到更有豪\n华奖励")
                .setmMissionInfo("+10 金币"));
        missionList.add(new JBeanMission.BeanMission()
                .setmImgUrl(R.mipmap.icon_mission_hour + "")
                .setmTitle("示例游戏盒时段奖励")
                .setmSubTitle("每小时领取一次，一天可领取24次")
                .setmMissionInfo("+5 金币"));
        missionList.add(new JBeanMission.BeanMission()
                .setmImgUrl(R.mipmap.icon_mission_reply + "")
                .setmTitle("游戏评论回复")
                .setmSubTitle("对任意游戏评论进行回复可得3金币\n每天最高可得15金币")
                .setmMissionInfo("已领取"));
        // Same title, subtitle and status text as the previous entry, but with a different icon.
        missionList.add(new JBeanMission.BeanMission()
                .setmImgUrl(R.mipmap.icon_mission_reply_ok + "")
                .setmTitle("游戏评论回复")
                .setmSubTitle("对任意游戏评论进行回复可得3金币\n每天最高可得15金币")
                .setmMissionInfo("已领取"));
        missionList.add(new JBeanMission.BeanMission()
                .setmImgUrl(R.mipmap.icon_mission_publish_ok + "")
                .setmTitle("游戏评论被置为精华评论")
                .setmSubTitle("所发表的游戏评论被选为精选评论\n")
                .setmMissionInfo("+30 金币"));
        return missionList;
    }

    @OnClick(R.id.rlBack)
    public void onClick(View view) {
        // Only rlBack is bound to this handler, so the check matches on each call. Any other id
        // would do nothing.
        if (view.getId() == R.id.rlBack) {
            finish();
        }
    }

    public void setMargins(View view, int left, int top, int right, int bottom) {
        // If the view's params do not support margins, nothing changes and no error is raised.
        // Values are in pixels. Example: setMargins(v, 0, 24, 0, 0) gives v a 24-pixel top margin
        // and zero on the other sides.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            // Editing the params object in place does not trigger a layout pass by itself, so
            // requestLayout is needed for the new margins to take effect.
            view.requestLayout();
        }
    }
}
