// Stand-in for ExoPlayer's DefaultLoadControl (minified name): a construction argument only.
package d.f.b.a;

public class w
{
}
