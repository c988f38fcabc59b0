/*
 * Applies an area slider's new value only when a drag ends. The thumb passed in as startSlider
 * sets the start and any other thumb sets the end; then the adapter's controller is refreshed.
 */
package app.processor;

import io.apptik.widget.MultiSlider;

/**
 * When a drag of the area's slider ends, sets the moved thumb's value on the view model and
 * refreshes the preview.
 */
public class SliderTrackingListener implements MultiSlider.OnTrackingChangeListener {

    public final ProcessorAdapter adapter;
    public final MultiSlider.Thumb startSlider;
    public final ProcessorViewModel viewModel;

    public SliderTrackingListener(ProcessorAdapter adapter, MultiSlider.Thumb startSlider, ProcessorViewModel viewModel) {
        this.adapter = adapter;
        this.startSlider = startSlider;
        this.viewModel = viewModel;
    }

    @Override
    public void onStartTrackingTouch(MultiSlider slider, MultiSlider.Thumb thumb, int value) { }

    @Override
    public void onStopTrackingTouch(MultiSlider slider, MultiSlider.Thumb thumb, int value) {
        // The thumb is compared by identity with the start thumb.
        if (thumb == startSlider) {
            viewModel.setStart(value);
        } else {
            viewModel.setEnd(value);
        }
        adapter.controller.refresh();
    }
}
