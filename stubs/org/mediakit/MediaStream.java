// Stand-in for org.mediakit.MediaStream of the cloud-phone media SDK (not served by any Maven
// registry): only its client event interface, through which ClustersSurfaceView reports the
// stream session to the app.
package org.mediakit;

import org.webrtc.DataChannel;

public class MediaStream {
    public interface MediaStreamClientEvents {
        void onAudioOpen();

        void onSimpleLog(String log, ClustersSurfaceView.TerminalType terminalType);

        void onCameraOpen();

        void onVideoInfo(String info);

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

        void onFirstFrameRendered();

        void onStatsDeliverd(String stats);

        void onAuthResult(String peerName, int code, String descriptions);

        void onIceConnected(String peerName);

        void onIceDisconnected(String peerName);

        void onChannelConnect();

        void onChannelData(DataChannel.Buffer buffer, String peerName);

        void onDisConnected(String peerName);

        void onConnectedError(String peerName, String description);

        void onSelectedCandidatePairChanged(String localCandidate, String remoteCandidate, String pairInfo);

        String onNatsData(String peerName, String message);
    }
}
