// Stand-in for ExoPlayer's Clock (minified name): a construction argument only.
package d.f.b.a.l1;

public class f
{
  public static final f a=new f();
}
