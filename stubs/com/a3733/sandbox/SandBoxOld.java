package com.a3733.sandbox;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old sandbox (virtual app) engine, which is not available here: it holds no
 * packages.
 */
public class SandBoxOld {

    private static final SandBoxOld INSTANCE = new SandBoxOld();

    public static SandBoxOld getInstance() {
        return INSTANCE;
    }

    public List<String> getOldPackages(Context context) {
        return new ArrayList<>();
    }
}
