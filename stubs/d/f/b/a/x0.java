// Stand-in for ExoPlayer's Timeline (minified name): a value the player's callbacks carry.
package d.f.b.a;

public class x0
{
}
