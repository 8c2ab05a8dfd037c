// Stand-in for androidx.lifecycle.Observer, which is served only inside an AAR
// (lifecycle-livedata-core) that this Maven build cannot put on a class path.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
