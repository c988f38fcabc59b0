// Stand-in for mobile-ffmpeg's Config (minified names): b the statistics callback; a() resets the
// last statistics, which nothing here keeps.
package com.arthenica.mobileffmpeg;

public class Config
{
  public static StatisticsCallback b;

  public static void a()
  {
  }
}
