// Stand-in for ExoPlayer's ConcatenatingMediaSource (minified name): the windows to play, a file
// and its duration each, which own code may add while playing.
package d.f.b.a.g1;

import java.util.ArrayList;
import java.util.List;

public class q
{
  public final List<String> files=new ArrayList<>();
  public final List<Long> durations=new ArrayList<>();
  public Runnable listener;

  public void add(String file, long durationMs)
  {
    files.add(file);
    durations.add(durationMs);
    if(listener != null) listener.run();
  }

  public void clear()
  {
    files.clear();
    durations.clear();
    if(listener != null) listener.run();
  }
}
