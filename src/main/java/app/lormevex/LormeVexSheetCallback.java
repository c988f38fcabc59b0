/*
 * Callback bound to a LormeVexFragment. The a(int) and a() overrides both reload the fragment's
 * rewarded ad. a(reward) stores an active-until time in the preferences, refreshes the view
 * model's active state and hides the reward card and button.
 */
package app.lormevex;

import android.view.View;

import com.norritia.videodankifier.ui.lormevex.LormeVexFragment;

import app.export.Prefs;

import d.f.b.b.a.v.a;
import d.f.b.b.a.v.c_2;

import java.util.Calendar;

public class LormeVexSheetCallback extends c_2 {

    public final LormeVexFragment fragment;

    public LormeVexSheetCallback(LormeVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {
        fragment.reloadAd(fragment.rewardedAd);
    }

    @Override
    public void a() {
        fragment.reloadAd(fragment.rewardedAd);
    }

    @Override
    public void a(a reward) {
        LormeVexViewModel viewModel = fragment.viewModel;
        int hoursToActive = reward.I();

        // store the time at which we must stay active
        Calendar when = Calendar.getInstance();
        // Example: called at 14:00 with a value of 3, the stored value is the epoch milliseconds
        // of 17:00 that day.
        when.add(Calendar.HOUR, hoursToActive);
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // refreshActive() call just after can see the new timestamp if it reads these preferences.
        Prefs.instance.prefs.edit().putLong("timestamp_until_active", when.getTimeInMillis()).apply();
        viewModel.refreshActive();

        // reset card ui
        fragment.binding.rewardCard.setVisibility(View.GONE);
        fragment.binding.rewardButton.setVisibility(View.GONE);
    }

}
