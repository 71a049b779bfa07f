/*
 * Wraps one shared Gson for JSON conversion; getListType builds a parameterised List type, e.g.
 * List<EnumData> from EnumData's class, for the Type overload of fromJson.
 */
package cn.dorbetec.zz.kt.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)

    /**
     * List<clazz> 的类型
     */
    @JvmStatic
    fun getListType(clazz: Class<*>): Type = TypeToken.getParameterized(List::class.java, clazz).type
}
