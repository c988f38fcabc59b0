/*
 * Navigation action that carries a video path and length. The constructor stores both in a map and
 * rejects a null path. a() copies them into a Bundle under the keys
 * ProcessorFragmentArgs.fromBundle requires, and b() supplies R.id.action_export_quality. equals,
 * hashCode and toString are built from the same two values.
 */
package app.processor;

import android.os.Bundle;

import c.t.j;

import com.norritia.videodankifier.R;

import java.util.HashMap;

public class ExportQualityAction implements j {
    public final HashMap arguments = new HashMap();

    public ExportQualityAction(String pathToVideo, int videoLength, EmptyArgs args) {
        if (pathToVideo == null) {
            throw new IllegalArgumentException("Argument \"pathToVideo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("pathToVideo", pathToVideo);
        // The int is boxed into the map, so getVideoLength's cast unboxes it. The constructor
        // always stores it, so that lookup finds a value for any instance whose map is unchanged
        // since construction.
        this.arguments.put("videoLength", videoLength);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        // Each key is written only when it is present in the map; after the constructor, both are.
        if (arguments.containsKey("pathToVideo")) {
            String pathToVideo = (String) arguments.get("pathToVideo");
            __result.putString("pathToVideo", pathToVideo);
        }
        if (arguments.containsKey("videoLength")) {
            int videoLength = (int) arguments.get("videoLength");
            __result.putInt("videoLength", videoLength);
        }
        return __result;
    }

    @Override
    public int b() {
        return  R.id.action_export_quality;
    }

    @SuppressWarnings("unchecked")
    public String getPathToVideo() {
        return (String) arguments.get("pathToVideo");
    }

    @SuppressWarnings("unchecked")
    public int getVideoLength() {
        return (int) arguments.get("videoLength");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExportQualityAction that = (ExportQualityAction) object;
        if (arguments.containsKey("pathToVideo") != that.arguments.containsKey("pathToVideo")) {
            return false;
        }
        if (getPathToVideo() != null ? !getPathToVideo().equals(that.getPathToVideo()) : that.getPathToVideo() != null) {
            return false;
        }
        if (arguments.containsKey("videoLength") != that.arguments.containsKey("videoLength")) {
            return false;
        }
        if (getVideoLength() != that.getVideoLength()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPathToVideo() != null ? getPathToVideo().hashCode() : 0);
        result = 31 * result + getVideoLength();
        // The action id is folded in last. For a path hashing to 97 and a length of 5000, the
        // value before this step is 8968, and the result is 31 times that plus the id.
        result = 31 * result + R.id.action_export_quality;
        return result;
    }

    @Override
    public String toString() {
        return "ActionExportQuality(actionId=2131230775){"
                + "pathToVideo=" + getPathToVideo()
                + ", videoLength=" + getVideoLength()
                + "}";
    }

}
