// Stand-in for AndroidX's ConstraintLayout: a plain LinearLayout (its orientation set in the layout).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Children stack as in a LinearLayout, and no constraints apply, unlike ConstraintLayout.
 */
public class ConstraintLayout extends LinearLayout
{
  public ConstraintLayout(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }
}
