package cn.melsavio.libraries.util;

/**
 * Drops double taps: see ViewUtil.isFastClick.
 */
public class FastClickUtils {

    public static boolean isFastClick() {
        return ViewUtil.isFastClick();
    }
}
