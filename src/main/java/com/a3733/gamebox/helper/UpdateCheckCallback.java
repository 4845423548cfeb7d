/*
 * Runs on the reply to an update check and works through fields of the UpdateChecker it holds: it
 * clears the checking flag, stores the update data and opens the dialog. Manual checks open it at
 * once, and automatic ones go through shouldAlert with a per-update-id alert record.
 */
package com.a3733.gamebox.helper;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;

/**
 * Result of an update check. A manual check always shows a newer version (or says there is
 * none); an automatic one shows it only as often as the server's alert rules allow, counting
 * each showing per update id.
 */
class UpdateCheckCallback extends ApiCallback<JBeanUpdateCheck> {

    final UpdateChecker checker;
    final boolean manual;
    final boolean silent;

    UpdateCheckCallback(UpdateChecker checker, boolean manual, boolean silent) {
        this.checker = checker;
        this.manual = manual;
        this.silent = silent;
    }

    @Override
    public void onError(int err, String msg) {
        checker.checking = false;
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanUpdateCheck bean) {
        checker.checking = false;
        ProgressDialogUtils.dismiss();
        JBeanUpdateCheck.DataBean data = bean.getData();
        // The silent flag only hides the up-to-date toast; a newer version still goes on to the
        // dialog logic below.
        if (!checker.hasNewVersion(data)) {
            if (!silent) {
                ToastUtils.showToast(checker.activity, "已是最新版本");
            }
            return;
        }
        checker.updateData = data;
        if (manual) {
            checker.showUpdateDialog(checker.activity, true, data);
            return;
        }
        LBeanUpdateAlert record = null;
        // A linear scan of all stored alert records, matched by update id; a new record starts at
        // its default count and is saved only if the alert is shown.
        for (LBeanUpdateAlert alert : checker.alertDao.loadAll()) {
            if (alert.getUpdateId() == data.getUpdateId()) {
                record = alert;
                break;
            }
        }
        if (record == null) {
            record = new LBeanUpdateAlert();
            record.setUpdateId(data.getUpdateId());
        }
        // The count and time are saved before the dialog opens, so a dialog closed with Later
        // still counts as one showing.
        if (checker.shouldAlert(checker.activity, data, record)) {
            record.setAlertCount(record.getAlertCount() + 1);
            record.setLastAlertAt(System.currentTimeMillis());
            checker.alertDao.insertOrReplace(record);
            checker.showUpdateDialog(checker.activity, false, data);
        }
    }
}
