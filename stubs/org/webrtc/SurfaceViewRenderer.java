// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer, the view a remote video stream is drawn
// into. Nothing is decoded or drawn: it keeps the scaling type and the size and rotation of the
// last frame the stream announced.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    private volatile RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private volatile int frameWidth;
    private volatile int frameHeight;
    private volatile int frameRotation;
    private volatile int framesRendered;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    /** A frame of this size arrived (the stand-in counts it instead of drawing it). */
    public void onFrame(int width, int height, int rotation) {
        frameWidth = width;
        frameHeight = height;
        frameRotation = rotation;
        framesRendered++;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    public int getFramesRendered() {
        return framesRendered;
    }

    public void release() {
        framesRendered = 0;
    }
}
