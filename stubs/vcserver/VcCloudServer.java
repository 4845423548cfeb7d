// Replacement for the cloud-phone service (forward server + one cloud phone) that the SDK
// com.vc.videosdk talks to; no such service can be reached from here. It listens on one loopback
// address, the SDK's forwardServerAddress (and signal address): websocket upgrades go to the
// control/signalling server (ControlServer, Java-WebSocket), plain HTTP to the file server
// (FileServer, JDK httpserver). Both answer from the PhoneState of the one phone served.
//
//   VcCloudServer server = new VcCloudServer("10.0.0.8", "control-token", "stream-token",
//           new PhoneState("com.example.game")).start();
//   String address = server.getAddress();   // "127.0.0.1:<port>"
package vcserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class VcCloudServer {
    private static final int MAX_HEADER = 64 * 1024;

    private final PhoneState phone;
    private final String ip;
    private final String controlToken;
    private final String streamToken;
    private int pieceSize = 1024 * 1024;

    private ControlServer control;
    private FileServer files;
    private ServerSocket front;
    private Thread acceptor;
    private volatile boolean running;

    /**
     * @param ip           the phone's ip, as the SDK passes it (null: any)
     * @param controlToken Authorization of control connections and file requests
     * @param streamToken  token of the video stream (null: any)
     */
    public VcCloudServer(String ip, String controlToken, String streamToken, PhoneState phone) {
        this.ip = ip;
        this.controlToken = controlToken;
        this.streamToken = streamToken;
        this.phone = phone;
    }

    /** Size of the pieces a download is split into (default 1 MiB); set before start(). */
    public VcCloudServer pieceSize(int bytes) {
        this.pieceSize = Math.max(1, bytes);
        return this;
    }

    public synchronized VcCloudServer start() throws IOException, InterruptedException {
        control = new ControlServer(phone, ip, controlToken, streamToken);
        control.start();
        final int wsPort = control.awaitPort();
        files = new FileServer(phone, ip, controlToken, pieceSize);
        final int httpPort = files.getPort();
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        running = true;
        acceptor = new Thread(() -> acceptLoop(wsPort, httpPort), "vcserver-front");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    /** host:port to give the SDK as forwardServerAddress and as signal address. */
    public String getAddress() {
        return "127.0.0.1:" + front.getLocalPort();
    }

    public PhoneState getPhone() {
        return phone;
    }

    /** Preview pictures sent so far. */
    public int getPreviewFrames() {
        return control.getPreviewFrames();
    }

    public synchronized void stop() throws InterruptedException {
        running = false;
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        if (files != null) files.shutdown();
        if (control != null) control.shutdown();
    }

    // ------------------------------------------------------------------ the phone's own doings

    /** The phone's clipboard changes: pushed to clipboard_transmission subscribers. */
    public void phoneCopies(String text) {
        phone.setClipboard(text);
        control.publish("clipboard_transmission", text);
    }

    /** The phone's brightness changes: pushed to screen_brightness subscribers. */
    public void phoneBrightness(int brightness) {
        phone.setBrightness(brightness);
        control.publish("screen_brightness", brightness);
    }

    /** An app on the phone sends a message out: pushed to message_transmission subscribers. */
    public void appSends(String packageName, String message) {
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("package_name", packageName);
        data.put("message", message);
        control.publish("message_transmission", data);
    }

    /** An input field on the phone gets focus: the stream is told to show the keyboard. */
    public void phoneShowsKeyboard() {
        control.channelToStreams("{\"type\":\"keyboardFeedbackBean\"}");
    }

    /** The phone asks for the local (1) or cloud (2) keyboard. */
    public void phoneInputMethod(int type) {
        control.channelToStreams("{\"type\":\"InputMethod\",\"data\":{\"type\":" + type + "}}");
    }

    /** The stream connection breaks, as on a network loss. */
    public void dropStreams() {
        control.dropStreams();
    }

    // ------------------------------------------------------------------ front: one port for both

    private void acceptLoop(int wsPort, int httpPort) {
        while (running) {
            final Socket client;
            try {
                client = front.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(() -> route(client, wsPort, httpPort), "vcserver-route");
            t.setDaemon(true);
            t.start();
        }
    }

    // Reads the request head, then joins the client to the backend that speaks its protocol.
    private void route(Socket client, int wsPort, int httpPort) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = new byte[MAX_HEADER];
            int len = 0;
            while (len < head.length) {
                int n = in.read(head, len, head.length - len);
                if (n < 0) break;
                len += n;
                if (endOfHead(head, len)) break;
            }
            if (len == 0) {
                client.close();
                return;
            }
            String text = new String(head, 0, len, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? wsPort : httpPort);
            backend.getOutputStream().write(head, 0, len);
            backend.getOutputStream().flush();
            Thread up = new Thread(() -> pipe(in, backend), "vcserver-pipe");
            up.setDaemon(true);
            up.start();
            pipe(backend.getInputStream(), client);
            // the backend is done: end both sides (this also ends the upstream pipe)
            closeQuietly(client);
            closeQuietly(backend);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // gone
            }
        }
    }

    private static boolean endOfHead(byte[] b, int len) {
        for (int i = 3; i < len; i++) {
            if (b[i - 3] == '\r' && b[i - 2] == '\n' && b[i - 1] == '\r' && b[i] == '\n') return true;
        }
        return false;
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buf = new byte[16 * 1024];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // gone
        }
    }
}
