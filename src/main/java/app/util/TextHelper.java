/*
 * Adds the varint size of a length prefix to sizes already counted: sumWithCount(300, 1, 300, 10)
 * gives 2 + 1 + 300 + 10 = 313.
 */
package app.util;

import app.crash.report.ProtoWriter;

public class TextHelper
{
	/**
	 * The varint size of lengthPrefix plus tagSize, bodySize and total: for a length-delimited
	 * entry, the size of its length prefix, its tag and its body added to the running total.
	 */
	public static int sumWithCount(int lengthPrefix, int tagSize, int bodySize, int total)
	{
		return ProtoWriter.computeRawVarint32Size(lengthPrefix) + tagSize + bodySize + total;
	}
}
