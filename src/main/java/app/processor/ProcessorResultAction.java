/*
 * Navigation action that sends the exported file's path to the result screen as its arguments.
 */
package app.processor;

import android.os.Bundle;

import c.t.j;

import com.norritia.videodankifier.R;

/**
 * Navigation action to the result screen that carries the exported file's path.
 */
public class ProcessorResultAction implements j {
    public final String resultPath;

    /**
     * The second parameter is unused; only the path is stored.
     */
    public ProcessorResultAction(String resultPath, EmptyArgs args) {
        this.resultPath = resultPath;
    }

    @Override
    public Bundle a() {
        Bundle result = new Bundle();
        // ResultFragment reads the path back under this same key.
        result.putString("resultPath", resultPath);
        return result;
    }

    @Override
    public int b() {
        // The id of this action in the navigation graph.
        return R.id.action_processor_result;
    }
}
