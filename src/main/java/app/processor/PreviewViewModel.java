/*
 * Keeps the processor screen's state for one video and drives ffmpeg through TaskRunner. Any
 * change to the areas calls refresh, which stops the preview and renders it again in 3-second
 * steps; each step starts only after the previous one has finished. applyQuality instead chains
 * one MergeStep per selected area into a single job. run keeps at most one pending job in next: a
 * running job is cancelled first, and when it ends, ended starts the pending one.
 */
package app.processor;

import android.app.Application;

import com.arthenica.mobileffmpeg.FFmpeg;

import c.p.q;
import c.p.y;

import app.export.ErrorLogger;
import app.model.ConsumableEvent;
import app.model.DankAreaConfig;
import app.model.VideoQuality;
import media.ffmpeg.queue.TaskRunner;
import media.ffmpeg.step.ClipSettings;
import media.ffmpeg.step.MediaStep;
import media.ffmpeg.step.MergeStep;
import media.ffmpeg.step.SplitStep;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The processor screen's data for one video: its area, the step-by-step preview and the export.
 * All ffmpeg work goes through TaskRunner, one run at a time.
 */
public class PreviewViewModel extends y {

    // the preview renders the video in steps of this length (ms)
    public static final int STEP_MS = 3000;

    public final Application application;
    public final String pathToVideo;
    public final int videoLength;

    /**
     * Starts with one area covering the whole video; the preview renders only the first area.
     */
    public final List<DankAreaConfig> items = new ArrayList<>();
    public VideoQuality quality = VideoQuality.QUALITY_MEDIUM;
    public boolean exportStarted = false;
    public boolean navigating = false;
    /**
     * True from the start of an export job until it ends or is cancelled; while it is set, refresh
     * leaves the preview alone.
     */
    public boolean exporting = false;

    public final q<Integer> qualityResult = new q<>();
    public final q<ConsumableEvent<Integer>> selectionCount = new q<>();
    public final q<ConsumableEvent<String>> resultPath = new q<>();
    public final q<ConsumableEvent<Boolean>> restartRequest = new q<>();
    public final q<Integer> progress = new q<>();
    public final q<Boolean> isProcessing = new q<>();
    public final q<Boolean> previewActive = new q<>();
    public final q<Boolean> playing = new q<>();
    public final q<Boolean> buffering = new q<>();
    // set when playback has run out of rendered steps: true buffers until the next step arrives
    public final q<Boolean> shouldContinue = new q<Boolean>() {
        @Override
        public void b(Boolean more) {
            super.b(more);
            // Only true is also passed on to buffering; false leaves buffering untouched.
            if (more) {
                buffering.b(true);
            }
        }
    };
    // set once per rendered step, so h() counts them; a new one for each preview run
    public q<Integer> stepIndexLiveData = new q<>();
    public final d.f.b.a.g1.q mediaSource = new d.f.b.a.g1.q();

    // the run that waits for the running ffmpeg to stop
    public Runnable next;

    public PreviewViewModel(Application application, String pathToVideo, int videoLength) {
        this.application = application;
        this.pathToVideo = pathToVideo;
        this.videoLength = videoLength;

        // The default area spans 0 to the video's length, so it counts as selected right away.
        DankAreaConfig area = new DankAreaConfig();
        area.end = videoLength;
        area.sliderMax = videoLength;
        items.add(area);

        progress.b(0);
        isProcessing.b(false);
        previewActive.b(false);
        playing.b(false);
        buffering.b(false);
    }

    public int stepCount() {
        // Rounds up: a 7000 ms video gives 3 steps, the last covering 6000 to 7000 ms, and a 0 ms
        // video gives none.
        return (videoLength + STEP_MS - 1) / STEP_MS;
    }

    /**
     * After every change to the area: posts how many areas are not empty and restarts the preview.
     */
    public void refresh() {
        selectionCount.b(new ConsumableEvent<>(selectedAreas().size()));
        if (!exporting) {
            // Stopping first cancels any step still rendering, so the new run starts from step 0
            // with nothing pending.
            stopPreview();
            startPreview();
        }
    }

    public List<DankAreaConfig> selectedAreas() {
        List<DankAreaConfig> areas = new ArrayList<>();
        for (DankAreaConfig area : items) {
            // An area whose start is equal to or after its end is empty and is skipped.
            if (area.start < area.end) {
                areas.add(area);
            }
        }
        return areas;
    }

    public void startPreview() {
        stepIndexLiveData = new q<>();
        mediaSource.clear();
        previewActive.b(true);
        renderStep(0);
    }

    public void renderStep(int index) {
        // Ends the chain once the preview has been stopped or the last step has rendered.
        if (!previewActive.a() || index >= stepCount()) {
            return;
        }
        File output = new File(application.getCacheDir(), "preview_" + UUID.randomUUID() + ".mp4");
        // The preview uses only the first area's levels.
        ClipSettings settings = settings(items.get(0), pathToVideo, output.getPath());
        settings.startMs = index * STEP_MS;
        // Step 2 of a 7000 ms video covers 6000 to 7000 ms.
        settings.endMs = Math.min(videoLength, (index + 1) * STEP_MS);
        // A partWeight of 0 leaves progress untracked. The callback runs only when this step
        // finishes and no newer job is waiting.
        run(Collections.singletonList(new SplitStep(settings)), 0, () -> {
            mediaSource.add(output.getPath(), (long) (settings.endMs - settings.startMs));
            stepIndexLiveData.b(index);
            restartRequest.b(new ConsumableEvent<>(true));
            playing.b(true);
            buffering.b(false);
            // The next step is queued from here, so steps render one after another, never at the
            // same time.
            renderStep(index + 1);
        });
    }

