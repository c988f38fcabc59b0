// Stand-in for ExoPlayer's SimpleExoPlayer (minified names). It decodes and shows nothing, but
// keeps its windows, position and state on the looper's clock: with no window yet it is buffering
// and starts on the first window that arrives; while playing it moves on to the next window when
// the current one's duration has passed; after the last it is ended until seeked.
package d.f.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class w0 implements q0
{
  public final Handler handler;
  public final List<q0.a> listeners=new ArrayList<>();
  public d.f.b.a.g1.q source;
  public boolean playWhenReady;
  public int state=STATE_IDLE;
  public int window;
  public long positionMs;
  public long startedAt;
  public final Runnable tick=this::next;

  public w0(Context context, y renderersFactory, d.f.b.a.i1.c_2 trackSelector, w loadControl, d.f.b.a.k1.n bandwidthMeter,
    d.f.b.a.z0.a analyticsCollector, d.f.b.a.l1.f clock, Looper looper)
  {
    handler=new Handler(looper);
  }

  /** prepare */
  public void a(d.f.b.a.g1.q source)
  {
    this.source=source;
    source.listener=this::sourceChanged;
    window=0;
    positionMs=0;
    // With windows present, this goes straight to ready, whereas ExoPlayer's prepare reports
    // buffering first.
    setState(source.files.isEmpty() ? STATE_BUFFERING : STATE_READY);
  }

  public void sourceChanged()
  {
    if(source.files.isEmpty())
    {
      window=0;
      positionMs=0;
      setState(STATE_BUFFERING);
    }
    else if(state == STATE_BUFFERING && window < source.files.size())
    {
      setState(STATE_READY);
    }
  }

  public void next()
  {
    if(window + 1 < source.files.size())
    {
      window++;
      positionMs=0;
      schedule();
    }
    else
    {
      positionMs=V();
      setState(STATE_ENDED);
    }
  }

  public void setState(int newState)
  {
    boolean changed=state != newState;
    state=newState;
    schedule();
    if(changed) notifyListeners();
  }

  public void notifyListeners()
  {
    for(q0.a listener : new ArrayList<>(listeners)) listener.a(playWhenReady,state);
  }

  public void schedule()
  {
    handler.removeCallbacks(tick);
    if(playWhenReady && state == STATE_READY)
    {
      startedAt=SystemClock.uptimeMillis() - positionMs;
      handler.postDelayed(tick,Math.max(0,V() - positionMs));
    }
  }

  @Override
  public void a(boolean play)
  {
    if(playWhenReady && state == STATE_READY) positionMs=Math.min(V(),SystemClock.uptimeMillis() - startedAt);
    boolean changed=playWhenReady != play;
    playWhenReady=play;
    schedule();
    if(changed) notifyListeners();
  }

  @Override
  public int R()
  {
    return state;
  }

  @Override
  public int n0()
  {
    return window;
  }

  @Override
  public long V()
  {
    // Gives 0 when there is no current window, whereas ExoPlayer returns C.TIME_UNSET when the
    // duration is not known.
    return source != null && window < source.durations.size() ? source.durations.get(window) : 0;
  }

  @Override
  public void a(int windowIndex, long ms)
  {
    window=windowIndex;
    positionMs=ms;
    // A window past the last one gives buffering here, whereas ExoPlayer throws
    // IllegalSeekPositionException for a window outside a non-empty timeline.
    setState(source != null && window < source.files.size() ? STATE_READY : STATE_BUFFERING);
  }

  @Override
  public void stop()
  {
    setState(STATE_IDLE);
  }

  @Override
  public void a()
  {
    stop();
    listeners.clear();
  }

  @Override
  public void a(q0.a listener)
  {
    listeners.add(listener);
  }
}
