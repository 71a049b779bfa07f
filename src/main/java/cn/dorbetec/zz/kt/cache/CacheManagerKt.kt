package cn.dorbetec.zz.kt.cache

import cn.dorbetec.zz.kt.http.model.Result
import cn.dorbetec.zz.kt.room.PmsDatabase
import cn.dorbetec.zz.kt.util.GsonUtils
import cn.dorbetec.contactmodule.ContactApplicationLogic
import com.sytevio.wq.SytevioApplication
import java.lang.reflect.Type

/**
 * Reads a panel's last server answer from the tb_cache table of [PmsDatabase], so a screen can show
 * it before the network answer arrives.
 */
object CacheManagerKt {

    /**
     * The stored answer for [url] of [module] in the current company, scoped by the project or
     * branch id (whichever is set), parsed with [type]. An empty [Result] when nothing is stored or
     * the stored text can't be read. Runs on the calling thread: call it off the main thread.
     */
    @JvmStatic
    fun <T> syncCacheKt(module: String, url: String, projectId: String?, branchId: String?, type: Type, clazz: Class<T>): Result<T> {
        return try {
            val coId = ContactApplicationLogic.getgMCoId()
            val cache = PmsDatabase.getInstance(SytevioApplication.getInstance())
                ?.cacheDataDao()
                ?.get(coId, projectId ?: branchId ?: "", key(module, url))
            val json = cache?.json
            if (json.isNullOrEmpty()) Result() else GsonUtils.fromJson<Result<T>>(json, type) ?: Result()
        } catch (e: Throwable) {
            Result()
        }
    }

    /** The tb_cache key of one request: module and url. */
    @JvmStatic
    fun key(module: String, url: String): String = "$module/$url"
}
