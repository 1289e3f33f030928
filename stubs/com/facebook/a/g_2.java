// Stand-in for Facebook's app-events logger: no Facebook service here, each event goes to android.util.Log.
package com.facebook.a;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class g_2 {
  private static final String TAG = "AppEventsLogger";

  /**
   * The context is ignored here, while Facebook's logger is built for the context it is given.
   */
  public static g_2 a(Context context) {
    return new g_2();
  }

  /** Activates the app. */
  public static void a(Application application) {
    Log.i(TAG, "activateApp " + application.getPackageName());
  }

  public void a(String event) {
    log(event, null, null);
  }

  public void a(String event, Bundle params) {
    log(event, null, params);
  }

  public void a(String event, double value) {
    log(event, value, null);
  }

  public void a(String event, double value, Bundle params) {
    log(event, value, params);
  }

  /** Logs a purchase. */
  public void a(BigDecimal amount, Currency currency) {
    Log.i(TAG, "purchase " + amount + " " + currency);
  }

  private static void log(String event, Double value, Bundle params) {
    Log.i(TAG, event + " " + value + " " + params);
  }
}
