package app.lormevex;

import app.binding.BindingAdapters;

import c.p.q;
import c.p.y;

/**
 * Exposes whether the app is active and whether the rewarded ad is loaded.
 */
public class LormeVexViewModel extends y {

    // live data
    public q<Boolean> activeState = new q<>();
    public q<Boolean> loadedState = new q<>();

    public LormeVexViewModel() {
        // Seeded at construction so observers get a value at once; no ad is loaded yet.
        refreshActive();
        loadedState.b(false);
    }

    /**
     * Call after changing the stored active timestamp to push the new state.
     */
    public void refreshActive() {
        activeState.b(BindingAdapters.isActive());
    }
}
