/*
 * Abstract base for a player layout binding. It holds the extended floating action button, the
 * ExoPlayer view and the recycler view, all passed in by the subclass constructor. It forwards the
 * component, root and count of observed fields to ViewDataBinding.
 */
package app.binding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class PlayerFabBaseBinding extends ViewDataBinding {
   public final ExtendedFloatingActionButton otherAppsButton;
   public final PlayerView playerView;
   public final RecyclerView recyclerView;

   public PlayerFabBaseBinding(Object component, View root, int localFieldCount, ExtendedFloatingActionButton otherAppsButton, PlayerView playerView, RecyclerView recyclerView) {
      super(component, root, localFieldCount);
      this.otherAppsButton = otherAppsButton;
      this.playerView = playerView;
      this.recyclerView = recyclerView;
   }
}
