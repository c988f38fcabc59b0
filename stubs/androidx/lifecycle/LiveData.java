// Stand-in for AndroidX Lifecycle's LiveData (minified names): holds a value and hands it to
// observers while their owner fragment is started.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T>
{
  public T value;
  public int version;
  public final List<Entry> entries=new ArrayList<>();

  public class Entry
  {
    public final Fragment owner;
    public final Observer<? super T> observer;
    public int seen;

    Entry(Fragment owner, Observer<? super T> observer)
    {
      this.owner=owner;
      this.observer=observer;
    }
  }

  /** getValue */
  public T a()
  {
    return value;
  }

  /** How many values have been set so far. */
  public int h()
  {
    return version;
  }

  /** observe: the observer is active while its owner is started, and dropped when it is destroyed. */
  public void a(Fragment owner, Observer<? super T> observer)
  {
    if(owner.isDestroyed()) return;
    // The same observer added twice is listed twice here. AndroidX ignores a repeat with the same
    // owner and throws for a different owner.
    entries.add(new Entry(owner,observer));
    owner.observed.add(this);
    dispatch();
  }

  public void b(Observer<? super T> observer)
  {
    entries.removeIf(entry -> entry.observer == observer);
  }

  protected void setValue(T value)
  {
    // There is no main-thread check here, unlike AndroidX's setValue.
    this.value=value;
    version++;
    dispatch();
  }

  /** Gives each active observer the latest value it has not seen. */
  public void dispatch()
  {
    entries.removeIf(entry -> entry.owner.isDestroyed());
    for(Entry entry : new ArrayList<>(entries))
    {
      if(version > 0 && entry.seen != version && entry.owner.isStarted() && entries.contains(entry))
      {
        entry.seen=version;
        entry.observer.a(value);
      }
    }
  }
}
