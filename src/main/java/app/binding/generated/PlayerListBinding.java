/*
 * Binds the player list layout: a ConstraintLayout root holding a player view, a floating action
 * button and a recycler view, all located by id. No data is bound, so a rebind only clears the
 * single dirty bit that the constructor sets.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norritia.videodankifier.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class PlayerListBinding extends PlayerFabBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 3 are filled by id; slot 0 holds the root.
      sViewsWithIds.put(R.id.playerView, 1);
      sViewsWithIds.put(R.id.other_apps_button, 2);
      sViewsWithIds.put(R.id.recyclerView, 3);
   }

   public PlayerListBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, sViewsWithIds));
   }

   // The views are mapped once and shared between the superclass and this class.
   private PlayerListBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The local field count is 0 since nothing is observed.
      super(component, view, 0, (ExtendedFloatingActionButton)bindings[2], (PlayerView)bindings[1], (RecyclerView)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root under the dataBinding key so it can be looked up from the
      // view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.markAllDirty();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
    * Bit 1 only records that a first rebind is pending; executeBindings consumes it without
    * touching any view.
    */
   public void markAllDirty() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
