// Stand-in for AndroidX's FragmentActivity: hosts the navigation's fragments, their view models
// (f()), back (g) and options menu.
package androidx.fragment.app;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;

public class FragmentActivity extends Activity
{
  public final c.p.a0 viewModelStore=new c.p.a0();
  public final OnBackPressedDispatcher g=new OnBackPressedDispatcher();
  public NavController navController;

  /** getViewModelStore */
  public c.p.a0 f()
  {
    return viewModelStore;
  }

  @Override
  public void onBackPressed()
  {
    if(g.onBackPressed()) return;
    // When no callback takes back, this pops the navigation stack itself; in AndroidX the
    // NavController registers its own back callback instead.
    if(navController != null && navController.c() > 1)
    {
      navController.d();
    }
    else
    {
      finish();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    if(navController != null)
    {
      for(Fragment fragment : navController.fragments)
      {
        if(fragment.hasOptionsMenu && fragment.isStarted()) fragment.a(menu,getMenuInflater());
      }
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if(navController != null)
    {
      for(Fragment fragment : navController.fragments)
      {
        if(fragment.hasOptionsMenu && fragment.isStarted() && fragment.a(item)) return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
