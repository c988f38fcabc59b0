/*
 * Builds the unlock screen from a data-binding layout and its own view model. The rewarded ad's
 * callback passes true to the view model's loadedState. The reward button hands the ad's loader a
 * LormeVexSheetCallback for this fragment. While the view model is active, the countdown text
 * shows the time left until the stored end, and x clears the navigating flag of the video's
 * PreviewViewModel.
 */
package com.norritia.videodankifier.ui.lormevex;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norritia.videodankifier.R;

import app.binding.generated.CountdownBinding;
import app.export.Prefs;
import app.export.ads.RewardedAd;
import app.lormevex.LormeVexFragmentArgs;
import app.lormevex.LormeVexSheetCallback;
import app.lormevex.LormeVexViewModel;
import app.processor.PreviewViewModel;

/**
 * The unlock screen: a rewarded ad, once loaded, can be watched to unlock the advanced effects for
 * a while; while they are unlocked it shows the time left.
 */
public class LormeVexFragment extends Fragment {

    public CountdownBinding binding;
    public LormeVexViewModel viewModel;
    public RewardedAd rewardedAd;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.advanced_effects_fragment, container, false);
        viewModel = new LormeVexViewModel();
        // The lifecycle owner lets the layout follow the view model's values.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        rewardedAd = new RewardedAd(H(), "YOUR_REWARDED_AD_UNIT_ID");
        rewardedAd.callback = () -> viewModel.loadedState.b(true);
        binding.rewardButton.setOnClickListener(view ->
                rewardedAd.adLoader.a(h(), new LormeVexSheetCallback(this)));

        viewModel.activeState.a(this, active -> {
            if (active) {
                // Milliseconds left: 3725000 ms becomes 3725 seconds, shown as "1:02:05".
                long left = Prefs.instance.prefs.getLong("timestamp_until_active", 0) - System.currentTimeMillis();
                binding.countdownText.setText(DateUtils.formatElapsedTime(left / 1000));
            }
        });
        return binding.getRoot();
    }

    /**
     * Loads a fresh ad into the given one; the button waits for it.
     */
    public void reloadAd(RewardedAd ad) {
        // false goes to loadedState before loading starts; true comes only from the new ad's
        // callback.
        viewModel.loadedState.b(false);
        ad.callback = () -> viewModel.loadedState.b(true);
        // A new loader for the same ad unit id.
        ad.adLoader = new d.f.b.b.a.v.b_2(H(), ad.adUnitId);
        ad.loadAd();
    }

    @Override
    public void x() {
        F = true;
        // the area's toggle may open this screen again
        String pathToVideo = LormeVexFragmentArgs.fromBundle(G()).getPathToVideo();
        // The view model is looked up with the video's path as the key.
        PreviewViewModel preview = (PreviewViewModel) h().f().a.get(pathToVideo);
        if (preview != null) {
            preview.navigating = false;
        }
    }
}
