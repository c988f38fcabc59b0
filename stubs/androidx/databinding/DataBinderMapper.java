// Stand-in for AndroidX Data Binding's DataBinderMapper: makes the binding of an inflated layout.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper
{
  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /**
   * This is abstract here, whereas AndroidX's version returns an empty list by default.
   */
  public abstract List<DataBinderMapper> collectDependencies();
}
