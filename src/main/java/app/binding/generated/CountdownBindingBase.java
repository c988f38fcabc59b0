package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lormevex.LormeVexViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the countdown binding: holds the bound views and the view model.
 */
public abstract class CountdownBindingBase extends ViewDataBinding
{
	public final LinearLayout container;

	public final ProgressBar progressBar;

	public final TextView countdownText;

	public final LinearLayout timeLayout;

	public final MaterialButton toggleButton;

	public final TextView wantMoreTimeText;

	public LormeVexViewModel viewModel;

	/**
	 * i is the number of observed LiveData fields, passed on to ViewDataBinding.
	 */
	public CountdownBindingBase(Object obj, View view, int i, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, LinearLayout linearLayout2, MaterialButton materialButton, TextView textView2)
	{
		super(obj, view, i);
		this.container = linearLayout;
		this.progressBar = progressBar;
		this.countdownText = textView;
		this.timeLayout = linearLayout2;
		this.toggleButton = materialButton;
		this.wantMoreTimeText = textView2;
	}

	public abstract void setViewModel(LormeVexViewModel viewModel);
}
