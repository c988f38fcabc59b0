/*
 * Shows the device's videos in a list. A VideoLoader task loads them and calls onVideosLoaded,
 * which sets the adapter. Each row shows the file name and the formatted length. A tap puts the
 * path and length into arguments and opens the processor screen.
 */
package com.norritia.videodankifier.ui.videolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norritia.videodankifier.R;

import app.binding.generated.PlayerListBinding;
import app.export.ErrorLogger;
import app.media.VideoListCallback;
import app.media.VideoLoader;
import app.model.VideoItem;

import java.io.File;
import java.util.List;

/**
 * The start screen: the device's videos, a row each; tapping one opens the processor for it.
 */
public class VideoListFragment extends Fragment implements VideoListCallback {

    public PlayerListBinding binding;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_picker_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        // Opens the other-apps screen with empty arguments.
        binding.otherAppsButton.setOnClickListener(view ->
                NavHostFragment.a(this).navigate(R.id.other_apps, new Bundle()));

        VideoLoader loader = new VideoLoader();
        loader.context = k();
        loader.callback = this;
        // The inner task is created on this loader, so it uses the context and callback set just
        // above.
        loader.new LoadVideosTask().execute();
        return binding.getRoot();
    }

    @Override
    public void onVideosLoaded(List<VideoItem> list) {
        // A new adapter holds the whole loaded list, which is not copied.
        binding.recyclerView.setAdapter(new VideoAdapter(list));
    }

    public void openProcessor(VideoItem item) {
        Bundle arguments = new Bundle();
        arguments.putString("pathToVideo", item.path);
        // The length is narrowed to an int number of milliseconds.
        arguments.putInt("videoLength", item.duration.intValue());
        NavHostFragment.a(this).navigate(R.id.processor, arguments);
    }

    public class VideoAdapter extends RecyclerView.g<RecyclerView.d0> {
        public final List<VideoItem> items;

        public VideoAdapter(List<VideoItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.d0 a(ViewGroup parent, int viewType) {
            // Uses the platform's two-line list item: text1 for the name and text2 for the length.
            return new RecyclerView.d0(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void a(RecyclerView.d0 holder, int position) {
            VideoItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(new File(item.path).getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(ErrorLogger.formatTime(item.duration));
            // The listener is set again each time the row is bound, so a tap always opens the
            // row's current item.
            holder.itemView.setOnClickListener(view -> openProcessor(item));
        }

        @Override
        public int a() {
            return items.size();
        }
    }
}
