/*
 * Connects and later clears the view fields of a SearchTagLayout. SearchTagLayout binds with its
 * own inflated root, so source is the layout itself and every id is looked up within it. Each
 * lookup fails at once if the layout lacks that id. unbind nulls all nine fields and drops the
 * target, so a second call throws.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class SearchTagLayout_ViewBinding implements Unbinder {
    private SearchTagLayout target;

    @UiThread
    public SearchTagLayout_ViewBinding(SearchTagLayout target, View source) {
        this.target = target;

        // Typed lookups cast to the field's class, including the TagGroup from the tag library.
        target.tagHot = Utils.findRequiredViewAsType(source, R.id.tagHot, "field 'tagHot'", TagGroup.class);
        target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", LinearLayout.class);
        target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btnClearHistory, "field 'btnClearHistory'", ImageView.class);
        target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", LinearLayout.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layoutHistory, "field 'layoutHistory'", LinearLayout.class);
        target.layoutHotGame = Utils.findRequiredViewAsType(source, R.id.layout_hot_game, "field 'layoutHotGame'", LinearLayout.class);
        target.hotGameContainer = Utils.findRequiredViewAsType(source, R.id.hotGameContainer, "field 'hotGameContainer'", LinearLayout.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        // btnShowAll is a plain View, so it needs no cast.
        target.btnShowAll = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTagLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Afterwards the layout no longer reaches its child views through these fields, and using
        // them throws NullPointerException.
        this.target = null;

        target.tagHot = null;
        target.layoutHot = null;
        target.btnClearHistory = null;
        target.tagHistory = null;
        target.layoutHistory = null;
        target.layoutHotGame = null;
        target.hotGameContainer = null;
        target.tvChange = null;
        target.btnShowAll = null;
    }
}
