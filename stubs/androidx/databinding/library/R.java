// Stand-in for AndroidX Data Binding's R: id.dataBinding, the tag key of a binding on its root view.
package androidx.databinding.library;

public class R
{
  public static class id
  {
    public static final int dataBinding=com.norritia.videodankifier.R.id.dataBinding;
  }
}
