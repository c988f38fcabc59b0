/*
 * Holds the single pathToVideo argument in a map. fromBundle reads it from a Bundle and throws
 * IllegalArgumentException when the key is missing or its value is null. getPathToVideo reads the
 * value back, and equals, hashCode and toString all work off that one value.
 */
package app.lormevex;

import android.os.Bundle;

import java.util.HashMap;

public class LormeVexFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * The path is required, and a null path is rejected with an exception.
     */
    public static LormeVexFragmentArgs fromBundle(Bundle bundle) {
        LormeVexFragmentArgs __result = new LormeVexFragmentArgs();
        // The class loader is set on the bundle before any read, so any parcelled values it holds
        // are unpacked with this class's loader.
        bundle.setClassLoader(LormeVexFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pathToVideo")) {
            String pathToVideo = bundle.getString("pathToVideo");
            if (pathToVideo == null) {
                throw new IllegalArgumentException("Argument \"pathToVideo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pathToVideo", pathToVideo);
        } else {
            throw new IllegalArgumentException("Required argument \"pathToVideo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getPathToVideo() {
        return (String) arguments.get("pathToVideo");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LormeVexFragmentArgs that = (LormeVexFragmentArgs) object;
        // Key presence is compared first. fromBundle always stores the key, so two instances it
        // builds can differ only in the path string itself.
        if (arguments.containsKey("pathToVideo") != that.arguments.containsKey("pathToVideo")) {
            return false;
        }
        if (getPathToVideo() != null ? !getPathToVideo().equals(that.getPathToVideo()) : that.getPathToVideo() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Only the path feeds the hash, which matches what equals compares. With result starting
        // at 1, a path whose hashCode is 97 gives 31 + 97 = 128, and a null path gives 31.
        result = 31 * result + (getPathToVideo() != null ? getPathToVideo().hashCode() : 0);

        return result;
    }

    public String toString() {
        return "LormeVexFragmentArgs{"
                + "pathToVideo=" + getPathToVideo()
                + "}";
    }
}
