/*
 * Concrete binding for item_index_sandbox. The public constructor has mapBindings walk the view
 * tree into a fourteen-slot array. The private constructor casts each slot into its base-class
 * field, clears the root tag and schedules a rebind. The layout has no variables or observed
 * fields, so executeBindings only resets the dirty flag. hasPendingBindings reports true from
 * construction until the first rebind runs.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemIndexSandboxBindingImpl extends ItemIndexSandboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout's id order and must match the bindings[] indexes in the
        // private constructor. Slot 0 is kept for the root, llContent.
        sViewsWithIds.put(R.id.itemIndexSandbox, 1);
        sViewsWithIds.put(R.id.llTips, 2);
        sViewsWithIds.put(R.id.mtvTips, 3);
        sViewsWithIds.put(R.id.ivTipClose, 4);
        sViewsWithIds.put(R.id.tvNote, 5);
        sViewsWithIds.put(R.id.tvNoteUnfold, 6);
        sViewsWithIds.put(R.id.rvApp, 7);
        sViewsWithIds.put(R.id.ivUnfold, 8);
        sViewsWithIds.put(R.id.llBtn, 9);
        sViewsWithIds.put(R.id.tvAddGame, 10);
        sViewsWithIds.put(R.id.tvCreateClone, 11);
        sViewsWithIds.put(R.id.tvFeedBack, 12);
        sViewsWithIds.put(R.id.tvUserGuide, 13);
    }

    public ItemIndexSandboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemIndexSandboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's field order, so their indexes jump
        // around. For example, llContent reads bindings[0] and itemIndexSandbox reads bindings[1].
        // A local field count of zero means no observable objects are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.a3733.cwbgamebox.widget.MarqueeTextView) bindings[3]
            , (com.a3733.cwbgamebox.widget.ScrollControlRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // llContent is the root (bindings[0]), so this clears its layout marker before setRootTag
        // records the binding on the same view.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings, which sets the value back to 0.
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
        // The layout declares no variables, so nothing is stored, and every variableId is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
