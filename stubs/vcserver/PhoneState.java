// Part of the replacement for the cloud-phone service used by com.vc.videosdk (see VcCloudServer):
// the state of the one cloud phone it serves. The control and file servers change it as the SDK
// asks; tests read it back (and may set it up, e.g. installed apps or files on the phone).
package vcserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds all state of one phone behind the object's own monitor, because the HTTP handler threads
 * and test threads reach it at the same time. The public getters return copies of the lists and
 * sets and clones of file contents, so a caller never shares a collection or array with this
 * object, and putFile also stores a clone. The package-private setters are called by the servers.
 * Each add method for sensor frames, keys or channel messages calls notifyAll, which wakes
 * awaitEvents; that method waits again after every wake until all three counts are reached or the
 * deadline passes, and returns false on timeout. uninstall clears the package from every per-app
 * set and map except the data-clean count. findFileByName walks the paths in reverse insertion
 * order, and replacing an existing path keeps its original place in the LinkedHashMap. Input with
 * opType -1 deletes the last typed character.
 */
public class PhoneState {

    /** One sensor frame received: its type code and values. */
    public static final class SensorEvent {
        public final int type;
        public final float[] values;

        SensorEvent(int type, float[] values) {
            this.type = type;
            this.values = values;
        }

        @Override
        public String toString() {
            return "SensorEvent(" + type + ", " + Arrays.toString(values) + ")";
        }
    }

    private final Set<String> installedApps = new LinkedHashSet<>();
    private final Set<String> hiddenApps = new LinkedHashSet<>();
    private final Set<String> disabledApps = new LinkedHashSet<>();
    private final Set<String> rootedApps = new LinkedHashSet<>();
    private final Map<String, Integer> dataCleanCount = new HashMap<>();
    private final Map<String, Integer> appPreview = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> installedFrom = new HashMap<>();
    private final List<String> appMessages = new ArrayList<>();
    private final List<SensorEvent> sensorEvents = new ArrayList<>();
    private final List<Integer> keys = new ArrayList<>();
    private final List<String> channelMessages = new ArrayList<>();

    private String clipboard = "";
    private boolean systemRoot;
    private Double longitude;
    private Double latitude;
    private int width = 1080;
    private int height = 1920;
    private int orientation;
    private boolean barVisible = true;
    private int shake;
    private int blow;
    private int brightness = 128;
    private boolean previewing;
    private int screenshotCount;
    private String streamQualityConfig = "2800:2200:1500:800:1:8000";
    private int streamBitrate;
    private int videoWidth;
    private int videoHeight;
    private int videoFps;
    private boolean streamEnabled = true;
    private boolean audioEnabled = true;
    private int keyboardType;
    private String deviceInfo = "";
    private final StringBuilder inputText = new StringBuilder();

    public PhoneState(String... installedPackages) {
        installedApps.addAll(Arrays.asList(installedPackages));
    }

    // ----- apps -----

    public synchronized boolean isInstalled(String pkg) {
        return installedApps.contains(pkg);
    }

    public synchronized List<String> getInstalledApps() {
        return new ArrayList<>(installedApps);
    }

    public synchronized void install(String pkg, String from) {
        installedApps.add(pkg);
        installedFrom.put(pkg, from);
    }

    /** Where an installed package came from (the uploaded file's path or the URL), or null. */
    public synchronized String getInstalledFrom(String pkg) {
        return installedFrom.get(pkg);
    }

    public synchronized boolean uninstall(String pkg) {
        hiddenApps.remove(pkg);
        disabledApps.remove(pkg);
        rootedApps.remove(pkg);
        installedFrom.remove(pkg);
        appPreview.remove(pkg);
        return installedApps.remove(pkg);
    }

    public synchronized List<String> getHiddenApps() {
        return new ArrayList<>(hiddenApps);
    }

    synchronized void setHidden(String pkg, boolean hidden) {
        if (hidden) hiddenApps.add(pkg); else hiddenApps.remove(pkg);
    }

    public synchronized boolean isDisabled(String pkg) {
        return disabledApps.contains(pkg);
    }

    synchronized void setDisabled(String pkg, boolean disabled) {
        if (disabled) disabledApps.add(pkg); else disabledApps.remove(pkg);
    }

    public synchronized boolean isRooted(String pkg) {
        return rootedApps.contains(pkg);
    }

    synchronized void setRooted(String pkg, boolean rooted) {
        if (rooted) rootedApps.add(pkg); else rootedApps.remove(pkg);
    }

    public synchronized int getDataCleanCount(String pkg) {
        Integer n = dataCleanCount.get(pkg);
        return n == null ? 0 : n;
    }

    synchronized void cleanData(String pkg) {
        dataCleanCount.put(pkg, getDataCleanCount(pkg) + 1);
    }

    /** 1 while the app's preview is on, 0 after it was turned off, -1 if never set. */
    public synchronized int getAppPreview(String pkg) {
        Integer v = appPreview.get(pkg);
        return v == null ? -1 : v;
    }

    synchronized void setAppPreview(String pkg, int opt) {
        appPreview.put(pkg, opt);
    }

