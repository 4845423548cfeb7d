/*
 * Sets up the betting screen, which allows swipe-back and has its own toolbar title. All of its
 * views are bound by Butter Knife, but setup here only touches the records list. That list gets a
 * GambleRecorderAdapter with a fixed-height header view held by GambleHeaderHolder, and is then
 * filled with twenty default-constructed records.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GambleRecorderAdapter;
import com.a3733.gamebox.bean.BeanGambleRecorder;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class GambleActivity extends BaseActivity {

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @BindView(R.id.tvCountdown)
    TextView tvCountdown;

    @BindView(R.id.rg1)
    RadioGroup rg1;

    @BindView(R.id.rg2)
    RadioGroup rg2;

    @BindView(R.id.btnConfirm)
    RadiusTextView btnConfirm;

    @BindView(R.id.layoutGold)
    LinearLayout layoutGold;

    @BindView(R.id.tvGoldAmount)
    TextView tvGoldAmount;

    @BindView(R.id.tvTimes)
    TextView tvTimes;

    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvNickname)
    TextView tvNickname;

    @BindView(R.id.ivCard1)
    ImageView ivCard1;

    @BindView(R.id.ivCard2)
    ImageView ivCard2;

    @BindView(R.id.ivCard3)
    ImageView ivCard3;

    /**
     * Created in setupGambleViews; it owns both the header holder and the record list.
     */
    private GambleRecorderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gamble;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("买定离手");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupGambleViews();
    }

    private void setupGambleViews() {
        adapter = new GambleRecorderAdapter(mActivity);
        recyclerView.setAdapter(adapter);


        View headerView = View.inflate(context, R.layout.header_gamble_recorder, null);
        // Full width and 35dp tall. RecyclerView.LayoutParams are used because the header is shown
        // as an item inside the recycler view.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(35)));
        // The header is set before the items, so it is already in place when the list is first
        // populated.
        adapter.setHeaderViewHolder(new GambleHeaderHolder(this, headerView));

        List<BeanGambleRecorder> list = new ArrayList<>();
        // Twenty records built with the no-argument constructor, so the list shows twenty rows
        // under the header.
        for (int i = 0;i < 20; i++)
            list.add(new BeanGambleRecorder());
        adapter.setItems(list);
    }
}
