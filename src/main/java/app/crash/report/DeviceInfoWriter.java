/*
 * Serializes device facts as a single length-delimited protobuf submessage with field number 9.
 * writeTo first sums the encoded size of every field it will emit, then writes tag 9 and that
 * size, then writes the same fields in the same order. The two passes must stay in step: a field
 * added to one pass but not the other makes the length prefix wrong. The model, product and
 * manufacturer strings are omitted when toStringValue returns null, and each ids entry becomes one
 * field-11 submessage.
 */
package app.crash.report;

import android.os.Build;

import ext.sdk.core.base.services.common.ids.ReportKey;

import app.util.TextHelper;

import java.util.Map;

public class DeviceInfoWriter implements ReportSink.ProtoWriteAction
{
	public final int arch;
	public final int availableProcessors;
	public final long totalRam;
	public final long diskSpace;
	public final boolean isEmulator;
	public final Map<ReportKey, String> ids;
	public final int state;

	/**
	 * The reportSink argument is not stored.
	 */
	public DeviceInfoWriter(ReportSink reportSink, int arch, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map<ReportKey, String> ids, int state)
	{
		this.arch = arch;
		this.availableProcessors = availableProcessors;
		this.totalRam = totalRam;
		this.diskSpace = diskSpace;
		this.isEmulator = isEmulator;
		this.ids = ids;
		this.state = state;
	}

	@Override
	public void writeTo(ProtoWriter writer)
	{
		// Converted once so the size pass and the write pass test and encode the same values.
		StringValue buildModelValue = ProtoFieldWriter.toStringValue(Build.MODEL);
		StringValue buildProductValue = ProtoFieldWriter.toStringValue(Build.PRODUCT);
		StringValue buildManufacturerValue = ProtoFieldWriter.toStringValue(Build.MANUFACTURER);
		// The nested message's length is written before its fields, so it is computed first.
		int size = 0;
		size += ProtoWriter.computeEnumSize(3, arch);
		size += (buildModelValue == null) ? 0 : ProtoWriter.computeBytesSize(4, buildModelValue);
		size += ProtoWriter.computeUInt32Size(5, availableProcessors);
		size += ProtoWriter.computeUInt64Size(6, totalRam);
		size += ProtoWriter.computeUInt64Size(7, diskSpace);
		size += ProtoWriter.computeBoolSize(10, isEmulator);
		// A null or empty ids map adds no bytes to either pass.
		if(ids != null)
		{
			for(Map.Entry<ReportKey, String> entry : ids.entrySet())
			{
				int idValueSize = ProtoFieldWriter.computeIdSize(entry.getKey(), entry.getValue());
				size = TextHelper.sumWithCount(idValueSize, ProtoWriter.computeTagSize(11), idValueSize, size);
			}
		}
		size += ProtoWriter.computeUInt32Size(12, state);
		size += (buildManufacturerValue == null) ? 0 : ProtoWriter.computeBytesSize(13, buildManufacturerValue);
		size += (buildProductValue == null) ? 0 : ProtoWriter.computeBytesSize(14, buildProductValue);

		// The length-delimited tag must be followed at once by the varint byte count of the body.
		writer.writeTag(9, ProtoWriter.WIRETYPE_LENGTH_DELIMITED);
		writer.writeRawVarint32(size);

		writer.writeEnum(3, arch);
		if(buildModelValue != null) writer.writeBytes(4, buildModelValue);
		writer.writeUInt32(5, availableProcessors);
		writer.writeUInt64(6, totalRam);
		writer.writeUInt64(7, diskSpace);
		writer.writeBool(10, isEmulator);
		if(ids != null)
		{
			for(Map.Entry<ReportKey, String> entry : ids.entrySet())
			{
				// messageSize comes from the same computeIdSize call as the size pass, so the
				// prefix matches the total. The body written next (field 1 for the key id, field 2
				// for the UTF-8 value) must be what computeIdSize measures.
				int messageSize = ProtoFieldWriter.computeIdSize(entry.getKey(), entry.getValue());
				writer.writeTag(11, ProtoWriter.WIRETYPE_LENGTH_DELIMITED);
				writer.writeRawVarint32(messageSize);
				writer.writeEnum(1, entry.getKey().id);
				writer.writeBytes(2, StringValue.fromUtf8(entry.getValue()));
			}
		}
		writer.writeUInt32(12, state);
		if(buildManufacturerValue != null) writer.writeBytes(13, buildManufacturerValue);
		if(buildProductValue != null) writer.writeBytes(14, buildProductValue);
	}
}
