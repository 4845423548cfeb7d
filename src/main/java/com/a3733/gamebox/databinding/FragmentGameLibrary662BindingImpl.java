/*
 * Concrete binding for fragment_game_library_662 that locates each view once through mapBindings
 * and records pending rebind work as bits in mDirtyFlags. The static tables tell mapBindings which
 * slot of the bindings array receives each view id, and that slot 1 holds the included header
 * binding. Invalidation, pending checks, the lifecycle owner and rebind passes are all forwarded
 * to that header binding, llTop. The layout has no variables, so a rebind only clears the flags
 * and runs the header's pending bindings.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentGameLibrary662BindingImpl extends FragmentGameLibrary662Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 for the root, 1 for the include, and 2 to 15 for the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 0 holds one include, named
        // include_up_home_tab_search_new, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_up_home_tab_search_new"},
            new int[] {1},
            new int[] {com.a3733.gamebox.R.layout.include_up_home_tab_search_new});
        // Maps a resource id to its slot; for example, R.id.banner goes to slot 6, which the
        // constructor casts to AutoHeightBanner and passes as the banner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a3733.gamebox.R.id.clCate, 2);
        sViewsWithIds.put(com.a3733.gamebox.R.id.cateRv, 3);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvAll, 4);
        sViewsWithIds.put(com.a3733.gamebox.R.id.flBanner, 5);
        sViewsWithIds.put(com.a3733.gamebox.R.id.banner, 6);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llIndicator, 7);
        sViewsWithIds.put(com.a3733.gamebox.R.id.indicator, 8);
        sViewsWithIds.put(com.a3733.gamebox.R.id.cateLayout, 9);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llTab, 10);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tabLayout, 11);
        sViewsWithIds.put(com.a3733.gamebox.R.id.filterEntrance, 12);
        sViewsWithIds.put(com.a3733.gamebox.R.id.filterEntranceTv, 13);
        sViewsWithIds.put(com.a3733.gamebox.R.id.viewPager, 14);
        sViewsWithIds.put(com.a3733.gamebox.R.id.emptyLayout, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentGameLibrary662BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must match the slots declared above; mapBindings walks the hierarchy under
        // root and returns the filled array that the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentGameLibrary662BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and llTop is field 0 in onFieldChange.
        // Arguments follow the parent's alphabetical parameter order rather than slot order, so
        // bindings[6] comes first.
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.widget.AutoHeightBanner) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[14]
            );
        // Links llTop to this binding as its containing binding before the first invalidateAll
        // reaches it.
        setContainedBinding(this.llTop);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so this call replaces the all-ones initial
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag with no variable behind it, which is enough for the
                // next executeBindings to run.
                mDirtyFlags = 0x2L;
        }
        llTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTop((com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlTop(com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding LlTop, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means any change in the header; it sets bit 0 and returns true so
            // that a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change raised during that run
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(llTop);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llTop
        flag 1 (0x2L): null
    flag mapping end*/
}
