// Stand-in for Firebase Analytics: no analytics service here, each event goes to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
  private static final FirebaseAnalytics instance = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return instance;
  }

  /** Logs an event with its parameters. */
  public void a(String event, Bundle params) {
    Log.i("FirebaseAnalytics", event + " " + params);
  }
}
