// Stand-in for ExoPlayer's TrackGroupArray (minified name): a value the player's callbacks carry.
package d.f.b.a.g1;

public class i0
{
}
