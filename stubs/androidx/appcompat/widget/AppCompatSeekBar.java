// Stand-in for AndroidX AppCompat's AppCompatSeekBar: the framework SeekBar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar
{
  /**
   * Only this constructor exists here, unlike AppCompat's three.
   */
  public AppCompatSeekBar(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }
}
