/*
 * Bottom-sheet overlay for picking a server name from a wheel. On construction it adds itself
 * full-screen to the activity's content view, hidden, with a translucent mask behind a panel
 * pinned to the bottom. show makes it visible and runs the enter animations. hide starts the exit
 * animations, and its listener on the mask animation is given this panel. setData fills the wheel,
 * and setOnSelectedServerListener stores the callback that the click listeners can reach through
 * this panel.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

import java.util.List;

public class SelectServerPanel extends FrameLayout {

    private View mask;
    private View panel;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.wv_server)
    WheelView wvServer;

    ServerSelectCallback listener;

    public SelectServerPanel(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The context must be an Activity. Each new panel adds itself to the content view, so
        // creating a second one adds a second overlay.
        ViewGroup content = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
        setVisibility(View.GONE);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mask = new View(getContext());
        // ARGB color: translucent black that dims the screen behind the panel.
        mask.setBackgroundColor(0x88000000);
        addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Bound from the inflated panel, not from this layout, so tvCancel, tvCommit and wvServer
        // must be ids inside panel_select_server.
        panel = View.inflate(getContext(), R.layout.panel_select_server, null);
        ButterKnife.bind(this, panel);
        LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(panel, lp);

        wvServer.setShowLine(false);

        tvCancel.setOnClickListener(new SelectServerCancelClickListener(this));

        // Tapping the dimmed area outside the panel goes to its own close listener.
        mask.setOnClickListener(new SelectServerCloseClickListener(this));

        tvCommit.setOnClickListener(new SelectServerConfirmClickListener(this));
    }

    /**
     * True from the start of hide until the next show; it stops a second hide from restarting the
     * exit animations.
     */
    boolean hiding;
    public void hide() {
        // Returns early if a hide is already running or the panel is already GONE.
        if (hiding || GONE == getVisibility()) {
            return;
        }

        hiding = true;
        Animation hideMask = AnimationUtils.loadAnimation(getContext(), R.anim.hide_mask);
        // Only the mask animation gets a listener; the panel's slide-down animation runs alongside
        // it without one.
        hideMask.setAnimationListener(new SelectServerAnimationListener(this));
        mask.startAnimation(hideMask);
        Animation hidePanel = AnimationUtils.loadAnimation(getContext(), R.anim.hide_down);
        panel.startAnimation(hidePanel);
    }

    public void setData(List<String> list) {
        wvServer.setItems(list);
    }

    public void setOnSelectedServerListener(ServerSelectCallback listener) {
        this.listener = listener;
    }

    public void show() {
        // Only checks for VISIBLE, so calling show while a hide animation runs returns without
        // cancelling that hide.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        // Reset before becoming visible so the next hide is not blocked by a finished one.
        hiding = false;
        setVisibility(View.VISIBLE);

        Animation showMask = AnimationUtils.loadAnimation(getContext(), R.anim.show_mask);
        mask.startAnimation(showMask);
        Animation showPanel = AnimationUtils.loadAnimation(getContext(), R.anim.show_from_down);
        panel.startAnimation(showPanel);
    }
}
