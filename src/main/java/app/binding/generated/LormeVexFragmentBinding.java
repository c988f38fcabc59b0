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
 * Abstract binding for the advanced effects layout; a subclass supplies setViewModel.
 */
public abstract class LormeVexFragmentBinding extends ViewDataBinding
{
	public final MultiSlider multiSlider;

	public final AppCompatSeekBar seekBarOne;

	public final AppCompatSeekBar seekBarTwo;

	public final AppCompatSeekBar seekBarThree;

	public final LinearLayout optionsLayout;

	public final Spinner spinner;

	public final AppCompatSeekBar seekBarFour;

	public final ImageButton playButton;

	public final ImageView playIcon;

	public final ImageButton resetButton;

	public final TextView valueText;

	public final AppCompatSeekBar seekBarFive;

	public final ImageButton removeButton;

	public final ImageView removeIcon;

	public final AppCompatSeekBar seekBarSix;

	public final AppCompatSeekBar seekBarSeven;

	public final ImageButton addButton;

	public final ImageView addIcon;

	public final ImageButton closeButton;

	public final TextView titleText;

	public final TextView labelText;

	public ProcessorViewModel viewModel;

	/**
	 * startSlider and endSlider are plain fields; nothing here sets them.
	 */
	public MultiSlider.c_2 startSlider;

	public MultiSlider.c_2 endSlider;

	/**
	 * Parameters are assigned to fields in order; the view arguments must follow the same order.
	 */
	public LormeVexFragmentBinding(Object obj, View view, int i, MultiSlider multiSlider, AppCompatSeekBar seekBar, AppCompatSeekBar seekBar2, AppCompatSeekBar seekBar3, LinearLayout linearLayout, Spinner spinner, AppCompatSeekBar seekBar4, ImageButton imageButton, ImageView imageView, ImageButton imageButton2, TextView textView, AppCompatSeekBar seekBar5, ImageButton imageButton3, ImageView imageView2, AppCompatSeekBar seekBar6, AppCompatSeekBar seekBar7, ImageButton imageButton4, ImageView imageView3, ImageButton imageButton5, TextView textView2, TextView textView3)
	{
		super(obj, view, i);
		this.multiSlider = multiSlider;
		this.seekBarOne = seekBar;
		this.seekBarTwo = seekBar2;
		this.seekBarThree = seekBar3;
		this.optionsLayout = linearLayout;
		this.spinner = spinner;
		this.seekBarFour = seekBar4;
		this.playButton = imageButton;
		this.playIcon = imageView;
		this.resetButton = imageButton2;
		this.valueText = textView;
		this.seekBarFive = seekBar5;
		this.removeButton = imageButton3;
		this.removeIcon = imageView2;
		this.seekBarSix = seekBar6;
		this.seekBarSeven = seekBar7;
		this.addButton = imageButton4;
		this.addIcon = imageView3;
		this.closeButton = imageButton5;
		this.titleText = textView2;
		this.labelText = textView3;
	}

	public abstract void setViewModel(ProcessorViewModel viewModel);
}
