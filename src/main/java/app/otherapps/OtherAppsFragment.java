/*
 * Shows a layout with two buttons; each opens another app by package name through launchPackage.
 */
package app.otherapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norritia.videodankifier.R;

public class OtherAppsFragment extends d.f.b.c.o.c_2 {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.other_apps_fragment, container, false);

        view.findViewById(R.id.ad_button).setOnClickListener(clicked -> {
            launchPackage("com.example.audioapp");
        });

        view.findViewById(R.id.df_button).setOnClickListener(clicked -> {
            launchPackage("com.example.fryerapp");
        });

        return view;
    }

    public final void launchPackage(String packageName) {
        // Nothing happens when k() gives null, because the package manager is reached through it.
        if (k() == null) {
            return;
        }

        try {
            a(k().getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception exception) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            a(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
