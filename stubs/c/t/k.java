// Stand-in for AndroidX Navigation's NavGraph (minified names): k the start destination.
package c.t;

import java.util.ArrayList;
import java.util.List;

public class k extends i
{
  public int k;
  public final List<i> nodes=new ArrayList<>();
}
