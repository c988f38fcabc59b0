/*
 * Player listener tied to a ProcessorFragment. Every override except a(boolean, int) forwards to
 * p0's defaults. That one acts only when the state equals q0.STATE_ENDED, reading the fragment's
 * player and PreviewViewModel to restart from the first item and to set shouldContinue while
 * playing.
 */
package app.processor;

import com.norritia.videodankifier.ui.processor.ProcessorFragment;

import d.f.b.a.i1.h;
import d.f.b.a.n0;
import d.f.b.a.p0;
import d.f.b.a.q0;
import d.f.b.a.x0;

public class PlayerStateListener implements q0.a {

    public final ProcessorFragment fragment;

    public PlayerStateListener(ProcessorFragment fragment) {
        this.fragment = fragment;
    }

    // the callbacks other than a(boolean, int) forward to the listener's default implementations

    @Override
    @Deprecated
    public void a(x0 timeline, Object manifest, int reason) {
        p0.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(x0 timeline, int reason) {
        p0.a(this, timeline, reason);
    }

    @Override
    public void a(d.f.b.a.g1.i0 trackGroups, h trackSelections) {
        p0.a(this, trackGroups, trackSelections);
    }

    @Override
    public void a(boolean isLoading) {
        p0.b(this, isLoading);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        /*
         *   Playback reached the end of the current item (state 4)
         */
        if (playbackState == q0.STATE_ENDED) {

            // we've reached the end, jump to the beginning
            if (fragment.player.n0() == fragment.viewModel.stepCount() - 1) {
                // Example: with stepCount() at 3, this runs when n0() returns 2 and calls
                // player.a(0, 1L).
                fragment.player.a(0, 1L);
            }

            // only past the first step
            if (fragment.player.n0() > 0) {

                PreviewViewModel viewModel = fragment.viewModel;

                // while playing, tell the view model whether more steps remain
                if (viewModel.playing.a()) {
                    // shouldContinue gets true while stepIndexLiveData.h() is below stepCount().
                    // With stepCount() at 3, a value of 2 gives true and a value of 3 gives false.
                    viewModel.shouldContinue.b(viewModel.stepIndexLiveData.h() < viewModel.stepCount());
                }
            }
        }
    }

    @Override
    public void a(n0 error) {
        p0.a(this, error);
    }

    @Override
    public void a(d.f.b.a.z exception) {
        p0.a(this, exception);
    }

    @Override
    public void b() {
        p0.a(this);
    }

    @Override
    public void b(int reason) {
        p0.a(this, reason);
    }

    @Override
    public void b(boolean repeatToggleModes) {
        p0.c(this, repeatToggleModes);
    }

    @Override
    public void c(int position) {
        p0.b(this, position);
    }

    @Override
    public void c(boolean shuffleModeEnabled) {
        p0.a(this, shuffleModeEnabled);
    }

    @Override
    public void d(int state) {
        p0.c(this, state);
    }

}
