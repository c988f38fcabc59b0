/*
 * Builds the small field pieces that the report writers share, all through ProtoWriter: optional
 * strings, the size of one id entry, and the three session fields.
 */
package app.crash.report;

import ext.sdk.core.base.services.common.ids.ReportKey;

/**
 * Field helpers shared by the report writers.
 */
public class ProtoFieldWriter
{
	/**
	 * Null stays null, so the caller can leave the field out.
	 */
	public static StringValue toStringValue(String text)
	{
		return text == null ? null : StringValue.fromUtf8(text);
	}

	/**
	 * The body size of one id entry: its kind as field 1 and its value as field 2.
	 */
	public static int computeIdSize(ReportKey key, String value)
	{
		// The entry's own tag and length prefix are not included; the caller adds them.
		return ProtoWriter.computeEnumSize(1, key.id) + ProtoWriter.computeBytesSize(2, StringValue.fromUtf8(value));
	}

	/**
	 * Writes the session key as field 1, its id as field 2 and its start time as field 3.
	 */
	public static void writeSessionData(ProtoWriter writer, String key, String sessionId, long startedAt)
	{
		// The order 1, 2, 3 is the order a reader meets the fields in, as the session test checks.
		writer.writeBytes(1, StringValue.fromUtf8(key));
		writer.writeBytes(2, StringValue.fromUtf8(sessionId));
		writer.writeUInt64(3, startedAt);
	}
}
