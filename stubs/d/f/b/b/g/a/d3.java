// Stand-in for the ads SDK's native ad (minified names): a.destroy() releases it.
package d.f.b.b.g.a;

import android.os.RemoteException;

public class d3 extends d.f.b.b.a.n.j
{
  public final Engine a=new Engine();

  public static class Engine
  {
    public boolean destroyed;

    public void destroy() throws RemoteException
    {
      destroyed=true;
    }
  }
}
