package cn.melsavio.libraries;

/**
 * Settings the library utilities share with the app: debug flag, save folder and window
 * animations.
 */
public class AppConfig {

    /**
     * Folder name, relative to external storage, where saved pictures and files go.
     */
    private static String saveDirectory = "/gamebox/";
    /**
     * Whether activities may run their custom window enter/exit animations.
     */
    public static boolean windowAnimEnabled = true;

    public static boolean isDebug() {
        return LibConfig.isDebug();
    }

    /**
     * Starts and ends with a slash, so it can be put between a root path and a file name.
     */
    public static String getSaveDirectory() {
        return saveDirectory;
    }

    public static void setSaveDirectory(String directory) {
        if (directory == null || directory.isEmpty()) {
            return;
        }
        if (!directory.startsWith("/")) directory = "/" + directory;
        if (!directory.endsWith("/")) directory = directory + "/";
        saveDirectory = directory;
    }
}
