package com.a3733.gamebox.widget;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Turns an accepted "get code" tap into a countdown: emits the seconds left, from
 * {@code seconds} down to 0, one per second.
 */
class CodeSendFunction implements Function<Boolean, ObservableSource<Long>> {

    final GetCodeButton button;
    final int seconds;

    CodeSendFunction(GetCodeButton button, int seconds) {
        this.button = button;
        this.seconds = seconds;
    }

    @Override
    public ObservableSource<Long> apply(Boolean accepted) {
        if (accepted == null || !accepted) {
            return Observable.empty();
        }
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick);
    }
}
