/*
 * Exercises the video SDK's manager, topic, file and stream classes against VcCloudServer, an
 * in-process server that changes a PhoneState as requests arrive. setUp makes a new phone with two
 * apps and a new server and sets up the singleton VcOperateManager. tearDown disconnects the
 * TopicManager, waits for a recorded topic connection to report its close, releases the manager
 * and stops the server. One-shot operations go through op(), which turns the SDK listener into a
 * future. Topic calls need connectTopic() first. Each test checks the code or data that reached
 * the listener and then the phone state the server changed.
 */
package com.vc.videosdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.vc.videosdk.custom.OperatorListener;
import com.vc.videosdk.custom.PreviewOperatorListener;
import com.vc.videosdk.enums.KeyType;
import com.vc.videosdk.enums.KeyboardType;
import com.vc.videosdk.enums.StreamScaleType;
import com.vc.videosdk.enums.VideoQuality;
import com.vc.videosdk.interfaces.FileOperatorListener;
import com.vc.videosdk.interfaces.ScreenOrientationListener;
import com.vc.videosdk.interfaces.ScreenResolutionListener;
import com.vc.videosdk.interfaces.ScreenShotListener;
import com.vc.videosdk.interfaces.SubscribeTopicListener;
import com.vc.videosdk.interfaces.VcStreamListener;
import com.vc.videosdk.interfaces.WebSocketConnectListener;
import com.vc.videosdk.utils.VcFileUtil;

import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.SurfaceViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import vcserver.PhoneState;
import vcserver.VcCloudServer;

