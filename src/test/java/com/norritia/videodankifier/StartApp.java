/*
 * Fills the test media store from a folder, starts MainActivity and prints the title, each row's
 * name and duration, and the other-apps button label. When no videos property is set, it first
 * makes two samples in a fresh folder. Every file whose probe gives a duration is added, and
 * output waits until all rows are bound.
 */
package com.norritia.videodankifier;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import testsupport.MediaStoreProvider;
import testsupport.Videos;

/**
 * Starts the app in its host (not one of the tests): Robolectric launches MainActivity, whose media
 * store holds the videos of the folder -Dvideos (by default two sample videos made with ffmpeg),
 * and prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
  @Test
  public void start() throws Exception
  {
    // The videos system property chooses the folder; without it Videos.folder() supplies one.
    File folder=System.getProperty("videos") == null ? Videos.folder() : new File(System.getProperty("videos"));
    if(System.getProperty("videos") == null)
    {
      Videos.make(folder,"sample one.mp4",4,true);
      Videos.make(folder,"sample two.mp4",2,true);
    }
    for(File file : folder.listFiles())
    {
      String duration=Videos.probe(file,"format=duration","v:0");
      // Files whose probe gives an empty duration are skipped; a duration of "4.000" seconds
      // becomes 4000 ms.
      if(!duration.isEmpty()) MediaStoreProvider.add(file,(long) (Double.parseDouble(duration) * 1000));
    }
    Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    MainActivity activity=Robolectric.buildActivity(MainActivity.class).setup().get();
    RecyclerView list=activity.findViewById(R.id.recyclerView);
    // The number of rows must match the number of videos added before printing starts, so rows
    // that are bound late are not missed.
    Videos.waitFor(() -> list.getChildCount() == MediaStoreProvider.videos.size());

    System.out.println(activity.getTitle());
    for(int row=0; row < list.getChildCount(); row++)
    {
      System.out.println("  " + ((TextView) list.getChildAt(row).findViewById(android.R.id.text1)).getText()
        + "  " + ((TextView) list.getChildAt(row).findViewById(android.R.id.text2)).getText());
    }
    System.out.println("  [" + ((TextView) activity.findViewById(R.id.other_apps_button)).getText() + "]");
  }
}
