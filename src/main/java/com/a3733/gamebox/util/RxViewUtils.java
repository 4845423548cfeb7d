package com.a3733.gamebox.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Click handling for views: only the first tap in each 500 ms window runs the action, so a double
 * tap does not run it twice.
 */
public class RxViewUtils {

    public static void clicks(View view, Runnable action) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> action.run());
    }
}
