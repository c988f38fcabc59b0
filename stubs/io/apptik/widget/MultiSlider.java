// Stand-in for the MultiSlider library's view: two thumbs (start, then end) on a track from 0 to
// max, drawn as plain shapes; a drag moves the nearest thumb and tells the listener when tracking
// starts and stops.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public class MultiSlider extends View
{
  public interface OnTrackingChangeListener
  {
    void onStartTrackingTouch(MultiSlider slider, Thumb thumb, int value);

    void onStopTrackingTouch(MultiSlider slider, Thumb thumb, int value);
  }

  public class Thumb
  {
    /** The value. */
    public int c;

    /** Sets the value, kept within 0..max. */
    public void c(int value)
    {
      c=Math.max(0,Math.min(max,value));
      invalidate();
    }
  }

  public int max;
  public final List<Thumb> p=Arrays.asList(new Thumb(),new Thumb());
  public OnTrackingChangeListener listener;
  public Thumb dragged;
  public final Paint paint=new Paint();

  public MultiSlider(Context context, AttributeSet attrs)
  {
    super(context,attrs);
  }

  public void setMax(int max)
  {
    this.max=max;
    for(Thumb thumb : p) thumb.c(thumb.c);
  }

  public void setOnTrackingChangeListener(OnTrackingChangeListener listener)
  {
    this.listener=listener;
  }

  public int valueAt(float x)
  {
    // Maps x straight across the view's width, ignoring padding and thumb size, whereas the
    // library's slider measures from inside its padding.
    return getWidth() == 0 ? 0 : Math.round(x * max / getWidth());
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    int value=valueAt(event.getX());
    switch(event.getActionMasked())
    {
      case MotionEvent.ACTION_DOWN:
        dragged=Math.abs(p.get(0).c - value) <= Math.abs(p.get(1).c - value) ? p.get(0) : p.get(1);
        if(listener != null) listener.onStartTrackingTouch(this,dragged,dragged.c);
        dragged.c(value);
        return true;
      case MotionEvent.ACTION_MOVE:
        if(dragged != null) dragged.c(value);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if(dragged == null) return true;
        dragged.c(value);
        if(listener != null) listener.onStopTrackingTouch(this,dragged,dragged.c);
        dragged=null;
        return true;
    }
    return false;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    float middle=getHeight() / 2f;
    paint.setColor(Color.GRAY);
    canvas.drawRect(0,middle - 2,getWidth(),middle + 2,paint);
    paint.setColor(Color.BLUE);
    for(Thumb thumb : p) canvas.drawCircle(max == 0 ? 0 : thumb.c * getWidth() / (float) max,middle,middle,paint);
  }
}
