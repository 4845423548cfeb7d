/*
 * Concrete binding that reads a seven-slot view array, with the included ItemUpGameListBinding in
 * slot 1, and keeps that inner binding in step with the outer one. Two dirty bits are used. 0x2
 * marks a full invalidation. 0x1 is set when local field 0, the included binding, reports field id
 * 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * gameView, so rebinding the item also rebinds the nested layout.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpNewGameList2BindingImpl extends ItemUpNewGameList2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the include, and 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 0, and its binding is stored in slot 1 from
        // R.layout.item_up_game_list.
        sIncludes.setIncludes(0,
            new String[] {"item_up_game_list"},
            new int[] {1},
            new int[] {R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitle2, 4);
        sViewsWithIds.put(R.id.clMoreGame, 5);
        sViewsWithIds.put(R.id.mPileRecyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemUpNewGameList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemUpNewGameList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the included binding, and onFieldChange routes it to
        // onChangeGameView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes gameView a child binding, so its rebinds run with this one.
        setContainedBinding(this.gameView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after gameView is assigned, because invalidateAll calls gameView.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses bit 0x2; bit 0x1 is left for gameView change notices.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested layout too, so both are redrawn on the next pass.
        gameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The item counts as pending while the nested binding still has work.
        if (gameView.hasPendingBindings()) {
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
        // Gives the nested binding the same owner, so any lifecycle-aware observers in it follow
        // this item.
        gameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is gameView; any other id makes no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGameView(fieldId, 1);
        }
        return false;
    }
    private boolean onChangeGameView(int fieldId, long flag) {
        // Only fieldId 0, the all-properties id, dirties the item. For example, flags of 0x0
        // become 0x1, and 0x2 after an invalidateAll becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are dropped together; this layout sets no view values of its own.
            mDirtyFlags = 0;
        }
        // The nested layout's pending bindings run inside this pass.
        executeBindingsOn(gameView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