    public synchronized List<String> getAppMessages() {
        return new ArrayList<>(appMessages);
    }

    synchronized void addAppMessage(String pkg, String message) {
        appMessages.add(pkg + ":" + message);
    }

    // ----- files -----

    public synchronized byte[] getFile(String path) {
        byte[] b = files.get(path);
        return b == null ? null : b.clone();
    }

    public synchronized void putFile(String path, byte[] data) {
        files.put(path, data.clone());
    }

    public synchronized List<String> getFilePaths() {
        return new ArrayList<>(files.keySet());
    }

    /** Path of the file of this name, looking at the newest first, or null. */
    public synchronized String findFileByName(String name) {
        List<String> paths = new ArrayList<>(files.keySet());
        Collections.reverse(paths);
        for (String p : paths) {
            if (p.equals(name) || p.endsWith("/" + name)) return p;
        }
        return null;
    }

    synchronized int nextScreenshot() {
        return ++screenshotCount;
    }

    // ----- system -----

    public synchronized String getClipboard() {
        return clipboard;
    }

    synchronized void setClipboard(String clipboard) {
        this.clipboard = clipboard;
    }

    public synchronized boolean isSystemRoot() {
        return systemRoot;
    }

    synchronized void setSystemRoot(boolean systemRoot) {
        this.systemRoot = systemRoot;
    }

    public synchronized Double getLongitude() {
        return longitude;
    }

    public synchronized Double getLatitude() {
        return latitude;
    }

    synchronized void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public synchronized int getWidth() {
        return width;
    }

    public synchronized int getHeight() {
        return height;
    }

    synchronized void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized int getOrientation() {
        return orientation;
    }

    synchronized void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public synchronized boolean isBarVisible() {
        return barVisible;
    }

    synchronized void setBarVisible(boolean barVisible) {
        this.barVisible = barVisible;
    }

    public synchronized int getShake() {
        return shake;
    }

    synchronized void setShake(int shake) {
        this.shake = shake;
    }

    public synchronized int getBlow() {
        return blow;
    }

    synchronized void setBlow(int blow) {
        this.blow = blow;
    }

    public synchronized int getBrightness() {
        return brightness;
    }

    synchronized void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public synchronized boolean isPreviewing() {
        return previewing;
    }

    synchronized void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    // ----- stream -----

    public synchronized String getStreamQualityConfig() {
        return streamQualityConfig;
    }

    /** "super:high:standard:smooth:customQualitySupported(0/1):maxBitrate" */
    public synchronized void setStreamQualityConfig(String streamQualityConfig) {
        this.streamQualityConfig = streamQualityConfig;
    }

    /** Bitrate the stream was started with or last changed to. */
    public synchronized int getStreamBitrate() {
        return streamBitrate;
    }

    synchronized void setStreamBitrate(int streamBitrate) {
        this.streamBitrate = streamBitrate;
    }

    public synchronized int getVideoWidth() {
        return videoWidth;
    }

    public synchronized int getVideoHeight() {
        return videoHeight;
    }

    public synchronized int getVideoFps() {
        return videoFps;
    }

    synchronized void setVideoSize(int width, int height, int fps) {
        videoWidth = width;
        videoHeight = height;
        videoFps = fps;
    }

    public synchronized boolean isStreamEnabled() {
        return streamEnabled;
    }

    synchronized void setStreamEnabled(boolean enabled) {
        streamEnabled = enabled;
    }

    public synchronized boolean isAudioEnabled() {
        return audioEnabled;
    }

    synchronized void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    /** Keyboard the stream asked for: 1 local, 2 cloud, 0 none yet. */
    public synchronized int getKeyboardType() {
        return keyboardType;
    }

    synchronized void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
    }

    public synchronized String getDeviceInfo() {
        return deviceInfo;
    }

    synchronized void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /** Text typed into the phone's focused field through the stream keyboard. */
    public synchronized String getInputText() {
        return inputText.toString();
    }

    synchronized void input(String text, int opType) {
        if (opType == -1) {
            if (inputText.length() > 0) inputText.setLength(inputText.length() - 1);
        } else if (text != null) {
            inputText.append(text);
        }
    }

    // ----- events received -----

    public synchronized List<SensorEvent> getSensorEvents() {
        return new ArrayList<>(sensorEvents);
    }

    synchronized void addSensorEvent(SensorEvent e) {
        sensorEvents.add(e);
        notifyAll();
    }

    public synchronized List<Integer> getKeys() {
        return new ArrayList<>(keys);
    }

    synchronized void addKey(int code) {
        keys.add(code);
        notifyAll();
    }

    public synchronized List<String> getChannelMessages() {
        return new ArrayList<>(channelMessages);
    }

    synchronized void addChannelMessage(String data) {
        channelMessages.add(data);
        notifyAll();
    }

    /** Waits up to timeoutMs until at least count sensor frames, keys or channel messages arrived. */
    public synchronized boolean awaitEvents(int sensors, int keyCount, int channel, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (sensorEvents.size() < sensors || keys.size() < keyCount || channelMessages.size() < channel) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }
}
