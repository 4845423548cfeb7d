/*
 * Wires the ad holder's banner field to the view with the convenientBanner id and undoes that
 * wiring on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$AdBannerHolder_ViewBinding implements Unbinder {
    private IndexAdapter$AdBannerHolder target;

    @UiThread
    public IndexAdapter$AdBannerHolder_ViewBinding(IndexAdapter$AdBannerHolder target, View view) {
        this.target = target;
        // Throws if the layout lacks this id or the view found is not a ConvenientBanner.
        target.convenientBanner = Utils.findRequiredViewAsType(view, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$AdBannerHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target != null) {
            this.target = null;
            target.convenientBanner = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
