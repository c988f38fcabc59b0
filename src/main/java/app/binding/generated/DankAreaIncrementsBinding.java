/*
 * Keeps the dank area card in step with a ProcessorViewModel. Four LiveData values (start, end,
 * the increments switch and the lock-icon flag) and the view model's segment config drive several
 * views: two time labels, seven seek bars, the multi-slider's maximum, and whether the increments
 * layout, the first seek bar and the lock icon are visible. Observer callbacks and setViewModel
 * only set dirty bits and request a rebind. executeBindings later takes those bits, reads the view
 * model and writes just the views whose bits were set. The config is a plain field and is not
 * observed, so it is read only when the view model is replaced or on a full rebind.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norritia.videodankifier.R;
import com.google.android.material.card.MaterialCardView;

import app.processor.ProcessorViewModel;
import app.model.DankAreaConfig;
import app.export.ErrorLogger;
import app.ui.toggle.ToggleClickListener;

import io.apptik.widget.MultiSlider;

/**
 * Binding for the dank area card. Dirty bits 1, 2, 4 and 8 follow the start position, increments
 * switch, end position and lock-icon LiveData; bit 64 marks a new view model and bit 128 means
 * everything must be rebound.
 */
public class DankAreaIncrementsBinding extends LormeVexFragmentBinding implements ToggleClickListener.ToggleHost {
   /**
    * Maps the ids of the eight views that are found by id rather than by layout tag to their slots
    * 14 to 21 in the bindings array that mapBindings fills.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Built once per binding and attached to toggleButton only on a full rebind (bit 128), so later
    * rebinds leave the listener in place.
    */
   public final View.OnClickListener clickListener;
   /**
    * Pending-change bits, read and written only while holding this object's lock; the
    * constructor's -1 is replaced by 128 through markAllDirty before the constructor returns.
    */
   public long dirtyFlags;
   public final MaterialCardView dankAreaCard;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.start_decrement_button, 14);
      sViewsWithIds.put(R.id.start_increment_button, 15);
      sViewsWithIds.put(R.id.end_decrement_button, 16);
      sViewsWithIds.put(R.id.end_increment_button, 17);
      sViewsWithIds.put(R.id.end_icon, 18);
      sViewsWithIds.put(R.id.start_icon, 19);
      sViewsWithIds.put(R.id.dank_area_increments_spinner, 20);
      sViewsWithIds.put(R.id.textView, 21);
   }

   /**
    * Finds the 22 views of the inflated layout under root, with slot 0 holding the card itself,
    * and hands them to the private constructor.
    */
   public DankAreaIncrementsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 22, sViewsWithIds));
   }

   // The views are mapped once and shared between the superclass and this class.
   private DankAreaIncrementsBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Four local fields are reserved, one per observed LiveData, matching slots 0 to 3 used by
      // updateLiveDataRegistration and onFieldChange.
      super(component, root, 4, (MultiSlider)bindings[1], (AppCompatSeekBar)bindings[10], (AppCompatSeekBar)bindings[8], (AppCompatSeekBar)bindings[12], (LinearLayout)bindings[7], (Spinner)bindings[20], (AppCompatSeekBar)bindings[6], (ImageButton)bindings[16], (ImageView)bindings[18], (ImageButton)bindings[17], (TextView)bindings[3], (AppCompatSeekBar)bindings[11], (ImageButton)bindings[4], (ImageView)bindings[5], (AppCompatSeekBar)bindings[13], (AppCompatSeekBar)bindings[9], (ImageButton)bindings[14], (ImageView)bindings[19], (ImageButton)bindings[15], (TextView)bindings[2], (TextView)bindings[21]);
      this.dirtyFlags = -1L;
      this.dankAreaCard = (MaterialCardView)bindings[0];
      // Clears the layout tags on the bound views once they are mapped; the root then stores this
      // binding under the dataBinding key so the binding can be fetched from the view.
      this.dankAreaCard.setTag(null);
      this.endLabel.setTag(null);
      this.multiSlider.setTag(null);
      this.toggleButton.setTag(null);
      this.lockIcon.setTag(null);
      this.incrementsLayout.setTag(null);
      this.seekBarFive.setTag(null);
      this.seekBarFour.setTag(null);
      this.seekBarOne.setTag(null);
      this.seekBarSeven.setTag(null);
      this.seekBarSix.setTag(null);
      this.seekBarThree.setTag(null);
      this.seekBarTwo.setTag(null);
      this.startLabel.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.clickListener = new ToggleClickListener(this, 1);
      this.markAllDirty();
   }

   /**
    * Reached through onFieldChange for slot 2; only fieldId 0 is handled, and it sets bit 4 so the
    * next rebind refreshes the end label.
    */
   public final boolean onChangeViewModelEndLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 0; sets bit 1 so the start label is recomputed.
    */
   public final boolean onChangeViewModelStartLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 1; sets bit 2 so the increments layout and seekBarOne visibility are
    * recomputed.
    */
   public final boolean onChangeViewModelUseIncrementsLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 3; sets bit 8 so the lock icon visibility is recomputed.
    */
   public final boolean onChangeViewModelEnabledLiveData(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Takes the pending bits and clears them under the lock, so a change arriving while views
      // are being written sets a fresh bit and leads to another rebind instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ProcessorViewModel viewModel = this.viewModel;
      int seekBarTwoProgress;
      int seekBarThreeProgress;
      int seekBarFiveProgress;
      int seekBarFourProgress;
      int seekBarSevenProgress;
      int incrementsLayoutVisibility;
      int seekBarOneVisibility;
      String endLabelText;
      int seekBarSixProgress;
      int sliderMax;
      int seekBarOneProgress;
      int lockIconVisibility;
      String startLabelText;
      // 0xcf covers bits 1, 2, 4, 8, 64 and 128; each block below tests its own bit together with
      // 64 and 128, so a new view model or a full rebind recomputes every value.
      if ((0xcfL & dirty) != 0L) {
         if ((dirty & 0xc1L) != 0L) {
            LiveData startPosition;
            if (viewModel != null) {
               startPosition = viewModel.startLiveData;
            } else {
               startPosition = null;
            }
            // Points observer slot 0 at the current view model's start LiveData; passing null
            // drops the observer, so a null view model leaves nothing registered in this slot.
            updateLiveDataRegistration(0, startPosition);
            Integer startValue;
            if (startPosition != null) {
               startValue = (Integer) startPosition.a();
            } else {
               startValue = null;
            }
            // A null view model or a null value is shown as the formatted time of 0.
            startLabelText = ErrorLogger.formatTime(Long.valueOf(startValue != null ? startValue.longValue() : 0L));
         } else {
            startLabelText = null;
         }
         // With a null view model or a null config, every level and sliderMax fall back to 0.
         if ((dirty & 0xc0L) != 0L) {
            DankAreaConfig config;
            if (viewModel != null) {
               config = viewModel.segment;
            } else {
               config = null;
            }
            float levelTwo = 0.0F;
            float levelSix;
            float levelThree;
            float levelFive;
            float levelFour;
            float levelOne;
            float levelSeven;
            if (config != null) {
               levelTwo = config.effectTwo;
               levelSix = config.effectSix;
               levelThree = config.effectThree;
               sliderMax = config.sliderMax;
               levelFive = config.effectFive;
               levelFour = config.effectFour;
               levelOne = config.effectOne;
               levelSeven = config.effectSeven;
            } else {
               levelOne = 0.0F;
               levelSeven = 0.0F;
               levelSix = 0.0F;
               levelFive = 0.0F;
               levelFour = 0.0F;
               levelThree = 0.0F;
               sliderMax = 0;
            }
            // Config levels are fractions; the seek bars show them as percentages.
            seekBarTwoProgress = (int) (levelTwo * 100.0F);
            seekBarSixProgress = (int) (levelSix * 100.0F);
            seekBarThreeProgress = (int) (levelThree * 100.0F);
            seekBarFiveProgress = (int) (levelFive * 100.0F);
            seekBarFourProgress = (int) (levelFour * 100.0F);
            // The cast truncates toward zero: a level of 0.456 gives 45.6 and so progress 45,
            // while 1.0 gives 100.
            seekBarOneProgress = (int) (levelOne * 100.0F);
            seekBarSevenProgress = (int) (levelSeven * 100.0F);
         } else {
            // These defaults are never written, because the seek bars and slider are updated only
            // under the same 0xc0 test.
            seekBarOneProgress = 0;
            seekBarSevenProgress = 0;
            seekBarTwoProgress = 0;
            seekBarSixProgress = 0;
            seekBarThreeProgress = 0;
            seekBarFiveProgress = 0;
            seekBarFourProgress = 0;
            sliderMax = 0;
         }
         long switchDirty = dirty & 0xc2L;
         if (switchDirty != 0L) {
            LiveData useIncrements;
            if (viewModel != null) {
               useIncrements = viewModel.useIncrementsLiveData;
            } else {
               useIncrements = null;
            }
            updateLiveDataRegistration(1, useIncrements);
            // safeUnbox turns a missing value into false, so a null view model hides the
            // increments layout and shows seekBarOne.
            boolean incrementsOn = ViewDataBinding.safeUnbox(useIncrements != null ? (Boolean) useIncrements.a() : null);
            if (switchDirty != 0L) {
               long layoutFlag;
               long seekBarFlag;
               if (incrementsOn) {
                  layoutFlag = dirty | 0x200L;
                  seekBarFlag = 2048L;
               } else {
                  layoutFlag = dirty | 0x100L;
                  seekBarFlag = 1024L;
               }
               dirty = layoutFlag | seekBarFlag;
            }
            // The increments layout and seekBarOne are shown one at a time: with increments on,
            // the layout shows and seekBarOne is gone, and with them off it is the reverse.
            incrementsLayoutVisibility = incrementsOn ? View.VISIBLE : View.GONE;
            seekBarOneVisibility = incrementsOn ? View.GONE : View.VISIBLE;
         } else {
            seekBarOneVisibility = 0;
            incrementsLayoutVisibility = 0;
         }
         if ((dirty & 0xc4L) != 0L) {
            LiveData endPosition;
            if (viewModel != null) {
               endPosition = viewModel.endLiveData;
            } else {
               endPosition = null;
            }
            updateLiveDataRegistration(2, endPosition);
            Integer endValue;
            if (endPosition != null) {
               endValue = (Integer) endPosition.a();
            } else {
               endValue = null;
            }
            endLabelText = ErrorLogger.formatTime(Long.valueOf(endValue != null ? endValue.longValue() : 0L));
         } else {
            endLabelText = null;
         }
         long toggleDirty = dirty & 0xc8L;
         if (toggleDirty != 0L) {
            LiveData hideLockIcon;
            if (viewModel != null) {
               hideLockIcon = viewModel.enabledLiveData;
            } else {
               hideLockIcon = null;
            }
            updateLiveDataRegistration(3, hideLockIcon);
            // The enabled value hides the lock icon: true gives GONE, while false or a missing
            // value leaves the icon visible.
            boolean iconHidden = ViewDataBinding.safeUnbox(hideLockIcon != null ? (Boolean) hideLockIcon.a() : null);
            if (toggleDirty != 0L) {
               dirty |= iconHidden ? 8192L : 4096L;
            }
            lockIconVisibility = iconHidden ? View.GONE : View.VISIBLE;
         } else {
            lockIconVisibility = 0;
         }
      } else {
         // No bit that feeds a value is set, so none of these defaults is applied below.
         endLabelText = null;
         startLabelText = null;
         seekBarSixProgress = 0;
         seekBarOneProgress = 0;
         seekBarSevenProgress = 0;
         lockIconVisibility = 0;
         seekBarTwoProgress = 0;
         sliderMax = 0;
         seekBarThreeProgress = 0;
         seekBarFiveProgress = 0;
         seekBarFourProgress = 0;
         seekBarOneVisibility = 0;
         incrementsLayoutVisibility = 0;
      }
      // Views are written only after every value is computed, each under the same mask that
      // guarded its computation.
      if ((dirty & 0xc0L) != 0L) {
         this.multiSlider.setMax(sliderMax);
         SeekBarBindingAdapter.setProgress(this.seekBarFour, seekBarFourProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarTwo, seekBarTwoProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarSix, seekBarSixProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarOne, seekBarOneProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarFive, seekBarFiveProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarSeven, seekBarSevenProgress);
         SeekBarBindingAdapter.setProgress(this.seekBarThree, seekBarThreeProgress);
      }
      if ((0xc2L & dirty) != 0L) {
         this.incrementsLayout.setVisibility(incrementsLayoutVisibility);
         this.seekBarOne.setVisibility(seekBarOneVisibility);
      }
      if ((0xc4L & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.endLabel, endLabelText);
      }
      // Only a full rebind (bit 128) sets the click listener; setViewModel's bit 64 does not
      // attach it again.
      if ((0x80L & dirty) != 0L) {
         this.toggleButton.setOnClickListener(this.clickListener);
      }
      if ((0xc8L & dirty) != 0L) {
         this.lockIcon.setVisibility(lockIconVisibility);
      }
      if ((dirty & 0xc1L) != 0L) {
         TextViewBindingAdapter.setText(this.startLabel, startLabelText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Replaces all pending bits with 128, which every mask in executeBindings includes, and asks
    * for a rebind so every view is refreshed.
    */
   public void markAllDirty() {
      synchronized (this) {
         this.dirtyFlags = 128L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch (localFieldId) {
      case 0:
         changed = this.onChangeViewModelStartLiveData(fieldId);
         break;
      case 1:
         changed = this.onChangeViewModelUseIncrementsLiveData(fieldId);
         break;
      case 2:
         changed = this.onChangeViewModelEndLiveData(fieldId);
         break;
      case 3:
         changed = this.onChangeViewModelEnabledLiveData(fieldId);
      }

      return changed;
   }

   @Override
   public void setViewModel(ProcessorViewModel viewModel) {
      // The field is set before bit 64, so the scheduled rebind reads the new view model and
      // re-registers all four observer slots against it.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }
      // Property id 3 is reported to property-change listeners before the rebind is requested.
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }
}
