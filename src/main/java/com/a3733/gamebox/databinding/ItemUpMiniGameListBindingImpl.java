/*
 * Concrete binding that fills the seven view fields of the mini-game item from an eight-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 7 follow the ids in sViewsWithIds. There
 * are no includes, variables or observed fields, so mDirtyFlags only tracks whether the rebind
 * requested in the constructor has run. executeBindings clears it and touches no views.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpMiniGameListBindingImpl extends ItemUpMiniGameListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number decides which bindings index an id lands in. For example,
        // R.id.downloadButton goes to slot 7, which the constructor reads as bindings[7] for
        // downloadButton.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.hsvBottom, 4);
        sViewsWithIds.put(R.id.layoutTag, 5);
        sViewsWithIds.put(R.id.llDownload, 6);
        sViewsWithIds.put(R.id.downloadButton, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemUpMiniGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemUpMiniGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clContent comes from
        // slot 1, and the next argument, downloadButton, comes from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.a3733.gamebox.download.DownloadButton) bindings[7]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Ties this binding to root, so later bind calls on that view find it.
        setRootTag(root);
        // Called last, once every field is set, so the first rebind sees the complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind; this binding defines no other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view values to set, resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
