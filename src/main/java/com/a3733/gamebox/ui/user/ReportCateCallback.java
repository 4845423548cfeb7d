/*
 * Fills the report-category grid from the server's answer and reveals the form, or hands the error
 * to the empty layout.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanReportCate;

/**
 * Report categories loaded: they fill the choice grid and the form is shown.
 */
class ReportCateCallback extends ApiCallback<JBeanReportCate> {

    final UserFeedbackActivity activity;

    ReportCateCallback(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanReportCate data) {
        // true replaces any earlier categories, so a reload does not append duplicates.
        activity.reportCateAdapter.addItems(data.getData(), true);
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String msg) {
        // content is made visible only on success, so after an error it keeps its earlier
        // visibility.
        activity.emptyLayout.onNg(true, msg);
    }
}
