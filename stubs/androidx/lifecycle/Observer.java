// Stand-in for AndroidX Lifecycle's Observer: called with each new value of a LiveData.
package androidx.lifecycle;

public interface Observer<T>
{
  void a(T value);
}
