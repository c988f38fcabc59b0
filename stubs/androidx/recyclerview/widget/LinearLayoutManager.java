// Stand-in for AndroidX's LinearLayoutManager: the list is always laid out vertically.
package androidx.recyclerview.widget;

public class LinearLayoutManager
{
  /**
   * The reverseLayout argument is ignored as well.
   */
  public LinearLayoutManager(int orientation, boolean reverseLayout)
  {
  }
}
