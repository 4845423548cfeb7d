/*
 * Fills a ViewHolder's fourteen view fields from the inflated row on construction and clears all
 * of them in unbind. Views kept as plain View (layoutItem, layoutTopBar, btnGmUrl and the two gap
 * views) come from findRequiredView. The others go through findRequiredViewAsType, which also
 * checks the view's class. The holder's ButterKnife.bind call runs this constructor before the
 * holder's dark-mode code reads any field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameNewGameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameNewGameRecommendAdapter$ViewHolder target;

    @UiThread
    public GameNewGameRecommendAdapter$ViewHolder_ViewBinding(GameNewGameRecommendAdapter$ViewHolder target,
            View source) {
        super();
        this.target = target;
        // A missing id here or below throws an exception naming the quoted field, so the row
        // layout must contain every listed view.
        target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field \'layoutItem\'");
        target.layoutTopBar = Utils.findRequiredView(source, R.id.layoutTopBar, "field \'layoutTopBar\'");
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field \'tvTopTitle\'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field \'btnMore\'", ImageView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field \'ivGameIcon\'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field \'ivTuijian\'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field \'layoutTag\'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field \'tvOtherInfo\'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field \'tvBriefContent\'",
                TextView.class);
        // The view with this id must really be a DownloadButton, because the lookup casts to that
        // class.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field \'downloadButton\'",
                DownloadButton.class);
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field \'btnGmUrl\'");
        target.gapViewTop = Utils.findRequiredView(source, R.id.gapViewTop, "field \'gapViewTop\'");
        target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field \'gapViewBottom\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNewGameRecommendAdapter$ViewHolder target = this.target;
        if(target == null) {
            // A second unbind call fails here, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind fail at the check above. The field resets
        // after it leave the holder with no references to its views.
        this.target = null;
        target.layoutItem = null;
        target.layoutTopBar = null;
        target.tvTopTitle = null;
        target.btnMore = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.btnGmUrl = null;
        target.gapViewTop = null;
        target.gapViewBottom = null;
    }
}
