package com.a3733.gamebox.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The Application that the manifest names. It only hands the work over to {@link AppLike}.
 */
public class App extends TinkerApplication {

    public App() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.a3733.gamebox.app.AppLike");
    }
}
