/*
 * Draws a scanner frame over the view's whole bounds. onSizeChanged places the square box and
 * resets the scan line, and onDraw reads that box on each draw to paint the mask, the eight corner
 * strokes and, if enabled, the line. The line animates itself: each draw that paints it also moves
 * it one step and schedules the next draw.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of a QR scanner: dims everything outside a centred square, marks its corners and, when
 * enabled, moves a scan line down through it.
 */
public class ScanBoxView extends View {

    /**
     * Delay between scan line steps, which gives about 60 steps per second if drawing keeps up.
     */
    private static final long LINE_FRAME_MS = 16;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float cornerLength;
    /**
     * Distance the line moves on each draw; at density 3 it is 6 px.
     */
    private final float lineStep;
    private boolean scanLineEnabled;
    private float lineY;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x99000000);
        cornerPaint.setColor(0xff1e88e5);
        cornerPaint.setStrokeWidth(3 * density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xff1e88e5);
        linePaint.setStrokeWidth(2 * density);
        cornerLength = 20 * density;
        lineStep = 2 * density;
    }

    public void setEnableScanLine(boolean enable) {
        scanLineEnabled = enable;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box side is 65% of the shorter view side, centred. For example, 1080 x 1920 gives a
        // side of 702, a left of 189 and a top of 609.
        float side = Math.min(w, h) * 0.65f;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        box.set(left, top, left + side, top + side);
        // A resize restarts the line at the top, so it never sits outside the new box.
        lineY = box.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The top and bottom bands span the full width, while the left and right bands lie only
        // between them, so no area is dimmed twice.
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);

        canvas.drawLine(box.left, box.top, box.left + cornerLength, box.top, cornerPaint);
        canvas.drawLine(box.left, box.top, box.left, box.top + cornerLength, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right - cornerLength, box.top, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right, box.top + cornerLength, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left + cornerLength, box.bottom, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - cornerLength, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right - cornerLength, box.bottom, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - cornerLength, cornerPaint);

        // Before the first layout the box is empty, so no line is drawn and no further draws are
        // scheduled.
        if (scanLineEnabled && box.height() > 0) {
            canvas.drawLine(box.left + cornerLength / 2, lineY, box.right - cornerLength / 2, lineY, linePaint);
            lineY += lineStep;
            if (lineY > box.bottom) {
                lineY = box.top;
            }
            // A redraw is scheduled only while the line is enabled, so turning it off ends the
            // loop at the next draw. At density 3, a 702 px box takes 117 steps, about 1.9 s per
            // sweep.
            postInvalidateDelayed(LINE_FRAME_MS);
        }
    }
}
