/*
 * Drives MainActivity end to end under Robolectric. setUp fills the test MediaStoreProvider with
 * two generated videos, starts the activity and waits until both rows show. Helpers tap rows,
 * click dialog buttons, send touch gestures and choose menu items, and each one then advances the
 * main looper clock so posted work and animations run. Navigation is checked through the resource
 * name of the current destination and through the last fragment on navController. tearDown resets
 * the static ad values, calls b() on every view model in activity.f().a and waits for TaskRunner
 * to stop, so an export cannot run into the next test.
 */
package com.norritia.videodankifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norritia.videodankifier.ui.lormevex.LormeVexFragment;
import com.norritia.videodankifier.ui.processor.ProcessorFragment;
import com.norritia.videodankifier.ui.processor.exportquality.ExportQualityFragment;

import app.binding.generated.DankAreaIncrementsBinding;
import app.export.Prefs;
import app.model.ConsumableEvent;
import app.model.DankAreaConfig;
import app.processor.PreviewViewModel;
import app.processor.ProcessorAdapter;
import media.ffmpeg.queue.TaskRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import testsupport.MediaStoreProvider;
import testsupport.Videos;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
  MainActivity activity;
  RecyclerView list;

  @Before
  public void setUp() throws Exception
  {
    File folder=Videos.folder();
    // The provider's list is static, so clearing it keeps videos from earlier tests out of this
    // list.
    MediaStoreProvider.videos.clear();
    MediaStoreProvider.add(Videos.make(folder,"first video.mp4",4,true),4000);
    MediaStoreProvider.add(Videos.make(folder,"second.mp4",2,true),2000);
    // The provider is registered under the "media" authority before the activity starts, so the
    // activity's first query sees both videos.
    Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    activity=Robolectric.buildActivity(MainActivity.class).setup().get();
    list=activity.findViewById(R.id.recyclerView);
    // Rows are filled asynchronously, so the test polls until both are bound.
    Videos.waitFor(() -> list.getChildCount() == 2);
  }

  @After
  public void tearDown() throws Exception
  {
    d.f.b.b.a.d_2.fill=false;
    d.f.b.b.a.v.a.reward=0;
    // Every view model gets b() called, and the wait below then holds tearDown until no task is
    // running.
    for(c.p.y viewModel : activity.f().a.values()) viewModel.b();
    Videos.waitFor(() -> !TaskRunner.running);
  }

  static void idle(int ms)
  {
    // idleFor moves the looper's fake clock forward by ms and runs everything that becomes due,
    // including delayed posts and animation frames.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  String destination()
  {
    // The destination id d_4 is turned into its resource entry name, such as "processor", so tests
    // compare readable names.
    return activity.getResources().getResourceEntryName(activity.navController.b().d_4);
  }

  Fragment top()
  {
    // navController.c() minus one indexes the last fragment, the one shown on top.
    return activity.navController.fragments.get(activity.navController.c() - 1);
  }

  static void click(Dialog dialog, int button)
  {
    ((AlertDialog) dialog).getButton(button).performClick();
    idle(100);
  }

  /** Taps a row of the list: the newest video, second.mp4 (2 s), is row 0. */
  ProcessorFragment open(int row)
  {
    list.getChildAt(row).performClick();
    idle(100);
    Dialog resolution=ShadowDialog.getLatestDialog();
    // The resolution dialog appears only on a video's first open, so it is confirmed only when it
    // is actually showing.
    if(resolution != null && resolution.isShowing()) click(resolution,DialogInterface.BUTTON_POSITIVE);
    return (ProcessorFragment) top();
  }

  static DankAreaIncrementsBinding row(ProcessorFragment processor)
  {
    // The first area row's binding is stored in its view tag under the data binding id.
    return (DankAreaIncrementsBinding) processor.binding.recyclerView.getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding);
  }

  static void touch(View view, float fromX, float toX)
  {
    long now=SystemClock.uptimeMillis();
    // The gesture runs along the view's vertical middle: down at fromX, one move to toX 50 ms
    // later, and up at toX at 100 ms; equal fromX and toX make a tap.
    float y=view.getHeight() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(now,now,MotionEvent.ACTION_DOWN,fromX,y,0));
    view.dispatchTouchEvent(MotionEvent.obtain(now,now + 50,MotionEvent.ACTION_MOVE,toX,y,0));
    view.dispatchTouchEvent(MotionEvent.obtain(now,now + 100,MotionEvent.ACTION_UP,toX,y,0));
    idle(100);
  }

  void menu(int item)
  {
    shadowOf(activity).clickMenuItem(item);
    idle(100);
  }

  @Test
  public void startShowsTheVideos()
  {
    assertEquals("video_list",destination());
    assertEquals("second.mp4",((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    // Durations show as m:ss.mmm, so 2000 ms reads "0:02.000".
    assertEquals("0:02.000",((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    assertEquals("first video.mp4",((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    assertEquals("0:04.000",((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
  }

  @Test
  public void tappingAVideoOpensItsProcessorWithTheResolutionDialogOnce() throws Exception
  {
    list.getChildAt(1).performClick();
    idle(100);
    assertEquals("processor",destination());
    ProcessorFragment processor=(ProcessorFragment) top();
    assertTrue(processor.viewModel.pathToVideo.endsWith("first video.mp4"));
    assertEquals(4000,processor.viewModel.videoLength);
    Dialog resolution=ShadowDialog.getLatestDialog();
    assertTrue(resolution.isShowing());
    click(resolution,DialogInterface.BUTTON_POSITIVE);
    assertFalse(resolution.isShowing());

    // the preview renders and plays the video's steps
    Videos.waitFor(() -> processor.viewModel.stepIndexLiveData.h() == 2);
    idle(100);
    assertEquals(2,processor.viewModel.mediaSource.files.size());
    assertEquals(3,processor.player.R());
    assertEquals(View.VISIBLE,processor.binding.progressBarTop.getVisibility());
    // the steps play in a loop
    idle(10_000);
    assertEquals(3,processor.player.R());

    activity.onBackPressed();
    // Leaving the processor needs the confirm dialog's positive button.
    click(ShadowDialog.getLatestDialog(),DialogInterface.BUTTON_POSITIVE);
    list.getChildAt(1).performClick();
    idle(100);
    assertEquals("processor",destination());
    // On a second open of the same video the resolution dialog must not show again.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void backAsksAndOkLeaves()
  {
    open(0);
    activity.onBackPressed();
    idle(100);
    Dialog confirm=ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    // The negative button keeps the processor open.
    click(confirm,DialogInterface.BUTTON_NEGATIVE);
    assertEquals("processor",destination());

    activity.onBackPressed();
    idle(100);
    click(ShadowDialog.getLatestDialog(),DialogInterface.BUTTON_POSITIVE);
    assertEquals("video_list",destination());
  }

  @Test
  public void sliderAndSeekBarsChangeTheAreaAndThePreview() throws Exception
  {
    ProcessorFragment processor=open(1);
    DankAreaIncrementsBinding row=row(processor);
    DankAreaConfig area=processor.viewModel.items.get(0);
    Videos.waitFor(() -> processor.viewModel.stepIndexLiveData.h() == 2);
    // Keeps the current step-index object; an area change must start a new render with a new
    // object, which assertNotSame checks.
    c.p.q<Integer> firstRun=processor.viewModel.stepIndexLiveData;

    // drag the end thumb to the middle
    int width=row.multiSlider.getWidth();
    assertTrue(width > 0);
    // Dragging from the right edge to half the width moves the end thumb; on the 4000 ms video
    // half the width is 2000 ms, shown as "0:02.000".
    touch(row.multiSlider,width,width / 2f);
    assertEquals(2000,area.end);
    assertEquals("0:02.000",row.endLabel.getText().toString());
    assertEquals("0:00.000",row.startLabel.getText().toString());
    assertNotSame(firstRun,processor.viewModel.stepIndexLiveData);

    // a tap on a seek bar sets its level
    SeekBar seekBarOne=row.seekBarOne;
    // A tap at the width minus the right padding lands at the far end of the track and gives level
    // 1; a tap at the left padding below gives 0.
    touch(seekBarOne,seekBarOne.getWidth() - seekBarOne.getPaddingRight(),seekBarOne.getWidth() - seekBarOne.getPaddingRight());
    assertEquals(1f,area.effectOne,0.001);
    SeekBar seekBarSix=row.seekBarSix;
    touch(seekBarSix,seekBarSix.getPaddingLeft(),seekBarSix.getPaddingLeft());
    assertEquals(0f,area.effectSix,0.001);
    // The level change triggers another render, which settles with two step files again.
    Videos.waitFor(() -> processor.viewModel.stepIndexLiveData.h() == 2);
    assertEquals(2,processor.viewModel.mediaSource.files.size());
  }

  @Test
  public void reboundRowKeepsItsLevelsAndOnePulse()
  {
    ProcessorFragment processor=open(1);
    SeekBar seekBarFour=row(processor).seekBarFour;
    touch(seekBarFour,seekBarFour.getPaddingLeft(),seekBarFour.getPaddingLeft());
    assertEquals(0f,processor.viewModel.items.get(0).effectFour,0.001);

    // a recycled holder is bound again
    ProcessorAdapter.AreaViewHolder holder=processor.adapter.a(processor.binding.recyclerView,0);
    // Binding the same holder twice must start no extra animation, measured by the global
    // animation count, and must keep the level that the earlier touch set.
    processor.adapter.a(holder,0);
    int animations=AnimationHandler.getAnimationCount();
    processor.adapter.a(holder,0);
    assertEquals(animations,AnimationHandler.getAnimationCount());
    assertEquals(0,holder.binding.seekBarFour.getProgress());
    assertEquals(0f,processor.viewModel.items.get(0).effectFour,0.001);
  }

  @Test
  public void emptiedAreaWarns()
  {
    ProcessorFragment processor=open(0);
    DankAreaIncrementsBinding row=row(processor);
    int width=row.multiSlider.getWidth();
    // Dragging from 0 to the full width pulls the start thumb to the end of the 2 s video (2000
    // ms), which empties the area and raises the toast.
    touch(row.multiSlider,0,width);
    assertEquals(2000,processor.viewModel.items.get(0).start);
    assertEquals("Selection cannot be empty",ShadowToast.getTextOfLatestToast());

    // Clearing the toasts means the next check sees only the toast from the export attempt.
    ShadowToast.reset();
    menu(R.id.item_process_video);
    ((ExportQualityFragment) top()).binding.confirmButton.performClick();
    idle(100);
    assertEquals("Selection cannot be empty",ShadowToast.getTextOfLatestToast());
    assertFalse(processor.viewModel.exporting);
    assertEquals("processor",destination());
  }

  @Test
  public void exportRendersTheVideoAndTheResultCanBeSaved() throws Exception
  {
    // With fill set, the interstitial counts a show after the export.
    d.f.b.b.a.d_2.fill=true;
    ProcessorFragment processor=open(0);
    menu(R.id.item_process_video);
    assertEquals("action_export_quality",destination());
    ExportQualityFragment quality=(ExportQualityFragment) top();
    assertTrue(quality.dialog.isShowing());
    ((RadioButton) quality.binding.getRoot().findViewById(R.id.high_quality_radio_button)).performClick();
    assertEquals("Slower processing, larger file size",quality.binding.qualityDescription.getText().toString());
    ((RadioButton) quality.binding.getRoot().findViewById(R.id.low_quality_radio_button)).performClick();
    assertEquals("Faster processing",quality.binding.qualityDescription.getText().toString());
    quality.binding.confirmButton.performClick();
    idle(100);
    assertFalse(quality.dialog.isShowing());
    assertTrue(processor.viewModel.isProcessing.a());
    assertTrue(processor.menu.findItem(R.id.item_stop_processing).isVisible());

    // When the export finishes, the app navigates to the result screen, which ends this wait.
    Videos.waitFor(() -> destination().equals("action_processor_result"));
    idle(500);
    assertEquals(100,((ProgressBar) processor.binding.progressBarBottom).getProgress());
    assertEquals(1,processor.adManager.interstitial.a.e.shown);
    // The path is read through content, not consume(), which leaves the event unconsumed.
    File result=new File(processor.viewModel.resultPath.a().content);
    assertEquals(2.0,Videos.duration(result),0.2);

    Button save=(Button) ((android.view.ViewGroup) top().view).getChildAt(1);
    int[] at=new int[2];
    save.getLocationInWindow(at);
    // The save button must lie fully inside the window: its top plus its height may not pass the
    // root view's height.
    assertTrue(save.getHeight() > 0 && at[1] + save.getHeight() <= save.getRootView().getHeight());
    save.performClick();
    Videos.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("File saved to Movies",ShadowToast.getTextOfLatestToast());
    File copy=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),result.getName());
    // The copy in Movies must have exactly the result's size.
    assertEquals(result.length(),copy.length());
  }

  @Test
  public void resultWaitingWhenTheProcessorStartsOpensTheResultScreen()
  {
    ProcessorFragment processor=open(0);
    activity.onBackPressed();
    idle(100);
    click(ShadowDialog.getLatestDialog(),DialogInterface.BUTTON_POSITIVE);
    // With an unconsumed result event already in this view model, opening the video must go
    // straight to the result screen.
    processor.viewModel.resultPath.b(new ConsumableEvent<>(processor.viewModel.pathToVideo));
    list.getChildAt(0).performClick();
    idle(100);
    assertEquals("action_processor_result",destination());
  }

  @Test
  public void stopItemStopsTheExport() throws Exception
  {
    ProcessorFragment processor=open(1);
    menu(R.id.item_process_video);
    ((ExportQualityFragment) top()).binding.confirmButton.performClick();
    idle(100);
    assertTrue(processor.viewModel.isProcessing.a());
    menu(R.id.item_stop_processing);
    Videos.waitFor(() -> !TaskRunner.running);
    idle(100);
    assertFalse(processor.viewModel.isProcessing.a());
    assertFalse(processor.menu.findItem(R.id.item_stop_processing).isVisible());
    assertNull(processor.viewModel.resultPath.a());
    assertEquals("processor",destination());
  }

  @Test
  public void otherAppsButtonOpensTheSheetWhoseButtonsOpenAnApp()
  {
    Intent launcher=new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.audioapp");
    ResolveInfo info=new ResolveInfo();
    info.activityInfo=new ActivityInfo();
    info.activityInfo.packageName="com.example.audioapp";
    info.activityInfo.name="com.example.audioapp.Main";
    // The launcher intent is registered so the package manager resolves it; the sheet's ad button
    // then starts that app, while df_button opens a store page.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher,info);
    activity.findViewById(R.id.other_apps_button).performClick();
    idle(100);
    assertEquals("other_apps",destination());
    c.m.d.c_2 sheet=(c.m.d.c_2) top();
    assertTrue(sheet.dialog.isShowing());
    sheet.view.findViewById(R.id.df_button).performClick();
    Intent store=shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW,store.getAction());
    assertTrue(store.getDataString().endsWith("id=com.example.fryerapp"));
    sheet.view.findViewById(R.id.ad_button).performClick();
    assertEquals("com.example.audioapp",shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
  }

  @Test
  public void toggleOpensTheUnlockScreenWhileNotActive()
  {
    ProcessorFragment processor=open(0);
    row(processor).toggleButton.performClick();
    idle(100);
    assertEquals("action_advanced_effects",destination());
    LormeVexFragment unlock=(LormeVexFragment) top();
    assertEquals(View.VISIBLE,unlock.binding.progressBar.getVisibility());
    // Without fill, the reward button stays disabled while the progress bar shows.
    assertFalse(unlock.binding.rewardButton.isEnabled());
    assertEquals(View.GONE,unlock.binding.timeLayout.getVisibility());

    activity.onBackPressed();
    idle(100);
    assertEquals("processor",destination());
    row(processor).toggleButton.performClick();
    idle(100);
    assertEquals("action_advanced_effects",destination());
  }

  @Test
  public void rewardUnlocksTheIncrementsMode()
  {
    d.f.b.b.a.d_2.fill=true;
    // With reward set to 2, the unlock should last 2 × 3,600,000 ms = 7,200,000 ms, so the stored
    // time lies between the click time plus two hours and now plus two hours.
    d.f.b.b.a.v.a.reward=2;
    ProcessorFragment processor=open(1);
    DankAreaIncrementsBinding row=row(processor);
    row.toggleButton.performClick();
    idle(100);
    LormeVexFragment unlock=(LormeVexFragment) top();
    assertTrue(unlock.binding.rewardButton.isEnabled());
    assertEquals(View.GONE,unlock.binding.progressBar.getVisibility());
    long before=System.currentTimeMillis();
    unlock.binding.rewardButton.performClick();
    idle(100);
    long until=Prefs.instance.prefs.getLong("timestamp_until_active",0);
    assertTrue(until >= before + 2 * 3600_000L && until <= System.currentTimeMillis() + 2 * 3600_000L);
    assertEquals(View.GONE,unlock.binding.rewardCard.getVisibility());
    assertEquals(View.VISIBLE,unlock.binding.timeLayout.getVisibility());
    // A few seconds pass during the test, so the countdown begins with "1:59:5" and not "2:00:00".
    assertTrue(unlock.binding.countdownText.getText().toString().startsWith("1:59:5"));

    activity.onBackPressed();
    idle(100);
    // The unlock does not open the increments layout by itself; the next toggle tap opens it in
    // place and stays on the processor.
    assertEquals(View.GONE,row.incrementsLayout.getVisibility());
    row.toggleButton.performClick();
    idle(100);
    assertEquals("processor",destination());
    assertEquals(View.VISIBLE,row.incrementsLayout.getVisibility());
    assertEquals(View.GONE,row.seekBarOne.getVisibility());
    // the end plus button shows whole, as wide as the start one
    int[] endPlus=new int[2];
    row.endIncrementButton.getLocationInWindow(endPlus);
    assertEquals(row.startIncrementButton.getWidth(),row.endIncrementButton.getWidth());
    // The end plus button must be as wide as the start one and must end inside the root view's
    // width.
    assertTrue(endPlus[0] + row.endIncrementButton.getWidth() <= row.endIncrementButton.getRootView().getWidth());

    // the step buttons move the area by the spinner's step
    DankAreaConfig area=processor.viewModel.items.get(0);
    row.startIncrementButton.performClick();
    // The default step is 10 ms, so start goes from 0 to 10.
    assertEquals(10,area.start);
    ((Spinner) row.spinner).setSelection(2);
    idle(100);
    row.endDecrementButton.performClick();
    idle(100);
    // After spinner position 2 is selected, one end decrement takes 4000 to 3000, which shows a
    // step of 1000 ms.
    assertEquals(3000,area.end);
    assertEquals("0:03.000",row.endLabel.getText().toString());
    assertEquals("0:00.010",row.startLabel.getText().toString());
    row.startDecrementButton.performClick();
    // Subtracting 1000 from 10 would give -990, but start stops at 0; end goes back up to 4000,
    // the video length.
    assertEquals(0,area.start);
    row.endIncrementButton.performClick();
    assertEquals(4000,area.end);

    row.toggleButton.performClick();
    idle(100);
    assertEquals(View.GONE,row.incrementsLayout.getVisibility());
  }
}
