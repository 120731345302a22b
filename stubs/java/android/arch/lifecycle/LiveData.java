/*
 * Stand-in for the android.arch.lifecycle 1.1.1 class that support 28.0.0 needs and no registry
 * serves (lifecycle viewmodel / livedata-core); only the members the support library calls.
 */
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A value held for observers bound to a lifecycle: an observer gets each new value while its
 * owner is at least started, and is removed when its owner is destroyed.
 */
public abstract class LiveData<T> {
    private final LinkedHashMap<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private int activeCount;
    private int version = -1;
    private T value;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.setActive(false);
        }
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings.values())) {
            binding.dispatch();
        }
    }

    protected void postValue(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            } else if (!active && activeCount == 0) {
                onInactive();
            }
            dispatch();
        }

        void dispatch() {
            if (active && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
