// Stand-in for AndroidX Lifecycle's Observer: the registry serves it only inside an Android
// archive (lifecycle-livedata-core), which Maven can't put on a classpath.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
