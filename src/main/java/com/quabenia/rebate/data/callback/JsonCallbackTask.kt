/*
 * Same flow as JsonCallback, but the envelope is BaseResponseTask, where only code 200 succeeds
 * and the message field is msg. Code 100 with msg "请登录" posts that string on the default EventBus
 * before failing. onError toasts every IllegalStateException, the login one included.
 */
package com.quabenia.rebate.data.callback

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lanjie.library.ext.showToast
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.request.base.Request
import com.quabenia.rebate.data.bean.BaseResponseTask
import com.quabenia.rebate.weight.LoadingView

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

abstract class JsonCallbackTask<T>(private val loadingView: LoadingView?=null) : AbsCallback<T>() {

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
        val type = (superTypeParameter as ParameterizedType).actualTypeArguments[0]
        // Only parameterized types pass this check, e.g. BaseResponseTask<Foo>; a plain class
        // throws here.
        type as? ParameterizedType ?: throw IllegalStateException("没有填写泛型参数")
        val rawType = type.rawType
        val body = response.body() ?: return null
        val gson = Gson()
        val jsonReader = JsonReader(body.charStream())
        return if (rawType == BaseResponseTask::class.java) {
            val baseResponse = response.use { gson.fromJson<BaseResponseTask<T>>(jsonReader, type) }
            // A null envelope, as from an empty body, skips every code check and reaches success
            // as null.
            if (baseResponse != null) {
                if(baseResponse.code == 100){
                    if(baseResponse.msg == "请登录"){
                        EventBus.getDefault().post("请登录")
                    }
                    // Code 100 always fails, with "request error!!" when msg is null.
                    throw IllegalStateException(baseResponse.msg?:"request error!!")
                } else if (baseResponse.code != 200) {
                    // Any other non-200 code fails with msg as is; a null msg ends up toasted as
                    // "服务器异常".
                    throw IllegalStateException(baseResponse.msg)
                }
            }
            baseResponse as T
        } else {
            // Other parameterized types, e.g. List<Foo>, are returned as parsed with no code
            // check.
            val parsed = response.use { gson.fromJson<Any>(jsonReader, type) }
            parsed as T
        }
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
