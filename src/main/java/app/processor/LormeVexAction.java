/*
 * Navigation action carrying only a video path. ProcessorAdapter builds it with the preview view
 * model's path and null for the EmptyArgs parameter. a() puts the path in a Bundle under the key
 * LormeVexFragmentArgs.fromBundle requires, and b() supplies R.id.action_advanced_effects.
 */
package app.processor;

import android.os.Bundle;

import c.t.j;

import com.norritia.videodankifier.R;

import java.util.HashMap;

public class LormeVexAction implements j {
    public final HashMap arguments = new HashMap();

    public LormeVexAction(String pathToVideo, EmptyArgs args) {
        // A null path fails here, before the action reaches navigation.
        if (pathToVideo == null) {
            throw new IllegalArgumentException("Argument \"pathToVideo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("pathToVideo", pathToVideo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("pathToVideo")) {
            String pathToVideo = (String) arguments.get("pathToVideo");
            __result.putString("pathToVideo", pathToVideo);
        }
        return __result;
    }

    @Override
    public int b() {
        return  R.id.action_advanced_effects;
    }

    @SuppressWarnings("unchecked")
    public String getPathToVideo() {
        return (String) arguments.get("pathToVideo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LormeVexAction that = (LormeVexAction) object;
        // equals does not look at the action id, which is the same for every instance of this
        // class.
        if (arguments.containsKey("pathToVideo") != that.arguments.containsKey("pathToVideo")) {
            return false;
        }
        if (getPathToVideo() != null ? !getPathToVideo().equals(that.getPathToVideo()) : that.getPathToVideo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPathToVideo() != null ? getPathToVideo().hashCode() : 0);
        // For a path hashing to 97, the value before this step is 128. The action id is then added
        // to 31 times that, so equal paths give equal hashes.
        result = 31 * result + R.id.action_advanced_effects;
        return result;
    }

    @Override
    public String toString() {
        return "ActionLormeVex(actionId=2131230764){"
                + "pathToVideo=" + getPathToVideo()
                + "}";
    }

}
