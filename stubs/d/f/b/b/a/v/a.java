// Stand-in for the ads SDK's RewardItem (minified names): I() the amount.
package d.f.b.b.a.v;

public class a
{
  /** Set only by a test: the amount a shown ad rewards; 0 rewards nothing. */
  public static int reward;

  public final int amount;

  public a(int amount)
  {
    this.amount=amount;
  }

  public int I()
  {
    return amount;
  }
}
