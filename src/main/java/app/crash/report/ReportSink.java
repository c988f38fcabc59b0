/*
 * Groups the two callbacks through which one part of a report is written: as protobuf fields into
 * a ProtoWriter, or as bytes into a file.
 */
package app.crash.report;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where report parts are written; each writer is one of its two write actions.
 */
public class ReportSink
{
	/**
	 * Writes one part of a report as protobuf fields.
	 */
	public interface ProtoWriteAction
	{
		/**
		 * Declares no IOException, since ProtoWriter already wraps it in an unchecked one.
		 */
		void writeTo(ProtoWriter writer);
	}

	/**
	 * Writes one part of a report into a file.
	 */
	public interface FileWriteAction
	{
		void writeTo(FileOutputStream writer) throws IOException;
	}
}