    public void stopPreview() {
        previewActive.b(false);
        playing.b(false);
        buffering.b(false);
        // previewActive is cleared first, so a renderStep call after this does nothing until
        // startPreview runs.
        cancelProcessing();
    }

    /**
     * Renders the whole video at the chosen quality, one MergeStep per area, into a new file in
     * the app's files folder.
     */
    public void applyQuality() {
        List<DankAreaConfig> areas = selectedAreas();
        if (areas.isEmpty()) {
            // With no selected area nothing runs; selectionCount gets an event with 0 instead.
            selectionCount.b(new ConsumableEvent<>(0));
            return;
        }
        stopPreview();
        String output = new File(application.getFilesDir(), "dankified_" + System.currentTimeMillis() + ".mp4").getPath();
        List<MediaStep> steps = new ArrayList<>();
        String input = pathToVideo;
        for (int n = 0; n < areas.size(); n++) {
            // Each area reads the previous area's output. With three areas, the video goes to
            // temp1, temp1 to temp2, and temp2 to the final file; with one area it goes straight
            // to the final file.
            String areaOutput = (n == areas.size() - 1) ? output : ErrorLogger.createTempPath("mp4");
            ClipSettings settings = settings(areas.get(n), input, areaOutput);
            settings.quality = quality;
            steps.add(new MergeStep(settings));
            input = areaOutput;
        }
        // Set only after stopPreview, because its cancelProcessing would clear the flag again.
        exporting = true;
        progress.b(0);
        // Progress is weighted by the video's length; the path reaches resultPath only if this job
        // finishes.
        run(steps, videoLength, () -> resultPath.b(new ConsumableEvent<>(output)));
    }

    public void stopExport() {
        cancelProcessing();
    }

    /**
     * Stops whatever ffmpeg work runs; its end then only clears the processing state.
     */
    public void cancelProcessing() {
        // Dropping next keeps a pending job from starting when the running one ends.
        next = null;
        exporting = false;
        if (TaskRunner.running) {
            // The cancelled job's own finish callback is replaced, so its done never runs.
            TaskRunner.finishListener = () -> ended(null);
            FFmpeg.cancel();
        }
        isProcessing.b(false);
    }

    @Override
    protected void a() {
        cancelProcessing();
    }

    /**
     * Runs the steps' commands through TaskRunner once nothing else runs; done follows a finished
     * run. A partWeight above 0 (each command's length in ms) reports the progress.
     */
    public void run(List<MediaStep> steps, int partWeight, Runnable done) {
        // Only the latest job is kept: a second call before the first job starts replaces it.
        next = () -> {
            TaskRunner.initQueue();
            for (MediaStep step : steps) {
                step.enqueue(TaskRunner.queue);
            }
            // Finish and error both end through ended, but only finish carries done.
            TaskRunner.finishListener = () -> ended(done);
            TaskRunner.errorListener = () -> ended(null);
            if (partWeight > 0) {
                TaskRunner.trackProgress(partWeight, progress::b);
            } else {
                TaskRunner.clearProgressListener();
            }
            isProcessing.b(true);
            TaskRunner.runNext();
        };
        if (TaskRunner.running) {
            // The running job's finish or error listener calls ended, which finds next set and
            // starts this job.
            FFmpeg.cancel();
        } else {
            startNext();
        }
    }

    public void ended(Runnable done) {
        isProcessing.b(false);
        // A pending job wins: it starts, and this run's done is skipped.
        if (next != null) {
            startNext();
            return;
        }
        exporting = false;
        if (done != null) {
            done.run();
        }
    }

    public void startNext() {
        Runnable run = next;
        // Cleared before running, so ended for this job does not start it a second time; callers
        // reach this only when next is set.
        next = null;
        run.run();
    }

    /**
     * Maps an area's seven levels (0 to 1) to ClipSettings, within the ranges ffmpeg takes for what
     * each value becomes in the steps' commands.
     */
    public static ClipSettings settings(DankAreaConfig area, String input, String output) {
        ClipSettings settings = new ClipSettings();
        // A mutable list holding the one input file.
        settings.inputFiles = new ArrayList<>(Collections.singletonList(input));
        settings.outputPath = output;
        settings.cutStartMs = area.start;
        settings.cutEndMs = area.end;
        // eq saturation 1 to 3
        settings.saturation = area.effectOne + area.effectSeven;
        // volume 0 to 10, with bass
        settings.volume = area.effectTwo * 10;
        // unsharp amount 0 to 5
        settings.sharpness = area.effectThree * 5;
        // eq contrast 1 to 11
        settings.contrast = area.effectFour * 10;
        // gamma 1 to 3
        settings.gamma = area.effectFive * 2;
        // shake of 0 to 40 pixels
        settings.shake = area.effectSix * 40;
        // With the default levels this gives volume 3, sharpness 2.5 and a 10-pixel shake.
        return settings;
    }

    /**
     * Holds the three arguments that the view model's constructor takes.
     */
    public static class Factory {
        public final Application application;
        public final String pathToVideo;
        public final int videoLength;

        public Factory(Application application, String pathToVideo, int videoLength) {
            this.application = application;
            this.pathToVideo = pathToVideo;
            this.videoLength = videoLength;
        }
    }
}
