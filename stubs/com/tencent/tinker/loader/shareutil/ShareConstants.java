// Stand-in for Tencent Tinker's com.tencent.tinker.loader.shareutil.ShareConstants (flag values only).
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {
    public static final int TINKER_DISABLE = 0x0;
    public static final int TINKER_DEX_MASK = 0x1;
    public static final int TINKER_NATIVE_LIBRARY_MASK = 0x2;
    public static final int TINKER_RESOURCE_MASK = 0x4;
    public static final int TINKER_ENABLE_ALL = TINKER_DEX_MASK | TINKER_NATIVE_LIBRARY_MASK | TINKER_RESOURCE_MASK;

    private ShareConstants() {
    }
}
