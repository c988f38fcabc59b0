/*
 * Shows a dialog for choosing the export quality of the video being processed. It looks up the
 * PreviewViewModel stored under the video path, checks the radio button matching the model's
 * quality, and rewrites the quality and its description whenever another button is checked.
 * Confirming applies the quality, clears exportStarted and navigates up; when the controller
 * reports a single entry, it instead builds a deep link to the parent destination in a new cleared
 * task and finishes the activity. The view inflation method must run before a(Bundle), which
 * checks a button through the binding.
 */
package com.norritia.videodankifier.ui.processor.exportquality;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.i.d.l;
import c.p.a0;
import c.p.y;
import c.p.z;
import c.t.i;
import c.t.k;
import c.t.k$a;

import com.norritia.videodankifier.R;

import app.binding.generated.ExportQualityBaseBinding;
import app.model.VideoQuality;
import app.processor.PreviewViewModel;
import app.processor.ProcessorFragmentArgs;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

public class ExportQualityFragment extends c.m.d.c_2 {

    public ExportQualityBaseBinding binding;
    public PreviewViewModel viewModel;
    /**
     * Both arrays follow the order of VideoQuality.values(): position i holds the description and
     * the radio button id for the i-th constant.
     */
    public String qualityOptions[] = {
            "Faster processing",
            "Normal processing",
            "Slower processing, larger file size",
            "Turtle processing, huge file size",
    };
    public Integer[] qualityButtonIds = {
            R.id.low_quality_radio_button,
            R.id.medium_quality_radio_button,
            R.id.high_quality_radio_button,
            R.id.original_quality_radio_button,
    };

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // retrieve the view model
        Bundle arguments = G();
        String pathToVideo = ProcessorFragmentArgs.fromBundle(arguments).getPathToVideo();
        int videoLength = ProcessorFragmentArgs.fromBundle(arguments).getVideoLength();
        Application application = this.F().getApplication();
        PreviewViewModel.Factory factory = new PreviewViewModel.Factory(application, pathToVideo, videoLength);
        a0 store = this.F().f();

        // Same keyed lookup as the processor screen: an existing PreviewViewModel under the path
        // is reused, otherwise a new one replaces whatever was stored there.
        y model = store.a.get(pathToVideo);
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
            y previous = store.a.put(pathToVideo, model);
            if (previous != null) {
                previous.b();
            }
        }
        viewModel = (PreviewViewModel) model;

        // restore the selected radio button
        int index = Arrays.asList(VideoQuality.values()).indexOf(viewModel.quality);
        binding.qualityGroup.check(qualityButtonIds[index]);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.export_quality_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        binding.confirmButton.setOnClickListener(x -> {
            viewModel.qualityResult.b(2);
            viewModel.applyQuality();
            // Clearing exportStarted lets the processor's start item react to clicks again.
            viewModel.exportStarted = false;

            // navigate up; with a single back stack entry the task is restarted at the parent destination
            NavController navController = NavHostFragment.a(this);
            if (navController.c() == 1){
                i destination = navController.b();

                // go through all ancestors of direct parent
                int destId;
                k parent;
                // Climbs while parent.k equals the id of the destination just left; reaching a
                // destination with no parent ends the click handler without navigating or
                // finishing anything.
                do {
                    destId = destination.d_4;

                    // if this destination does not have a parent specified, this is the start destination
                    parent = destination.c_4;
                    if (parent == null) {
                        return;
                    }

                    destination = parent;
                } while (parent.k == destId);

                Intent intent;
                Context context = navController.a_4;
                // An Activity context relaunches its own class; any other context uses the
                // package's launch intent, or an empty Intent when the package has none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    // otherwise use the launch intent from the PackageManager
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }

                // start the parent in a new, cleared task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                k currentGraph = navController.d_4;
                // Fails fast if the controller has no graph.
                if (currentGraph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                int parentId = destination.d_4;
                ArrayDeque<i> hierarchy = new ArrayDeque<>();
                hierarchy.add(currentGraph);

                // breadth-first search for the parent destination in the graph
                i currentDestination = null;
                // Nodes of type k add all their children to the queue and the loop stops at the
                // first id match, so the shallowest match is used; no match throws with the
                // destination's name.
                while (!hierarchy.isEmpty() && currentDestination == null) {
                    i node = hierarchy.poll();
                    if (node.d_4 == parentId) {
                        currentDestination = node;
                    } else if (node instanceof k) {
                        k it = (k) node;
                        Iterator<i> destinations = new k$a(it);
                        while (destinations.hasNext()) {
                            hierarchy.add(destinations.next());
                        }
                    }
                }

                if (currentDestination == null) {
                    String dest = i.a(context, parentId);
                    throw new IllegalArgumentException("navigation destination " + dest + " is unknown to this NavController");
                }

                int[] deepLinkIds = currentDestination.c();
                intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds);

                // getIntArrayExtra only returns null here if currentDestination.c() returned null.
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }

                l builder = new l(context);
                // The builder gets a copy, while every intent it then holds carries the original
                // as the deep link extra.
                builder.a(new Intent(intent));

                for (int i = 0; i < builder.b_4.size(); i++) {
                    builder.b_4.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }

                builder.c();

                // The current activity, when known, is finished after builder.c() runs.
                Activity activity = navController.b;
                if (activity != null) {
                    activity.finish();
                }
            } else {
                // Otherwise the controller's own d() is used.
                navController.d();
            }
        });

        binding.qualityGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // The listener's int id is boxed for List.indexOf, which compares Integer values with
            // equals; for example the high quality button gives index 2, so the third VideoQuality
            // constant and "Slower processing, larger file size".
            int index = Arrays.asList(qualityButtonIds).indexOf(i);
            viewModel.quality = VideoQuality.values()[index];
            binding.qualityDescription.setText(qualityOptions[index]);
        });
    }

    @Override
    public Dialog g(Bundle savedInstanceState) {
        // The dialog is built from the fragment's context with nothing set on the builder here.
        return new d.f.b.c.v.b_2(H()).b();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // dismiss the dialog if that hasn't happened yet
        if (!j0){
            a(true, true);
        }

        // Cleared on every dismissal, so closing the dialog without confirming also re-enables the
        // processor's start item.
        viewModel.exportStarted = false;
    }
}
