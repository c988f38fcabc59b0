package app.processor;

import io.apptik.widget.MultiSlider;

/**
 * When a drag of the area's slider ends, sets the moved thumb's value on the view model and
 * refreshes the preview.
 */
public class SliderTrackingListener implements MultiSlider.OnTrackingChangeListener {

    public final ProcessorAdapter adapter;
    public final MultiSlider.c_2 startSlider;
    public final ProcessorViewModel viewModel;

    public SliderTrackingListener(ProcessorAdapter adapter, MultiSlider.c_2 startSlider, ProcessorViewModel viewModel) {
        this.adapter = adapter;
        this.startSlider = startSlider;
        this.viewModel = viewModel;
    }

    @Override
    public void onStartTrackingTouch(MultiSlider slider, MultiSlider.c_2 thumb, int value) { }

    @Override
    public void onStopTrackingTouch(MultiSlider slider, MultiSlider.c_2 thumb, int value) {
        if (thumb == startSlider) {
            viewModel.setStart(value);
        } else {
            viewModel.setEnd(value);
        }
        adapter.controller.refresh();
    }
}
