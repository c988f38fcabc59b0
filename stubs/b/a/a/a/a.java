// Stand-in for AndroidX Data Binding's adapters (minified names): set a seek bar's progress or a
// text when it differs.
package b.a.a.a;

import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.TextView;

public class a
{
  public static void a(SeekBar seekBar, int progress)
  {
    if(seekBar.getProgress() != progress) seekBar.setProgress(progress);
  }

  public static void a(TextView view, CharSequence text)
  {
    if(!TextUtils.equals(view.getText(),text)) view.setText(text);
  }
}
