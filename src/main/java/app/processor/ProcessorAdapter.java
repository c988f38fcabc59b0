package app.processor;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import c.p.y;

import com.norritia.videodankifier.R;
import com.norritia.videodankifier.ui.processor.ProcessorFragment;

import app.binding.generated.LormeVexFragmentBinding;
import app.export.ProgressListener;
import app.export.SpinnerListener;
import app.model.DankAreaConfig;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one area config per row and keeps one view model per row position.
 */
public class ProcessorAdapter extends RecyclerView.g<ProcessorAdapter.AreaViewHolder> {

    // data to hold
    public List<DankAreaConfig> items = new ArrayList<>();

    // callback functions
    public ProcessorFragment fragment;
    public PreviewViewModel controller;
    public Context context;

    public ProcessorAdapter(ProcessorFragment fragment, Context context, PreviewViewModel controller) {
        this.fragment = fragment;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public AreaViewHolder a(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LormeVexFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dank_area_viewholder, parent, false);

        // LifeCycleOwner must be manually set if the view will be modified outside of onCreateView
        binding.setLifecycleOwner(this.fragment);

        // spawn and return the view holder
        return new AreaViewHolder(binding);
    }

    @Override
    public void a(AreaViewHolder holder, int position) {
        // create the view model we'll use in the view, kept in the fragment's store under the position
        ProcessorViewModel.ProcessorViewModelFactory factory = new ProcessorViewModel.ProcessorViewModelFactory(items.get(position));
        // View models are keyed by position, so a rebound row reuses its model and segment state.
        c.p.a0 store = this.fragment.f();
        String key = String.valueOf(position);
        y stored = store.a.get(key);
        // A reused model is passed to the factory's hook when the factory provides one.
        if (ProcessorViewModel.class.isInstance(stored)) {
            if (factory instanceof c.p.z.e_2) {
                ((c.p.z.e_2) factory).a(stored);
            }
        } else {
            stored = factory instanceof c.p.z.c_2
                    ? ((c.p.z.c_2) factory).a(key, ProcessorViewModel.class)
                    : factory.a(ProcessorViewModel.class);
            // A model replaced under the same key is cleared through b().
            y previous = store.a.put(key, stored);
            if (previous != null) {
                previous.b();
            }
        }
        ProcessorViewModel viewModel = (ProcessorViewModel) stored;

        holder.binding.setViewModel(viewModel);

        // set the binding sliders
        holder.binding.startSlider = holder.binding.multiSlider.p.get(0);
        holder.binding.endSlider = holder.binding.multiSlider.p.get(1);

        // Flushes pending bindings before the views are read and changed below.
        holder.binding.executePendingBindings();

        // initialize the animation
        ObjectAnimator pulseAnimation = ObjectAnimator.ofPropertyValuesHolder(holder.binding.lockIcon,
            PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        // Pulses to 1.2x and back every 300 ms, repeating until stopped or until the next bind of
        // this view starts its own pulse.
        pulseAnimation.setAutoCancel(true);
        pulseAnimation.setDuration(300);
        pulseAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimation.setRepeatMode(ObjectAnimator.REVERSE);
        pulseAnimation.start();

        // get the config for the section
        DankAreaConfig model = items.get(position);

        // Observed with the fragment as owner, so the observer ends with the fragment's lifecycle.
        viewModel.navigateEvent.a(fragment, booleanConsumableEvent -> {
            // Only the first delivery of an event navigates; a redelivered one returns null and is
            // ignored.
            if (booleanConsumableEvent.consume() != null) {
                // open the advanced effects screen unless a navigation is already under way
                NavController navController = NavHostFragment.a(fragment);
                // Skipped when the current destination id equals the advanced effects action id.
                if (navController.b().d_4 != R.id.action_advanced_effects) {
                    PreviewViewModel previewViewModel = fragment.viewModel;
                    // The navigating flag blocks a second navigation until it is cleared.
                    if (!previewViewModel.navigating) {
                        // The preview is stopped before leaving the screen.
                        if (previewViewModel.previewActive.a()) {
                            previewViewModel.stopPreview();
                        }
                        previewViewModel.navigating = true;
                        navController.a(new LormeVexAction(previewViewModel.pathToVideo, null));
                    }
                }
            }
        });

        // multiSlider exists mainly to listen for slider changes
        MultiSlider multiSlider = holder.binding.multiSlider;

        MultiSlider.Thumb startSlider = holder.binding.startSlider;
        MultiSlider.Thumb endSlider = holder.binding.endSlider;

        // makes sure values are the same as the last ones
        endSlider.c(model.end);
        startSlider.c(model.start);

        // Each bind shows the segment's effect four, 0.40 as 40.
        holder.binding.seekBarFour.setProgress(Math.round(viewModel.segment.effectFour * 100));
        controller.refresh();

        // the plus and minus buttons move the sliders by the current step
        holder.binding.startIncrementButton.setOnClickListener(view -> {
            // Adds one step to the start, for example 1000 plus a 100 ms step
            // gives 1100.
            startSlider.c(startSlider.c + viewModel.currentStep());
            viewModel.setStart(startSlider.c);
            controller.refresh();
        });
        holder.binding.startDecrementButton.setOnClickListener(view -> {
            startSlider.c(startSlider.c - viewModel.currentStep());
            viewModel.setStart(startSlider.c);
            controller.refresh();
        });
        holder.binding.endIncrementButton.setOnClickListener(view -> {
            endSlider.c(endSlider.c + viewModel.currentStep());
            viewModel.setEnd(endSlider.c);
            controller.refresh();
        });
        holder.binding.endDecrementButton.setOnClickListener(view -> {
            endSlider.c(endSlider.c - viewModel.currentStep());
            viewModel.setEnd(endSlider.c);
            controller.refresh();
        });

        // position listeners work through view model
        multiSlider.setOnTrackingChangeListener(new SliderTrackingListener(this, startSlider, viewModel));

        holder.binding.seekBarFour.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            // Seek bar progress maps to a fraction, for example 40 becomes 0.40.
            viewModel.segment.effectFour = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarTwo.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectTwo = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarSeven.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectSeven = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarOne.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectOne = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarFive.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectFive = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarThree.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectThree = p / 100f;
            controller.refresh();
        }));

        holder.binding.seekBarSix.setOnSeekBarChangeListener(new ProgressListener((p) -> {
            viewModel.segment.effectSix = p / 100f;
            controller.refresh();
        }));

        // dropdown spinner for increment
        Spinner spinner = holder.binding.spinner;

        // set adapter to a simple array adapter
        // default dropdown contents
        ArrayList<String> choices = new ArrayList<>();

        // populate
        for (int choice : viewModel.steps) {
            // Labels are seconds, for example 10 becomes "0.01s" and 10000 becomes "10.0s".
            choices.add(choice / 1000f + "s");
        }

        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<>
                (context, android.R.layout.simple_spinner_dropdown_item, choices);
        spinner.setAdapter(dropdownAdapter);

        SpinnerListener.Callback listener = (i) -> {
            // validate i
            if (i >= 0 && i < viewModel.steps.size()) {
                viewModel.stepIndex = i;
            }
        };

        // set on item selected listener
        spinner.setOnItemSelectedListener(new SpinnerListener(listener));
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Wraps the row binding; its root view f is the item view.
     */
    public class AreaViewHolder extends RecyclerView.d0 {

        public LormeVexFragmentBinding binding;

        public AreaViewHolder(LormeVexFragmentBinding binding) {
            super(binding.getRoot());

            // update binding
            this.binding = binding;
        }
    }
}
