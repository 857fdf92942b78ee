// Stand-in for OkGo's com.lzy.okgo.convert.Converter: turns the raw OkHttp response into the body type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on OkHttp's worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
