/*
 * Concrete binding for the rank list item; it maps 8 slots, two of which hold bindings for the
 * included layouts rather than views. It watches both nested bindings as local fields, so their
 * changes set bits in its own dirty word: 0x1 for simulatorGameView, 0x2 for gameView and 0x4 for
 * a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so the nested items stay in step with this one.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class ItemUpGameRankListBindingImpl extends ItemUpGameRankListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slot 1, the llGameView container, holds two includes: item_up_game_list is bound into
        // slot 2 and item_simulator_game_rank_list into slot 3; 8 is the slot count, matching
        // mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"item_up_game_list", "item_simulator_game_rank_list"}
                , new int[]{2, 3}
                , new int[]{R.layout.item_up_game_list,
                        R.layout.item_simulator_game_rank_list});
        // Slots 4 to 7 are plain views found by id; slots 0 to 3 are the root, the include
        // container and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.ivNumber, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.ivRankNew, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemUpGameRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemUpGameRankListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields: id 0 is simulatorGameView and id 1 is gameView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.a3733.gamebox.databinding.ItemSimulatorGameRankListBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.gameView);
        this.llGameView.setTag(null);
        this.mboundView0 =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.simulatorGameView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one call refreshes the whole item and not just this
        // level.
        gameView.invalidateAll();
        simulatorGameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since executeBindings runs both children as part of
        // this binding.
        if (gameView.hasPendingBindings()) {
            return true;
        }
        if (simulatorGameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested bindings observe under the same lifecycle.
        gameView.setLifecycleOwner(lifecycleOwner);
        simulatorGameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSimulatorGameView((com.a3733.gamebox.databinding.ItemSimulatorGameRankListBinding) object, fieldId);
            case 1:
                return onChangeGameView((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeGameView(com.a3733.gamebox.databinding.ItemUpGameListBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks this binding dirty, by setting bit 0x2; any
            // other id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSimulatorGameView(com.a3733.gamebox.databinding.ItemSimulatorGameRankListBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears its own flags first, then runs each child's pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameView);
        executeBindingsOn(simulatorGameView);
    }

}
