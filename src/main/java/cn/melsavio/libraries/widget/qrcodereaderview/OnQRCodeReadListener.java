package cn.melsavio.libraries.widget.qrcodereaderview;

import android.graphics.PointF;

/**
 * Receives what a QRCodeReaderView reads and its scanning state.
 */
public interface OnQRCodeReadListener {

    /**
     * A code was read while scanning.
     *
     * @param text   the decoded text
     * @param points where the code's finder patterns were found, in view coordinates (may be empty)
     */
    void onQRCodeRead(String text, PointF[] points);

    /**
     * Scanning is not possible (e.g. no camera or no decoder).
     */
    void onQRCodeError();

    void onQRCodeStart();

    void onQRCodeStop();
}
