/*
 * Turns a Glide request into a single-value Observable. Subscribing creates a Target that serves
 * as both the Glide callback and the observer's Disposable, then starts the load into it. A loaded
 * resource is emitted and followed by completion, and a failed load becomes an error.
 */
package com.bradero.zgde.helper.share;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GlideBitmapObservable<T> extends Observable<T>{
    private RequestBuilder<T> bitmapTypeRequest;

    public GlideBitmapObservable(RequestBuilder<T> bitmapTypeRequest) {
        this.bitmapTypeRequest = bitmapTypeRequest;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        if (bitmapTypeRequest != null) {
            Target<T> target = new Target<>(observer);
            // onSubscribe runs before the load starts, so the observer can dispose before any
            // callback arrives.
            observer.onSubscribe(target);
            bitmapTypeRequest.into(target);
        } else
            observer.onError(new RuntimeException("not have glide"));
    }


    public static final class Target<T> extends SimpleTarget<T> implements Disposable {
        private volatile boolean disposed;
        private Observer<? super T> observer;

        public Target(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Only sets the flag, and the callbacks check it and drop their result. The Glide
            // request itself is not touched here.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
            if (disposed) return;
            observer.onNext(resource);
            observer.onComplete();
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (disposed) return;
            // A failed load carries no cause from Glide, so the observer always receives this
            // generic message.
            RuntimeException exception = new RuntimeException("url is invalid");
            observer.onError(exception);
        }
    }
}
