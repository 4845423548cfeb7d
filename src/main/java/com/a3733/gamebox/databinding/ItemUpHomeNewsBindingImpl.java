/*
 * Fills the fields of ItemUpHomeNewsBinding from one walk of the inflated tree. A static table
 * gives each child with an id a slot number, and mapBindings fills a sixteen-entry array by those
 * slots. The constructor then hands the array entries to the parent's fields. The layout declares
 * no variables and no observed fields, so binding work comes down to one dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the object's
 * lock.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpHomeNewsBindingImpl extends ItemUpHomeNewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Slot 0 belongs to the root, so the ids use slots 1
        // to 15 and mapBindings needs a count of 16. A new view with an id needs a new slot here,
        // a larger count in the constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUpdate, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.downloadBtn, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.clRecentlyPlay, 8);
        sViewsWithIds.put(R.id.clTop, 9);
        sViewsWithIds.put(R.id.ivRecentlyPlay, 10);
        sViewsWithIds.put(R.id.tvRecentlyPlay, 11);
        sViewsWithIds.put(R.id.llOther, 12);
        sViewsWithIds.put(R.id.ivMore, 13);
        sViewsWithIds.put(R.id.recentlyPlayRv, 14);
        sViewsWithIds.put(R.id.divideLine, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUpHomeNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds, so every slot from 0 to 15 has an
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemUpHomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order, not slot order. For example,
        // the first argument, clRecentlyPlay, comes from slot 8, and the third, clUpdate, comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the library read on the root while mapping the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this layout uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with all bits set, so this returns true from construction until
            // executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. No expressions are bound, so the views keep whatever
            // values the app sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
