package com.alroza.mango.Framework.Network;

/**
 * The answer to a server call: onSuccess with the parsed answer or onError, then onFinished.
 */
public interface BaseCallback<T> {
    void onSuccess(T result);

    void onError(Throwable ex);

    void onFinished();
}
