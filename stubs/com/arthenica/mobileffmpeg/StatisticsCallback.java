// Stand-in for mobile-ffmpeg's StatisticsCallback: gets each statistics sample of a run.
package com.arthenica.mobileffmpeg;

import d.b.a.e_2;

public interface StatisticsCallback
{
  void a(e_2 statistics);
}
