/*
 * Wires the label and an included item_up_game_list binding, and relays rebinding to that child.
 * invalidateAll marks this binding and the child dirty, and hasPendingBindings reports true if
 * either one has work. executeBindings clears its own flags and then runs the child's pending
 * bindings. onFieldChange sends slot 0 to onChangeIncludeGame, which sets bit 0x1 for field id 0
 * and returns true so that a rebind follows.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemRecentlyPlayOneGame662BindingImpl extends ItemRecentlyPlayOneGame662Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the included child and 2 is the
        // label. Index 0 in setIncludes places the include under the root, and mapBindings builds
        // item_up_game_list into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_up_game_list"},
            new int[] {1},
            new int[] {R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRecentlyPlay, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRecentlyPlayOneGame662BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecentlyPlayOneGame662BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the child's container, so a rebind that the child requests is routed
        // through this parent.
        setContainedBinding(this.includeGame);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the 0x1 bit used for child changes, so
                // the two never collide.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one full rebind refreshes both layouts.
        includeGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after this lock is released, because it guards its own flags.
        if (includeGame.hasPendingBindings()) {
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
        // Passes the owner down so the included layout observes the same lifecycle as this one.
        includeGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGame((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and returns false, so no rebind is triggered.
     */
    public final boolean onChangeIncludeGame(com.a3733.gamebox.databinding.ItemUpGameListBinding IncludeGame, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs after this binding's flags are cleared and executes the child's bindings only
        // if it has any pending.
        executeBindingsOn(includeGame);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
