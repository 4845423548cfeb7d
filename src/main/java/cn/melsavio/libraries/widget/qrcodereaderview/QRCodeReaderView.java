package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Area where QR codes are scanned. The camera of the chosen facing previews on a surface inside
 * the view; while scanning is on (between startPreview and stopPreview) its frames are decoded,
 * one at a time off the main thread, and each code read goes through onDecoded(...) to the
 * OnQRCodeReadListener. Scanning starts when the view is attached and stops when it is detached.
 */
public class QRCodeReaderView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int CAMERA_BACK = 0;
    public static final int CAMERA_FRONT = 1;

    private OnQRCodeReadListener listener;
    private long autofocusInterval = 2000L;
    private int cameraFacing = CAMERA_BACK;
    private boolean previewing;
    private Camera camera;
    private boolean decoding;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * The surface is ready: the camera of the chosen facing previews on it and hands over its frames.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        releaseCamera();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = Camera.getNumberOfCameras() - 1;
        for (; id >= 0; id--) {
            Camera.getCameraInfo(id, info);
            if (info.facing == cameraFacing) break;
        }
        try {
            camera = Camera.open(id);
            camera.setDisplayOrientation(cameraFacing == CAMERA_FRONT ? (360 - info.orientation) % 360 : info.orientation);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            onDecodeError();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * A preview frame (NV21: its first width x height bytes are the luminance) is decoded while
     * scanning, unless one is still being decoded.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!previewing || decoding) return;
        decoding = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        new Thread(() -> {
            String text;
            try {
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            } catch (ReaderException e) {
                text = null;
            }
            String read = text;
            post(() -> {
                decoding = false;
                if (read != null) onDecoded(read);
            });
        }).start();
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
