// Stand-in for Dimezis BlurView 2.x eightbitlab.com.blurview.BlurView (JitPack only): a FrameLayout
// that draws a blurred, downscaled copy of the root view's content behind its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE = 8f;
    private ViewGroup rootView;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private float radius = 16f;
    private Bitmap blurred;
    private boolean capturing;
    private final int[] rootLoc = new int[2];
    private final int[] selfLoc = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (autoUpdate && !capturing && blurEnabled && isShown()) {
                updateBlur();
            }
            return true;
        }
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        detachObserver();
        this.rootView = rootView;
        if (isAttachedToWindow() && rootView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
        updateBlur();
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        if (enabled) updateBlur();
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    private void detachObserver() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) rootView.getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        detachObserver();
        super.onDetachedFromWindow();
    }

    /** Renders the root into a small bitmap at this view's place and blurs it. */
    public void updateBlur() {
        if (rootView == null || !blurEnabled || getWidth() == 0 || getHeight() == 0) return;
        int w = Math.max(1, (int) (getWidth() / SCALE));
        int h = Math.max(1, (int) (getHeight() / SCALE));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas c = new Canvas(blurred);
        rootView.getLocationOnScreen(rootLoc);
        getLocationOnScreen(selfLoc);
        c.scale(1f / SCALE, 1f / SCALE);
        c.translate(rootLoc[0] - selfLoc[0], rootLoc[1] - selfLoc[1]);
        capturing = true;
        try {
            View bg = rootView;
            bg.draw(c);
        } catch (RuntimeException ignored) {
            // a child may refuse to draw into a software canvas
        } finally {
            capturing = false;
        }
        // This stub blurs on the CPU with a two-pass box blur whose window is half the radius
        // (radius 16 gives r = 8, so 17 pixels per pass). Dimezis BlurView instead uses the blur
        // algorithm it is set up with, such as RenderScriptBlur or RenderEffectBlur, so the look
        // and the cost per frame differ.
        boxBlur(blurred, Math.max(1, (int) (radius / 2)));
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // keep ourselves out of our own blur source
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurEnabled && blurred != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    /** Two-pass box blur in place. */
    static void boxBlur(Bitmap bmp, int r) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, r, true);
        pass(tmp, px, w, h, r, false);
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static void pass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[l * w + k] : in[k * w + l];
                    a += p >>> 24; rr += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                }
                int v = ((a / n) << 24) | ((rr / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) out[l * w + i] = v;
                else out[i * w + l] = v;
            }
        }
    }
}
