/*
 * Scans a QR code with the back camera and acts on the decoded text. Text starting with "http" in
 * any case opens in WebViewActivity and closes this screen. Other text appears in a dialog that
 * can close the screen or copy the text, and an empty result offers a rescan. start asks for the
 * camera permission and launches the activity only from the granted callback. The reader then
 * drives onQRCodeRead, onQRCodeError, onQRCodeStart and onQRCodeStop, and the last two turn the
 * scan-box line animation on and off.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.SystemUtils;
import cn.melsavio.libraries.widget.qrcodereaderview.OnQRCodeReadListener;
import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.QRCodeManager;
import com.a3733.gamebox.ui.BaseActivity;

public class QRCodeActivity extends BaseActivity implements OnQRCodeReadListener {

    private static final String TAG = "QRCodeActivity";

    boolean resultHandled;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qrCodeReaderView)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.scanBoxView)
    ScanBoxView scanBoxView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("二维码");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this listener, scan results, camera errors and preview start/stop events would
        // never reach this activity's callbacks.
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setBackCamera();
    }

    public static void start(final Activity activity) {
        // If the permission is refused the activity is never started; the message string is the
        // explanation passed to PermissionUtils.
        PermissionUtils.request(activity, new String[]{"android.permission.CAMERA"},
                "需要相机权限才能扫描二维码！", new PermissionUtils.PermissionGrantedListener() {
                    @Override
                    public void onPermissionGranted() {
                        activity.startActivity(new Intent(activity, QRCodeActivity.class));
                    }
                });
    }

    @Override
    public void onQRCodeError() {
        // The camera view is hidden and the failure reported in an alert, but the activity stays
        // open.
        qrCodeReaderView.setVisibility(View.GONE);
        DialogUtils.showAlert(activity, "相机故障", getString(R.string.camera_error));
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        LogUtil.d(TAG, "onQRCodeRead -> " + text);
        // Preview stops before anything else, so no further reads arrive while this result is
        // handled; only the rescan choice restarts it.
        qrCodeReaderView.stopPreview();
        SystemUtils.vibrate(activity, 100L);

        // An empty result is not saved; the positive button restarts the preview and the negative
        // button closes the activity.
        if (isEmpty(text)) {
            DialogUtils.showConfirm(activity, "读取错误，是否重新扫描", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    qrCodeReaderView.startPreview();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            return;
        }

        // Saved before branching, so both link and plain-text results are recorded.
        QRCodeManager.getInstance().saveQRCode(text);
        if (text.toLowerCase().startsWith("http")) {
            WebViewActivity.start(activity, null, text, true);
            finish();
        } else {
            showResultDialog(text);
        }
    }

    /**
     * The dialog is not cancellable, so the two buttons are the only way out and both close the
     * activity; the second copies the full text to the clipboard as plain text first.
     */
    private void showResultDialog(final String text) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity, text,
                "确定", "复制全部");
        confirmDialog.show();
        confirmDialog.setCancelable(false);
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onQRCodeStart() {
        // The field is null once unbind has cleared it, and a late start or stop event must not
        // dereference it.
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(true);
        }
    }

    @Override
    public void onQRCodeStop() {
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(false);
        }
    }

}
