// Stand-in for the ads SDK's rewarded ad internals (minified names): a.a(request, callback) loads.
package d.f.b.b.g.a;

import android.os.RemoteException;

import d.f.b.b.a.d_2;

public class eg
{
  public final Loader a=new Loader();
  public final String b="rewarded";

  public static class Loader
  {
    public boolean loaded;

    public void a(v42 request, hg callback) throws RemoteException
    {
      d_2.main.post(() ->
        {
          loaded=d_2.fill;
          if(d_2.fill) callback.callback.a();
          else callback.callback.a(d_2.ERROR_CODE_NO_FILL);
        });
    }
  }
}
