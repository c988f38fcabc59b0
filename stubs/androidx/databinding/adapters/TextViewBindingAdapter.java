// Stand-in for AndroidX Data Binding's TextView adapter: sets a text when it differs.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter
{
  public static void setText(TextView view, CharSequence text)
  {
    // A null text on an empty view still calls setText here, whereas AndroidX's adapter skips that
    // case.
    if(!TextUtils.equals(view.getText(),text)) view.setText(text);
  }
}
