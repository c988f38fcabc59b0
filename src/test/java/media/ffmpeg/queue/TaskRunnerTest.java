/*
 * Runs real ffmpeg work through the static TaskRunner queue. Steps are enqueued, a single runNext
 * starts the queue, and the static finish and error listeners write the outcome that each test
 * polls for. The cases cover a merge and a split that produce playable files with progress that
 * never falls, an input with no sound that fails, and a cancel right after the start.
 */
package media.ffmpeg.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arthenica.mobileffmpeg.FFmpeg;

import media.ffmpeg.step.ClipSettings;
import media.ffmpeg.step.MergeStep;
import media.ffmpeg.step.SplitStep;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testsupport.Videos;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest
{
  File folder;
  List<Integer> progress=new ArrayList<>();
  String outcome;

  @Before
  public void setUp() throws Exception
  {
    folder=Videos.folder();
    // The queue and listeners are static, so each test resets them and installs its own listeners.
    TaskRunner.initQueue();
    TaskRunner.finishListener=() -> outcome="finished";
    TaskRunner.errorListener=() -> outcome="error";
  }

  ClipSettings settings(File input, String output)
  {
    // Every step gets the same cut of 1000 to 3000 ms and the same effect values; only the output
    // name and the split range differ.
    ClipSettings settings=new ClipSettings();
    settings.inputFiles=new ArrayList<>(Collections.singletonList(input.getPath()));
    settings.outputPath=new File(folder,output).getPath();
    settings.cutStartMs=1000;
    settings.cutEndMs=3000;
    settings.saturation=0.5;
    settings.volume=3;
    settings.sharpness=2;
    settings.gamma=0.5;
    settings.shake=8;
    return settings;
  }

  @Test
  public void runsMergeAndSplitStepsToPlayableFiles() throws Exception
  {
    File input=Videos.make(folder,"in put.mp4",4,true);
    new MergeStep(settings(input,"merged out.mp4")).enqueue(TaskRunner.queue);
    ClipSettings split=settings(input,"split out.mp4");
    split.startMs=2000;
    split.endMs=4000;
    new SplitStep(split).enqueue(TaskRunner.queue);
    // Progress values go into the list; the checks below need each one within 0 to 100 and never
    // below the one before.
    TaskRunner.trackProgress(4000,progress::add);
    // One runNext is enough for both queued steps, so the runner moves from one step to the next
    // without help.
    TaskRunner.runNext();
    Videos.waitFor(() -> outcome != null);

    assertEquals("finished",outcome);
    File merged=new File(folder,"merged out.mp4");
    assertEquals(4.0,Videos.duration(merged),0.2);
    // The merged file is expected to be 320 wide with aac audio, and the split file below 150
    // wide.
    assertEquals("320",Videos.probe(merged,"stream=width","v:0"));
    assertEquals("aac",Videos.probe(merged,"stream=codec_name","a:0"));
    File split2=new File(folder,"split out.mp4");
    assertEquals(2.0,Videos.duration(split2),0.2);
    assertEquals("150",Videos.probe(split2,"stream=width","v:0"));
    assertFalse(progress.isEmpty());
    for(int n=0; n < progress.size(); n++)
    {
      assertTrue(progress.toString(),progress.get(n) >= 0 && progress.get(n) <= 100);
      if(n > 0) assertTrue(progress.toString(),progress.get(n) >= progress.get(n - 1));
    }
    assertFalse(TaskRunner.running);
  }

  @Test
  public void videoWithoutSoundEndsInErrorListener() throws Exception
  {
    // The last argument false makes a video without sound, which must end in the error listener
    // with the pending steps cleared.
    File input=Videos.make(folder,"silent.mp4",2,false);
    new MergeStep(settings(input,"out.mp4")).enqueue(TaskRunner.queue);
    TaskRunner.runNext();
    Videos.waitFor(() -> outcome != null);

    assertEquals("error",outcome);
    assertTrue(TaskRunner.queue.pending.isEmpty());
    assertFalse(TaskRunner.running);
  }

  @Test
  public void cancelEndsInErrorListener() throws Exception
  {
    File input=Videos.make(folder,"in put.mp4",4,true);
    new MergeStep(settings(input,"out.mp4")).enqueue(TaskRunner.queue);
    TaskRunner.runNext();
    // Cancelling straight after the start must also end in the error listener and leave nothing
    // pending.
    FFmpeg.cancel();
    Videos.waitFor(() -> outcome != null);

    assertEquals("error",outcome);
    assertTrue(TaskRunner.queue.pending.isEmpty());
  }
}
