package app.crash.report;

import android.annotation.SuppressLint;

import ext.sdk.core.base.services.persistence.PreferenceStore;

/**
 * Holds the preference store and report file set; it only keeps the references given to it.
 */
@SuppressLint("CommitPrefEdits")
public class ReportStore
{
	public final PreferenceStore value;
	public final ReportFileSet reportFiles;

	public ReportStore(PreferenceStore value, ReportFileSet reportFiles)
	{
		this.value = value;
		this.reportFiles = reportFiles;
	}
}
