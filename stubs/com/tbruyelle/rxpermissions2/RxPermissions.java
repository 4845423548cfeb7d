// Stand-in for tbruyelle RxPermissions 0.9.x com.tbruyelle.rxpermissions2.RxPermissions (not served
// by any Maven registry). Checks with ContextCompat; if something is missing it asks the activity
// through a headless fragment and emits whether every permission was granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allGranted(String... permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) return false;
        }
        return true;
    }

    /** Emits one Boolean: true only when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
        }
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        if (activity == null || activity.isFinishing()) {
            return Observable.just(false);
        }
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        // Unlike the library, which keeps a subject for each permission so requests can overlap,
        // this stub keeps one subject on the fragment: a newer request replaces an older one, and
        // the older Observable never emits.
        final PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.subject = subject;
        // The system dialog is asked for as soon as request is called, not when the Observable is
        // subscribed, as in the library.
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject.take(1);
    }

    /** Headless fragment that receives the permission result for its activity. */
    public static class RxPermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        public RxPermissionsFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) return;
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            PublishSubject<Boolean> s = subject;
            subject = null;
            s.onNext(granted);
            s.onComplete();
        }
    }
}
