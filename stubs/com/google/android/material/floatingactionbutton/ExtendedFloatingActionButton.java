// Stand-in for Material's ExtendedFloatingActionButton: the framework Button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Never extends or shrinks, unlike Material's.
 */
public class ExtendedFloatingActionButton extends Button
{
  public ExtendedFloatingActionButton(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }
}
