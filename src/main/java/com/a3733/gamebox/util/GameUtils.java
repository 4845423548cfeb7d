package com.a3733.gamebox.util;

import android.content.Context;
import android.text.TextUtils;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadController;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Games the user got through this box: those downloaded here whose package is installed on the
 * device, newest download first.
 */
public class GameUtils {

    public static List<BeanGame> getGames(Context context) {
        List<BeanGame> games = new ArrayList<>();
        if (context == null) return games;
        Set<String> seen = new LinkedHashSet<>();
        for (DownloadTask task : DownloadService.getDownloadManager().getTasks(true)) {
            String pkg = task.getPackageName();
            if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(task.getId()) || !seen.add(task.getId())) continue;
            if (PackageUtils.isInstalled(context, pkg)) {
                games.add(DownloadController.toBeanGame(task));
            }
        }
        return games;
    }
}
