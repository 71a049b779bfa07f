/*
 * One transformer object implements all five RxJava transformer interfaces, so the same io_main()
 * call composes into a Flowable, Observable, Single, Maybe or Completable alike; each apply puts
 * the subscription work on the IO scheduler and the delivery on the main thread.
 */
package com.sytevio.wq.component.utils.rx;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Work on the IO pool, results on the main thread, for any kind of stream (compose(io_main())).
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * A new instance per call; T is inferred from the stream it is composed into, and the
     * Completable form ignores it.
     */
    public static <T> IoMain<T> io_main() {
        return new IoMain<>();
    }

    public static class IoMain<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn moves the upstream source to the IO pool wherever it sits in the chain;
            // observeOn only moves the signals after it, so operators added after compose run on
            // the main thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
