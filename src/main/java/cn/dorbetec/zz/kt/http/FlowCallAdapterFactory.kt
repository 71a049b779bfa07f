/*
 * Lets Retrofit service methods declare a Flow<T> return type. get claims only Flow return types
 * and reads their body type. The adapter runs the request synchronously on Dispatchers.IO each
 * time the flow is collected, emits the body once, and throws HttpException for a non-2xx
 * response.
 */
package cn.dorbetec.zz.kt.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 让接口方法返回 Flow<T>：收集时执行请求并发出响应体
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("Flow return type must be parameterized as Flow<Foo>")
        }
        // Taking the upper bound means Flow<out Foo> yields Foo for the converter.
        val bodyType = getParameterUpperBound(0, returnType)
        return FlowCallAdapter<Any>(bodyType)
    }

    private class FlowCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // A Call can be executed only once, so each collection clones it to make a fresh
            // request.
            val response = call.clone().execute()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            @Suppress("UNCHECKED_CAST")
            emit(response.body() as T)
        }.flowOn(Dispatchers.IO)
    }
}
