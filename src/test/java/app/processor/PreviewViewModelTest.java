/*
 * Runs PreviewViewModel on short generated videos to cover preview rendering, exports at two
 * qualities and at both ends of the effect levels, an empty selection and a stopped export. All
 * rendering passes through the static TaskRunner queue, which setUp resets. The tests poll with
 * Videos.waitFor until the view model's observable values change.
 */
package app.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.DankAreaConfig;
import app.model.VideoQuality;
import media.ffmpeg.queue.TaskRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import testsupport.Videos;

@RunWith(RobolectricTestRunner.class)
public class PreviewViewModelTest
{
  File folder;

  @Before
  public void setUp() throws Exception
  {
    folder=Videos.folder();
    // The queue is static, so re-initialising it keeps leftover steps from another test from
    // running here.
    TaskRunner.initQueue();
  }

  PreviewViewModel viewModel(File video, int length)
  {
    PreviewViewModel.Factory factory=new PreviewViewModel.Factory(RuntimeEnvironment.getApplication(),video.getPath(),length);
    // The model is built straight from the factory's fields, so the test holds the instance and
    // can set its public fields directly.
    return new PreviewViewModel(factory.application,factory.pathToVideo,factory.videoLength);
  }

  File export(PreviewViewModel viewModel, VideoQuality quality) throws Exception
  {
    viewModel.quality=quality;
    // Keeps the current result object so the wait below ends only when a different object is
    // published; the != compares references, so even a result with the same path counts as new.
    Object before=viewModel.resultPath.a();
    viewModel.applyQuality();
    Videos.waitFor(() -> viewModel.resultPath.a() != before);
    assertEquals(100,(int) viewModel.progress.a());
    assertFalse(viewModel.isProcessing.a());
    File result=new File(viewModel.resultPath.a().consume());
    // videoLength is in milliseconds; 4000 becomes 4.0 seconds, and the file may differ by up to
    // 0.2 s.
    assertEquals(viewModel.videoLength / 1000.0,Videos.duration(result),0.2);
    return result;
  }

  static void setLevels(DankAreaConfig area, float level)
  {
    // The chained assignment gives all seven effect levels the same value.
    area.effectOne=area.effectTwo=area.effectThree=area.effectFour=area.effectFive=area.effectSix=area.effectSeven=level;
  }

  @Test
  public void previewRendersEveryStep() throws Exception
  {
    PreviewViewModel viewModel=viewModel(Videos.make(folder,"in put.mp4",7,true),7000);
    viewModel.refresh();
    Videos.waitFor(() -> viewModel.stepIndexLiveData.h() == 3 && !viewModel.isProcessing.a());

    assertEquals(3,viewModel.stepCount());
    assertEquals(3,viewModel.mediaSource.files.size());
    for(String file : viewModel.mediaSource.files) assertTrue(file,new File(file).length() > 0);
    // A 7000 ms video is cut into steps of 3000, 3000 and 1000 ms, with the remainder in the last
    // step, which gives the three steps checked above.
    assertEquals(Arrays.asList(3000L,3000L,1000L),viewModel.mediaSource.durations);
    assertEquals("150",Videos.probe(new File(viewModel.mediaSource.files.get(0)),"stream=width","v:0"));
    assertNotNull(viewModel.restartRequest.a());
    assertTrue(viewModel.playing.a());
    assertTrue(viewModel.previewActive.a());
  }

  @Test
  public void exportFollowsTheQuality() throws Exception
  {
    PreviewViewModel viewModel=viewModel(Videos.make(folder,"in put.mp4",4,true),4000);
    long low=export(viewModel,VideoQuality.QUALITY_LOW).length();
    // Both exports reuse one model; export waits for a fresh result each time, so the second
    // length belongs to the second file.
    long original=export(viewModel,VideoQuality.QUALITY_ORIGINAL).length();
    assertTrue(low + " < " + original,low < original);
  }

  @Test
  public void levelsAtBothEndsExport() throws Exception
  {
    PreviewViewModel viewModel=viewModel(Videos.make(folder,"in put.mp4",2,true),2000);
    setLevels(viewModel.items.get(0),0f);
    export(viewModel,VideoQuality.QUALITY_LOW);
    setLevels(viewModel.items.get(0),1f);
    export(viewModel,VideoQuality.QUALITY_LOW);
  }

  @Test
  public void emptyAreaDoesNotExport() throws Exception
  {
    PreviewViewModel viewModel=viewModel(Videos.make(folder,"in put.mp4",2,true),2000);
    // Equal start and end give a zero-length area, so applyQuality must report zero selections and
    // leave the queue idle; this is checked at once, without waiting.
    viewModel.items.get(0).start=1500;
    viewModel.items.get(0).end=1500;
    viewModel.applyQuality();
    assertEquals(0,(int) viewModel.selectionCount.a().consume());
    assertFalse(viewModel.isProcessing.a());
    assertFalse(TaskRunner.running);
  }

  @Test
  public void stopExportLeavesNoResult() throws Exception
  {
    PreviewViewModel viewModel=viewModel(Videos.make(folder,"in put.mp4",4,true),4000);
    viewModel.applyQuality();
    assertTrue(viewModel.isProcessing.a());
    viewModel.stopExport();
    Videos.waitFor(() -> !TaskRunner.running);
    // After the runner stops, the sleep and the looper idle let late main-thread posts run, so a
    // result published after the stop would still be caught.
    Thread.sleep(200);
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertFalse(viewModel.isProcessing.a());
    assertNull(viewModel.resultPath.a());
  }
}
