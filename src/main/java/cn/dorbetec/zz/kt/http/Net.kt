/*
 * Keeps a single Retrofit instance for the current base URL and hands out service proxies from it;
 * Gson converts bodies and FlowCallAdapterFactory handles Flow return types.
 */
package cn.dorbetec.zz.kt.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 协程接口（suspend / Flow）的 Retrofit 入口
 */
object Net {
    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null

    /**
     * Synchronized so concurrent callers share one instance instead of each building their own.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val url = Url.get()
        // Rebuilt whenever Url.get() changes, for example after the server property is set;
        // services created earlier keep using the old instance.
        if (retrofit == null || url != baseUrl) {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(FlowCallAdapterFactory())
                .build()
            baseUrl = url
        }
        return retrofit!!
    }

    @JvmStatic
    fun <T> create(service: Class<T>): T = retrofit().create(service)

    fun <T : Any> create(service: kotlin.reflect.KClass<T>): T = create(service.java)
}
