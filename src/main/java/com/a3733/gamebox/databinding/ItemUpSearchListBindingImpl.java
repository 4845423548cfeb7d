/*
 * Connects the views of an inflated item_up_search_list tree to the ItemUpSearchListBinding fields
 * in one mapBindings pass. The static table gives each of 32 view ids its own slot; the array
 * constructor casts every slot into the superclass constructor. It then clears the root's tag,
 * records the binding on the root and marks it dirty. Among the casts are project widgets such as
 * DownloadButton and ListHorizontalScrollView, plus ConstraintLayout guidelines. The layout
 * declares no variables and no observed fields, so the dirty flag is the only state.
 * executeBindings resets that flag without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpSearchListBindingImpl extends ItemUpSearchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.ivTitleNew, 7);
        sViewsWithIds.put(R.id.hsvCenter, 8);
        sViewsWithIds.put(R.id.llCenter, 9);
        sViewsWithIds.put(R.id.tvRank, 10);
        sViewsWithIds.put(R.id.tvHot, 11);
        sViewsWithIds.put(R.id.tvType, 12);
        sViewsWithIds.put(R.id.tvSubscribe, 13);
        sViewsWithIds.put(R.id.tvServerDate, 14);
        sViewsWithIds.put(R.id.tvTimeServer, 15);
        sViewsWithIds.put(R.id.hsvBottom, 16);
        sViewsWithIds.put(R.id.layoutTag, 17);
        sViewsWithIds.put(R.id.tvBottomText, 18);
        sViewsWithIds.put(R.id.ivSend648, 19);
        sViewsWithIds.put(R.id.flRightBtnLayout, 20);
        sViewsWithIds.put(R.id.llDownload, 21);
        sViewsWithIds.put(R.id.downloadButton, 22);
        sViewsWithIds.put(R.id.tvOneKey, 23);
        sViewsWithIds.put(R.id.clLabelDeduce, 24);
        sViewsWithIds.put(R.id.bgDeducePercent, 25);
        sViewsWithIds.put(R.id.hGuideline, 26);
        sViewsWithIds.put(R.id.vGuideline, 27);
        sViewsWithIds.put(R.id.tvDeducePercent, 28);
        sViewsWithIds.put(R.id.llEntrance, 29);
        sViewsWithIds.put(R.id.llCoupon, 30);
        sViewsWithIds.put(R.id.llGift, 31);
        sViewsWithIds.put(R.id.llToolbox, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemUpSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root plus the 32 ids, i.e. one more than the largest slot
        // number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ItemUpSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemUpSearchListBinding's constructor order, not slot order:
        // bgDeducePercent comes first from slot 25, clContent from slot 1, and vGuideline is last
        // from slot 27. A cast whose type differs from the view in that slot fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.a3733.gamebox.download.DownloadButton) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[16]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's plain tag; it is cleared, and setRootTag then
        // makes this binding reachable from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The call stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no expression writes to any of the 32
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
