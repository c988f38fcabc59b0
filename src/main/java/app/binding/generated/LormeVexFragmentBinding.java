/*
 * Declares the views of a layout built around a MultiSlider with increment and decrement buttons,
 * icons and labels for a start and an end value. It also holds seven seek bars, a spinner, a
 * toggle button and a lock icon. The constructor only stores the widgets it is given and forwards
 * component, root and localFieldCount to ViewDataBinding. Nothing in this class reads or changes
 * the widgets.
 */
package app.binding.generated;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import app.processor.ProcessorViewModel;

import io.apptik.widget.MultiSlider;

/**
 * Abstract binding for the dank area row; a subclass supplies setViewModel.
 */
public abstract class LormeVexFragmentBinding extends ViewDataBinding
{
	public final MultiSlider multiSlider;

	public final AppCompatSeekBar seekBarOne;

	public final AppCompatSeekBar seekBarTwo;

	public final AppCompatSeekBar seekBarThree;

	public final LinearLayout incrementsLayout;

	public final Spinner spinner;

	public final AppCompatSeekBar seekBarFour;

	public final ImageButton endDecrementButton;

	public final ImageView endIcon;

	public final ImageButton endIncrementButton;

	public final TextView endLabel;

	public final AppCompatSeekBar seekBarFive;

	public final ImageButton toggleButton;

	public final ImageView lockIcon;

	public final AppCompatSeekBar seekBarSix;

	public final AppCompatSeekBar seekBarSeven;

	public final ImageButton startDecrementButton;

	public final ImageView startIcon;

	public final ImageButton startIncrementButton;

	public final TextView startLabel;

	public final TextView stepLabel;

	/**
	 * viewModel, startSlider and endSlider are not set by the constructor and start as null.
	 */
	public ProcessorViewModel viewModel;

	public MultiSlider.Thumb startSlider;

	public MultiSlider.Thumb endSlider;

	/**
	 * Each parameter goes to the field of the same name. Because seven AppCompatSeekBar and four
	 * ImageButton parameters share types, swapping two of them still compiles, so argument order
	 * must be kept exact.
	 */
	public LormeVexFragmentBinding(Object component, View root, int localFieldCount, MultiSlider multiSlider, AppCompatSeekBar seekBarOne, AppCompatSeekBar seekBarTwo, AppCompatSeekBar seekBarThree, LinearLayout incrementsLayout, Spinner spinner, AppCompatSeekBar seekBarFour, ImageButton endDecrementButton, ImageView endIcon, ImageButton endIncrementButton, TextView endLabel, AppCompatSeekBar seekBarFive, ImageButton toggleButton, ImageView lockIcon, AppCompatSeekBar seekBarSix, AppCompatSeekBar seekBarSeven, ImageButton startDecrementButton, ImageView startIcon, ImageButton startIncrementButton, TextView startLabel, TextView stepLabel)
	{
		// localFieldCount sets how many observable-field slots ViewDataBinding reserves.
		super(component, root, localFieldCount);
		this.multiSlider = multiSlider;
		this.seekBarOne = seekBarOne;
		this.seekBarTwo = seekBarTwo;
		this.seekBarThree = seekBarThree;
		this.incrementsLayout = incrementsLayout;
		this.spinner = spinner;
		this.seekBarFour = seekBarFour;
		this.endDecrementButton = endDecrementButton;
		this.endIcon = endIcon;
		this.endIncrementButton = endIncrementButton;
		this.endLabel = endLabel;
		this.seekBarFive = seekBarFive;
		this.toggleButton = toggleButton;
		this.lockIcon = lockIcon;
		this.seekBarSix = seekBarSix;
		this.seekBarSeven = seekBarSeven;
		this.startDecrementButton = startDecrementButton;
		this.startIcon = startIcon;
		this.startIncrementButton = startIncrementButton;
		this.startLabel = startLabel;
		this.stepLabel = stepLabel;
	}

	public abstract void setViewModel(ProcessorViewModel viewModel);
}
