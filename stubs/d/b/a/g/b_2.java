// Stand-in for mobile-ffmpeg's ExecuteCallback (minified names): a(returnCode, output).
package d.b.a.g;

public interface b_2
{
  void a(int returnCode, String output);
}
