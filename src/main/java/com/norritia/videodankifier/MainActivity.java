/*
 * Starts the app: sets the shared Prefs, shows the layout and builds the navigation in its
 * container. It then asks for video read access if that is missing, and recreates itself once
 * access is granted.
 */
package com.norritia.videodankifier;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.export.Prefs;

/**
 * The launcher: shows the navigation graph, starting at the video list, in its one container.
 */
public class MainActivity extends FragmentActivity {

    /**
     * From API level 33, reading videos needs READ_MEDIA_VIDEO; below that, READ_EXTERNAL_STORAGE.
     */
    public static final String VIDEO_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and navigation are built, since screens read Prefs.instance.
        Prefs.instance = new Prefs(this);
        setContentView(R.layout.main_activity);
        new NavController(this, (ViewGroup) findViewById(R.id.nav_host_container), R.xml.nav_graph);

        // the video list needs to read the device's videos
        if (checkSelfPermission(VIDEO_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 1; the result handler below does not check the code.
            requestPermissions(new String[]{VIDEO_PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // the list is loaded again with the new permission
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }
}
