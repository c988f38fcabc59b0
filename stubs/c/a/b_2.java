// Stand-in for AndroidX Activity's OnBackPressedCallback (minified name): a() handles back.
package c.a;

public abstract class b_2
{
  public boolean enabled;

  public b_2(boolean enabled)
  {
    this.enabled=enabled;
  }

  public abstract void a();
}
