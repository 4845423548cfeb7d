package cn.melsavio.libraries;

/**
 * Switches read by the library base classes.
 */
public class LibraryConfig {

    /**
     * When true, BaseBaseActivity runs its library initialisation in onCreate by itself.
     */
    public static boolean autoInit = true;

    public static boolean isDebug() {
        return LibConfig.isDebug();
    }
}
