// Stand-in for org.mediakit.ClustersSurfaceView of the cloud-phone media SDK (not served by any
// Maven registry). No video or audio is decoded: start() opens the stream session's signalling
// websocket and turns what the signal server says into the MediaStreamClientEvents calls the real
// view makes (auth result, ICE connected/disconnected, data channel open and data, frame size,
// first frame, stats); data-channel sends, keys and stream settings go to the server as JSON.
//
// Signal protocol of the stand-in, one JSON text frame each:
//   URL: ws://<signalAddress>[/signal]?instance_id=..&token=..
//   client -> server: {"type":"start",...}, {"type":"channel","data":".."}, {"type":"key","code":n},
//     {"type":"video_size","width","height","fps"}, {"type":"bitrate","value"}, {"type":"enable","value"},
//     {"type":"audio","value"}
//   server -> client: {"type":"auth","code","descriptions"}, {"type":"ice_connected"},
//     {"type":"channel_open"}, {"type":"frame","width","height","rotation"}, {"type":"stats",...},
//     {"type":"channel","data":".."}, {"type":"log","message":".."}, {"type":"video_info","info":".."}
package org.mediakit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.webrtc.DataChannel;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ClustersSurfaceView {
    private static final String TAG = "ClustersSurfaceView";

    public enum VideoRotation {
        kVideoRotation_0, kVideoRotation_90, kVideoRotation_180, kVideoRotation_270
    }

    public enum TerminalType {
        TERMINAL_TYPE_CLIENT, TERMINAL_TYPE_SERVER
    }

    private final Context context;
    private final Loggable loggable;
    private volatile MediaStream.MediaStreamClientEvents events;
    private volatile Activity activity;
    private volatile VideoRotation rotation = VideoRotation.kVideoRotation_0;
    private volatile String iceServer;
    private volatile RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
    private volatile SurfaceViewRenderer remoteTarget;
    private volatile boolean hwAcceleration = true;
    private volatile boolean enabled = true;
    private volatile boolean audioEnabled = true;
    private volatile int maxBitrate;

    private volatile WebSocketClient signal;
    private volatile String peerName = "";
    private volatile boolean opened;
    private volatile boolean stopped;
    private volatile boolean iceConnected;
    private volatile boolean firstFrame;

    public ClustersSurfaceView(Context context, Loggable loggable) {
        this.context = context;
        this.loggable = loggable;
    }

    public void setClientEvents(MediaStream.MediaStreamClientEvents events) {
        this.events = events;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFrameRotation(VideoRotation rotation, TerminalType terminalType) {
        this.rotation = rotation;
    }

    public VideoRotation getFrameRotation() {
        return rotation;
    }

    public void setIceServer(String iceServer) {
        this.iceServer = iceServer;
    }

    public String getIceServer() {
        return iceServer;
    }

    public void setScaling(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        SurfaceViewRenderer target = remoteTarget;
        if (target != null) {
            target.setScalingType(scalingType);
        }
    }

    public void setRemoteTarget(SurfaceViewRenderer target) {
        this.remoteTarget = target;
        if (target != null) {
            target.setScalingType(scalingType);
        }
    }

    public void setVideoCodecHwAcceleration(boolean enable) {
        this.hwAcceleration = enable;
    }

    public boolean isVideoCodecHwAcceleration() {
        return hwAcceleration;
    }

    /**
     * Opens the session. Returns "" when the connection is under way, or why it could not start.
     */
    public String start(String signalAddress, String instanceId, String videoCodec, int fps, int bitrate,
                        int width, int height, boolean enableVideo, boolean enableAudio, boolean enableControl,
                        boolean enableSensor, boolean enableKeyboard, boolean enableClipboard, boolean enableCamera,
                        boolean enableMicrophone, int cameraId, int cameraWidth, int cameraHeight, String streamToken) {
        stop();
        if (signalAddress == null || signalAddress.isEmpty() || instanceId == null) {
            log(Logging.Severity.LS_ERROR, "start fail: no signal address or instance id");
            return "signal address or instance id is empty";
        }
        final URI uri;
        try {
            uri = URI.create(signalUrl(signalAddress, instanceId, streamToken));
        } catch (IllegalArgumentException e) {
            log(Logging.Severity.LS_ERROR, "start fail: bad signal address " + signalAddress);
            return "bad signal address:" + e.getMessage();
        }
        peerName = instanceId;
        stopped = false;
        opened = false;
        iceConnected = false;
        firstFrame = false;
        maxBitrate = bitrate;
        audioEnabled = enableAudio;

        final JSONObject startMsg = new JSONObject();
        startMsg.put("type", "start");
        startMsg.put("instance_id", instanceId);
        startMsg.put("video_codec", videoCodec);
        startMsg.put("fps", fps);
        startMsg.put("bitrate", bitrate);
        startMsg.put("width", width);
        startMsg.put("height", height);
        startMsg.put("video", enableVideo);
        startMsg.put("audio", enableAudio);
        startMsg.put("control", enableControl);
        startMsg.put("sensor", enableSensor);
        startMsg.put("keyboard", enableKeyboard);
        startMsg.put("clipboard", enableClipboard);
        startMsg.put("camera", enableCamera);
        startMsg.put("microphone", enableMicrophone);
        startMsg.put("camera_id", cameraId);
        startMsg.put("camera_width", cameraWidth);
        startMsg.put("camera_height", cameraHeight);
        startMsg.put("ice_server", iceServer);

        WebSocketClient client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                if (this != signal) return;
                opened = true;
                log(Logging.Severity.LS_INFO, "signal open " + peerName);
                send(startMsg.toJSONString());
            }

            @Override
            public void onMessage(String message) {
                if (this != signal) return;
                handleSignal(message);
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                // media would arrive here; nothing is decoded by the stand-in
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (this != signal) return;
                signal = null;
                MediaStream.MediaStreamClientEvents ev = events;
                log(Logging.Severity.LS_INFO, "signal close code:" + code + " reason:" + reason + " stopped:" + stopped);
                if (stopped || ev == null) return;
                if (!opened) {
                    ev.onConnectedError(peerName, "connect signal server fail:" + reason);
                    ev.onDisConnected(peerName);
                } else if (iceConnected) {
                    iceConnected = false;
                    ev.onIceDisconnected(peerName);
                } else {
                    ev.onDisConnected(peerName);
                }
            }

            @Override
            public void onError(Exception ex) {
                log(Logging.Severity.LS_ERROR, "signal error:" + ex);
            }
        };
        signal = client;
        client.connect();
        return "";
    }

    private static String signalUrl(String signalAddress, String instanceId, String token) {
        String base = signalAddress.contains("://") ? signalAddress : "ws://" + signalAddress;
        int schemeEnd = base.indexOf("://") + 3;
        if (base.indexOf('/', schemeEnd) < 0) {
            base = base + "/signal";
        }
        String sep = base.contains("?") ? "&" : "?";
        return base + sep + "instance_id=" + enc(instanceId) + "&token=" + enc(token == null ? "" : token);
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private void handleSignal(String message) {
        MediaStream.MediaStreamClientEvents ev = events;
        if (ev == null) return;
        JSONObject json;
        try {
            json = JSON.parseObject(message);
        } catch (RuntimeException e) {
            log(Logging.Severity.LS_WARNING, "bad signal message:" + message);
            return;
        }
        String type = json.getString("type");
        if (type == null) return;
        switch (type) {
            case "auth":
                ev.onAuthResult(peerName, json.getIntValue("code"), String.valueOf(json.getString("descriptions")));
                break;
            case "ice_connected":
                iceConnected = true;
                ev.onIceConnected(peerName);
                if (audioEnabled) ev.onAudioOpen();
                break;
            case "channel_open":
                ev.onChannelConnect();
                break;
            case "frame": {
                int w = json.getIntValue("width");
                int h = json.getIntValue("height");
                int r = json.getIntValue("rotation");
                SurfaceViewRenderer target = remoteTarget;
                if (target != null) target.onFrame(w, h, r);
                ev.onFrameResolutionChanged(w, h, r);
                if (!firstFrame) {
                    firstFrame = true;
                    ev.onFirstFrameRendered();
                }
                rotateActivity(w, h);
                break;
            }
            case "stats":
                ev.onStatsDeliverd(message);
                break;
            case "channel": {
                String data = json.getString("data");
                if (data == null) data = "";
                ev.onChannelData(new DataChannel.Buffer(ByteBuffer.wrap(data.getBytes(StandardCharsets.UTF_8)), false), peerName);
                break;
            }
            case "log":
                ev.onSimpleLog(String.valueOf(json.getString("message")), TerminalType.TERMINAL_TYPE_SERVER);
                break;
            case "video_info":
                ev.onVideoInfo(json.getString("info"));
                break;
            case "candidate_pair":
                ev.onSelectedCandidatePairChanged(json.getString("local"), json.getString("remote"), json.getString("info"));
                break;
            case "nats": {
                String reply = ev.onNatsData(peerName, String.valueOf(json.getString("message")));
                if (reply != null && !reply.isEmpty()) {
                    sendJson("nats", "message", reply);
                }
                break;
            }
            default:
                break;
        }
    }

    // In auto-rotate mode the activity follows the stream: landscape for a wide picture.
    private void rotateActivity(int width, int height) {
        final Activity a = activity;
        if (a == null || width <= 0 || height <= 0) return;
        final int orientation = width > height ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        a.runOnUiThread(() -> a.setRequestedOrientation(orientation));
    }

    /** Ends the session; no event is reported for a stop asked for here. */
    public void stop() {
        stopped = true;
        iceConnected = false;
        WebSocketClient client = signal;
        signal = null;
        if (client != null) {
            client.close();
        }
    }

    public boolean isConnected() {
        WebSocketClient client = signal;
        return client != null && client.isOpen();
    }

    /** Sends one text message over the data channel. */
    public void sendData(String data) {
        sendJson("channel", "data", data);
    }

    public void sendKey(int keyCode) {
        sendJson("key", "code", keyCode);
    }

    public void setVideoSize(int width, int height, int fps) {
        JSONObject json = new JSONObject();
        json.put("type", "video_size");
        json.put("width", width);
        json.put("height", height);
        json.put("fps", fps);
        send(json);
    }

    public void setMaxBitrate(int bitrate) {
        maxBitrate = bitrate;
        sendJson("bitrate", "value", bitrate);
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        sendJson("enable", "value", enable);
    }

    public boolean isEnable() {
        return enabled;
    }

    public void setEnableAudio(boolean enable) {
        audioEnabled = enable;
        sendJson("audio", "value", enable);
    }

    private void sendJson(String type, String key, Object value) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put(key, value);
        send(json);
    }

    private void send(JSONObject json) {
        WebSocketClient client = signal;
        if (client != null && client.isOpen()) {
            client.send(json.toJSONString());
        } else {
            log(Logging.Severity.LS_WARNING, "not connected, dropped:" + json.getString("type"));
        }
    }

    private void log(Logging.Severity severity, String msg) {
        Loggable l = loggable;
        if (l != null) {
            l.onLogMessage(msg, severity, TAG);
        }
    }
}
