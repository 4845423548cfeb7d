package com.a3733.gamebox.magic;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

/**
 * Console-emulator ("模拟器") games: ROMs that run in an emulator app instead of being installed.
 * They are recognised by their type label; starting one hands its ROM link to the system, where
 * an installed emulator takes it.
 */
public final class SimulatorPluginMagic {

    public static final String TYPE_LABEL = "模拟器";

    private SimulatorPluginMagic() {
    }

    public static boolean isSimulatorGame(BeanGame game) {
        if (game == null) {
            return false;
        }
        List<String> types = game.getType();
        return types != null && types.contains(TYPE_LABEL);
    }

    public static void startGame(Activity activity, BeanGame game) {
        if (game == null || TextUtils.isEmpty(game.getDownA())) {
            ToastUtils.showToast(activity, "暂无下载");
            return;
        }
        ActivityUtils.openUrl(activity, game.getDownA());
    }
}
