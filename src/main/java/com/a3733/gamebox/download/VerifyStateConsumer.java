/*
 * An RxJava consumer that applies install-verification events to a DownloadButton. accept forwards
 * each event to onVerifyState, which acts only when the event's package name matches the game's
 * package name, ignoring case.
 */
package com.a3733.gamebox.download;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class VerifyStateConsumer implements Consumer<InstallVerifyEvent> {

    final DownloadButton owner;

    VerifyStateConsumer(DownloadButton owner) {
        this.owner = owner;
    }

    public void onVerifyState(@NonNull InstallVerifyEvent verifyState) {
        // Events are dropped while the button has no game or an empty package name, so the
        // comparison below never runs on a missing name.
        if (owner.game == null) {
            return;
        }

        if (TextUtils.isEmpty(owner.game.getPackageName())) {
            return;
        }

        if (!owner.game.getPackageName().equalsIgnoreCase(verifyState.getPackageName())) {
            return;
        }

        //noinspection SwitchIntDef
        switch (verifyState.getState()) {
            // State 1 sets the label and disables the button, and state 2 sets the label and
            // re-enables it. Any other state leaves the button as it was.
            case 1:
                owner.statusText.setText("验证中");
                owner.setEnabled(false);
                break;
            case 2:
                owner.statusText.setText("安装");
                owner.setEnabled(true);
                break;
        }
    }

    @Override
    public void accept(@NonNull InstallVerifyEvent verifyState) {
        onVerifyState(verifyState);
    }
}
