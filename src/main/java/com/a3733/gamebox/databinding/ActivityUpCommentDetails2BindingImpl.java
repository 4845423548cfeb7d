/*
 * Builds an ActivityUpCommentDetails2Binding from an inflated tree. mapBindings fills a 33-slot
 * array, with slot 0 holding the root LinearLayout and slots 1 to 32 the views named in
 * sViewsWithIds. The second constructor casts each slot into the parent constructor in parameter
 * order. The included bottom bar is absent from sViewsWithIds and sIncludes is null, so the parent
 * constructor makes its binding from the root instead. With no variables or observed fields, the
 * dirty-flag methods only record whether a rebind is pending.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityUpCommentDetails2BindingImpl extends ActivityUpCommentDetails2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the include is not mapped here; the parent constructor binds llBottom by
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number is the bindings[] index cast for that view below; adding a view
        // means a new slot, a new cast in the same position and a larger count in mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.toolbarLine, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 5);
        sViewsWithIds.put(R.id.mAppBarLayout, 6);
        sViewsWithIds.put(R.id.clGame, 7);
        sViewsWithIds.put(R.id.ivGameIcon, 8);
        sViewsWithIds.put(R.id.tvGameTitle, 9);
        sViewsWithIds.put(R.id.tvDescribe, 10);
        sViewsWithIds.put(R.id.hsvBottom, 11);
        sViewsWithIds.put(R.id.layoutTag, 12);
        sViewsWithIds.put(R.id.downloadBtn, 13);
        sViewsWithIds.put(R.id.ivAvatar, 14);
        sViewsWithIds.put(R.id.tvNickname, 15);
        sViewsWithIds.put(R.id.ivBadge, 16);
        sViewsWithIds.put(R.id.tvPlayTime, 17);
        sViewsWithIds.put(R.id.tvCommentTitle, 18);
        sViewsWithIds.put(R.id.richTextView, 19);
        sViewsWithIds.put(R.id.tvClickServer, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.tvDevice, 22);
        sViewsWithIds.put(R.id.tvLike, 23);
        sViewsWithIds.put(R.id.tvReplyNum, 24);
        sViewsWithIds.put(R.id.tvBottomComment, 25);
        sViewsWithIds.put(R.id.tvTabCommentNum, 26);
        sViewsWithIds.put(R.id.tvPositiveOrder, 27);
        sViewsWithIds.put(R.id.tvReverseOrder, 28);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.emptyLayout, 31);
        sViewsWithIds.put(R.id.mHMEmptyLayout, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public ActivityUpCommentDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 id slots plus slot 0 for the root; this count and the highest slot above
        // must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityUpCommentDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent constructor's parameter order, toolbar first. bindings[3] is
        // cast to plain View to match the toolbarLine field, and a layout view of a different type
        // under any other id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.a3733.gamebox.magic.download.DownloadButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[29]
            , (com.a3733.cwbgamebox.widget.VBRecyclerView) bindings[30]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            );
        // Slot 0 is the root itself, a LinearLayout here; its plain tag is cleared once
        // mapBindings is done with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and asks for a rebind, so a
        // fresh binding reports pending work until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction mDirtyFlags is 0x1, so this returns true; after
        // executeBindings sets it to 0, it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; any id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
