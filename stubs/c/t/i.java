// Stand-in for AndroidX Navigation's NavDestination (minified names): d_4 id, c_4 parent graph,
// name the class shown there.
package c.t;

import android.content.Context;
import android.content.res.Resources;

public class i
{
  public int d_4;
  public k c_4;
  public String name;

  /** The ids from the root graph down to this destination. */
  public int[] c()
  {
    int depth=0;
    for(i node=this; node != null; node=node.c_4) depth++;
    int[] ids=new int[depth];
    for(i node=this; node != null; node=node.c_4) ids[--depth]=node.d_4;
    return ids;
  }

  /** A readable name for an id. */
  public static String a(Context context, int id)
  {
    try
    {
      return context.getResources().getResourceName(id);
    }
    catch(Resources.NotFoundException e)
    {
      return Integer.toString(id);
    }
  }
}
