// Stand-in for the ads SDK's request converter (minified names).
package d.f.b.b.g.a;

public class b22
{
  public static v42 a(String adType, v42 request)
  {
    return request;
  }
}
