// Stand-in for AndroidX's DialogFragment (minified names): shows the Dialog from g(Bundle) with the
// fragment's view as its content, and leaves the navigation when that dialog is dismissed.
package c.m.d;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment implements DialogInterface.OnDismissListener
{
  /** Dismissed already. */
  public boolean j0;
  public Dialog dialog;

  /** onCreateDialog */
  public Dialog g(Bundle savedInstanceState)
  {
    // No theme is passed here, unlike DialogFragment, which uses getTheme().
    return new Dialog(H());
  }

  @Override
  public void onViewMade()
  {
    dialog=g(null);
    if(view != null) dialog.setContentView(view);
    dialog.setOnDismissListener(this);
  }

  @Override
  public void performStart()
  {
    super.performStart();
    // The dialog is never hidden on stop, unlike DialogFragment, which hides it in onStop.
    dialog.show();
  }

  /** dismissInternal(allowStateLoss, fromOnDismiss) */
  public void a(boolean allowStateLoss, boolean fromOnDismiss)
  {
    if(j0) return;
    j0=true;
    dialog.dismiss();
    if(activity != null && activity.navController != null) activity.navController.remove(this);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface)
  {
    if(!j0) a(true,true);
  }
}
