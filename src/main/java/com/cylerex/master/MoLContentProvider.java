/*
 * Captures the application context when the provider starts and exposes it statically through
 * get(); every ContentProvider operation returns an empty answer.
 */
package com.cylerex.master;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Created by the system when the app starts; it keeps the application context for {@link #get()}.
 * It serves no data.
 */
public class MoLContentProvider extends ContentProvider {
  /**
   * Null until onCreate runs, so get() returns null if it is called before the provider is
   * created.
   */
  private static Context context;

  public static Context get() {
    return context;
  }

  @Override
  public boolean onCreate() {
    // Stores the application context, which lives as long as the process and holds no activity.
    context = getContext().getApplicationContext();
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
