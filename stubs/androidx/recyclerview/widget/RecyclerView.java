// Stand-in for AndroidX's RecyclerView (minified names): a vertical list that shows one item view
// per adapter item, in order, and rebuilds them when the adapter's data changes (a_4.b()).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout
{
  public g<d0> adapter;
  public LinearLayoutManager layoutManager;

  public RecyclerView(Context context, AttributeSet attrs)
  {
    super(context,attrs);
    setOrientation(VERTICAL);
  }

  public void setLayoutManager(LinearLayoutManager layoutManager)
  {
    this.layoutManager=layoutManager;
    rebuild();
  }

  @SuppressWarnings("unchecked")
  public void setAdapter(g<? extends d0> adapter)
  {
    this.adapter=(g<d0>) adapter;
    adapter.a_4.recyclerView=this;
    rebuild();
  }

  public void rebuild()
  {
    removeAllViews();
    if(adapter == null || layoutManager == null) return;
    for(int position=0; position < adapter.a(); position++)
    {
      // Every item gets a new holder with view type 0, with no recycling or item view types,
      // unlike RecyclerView.
      d0 holder=adapter.a(this,0);
      addView(holder.itemView);
      adapter.a(holder,position);
    }
  }

  /** Adapter */
  public abstract static class g<VH extends d0>
  {
    public final DataObserver a_4=new DataObserver();

    public abstract VH a(android.view.ViewGroup parent, int viewType);

    public abstract void a(VH holder, int position);

    public abstract int a();
  }

  public static class DataObserver
  {
    public RecyclerView recyclerView;

    /** notifyDataSetChanged */
    public void b()
    {
      // Any change rebuilds every row; AndroidX's finer-grained notify calls don't exist here.
      if(recyclerView != null) recyclerView.rebuild();
    }
  }

  /** ViewHolder */
  public static class d0
  {
    public final View itemView;

    public d0(View itemView)
    {
      this.itemView=itemView;
    }
  }
}
