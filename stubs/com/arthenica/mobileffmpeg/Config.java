// Stand-in for mobile-ffmpeg's Config (minified names): b the statistics callback, a() resets the
// last statistics.
package com.arthenica.mobileffmpeg;

import d.b.a.e_2;

public class Config
{
  public static StatisticsCallback b;
  public static e_2 last=new e_2();

  public static void a()
  {
    last=new e_2();
  }
}
