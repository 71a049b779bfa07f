/*
 * Both functions read the system property on every call, so a change takes effect at once.
 */
package cn.dorbetec.zz.kt.http

/**
 * 服务地址。取设置 sytevio.server（系统属性，与 UserService 同一设置），未设置时为本机地址。
 */
object Url {
    private const val KEY_BASE_URL = "sytevio.server"
    private const val DEFAULT_URL = "http://127.0.0.1:8080/"

    /**
     * 网关地址，以 / 结尾
     */
    @JvmStatic
    fun get(): String {
        val url = System.getProperty(KEY_BASE_URL)
        return if (url.isNullOrEmpty()) DEFAULT_URL else if (url.endsWith("/")) url else "$url/"
    }

    /**
     * 站点根地址（H5 页面），不以 / 结尾
     */
    @JvmStatic
    fun baseUrl(): String {
        return get().replace("/api/gateway/", "/").trimEnd('/')
    }
}
