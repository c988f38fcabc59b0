/*
 * Builds real video files for tests by running the ffmpeg and ffprobe command-line tools, which
 * must be on the PATH, and reads their properties back. make writes an H.264 file, probe and
 * duration query one, and waitFor polls a condition while draining Robolectric's main looper so
 * that work posted there can finish.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test videos made with the machine's ffmpeg, and waits that run the main looper meanwhile. */
public class Videos
{
  /** A folder with a space in its name. */
  public static File folder() throws IOException
  {
    return Files.createTempDirectory("video dir").toFile();
  }

  /** A 320x240 test picture for seconds, with a tone unless silent. */
  public static File make(File folder, String name, int seconds, boolean sound) throws Exception
  {
    File file=new File(folder,name);
    // The lavfi testsrc input is a generated picture at 25 frames a second, lasting the given
    // number of seconds.
    List<String> command=new ArrayList<>(Arrays.asList("ffmpeg","-v","error","-y","-f","lavfi","-i",
      "testsrc=size=320x240:rate=25:duration=" + seconds));
    // A second generated input adds a 440 Hz tone of the same length, encoded as AAC audio.
    if(sound) command.addAll(Arrays.asList("-f","lavfi","-i","sine=frequency=440:duration=" + seconds,"-c:a","aac"));
    command.addAll(Arrays.asList("-c:v","libx264","-pix_fmt","yuv420p",file.getPath()));
    // waitFor blocks until ffmpeg exits. The -y flag lets it overwrite a file of the same name,
    // and any non-zero exit becomes an IOException.
    if(new ProcessBuilder(command).inheritIO().start().waitFor() != 0) throw new IOException("ffmpeg failed");
    return file;
  }

  /** ffprobe's figure for a file: "format=duration", "stream=width" ... */
  public static String probe(File file, String entry, String stream) throws Exception
  {
    Process process=new ProcessBuilder("ffprobe","-v","error","-select_streams",stream,"-show_entries",entry,
      "-of","default=noprint_wrappers=1:nokey=1",file.getPath()).start();
    // Standard output is read to its end before waitFor, so the result is ffprobe's whole printed
    // value with its newline trimmed.
    String out=new String(process.getInputStream().readAllBytes()).trim();
    process.waitFor();
    return out;
  }

  public static double duration(File file) throws Exception
  {
    // Asks for the container's duration in seconds, e.g. about 3.0 for a file made with seconds=3.
    // Empty output makes parseDouble throw NumberFormatException.
    return Double.parseDouble(probe(file,"format=duration","v:0"));
  }

  public static void waitFor(BooleanSupplier condition) throws InterruptedException
  {
    // The condition gets 120 seconds in all; after that an AssertionError fails the test.
    long end=System.currentTimeMillis() + 120_000;
    while(!condition.getAsBoolean())
    {
      if(System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // Each round first runs the main looper's queued tasks, such as rebinds posted to the main
      // Handler. It then sleeps 20 ms so other threads can progress before the condition is
      // checked again.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
