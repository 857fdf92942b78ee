// Stand-in for OkGo's com.lzy.okgo.request.base.Request: params, tag and execution of one HTTP request
// through OkHttp (asynchronously with a Callback, or synchronously).
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/** R is the concrete request type, returned by the chained setters. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    /** A copy of the common params taken when the request is created, then the request's own params. */
    protected final HttpParams params = new HttpParams();
    protected Object tag;

    public Request(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, long value) {
        params.put(key, value);
        return (R) this;
    }

    /** Builds the OkHttp request (URL, params, body). */
    protected abstract okhttp3.Request generateRequest();

    private Call newCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Sends the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return newCall().execute();
    }

    /**
     * Sends the request on OkHttp's dispatcher. onStart runs first on the main thread; the body is converted on
     * the worker thread; then onSuccess or onError, and onFinish, run on the main thread. HTTP 404 and 5xx,
     * network failures and exceptions thrown by convertResponse all go to onError, the exception unchanged.
     */
    public void execute(final Callback<T> callback) {
        onMain(() -> {
            callback.onStart(this);
            final Call call;
            try {
                call = newCall();
            } catch (RuntimeException e) {
                deliver(callback, Response.error(e));
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(callback, Response.error(e));
                }

                @Override
                public void onResponse(Call c, okhttp3.Response raw) {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        raw.close();
                        // The error is an IOException that carries the code and message, where
                        // OkGo uses its own HttpException.
                        deliver(callback, Response.error(new IOException("HTTP " + code + " " + raw.message())));
                        return;
                    }
                    Response<T> result;
                    try {
                        result = Response.success(callback.convertResponse(raw));
                    } catch (Throwable t) {
                        result = Response.error(t);
                    } finally {
                        raw.close();
                    }
                    deliver(callback, result);
                }
            });
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else OkGo.getInstance().getDelivery().post(runnable);
    }
}
