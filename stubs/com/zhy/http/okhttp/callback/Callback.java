/*
 * Stand-in for okhttputils' Callback (see com.zhy.http.okhttp.OkHttpUtils).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** On the main thread, before the request is sent. */
    public void onBefore(Request request) {
    }

    /** On the main thread, as the body arrives: progress from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total) {
    }

    /** On a network thread: turns a successful answer into the result. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
