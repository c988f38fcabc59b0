// Stand-in for AndroidX Data Binding's ViewDataBinding: maps a layout's views,
// observes LiveData slots with the lifecycle owner and re-runs the bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding
{
  public static final Handler mainHandler=new Handler(Looper.getMainLooper());

  public final View mRoot;
  public final LiveData<?>[] slots;
  public final Observer<?>[] observers;
  public Fragment owner;
  public boolean rebindPending;

  public ViewDataBinding(Object component, View root, int observedCount)
  {
    mRoot=root;
    slots=new LiveData<?>[observedCount];
    observers=new Observer<?>[observedCount];
  }

  public View getRoot()
  {
    return mRoot;
  }

  /** Index 0 the root, a view tagged "binding_N" at N, a view whose id is a key of ids at its value. */
  public static Object[] mapBindings(DataBindingComponent component, View root, int count, SparseIntArray ids)
  {
    Object[] views=new Object[count];
    views[0]=root;
    map(root,views,ids);
    return views;
  }

  public static void map(View view, Object[] views, SparseIntArray ids)
  {
    if(!(view instanceof ViewGroup)) return;
    ViewGroup group=(ViewGroup) view;
    for(int n=0; n < group.getChildCount(); n++)
    {
      View child=group.getChildAt(n);
      Object tag=child.getTag();
      if(tag instanceof String && ((String) tag).startsWith("binding_"))
      {
        // Unlike AndroidX, the root's own tag is never read and included layouts are not handled.
        views[Integer.parseInt(((String) tag).substring(8))]=child;
      }
      else if(ids != null && child.getId() != View.NO_ID && ids.get(child.getId(),-1) >= 0)
      {
        views[ids.get(child.getId())]=child;
      }
      map(child,views,ids);
    }
  }

  public abstract void executeBindings();

  public abstract boolean hasPendingBindings();

  public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Runs the bindings on the main thread. */
  public void requestRebind()
  {
    if(rebindPending) return;
    rebindPending=true;
    // Rebinds go through the main looper's Handler here; AndroidX schedules them as Choreographer
    // frame callbacks on API 16 and above.
    mainHandler.post(() ->
      {
        rebindPending=false;
        executePendingBindings();
      });
  }

  public void executePendingBindings()
  {
    if(hasPendingBindings()) executeBindings();
  }

  /** Observes that LiveData in that slot, in place of the slot's old one. */
  public void updateLiveDataRegistration(int slot, LiveData<?> liveData)
  {
    if(slots[slot] == liveData) return;
    if(slots[slot] != null && observers[slot] != null) removeObserver(slots[slot],observers[slot]);
    slots[slot]=liveData;
    observers[slot]=null;
    observe(slot);
  }

  @SuppressWarnings("unchecked")
  public static <T> void removeObserver(LiveData<T> liveData, Observer<?> observer)
  {
    liveData.b((Observer<? super T>) observer);
  }

  public <T> void observe(int slot)
  {
    @SuppressWarnings("unchecked")
    LiveData<T> liveData=(LiveData<T>) slots[slot];
    if(liveData == null || owner == null) return;
    Observer<T> observer=value ->
      {
        if(onFieldChange(slot,liveData,0)) requestRebind();
      };
    observers[slot]=observer;
    // The owner is a Fragment here rather than any LifecycleOwner, and the observer is held
    // strongly.
    liveData.a(owner,observer);
  }

  public void setLifecycleOwner(Fragment owner)
  {
    this.owner=owner;
    for(int slot=0; slot < slots.length; slot++)
    {
      if(observers[slot] == null) observe(slot);
    }
  }

  public static boolean safeUnbox(Boolean value)
  {
    return value != null && value;
  }

  /** Nothing listens. */
  public void notifyPropertyChanged(int fieldId)
  {
  }
}
