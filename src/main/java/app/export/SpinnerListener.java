/*
 * Forwards an adapter view's selected position to a callback, and ignores the case where nothing
 * is selected.
 */
package app.export;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerListener implements AdapterView.OnItemSelectedListener
{
    public interface Callback {
        void onIndexSelected(int index);
    }

    public Callback callback;

    public SpinnerListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Passes the zero-based position, not the row id, so callers index their own list with it.
        this.callback.onIndexSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
