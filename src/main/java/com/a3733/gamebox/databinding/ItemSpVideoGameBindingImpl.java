/*
 * Builds the item_sp_video_game binding from an inflated tree that embeds two included layouts,
 * the index header and the game row. The static tables give six slots: the root, the two includes,
 * and the video frame, thumbnail and play icon. Invalidating, checking for pending work, running
 * bindings and setting the lifecycle owner are each forwarded to both included bindings after this
 * binding handles its own dirty bit. The item therefore refreshes as one unit.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemSpVideoGameBindingImpl extends ItemSpVideoGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 layout_up_index_top, 2 flVideo, 3 ivThumb, 4 ivPlay, 5
        // item_up_game_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means both includes sit directly under the root view; their bindings land in
        // slots 1 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_up_index_top", "item_up_game_list"},
            new int[] {1, 5},
            new int[] {R.layout.layout_up_index_top, R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flVideo, 2);
        sViewsWithIds.put(R.id.ivThumb, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpVideoGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpVideoGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in parameter order, so flVideo comes from slot 2, gameView from 5,
        // ivPlay from 4, ivThumb from 3 and layoutTop from 1. The 2 sizes the base class's
        // observed-field slots.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) bindings[1]
            );
        // Links each child to this parent, so a rebind requested by a child runs through this
        // binding.
        setContainedBinding(this.layoutTop);
        setContainedBinding(this.gameView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are marked dirty too; otherwise a full invalidate would leave the header and
        // game row stale.
        layoutTop.invalidateAll();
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
        // Pending work in either child counts as pending for the whole item.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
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
        layoutTop.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        gameView.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending child bindings after this binding's own flag is cleared.
        executeBindingsOn(layoutTop);
        executeBindingsOn(gameView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
