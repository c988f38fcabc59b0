/*
 * Holds the views of the export quality layout as final fields, each filled once by the
 * constructor. Code that binds the layout reads these fields: the confirm button, the quality
 * radio group with its four options, and the description text.
 */
package app.binding.generated;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the export quality binding: holds the bound views. It has no view model.
 */
public abstract class ExportQualityBaseBinding extends ViewDataBinding {
   public final MaterialButton confirmButton;
   /**
    * The group that holds the four quality options below; only one of them can be checked at a
    * time.
    */
   public final RadioGroup qualityGroup;
   public final TextView qualityDescription;
   public final RadioButton highQualityButton;
   public final RadioButton lowQualityButton;
   public final RadioButton mediumQualityButton;
   public final RadioButton originalQualityButton;

   public ExportQualityBaseBinding(Object component, View root, int localFieldCount, MaterialButton confirmButton, RadioGroup qualityGroup, TextView qualityDescription, RadioButton highQualityButton, RadioButton lowQualityButton, RadioButton mediumQualityButton, RadioButton originalQualityButton) {
      // The component, root view and local field count go unchanged to ViewDataBinding; the views
      // are stored after that call.
      super(component, root, localFieldCount);
      this.confirmButton = confirmButton;
      this.qualityGroup = qualityGroup;
      this.qualityDescription = qualityDescription;
      this.highQualityButton = highQualityButton;
      this.lowQualityButton = lowQualityButton;
      this.mediumQualityButton = mediumQualityButton;
      this.originalQualityButton = originalQualityButton;
   }
}
