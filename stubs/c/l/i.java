// Stand-in for AndroidX Data Binding's R (minified name): a.dataBinding, the tag key of a binding
// on its root view.
package c.l;

public class i
{
  public static class a
  {
    public static final int dataBinding=com.norritia.videodankifier.R.id.dataBinding;
  }
}
