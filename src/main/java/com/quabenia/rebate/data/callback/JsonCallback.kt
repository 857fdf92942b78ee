/*
 * Turns OkGo responses into T with Gson and passes the result to success, showing the optional
 * LoadingView from onStart until onFinish. T is read from the subclass's declared type argument.
 * When its raw class is BaseResponse, a non-zero code is raised as an IllegalStateException
 * carrying the server message, and onError shows it as a toast. The token message is the
 * exception: it posts "请登录" on the default EventBus instead of being toasted.
 */
package com.quabenia.rebate.data.callback

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.lanjie.library.ext.showToast
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.request.base.Request
import com.quabenia.rebate.data.bean.BaseResponse
import com.quabenia.rebate.weight.LoadingView

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

abstract class JsonCallback<T>(private val loadingView: LoadingView?=null) : AbsCallback<T>() {

    abstract fun success(response: T?)

    override fun onSuccess(response: com.lzy.okgo.model.Response<T>?) {

        // The body may be null when convertResponse returned null; that null reaches success.
        success(response?.body())

    }

    override fun onStart(request: Request<T, out Request<Any, Request<*, *>>>) {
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
        // Only parameterized types pass this check, e.g. BaseResponse<Foo> or List<Foo>; a plain
        // class such as String throws here.
        type as? ParameterizedType ?: throw IllegalStateException("没有填写泛型参数")
        val rawType = type.rawType
        val body = response.body() ?: return null
        val gson = Gson()
        val jsonReader = JsonReader(body.charStream())
        return if (rawType == BaseResponse::class.java) {
            // The body is closed once parsing ends, also when parsing fails.
            val baseResponse = response.use { gson.fromJson<BaseResponse<T>>(jsonReader, type) }
            // A null envelope, as from an empty JSON body, passes through without a code check;
            // code 0 is the only success code.
            if (baseResponse == null || baseResponse.code == 0) {
                baseResponse as T
            } else {
                if(baseResponse.message == "token不能为空"){
                    EventBus.getDefault().post("请登录")
                    throw IllegalStateException(baseResponse.message)
                }else{
                    throw IllegalStateException(baseResponse.message)
                }

            }
        } else {
            // Other parameterized types, e.g. List<Foo>, are returned as parsed.
            val parsed = response.use { gson.fromJson<Any>(jsonReader, type) }
            parsed as T
        }
    }

    override fun onError(response: com.lzy.okgo.model.Response<T>) {
        super.onError(response)
        val exception = response.exception
        // Messages raised by convertResponse arrive as IllegalStateException; any other exception
        // type gets the generic busy message.
        if(exception is IllegalStateException){
            if(response.exception.message=="token不能为空"){
                // Missing token is handled through the login event, no toast
                return
            }else{
                // A null message falls back to "服务器异常".
                showToast(response.exception.message?:"服务器异常")
            }
        }else{
            showToast("服务器繁忙，请稍后再试");
        }

    }

}
