/*
 * Button for requesting a verification code, driven by an RxJava chain built in init. Clicks,
 * limited to one per second, pass through the caller's listener function and then
 * CodeSendFunction, and the resulting Long values reach CountdownObserver on the main thread.
 * dispose ends the subscription. reset re-enables the button, restores the default text and
 * resubscribes the same chain, so init must run before reset.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class GetCodeButton extends AppCompatButton {

    /**
     * Text shown by both init and reset.
     */
    String defaultText = "获取验证码";

    private Disposable disposable;
    private Observable<Long> clickObservable;
    private Consumer<Long> countdownObserver;

    public GetCodeButton(Context context) {
        super(context);
    }

    public GetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Each click is turned into the ObservableSource<Boolean> returned by listener. Its values go
     * to CodeSendFunction, which receives this button and type.
     */
    public void init(int type, Function<Object, ObservableSource<Boolean>> listener) {
        setText(defaultText);
        clickObservable = RxView.clicks(this)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(listener)
                .flatMap(new CodeSendFunction(this, type))
                .observeOn(AndroidSchedulers.mainThread());
        // Kept in a field with clickObservable so reset can subscribe again without rebuilding the
        // chain.
        countdownObserver = new CountdownObserver(this);
        disposable = clickObservable.subscribe(countdownObserver);

    }

    public void reset() {
        // Disposes the old subscription first so two subscriptions never react to the same click.
        dispose();
        setEnabled(true);
        setText(defaultText);
        disposable = clickObservable.subscribe(countdownObserver);
    }

}
