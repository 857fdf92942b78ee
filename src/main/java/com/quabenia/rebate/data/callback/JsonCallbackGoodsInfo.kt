/*
 * Handles OkGo responses like the sibling callbacks, parsing the body straight into the subclass's
 * declared type argument. There is no envelope or code check, so any body Gson accepts reaches
 * success. The LoadingView is shown in onStart and dismissed in onFinish.
 */
package com.quabenia.rebate.data.callback

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lanjie.library.ext.showToast
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.request.base.Request
import com.quabenia.rebate.weight.LoadingView

import java.lang.reflect.ParameterizedType

abstract class JsonCallbackGoodsInfo<T>(private val loadingView: LoadingView?=null) : AbsCallback<T>() {

    abstract fun success(response: T?)

    override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {

        success(response?.body())

    }

    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
        loadingView?.show()
    }
    override fun onFinish() {
        super.onFinish()
        loadingView?.dismiss()
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): T? {
        val superTypeParameter = javaClass.genericSuperclass
        // Unlike JsonCallback, the argument need not be parameterized, so a plain class works; the
        // direct subclass must still name a concrete type.
        val type = (superTypeParameter as ParameterizedType).actualTypeArguments
        val body = response.body() ?: return null
        val parsed = response.use { Gson().fromJson<Any>(JsonReader(body.charStream()),type[0]) }
        // A body of empty JSON parses to null, which success receives.
        return parsed as T

    }

    override fun onError(response: com.lzy.okgo.model.Response<T>) {
        super.onError(response)
        val exception = response.exception
        if(exception is IllegalStateException){
            showToast(response.exception.message?:"服务器异常")
        }else{
            showToast("服务器繁忙，请稍后再试");
        }

    }

}
