/*
 * Concrete binding for item_up_game_list: it maps the inflated view tree into a 29-slot array
 * using a fixed id-to-slot table, then hands each slot to the abstract parent's constructor in
 * field order. executeBindings sets no view properties, so the only state is a dirty flag word.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

public class ItemUpGameListBindingImpl extends ItemUpGameListBinding {

    /**
     * Null because no included layouts are mapped for this item.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and needs no id, so
     * the table runs from 1 to 28, one below the 29 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout, held here because it sits in slot 0 and has no field in the parent
     * class.
     */
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
        sViewsWithIds.put(R.id.hsvCenter, 8);
        sViewsWithIds.put(R.id.tvTimeServer, 9);
        sViewsWithIds.put(R.id.llCenter, 10);
        sViewsWithIds.put(R.id.tvRank, 11);
        sViewsWithIds.put(R.id.tvHot, 12);
        sViewsWithIds.put(R.id.tvType, 13);
        sViewsWithIds.put(R.id.tvSubscribe, 14);
        sViewsWithIds.put(R.id.tvServerDate, 15);
        sViewsWithIds.put(R.id.ivNew, 16);
        sViewsWithIds.put(R.id.hsvBottom, 17);
        sViewsWithIds.put(R.id.layoutTag, 18);
        sViewsWithIds.put(R.id.tvBottomText, 19);
        sViewsWithIds.put(R.id.llDownload, 20);
        sViewsWithIds.put(R.id.downloadButton, 21);
        sViewsWithIds.put(R.id.ivSend648, 22);
        sViewsWithIds.put(R.id.clLabelDeduce, 23);
        sViewsWithIds.put(R.id.bgDeducePercent, 24);
        sViewsWithIds.put(R.id.hGuideline, 25);
        sViewsWithIds.put(R.id.vGuideline, 26);
        sViewsWithIds.put(R.id.tvDeducePercent, 27);
        sViewsWithIds.put(R.id.ivTitleNew, 28);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Resolves the views with mapBindings and chains to the array constructor; the count 29 must
     * cover the highest slot used, which is 28.
     */
    public ItemUpGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ItemUpGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was given in sViewsWithIds. For example, clContent
        // was put at 1, so bindings[1] is cast to ConstraintLayout and becomes the second view
        // argument.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.a3733.gamebox.download.DownloadButton) bindings[21]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[17]
                , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root during mapping, so it does not stay behind as view
        // state.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts out dirty so a first rebind is scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1 is the only bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use, so a concurrent invalidateAll
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there is nothing to push to the views, so the call just ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
