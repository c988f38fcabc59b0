/*
 * Builds the result screen in code: a player for the exported file above a Save button, in a
 * vertical layout. The file comes from the "resultPath" argument, and its length from duration.
 */
package com.norritia.videodankifier.ui.result;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norritia.videodankifier.R;

import app.export.FileCopyTask;
import d.f.b.a.w0;
import d.f.b.a.l1.f;

import java.io.File;

/**
 * The result screen: plays the exported video; Save copies it into the public Movies folder.
 */
public class ResultFragment extends Fragment {

    public w0 player;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument key matches the one ProcessorResultAction sets.
        File result = new File(G().getString("resultPath"));

        PlayerView playerView = new PlayerView(H(), null);
        player = new w0(H(), new d.f.b.a.y(H()), new d.f.b.a.i1.c_2(H()), new d.f.b.a.w(), d.f.b.a.k1.n.a(H()),
                new d.f.b.a.z0.a(f.a), f.a, Looper.getMainLooper());
        d.f.b.a.g1.q source = new d.f.b.a.g1.q();
        // A length of 0 is passed when the file's metadata cannot be read.
        source.add(result.getPath(), duration(result));
        player.a(source);
        playerView.setPlayer(player);
        player.a(true);

        Button save = new Button(H());
        save.setText(R.string.save);
        save.setOnClickListener(view -> {
            File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            // Creates the Movies folder if it is missing; the copy keeps the file's name.
            movies.mkdirs();
            new FileCopyTask(H()).execute(result, new File(movies, result.getName()));
        });

        LinearLayout layout = new LinearLayout(H());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Weight 1 with height 0 lets the player fill the space the button leaves.
        layout.addView(playerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(save);
        return layout;
    }

    // the video's length in ms, or 0 when it cannot be read
    public static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // A missing duration makes parseLong throw NumberFormatException, which the catch
            // turns into 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Released in finally, on success and failure alike; errors from the release are
                // ignored.
                retriever.release();
            } catch (Exception e) {
                // nothing is left to free
            }
        }
    }

    @Override
    public void x() {
        F = true;
        player.a();
    }
}
