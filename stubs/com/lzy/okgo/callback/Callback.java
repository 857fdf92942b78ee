// Stand-in for OkGo's com.lzy.okgo.callback.Callback: the request life cycle as the app sees it.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** onStart, onSuccess, onError and onFinish run on the main thread; convertResponse on a worker thread. */
public interface Callback<T> extends Converter<T> {
    /**
     * There are no cache or progress callbacks here, unlike OkGo's Callback.
     */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
