package com.sytevio.wq.component.mvvm;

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
    public Map<String, Object> filterMap(Map<String, Object> map) {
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
}
