// Stand-in for the ads SDK's AdRequest (minified names). No ad is ever filled unless a test's own
// call sets fill; loads answer on the main thread, as the SDK does.
package d.f.b.b.a;

import android.os.Handler;
import android.os.Looper;

import d.f.b.b.g.a.v42;

public class d_2
{
  /** Set only by a test: loads succeed. */
  public static boolean fill;
  public static final int ERROR_CODE_NO_FILL=3;
  public static final Handler main=new Handler(Looper.getMainLooper());

  public final v42 a=new v42();

  /** AdRequest.Builder */
  public static class a
  {
    public d_2 a()
    {
      return new d_2();
    }
  }
}
