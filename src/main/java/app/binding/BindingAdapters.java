/*
 * Tells whether a stored reward period is still running; with no stored time the read gives 0, so
 * the result is false.
 */
package app.binding;

import app.export.Prefs;

public class BindingAdapters
{
	/**
	 * True while now is before the end of the active period that a reward stored.
	 */
	public static boolean isActive()
	{
		return System.currentTimeMillis() < Prefs.instance.prefs.getLong("timestamp_until_active", 0);
	}
}
