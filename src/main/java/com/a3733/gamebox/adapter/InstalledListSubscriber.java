/*
 * Produces the third-party package list for the installed-games adapter as a one-shot observable
 * that emits a single list and then completes.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import cn.melsavio.libraries.util.PackageUtils;

/**
 * 已安装游戏列表
 */
class InstalledListSubscriber implements ObservableOnSubscribe<List<PackageInfo>> {
    final InstalledAdapter adapter;

    InstalledListSubscriber(InstalledAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
        // The packages are read through the adapter's activity. Nothing here catches an exception
        // from the read, so the exception leaves subscribe, and onNext and onComplete are skipped.
        List<PackageInfo> list = PackageUtils.getThirdPartyPackages(adapter.activity);
        emitter.onNext(list);
        emitter.onComplete();
    }
}
