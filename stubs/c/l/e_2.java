// Stand-in for AndroidX Data Binding's DataBindingComponent (minified name).
package c.l;

public interface e_2
{
}
