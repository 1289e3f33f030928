/*
 * Launches the app and checks the engine-level bridges: activity registration, orientation,
 * package name, battery level, keep-screen-on, clipboard, vibration, and the escaping of text in
 * calls to JavaScript.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.view.WindowManager;

import com.zenmevo.KashBridge.KashBridge;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

/** The start: `mvn -q test -Dtest=AppActivityTest` launches the app and plays JavaScript's part. */
public class AppActivityTest extends KashTest {
  @Test
  public void startSetsTheEngineAndSdkWrapperGoing() {
    // Launching must register the activity with both Cocos2dxHelper and SDKWrapper. DeviceHelper
    // and the sign-in helper reach the activity through Cocos2dxHelper.
    assertSame(activity, Cocos2dxHelper.getActivity());
    assertSame(activity, SDKWrapper.getInstance().getContext());
  }

  @Test
  public void orientationTakesOnlyTheExactNames() {
    KashBridge.setOrientationKash("LANDSCAPE");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    // Lowercase names are not matched, so the orientation stays landscape.
    KashBridge.setOrientationKash("portrait");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
    KashBridge.setOrientationKash("PORTRAIT");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
  }

  @Test
  public void packageNameAndBattery() {
    activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 8));
    // 3 * 100 / 8 is 37.5 and 37 is expected, so the fraction is dropped.
    assertEquals(37, KashBridge.getBatteryKash());
    assertEquals("com.kashrummypro.development", KashBridge.getPackageNameKash());
  }

  @Test
  public void keepScreenOn() {
    KashBridge.setKeepScreenOnKash(true);
    assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    KashBridge.setKeepScreenOnKash(false);
    assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Test
  public void clipboardRoundTrip() {
    KashBridge.copyTextToClipboardKash("room 42");
    // The text goes through the system clipboard's primary clip, and getTextFromClipboard reads
    // back its first item.
    assertEquals("room 42", KashBridge.getTextFromClipboardKash());
  }

  @Test
  public void vibratesFor300Milliseconds() {
    KashBridge.vibratorKash();
    assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
  }

  @Test
  public void callbacksEscapeTheirText() {
    // Escaping lets the text sit inside a single-quoted JavaScript string: a single quote gets a
    // backslash before it, a backslash is doubled, and a newline becomes backslash-n.
    KashBridge.onTakePhotoKash("a'b\\c\nd");
    KashBridge.onGooglePlaySignInResultKash("1", "O'Neil", "e", "u");
    assertEquals(Arrays.asList("window.Kash.onTakePhoto('a\\'b\\\\c\\nd')",
        "window.Kash.onGooglePlaySignInResult('1','O\\'Neil','e','u')"), js());
  }
}
