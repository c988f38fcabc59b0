/*
 * Serves a fake media store to the code under test. Tests call add to register a video file, and
 * any query returns every registered video as one cursor row, newest first, whatever the
 * selection, arguments or sort order. The static list is shared by every instance and every test,
 * so it keeps growing unless a test clears it.
 */
package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's media store as the video list queries it: title, path, duration, date added. */
public class MediaStoreProvider extends ContentProvider
{
  public static final List<Object[]> videos=new ArrayList<>();

  public static void add(File file, long durationMs)
  {
    // The fourth value, the list size before adding, stands in for the date added, so later files
    // get larger values; e.g. the third file added gets 2.
    videos.add(new Object[]{file.getName(),file.getPath(),durationMs,videos.size()});
  }

  @Override
  public boolean onCreate()
  {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    MatrixCursor cursor=new MatrixCursor(projection);
    // Walks backwards so the last added video comes first. Each row holds four values, so the
    // projection must name exactly four columns, or MatrixCursor rejects the row.
    for(int n=videos.size() - 1; n >= 0; n--) cursor.addRow(videos.get(n));
    return cursor;
  }

  @Override
  public String getType(Uri uri)
  {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values)
  {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    return 0;
  }
}
