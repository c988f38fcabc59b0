// Stand-in for ExoPlayer's ExoPlaybackException (minified name): a value the player's callbacks carry.
package d.f.b.a;

public class z
{
}