/**
 * The SDK's jobs, through its own classes, against the cloud-phone replacement in stubs/vcserver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VcSdkTest {
    /**
     * IP and TOKEN are given both to the server and to every call; a call with any other token is
     * answered with -1.
     */
    private static final String IP = "10.0.0.8";
    /**
     * The server takes separate tokens for control requests and for the video stream;
     * streamQualityKeysAndSensors passes STREAM_TOKEN to startConnect.
     */
    private static final String TOKEN = "control-token";
    private static final String STREAM_TOKEN = "stream-token";
    private static final String INSTANCE = "instance-1";
    /**
     * Passed to each manager operation as its timeout; op() itself waits up to 15 seconds.
     */
    private static final int TIMEOUT = 10000;

    private VcCloudServer server;
    private PhoneState phone;
    private String address;
    private VcOperateManager manager;
    /**
     * Set only by connectTopic(), so it is null unless the running test opened a topic connection;
     * JUnit makes a new test instance for each test.
     */
    private TopicRecorder topic;

    /** What an OperatorListener was told. */
    private static final class Result {
        final String requestId;
        final int code;
        final String message;
        final String data;

        Result(String requestId, int code, String message, String data) {
            this.requestId = requestId;
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The phone starts with the game and the tool package; the app tests below hide, disable,
        // root and uninstall these two.
        phone = new PhoneState("com.example.game", "com.example.tool");
        // The server's piece size of 4096 is smaller than downloadsAFileInPieces' file of more
        // than 10000 bytes, so that file arrives in more than one piece.
        server = new VcCloudServer(IP, TOKEN, STREAM_TOKEN, phone).pieceSize(4096).start();
        address = server.getAddress();
        manager = VcOperateManager.getInstance();
        // VcOperateManager is a singleton, so each test calls init on the shared instance again
        // before using it.
        manager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Runs even when the test never connected a topic; only the wait below depends on topic.
        TopicManager.Companion.getInstance().disconnect();
        if (topic != null) {
            // the closed connection's late onClose would close the next test's connection
            waitFor(() -> topic.states.contains(false));
        }
        // The manager is released before the server stops.
        manager.release();
        server.stop();
    }

    // ------------------------------------------------------------------ connect

    @Test
    public void connectsAndDisconnects() throws Exception {
        CompletableFuture<Boolean> opened = new CompletableFuture<>();
        CompletableFuture<Integer> closed = new CompletableFuture<>();
        // "raw-1" is the name the connection is registered under, so it can be looked up and is
        // gone once closed.
        ClientConnect connect = WebSocketManager.Companion.getInstance().addClient(
                "raw-1", address, IP, TOKEN, manager.getDeviceId(), new WebSocketConnectListener() {
                    @Override
                    public void onOpen(ServerHandshake socket) {
                        opened.complete(true);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        closed.complete(code);
                    }

                    @Override
                    public void onRecMessage(String message) {
                    }

                    @Override
                    public void onError(Exception ex) {
                        opened.completeExceptionally(ex);
                    }
                });
        assertNotNull(connect);
        assertTrue(opened.get(10, TimeUnit.SECONDS));
        assertEquals(connect, WebSocketManager.Companion.getInstance().getClientConnect("raw-1"));
        WebSocketManager.Companion.getInstance().closeConnect(connect);
        closed.get(10, TimeUnit.SECONDS);
        // After closeConnect and its onClose, the manager no longer returns a connection under
        // that name.
        assertEquals(null, WebSocketManager.Companion.getInstance().getClientConnect("raw-1"));

        // the topic connection reports its state to the subscriber
        TopicRecorder topic = connectTopic();
        TopicManager.Companion.getInstance().disconnect();
        waitFor(() -> topic.states.contains(false));
    }

    @Test
    public void refusedConnectionReachesTheListenersError() throws Exception {
        // Port 0 makes the OS pick a free port; the socket is closed again so nothing listens
        // there and the connection is refused.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        CompletableFuture<Exception> error = new CompletableFuture<>();
        WebSocketManager.Companion.getInstance().addClient("refused", "127.0.0.1:" + port, IP, TOKEN,
                manager.getDeviceId(), new WebSocketConnectListener() {
                    @Override
                    public void onOpen(ServerHandshake socket) {
                        error.completeExceptionally(new AssertionError("opened"));
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                    }

                    @Override
                    public void onRecMessage(String message) {
                    }

                    @Override
                    public void onError(Exception ex) {
                        error.complete(ex);
                    }
                });
        // Only onError completes the future normally; an onOpen completes it with an
        // AssertionError, which fails get().
        assertNotNull(error.get(10, TimeUnit.SECONDS));

        // an operation on a refused connection, and one with a wrong token, report -1
        Result refused = op(l -> manager.setClipBoard(INSTANCE, "127.0.0.1:" + port, IP, TOKEN, "x", TIMEOUT, l));
        assertEquals(-1, refused.code);
        Result badToken = op(l -> manager.setClipBoard(INSTANCE, address, IP, "wrong", "x", TIMEOUT, l));
        assertEquals(-1, badToken.code);
        // Neither call reached the phone, so its clipboard stays empty.
        assertEquals("", phone.getClipboard());
    }

    // ------------------------------------------------------------------ app and system operations

    @Test
    public void clipboardAndAppOperations() throws Exception {
        assertEquals(0, op(l -> manager.setClipBoard(INSTANCE, address, IP, TOKEN, "copied text", TIMEOUT, l)).code);
        assertEquals("copied text", phone.getClipboard());

        ArrayList<String> apps = new ArrayList<>(Arrays.asList("com.example.game", "com.example.tool"));
        assertEquals(0, op(l -> manager.hideApp(INSTANCE, address, IP, TOKEN, apps, TIMEOUT, l)).code);
        // After hiding, the phone's hidden list equals the requested list, in the same order.
        assertEquals(apps, phone.getHiddenApps());
        Result hidden = op(l -> manager.getHideAppList(INSTANCE, address, IP, TOKEN, TIMEOUT, l));
        assertEquals(0, hidden.code);
        assertTrue(hidden.data, hidden.data.contains("com.example.tool"));
        ArrayList<String> one = new ArrayList<>(Arrays.asList("com.example.tool"));
        assertEquals(0, op(l -> manager.displayApp(INSTANCE, address, IP, TOKEN, one, TIMEOUT, l)).code);
        // Showing only the tool leaves just the game hidden.
        assertEquals(Arrays.asList("com.example.game"), phone.getHiddenApps());

        assertEquals(0, op(l -> manager.disableApp(INSTANCE, address, IP, TOKEN, "com.example.game", TIMEOUT, l)).code);
        assertTrue(phone.isDisabled("com.example.game"));
        assertEquals(0, op(l -> manager.enableApp(INSTANCE, address, IP, TOKEN, "com.example.game", TIMEOUT, l)).code);
        assertFalse(phone.isDisabled("com.example.game"));

        assertEquals(0, op(l -> manager.rootApp(INSTANCE, address, IP, TOKEN, 1, Arrays.asList("com.example.tool"), TIMEOUT, l)).code);
        assertTrue(phone.isRooted("com.example.tool"));
        assertEquals(0, op(l -> manager.sysRoot(INSTANCE, address, IP, TOKEN, 1, TIMEOUT, l)).code);
        assertTrue(phone.isSystemRoot());

        assertEquals(0, op(l -> manager.cleanAppData(INSTANCE, address, IP, TOKEN, "com.example.game", TIMEOUT, l)).code);
        // One cleanAppData call adds one to the phone's clean count for that package.
        assertEquals(1, phone.getDataCleanCount("com.example.game"));

        assertEquals(0, op(l -> manager.unInstallApp(INSTANCE, address, IP, TOKEN, "com.example.tool", TIMEOUT, l)).code);
        assertFalse(phone.isInstalled("com.example.tool"));
        // the phone's answer for an app it does not have reaches the listener as is
        Result again = op(l -> manager.unInstallApp(INSTANCE, address, IP, TOKEN, "com.example.tool", TIMEOUT, l));
        // The second uninstall gets code 1, and the message says the app is not installed.
        assertEquals(1, again.code);
        assertTrue(again.message, again.message.contains("not installed"));
    }

    // ------------------------------------------------------------------ install

    @Test
    public void installsAnApkUploadedInBlocks() throws Exception {
        // A zip with a 20000-byte stored entry is at least 20000 bytes, so with 8192-byte blocks
        // it is sent in three blocks.
        byte[] apk = apkBytes(20000);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "com.example.newgame.apk");
        Files.write(file.toPath(), apk);
        VcFileUtil.Companion.getInstance().setBlockSize(8192); // 3 blocks

        connectTopic();
        CompletableFuture<Object[]> installed = new CompletableFuture<>();
        // installApkFromFile sends over the topic connection opened just above; the callback
        // reports success, a message, the request id and the source path.
        TopicManager.Companion.getInstance().installApkFromFile(file.getPath(), 30000,
                (ok, message, requestId, srcData) -> installed.complete(new Object[]{ok, message, srcData}));
        Object[] result = installed.get(20, TimeUnit.SECONDS);
        // VcFileUtil is a singleton, so the block size is put back to 0 before the assertions and
        // doesn't carry into later tests.
        VcFileUtil.Companion.getInstance().setBlockSize(0);

        assertEquals("install: " + result[1], true, result[0]);
        assertEquals(file.getPath(), result[2]);
        // The phone must hold exactly the uploaded bytes under /data/local/tmp with the local file
        // name, and install from that path.
        assertArrayEquals(apk, phone.getFile("/data/local/tmp/com.example.newgame.apk"));
        assertTrue(phone.isInstalled("com.example.newgame"));
        assertEquals("/data/local/tmp/com.example.newgame.apk", phone.getInstalledFrom("com.example.newgame"));
    }

    @Test
    public void downloadsAFileInPieces() throws Exception {
        byte[] data = apkBytes(10000);
        phone.putFile("/sdcard/Documents/save.dat", data);
        CompletableFuture<String> done = new CompletableFuture<>();
        List<Integer> progress = new CopyOnWriteArrayList<>();
        // Downloads over a direct connection with the control token; no topic connection is
        // opened.
        VcFileUtil.Companion.getInstance().downloadFile("/sdcard/Documents/save.dat", TOKEN, IP, address,
                fileListener(done, progress));
        // awaitIdling runs the main looper while waiting, so download callbacks posted there can
        // complete the future.
        String local = awaitIdling(done);
        assertArrayEquals(data, Files.readAllBytes(new File(local).toPath()));
        // At least one progress value must have been reported along the way.
        assertFalse(progress.isEmpty());
    }

    // ------------------------------------------------------------------ location, preview, screen

    @Test
    public void setsTheVirtualLocation() throws Exception {
        // Longitude and latitude go as strings and the phone stores them as doubles, compared to
        // within 1e-9.
        assertEquals(0, op(l -> manager.setVirtualLocation(INSTANCE, address, IP, TOKEN, "116.397", "39.908", TIMEOUT, l)).code);
        assertEquals(116.397, phone.getLongitude(), 1e-9);
        assertEquals(39.908, phone.getLatitude(), 1e-9);
        // A longitude of 500 is rejected with code 400.
        assertEquals(400, op(l -> manager.setVirtualLocation(INSTANCE, address, IP, TOKEN, "500", "0", TIMEOUT, l)).code);
    }

    @Test
    public void startsAndStopsThePreview() throws Exception {
        CompletableFuture<Integer> started = new CompletableFuture<>();
        List<Bitmap> pictures = new CopyOnWriteArrayList<>();
        // The four string arguments are passed as the preview's settings; operatorResult reports
        // the start and previewData delivers each picture.
        manager.sysPreviewStart(INSTANCE, address, IP, TOKEN, "200", "90", "160", "60", TIMEOUT, new PreviewOperatorListener() {
            @Override
            public void operatorResult(String requestId, String instanceId, int code, String type, String message) {
                started.complete(code);
            }

            @Override
            public void previewData(Bitmap bitmap) {
                pictures.add(bitmap);
            }
        });
        assertEquals(0, (int) started.get(10, TimeUnit.SECONDS));
        // Waiting for two pictures shows that pictures keep arriving after the first one.
        waitFor(() -> pictures.size() >= 2);
        assertTrue(phone.isPreviewing());

        // while the preview runs, operations travel over its connection
        assertEquals(0, op(l -> manager.setAppPreview(INSTANCE, address, IP, TOKEN, "com.example.game", 1, TIMEOUT, l)).code);
        assertEquals(1, phone.getAppPreview("com.example.game"));

        Result stopped = op(l -> manager.sysPreviewStop(INSTANCE, address, IP, TOKEN, TIMEOUT, l));
        assertEquals(0, stopped.code);
        assertFalse(phone.isPreviewing());
        // Stopping the preview also drops the connection registered under INSTANCE in
        // WebSocketManager.
        waitFor(() -> WebSocketManager.Companion.getInstance().getClientConnect(INSTANCE) == null);
    }

    @Test
    public void takesAScreenshot() throws Exception {
        Result shot = op(l -> manager.sysScreenshot(INSTANCE, address, IP, TOKEN, 80, false, TIMEOUT, l));
        assertEquals(0, shot.code);
        // The manager screenshot returns the phone-side path in data, and the phone must have a
        // file there.
        assertNotNull(phone.getFile(shot.data));

        connectTopic();
        CompletableFuture<String> saved = new CompletableFuture<>();
        TopicManager.Companion.getInstance().sysScreenshot(80, false, new ScreenShotListener() {
            @Override
            public void onResult(boolean isSuccess, String message, String requestId, String filePath) {
                if (isSuccess) saved.complete(filePath);
                else saved.completeExceptionally(new AssertionError(message));
            }
        });
        String local = saved.get(10, TimeUnit.SECONDS);
        byte[] png = Files.readAllBytes(new File(local).toPath());
        // This is the second screenshot of the test, so the phone holds it as screenshot_2.png;
        // the local copy must match it byte for byte.
        assertArrayEquals(phone.getFile("/sdcard/Pictures/Screenshots/screenshot_2.png"), png);
    }

    @Test
    public void readsAndSetsResolutionAndOrientation() throws Exception {
        TopicRecorder topic = connectTopic();
        // The resolution topic is subscribed before any change so resolutionChange reports the
        // later size; the phone starts at 1080x1920.
        TopicManager.Companion.getInstance().subscribeResolutionTopic();
        waitFor(() -> topic.resolutionSubscribed.contains(true));
        assertEquals("1080x1920", resolution());

        assertEquals(0, op(l -> manager.setResolution(INSTANCE, address, IP, TOKEN, "720", "1280", TIMEOUT, l)).code);
        assertEquals("720x1280", resolution());
        // The change made through the manager must reach the topic subscriber as well as a fresh
        // query.
        waitFor(() -> topic.resolutions.contains("720x1280"));

        assertEquals(0, op(l -> manager.setScreenOrientation(INSTANCE, address, IP, TOKEN, 1, TIMEOUT, l)).code);
        CompletableFuture<Integer> orientation = new CompletableFuture<>();
        TopicManager.Companion.getInstance().getScreenOrientation(new ScreenOrientationListener() {
            @Override
            public void onResult(int value, String message, String requestId) {
                orientation.complete(value);
            }
        });
        // The orientation set through the manager is read back both through the topic and through
        // the manager's JSON data.
        assertEquals(1, (int) orientation.get(10, TimeUnit.SECONDS));
        Result read = op(l -> manager.getScreenOrientation(INSTANCE, address, IP, TOKEN, TIMEOUT, l));
        assertTrue(read.data, read.data.contains("\"orientation\":1"));
    }

    // ------------------------------------------------------------------ stream: quality, keys, sensors

    @Test
    public void streamQualityKeysAndSensors() throws Exception {
        // The test expects this phone config to give 2000 for HIGH_DEFINITION and 500 for SMOOTH,
        // to accept a custom 4000 and to refuse 7000.
        phone.setStreamQualityConfig("3000:2000:1000:500:1:6000");
        StreamRecorder events = new StreamRecorder();
        VcSurfaceView view = new VcSurfaceView(RuntimeEnvironment.getApplication(), null);
        view.setVcStreamListener(events);
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(RuntimeEnvironment.getApplication());
        view.startConnect(address, INSTANCE, "h264", 30, 720, 1280, STREAM_TOKEN, renderer, address, IP, TOKEN,
                VideoQuality.HIGH_DEFINITION, StreamScaleType.SCALE_ASPECT_FIT);
        // Stream listener events are posted to the main looper, so waitIdling runs it while
        // polling.
        waitIdling(() -> events.firstFrame && events.channel);
        assertEquals(0, events.authCode);
        assertEquals(2000, phone.getStreamBitrate()); // HIGH_DEFINITION from the phone's config
        // The renderer's frame width matches the 720 passed to startConnect.
        assertEquals(720, renderer.getFrameWidth());

        assertTrue(view.setVideoQuality(VideoQuality.SMOOTH));
        waitFor(() -> phone.getStreamBitrate() == 500);
        assertEquals("Success", view.setCustomQuality(4000));
        waitFor(() -> phone.getStreamBitrate() == 4000);
        // A refused custom quality gets a message starting "Exceeding" instead of "Success", and
        // the bitrate the phone last received stays at 4000.
        assertTrue(view.setCustomQuality(7000).startsWith("Exceeding"));
        assertTrue(view.setKeyboardType(KeyboardType.CLOUD));
        // The phone records the CLOUD keyboard type as 2.
        waitFor(() -> phone.getKeyboardType() == 2);

        assertTrue(view.sendKeyEvent(KeyType.HOME));
        assertTrue(view.sendKeyEvent(KeyType.BACK));
        assertTrue(phone.awaitEvents(0, 2, 0, 10000));
        // HOME and BACK arrive at the phone in the order sent, as 3 then 4.
        assertEquals(Arrays.asList(3, 4), phone.getKeys());

        connectTopic();
        TopicManager topics = TopicManager.Companion.getInstance();
        topics.sendLightSensorData(12.5f);
        topics.sendAccelerometerSensorData(1f, 2f, 3f); // first reading: kept, not sent
        Thread.sleep(150);
        topics.sendAccelerometerSensorData(5f, 5f, 5f);
        assertTrue(phone.awaitEvents(2, 2, 0, 10000));
        // Only two sensor events reach the phone, the light reading and the second accelerometer
        // reading, in that order.
        List<PhoneState.SensorEvent> sensors = phone.getSensorEvents();
        assertEquals(18, sensors.get(0).type);
        assertArrayEquals(new float[]{12.5f}, sensors.get(0).values, 0f);
        assertEquals(14, sensors.get(1).type);
        assertArrayEquals(new float[]{5f, 5f, 5f}, sensors.get(1).values, 0f);

        // a stream lost without a stop is reported
        server.dropStreams();
        waitIdling(() -> events.abnormal);
        // The reconnect count is set to 0 before release.
        view.setReconnecStreamCounts(0);
        view.release();
    }

    @Test
    public void writesTheSdkLog() throws Exception {
        op(l -> manager.setClipBoard(INSTANCE, address, IP, TOKEN, "logged", TIMEOUT, l));
        // The SDK writes its log under vc_sdk in external storage; after one clipboard call there
        // must be exactly one VcVideoLog-*.log file, and it must mention "sys_clipboard".
        File folder = new File(Environment.getExternalStorageDirectory(), "vc_sdk");
        File[] logs = folder.listFiles((dir, name) -> name.startsWith("VcVideoLog-") && name.endsWith(".log"));
        assertNotNull(logs);
        assertEquals(1, logs.length);
        String text = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(text.contains("sys_clipboard"));
    }

    // ------------------------------------------------------------------ helpers

    private Result op(Consumer<OperatorListener> call) throws Exception {
        CompletableFuture<Result> result = new CompletableFuture<>();
        call.accept((requestId, instanceId, code, message, data) ->
                result.complete(new Result(requestId, code, message, data)));
        return result.get(15, TimeUnit.SECONDS);
    }

    /**
     * Asks through the topic connection, so a topic must be connected first, and returns the size
     * as "widthxheight", e.g. "720x1280".
     */
    private String resolution() throws Exception {
        CompletableFuture<String> size = new CompletableFuture<>();
        TopicManager.Companion.getInstance().getScreenResolution(new ScreenResolutionListener() {
            @Override
            public void onResult(int width, int height, String message, String requestId) {
                size.complete(width + "x" + height);
            }
        });
        return size.get(10, TimeUnit.SECONDS);
    }

    /**
     * Blocks until the recorder sees a successful connect, then keeps it in topic so tearDown
     * waits for its close.
     */
    private TopicRecorder connectTopic() throws Exception {
        TopicRecorder recorder = new TopicRecorder();
        TopicManager.Companion.getInstance().buildConnect(INSTANCE, address, IP, TOKEN, recorder);
        waitFor(() -> recorder.states.contains(true));
        topic = recorder;
        return recorder;
    }

    /**
     * onSuccess completes the future with the local path, onFail completes it with an
     * AssertionError, and every progress value is appended.
     */
    private static FileOperatorListener fileListener(CompletableFuture<String> done, List<Integer> progress) {
        return new FileOperatorListener() {
            @Override
            public void onSuccess(String message, String requestId, String filePath) {
                done.complete(filePath);
            }

            @Override
            public void onFail(String message, String requestId) {
                done.completeExceptionally(new AssertionError(message));
            }

            @Override
            public void onProgress(int progressValue) {
                progress.add(progressValue);
            }
        };
    }

    /**
     * Makes a real zip whose single stored entry is named AndroidManifest.xml; the fixed seed 7
     * gives the same bytes on every run and level 0 keeps the zip at least as large as payload.
     */
    private static byte[] apkBytes(int payload) throws IOException {
        byte[] body = new byte[payload];
        new Random(7).nextBytes(body);
        File tmp = File.createTempFile("apk", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp))) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(body);
            zip.closeEntry();
        }
        // Returns the zip's bytes and deletes the temp file, so callers get an array, not a file.
        byte[] bytes = Files.readAllBytes(tmp.toPath());
        tmp.delete();
        return bytes;
    }

    /**
     * Polls every 20 ms for up to 10 seconds without running the main looper, so it only sees
     * changes made off that looper.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Waits while running what background threads post to the main looper. */
    private static void waitIdling(BooleanSupplier condition) throws InterruptedException {
        // The looper is run before each check, so callbacks posted since the last pass count;
        // after 10 seconds it fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Waits the same way as waitIdling until the future is done; get() then returns its value or
     * throws its failure.
     */
    private static <T> T awaitIdling(CompletableFuture<T> future) throws Exception {
        waitIdling(future::isDone);
        return future.get();
    }

    /**
     * Records topic callbacks in copy-on-write lists so the polling test thread can read them
     * while callbacks append; states gets true on connect and false on close.
     */
    private static final class TopicRecorder implements SubscribeTopicListener {
        final List<Boolean> states = new CopyOnWriteArrayList<>();
        final List<String> resolutions = new CopyOnWriteArrayList<>();
        final List<Boolean> resolutionSubscribed = new CopyOnWriteArrayList<>();

        @Override
        public void connectResult(boolean isSuccess) {
            states.add(isSuccess);
        }

        @Override
        public void subMessageTransmissResult(boolean isSuccess, String message, String requestId) {
        }

        @Override
        public void subResolutionChangeResult(boolean isSuccess, String message, String requestId) {
            resolutionSubscribed.add(isSuccess);
        }

        @Override
        public void subClipboardTransmissResult(boolean isSuccess, String message, String requestId) {
        }

        @Override
        public void subScreenBrightResult(boolean isSuccess, String message, String requestId) {
        }

        @Override
        public void resolutionChange(int width, int height) {
            resolutions.add(width + "x" + height);
        }

        @Override
        public void clipboardCallback(String data) {
        }

        @Override
        public void screenBrightChange(int brightness) {
        }

        @Override
        public void messageCallback(String packageName, String message) {
        }
    }

    /**
     * Fields are volatile so the polling thread sees the listener's writes; authCode starts at -1,
     * so reading 0 means an auth result with code 0 arrived.
     */
    private static final class StreamRecorder implements VcStreamListener {
        volatile int authCode = -1;
        volatile boolean firstFrame;
        volatile boolean channel;
        volatile boolean abnormal;

        @Override
        public void onIceConnected(String peerName) {
        }

        @Override
        public void onAuthResult(String peerName, int code, String descriptions) {
            authCode = code;
        }

        @Override
        public void onDisConnected(String peerName) {
        }

        @Override
        public void videoSizeSettingFail(String reason) {
        }

        @Override
        public void streamInfo(Integer frameWidth, Integer frameHeight, String frameRate, float delay,
                               int receivePerSecond, String packetLossRate, String decodeTime) {
        }

        @Override
        public void onAbnormalDisconnected() {
            abnormal = true;
        }

        @Override
        public void reconnectSuccess() {
        }

        @Override
        public void reconnectFail() {
        }

        @Override
        public void onFirstFrameRendered() {
            firstFrame = true;
        }

        @Override
        public void onKeyboardType(KeyboardType type) {
        }

        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        }

        @Override
        public void onChannelConnect() {
            channel = true;
        }
    }
}
