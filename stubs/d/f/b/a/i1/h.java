// Stand-in for ExoPlayer's TrackSelectionArray (minified name): a value the player's callbacks carry.
package d.f.b.a.i1;

public class h
{
}
