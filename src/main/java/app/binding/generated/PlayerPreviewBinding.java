/*
 * Shows two progress bars over a preview player according to a PreviewViewModel: the top bar
 * follows its playing LiveData and the bottom bar its buffering LiveData. Bits 1 and 2 flag
 * changes in buffering and playing, bit 4 a new view model and bit 8 a full rebind. Callbacks only
 * set bits; executeBindings takes and clears them, re-registers the observers it needs and sets
 * the visibility of just the bars whose bits are set.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norritia.videodankifier.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.processor.PreviewViewModel;

public class PlayerPreviewBinding extends PlayerProgressBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ScrollView scrollView;

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the player view and the recycler view are found by id; the progress bars in slots 1
      // and 2 come from layout binding tags, which the constructor clears.
      sViewsWithIds.put(R.id.previewPlayerView, 3);
      sViewsWithIds.put(R.id.dank_area_recyclerview, 4);
   }

   public PlayerPreviewBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, sViewsWithIds));
   }

   // The views are mapped once and shared between the superclass and this class.
   private PlayerPreviewBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Two local fields are reserved, slot 0 for buffering and slot 1 for playing; of the views,
      // slot 2 becomes the top bar and slot 1 the bottom bar.
      super(component, view, 2, (RecyclerView)bindings[4], (PlayerView)bindings[3], (ProgressBar)bindings[2], (ProgressBar)bindings[1]);
      this.dirtyFlags = -1L;
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.progressBarTop.setTag(null);
      this.progressBarBottom.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.markAllDirty();
   }

   /**
    * Reached for slot 0; sets bit 1 so the bottom bar is refreshed on the next rebind, and other
    * field ids are ignored.
    */
   public final boolean onChangeViewModelBuffering(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached for slot 1; sets bit 2 so the top bar is refreshed.
    */
   public final boolean onChangeViewModelPlaying(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PreviewViewModel viewModel = this.viewModel;
      // topVisibility starts at VISIBLE and changes only to GONE when the playing value is false;
      // bottomVisibility is assigned on every path.
      int topVisibility = 0;
      int bottomVisibility;
      if ((0xfL & dirty) != 0L) {
         // 0xd is bits 1, 4 and 8: a buffering change, a new view model or a full rebind.
         long bufferingDirty = dirty & 0xdL;
         if (bufferingDirty != 0L) {
            LiveData buffering;
            if (viewModel != null) {
               buffering = viewModel.buffering;
            } else {
               buffering = null;
            }
            updateLiveDataRegistration(0, buffering);
            boolean isBuffering = ViewDataBinding.safeUnbox(buffering != null ? (Boolean) buffering.a() : null);
            if (bufferingDirty != 0L) {
               dirty |= isBuffering ? 32L : 16L;
            }
            // The bottom bar is shown only while buffering; false or a missing value, including
            // the case of a null view model, hides it.
            if (!isBuffering) {
               bottomVisibility = View.GONE;
            } else {
               bottomVisibility = 0;
            }
         } else {
            bottomVisibility = 0;
         }
         // 0xe is bits 2, 4 and 8: a playing change, a new view model or a full rebind.
         long playingDirty = dirty & 0xeL;
         if (playingDirty != 0L) {
            LiveData playing;
            if (viewModel != null) {
               playing = viewModel.playing;
            } else {
               playing = null;
            }
            updateLiveDataRegistration(1, playing);
            boolean isPlaying = ViewDataBinding.safeUnbox(playing != null ? (Boolean) playing.a() : null);
            if (playingDirty != 0L) {
               dirty |= isPlaying ? 128L : 64L;
            }
            if (!isPlaying) {
               topVisibility = View.GONE;
            }
         }
      } else {
         bottomVisibility = 0;
      }
      // Each bar is written under the same mask that guarded its computation, so a value left at
      // its default is never applied.
      if ((0xeL & dirty) != 0L) {
         this.progressBarTop.setVisibility(topVisibility);
      }
      if ((dirty & 0xdL) != 0L) {
         this.progressBarBottom.setVisibility(bottomVisibility);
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

   public void markAllDirty() {
      synchronized (this) {
         // Bit 8 is part of both masks, so a full rebind refreshes both bars.
         this.dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 goes to the buffering handler and slot 1 to the playing handler; any other slot
      // reports no change.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            changed = this.onChangeViewModelPlaying(fieldId);
         }
      } else {
         changed = this.onChangeViewModelBuffering(fieldId);
      }

      return changed;
   }

   @Override
   public void setViewModel(PreviewViewModel viewModel) {
      // The field is set first so the scheduled rebind reads the new model; bit 4 makes that
      // rebind re-register both observers and recompute both bars.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(3);
      super.requestRebind();
   }
}
