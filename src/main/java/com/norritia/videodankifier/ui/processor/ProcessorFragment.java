/*
 * Runs the video processing screen around a PreviewViewModel stored under the video path.
 * a(Bundle) fetches or creates that model and registers a back handler that cancels processing and
 * asks before leaving. It observes the model's result, processing state, selection count, restart
 * request and progress to drive the menu, a toast, an ad, the player and the progress bar, then
 * builds a player for the model's media source. The view inflation method must run first, because
 * a(Bundle) uses the binding, player view and progress bar set there.
 */
package com.norritia.videodankifier.ui.processor;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.p.a0;
import c.p.y;
import c.p.z;

import com.norritia.videodankifier.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.generated.PlayerProgressBaseBinding;
import app.export.ErrorLogger;
import app.export.Prefs;
import app.export.ads.BannerAd;
import app.processor.ExportQualityAction;
import app.processor.PlayerStateListener;
import app.processor.PreviewViewModel;
import app.processor.ProcessorAdapter;
import app.processor.ProcessorFragmentArgs;
import app.processor.ProcessorResultAction;
import d.f.b.a.g1.q;
import d.f.b.a.k1.n;
import d.f.b.a.l1.e_2;
import d.f.b.a.l1.f;
import d.f.b.a.q0;
import d.f.b.a.w;
import d.f.b.a.w0;
import d.f.b.a.z0.a;
import d.f.b.b.g.a.z42;

public class ProcessorFragment extends Fragment {

    public BannerAd adManager;
    public PreviewViewModel viewModel;
    public PlayerView playerView;
    public ProgressBar progressBar;
    /**
     * Built at the end of a(Bundle) only when a context exists, then read back from the player
     * view; the back handler, the result and restart observers and B() all use it.
     */
    public q0 player;
    public PlayerProgressBaseBinding binding;

    public ProcessorAdapter adapter;
    /**
     * Null until a(Menu, MenuInflater) runs; the result and processing observers check it before
     * touching items.
     */
    public Menu menu;

