// Stand-in for AndroidX Lifecycle's ViewModel (minified name): b() clears it through its a() hook.
package c.p;

public abstract class y
{
  protected void a()
  {
  }

  public final void b()
  {
    a();
  }
}
