/*
 * Stand-in for okhttputils (com.zhy.http.okhttp), which no package registry serves: only the
 * members that com.obvovio.library.UpdateUtils calls. Requests are handed on to okhttp3; every
 * callback but parseNetworkResponse runs on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    /**
     * One default OkHttpClient serves every request in this stub, while okhttputils lets the app
     * supply its own client through initClient.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * Only a URL can be set on this builder, whereas okhttputils' GetBuilder also takes params,
     * headers and a tag.
     */
    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Sends the request; a failure, a non-2xx answer or an error while parsing goes to
         * onError, a parsed answer to onResponse.
         */
        public <T> void execute(final Callback<T> callback) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            callback.onBefore(request);
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendError(call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final T result = callback.parseNetworkResponse(response);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result);
                            }
                        });
                    } catch (Exception e) {
                        sendError(call, e);
                    } finally {
                        response.close();
                    }
                }

                private void sendError(final Call call, final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e);
                        }
                    });
                }
            });
        }
    }
}
