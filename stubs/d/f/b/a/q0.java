// Stand-in for ExoPlayer's Player (minified names): nothing is decoded or shown.
package d.f.b.a;

public interface q0
{
  int STATE_IDLE=1;
  int STATE_BUFFERING=2;
  int STATE_READY=3;
  int STATE_ENDED=4;

  /** Player.EventListener */
  interface a
  {
    void a(x0 timeline, Object manifest, int reason);

    void a(x0 timeline, int reason);

    void a(d.f.b.a.g1.i0 trackGroups, d.f.b.a.i1.h trackSelections);

    void a(boolean isLoading);

    void a(boolean playWhenReady, int playbackState);

    void a(n0 parameters);

    void a(z error);

    void b();

    void b(int reason);

    void b(boolean isPlaying);

    void c(int repeatMode);

    void c(boolean shuffleModeEnabled);

    void d(int reason);
  }

  /** setPlayWhenReady */
  void a(boolean playWhenReady);

  /** getPlaybackState */
  int R();

  /** getCurrentWindowIndex */
  int n0();

  /** getDuration of the current window, in ms */
  long V();

  /** seekTo */
  void a(int windowIndex, long positionMs);

  void stop();

  /** release */
  void a();

  /** addListener */
  void a(a listener);
}
