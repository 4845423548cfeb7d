package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class BtnMoreNewsActivity extends BaseRecyclerActivity {

    private NewsAdapter adapter;

    private String title;

    /**
     * The list is handed over through this static field, not the intent. It is shared by every
     * instance and cleared in onDestroy when the screen finishes.
     */
    private static List<BeanNews> newsList;

    public static void start(Context context, List<BeanNews> gameList, String title) {
        // With a null list the screen is not opened.
        if (gameList == null) return;

        BtnMoreNewsActivity.newsList = gameList;
        Intent intent = new Intent(context, BtnMoreNewsActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_recycler_simple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NewsAdapter(activity);
        adapter.setShowTop(true); // 显示置顶按钮
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Released so the list is not kept alive after this screen closes; a screen that is only
        // recreated (a rotation) keeps it for the new instance.
        if (isFinishing()) newsList = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        recyclerView.onOk(false, null); // 不需要加载
    }

    @Override
    public void onRefresh() {
        // Refresh replaces the adapter contents with the handed-over list. onOk(false) tells the
        // list there are no further pages.
        adapter.addItems(newsList, true);
        recyclerView.onOk(false, null); // 不需要加载
    }

}
