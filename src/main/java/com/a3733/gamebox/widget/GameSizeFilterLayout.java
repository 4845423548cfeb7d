/*
 * Overlay panel for picking a size from a four-column grid placed over a dimming mask, with
 * animated show and hide. The mask and the grid come from the inflated XML and are looked up in
 * onFinishInflate. setSizeList must then create the adapter before getSelectedItem is used. show
 * and hide return early based on isShown, and both notify the optional OnSizeSelectedListener.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSizeFilterLayout extends FrameLayout {

    private View maskView;
    private RecyclerView sizeRecyclerView;
    GameFilterAdapter adapter;
    OnSizeSelectedListener sizeListener;

    public GameSizeFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void hide() {
        // Does nothing when the panel is not on screen, so onHide is reported only for a panel
        // that was visible. This method itself never changes visibility.
        if (!isShown()) return;

        Animation maskAnim = AnimationUtils.loadAnimation(getContext(), R.anim.hide_mask);
        maskView.startAnimation(maskAnim);
        sizeRecyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.hide_down));
        maskAnim.setAnimationListener(new FilterAnimationListener(this));

        if (sizeListener != null) {
            sizeListener.onHide();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        maskView = findViewById(R.id.mask);
        sizeRecyclerView = findViewById(R.id.sizeRecyclerView);
        // In the layout editor the views are still looked up, but the Rx click subscription is
        // skipped.
        if (isInEditMode()) return;

        // throttleFirst passes the first click and drops any further clicks within 1000 ms, so a
        // quick double tap on the mask acts once.
        RxView.clicks(maskView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FilterMaskClickListener(this));
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener listener) {
        sizeListener = listener;
    }

    /**
     * Each call builds a new adapter and item listener, replacing any earlier selection. The cast
     * requires the view's Context to be an Activity.
     */
    public void setSizeList(List<BeanIdTitle> list) {
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new FilterItemClickListener(this));
        sizeRecyclerView.setAdapter(adapter);
        adapter.setItems(list);
        sizeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    /**
     * Visibility is set before the animations start, so they run on a view that is actually drawn.
     */
    public void show() {
        if (isShown()) return;

        setVisibility(View.VISIBLE);
        maskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_mask));
        sizeRecyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_from_down));

        if (sizeListener != null) {
            sizeListener.onShow();
        }
    }

}
