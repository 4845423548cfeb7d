/*
 * Builds a full-screen overlay inside the host activity's content view with a 320 dp action panel
 * at the bottom. It appears as a circle growing from a tapped point over a blurred snapshot of the
 * screen. show(View) fixes the circle centre and maxRadius, blurs the background and animates
 * radius from 0 while the item views animate in. hide animates radius back to 0 and takes an
 * optional Runnable that onClick picks for each item. dispatchDraw clips to the circle and
 * dispatchTouchEvent blocks touches until it is full. While animator is non-null, show() and
 * hide() return at once.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.BlurUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.RippleLayout;

/**
 * 主页活动面板
 */
public class MainActionPanel extends FrameLayout {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvCountdown)
    TextView tvCountdown;
    @BindView(R.id.itemRebate)
    LinearLayout itemRebate;
    @BindView(R.id.itemServer)
    LinearLayout itemServer;
    @BindView(R.id.itemTransform)
    LinearLayout itemTransform;
    @BindView(R.id.itemMission)
    LinearLayout itemMission;
    @BindView(R.id.itemService)
    LinearLayout itemService;
    @BindView(R.id.itemRecycle)
    LinearLayout itemRecycle;
    @BindView(R.id.itemInvite)
    LinearLayout itemInvite;
    @BindView(R.id.itemGamble)
    LinearLayout itemGamble;
    @BindView(R.id.itemReceiveGold)
    View itemReceiveGold;
    @BindView(R.id.tvClockIn)
    TextView tvClockIn;
    @BindView(R.id.itemClockIn)
    LinearLayout itemClockIn;

    /**
     * The current show or hide animator. While it is non-null, show() and hide() ignore the call.
     */
    ValueAnimator animator;
    private View maskView;
    private ViewGroup rootView;

    /**
     * Current clip radius in pixels. Both drawing and touch handling compare it with maxRadius.
     */
    float radius;
    /**
     * Distance from the centre to the farthest corner, set by setPosition. A circle this large
     * covers the whole root view.
     */
    private float maxRadius;
    private Path clipPath = new Path();

    /**
     * Cleared only on pre-KitKat devices where Canvas.clipPath throws; the panel then draws
     * without clipping.
     */
    private boolean clipSupported = true;

    /**
     * Circle centre, clamped to the root view's bounds by setPosition.
     */
    private float posX;
    private float posY;
    /**
     * Duration in milliseconds of both the close-icon rotation and the radius animation.
     */
    private long animDuration = 200;
    @BindView(R.id.rippleReceive)
    RippleLayout rippleReceive;

    public MainActionPanel(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // 旧系统上检测是否支持 clipPath
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // A throwaway Canvas probes clipPath; an exception here means circles cannot be
            // clipped on this device.
            try {
                new Canvas().clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                e.printStackTrace();
                clipSupported = false;
            }
        }

        setVisibility(GONE);

        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Added as the last child of the activity content at match-parent size (-1), so it draws
        // above the existing screen.
        rootView.addView(this, new ViewGroup.LayoutParams(-1, -1));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88000000);
        // First child: a translucent black mask whose background blurBackground may replace with a
        // blurred bitmap.
        addView(maskView, new FrameLayout.LayoutParams(-1, -1));

        View panelBackground = new View(getContext());
        panelBackground.setBackgroundColor(0xBBFFFFFF);
        // Second child: a translucent white layer that covers the whole panel, so taps outside the
        // bottom panel reach it before the mask.
        addView(panelBackground, new FrameLayout.LayoutParams(-1, -1));

        View view = View.inflate(getContext(), R.layout.layout_main_action_panel, null);
        ButterKnife.bind(this, view);
        // The height is 320 dp converted to pixels; the width matches the panel and the view is
        // anchored to the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, ScreenUtils.dip2px(320.0F));
        params.gravity = Gravity.BOTTOM;
        addView(view, params);

        maskView.setOnClickListener(new MaskClickListener(this));

        panelBackground.setOnClickListener(new PanelHideListener(this));
    }

    private void animateView(View view, int index) {
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 1.1f);
        // Later items fade for longer: index 0 fades over 200 ms and index 2 over 260 ms. The same
        // value is the start delay of the scale animation.
        long startDelay = 200 + index * 30;
        alphaAnim.setDuration(startDelay);
        alphaAnim.addUpdateListener(new ViewFadeUpdateListener(this, view));
        alphaAnim.start();

        // The scale runs 1.1, 0.9, 1.0 once the fade has finished and lasts 200 + index*10 ms, for
        // example 220 ms at index 2.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.1f, 0.9f, 1.0f);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setStartDelay(startDelay);
        scaleAnim.setDuration(200 + index * 10);
        scaleAnim.addUpdateListener(new ViewScaleUpdateListener(this, view));
        scaleAnim.start();
    }

    /**
     * 动画视图
     */
    private void animateViews(View... views) {
        if (views == null || views.length == 0)
            return;

        // The index follows argument order, so the first view gets the shortest fade and scale.
        int index = 0;
        for (View view : views) {
            animateView(view, index++);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without clip support the panel always draws in full, so no circle appears.
        if (!clipSupported) {
            super.dispatchDraw(canvas);
        } else {
            // 如果 View 已经显示完全
            if (radius >= maxRadius) {
                // Once radius reaches maxRadius the circle covers everything, so children draw
                // unclipped.
                super.dispatchDraw(canvas);
            } else {
                clipPath.reset();
                // save and restore keep the circular clip from affecting anything drawn after this
                // view's children.
                canvas.save();
                clipPath.addCircle(posX, posY, radius, Path.Direction.CCW);
                canvas.clipPath(clipPath, Region.Op.INTERSECT);
                super.dispatchDraw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the circle is smaller than maxRadius, every touch is consumed here and never
        // reaches the items or the mask.
        if (radius < maxRadius) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 模糊背景
     */
    private void blurBackground() {
        // Below API 17 no blur is made and the mask is hidden instead, leaving the white layer
        // behind the panel.
        if (Build.VERSION.SDK_INT < 17) {
            maskView.setVisibility(INVISIBLE);
            return;
        }

        // show(View) calls this before making the panel visible, so a panel that was hidden is not
        // part of the captured root view.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = rootView.getDrawingCache();
        if (bitmap != null) {
            // Scales the capture to 240 px wide while keeping its aspect ratio, so 1080x1920
            // becomes 240x426, then blurs it with radius 8.
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    240,
                    (int) ((float) bitmap.getHeight() / bitmap.getWidth() * 240.0F),
                    false);
            bitmap = BlurUtils.blur(getContext(), bitmap, 8.0F);
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            maskView.setBackgroundDrawable(drawable);
        }
        // Drops the drawing cache so the captured bitmap is not kept.
        rootView.setDrawingCacheEnabled(false);
        rootView.destroyDrawingCache();
    }

    /**
     * 更新签到文本
     */
    private void updateClockInText() {
        // Logged-in users see 已签到 once clocked in, otherwise 豪华签到 if SVIP or else 今日签到. Logged-out
        // users see 今日签到.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().loadUser().getClockedIn()) {
                tvClockIn.setText("已签到");
            } else {
                if (UserManager.getInstance().loadUser().getIsSvip()) {
                    tvClockIn.setText("豪华签到");
                } else {
                    tvClockIn.setText("今日签到");
                }
            }
        } else {
            tvClockIn.setText("今日签到");
        }
    }

    /**
     * 隐藏面板
     */
    public void hide() {
        hide(null);
    }

    /**
     * 隐藏面板
     */
    public void hide(Runnable runnable) {
        // If an animator is already running, this call is dropped together with its runnable.
        if (animator != null)
            return;

        // Turns the close icon from 0 to 45 degrees around its centre; with fillAfter false it
        // snaps back when the animation ends.
        RotateAnimation animation = new RotateAnimation(0, 45,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        // Shrinks radius from maxRadius to 0; the runnable is handed to HidePanelAnimatorListener.
        animator = ValueAnimator.ofFloat(maxRadius, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new RadiusUpdateListener(this));
        animator.addListener(new HidePanelAnimatorListener(this, runnable));
        animator.start();
    }

    /**
     * 无动画隐藏
     */
    public void hideNoAnim() {
        setVisibility(GONE);
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @OnClick({R.id.ivClose, R.id.itemRebate, R.id.itemTransform, R.id.itemMission, R.id.itemService, R.id.itemServer,
            R.id.itemRecycle, R.id.itemInvite, R.id.itemGamble, R.id.itemReceiveGold, R.id.itemClockIn})
    public void onClick(View v) {
        // Items that open a screen set runnable and fall through to hide(runnable); cases that
        // return leave the panel open.
        Runnable runnable = null;
        switch (v.getId()) {
            case R.id.ivClose:
                hide();
                return;
            case R.id.itemClockIn:
                // Clock-in needs a login. If the user is not logged in, the login screen starts
                // and the panel stays open.
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(getContext(), LoginActivity.class);
                    return;
                }
                if (UserManager.getInstance().loadUser().getClockedIn()) {
                    ToastUtils.show(getContext(), "今日已签到");
                    return;
                }
                // Clock-in runs without hiding the panel, behind a progress dialog, with
                // BalanceCallback holding this panel.
                ProgressDialogUtils.show((Activity) getContext());
                GameBoxApi.getInstance().clockIn((Activity) getContext(), new BalanceCallback(this));
                return;
            // Rebate, mission, transform and recycle check the login first; service, server,
            // invite and gamble do not.
            case R.id.itemRebate:
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(getContext(), LoginActivity.class);
                    return;
                }
                runnable = new OpenFanliRunnable(this);
                break;
            case R.id.itemMission:
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(getContext(), LoginActivity.class);
                    return;
                }
                runnable = new MissionRunnable(this);
                break;
            case R.id.itemTransform:
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(getContext(), LoginActivity.class);
                    return;
                }
                runnable = new TransformRunnable(this);
                break;
            case R.id.itemService:
                runnable = new ServiceRunnable(this);
                break;
            case R.id.itemServer:
                runnable = new ServerRunnable(this);
                break;
            case R.id.itemRecycle:
                if (!UserManager.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(getContext(), LoginActivity.class);
                    return;
                }
                runnable = new RecycleRunnable(this);
                break;
            case R.id.itemInvite:
                runnable = new InviteRunnable(this);
                break;
            case R.id.itemGamble:
                runnable = new GambleRunnable(this);
                break;
            default:
                return;
        }
        hide(runnable);
    }

    /**
     * 设置动画中心点
     */
    public void setPosition(View v) {
        // Centre of v in screen pixels: at (100,1800) with size 120x80 the centre is (160,1840).
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int rawX = loc[0];
        int rawY = loc[1];
        int w = v.getWidth();
        int h = v.getHeight();
        setPosition(rawX + w / 2, rawY + h / 2);
    }

    /**
     * 设置动画中心点
     */
    public void setPosition(float rawX, float rawY) {
        int screenW = rootView.getWidth();
        int screenH = rootView.getHeight();

        if (rawX < 0)
            rawX = 0;
        if (rawX > screenW)
            rawX = screenW;
        if (rawY < 0)
            rawY = 0;
        if (rawY > screenH)
            rawY = screenH;

        posX = rawX;
        posY = rawY;

        // 以中心点到对角的距离作为最大半径
        PointF start = new PointF(posX, posY);
        PointF end;
        // Picks the corner diagonally opposite the centre's quadrant. On a 1080x1920 root,
        // (160,1840) lies below and left of the middle, so the corner is (1080,0).
        if (posY > screenH / 2) {
            end = posX > screenW / 2 ? new PointF(0, 0) : new PointF(screenW, 0);
        } else {
            end = posX > screenW / 2 ? new PointF(0, screenH) : new PointF(screenW, screenH);
        }

        maxRadius = ScreenUtils.distance(start, end);
        // Setting radius to maxRadius lets the panel draw and take touches in full unless
        // show(View) resets it.
        radius = maxRadius;
    }

    /**
     * 显示View
     */
    public void show(View v) {
        setPosition(v);
        blurBackground();
        setVisibility(VISIBLE);

        // Reset after setPosition, which had set radius to maxRadius, so the reveal grows from a
        // point.
        radius = 0;
        show();
    }

    /**
     * 显示面板
     */
    public void show() {
        // show() does not change visibility. Called alone, it animates up to the last maxRadius,
        // which is 0 if setPosition never ran.
        if (animator != null)
            return;

        updateClockInText();

        RotateAnimation animation = new RotateAnimation(45, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(animDuration);
        animation.setFillAfter(false);
        ivClose.startAnimation(animation);

        // Grows radius from 0 to maxRadius over animDuration, with PanelUpdateListener and
        // GuideAnimatorListener attached.
        animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new PanelUpdateListener(this));
        animator.addListener(new GuideAnimatorListener(this));
        animator.start();

        // Seven items animate in, staggered in argument order.
        animateViews(itemRebate, itemServer, itemTransform, itemInvite, itemRecycle, itemService, itemClockIn);
    }

}
