/*
 * Holds the view references of the countdown layout and the current LormeVexViewModel.
 * CountdownBinding supplies the views through this constructor and implements setViewModel. The
 * views are final once the constructor has run, while viewModel stays mutable.
 */
package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormevex.LormeVexViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CountdownBindingBase extends ViewDataBinding
{
	public final LinearLayout rewardCard;

	public final ProgressBar progressBar;

	public final TextView countdownText;

	public final LinearLayout timeLayout;

	public final MaterialButton rewardButton;

	public final TextView wantMoreTimeText;

	/**
	 * Read by executeBindings. Assigning it directly sets no dirty bits, whereas setViewModel
	 * does.
	 */
	public LormeVexViewModel viewModel;

	/**
	 * localFieldCount is the number of observed LiveData fields, passed on to ViewDataBinding.
	 */
	public CountdownBindingBase(Object component, View root, int localFieldCount, LinearLayout rewardCard, ProgressBar progressBar, TextView countdownText, LinearLayout timeLayout, MaterialButton rewardButton, TextView wantMoreTimeText)
	{
		super(component, root, localFieldCount);
		this.rewardCard = rewardCard;
		this.progressBar = progressBar;
		this.countdownText = countdownText;
		this.timeLayout = timeLayout;
		this.rewardButton = rewardButton;
		this.wantMoreTimeText = wantMoreTimeText;
	}

	/**
	 * CountdownBinding's version marks the binding dirty and requests a rebind after storing the
	 * model.
	 */
	public abstract void setViewModel(LormeVexViewModel viewModel);
}
