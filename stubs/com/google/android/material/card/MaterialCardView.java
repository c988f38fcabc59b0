// Stand-in for Material's MaterialCardView: the framework FrameLayout.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout
{
  public MaterialCardView(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }
}
