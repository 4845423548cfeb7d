/*
 * Produces the profile page's installed-package list as a one-shot observable that emits a single
 * list and then completes.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import cn.melsavio.libraries.util.PackageUtils;

/**
 * 我的界面已安装游戏列表
 */
class MyInstalledSubscriber implements ObservableOnSubscribe<List<PackageInfo>> {

    final MyInstalledAdapter adapter;

    MyInstalledSubscriber(MyInstalledAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
        // The list comes from getSdkInstalledPackages, not from the third-party package query used
        // by InstalledListSubscriber. Nothing here catches an exception from the read, so onNext
        // and onComplete are skipped if it throws.
        List<PackageInfo> list = PackageUtils.getSdkInstalledPackages(adapter.activity);
        emitter.onNext(list);
        emitter.onComplete();
    }
}
