/*
 * Lists the replies to one comment, with paging and a sort order the user can switch. Callers open
 * it through start, which stores the comment and an optional class id in the intent. initData
 * reads them back, and onCreate closes the screen if the comment is missing. Refresh and load-more
 * both go through requestReplies, which sends the class id, the comment's source and comment ids,
 * the page and the order to the API, with ReplyCallback handling the result. changeOrder flips the
 * order, saves it and refreshes.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentRepliesAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

public class CommentRepliesActivity extends BaseRecyclerActivity {

    BeanComment comment;
    CommentRepliesAdapter adapter;

    @BindView(R.id.btnReplyComment)
    LinearLayout btnReplyComment;

    String classId;
    /**
     * Read from AppSettings, so the order last chosen with changeOrder carries over to later
     * openings.
     */
    private String order = AppSettings.getInstance().getCommentOrder();

    public static void start(Context context, BeanComment bean) {
        start(context, bean, null);
    }

    /**
     * A null bean shows a toast and opens nothing. An empty or null classId leaves the extra out,
     * so classId stays null in the new activity.
     */
    public static void start(Context context, BeanComment bean, String classId) {
        if (bean == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra("COMMENT", bean);
        if (!TextUtils.isEmpty(classId)) {
            intent.putExtra("class_id", classId);
        }
        ActivityUtils.start(context, intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("评论详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_replies;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            comment = (BeanComment) getIntent().getSerializableExtra("COMMENT");
            // A String is Serializable, so it can be read this way; the result is null when the
            // extra was never put.
            classId = (String) getIntent().getSerializableExtra("class_id");
        }
    }

    public String getOrder() {
        return order;
    }

    /**
     * Only "1" switches to "2"; any other value, null included, becomes "1". It returns the label
     * of the new order for the caller to show. The setting is saved before onRefresh, so the new
     * order is both remembered and used in the reload.
     */
    public String changeOrder() {
        String orderName;
        if ("1".equals(order)) {
            order = "2";
            orderName = "倒序";
        } else {
            order = "1";
            orderName = "顺序";
        }
        AppSettings.getInstance().setCommentOrder(order);
        onRefresh();
        return orderName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a comment no request can be built, so the screen closes before any adapter is
        // created.
        if (comment == null) {
            finish();
            return;
        }

        adapter = new CommentRepliesAdapter(mActivity, comment);
        adapter.setIsDynamic(comment.isDynamic());
        recyclerView.setAdapter(adapter);

        // Each tap on the reply button is emitted to ReplyClickConsumer.
        RxView.clicks(btnReplyComment).subscribe(new ReplyClickConsumer(this));
    }

    @Override
    public void onLoadMore() {
        requestReplies(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestReplies(page);
    }

    private void requestReplies(int page) {
        // The page number is passed to the callback as well, so the reply can be matched to the
        // page it was requested for.
        GameBoxApi.getInstance().getCommentReplies(classId, comment.getSourceId(), comment.getCommentId(), page, order, context, new ReplyCallback(this, page));
    }
}
