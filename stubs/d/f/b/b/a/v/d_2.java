// Stand-in for the ads SDK's RewardedAdLoadCallback (minified names): a() loaded, a(int) failed.
package d.f.b.b.a.v;

public abstract class d_2
{
  public void a()
  {
  }

  public void a(int errorCode)
  {
  }
}
