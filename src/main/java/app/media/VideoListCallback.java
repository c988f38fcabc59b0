/*
 * Receives the video list once VideoLoader's task has finished loading it.
 */
package app.media;

import app.model.VideoItem;

import java.util.List;

public interface VideoListCallback {
    public void onVideosLoaded(List<VideoItem> list);
}
