/*
 * Exercises DeviceHelper through KashBridge: camera and album results answered through answer(),
 * app and device facts, and both ways of sharing text. Each test checks what JavaScript received
 * and what activity was started.
 */
package com.zenmevo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.zenmevo.KashBridge.KashBridge;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;

public class DeviceHelperTest extends KashTest {
  @Test
  public void photoComesBackAsItsFile() {
    KashBridge.getPhotoKash();
    // The path sent to JavaScript must be the path of the file URI put in EXTRA_OUTPUT.
    Uri output = answer(Activity.RESULT_OK, null).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals(Collections.singletonList("window.Kash.onTakePhoto('" + output.getPath() + "')"), js());
  }

  @Test
  public void cancelledPhotoSendsNothing() {
    KashBridge.getPhotoKash();
    answer(Activity.RESULT_CANCELED, null);
    assertEquals(Collections.emptyList(), js());
  }

  @Test
  public void pickedImageIsCopiedToAReadableFile() throws Exception {
    Uri picked = Uri.parse("content://media/external/images/media/7");
    byte[] image = {1, 2, 3};
    // The resolver returns these three bytes for the picked URI, so the copy can be compared byte
    // for byte.
    shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
    KashBridge.getImageKash();
    answer(Activity.RESULT_OK, new Intent().setData(picked));
    String call = js().get(0);
    // The path is cut out of the call text, between the opening onPickAlbum(' and the closing ').
    String path = call.substring("window.Kash.onPickAlbum('".length(), call.length() - 2);
    assertArrayEquals(image, Files.readAllBytes(Paths.get(path)));
  }

  @Test
  public void deviceFacts() {
    assertFalse(KashBridge.isDebugKash());
    // The flag is clear at launch. Setting it here is seen by isDebug only because both calls
    // reach the same ApplicationInfo.
    activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    assertTrue(KashBridge.isDebugKash());
    assertEquals(1, KashBridge.getVersionCodeKash());
    // getDeviceId needs READ_PHONE_STATE, so that permission is granted before the id is set and
    // read.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
    assertEquals("356938035643809", KashBridge.getIMEIKash());
  }

  @Test
  public void shareToAPackageOnlyWhenItTakesText() {
    // Nothing resolves ACTION_SEND with text/plain for com.chat yet, so false comes back and no
    // activity starts.
    assertFalse(KashBridge.shareTextToPackageKash("join me", "com.chat"));
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.chat");
    ResolveInfo chat = new ResolveInfo();
    chat.activityInfo = new ActivityInfo();
    chat.activityInfo.packageName = "com.chat";
    chat.activityInfo.name = "com.chat.Share";
    // Registering an activity for the same action, type and package lets resolveActivity find it.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, chat);
    assertTrue(KashBridge.shareTextToPackageKash("join me", "com.chat"));
    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.chat", sent.getPackage());
    assertEquals("join me", sent.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void shareThroughAChooser() {
    KashBridge.shareToPhoneTextKash("join me", "Invite");
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Invite", chooser.getStringExtra(Intent.EXTRA_TITLE));
    // The chooser wraps the send intent under EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("join me", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
