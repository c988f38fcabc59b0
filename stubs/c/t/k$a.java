// Stand-in for the iterator over a NavGraph's destinations (minified name).
package c.t;

import java.util.Iterator;

/**
 * remove() is not overridden and so throws, whereas AndroidX's NavGraph iterator removes the node.
 */
public class k$a implements Iterator<i>
{
  public final Iterator<i> nodes;

  public k$a(k graph)
  {
    nodes=graph.nodes.iterator();
  }

  @Override
  public boolean hasNext()
  {
    return nodes.hasNext();
  }

  @Override
  public i next()
  {
    return nodes.next();
  }
}
