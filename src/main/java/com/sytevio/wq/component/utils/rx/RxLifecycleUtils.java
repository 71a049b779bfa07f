/*
 * Ties a stream to an owner's lifecycle through AutoDispose.
 */
package com.sytevio.wq.component.utils.rx;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Ends a subscription with its owner's lifecycle (.as(bindLifecycle(owner))).
 */
public class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The end event is picked from the owner's state at subscribe time, so subscribing in
        // onResume disposes at onPause.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }
}
