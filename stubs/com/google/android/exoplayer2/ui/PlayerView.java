// Stand-in for ExoPlayer's PlayerView: a FrameLayout that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.f.b.a.q0;

public class PlayerView extends FrameLayout
{
  public q0 player;

  public PlayerView(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }

  public void setPlayer(q0 player)
  {
    // Only stores the player here, whereas ExoPlayer's PlayerView also attaches its video surface
    // and controls to the player it is given.
    this.player=player;
  }

  public q0 getPlayer()
  {
    return player;
  }
}
