/*
 * View model for one adapter row, wrapping a DankAreaConfig segment. The constructor copies the
 * segment's start, end and increments flag, plus the active state, into q holders. setStart and
 * setEnd write the segment and its holder together, and currentStep picks a slider step from steps
 * by stepIndex.
 */
package app.processor;

import c.p.q;
import c.p.y;

import app.binding.BindingAdapters;
import app.model.ConsumableEvent;
import app.model.DankAreaConfig;

import java.util.Arrays;
import java.util.List;

/**
 *   Data responsible for binding to area routes.
 */
public class ProcessorViewModel extends y {

    // steps for how far incr/decr slider
    public final List<Integer> steps = Arrays.asList(10, 100, 1000, 10000);
    // start at 0 == 10ms steps
    public int stepIndex = 0;

    // on-screen data for this item
    public DankAreaConfig segment;

    // data we need
    public q<Integer> startLiveData = new q<>();

    public q<Integer> endLiveData = new q<>();

    public q<Boolean> useIncrementsLiveData = new q<>();

    public q<Boolean> enabledLiveData = new q<>();

    public q<ConsumableEvent<Boolean>> navigateEvent = new q<>();

    public ProcessorViewModel(DankAreaConfig segment) {
        this.segment = segment;

        // set live data
        this.startLiveData.b(this.segment.start);
        this.endLiveData.b(this.segment.end);
        this.useIncrementsLiveData.b(this.segment.useIncrements);
        // The active state is read once here; ToggleClickListener reads it again on each click.
        this.enabledLiveData.b(BindingAdapters.isActive());
    }

    public void setEnd(int endMs) {
        // segment is the same object ProcessorAdapter passed from its items list, so this change
        // shows there too.
        this.segment.end = endMs;
        this.endLiveData.b(endMs);
    }

    public void setStart(int startMs) {
        this.segment.start = startMs;
        this.startLiveData.b(startMs);
    }

    public int currentStep() {
        // stepIndex must stay within 0 to 3. Index 2 gives 1000, and any other index throws
        // IndexOutOfBoundsException.
        return steps.get(stepIndex);
    }

    public static class ProcessorViewModelFactory implements c.p.z.b_2 {

        // the segment config we're modeling
        public DankAreaConfig segment;

        public ProcessorViewModelFactory(DankAreaConfig segment) {
            this.segment = segment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends y> T a(Class<T> modelClass) {
            // modelClass is not consulted: a ProcessorViewModel around the stored segment is
            // always returned, cast unchecked to T.
            return (T) new ProcessorViewModel(this.segment);
        }
    }

}
