/*
 * Adapts a seek bar listener so the callback fires once per drag, with the final value, when the
 * user releases the bar.
 */
package app.export;

import android.widget.SeekBar;

public class ProgressListener implements SeekBar.OnSeekBarChangeListener
{
    public interface Callback
    {
        void onProgress(int value);
    }

    public Callback callback;

    public ProgressListener(Callback callback)
    {
        this.callback = callback;
    }

    /**
     * Intermediate changes are ignored, so the callback never sees values while the thumb is still
     * moving.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        this.callback.onProgress(seekBar.getProgress());
    }
}
