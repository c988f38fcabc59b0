/*
 * Describes a named report, its file names and an InputStream over its contents.
 */
package app.crash.report;

import java.io.InputStream;

public interface ReportFile
{
	String getName();

	String[] getFileNames();

	InputStream openStream();
}
