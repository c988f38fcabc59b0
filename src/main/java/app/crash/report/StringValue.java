/*
 * Wraps a byte array as a string value; size() is its byte count, which is what length prefixes
 * use.
 */
package app.crash.report;

import java.nio.charset.StandardCharsets;

/**
 * A string held as its UTF-8 bytes, ready for a length-delimited protobuf field.
 */
public class StringValue
{
	public final byte[] bytes;

	public StringValue(byte[] bytes)
	{
		// The array is stored without a copy, so later changes to it show through.
		this.bytes = bytes;
	}

	public static StringValue fromUtf8(String text)
	{
		return new StringValue(text.getBytes(StandardCharsets.UTF_8));
	}

	public int size()
	{
		return bytes.length;
	}
}
