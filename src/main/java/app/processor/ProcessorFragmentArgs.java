/*
 * Reads a video path and length out of a Bundle into a map, throwing IllegalArgumentException when
 * either key is missing or the path is null. The keys match those ExportQualityAction.a() writes.
 * Accessors, equals, hashCode and toString work off the same two values.
 */
package app.processor;

import android.os.Bundle;

import java.util.HashMap;

public class ProcessorFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ProcessorFragmentArgs fromBundle(Bundle bundle) {
        ProcessorFragmentArgs __result = new ProcessorFragmentArgs();
        // The class loader is set before any read, so parcelled values in the bundle unpack with
        // this class's loader.
        bundle.setClassLoader(ProcessorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pathToVideo")) {
            String pathToVideo;
            pathToVideo = bundle.getString("pathToVideo");
            if (pathToVideo == null) {
                throw new IllegalArgumentException("Argument \"pathToVideo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pathToVideo", pathToVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"pathToVideo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("videoLength")) {
            int videoLength;
            // An int cannot be null, so only the presence of the key is checked; the value is
            // boxed into the map.
            videoLength = bundle.getInt("videoLength");
            __result.arguments.put("videoLength", videoLength);
        } else {
            throw new IllegalArgumentException("Required argument \"videoLength\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getPathToVideo() {
        return (String) arguments.get("pathToVideo");
    }

    public int getVideoLength() {
        // Unboxes the stored Integer, which fromBundle always stores.
        return (int) arguments.get("videoLength");
    }

    
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProcessorFragmentArgs that = (ProcessorFragmentArgs) object;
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

    
    public int hashCode() {
        int result = 1;
        // Example: a path whose hashCode is 97 gives 31 + 97 = 128, and with a length of 5000 the
        // next line gives 31 × 128 + 5000 = 8968. A null path contributes 0.
        result = 31 * result + (getPathToVideo() != null ? getPathToVideo().hashCode() : 0);
        result = 31 * result + getVideoLength();
        return result;
    }

    
    public String toString() {
        return "ProcessorFragmentArgs{"
                + "pathToVideo=" + getPathToVideo()
                + ", videoLength=" + getVideoLength()
                + "}";
    }
}
