/*
 * Binds a list item's view tree to typed fields: a root LinearLayout, an included header binding,
 * a RecyclerView and a second LinearLayout. The constructor has mapBindings resolve the views once
 * into a four-slot array, passes them to the superclass, links the header as a contained binding
 * and asks for a first rebind. mDirtyFlags holds this binding's pending state. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to layoutTop, so
 * header and item stay in step.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpIndexHorizontalListBindingImpl extends ItemUpIndexHorizontalListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the bindings array: 0 is the root, 1 the included header, 2 rv and 3
        // llMore.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 holds one include tagged layout_up_index_top. Its binding is stored
        // in slot 1 and inflated from R.layout.layout_up_index_top.
        sIncludes.setIncludes(0, 
            new String[] {"layout_up_index_top"},
            new int[] {1},
            new int[] {R.layout.layout_up_index_top});
        // Each id is mapped to the slot the constructor reads back. A view with an id that is not
        // listed here or in sIncludes is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.llMore, 3);
    }

    public ItemUpIndexHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUpIndexHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field slot. Every cast must match the slot numbers
        // set in the static block, or a ClassCastException follows at construction.
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header as a child binding, so it is rebound together with this one.
        setContainedBinding(this.layoutTop);
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame binds. This comes last because it relies on
        // layoutTop already being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier value. No other bit is ever set here, since
                // onFieldChange returns false.
                mDirtyFlags = 0x1L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole item.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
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
        // Local flags are cleared first, then the header's pending bindings run as part of the
        // same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
