// Stand-in for WebRTC's org.webrtc.Logging: only the Severity levels that Loggable receives.
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }
}
