// Stand-in for Material's MaterialAlertDialogBuilder (minified names), over the framework's
// AlertDialog.Builder: b(int) title, a(int) message, b(int, listener) positive, a(int, listener)
// negative, b() create and show; a.m is "cancelable".
package d.f.b.c.v;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2
{
  public static class Params
  {
    public boolean m=true;
  }

  public final Params a=new Params();
  public final AlertDialog.Builder builder;

  public b_2(Context context)
  {
    builder=new AlertDialog.Builder(context);
  }

  public b_2 b(int title)
  {
    builder.setTitle(title);
    return this;
  }

  public b_2 a(int message)
  {
    builder.setMessage(message);
    return this;
  }

  public b_2 b(int text, DialogInterface.OnClickListener listener)
  {
    builder.setPositiveButton(text,listener);
    return this;
  }

  public b_2 a(int text, DialogInterface.OnClickListener listener)
  {
    builder.setNegativeButton(text,listener);
    return this;
  }

  public Dialog b()
  {
    builder.setCancelable(a.m);
    return builder.show();
  }
}
