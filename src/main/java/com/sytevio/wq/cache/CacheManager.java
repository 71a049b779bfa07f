package com.sytevio.wq.cache;

import com.google.gson.Gson;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.BaseResult;

import java.lang.reflect.Type;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.cache.CacheManagerKt;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.CacheData;
import io.reactivex.Flowable;

/**
 * The panels' stored server answers (tb_cache, as CacheManagerKt reads them) as streams that a
 * panel merges with its request: the stored answer, or nothing when none is stored.
 */
public class CacheManager {

    private CacheManager() {
    }

    /**
     * The stored answer of url of module in the current company and the project (null: the
     * company), parsed with type; empty when none is stored or it can't be read. Reads when
     * subscribed.
     */
    public static <T> Flowable<BaseResult<T>> cache(String module, String url, String projectId, Type type, Class<T> clazz) {
        return Flowable.defer(() -> {
            BaseResult<T> result = read(module, url, projectId, type);
            return result == null ? Flowable.<BaseResult<T>>empty() : Flowable.just(result);
        });
    }

    /**
     * A stream without answers, for panels that already hold their data.
     */
    public static <T> Flowable<BaseResult<T>> empty(Class<T> clazz) {
        return Flowable.empty();
    }

    private static <T> BaseResult<T> read(String module, String url, String projectId, Type type) {
        try {
            PmsDatabase db = PmsDatabase.getInstance(SytevioApplication.getInstance());
            if (db == null) {
                return null;
            }
            CacheData data = db.cacheDataDao().get(ContactApplicationLogic.getgMCoId(),
                    projectId == null ? "" : projectId, CacheManagerKt.key(module, url));
            if (data == null || data.getJson() == null || data.getJson().isEmpty()) {
                return null;
            }
            return new Gson().fromJson(data.getJson(), type);
        } catch (Exception e) {
            return null;
        }
    }
}
