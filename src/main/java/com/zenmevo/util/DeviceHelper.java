/*
 * Gives KashBridge the camera, the image picker, app and device facts, the clipboard and text
 * sharing, each working on the activity from Cocos2dxHelper. getPhoto and getImage start a screen
 * for result, then onActivityResult matches the request code and sends a file path to JavaScript.
 * The camera's target file is kept in the static photoFile between those two calls.
 */
package com.zenmevo.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;

import com.zenmevo.KashBridge.KashBridge;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Device services for KashBridge. The photo and album results come back through
 * onActivityResult, which AppActivity forwards.
 */
public class DeviceHelper {
  private static final int REQUEST_PHOTO = 1001;
  private static final int REQUEST_ALBUM = 1002;
  /**
   * Set by getPhoto and read when the camera result arrives, so a second getPhoto before that
   * result replaces it.
   */
  private static File photoFile;

  public static void getPhoto() throws IOException {
    Activity activity = Cocos2dxHelper.getActivity();
    // The file is made before the camera starts so its path can go in EXTRA_OUTPUT. An IOException
    // from creating it is passed on to the caller.
    photoFile = File.createTempFile("photo", ".jpg", activity.getExternalCacheDir());
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
    activity.startActivityForResult(intent, REQUEST_PHOTO);
  }

  public static void getImage() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    Cocos2dxHelper.getActivity().startActivityForResult(intent, REQUEST_ALBUM);
  }

  /** The picked image is copied into a file of the app's own, since the picker gives a content URI. */
  public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result that is not OK sends nothing, whichever request it answers.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == REQUEST_PHOTO) {
      KashBridge.onTakePhotoKash(photoFile.getPath());
    } else if (requestCode == REQUEST_ALBUM && data != null) {
      Activity activity = Cocos2dxHelper.getActivity();
      // try-with-resources closes the stream. An IOException from opening it, creating the file or
      // copying is printed, and nothing reaches JavaScript.
      try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
        File image = File.createTempFile("album", ".jpg", activity.getCacheDir());
        // REPLACE_EXISTING is needed because createTempFile has already made the empty target, and
        // Files.copy would otherwise fail on it.
        Files.copy(in, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        KashBridge.onPickAlbumKash(image.getPath());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static boolean isDebug() {
    return (Cocos2dxHelper.getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static long getVersionCode() {
    Activity activity = Cocos2dxHelper.getActivity();
    try {
      // If the package cannot be found, 0 is returned rather than an exception.
      return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /** The id is read through the TELEPHONY_SERVICE field, the source of the two reflection exceptions. */
  public static String getIMEI() throws NoSuchFieldException, IllegalAccessException {
    String service = (String) Context.class.getField("TELEPHONY_SERVICE").get(null);
    return ((TelephonyManager) Cocos2dxHelper.getActivity().getSystemService(service)).getDeviceId();
  }

  public static String getTextFromClipboard() {
    Activity activity = Cocos2dxHelper.getActivity();
    ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    // An empty clipboard gives "". Otherwise only the first item is read, and coerceToText turns
    // even a URI or an intent item into text.
    return clip == null ? "" : clip.getItemAt(0).coerceToText(activity).toString();
  }

  public static class ShareHelper {
    private static Intent textIntent(String text) {
      return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** Returns false, starting nothing, when no activity of that package takes the text. */
    public static boolean shareTextToPackage(String text, String pkg) {
      Activity activity = Cocos2dxHelper.getActivity();
      Intent intent = textIntent(text).setPackage(pkg);
      // No match is found when the package is not installed or has no activity for ACTION_SEND
      // with text/plain.
      if (intent.resolveActivity(activity.getPackageManager()) == null) {
        return false;
      }
      activity.startActivity(intent);
      return true;
    }

    public static void shareToPhoneText(String text, String title) {
      Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(textIntent(text), title));
    }
  }
}
