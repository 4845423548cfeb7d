package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area where QR codes are scanned. The view itself decodes nothing: whatever decodes camera
 * frames hands each result to onDecoded(...), and while scanning is on (between startPreview and
 * stopPreview) the result goes to the OnQRCodeReadListener. Scanning starts when the view is
 * attached and stops when it is detached.
 */
public class QRCodeReaderView extends FrameLayout {

    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;

    private OnQRCodeReadListener listener;
    private long autofocusInterval = 2000L;
    private int cameraFacing = CAMERA_BACK;
    private boolean previewing;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    /**
     * How often (ms) the camera should refocus while scanning.
     */
    public void setAutofocusInterval(long autofocusInterval) {
        this.autofocusInterval = autofocusInterval;
    }

    public long getAutofocusInterval() {
        return autofocusInterval;
    }

    public void setBackCamera() {
        cameraFacing = CAMERA_BACK;
    }

    public void setFrontCamera() {
        cameraFacing = CAMERA_FRONT;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * Turns scanning on; results fed in afterwards reach the listener.
     */
    public void startPreview() {
        if (previewing) return;
        previewing = true;
        if (listener != null) {
            listener.onQRCodeStart();
        }
    }

    /**
     * Turns scanning off; results fed in are dropped until startPreview().
     */
    public void stopPreview() {
        if (!previewing) return;
        previewing = false;
        if (listener != null) {
            listener.onQRCodeStop();
        }
    }

    /**
     * Hands a decoded code to the view. Delivered to the listener only while scanning.
     *
     * @return whether the result was delivered
     */
    public boolean onDecoded(String text, PointF[] points) {
        if (!previewing || listener == null) {
            return false;
        }
        listener.onQRCodeRead(text, points != null ? points : new PointF[0]);
        return true;
    }

    public boolean onDecoded(String text) {
        return onDecoded(text, null);
    }

    /**
     * Reports that scanning cannot work; scanning stops.
     */
    public void onDecodeError() {
        stopPreview();
        if (listener != null) {
            listener.onQRCodeError();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPreview();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPreview();
        super.onDetachedFromWindow();
    }
}
