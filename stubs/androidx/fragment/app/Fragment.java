// Stand-in for AndroidX's Fragment (minified names). The navigation drives its lifecycle in this
// order: b(Bundle) create, a(LayoutInflater, ViewGroup, Bundle) view, a(View, Bundle) view made,
// a(Bundle) activity created, then started; B() pause, x() destroy.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public class Fragment
{
  public static final int DESTROYED=-1;
  public static final int CREATED=1;
  public static final int STARTED=2;

  /** Set by each lifecycle method: it was called. */
  public boolean F;
  /** The arguments. */
  public Bundle g_3;
  public FragmentActivity activity;
  public View view;
  public int state;
  public boolean hasOptionsMenu;
  public final List<LiveData<?>> observed=new ArrayList<>();
  public final c.p.a0 viewModelStore=new c.p.a0();

  public void b(Bundle savedInstanceState)
  {
    F=true;
  }

  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return null;
  }

  public void a(View view, Bundle savedInstanceState)
  {
  }

  public void a(Bundle savedInstanceState)
  {
    F=true;
  }

  public void B()
  {
    F=true;
  }

  public void x()
  {
    F=true;
  }

  public void a(Menu menu, MenuInflater inflater)
  {
  }

  public boolean a(MenuItem item)
  {
    return false;
  }

  /** setHasOptionsMenu */
  public void b(boolean hasMenu)
  {
    hasOptionsMenu=hasMenu;
    if(activity != null) activity.invalidateOptionsMenu();
  }

  /** getContext: null once detached */
  public Context k()
  {
    return activity;
  }

  /** requireContext */
  public Context H()
  {
    // Returns null once detached, whereas AndroidX's requireContext throws IllegalStateException.
    return activity;
  }

  /** getActivity */
  public FragmentActivity h()
  {
    return activity;
  }

  /** requireActivity */
  public FragmentActivity F()
  {
    // Returns null once detached, whereas AndroidX throws IllegalStateException.
    return activity;
  }

  /** requireArguments */
  public Bundle G()
  {
    // Returns null when no arguments were given, whereas AndroidX throws IllegalStateException.
    return g_3;
  }

  /** getViewModelStore */
  public c.p.a0 f()
  {
    return viewModelStore;
  }

  /** startActivity */
  public void a(Intent intent)
  {
    activity.startActivity(intent);
  }

  public boolean isStarted()
  {
    return state >= STARTED;
  }

  public boolean isDestroyed()
  {
    return state == DESTROYED;
  }

  /** Creates the fragment and its view, up to "activity created". */
  public View performCreate(FragmentActivity activity, Bundle arguments, ViewGroup container)
  {
    this.activity=activity;
    g_3=arguments;
    state=CREATED;
    b((Bundle) null);
    view=a(activity.getLayoutInflater(),container,null);
    onViewMade();
    if(view != null) a(view,null);
    a((Bundle) null);
    return view;
  }

  public void onViewMade()
  {
  }

  public void performStart()
  {
    state=STARTED;
    for(LiveData<?> liveData : new ArrayList<>(observed)) liveData.dispatch();
    if(hasOptionsMenu) activity.invalidateOptionsMenu();
  }

  public void performStop()
  {
    if(!isStarted()) return;
    // Stopping calls only B(), with no separate stop callback, unlike AndroidX, which pauses and
    // then stops.
    B();
    state=CREATED;
    if(hasOptionsMenu) activity.invalidateOptionsMenu();
  }

  public void performDestroy()
  {
    performStop();
    // No view-destroyed or detach callback runs here, unlike AndroidX.
    x();
    state=DESTROYED;
    for(LiveData<?> liveData : observed) liveData.dispatch();
    activity=null;
  }
}
