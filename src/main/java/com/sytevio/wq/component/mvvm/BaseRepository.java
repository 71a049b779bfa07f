package com.sytevio.wq.component.mvvm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.DataCallBack;

import java.lang.reflect.Type;

import io.reactivex.Flowable;

import androidx.lifecycle.LifecycleOwner;

import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the repositories: the requests it starts end with the lifecycle of the owner its view
 * model was bound to (bindLifecycle()).
 */
public class BaseRepository {

    protected LifecycleOwner lifecycleOwner;

    /** Told the end code of each request (a status or a total count) once its subscriber finishes. */
    protected final ModuleResposity mModuleResposity = new ModuleResposity();

    public ModuleResposity getModuleResposity() {
        return mModuleResposity;
    }

    /**
     * Keeps the end code of the repository's latest request, for the screens that watch it.
     */
    public static class ModuleResposity {
        private final androidx.lifecycle.MutableLiveData<Integer> completeCode = new androidx.lifecycle.MutableLiveData<>();

        public void complete(int code) {
            completeCode.postValue(code);
        }

        public androidx.lifecycle.MutableLiveData<Integer> getCompleteCode() {
            return completeCode;
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Ties a subscription to the owner's lifecycle (no tie when no owner is set).
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        if (lifecycleOwner == null) {
            return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.ScopeProvider.UNBOUND);
        }
        return RxLifecycleUtils.bindLifecycle(lifecycleOwner);
    }

    /**
     * The request map without null keys and null values.
     */
    public static Map<String, Object> filterMap(Map<String, Object> map) {
        Map<String, Object> out = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    /**
     * Runs the request (io thread, answer on the main thread, tied to the owner's lifecycle) and
     * hands its answer to the callback, read as a BaseResult of itemClass (its object, list and
     * data as itemClass items); failures go to onFailure(code, msg), then onComplete.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void getData(Flowable flowable, final DataCallBack callBack, Class<?> itemClass) {
        final Type type = itemClass == null ? null
                : TypeToken.getParameterized(BaseResult.class, itemClass).getType();
        ((Flowable<Object>) flowable)
                .compose(RxSchedulers.<Object>io_main())
                .as(this.<Object>bindLifecycle())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (callBack == null) {
                            return;
                        }
                        Object value = result;
                        if (type != null && result != null) {
                            try {
                                value = GSON.fromJson(GSON.toJson(result), type);
                            } catch (Exception ignored) {
                                value = result;
                            }
                        }
                        callBack.onSuccess(value);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (callBack != null) {
                            callBack.onFailure(code, msg);
                        }
                    }

                    @Override
                    protected void onComplete(int state) {
                        BaseRepository.this.mModuleResposity.complete(state);
                        if (callBack != null) {
                            callBack.onComplete();
                        }
                    }
                });
    }

    private static final Gson GSON = new Gson();
}
