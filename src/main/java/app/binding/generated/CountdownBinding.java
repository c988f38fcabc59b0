/*
 * Binds a countdown/reward layout to two LiveData<Boolean> values of a LormeVexViewModel,
 * activeState and loadedState. The constructor maps the views, clears their tags, attaches itself
 * to the root view and calls invalidateAll. LiveData callbacks and setViewModel only set dirty
 * bits under the object lock. executeBindings takes those bits, re-registers the observed LiveData
 * and updates just the views whose inputs changed. activeState swaps rewardCard and timeLayout,
 * and loadedState drives progressBar and the enabled state of rewardButton.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.lormevex.LormeVexViewModel;

import com.norritia.videodankifier.R;
import com.google.android.material.button.MaterialButton;

public class CountdownBinding extends CountdownBindingBase
{
	/**
	 * Lists views that have ids but no binding expressions, with their slots in the mapped array:
	 * 5 for the countdown text and 6 for the want-more-time text. Slots 0–4 come from tagged
	 * views.
	 */
	public static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.countdown_text, 5);
		sViewsWithIds.put(R.id.want_more_time_text, 6);
	}

	/**
	 * Dirty bits: 1 = activeState changed, 2 = loadedState changed, 4 = view model set, 8 = full
	 * invalidate.
	 */
	public long mDirtyFlags = -1;

	public final ConstraintLayout root;

	public CountdownBinding(DataBindingComponent component, View view)
	{
		// mapBindings fills a 7-slot array; the private constructor casts each slot to its widget
		// type.
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, sViewsWithIds));
	}

	private CountdownBinding(DataBindingComponent component, View view, Object[] objects)
	{
		// 2 observed LiveData: slot 0 is activeState, slot 1 is loadedState.
		super(component, view, 2, (LinearLayout) objects[2], (ProgressBar) objects[3], (TextView) objects[5], (LinearLayout) objects[1], (MaterialButton) objects[4], (TextView) objects[6]);
		// Clears the tags that mapBindings read to locate the bound views.
		this.rewardCard.setTag(null);
		this.progressBar.setTag(null);
		this.root = (ConstraintLayout) objects[0];
		this.root.setTag(null);
		this.timeLayout.setTag(null);
		this.rewardButton.setTag(null);
		// Storing the binding under the library's dataBinding id lets it be looked up later from
		// the root view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// invalidateAll sets the full-invalidate bit, so the first executeBindings writes every
		// bound view.
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		long dirty;
		synchronized(this)
		{
			// Snapshotting and clearing the flags under the lock means a change that arrives
			// during binding sets fresh bits for the next pass and is not lost.
			dirty = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		LormeVexViewModel viewModel = this.viewModel;
		// These defaults are only read when their bit group is dirty, because the matching setters
		// below run under the same masks.
		int rewardCardVisibility = 0;
		int progressBarVisibility = 0;
		int timeLayoutVisibility = 0;
		boolean rewardButtonEnabled = false;
		// 0xf covers all four dirty bits; 0xd is bits 1, 4 and 8 (activeState inputs), 0xe is bits
		// 2, 4 and 8 (loadedState inputs).
		if(((dirty) & (0xfL)) != 0)
		{
			if(((dirty) & (0xdL)) != 0)
			{
				// With a null view model both LiveData are null and safeUnbox yields false. That
				// leaves rewardCard visible, timeLayout gone, progressBar visible and rewardButton
				// disabled.
				LiveData<Boolean> viewModelActiveState = viewModel != null ? viewModel.activeState : null;
				// Registering slot 0 replaces any previously observed LiveData, so later changes
				// arrive in onFieldChange with id 0.
				updateLiveDataRegistration(0, viewModelActiveState);
				boolean viewModelActiveStateGetValue = ViewDataBinding.safeUnbox(viewModelActiveState != null ? viewModelActiveState.a() : null);
				if(((dirty) & (0xdL)) != 0)
				{
					if(viewModelActiveStateGetValue)
						dirty |= 0x20L;
					else
						dirty |= 0x10L;
					if(viewModelActiveStateGetValue)
						dirty |= 512L;
					else
						dirty |= 256L;
				}
				// Active shows timeLayout and hides rewardCard; inactive does the reverse.
				rewardCardVisibility = viewModelActiveStateGetValue ? View.GONE : View.VISIBLE;
				timeLayoutVisibility = viewModelActiveStateGetValue ? View.VISIBLE : View.GONE;
			}
			// After setViewModel, dirty is 4: 4 & 0xd and 4 & 0xe are both non-zero, so both
			// blocks run. After only a loadedState change, dirty is 2: 2 & 0xd is 0, so only this
			// block runs.
			if(((dirty) & (0xeL)) != 0)
			{
				LiveData<Boolean> viewModelLoadedState = viewModel != null ? viewModel.loadedState : null;
				updateLiveDataRegistration(1, viewModelLoadedState);
				boolean viewModelLoadedStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadedState != null ? viewModelLoadedState.a() : null);
				if(((dirty) & (0xeL)) != 0)
				{
					if(viewModelLoadedStateGetValue)
						dirty |= 128L;
					else
						dirty |= 64L;
				}
				// Once the ad is loaded, the progress bar is GONE and the reward button is enabled.
				progressBarVisibility = viewModelLoadedStateGetValue ? View.GONE : View.VISIBLE;
				rewardButtonEnabled = viewModelLoadedStateGetValue;
			}
		}
		// The same masks decide which views are written, so untouched views keep their current
		// state.
		if(((dirty) & (0xdL)) != 0)
		{
			this.rewardCard.setVisibility(rewardCardVisibility);
			this.timeLayout.setVisibility(timeLayoutVisibility);
		}
		if(((dirty) & (0xeL)) != 0)
		{
			this.progressBar.setVisibility(progressBarVisibility);
			this.rewardButton.setEnabled(rewardButtonEnabled);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// Stays true from any change until executeBindings clears the flags.
			return(this.mDirtyFlags != 0);
		}
	}

	public void invalidateAll()
	{
		synchronized(this)
		{
			// Assigns rather than ORs. Bit 8 lies in both masks, so it already covers every
			// pending bit.
			this.mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int id, Object object, int value)
	{
		// The ids are the local field slots passed to updateLiveDataRegistration, 0 and 1.
		switch(id)
		{
			case 0:
				return onChangeViewModelActiveState(value);
			case 1:
				return onChangeViewModelLoadedState(value);
		}
		return false;
	}

	public final boolean onChangeViewModelActiveState(int i)
	{
		// Only change value 0 marks the binding dirty; any other value returns false to report
		// that nothing was handled.
		if(i != 0) return false;
		synchronized(this)
		{
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	public final boolean onChangeViewModelLoadedState(int i)
	{
		if(i != 0) return false;
		synchronized(this)
		{
			this.mDirtyFlags |= 2;
		}
		return true;
	}

	@Override
	public void setViewModel(LormeVexViewModel model)
	{
		// The model is stored before the dirty bit is set, so the next executeBindings reads the
		// new instance. Property id 3 is then reported to property-change listeners.
		this.viewModel = model;
		synchronized(this)
		{
			this.mDirtyFlags |= 4;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}
}
