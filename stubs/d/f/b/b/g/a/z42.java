// Stand-in for the ads SDK's interstitial internals (minified names): e.t() is-loaded.
package d.f.b.b.g.a;

import android.os.RemoteException;

public class z42
{
  public final Ad e=new Ad();

  public static class Ad
  {
    public boolean loaded;
    public int shown;

    public boolean t() throws RemoteException
    {
      return loaded;
    }
  }
}
