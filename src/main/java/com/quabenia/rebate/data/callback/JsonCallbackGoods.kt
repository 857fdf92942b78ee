/*
 * Handles OkGo responses like the sibling callbacks, but convertResponse ignores T and always
 * parses the body as MainShoppingEntity. The result is returned through an unchecked cast, so T is
 * expected to be that type.
 */
package com.quabenia.rebate.data.callback

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lanjie.library.ext.showToast
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.request.base.Request
import com.quabenia.rebate.data.bean.MainShoppingEntity
import com.quabenia.rebate.weight.LoadingView

abstract class JsonCallbackGoods<T>(private val loadingView: LoadingView?=null) : AbsCallback<T>() {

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
        // A missing body returns null without error, unlike a null parse.
        val body = response.body() ?: return null
        val parsed = response.use { Gson().fromJson<MainShoppingEntity>(JsonReader(body.charStream()),MainShoppingEntity::class.java) }
        // An empty JSON body parses to null and becomes an IllegalStateException, so onError
        // toasts "请求失败" instead of success receiving null.
        return (parsed ?:throw IllegalStateException("请求失败")) as T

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
