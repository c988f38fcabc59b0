// Stand-in for AndroidX Data Binding's DataBindingUtil: inflates a layout and
// returns the binding that the app's mapper, or one of its dependencies, makes for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil
{
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach)
  {
    View view=inflater.inflate(layoutId,parent,false);
    if(attach) parent.addView(view);
    // The app's mapper is fixed here and the component is always null, unlike AndroidX, which
    // passes its default component.
    return (T) bind(new app.binding.DataBinderMapper(),view,layoutId);
  }

  public static ViewDataBinding bind(DataBinderMapper mapper, View view, int layoutId)
  {
    ViewDataBinding binding=mapper.getDataBinder(null,view,layoutId);
    for(DataBinderMapper dependency : mapper.collectDependencies())
    {
      if(binding == null) binding=bind(dependency,view,layoutId);
    }
    return binding;
  }
}
