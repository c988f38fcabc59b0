package app.lormevex;

import app.binding.BindingAdapters;

import c.p.q;
import c.p.y;

/**
 * Exposes whether the app is active and whether loading is in progress.
 */
public class LormeVexViewModel extends y {

    // live data
    public q<Boolean> activeState = new q<>();
    public q<Boolean> loadingState = new q<>();

    public LormeVexViewModel() {
        // Seeded at construction so observers get a value at once; loading starts as false.
        refreshActive();
        loadingState.b(false);
    }

    /**
     * Call after changing the stored active timestamp to push the new state.
     */
    public void refreshActive() {
        activeState.b(BindingAdapters.isActive());
    }
}
