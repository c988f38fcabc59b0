/*
 * Abstract base that holds the recycler view, the player view and two progress bars of a preview
 * layout, together with the PreviewViewModel they display. The subclass passes the mapped views to
 * its constructor.
 */
package app.binding.generated;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.processor.PreviewViewModel;

public abstract class PlayerProgressBaseBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final PlayerView playerView;
   public final ProgressBar progressBarTop;
   public final ProgressBar progressBarBottom;
   public PreviewViewModel viewModel;

   public PlayerProgressBaseBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, PlayerView playerView, ProgressBar progressBarTop, ProgressBar progressBarBottom) {
      super(component, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.playerView = playerView;
      this.progressBarTop = progressBarTop;
      this.progressBarBottom = progressBarBottom;
   }

   /**
    * Implementations store the model and schedule a rebind so the views follow the new model's
    * values.
    */
   public abstract void setViewModel(PreviewViewModel viewModel);
}
