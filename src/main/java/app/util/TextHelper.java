package app.util;

import app.crash.report.ProtoWriter;

public class TextHelper
{
	/**
	 * The varint size of a, plus b, c and d: for a length-delimited entry, the size of its length
	 * prefix plus its tag, its body and the running total.
	 */
	public static int sumWithCount(int a, int b, int c, int d)
	{
		return ProtoWriter.computeRawVarint32Size(a) + b + c + d;
	}
}
