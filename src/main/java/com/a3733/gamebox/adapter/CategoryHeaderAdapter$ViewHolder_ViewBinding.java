/*
 * Binds and releases the three views of a CategoryHeaderAdapter$ViewHolder. ButterKnife.bind finds
 * this class by the holder's class name plus "_ViewBinding", and the constructor fills the fields
 * from the item view.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CategoryHeaderAdapter$ViewHolder target;

    @UiThread
    public CategoryHeaderAdapter$ViewHolder_ViewBinding(CategoryHeaderAdapter$ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the given type, and the
        // quoted text names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryHeaderAdapter$ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
        target.button = null;
    }
}