    @Override
    public void a(Bundle savedInstanceState) {
        F = true;

        // handle back navigation action
        c.a.b_2 callback = new c.a.b_2(true) {
            @Override
            public void a() {
                // Processing is cancelled before the dialog appears, so choosing Cancel leaves it
                // stopped rather than resuming it.
                viewModel.cancelProcessing();

                player.a(false);

                // display a confirmation dialog
                if (ProcessorFragment.this.k() != null) {
                    d.f.b.c.v.b_2 builder = new d.f.b.c.v.b_2(ProcessorFragment.this.k());
                    builder.b(R.string.processor_onbackpressed_dialog_title);
                    builder.a(R.string.processor_onbackpressed_dialog_message);
                    builder.b(R.string.ok, (dialog, which) -> {
                        // OK leaves through leaveProcessor, while Cancel has no listener and only
                        // closes the dialog.
                        leaveProcessor(dialog, which);
                    });
                    builder.a(R.string.cancel, null);
                    builder.b();
                }
            }
        };
        F().g.a(this, callback);

        Bundle arguments = g_3;
        String pathToVideo = ProcessorFragmentArgs.fromBundle(arguments).getPathToVideo();
        int videoLength = ProcessorFragmentArgs.fromBundle(arguments).getVideoLength();
        Application application = this.h().getApplication();
        PreviewViewModel.Factory factory = new PreviewViewModel.Factory(application, pathToVideo, videoLength);

        // retrieve the view model which is scoped to the host activity
        a0 store = this.h().f();
        // Models are stored under the video path, so a later lookup with the same path in the same
        // store returns this instance instead of a new one.
        y model = store.a.get(pathToVideo);
        // A stored PreviewViewModel is reused; anything else under the key, or nothing at all,
        // leads to a new model built from the factory's application, path and length.
        if (PreviewViewModel.class.isInstance(model)) {
            if (factory instanceof z.e_2) {
                ((z.e_2) factory).a(model);
            }
        } else {
            if (factory instanceof z.c_2) {
                model = ((z.c_2) factory).a(pathToVideo, PreviewViewModel.class);
            } else {
                model = new PreviewViewModel(factory.application, factory.pathToVideo, factory.videoLength);
            }
            // put returns whatever was stored under the path before, and that object has b()
            // called before it is dropped.
            y previous = store.a.put(pathToVideo, model);
            if (previous != null) {
                previous.b();
            }
        }
        viewModel = (PreviewViewModel) model;

        Context context = k();
        String adId = "YOUR_AD_UNIT_ID";
        adManager = new BannerAd(context, adId);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Only a non-null consumed value runs the finish steps: restore the start item, stop the
        // player, show or queue the interstitial, then navigate to the result destination with the
        // path.
        viewModel.resultPath.a(this, resultPath -> {
            String result = resultPath.consume();
            if (result != null) {
                // A result can arrive before the options menu is created; the menu then keeps its
                // inflated state, as in the processing observer.
                if (menu != null) {
                    menu.findItem(R.id.item_process_video).setVisible(true);
                    menu.findItem(R.id.item_stop_processing).setVisible(false);
                }
                player.stop();

                // insert an ad
                boolean isLoaded = false;
                // A RemoteException while asking whether the interstitial is ready is logged and
                // counts as not loaded, so the code falls back to a new load.
                z42 interstitialDelegate = adManager.interstitial.a;
                try {
                    if (interstitialDelegate.e != null) {
                        isLoaded = interstitialDelegate.e.t();
                    }
                } catch (RemoteException e) {
                    ErrorLogger.logError("#008 Must be called on the main UI thread.", e);
                }
                if (isLoaded) {
                    adManager.interstitial.a();
                } else {
                    // Not ready yet, so pendingShow is set and a load is started instead of
                    // showing now.
                    adManager.pendingShow = true;
                    adManager.loadAd();
                }

                ProcessorResultAction action = new ProcessorResultAction(result, null);
                NavHostFragment.a(this).a(action);
            }
        });

        viewModel.isProcessing.a(this, isProcessing -> {
            if (menu == null){
                return;
            }

            MenuItem processItem = menu.findItem(R.id.item_process_video);
            MenuItem stopItem = menu.findItem(R.id.item_stop_processing);

            // If either item is missing, visibility stays as it was until the next emission.
            if (processItem == null || stopItem == null){
                return;
            }

            // while processing, show the stop item instead of the start item
            if (isProcessing) {
                processItem.setVisible(false);
                stopItem.setVisible(true);
            } else {
                processItem.setVisible(true);
                stopItem.setVisible(false);
            }
        });

        viewModel.selectionCount.a(this, selectionEvent -> {
            Integer itemCount = selectionEvent.consume();
            // A null consumed value and any count above zero are ignored; only an explicit 0 shows
            // the toast.
            if (itemCount != null && itemCount == 0) {
                Toast.makeText(k(), "Selection cannot be empty", Toast.LENGTH_LONG).show();
            }
        });

        viewModel.restartRequest.a(this, restartRequested -> {
            Boolean processingFinished = restartRequested.consume();

            // The request is consumed even when playback has not ended, so it has no later effect;
            // only when the player reports STATE_ENDED are the two player calls below made.
            if (processingFinished != null && player.R() == q0.STATE_ENDED) {
                player.a(player.n0(), player.V() - 1);
                player.a(true);
            }
        });

        viewModel.progress.a(this, progress -> {
            // animate the progress bar
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        });

        adapter = new ProcessorAdapter(this, k(), viewModel);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        binding.recyclerView.setAdapter(adapter);

        // update items
        adapter.items = viewModel.items;
        adapter.a_4.b();

        // Without a context no player is built and the player field stays unset.
        if (this.k() != null) {
            // build the player for the view model's media source
            Context playerContext = k();
            q mediaSource = viewModel.mediaSource;
            d.f.b.a.y renderersFactory = new d.f.b.a.y(playerContext);
            d.f.b.a.i1.c_2 trackSelector = new d.f.b.a.i1.c_2(playerContext);
            w loadControl = new w();
            n bandwidthMeter = n.a(playerContext);
            Looper looper = Looper.myLooper();
            // The player is bound to the calling thread's looper, or to the main looper when this
            // thread has none.
            Looper playerLooper = looper == null ? Looper.getMainLooper() : looper;
            a analyticsCollector = new a(f.a);
            e_2.b(true);
            w0 exoPlayer = new w0(playerContext, renderersFactory, trackSelector, loadControl, bandwidthMeter,
                    analyticsCollector, f.a, playerLooper);
            exoPlayer.a(mediaSource);
            playerView.setPlayer(exoPlayer);
            // The field takes the instance back from the view so both refer to the same player.
            player = playerView.getPlayer();
            player.a(new PlayerStateListener(this));
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.processor_fragment, container, false);

        playerView = binding.playerView;
        progressBar = binding.progressBarBottom;

        // if this is the first time, show a dialog
        boolean opened = Prefs.instance.prefs.getBoolean("processor_opened", false);

        if (!opened) {
            Prefs.instance.prefs.edit().putBoolean("processor_opened", true).apply();

            if (k() != null) {
                d.f.b.c.v.b_2 builder = new d.f.b.c.v.b_2(k());
                builder.b(R.string.processor_resolution_dialog_title);
                builder.a(R.string.processor_resolution_dialog_message);
                builder.a.m = false;
                builder.b(R.string.got_it, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.b();
            }
        }

        return binding.getRoot();
    }

    /**
     * Called when the user clicks on the start / stop processing icons
     *
     * @param item A MenuItem which was clicked
     *
     * @return Whether the click was consumed
     */
    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_process_video:
                NavController controller = NavHostFragment.a(this);

                // ignore the click while the quality dialog is shown or an export has already started
                boolean ready = controller.b().d_4 != R.id.action_export_quality
                        && !viewModel.exportStarted;

                if (ready) {
                    // cancel the running processing first
                    if (viewModel.isProcessing.a()) {
                        // Processing still running is cancelled before the export dialog opens.
                        viewModel.cancelProcessing();
                    }

                    // Set before navigating so repeated clicks are ignored until it is cleared, as
                    // ExportQualityFragment does on confirm or dismissal.
                    viewModel.exportStarted = true;

                    String pathToVideo = viewModel.pathToVideo;
                    int videoLength = viewModel.videoLength;
                    ExportQualityAction action = new ExportQualityAction(pathToVideo, videoLength, null);
                    controller.a(action);
                }

                // The click counts as handled even when it was ignored.
                return true;
            case R.id.item_stop_processing:
                // stop export
                viewModel.stopExport();
                // Both the export and the processing are stopped.
                viewModel.cancelProcessing();
                return true;
        }

        // Any other item is left to other handlers.
        return false;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.processor_menu, menu);
        // Kept so the observers can switch item visibility.
        this.menu = menu;
    }

    @Override
    public void B() {
        F = true;
        player.a(false);
    }

    @Override
    public void x() {
        F = true;
        // player is unset when a(Bundle) had no context, hence the check.
        if (player != null) {
            player.a();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        b(true);
    }

    public void leaveProcessor(DialogInterface dialog, int which) {
        // Both dialog arguments are unused; the signature only lets the method serve as the OK
        // button's listener.
        NavHostFragment.a(this).d();
    }

}
