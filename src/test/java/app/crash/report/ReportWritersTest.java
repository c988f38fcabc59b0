/*
 * Checks the report writers by decoding their output with protobuf's CodedInputStream or org.json.
 * The tests cover the device info message's fields and ids, a missing model, the JSON form, the
 * session fields and the stack trace limiter. ids() and write() give every test the same id map
 * and an in-memory ProtoWriter.
 */
package app.crash.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.protobuf.CodedInputStream;

import ext.sdk.core.base.services.common.ids.ReportKey;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportWritersTest
{
  static Map<ReportKey, String> ids()
  {
    // A LinkedHashMap keeps insertion order, so the id entries can be compared as an ordered list.
    // The non-ASCII letter checks that byte lengths, not character counts, are written.
    Map<ReportKey, String> ids=new LinkedHashMap<>();
    ids.put(ReportKey.DEVICE_ID,"device-ä1");
    ids.put(ReportKey.INSTALLATION_ID,"install-2");
    return ids;
  }

  static byte[] write(ReportSink.ProtoWriteAction action)
  {
    ByteArrayOutputStream out=new ByteArrayOutputStream();
    action.writeTo(new ProtoWriter(out));
    return out.toByteArray();
  }

  @Test
  public void deviceInfoIsOneLengthDelimitedMessage() throws Exception
  {
    byte[] bytes=write(new DeviceInfoWriter(null,2,8,3_000_000_000L,64_000_000_000L,true,ids(),300));
    CodedInputStream in=CodedInputStream.newInstance(bytes);
    // Field 9 with wire type 2 gives tag 74: the whole device info is one length-delimited
    // message.
    assertEquals((9 << 3) | 2,in.readTag());
    int length=in.readRawVarint32();
    // The length must cover exactly the bytes left, so nothing follows the message.
    assertEquals(bytes.length - in.getTotalBytesRead(),length);

    Map<Integer, Object> fields=new HashMap<>();
    List<String> idEntries=new ArrayList<>();
    // readTag returns 0 at the end of input, which ends the loop.
    for(int tag; (tag=in.readTag()) != 0; )
    {
      int field=tag >>> 3;
      switch(field)
      {
        // Fields 4, 13 and 14 are the Build strings; fields 6 and 7 hold the values too large for
        // an int.
        case 4: case 13: case 14:
          fields.put(field,in.readStringRequireUtf8());
          break;
        case 6: case 7:
          fields.put(field,in.readUInt64());
          break;
        case 10:
          fields.put(field,in.readBool());
          break;
        case 11:
          // Each id entry is its own message: field 1 holds the kind as an enum and field 2 the
          // value.
          CodedInputStream entry=CodedInputStream.newInstance(in.readByteArray());
          entry.readTag();
          int kind=entry.readEnum();
          entry.readTag();
          idEntries.add(kind + "=" + entry.readStringRequireUtf8());
          assertTrue(entry.isAtEnd());
          break;
        default:
          // Every other field, such as 3, 5 and 12, is read as a uint32.
          fields.put(field,in.readUInt32());
      }
    }
    assertEquals(2,fields.get(3));
    assertEquals(Build.MODEL,fields.get(4));
    assertEquals(8,fields.get(5));
    assertEquals(3_000_000_000L,fields.get(6));
    assertEquals(64_000_000_000L,fields.get(7));
    assertEquals(true,fields.get(10));
    assertEquals(300,fields.get(12));
    assertEquals(Build.MANUFACTURER,fields.get(13));
    assertEquals(Build.PRODUCT,fields.get(14));
    assertEquals(List.of("1=device-ä1","2=install-2"),idEntries);
  }

  @Test
  public void deviceInfoLeavesOutAMissingModel() throws Exception
  {
    // With a null model, the message must still parse and contain no field 4.
    ShadowBuild.setModel(null);
    byte[] bytes=write(new DeviceInfoWriter(null,2,8,3_000_000_000L,64_000_000_000L,true,ids(),300));
    CodedInputStream in=CodedInputStream.newInstance(bytes);
    in.readTag();
    int length=in.readRawVarint32();
    assertEquals(bytes.length - in.getTotalBytesRead(),length);
    // skipField moves past each value, so only the tags are checked.
    for(int tag; (tag=in.readTag()) != 0; in.skipField(tag)) assertNotEquals(4,tag >>> 3);
  }

  @Test
  public void jsonDeviceInfoHasTheSameData() throws Exception
  {
    File file=File.createTempFile("device",".json");
    try(FileOutputStream out=new FileOutputStream(file))
    {
      // The emulator flag is false here, unlike in the protobuf tests, so the boolean is checked
      // with the other value.
      new JsonDeviceInfoWriter(null,2,8,3_000_000_000L,64_000_000_000L,false,ids(),300).writeTo(out);
    }
    JSONObject json=new JSONObject(new String(Files.readAllBytes(file.toPath()),"UTF-8"));
    assertEquals(2,json.getInt("arch"));
    assertEquals(Build.MODEL,json.getString("build_model"));
    assertEquals(8,json.getInt("available_processors"));
    assertEquals(3_000_000_000L,json.getLong("total_ram"));
    assertEquals(64_000_000_000L,json.getLong("disk_space"));
    assertEquals(false,json.getBoolean("is_emulator"));
    // Ids are nested in an object keyed by the ReportKey names.
    assertEquals("device-ä1",json.getJSONObject("ids").getString("DEVICE_ID"));
    assertEquals("install-2",json.getJSONObject("ids").getString("INSTALLATION_ID"));
    assertEquals(300,json.getInt("state"));
    assertEquals(Build.MANUFACTURER,json.getString("build_manufacturer"));
    assertEquals(Build.PRODUCT,json.getString("build_product"));
  }

  @Test
  public void sessionDataDecodesToKeyIdAndStart() throws Exception
  {
    CodedInputStream in=CodedInputStream.newInstance(write(new SessionDataWriter(null,new SessionData("key-1","session-2",1_700_000_000_000L))));
    assertEquals((1 << 3) | 2,in.readTag());
    assertEquals("key-1",in.readStringRequireUtf8());
    assertEquals((2 << 3) | 2,in.readTag());
    assertEquals("session-2",in.readStringRequireUtf8());
    // Field 3 is a varint, so its tag has wire type 0: 3 << 3 = 24.
    assertEquals(3 << 3,in.readTag());
    assertEquals(1_700_000_000_000L,in.readUInt64());
    // Nothing may follow the three fields.
    assertTrue(in.isAtEnd());
  }

  @Test
  public void stackTraceLimiterKeepsHeadAndTail()
  {
    StackTraceElement[] trace=new StackTraceElement[8];
    for(int n=0; n < trace.length; n++) trace[n]=new StackTraceElement("C","m" + n,"C.java",n);
    // With a limit of 5 and 8 frames, the first three and the last two frames are kept.
    StackTraceElement[] kept=new StackTraceLimiter(5).trim(trace);
    assertArrayEquals(new StackTraceElement[]{trace[0],trace[1],trace[2],trace[6],trace[7]},kept);
    StackTraceElement[] shortTrace={trace[0],trace[1]};
    // A trace within the limit comes back as the same array, not a copy.
    assertSame(shortTrace,new StackTraceLimiter(5).trim(shortTrace));
  }
}
