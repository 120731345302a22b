/*
 * Stand-in for the android.arch.lifecycle 1.1.1 class that support 28.0.0 needs and no registry
 * serves (lifecycle viewmodel / livedata-core); only the members the support library calls.
 */
package android.arch.lifecycle;

public abstract class ViewModel {
    /** Called when the store that holds this model is cleared. */
    protected void onCleared() {
    }
}
