// Stand-in for an ads SDK internal (minified name): a value passed along only.
package d.f.b.b.g.a;

public class v42
{
}
