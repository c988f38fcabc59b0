// Stand-in for the ads SDK's AdListener (minified names): a() closed, a(int) failed, d() loaded.
package d.f.b.b.a;

public abstract class b_2
{
  public void a()
  {
  }

  public void a(int errorCode)
  {
  }

  public void d()
  {
  }
}
