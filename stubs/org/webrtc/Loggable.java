// Stand-in for WebRTC's org.webrtc.Loggable (the app-side sink for native log lines), used by the
// cloud-phone video SDK com.vc.videosdk; no WebRTC artifact is on the class path.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
