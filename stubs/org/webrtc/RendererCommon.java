// Stand-in for WebRTC's org.webrtc.RendererCommon: the scaling types of a video renderer.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
