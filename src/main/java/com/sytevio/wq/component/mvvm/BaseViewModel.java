package com.sytevio.wq.component.mvvm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens' view models. mRepository is made from the type argument (its no-argument
 * constructor) and is bound to the lifecycle of the screen that owns the view model.
 */
public class BaseViewModel<T> extends AndroidViewModel {

    protected T mRepository;

    protected LifecycleOwner lifecycleOwner;

    /** true while a request that shows the loading dialog runs */
    protected final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    /** One-off signals for the screen (Event codes; 10: a save went through) */
    protected final MutableLiveData<com.sytevio.wq.data.global.Event> load = new MutableLiveData<>();

    /** The answer of a request whose screen only needs to know it went through. */
    protected final MutableLiveData<com.sytevio.wq.data.BaseResult> baseResult = new MutableLiveData<>();

    public MutableLiveData<com.sytevio.wq.data.BaseResult> getBaseResult() {
        return baseResult;
    }

    public MutableLiveData<com.sytevio.wq.data.global.Event> getLoad() {
        return load;
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mRepository = createRepository();
    }

    @SuppressWarnings("unchecked")
    private T createRepository() {
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseViewModel.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    try {
                        return (T) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot create repository " + arg, e);
                    }
                }
                return null;
            }
            if (!(type instanceof Class) || type == BaseViewModel.class) {
                type = type instanceof ParameterizedType
                        ? ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass() : null;
            } else {
                type = ((Class<?>) type).getGenericSuperclass();
            }
        }
        return null;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        if (mRepository instanceof BaseRepository) {
            ((BaseRepository) mRepository).setLifecycleOwner(owner);
        }
    }

    /**
     * Binds the view model (and its repository's requests) to a lifecycle, for screens that make
     * the view model themselves rather than through the base screen.
     */
    public void setLifecycle(final Lifecycle lifecycle) {
        setLifecycleOwner(lifecycle == null ? null : new LifecycleOwner() {
            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        });
    }

    /** Marks a request that shows the loading dialog as running. */
    protected void showLoading() {
        showLoading.setValue(true);
    }

    protected void hideLoading() {
        showLoading.setValue(false);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Ties a subscription to the owner's lifecycle (no tie while no owner is set).
     */
    protected <R> com.uber.autodispose.AutoDisposeConverter<R> bindLifecycle() {
        if (lifecycleOwner == null) {
            return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.ScopeProvider.UNBOUND);
        }
        return com.sytevio.wq.component.utils.rx.RxLifecycleUtils.bindLifecycle(lifecycleOwner);
    }

    /** Tells the screen that a request ended with the code, as the repository's requests do. */
    protected void complete(int code) {
        if (mRepository instanceof BaseRepository) {
            ((BaseRepository) mRepository).getModuleResposity().complete(code);
        }
    }

    public T getRepository() {
        return mRepository;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }
}
