// Stand-in for AndroidX Lifecycle's ViewModelStore (minified name): view models by key.
package c.p;

import java.util.HashMap;

/**
 * This is a plain public map with no clear method, unlike ViewModelStore.
 */
public class a0
{
  public final HashMap<String, y> a=new HashMap<>();
}
