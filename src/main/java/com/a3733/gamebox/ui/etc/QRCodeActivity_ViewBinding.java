/*
 * Binds QRCodeActivity's toolbar, camera reader and scan box fields to views found under the given
 * root, and unbind clears them again. Each lookup is required, so a layout missing one of the ids
 * fails with an error that names the field.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrCodeReaderView, "field 'qrCodeReaderView'", QRCodeReaderView.class);
        target.scanBoxView = Utils.findRequiredViewAsType(source, R.id.scanBoxView, "field 'scanBoxView'", ScanBoxView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeActivity target = this.target;
        // A second unbind throws, because the first has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.qrCodeReaderView = null;
        target.scanBoxView = null;
    }
}
