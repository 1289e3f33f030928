// Stand-in for the Cocos2d-x engine's helper: the members the project calls, doing the Android work; no GL thread, so
// runOnGLThread runs on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.view.WindowManager;

public class Cocos2dxHelper {
  private static Activity sActivity;

  static void init(Activity activity) {
    sActivity = activity;
  }

  public static Activity getActivity() {
    return sActivity;
  }

  public static void runOnGLThread(Runnable runnable) {
    sActivity.runOnUiThread(runnable);
  }

  public static String getPackageName() {
    return sActivity.getPackageName();
  }

  public static float getBatteryLevel() {
    Intent battery = sActivity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
  }

  public static void setKeepScreenOn(final boolean keepScreenOn) {
    sActivity.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            if (keepScreenOn) {
              sActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
              sActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
          }
        });
  }

  public static void copyTextToClipboard(final String text) {
    sActivity.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            ClipboardManager clipboard =
                (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
          }
        });
  }

  public static void vibrate(float duration) {
    Vibrator vibrator = (Vibrator) sActivity.getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate((long) (duration * 1000));
  }
}
