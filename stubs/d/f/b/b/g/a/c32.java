// Stand-in for the ads SDK's native AdLoader builder (minified names): it collects the listeners
// and options; v0() builds the loader's settings.
package d.f.b.b.g.a;

import android.os.RemoteException;

public class c32
{
  public m3 onLoaded;
  public x12 adListener;

  public void a(m3 onLoaded) throws RemoteException
  {
    this.onLoaded=onLoaded;
  }

  public void a(x12 adListener) throws RemoteException
  {
    this.adListener=adListener;
  }

  /**
   * Ignores the native ad options, which the SDK's builder applies to the ads it loads.
   */
  public void a(w0 options) throws RemoteException
  {
  }

  public c32 v0() throws RemoteException
  {
    return this;
  }
}
