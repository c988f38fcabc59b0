/*
 * Writes the device facts that DeviceInfoWriter encodes as a single JSON object instead. writeTo
 * fills a HashMap with fixed snake_case keys and nests ids as a map from key name to value. It
 * then wraps the map in a JSONObject and writes the string's bytes in the default charset. Key
 * order in the output follows the HashMap, not the order of the put calls.
 */
package app.crash.report;

import android.os.Build;

import ext.sdk.core.base.services.common.ids.ReportKey;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonDeviceInfoWriter implements ReportSink.FileWriteAction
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
	public JsonDeviceInfoWriter(ReportSink reportSink, int arch, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, Map<ReportKey, String> ids, int state)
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
	public void writeTo(FileOutputStream writer) throws IOException
	{
		writer.write(new JSONObject(new HashMap<String, Object>()
		{{
			put("arch", arch);
			put("build_model", Build.MODEL);
			put("available_processors", availableProcessors);
			put("total_ram", totalRam);
			put("disk_space", diskSpace);
			put("is_emulator", isEmulator);
			// Each ReportKey is written under its enum constant name, so renaming a constant
			// changes the JSON key.
			put("ids", new HashMap<String, String>() {{ for (Map.Entry<ReportKey, String> id : ids.entrySet()) put(id.getKey().name(), id.getValue()); }});
			put("state", state);
			put("build_manufacturer", Build.MANUFACTURER);
			put("build_product", Build.PRODUCT);
		}}).toString().getBytes());
	}
}
