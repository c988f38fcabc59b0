// Stand-in for the ads SDK's client registry (minified names): j.b the ad-manager factory.
package d.f.b.b.g.a;

public class v22
{
  public static final v22 j=new v22();
  public final j22 b=new j22();
}
