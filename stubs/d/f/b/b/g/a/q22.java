// Stand-in for the ads SDK's native loader builder factory (minified names).
package d.f.b.b.g.a;

import android.content.Context;

public class q22
{
  public q22(j22 factory, Context context, String adUnitId, j9 adapterFactory)
  {
  }

  public c32 a(Context context, boolean remote)
  {
    return new c32();
  }
}
