/*
 * LiveData that delivers each value at most once. setValue raises a shared pending flag, and each
 * observer wrapper clears it atomically before forwarding. So only the first wrapped observer to
 * run receives a given value, and re-delivery to a new or reactivated observer is dropped.
 */
package com.zenvatec.mod_common.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveData<T> extends MutableLiveData<T> {

    public static final String TAG = "SingleLiveData";
    /**
     * Shared by all observers of this instance; it is true only between a setValue and the first
     * delivery.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        hasActiveObservers();
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                //当且仅当pending是true时，还是原子类的关系，保证置false时一定是true
                //这里相当于if pending == true{pending = false，return true}这样的含义
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        //先把 pending 置为 true
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 本质只是发送一次值为null的数据。
     */
    @MainThread
    public void call() {
        // Observers receive null, so they must accept a null payload.
        setValue(null);
    }

}
