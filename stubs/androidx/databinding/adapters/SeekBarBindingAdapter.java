// Stand-in for AndroidX Data Binding's SeekBar adapter: sets a seek bar's progress when it differs.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter
{
  public static void setProgress(SeekBar seekBar, int progress)
  {
    if(seekBar.getProgress() != progress) seekBar.setProgress(progress);
  }
}
