/*
 * A base activity that logs each lifecycle callback through LogUtil under the subclass's own name.
 * It keeps a one-way closed flag, which finish, onBackPressed and onDestroy set. In onCreate it
 * runs initLibrary when LibraryConfig.autoInit is on. It hands permission results for request code
 * 777 to the single listener given to setPermissionListener.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.melsavio.libraries.LibraryConfig;
import cn.melsavio.libraries.init.core.ActivityInitializer;
import cn.melsavio.libraries.init.core.options.InitOptions;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import java.util.Arrays;

public abstract class BaseBaseActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so log lines show the concrete subclass name rather than this
     * base class.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Stays null until onCreate assigns this, so subclasses can read it only from onCreate onward.
     */
    public Activity activity;
    /**
     * Only ever set to true here, so once closed it stays closed for this instance.
     */
    private boolean closed; // 是否关闭的状态，也就是是否活动不活动
    /**
     * Holds at most one listener; while it is null, permission results are logged and otherwise
     * dropped.
     */
    private PermissionListener permissionListener;

    /**
     * Runs from onCreate only when LibraryConfig.autoInit is true; subclasses may override it to
     * pass other InitOptions.
     */
    protected void initLibrary() {
        ActivityInitializer.init(this, new InitOptions().setEnabled(true).build());
    }

    @Override
    public void finish() {
        LogUtil.d(tag, "finish");
        // The flag is set before super.finish so isClosed already reads true during the finishing
        // sequence.
        closed = true;
        super.finish();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(tag, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        LogUtil.d(tag, "onBackPressed");
        closed = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.d(tag, "onCreate(Bundle)");
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate so that initLibrary and subclass code run with the field
        // already set.
        activity = this;
        if (LibraryConfig.autoInit)
            initLibrary();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(tag, "onDestroy");
        closed = true;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        LogUtil.d(tag, "onPause");
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        LogUtil.d(tag, "onPostCreate(Bundle)");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        LogUtil.d(tag, "onPostResume");
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The debug dump goes straight to android.util.Log when LibraryConfig.isDebug() holds, not
        // through LogUtil.
        if (LibraryConfig.isDebug()) {
            Log.d(tag, "requestCode -> " + requestCode + ", permissions -> " + Arrays.toString(permissions) + ", grantResults -> " + Arrays.toString(grantResults));
        }
        // Any other request code reaches only the super call above and never the listener.
        switch (requestCode) {
            case 777: // 为请求权限设定的状码
                // The denied count picks the callback: none denied of a non-empty result calls
                // onGranted(), all denied or an empty result calls onDenied(true), and some denied
                // calls onDenied(false). For example, three
                // permissions with one denied gives onDenied(false).
                int result = PermissionUtils.countDenied(grantResults);
                if (result == 0 && grantResults.length > 0) { // 成功
                    if (permissionListener != null)
                        permissionListener.onGranted();
                } else if (result == grantResults.length) { // 失败
                    if (permissionListener != null)
                        permissionListener.onDenied(true);
                } else { // 部分失败
                    if (permissionListener != null)
                        permissionListener.onDenied(false);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        LogUtil.d(tag, "onRestart");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        LogUtil.d(tag, "onResume");
        super.onResume();
    }

    @Override
    protected void onStart() {
        LogUtil.d(tag, "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.d(tag, "onStop");
        super.onStop();
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
}
