/*
 * Feedback form for a game, opened with the game's id and name. While the report categories load,
 * the form content is hidden and the empty layout shows its loading state. The categories fill a
 * two-column grid. Submitting checks that a category is chosen and a description typed, then shows
 * a progress dialog and sends the game, category, description and contact to submitFeedback.
 * FeedbackSubmitCallback receives the outcome.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ReportCateAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;

public class UserFeedbackActivity extends BaseActivity {

    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvPhoneModel)
    TextView tvPhoneModel;
    @BindView(R.id.rvReportCate)
    RecyclerView rvReportCate;
    @BindView(R.id.etProblemDesc)
    EditText etProblemDesc;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.content)
    View content;

    private String gameId;
    private String gameName;

    ReportCateAdapter reportCateAdapter;

    private void submitFeedback(String reportCate, String problemDesc, String contact) {
        ProgressDialogUtils.show(context);
        // gameId and gameName come from the launching intent and are null if it did not carry
        // them.
        GameBoxApi.getInstance().submitFeedback(gameId, gameName, reportCate, problemDesc, contact,
                context, new FeedbackSubmitCallback(this));
    }

    /**
     * Each call restarts the loading indicator, then requests the categories, with
     * ReportCateCallback receiving the result.
     */
    final void loadReportCates() {
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getReportCates(context, new ReportCateCallback(this));
    }

    public static void start(Activity activity, String gameId, String gameName) {
        Intent i = new Intent(activity, UserFeedbackActivity.class);
        // The keys gameId and gameName must match the ones initData reads.
        i.putExtra("gameId", gameId);
        i.putExtra("gameName", gameName);
        activity.startActivity(i);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("反馈问题");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            gameId = intent.getStringExtra("gameId");
            gameName = intent.getStringExtra("gameName");
        }
        // onCreate passes this adapter to rvReportCate, so it has to exist before that line runs.
        reportCateAdapter = new ReportCateAdapter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @OnClick({R.id.btnSubmit})
    public void onClick() {
        String reportCate = reportCateAdapter.getReportCate();
        // A category and a description are required; the contact goes out as typed, blank or not.
        if (isEmpty(reportCate)) {
            ToastUtils.show(context, "请选择举报类型");
            return;
        }
        // The description is required too (the server refuses a report without one).
        String problemDesc = getInputText(etProblemDesc);
        if (isEmpty(problemDesc)) {
            etProblemDesc.requestFocus();
            ToastUtils.show(context, "请描述您遇到的问题");
            return;
        }
        submitFeedback(reportCate, problemDesc, getInputText(etContact));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing gameName extra shows as the text null after the label, because of Java string
        // concatenation.
        tvGameName.setText("游戏：" + gameName);
        tvPhoneModel.setText("手机型号：" + Build.MODEL);
        rvReportCate.setLayoutManager(new GridLayoutManager(context, 2));
        rvReportCate.setAdapter(reportCateAdapter);

        content.setVisibility(View.GONE);
        // A retry from the empty layout goes through FeedbackRetryListener, which is built around
        // this activity.
        emptyLayout.setOnRetryListener(new FeedbackRetryListener(this));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts in onPostCreate, after onCreate has set up the grid, the adapter and the
        // empty layout that it uses.
        loadReportCates();
    }
}
