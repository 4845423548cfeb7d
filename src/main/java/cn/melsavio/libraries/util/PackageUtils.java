/*
 * Queries and acts on installed apps and APK files through PackageManager: versions, sizes,
 * signatures, meta-data and the list of third-party apps, plus starting the system installer and
 * uninstaller. Most lookups catch their errors and return 0, "", null or false, so callers get a
 * value rather than an exception. Third-party apps are narrowed to those that declare a fixed SDK
 * activity class. getSignature reads an APK file's signer by reflection on the platform's hidden
 * package parser, choosing the call shape by API level.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.melsavio.libraries.AppConfig;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 包管理器的操作
 */

public class PackageUtils {

    private static final String TAG = "h";
    /**
     * 0 means not loaded yet; a failed lookup also yields 0, so the lookup is simply tried again
     * on the next call.
     */
    private static int cachedVersionCode;

    /**
     * 是否安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException means not installed; any other exception from the lookup
            // propagates.
            getPackageInfo2(context, packageName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取安装程序的版本号
     */
    public static int getVersionCodeOf(Context context, String packageName) {
        int versionCode = 0;
        try {
            // Any failure, including a missing package, leaves the result at 0.
            versionCode = getPackageInfo2(context, packageName).versionCode;
        } catch (Exception e) {
            if (AppConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    public static int getArchiveVersionCode(Context context, String filePath) {
        int versionCode = 0;
        try {
            // getPackageArchiveInfo returns null for a file it cannot parse; the
            // NullPointerException that follows is caught, giving 0.
            versionCode = getPackageArchiveInfo2(context, filePath)
                    .versionCode;
        } catch (Exception e) {
            if (AppConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    public static String getVersionInfoOf(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "0";
        int versionCode = 0;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            if (AppConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        // Gives e.g. "2.1.0(21)"; if the package is missing, the defaults give "0(0)".
        return versionName + "(" + versionCode + ")";
    }

    /**
     * 获取已安装的、含 SDK Activity 的第三方应用
     */
    public static List<PackageInfo> getSdkInstalledPackages(Context context) {
        List<PackageInfo> installedPackages = getThirdPartyPackages(context);
        List<PackageInfo> sdkInstalledPackages = new ArrayList<>();
        for (PackageInfo packageInfo : installedPackages) {
            if (hasSdkActivity(context, packageInfo.packageName)) {
                sdkInstalledPackages.add(packageInfo);
            }

        }
        return sdkInstalledPackages;
    }

    /**
     * 判断指定应用是否包含 SDK Activity
     */
    public static boolean hasSdkActivity(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // The package name plus the fixed class name identify the activity; getActivityInfo throws
        // NameNotFoundException when the package lacks it, which lands in the catch and returns
        // false, printing a trace for every such package.
        ComponentName componentName = new ComponentName(packageName, "com.c3733.sdk.SDKActivity");
        try {
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, 0);
            return activityInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getVersionCode(Context context) {
        // Cached after the first non-zero result, since this app's own version cannot change while
        // it runs.
        if (cachedVersionCode == 0) cachedVersionCode = getVersionCodeOf(context, context.getPackageName());
        return cachedVersionCode;
    }

    public static String getVersionInfo(Context context) {
        return getVersionInfoOf(context, context.getPackageName());
    }

    public static ApplicationInfo getApplicationInfo(Context context, String packageName, int flags) {
        ApplicationInfo ai = null;
        PackageManager pm = context.getPackageManager();
        try {
            ai = pm.getApplicationInfo(packageName, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ai;
    }

    // 读取已安装应用签名
    public static Signature getInstalledSignature(PackageManager pm, String packageName) {
        try {
            // Returns only the first signer; a missing package or an empty signature list ends in
            // the catch with null.
            return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PackageInfo getPackageInfo2(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageInfo(packageName, 0);
    }

    public static PackageInfo getPackageArchiveInfo2(Context context, String filePath) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageArchiveInfo(filePath, 0);
    }

    /**
     * 读取安装包签名
     */
    public static Signature getSignature(String filePath) {
        // The hidden PackageParser differs between API levels. Before Lollipop its constructor
        // takes the path and parsePackage takes four arguments; from Lollipop on the constructor
        // takes none and parsePackage takes a File and flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return readSignatureByReflection(filePath);
        } else {
            return readSignatureLegacy(filePath);
        }
    }

    private static Signature readSignatureLegacy(String filePath) {
        try {
            Class<?> packageParserClass = Class.forName("android.content.pm.PackageParser");
            Constructor<?> packageParserConstructor = packageParserClass.getConstructor(String.class);
            // The APK path goes to the parser's constructor here and again as the second
            // parsePackage argument.
            Object packageParser = packageParserConstructor.newInstance(filePath);

            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setToDefaults();

            Method parsePackageMethod = packageParserClass.getDeclaredMethod("parsePackage", File.class,
                    String.class, DisplayMetrics.class, int.class);
            Object packageObject = parsePackageMethod.invoke(packageParser, new File(filePath),
                    filePath, metrics, PackageManager.GET_SIGNATURES);

            // Looked up through the runtime class of the parsed package object, because that
            // nested type cannot be named at compile time; collectCertificates fills the
            // mSignatures field that is read next, and a failure at any step returns null.
            Method collectCertificatesMethod = packageParserClass.getDeclaredMethod("collectCertificates",
                    packageObject.getClass(), int.class);
            collectCertificatesMethod.invoke(packageParser, packageObject, PackageManager.GET_SIGNATURES);

            Field mSignaturesField = packageObject.getClass().getDeclaredField("mSignatures");
            Signature[] signatures = (Signature[]) mSignaturesField.get(packageObject);
            return signatures[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Signature readSignatureByReflection(String apkPath) {
        try {
            Class<?> packageParserClass = Class.forName("android.content.pm.PackageParser");
            Object instance = packageParserClass.getConstructor().newInstance();
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setToDefaults();
            Method method = packageParserClass.getDeclaredMethod("parsePackage", File.class, int.class);

            // parsePackage(File sourceFile, int flags)
            Object packageParser = method.invoke(instance, new File(apkPath), PackageManager.GET_SIGNATURES);

            // Same steps as the legacy path: collect certificates on the parsed package object,
            // then return the first entry of its mSignatures field; any failure returns null.
            Method collectCertificatesMethod = packageParserClass.getDeclaredMethod("collectCertificates",
                    packageParser.getClass(), int.class);
            collectCertificatesMethod.invoke(instance, packageParser, PackageManager.GET_SIGNATURES);
            Field mSignaturesField = packageParser.getClass().getDeclaredField("mSignatures");
            Signature[] mSignatures = (Signature[]) mSignaturesField.get(packageParser);
            return mSignatures[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 卸载指定应用
     */
    public static void uninstallApp(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return;
        // The "package:" URI points the system uninstall prompt at that app; NEW_TASK lets this
        // start from a non-activity context.
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Intent.ACTION_DELETE, uri);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installApk(Activity activity, String filePath) {
        installApk(activity, new File(filePath));
    }

    public static List<PackageInfo> getThirdPartyPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        List<PackageInfo> thirdParties = new ArrayList<>();
        String currentPackageName = context.getPackageName();
        for (PackageInfo pi : installedPackages) {
            // flags & FLAG_SYSTEM is either 0 or FLAG_SYSTEM, so this keeps only apps without the
            // system flag; this app itself is also left out.
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0
                    && !currentPackageName.equals(pi.packageName)) {
                thirdParties.add(pi);
            }
        }
        return thirdParties;
    }

    /**
     * 安装APK，适配 Android 8.0+
     */
    public static void installApk(Activity activity, File file, boolean finish) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 the user must allow this app to install packages. Without that
            // permission the dialog sends the user to the settings screen instead of the
            // installer, and finish is passed on so the activity can close after that jump.
            boolean canRequestPackageInstalls = activity.getPackageManager().canRequestPackageInstalls();
            if (!canRequestPackageInstalls) {
                DialogUtils.showAlert(activity, "没有安装权限", "点击确定，去获取安装权限。",
                        new UnknownSourcesListener(activity, finish));
                return;
            }
        }
        boolean fileExists = file.exists();
        if (AppConfig.isDebug()) LogUtil.debug(TAG, file.getAbsolutePath() + ", exists -> " + fileExists);
        if (!fileExists) {
            DialogUtils.showAlert(activity, "安装包不存在");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileUtils.getFileUri(activity, file), "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The installer app needs this grant to read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(activity, "安装出错 " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs whether or not the installer started, so with finish true the activity closes
            // even after an error toast. The early returns above skip it, so their dialogs stay on
            // screen.
            if (finish) {
                activity.finish();
            }
        }
    }

    public static void installApk(Activity activity, File file) {
        installApk(activity, file, false);
    }

    /**
     * 获取安装包的 PackageName
     */
    public static String getPackageNameFromApk(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        // Null when the file cannot be parsed as an APK.
        return info != null ? info.applicationInfo.packageName : null;
    }

    public static boolean checkSignature(PackageManager pm, String packageName, String serverMd5) {
        // An empty server value skips the check and returns true.
        if (!TextUtils.isEmpty(serverMd5)) {
            Signature signature = getInstalledSignature(pm, packageName);
            // A package that is not installed, or whose signature cannot be read, also passes;
            // false comes only from values that differ.
            if (signature != null) {
                String installedMd5 = Md5Utils.getMd5(signature.toByteArray());
                LogUtil.debug(TAG, "已安装md5 -> " + installedMd5);
                LogUtil.debug(TAG, "服务端md5 -> " + serverMd5);
                // Compared ignoring case, so values that differ only in letter case still match.
                if (!serverMd5.equalsIgnoreCase(installedMd5)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static List<AppInfo> getAppInfoList(Context context) {
        List<PackageInfo> packageInfoList = PackageUtils.getThirdPartyPackages(context);
        List<AppInfo> appInfoList = new ArrayList<>();
        for (PackageInfo packageInfo : packageInfoList) {
            appInfoList.add(new AppInfo(packageInfo.packageName, packageInfo.versionCode, packageInfo.versionName));
        }
        return appInfoList;
    }

    /**
     * 获取已安装应用安装包的大小
     */
    public static String getInstalledApkSize(Context context, String packageName) {
        long length;
        try {
            PackageInfo packageInfo = getPackageInfo2(context, packageName);
            // publicSourceDir is the installed APK's path, and its length in bytes is what gets
            // formatted.
            length = new File(packageInfo.applicationInfo.publicSourceDir).length();
        } catch (PackageManager.NameNotFoundException e) {
            if (AppConfig.isDebug()) {
                e.printStackTrace();
            }
            // A missing package is reported as the formatted size of 0 bytes.
            length = 0;
        }
        return FormatUtils.formatFileSize(length);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /**
     * This app's version name, "" when unknown.
     */
    public static String getVersionName(Context context) {
        return getVersionName(context, context.getPackageName());
    }

    /**
     * Version name of an installed package, "" when it is not installed.
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // versionName may be unset in the manifest; the null check turns that into "".
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getInstalledVersionCode(Context context, String packageName) {
        return getVersionCodeOf(context, packageName);
    }

    public static int getApkVersionCode(Context context, String filePath) {
        return getArchiveVersionCode(context, filePath);
    }

    public static String getAppSize(Context context, String packageName) {
        return getInstalledApkSize(context, packageName);
    }

    /**
     * The game id that a game installed through the box carries in its manifest meta-data
     * ("gameId"), "" when it has none.
     */
    public static String getGameId(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("gameId") != null) {
                // String.valueOf covers meta-data stored as a number, e.g. an integer 1024 becomes
                // "1024".
                return String.valueOf(info.metaData.get("gameId"));
            }
        } catch (Exception e) {
            if (AppConfig.isDebug()) e.printStackTrace();
        }
        return "";
    }

    public static boolean isSignatureValid(PackageManager pm, String packageName, String serverMd5) {
        return checkSignature(pm, packageName, serverMd5);
    }

    public static void uninstall(Context context, String packageName) {
        uninstallApp(context, packageName);
    }

    public static void install(Activity activity, String filePath) {
        installApk(activity, filePath);
    }

    public static void install(Activity activity, File file) {
        installApk(activity, file);
    }

    public static void installApkFile(Activity activity, File file) {
        installApk(activity, file);
    }

    /**
     * From a non-activity context the installer is started directly, without the permission
     * and missing-file dialogs.
     */
    public static void installApk(Context context, String filePath) {
        // An activity goes through the full path, with the permission and missing-file dialogs.
        if (context instanceof Activity) {
            installApk((Activity) context, filePath);
            return;
        }
        File file = new File(filePath);
        // A missing file is ignored silently here, as there is no activity to show a dialog on.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUtils.getFileUri(context, file), "application/vnd.android.package-archive");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK is required when starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Games installed through the box (those with the SDK activity), with their versions, as sent
     * to the server's update check.
     */
    public static List<InstalledPackage> getUpdatePackages(Context context) {
        List<InstalledPackage> list = new ArrayList<>();
        for (PackageInfo info : getSdkInstalledPackages(context)) {
            list.add(new InstalledPackage(info.packageName, info.versionCode, info.versionName));
        }
        return list;
    }

}
