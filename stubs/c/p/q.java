// Stand-in for AndroidX Lifecycle's MutableLiveData (minified name): b(value) sets the value.
package c.p;

import androidx.lifecycle.LiveData;

public class q<T> extends LiveData<T>
{
  public void b(T value)
  {
    setValue(value);
  }
}
