// Stand-in for AndroidX Navigation's NavHostFragment: a(fragment) finds the NavController that
// shows that fragment.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment
{
  public static NavController a(Fragment fragment)
  {
    // Gives null when the activity has no controller, whereas AndroidX throws
    // IllegalStateException.
    return fragment.h().navController;
  }
}
