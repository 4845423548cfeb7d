/*
 * Concrete binding for item_chip_mine_svip2 that locates its views once through mapBindings, using
 * a static table from resource id to slot in the bindings array. The layout declares no variables
 * and the binding observes no fields. The dirty flag therefore only records that a first rebind is
 * pending, and executeBindings just clears it.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemChipMineSvip2BindingImpl extends ItemChipMineSvip2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Slot 0 is the root, and the ids fill slots 1 to 10; for example, R.id.buyButton goes to
        // 6 and R.id.vipInfo to 9, and both are later cast to MyHmyCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svipLayout, 1);
        sViewsWithIds.put(R.id.svipBg, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.buyButton, 6);
        sViewsWithIds.put(R.id.btnText, 7);
        sViewsWithIds.put(R.id.svipZheKouTv, 8);
        sViewsWithIds.put(R.id.vipInfo, 9);
        sViewsWithIds.put(R.id.rvVipInfo, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChipMineSvip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemChipMineSvip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 7 (btnText) is
        // passed first and slot 1 (svipLayout) seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[9]
            );
        // The root LinearLayout is kept here because no public field refers to it; its layout tag
        // is cleared before setRootTag stores this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, so hasPendingBindings reports true until
                // executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bindings to apply, clearing the flag completes the pass.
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
