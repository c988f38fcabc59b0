/*
 * Encodes values in the protobuf wire format onto an OutputStream. Every write method has a
 * compute method that returns its byte count, so a caller can size a length-delimited message
 * before writing it. I/O errors surface as UncheckedIOException.
 */
package app.crash.report;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes the protobuf wire format (varints, tags, length-delimited fields) to a stream; the
 * compute methods give the bytes that the matching write takes.
 */
public class ProtoWriter
{
	public static final int WIRETYPE_VARINT = 0;
	public static final int WIRETYPE_LENGTH_DELIMITED = 2;

	public final OutputStream out;

	public ProtoWriter(OutputStream out)
	{
		this.out = out;
	}

	public static int computeRawVarint32Size(int value)
	{
		// A negative int is written as a ten-byte varint, as protobuf does.
		return value < 0 ? 10 : computeRawVarint64Size(value);
	}

	/**
	 * Counts 7-bit groups. For 300, the loop shifts once to 2, which fits in seven bits, so the
	 * size is two. The unsigned shift makes any negative value take ten bytes.
	 */
	public static int computeRawVarint64Size(long value)
	{
		int size = 1;
		while((value & ~0x7FL) != 0)
		{
			value >>>= 7;
			size++;
		}
		return size;
	}

	public static int computeTagSize(int fieldNumber)
	{
		// The wire type fills only the low three bits, so it never changes the tag's size.
		return computeRawVarint32Size(fieldNumber << 3);
	}

	public static int computeEnumSize(int fieldNumber, int value)
	{
		return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
	}

	public static int computeUInt32Size(int fieldNumber, int value)
	{
		// Masking treats the int as unsigned, so -1 takes five bytes here instead of ten.
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value & 0xFFFFFFFFL);
	}

	public static int computeUInt64Size(int fieldNumber, long value)
	{
		return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
	}

	public static int computeBoolSize(int fieldNumber, boolean value)
	{
		// A bool always takes one byte after its tag, whatever its value.
		return computeTagSize(fieldNumber) + 1;
	}

	public static int computeBytesSize(int fieldNumber, StringValue value)
	{
		return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
	}

	public void writeRawByte(int value)
	{
		try
		{
			out.write(value);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeRawVarint64(long value)
	{
		while((value & ~0x7FL) != 0)
		{
			// Writes the low seven bits first, with the 0x80 continuation bit set; 300 is written
			// as 0xAC then 0x02.
			writeRawByte((int) ((value & 0x7F) | 0x80));
			value >>>= 7;
		}
		writeRawByte((int) value);
	}

	public void writeRawVarint32(int value)
	{
		// Widening sign-extends a negative int, so it takes ten bytes, as computeRawVarint32Size
		// counts.
		writeRawVarint64(value);
	}

	public void writeTag(int fieldNumber, int wireType)
	{
		writeRawVarint32((fieldNumber << 3) | wireType);
	}

	public void writeEnum(int fieldNumber, int value)
	{
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint32(value);
	}

	public void writeUInt32(int fieldNumber, int value)
	{
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint64(value & 0xFFFFFFFFL);
	}

	public void writeUInt64(int fieldNumber, long value)
	{
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawVarint64(value);
	}

	public void writeBool(int fieldNumber, boolean value)
	{
		writeTag(fieldNumber, WIRETYPE_VARINT);
		writeRawByte(value ? 1 : 0);
	}

	public void writeBytes(int fieldNumber, StringValue value)
	{
		writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
		// The length prefix is the byte count, not the character count, so multi-byte UTF-8 text
		// is sized correctly.
		writeRawVarint32(value.size());
		try
		{
			out.write(value.bytes);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
