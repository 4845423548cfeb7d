package com.a3733.gamebox.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result sink of HttpApi requests: onOk with the parsed bean, onNg with the error. Always
 * subclassed with a concrete type argument (e.g. {@code new ResponseListener<JBeanX>() {...}}):
 * the response is parsed into that type.
 */
public abstract class ResponseListener<T> {

    public abstract void onOk(T bean);

    public void onNg(int errCode, String errMsg) {
    }

    /**
     * Whether failures are toasted (and handled, e.g. an expired login). Override to stay quiet.
     */
    public boolean isShowErrToast() {
        return true;
    }

    /**
     * The type argument the subclass was declared with.
     */
    @SuppressWarnings("unchecked")
    Class<T> getResponseType() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<T>) arg;
            }
        }
        throw new IllegalStateException("ResponseListener needs a concrete type argument");
    }

    ApiCallback<T> toCallback() {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                onOk(data);
            }

            @Override
            public void onError(int err, String msg) {
                onNg(err, msg);
            }
        };
    }
}
