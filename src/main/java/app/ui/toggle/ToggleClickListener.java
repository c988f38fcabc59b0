/*
 * Click handler that reaches a ProcessorViewModel through its host. Each click re-reads the active
 * state. When active, it flips the segment's increments flag; when inactive, it sets a new
 * navigate event.
 */
package app.ui.toggle;

import android.view.View;

import app.binding.BindingAdapters;
import app.binding.generated.DankAreaIncrementsBinding;
import app.model.ConsumableEvent;
import app.processor.ProcessorViewModel;

public final class ToggleClickListener implements View.OnClickListener {

    public final ToggleHost host;
    public final int index;

    public ToggleClickListener(ToggleHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The host must be a DankAreaIncrementsBinding, or this cast throws ClassCastException.
        ProcessorViewModel viewModel = ((DankAreaIncrementsBinding) host).viewModel;
        if (viewModel != null) {
            // refresh the active state
            boolean active = BindingAdapters.isActive();
            viewModel.enabledLiveData.b(active);

            if (active) {
                // toggles the increments mode
                boolean useIncrements = !viewModel.segment.useIncrements;
                viewModel.segment.useIncrements = useIncrements;
                viewModel.useIncrementsLiveData.b(useIncrements);
            } else {
                // if no event or consumed event, navigate
                if (viewModel.navigateEvent.a() == null || viewModel.navigateEvent.a().consumed) {
                    viewModel.navigateEvent.b(new ConsumableEvent<>(true));
                }
            }
        }
    }

    public interface ToggleHost {
    }
}
