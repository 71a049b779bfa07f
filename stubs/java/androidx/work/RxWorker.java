// Stand-in for androidx.work.RxWorker (work-rxjava2), which is not served at the WorkManager
// version the build uses. A ListenableWorker whose work is the Single returned by createWork():
// startWork subscribes to it on the worker's background executor and completes the returned
// future with its result or error; stopping the worker or cancelling the future disposes the
// subscription.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private final AtomicReference<Disposable> running = new AtomicReference<>();

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> future = SettableFuture.create();
        future.addListener(() -> {
            if (future.isCancelled()) {
                disposeRunning();
            }
        }, getBackgroundExecutor());
        createWork()
                .subscribeOn(getBackgroundScheduler())
                .subscribe(new SingleObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Disposable previous = running.getAndSet(d);
                        if (previous != null) {
                            previous.dispose();
                        }
                        if (future.isCancelled()) {
                            d.dispose();
                        }
                    }

                    @Override
                    public void onSuccess(Result result) {
                        future.set(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        future.setException(e);
                    }
                });
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        disposeRunning();
    }

    private void disposeRunning() {
        Disposable d = running.getAndSet(null);
        if (d != null) {
            d.dispose();
        }
    }
}
