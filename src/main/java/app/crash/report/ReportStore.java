/*
 * Pairs a PreferenceStore with a ReportFileSet and exposes them as final fields. The constructor
 * only stores the two references.
 */
package app.crash.report;

import android.annotation.SuppressLint;

import ext.sdk.core.base.services.persistence.PreferenceStore;

@SuppressLint("CommitPrefEdits")
public class ReportStore
{
	public final PreferenceStore preferenceStore;
	public final ReportFileSet reportFiles;

	public ReportStore(PreferenceStore preferenceStore, ReportFileSet reportFiles)
	{
		this.preferenceStore = preferenceStore;
		this.reportFiles = reportFiles;
	}
}
