/*
 * Loads device videos from MediaStore off the main thread. LoadVideosTask is an inner class: it
 * queries with the outer context, builds VideoItem objects and hands the list to the outer
 * callback in onPostExecute. Both fields must be set before the task runs.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoLoader {

    public VideoListCallback callback;
    public Context context;

    public class LoadVideosTask extends AsyncTask<Void, Void, List<VideoItem>> {

        @Override
        public List<VideoItem> doInBackground(Void... voids) {
            List<VideoItem> videoList = new ArrayList<>();
            String[] projectionVideos = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED};

            Cursor videoCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projectionVideos, null, null, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
            if (videoCursor != null) {
                // A cancelled task stops reading and returns the rows gathered so far. A null
                // cursor gives an empty list.
                while (videoCursor.moveToNext() && !isCancelled()) {
                    // Column indexes follow the projection order (title, data, duration), so
                    // reordering the projection shifts these reads.
                    String title = videoCursor.getString(0);
                    String path = videoCursor.getString(1);
                    Long duration = videoCursor.getLong(2);
                    VideoItem videoItem = new VideoItem(title, path, duration);
                    videoList.add(videoItem);
                }
                videoCursor.close();
            }

            return videoList;
        }

        @Override
        public void onPostExecute(List<VideoItem> list) {
            super.onPostExecute(list);
            callback.onVideosLoaded(list);
        }
    }
}
