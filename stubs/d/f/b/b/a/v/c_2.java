// Stand-in for the ads SDK's RewardedAdCallback (minified names): a(int) failed to show, a()
// closed, b() opened, a(reward) earned.
package d.f.b.b.a.v;

public abstract class c_2
{
  public void a(int errorCode)
  {
  }

  public void a()
  {
  }

  public void b()
  {
  }

  public void a(a reward)
  {
  }
}
