// Stand-in for ExoPlayer's PlaybackParameters (minified name): a value the player's callbacks carry.
package d.f.b.a;

public class n0
{
}
