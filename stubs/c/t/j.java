// Stand-in for AndroidX Navigation's NavDirections (minified names): a() arguments, b() the
// destination id.
package c.t;

import android.os.Bundle;

public interface j
{
  Bundle a();

  int b();
}
