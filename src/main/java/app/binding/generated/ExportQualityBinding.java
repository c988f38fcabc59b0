/*
 * Holds the views of the export quality layout: a radio group with four quality options, a text
 * view and the dankify button under a LinearLayout root. No variables or LiveData are bound. The
 * single dirty bit only marks the first rebind, and executeBindings writes nothing to the views.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norritia.videodankifier.R;
import com.google.android.material.button.MaterialButton;

public class ExportQualityBinding extends ExportQualityBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public final LinearLayout root;

   static {
      sViewsWithIds = new SparseIntArray();
      // Every view except the root is found by id; mapBindings puts each one into the slot given
      // here, 1 to 7, and puts the root in slot 0.
      sViewsWithIds.put(R.id.export_quality_radio_group, 1);
      sViewsWithIds.put(R.id.low_quality_radio_button, 2);
      sViewsWithIds.put(R.id.medium_quality_radio_button, 3);
      sViewsWithIds.put(R.id.high_quality_radio_button, 4);
      sViewsWithIds.put(R.id.original_quality_radio_button, 5);
      sViewsWithIds.put(R.id.export_quality_text, 6);
      sViewsWithIds.put(R.id.dankify_button, 7);
   }

   public ExportQualityBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, sViewsWithIds));
   }

   // The views are mapped once and shared between the superclass and this class.
   private ExportQualityBinding(DataBindingComponent component, View view, Object[] bindings) {
      // No local fields are reserved because nothing is observed.
      super(component, view, 0, (MaterialButton)bindings[7], (RadioGroup)bindings[1], (TextView)bindings[6], (RadioButton)bindings[4], (RadioButton)bindings[2], (RadioButton)bindings[3], (RadioButton)bindings[5]);
      this.dirtyFlags = -1L;
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.markAllDirty();
   }

   @Override
   public void executeBindings() {
      // Clearing the bit under the lock is enough to make hasPendingBindings report false after
      // the first pass.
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

   public void markAllDirty() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no change is ever reported.
      return false;
   }
}
