/*
 * Resolves Android data-binding layout resource ids to the binding classes in this package.
 * getDataBinder turns a layout id into a small index through layoutIds. It checks that the
 * inflated root view carries the expected "layout/<name>_0" tag and then builds the matching
 * binding. Layouts that are not in the table give null. collectDependencies supplies the library's
 * base-adapters mapper, so layouts handled there can still be resolved.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.norritia.videodankifier.R;

import app.binding.generated.CountdownBinding;
import app.binding.generated.DankAreaIncrementsBinding;
import app.binding.generated.ExportQualityBinding;
import app.binding.generated.PlayerListBinding;
import app.binding.generated.PlayerPreviewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper
{
	/**
	 * Keys are layout resource ids and values 1–5 pick a case in getDataBinder. SparseIntArray.get
	 * returns 0 for a missing key, and the > 0 test treats that as "not handled here".
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(5);

	static
	{
		layoutIds.put(R.layout.advanced_effects_fragment, 1);
		layoutIds.put(R.layout.dank_area_viewholder, 2);
		layoutIds.put(R.layout.export_quality_fragment, 3);
		layoutIds.put(R.layout.processor_fragment, 4);
		layoutIds.put(R.layout.video_picker_fragment, 5);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
	{
		// For example, R.layout.export_quality_fragment gives 3, which builds an
		// ExportQualityBinding. An unregistered id gives 0, skips the block and returns null.
		int localizedLayoutId = layoutIds.get(layoutId);
		if(localizedLayoutId > 0)
		{
			Object tag = view.getTag();
			// A missing tag fails before the switch. A tag that differs from the expected string
			// throws IllegalArgumentException naming the layout.
			if(tag == null) throw new RuntimeException("view must have a tag");
			switch(localizedLayoutId)
			{
				case 1:
					if("layout/advanced_effects_fragment_0".equals(tag)) return new CountdownBinding(component, view);
					throw new IllegalArgumentException("The tag for advanced_effects_fragment is invalid. Received: " + tag);
				case 2:
					if("layout/dank_area_viewholder_0".equals(tag)) return new DankAreaIncrementsBinding(component, view);
					throw new IllegalArgumentException("The tag for dank_area_viewholder is invalid. Received: " + tag);
				case 3:
					if("layout/export_quality_fragment_0".equals(tag)) return new ExportQualityBinding(component, view);
					throw new IllegalArgumentException("The tag for export_quality_fragment is invalid. Received: " + tag);
				case 4:
					if("layout/processor_fragment_0".equals(tag)) return new PlayerPreviewBinding(component, view);
					throw new IllegalArgumentException("The tag for processor_fragment is invalid. Received: " + tag);
				case 5:
					if("layout/video_picker_fragment_0".equals(tag)) return new PlayerListBinding(component, view);
					throw new IllegalArgumentException("The tag for video_picker_fragment is invalid. Received: " + tag);
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		// The array overload never builds a binding. It only throws when the first view of a
		// registered layout has no tag, and otherwise returns null.
		if((views != null) && (views.length != 0) && (layoutIds.get(layoutId) > 0)) if(views[0].getTag() == null) throw new RuntimeException("view must have a tag");
		return null;
	}

	@Override
	public List<androidx.databinding.DataBinderMapper> collectDependencies()
	{
		// Returns a one-element list holding the data-binding library's base-adapters mapper.
		List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
		result.add(new DataBinderMapperImpl());
		return result;
	}
}
