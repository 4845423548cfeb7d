/*
 * Binds the viewer activity's pager and counter fields to views found in the given root, each
 * lookup requiring the view by id and type, and clears those fields on unbind.
 */
package cn.melsavio.libraries.photoviewer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HackyViewPager;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
    private PhotoViewerActivity activity;

    @UiThread
    public PhotoViewerActivity_ViewBinding(PhotoViewerActivity activity, View view) {
        this.activity = activity;
        activity.hackyViewPager = Utils.findRequiredViewAsType(view, R.id.hackyViewPager, "field 'hackyViewPager'", HackyViewPager.class);
        activity.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewerActivity activity = this.activity;
        // A second unbind throws, since the first clears the activity reference before nulling the
        // fields.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.hackyViewPager = null;
        activity.textView = null;
    }
}
