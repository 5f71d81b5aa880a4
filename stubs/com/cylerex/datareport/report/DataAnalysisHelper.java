package com.cylerex.datareport.report;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics library, which no registry serves: it writes each event to the
 * Android log and sends nothing.
 */
public final class DataAnalysisHelper {
  public static final String TAG = "DataAnalysisHelper";

  private DataAnalysisHelper() {
  }

  public static void logEvent(Context context, String name) {
    Log.i(TAG, name);
  }
}
