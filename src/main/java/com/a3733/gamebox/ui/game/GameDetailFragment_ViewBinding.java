/*
 * Binds the views of a GameDetailFragment layout to the fragment's fields and routes clicks on
 * btnVpn to the fragment's onClick. The constructor resolves each view by id under the source view
 * and keeps the button so its listener can be removed later. unbind clears the stored fragment,
 * nulls every bound field and detaches the click listener. A second unbind throws because the
 * fragment reference is already null.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DynamicNewsLayout;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.GameCommentsLayout;
import com.a3733.gamebox.widget.GameDetailKaifuLayout;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.NoticeBoard;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is null after unbind, which is how a repeated unbind is detected.
     */
    private GameDetailFragment fragment;
    /**
     * Kept only so that unbind can remove the listener set in the constructor.
     */
    private View clickView;

    @UiThread
    public GameDetailFragment_ViewBinding(final GameDetailFragment fragment, View source) {
        this.fragment = fragment;

        fragment.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'",
                RecyclerView.class);
        fragment.elJieshao = Utils.findRequiredViewAsType(source, R.id.el_jieshao, "field 'elJieshao'",
                ExpandableLayout.class);
        fragment.elTese = Utils.findRequiredViewAsType(source, R.id.el_tese, "field 'elTese'",
                ExpandableLayout.class);
        fragment.elFanli = Utils.findRequiredViewAsType(source, R.id.el_fanli, "field 'elFanli'",
                ExpandableLayout.class);
        fragment.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'",
                VipPriceLayout.class);
        fragment.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'",
                RecyclerView.class);
        fragment.noticeBoard = Utils.findRequiredViewAsType(source, R.id.noticeBoard, "field 'noticeBoard'",
                NoticeBoard.class);
        fragment.dynamicNewsLayout = Utils.findRequiredViewAsType(source, R.id.dynamicNewsLayout, "field 'dynamicNewsLayout'",
                DynamicNewsLayout.class);
        fragment.gameCommentsLayout = Utils.findRequiredViewAsType(source, R.id.gameCommentsLayout, "field 'gameCommentsLayout'",
                GameCommentsLayout.class);
        fragment.gameNewsLayout = Utils.findRequiredViewAsType(source, R.id.gameNewsLayout, "field 'gameNewsLayout'",
                GameNewsLayout.class);
        fragment.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        fragment.layoutTag = Utils.findRequiredView(source, R.id.layout_tag, "field 'layoutTag'");
        fragment.layoutKaifu = Utils.findRequiredViewAsType(source, R.id.layout_kaifu, "field 'layoutKaifu'",
                GameDetailKaifuLayout.class);

        // The "method 'onClick'" text names the bound method in the error raised when btnVpn is
        // missing.
        clickView = Utils.findRequiredView(source, R.id.btnVpn, "method 'onClick'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap opens the feedback page once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GameDetailFragment target = this.fragment;
        // Reached on a second unbind, because the first set this.fragment to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.rvImages = null;
        target.elJieshao = null;
        target.elTese = null;
        target.elFanli = null;
        target.vipPriceLayout = null;
        target.rvRecommend = null;
        target.noticeBoard = null;
        target.dynamicNewsLayout = null;
        target.gameCommentsLayout = null;
        target.gameNewsLayout = null;
        target.tagGroup = null;
        target.layoutTag = null;
        target.layoutKaifu = null;
        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
