// Stand-in for AndroidX Core's TaskStackBuilder (minified names): a(intent) adds, c() starts them.
package c.i.d;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class l
{
  public final Context context;
  public final ArrayList<Intent> b_4=new ArrayList<>();

  public l(Context context)
  {
    this.context=context;
  }

  public l a(Intent intent)
  {
    b_4.add(intent);
    return this;
  }

  public void c()
  {
    // No new-task flags are added and an empty list is not rejected, unlike TaskStackBuilder.
    context.startActivities(b_4.toArray(new Intent[0]));
  }
}
