/*
 * Wraps the app's private shared preferences file named "preferences", with a static slot for one
 * shared instance.
 */
package app.export;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs
{
    public static Prefs instance;

    public SharedPreferences prefs;

    public Prefs(Context context)
    {
        prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
