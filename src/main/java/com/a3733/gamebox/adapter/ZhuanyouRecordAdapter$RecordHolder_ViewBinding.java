/*
 * Looks up the four views of a record row and stores them in a ZhuanyouRecordAdapter.RecordHolder,
 * then nulls them again on unbind so the holder keeps no views of the layout.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    private ZhuanyouRecordAdapter.RecordHolder holder;

    @UiThread
    public ZhuanyouRecordAdapter$RecordHolder_ViewBinding(ZhuanyouRecordAdapter.RecordHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType fails with an error naming the field if the id is absent or the
        // view has another type.
        holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        holder.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRecordAdapter.RecordHolder holder = this.holder;
        // A second unbind throws, since the first one nulls the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivIcon = null;
        holder.tvTitle = null;
        holder.tvSubTitle = null;
        holder.tvDetail = null;
    }
}
