// Stand-in for AndroidX Activity's OnBackPressedDispatcher: the latest enabled callback whose
// owner is started handles back.
package androidx.activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher
{
  public final List<Fragment> owners=new ArrayList<>();
  public final List<c.a.b_2> callbacks=new ArrayList<>();

  /** addCallback */
  public void a(Fragment owner, c.a.b_2 callback)
  {
    owners.add(owner);
    callbacks.add(callback);
  }

  /** Returns false when no callback took the back press. */
  public boolean onBackPressed()
  {
    for(int i=callbacks.size() - 1; i >= 0; i--)
    {
      // Registration order is kept here, whereas AndroidX re-adds a callback on top each time its
      // owner starts.
      if(callbacks.get(i).enabled && owners.get(i).isStarted())
      {
        callbacks.get(i).a();
        return true;
      }
    }
    return false;
  }
}
