/*
 * Serializable video record. The constructor takes a title but stores only path and duration.
 */
package app.model;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public Long duration;
    public String path;

    public VideoItem(String title, String path, Long duration) {
        this.path = path;
        this.duration = duration;
    }

}
